/*
 * Presenters take handler messages as callbacks and are bound to a view by attach and released by
 * detach.
 */
package com.ralreza.prototype

import com.ralreza.library.base.YHandler

interface BasePresenter<V> : YHandler.Callback {
    fun attach(view: V)

    fun detach()
}

interface BaseView<P>
