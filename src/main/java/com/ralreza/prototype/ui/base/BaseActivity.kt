/*
 * A base activity that parses its Route from the intent's bytes on each read, giving null when the
 * extra is absent, and swaps fragments into the window content.
 */
package com.ralreza.prototype.ui.base

import android.support.v4.app.*
import com.ralreza.prototype.data.proto.RouteProto.Route

open class BaseActivity : FragmentActivity() {
    val route get() = intent.getByteArrayExtra("arg_base_route")?.let(Route::parseFrom)

    fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}
