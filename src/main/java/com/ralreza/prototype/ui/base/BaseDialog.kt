/*
 * Dialog fragments built on this supply only a layout id, which is inflated without attaching to
 * the container, since the fragment manager adds the view itself.
 */
package com.ralreza.prototype.ui.base

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.*

abstract class BaseDialog : DialogFragment() {
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(getLayoutId(), container, false)
}
