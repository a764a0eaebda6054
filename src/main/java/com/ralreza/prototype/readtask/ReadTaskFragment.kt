/*
 * Lists the titles of reading items fetched by a presenter. On failure it shows the error as the
 * empty text and opens a tips dialog whose btn1 fetches again. The presenter is bound in
 * onActivityCreated and released in onDestroyView.
 */
package com.ralreza.prototype.readtask

import android.os.Bundle
import android.support.v4.app.ListFragment
import android.widget.ArrayAdapter
import com.ralreza.library.base.YHandler
import com.ralreza.news.yingwukx.R
import com.ralreza.prototype.data.proto.ReadTaskProto.ReadingItem
import com.ralreza.prototype.data.proto.RouteProto
import com.ralreza.prototype.network.NetModel

class ReadTaskFragment : ListFragment(), ReadTaskContact.View {
    /**
     * This is built on first use in onActivityCreated, when the fragment is attached and getString
     * has a context.
     */
    private val presenter by lazy { ReadTaskPresenter(NetModel(getString(R.string.base_url)), YHandler()) }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        presenter.attach(this)
        presenter.getItems()
    }

    override fun onDestroyView() {
        presenter.detach()
        super.onDestroyView()
    }

    override fun onItems(items: List<ReadingItem>?, exception: Exception?) {
        // Null items map to an empty list, so the adapter is replaced even on failure and the
        // empty text can show.
        listAdapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, items.orEmpty().map { it.title })
        exception?.let {
            setEmptyText(it.message)
            ReadTaskTipsDialog.show(fragmentManager) { view -> if (view.id == R.id.btn1) presenter.getItems() }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(route: RouteProto.Route?) = ReadTaskFragment().apply {
            arguments = Bundle().apply { putByteArray("arg_base_route", route?.toByteArray()) }
        }
    }
}
