package com.ralreza.prototype.readtask

import android.os.Message
import com.ralreza.library.base.YHandler
import com.ralreza.prototype.exception.ResponseException
import com.ralreza.prototype.data.proto.ReadTaskProto.ReadingItem
import com.ralreza.prototype.network.NetCallback
import com.ralreza.prototype.network.NetModel

class ReadTaskPresenter(val netModel: NetModel,
                        val handler: YHandler) : ReadTaskContact.Presenter {

    private var view: ReadTaskContact.View? = null

    companion object {
        // Message id carrying the result of getItems
        private const val GetItems = 1
    }

    /**
     * Results arrive through handler; with no view attached they are dropped, and objects of any
     * other type are ignored.
     */
    override fun handleMessage(msg: Message) {
        view?.let {
            when (msg.what) {
                GetItems -> {
                    if (msg.obj is Exception) {
                        it.onItems(null, msg.obj as Exception)
                    } else if (msg.obj is List<*>) {
                        @Suppress("UNCHECKED_CAST")
                        it.onItems(msg.obj as List<ReadingItem>, null)
                    }
                }
            }
        }
    }

    override fun attach(view: ReadTaskContact.View) {
        this.view = view
        handler.attach(this)
    }

    override fun getItems() {
        netModel.post("reading/getItems", null, GetItemsCallback())
    }

    override fun detach() {
        handler.detach()
    }

    inner class GetItemsCallback : NetCallback {
        override fun onSuccess(code: Int, msg: String?, data: ByteArray?, cacheKey: String?) {
            // Only code 1 counts as success; any other code is reported through onFailure as a
            // ResponseException with that code and message.
            if (code == 1) {
                // Posted through handler rather than calling the view, so onItems runs from
                // handleMessage.
                handler.sendMessage(GetItems, ReadingItem.ReadingItemBuilder.parseFrom(data).itemsList)
            } else {
                onFailure(ResponseException(code, msg))
            }
        }

        override fun onFailure(e: Exception) {
            handler.sendMessage(GetItems, e)
        }

    }
}
