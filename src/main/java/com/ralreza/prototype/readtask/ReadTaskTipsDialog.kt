/*
 * Shows a two-button tips dialog: show stores the caller's listener, and a click on either button
 * passes the clicked view to it and then closes the dialog.
 */
package com.ralreza.prototype.readtask

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.View
import com.ralreza.news.yingwukx.R
import com.ralreza.prototype.ui.base.BaseDialog

class ReadTaskTipsDialog : BaseDialog(), View.OnClickListener {
    private var listener: ((view: View) -> Unit)? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.btn1).setOnClickListener(this)
        view.findViewById<View>(R.id.btn2).setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // With no listener set, a click still dismisses the dialog; the listener always runs
        // before dismiss.
        listener?.invoke(v)
        dismiss()
    }

    override fun getLayoutId() = R.layout.dialog_read_task_tips

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, listener: (view: View) -> Unit) {
            val f = ReadTaskTipsDialog()
            f.listener = listener
            // The dialog is added to the fragment manager under this fixed tag.
            f.show(fragmentManager, "ReadTaskTipsDialog")
        }
    }
}
