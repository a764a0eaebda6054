/*
 * Posts a byte body to baseUrl plus path on a new thread, then hands the reply bytes and the code
 * and msg headers to the callback, or passes any exception to onFailure.
 */
package com.ralreza.prototype.network

import java.net.URL

interface NetCallback {
    fun onSuccess(code: Int, msg: String?, data: ByteArray?, cacheKey: String?)

    fun onFailure(e: Exception)
}

class NetModel(private val baseUrl: String) {
    fun post(path: String, body: ByteArray?, callback: NetCallback) = Thread {
        try {
            with(URL(baseUrl + path).openConnection()) {
                doOutput = true
                // A null body is sent as an empty one.
                outputStream.write(body ?: byteArrayOf())
                val data = inputStream.readBytes()
                // This runs on the worker thread; a missing or non-numeric code header throws
                // here, and so does onSuccess itself, and either lands in onFailure.
                callback.onSuccess(getHeaderField("code").toInt(), getHeaderField("msg"), data, null)
            }
        } catch (e: Exception) {
            callback.onFailure(e)
        }
    }.start()
}
