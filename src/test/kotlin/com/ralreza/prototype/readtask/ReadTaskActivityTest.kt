/*
 * Robolectric tests of the reading-task screen. One checks that a started activity keeps its route
 * and holds one fragment after recreation. The other checks that a failed load shows the error and
 * that the tips button reloads items from a local server.
 */
package com.ralreza.prototype.readtask

import android.widget.*
import com.ralreza.news.yingwukx.R
import com.ralreza.prototype.data.proto.RouteProto.Route
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper.idleMainLooper
import stubs.ReadingServer

@RunWith(RobolectricTestRunner::class)
class ReadTaskActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * start must record an intent, and the activity is built from the intent the shadowed app
     * captured.
     */
    private fun open(route: Route?) = ReadTaskActivity.start(app, route).let {
        Robolectric.buildActivity(ReadTaskActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    private fun idleUntil(done: () -> Boolean) {
        // It polls up to 500 times at about 20 ms each, letting the network thread finish and the
        // main looper deliver the result.
        repeat(500) { if (!done()) { idleMainLooper(); Thread.sleep(20) } }
        assertTrue(done())
    }

    @Test
    fun startOpensOneFragmentWithTheRoute() {
        val route = Route.newBuilder().setPath("task/7").build()
        // Passing a null context must not throw, or the test fails.
        ReadTaskActivity.start(null, route)
        val activity = open(route).recreate().get()
        assertEquals(route, activity.route)
        assertEquals(1, activity.findViewById<FrameLayout>(android.R.id.content).childCount)
    }

    @Test
    fun failedLoadShowsTheErrorAndTipsThatRetryTheItems() {
        val activity = open(null).get()
        val list = activity.findViewById<ListView>(android.R.id.list)
        val tips = { activity.supportFragmentManager.findFragmentByTag("ReadTaskTipsDialog") }
        idleUntil { tips() != null }
        // No server is listening yet, so the connection error becomes the list's empty text.
        assertTrue((list.emptyView as TextView).text.contains("refused"))
        ReadingServer(app.getString(R.string.base_url), "First", "Second").use {
            tips().view!!.findViewById<Button>(R.id.btn1).performClick()
            idleUntil { tips() == null && list.count == 2 }
        }
        assertEquals("Second", list.getItemAtPosition(1))
    }
}
