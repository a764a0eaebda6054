/*
 * Pairs the reading-task view and presenter: the presenter's getItems leads to onItems, where the
 * view gets either an item list or an exception.
 */
package com.ralreza.prototype.readtask

import com.ralreza.prototype.BasePresenter
import com.ralreza.prototype.BaseView
import com.ralreza.prototype.data.proto.ReadTaskProto.ReadingItem

interface ReadTaskContact {
    interface View : BaseView<Presenter> {
        fun onItems(items: List<ReadingItem>?, exception: Exception?)
    }

    interface Presenter : BasePresenter<View> {
        fun getItems()
    }
}
