/*
 * Delivers messages on the main thread's looper to whichever callback is attached; once detached,
 * delivered messages are dropped.
 */
package com.ralreza.library.base

import android.os.*

class YHandler : Handler(Looper.getMainLooper()) {
    interface Callback { fun handleMessage(msg: Message) }

    private var callback: Callback? = null

    fun attach(callback: Callback) { this.callback = callback }

    fun detach() { callback = null }

    fun sendMessage(what: Int, obj: Any?) = sendMessage(obtainMessage(what, obj))

    override fun handleMessage(msg: Message) { callback?.handleMessage(msg) }
}
