/*
 * Hosts ReadTaskFragment: start builds the launching intent with an optional serialized route, and
 * onCreate shows the fragment.
 */
package com.ralreza.prototype.readtask

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralreza.prototype.data.proto.RouteProto
import com.ralreza.prototype.ui.base.BaseActivity

class ReadTaskActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated, so the fragment is placed only
        // on first creation.
        if (savedInstanceState == null) {
            replaceFragment(ReadTaskFragment.newInstance(route))
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, route: RouteProto.Route?) {
            // A null context makes start return without launching; a null route launches with no
            // extra.
            val intent = Intent(context ?: return, ReadTaskActivity::class.java)
            route?.let {
                intent.putExtra("arg_base_route", route.toByteArray())
            }
            context.startActivity(intent)
        }
    }
}
