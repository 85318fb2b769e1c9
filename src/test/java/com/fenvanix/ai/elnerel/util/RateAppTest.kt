package com.fenvanix.ai.elnerel.util

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RateAppTest {

    /** A rating reaches the grade statistic with its text and grade, then the screen's completion runs. */
    @Test
    fun ratingReachesTheGradeStatisticThenCompletes() {
        val server = BackendServer(0).start()
        try {
            System.setProperty("app.baseUrl", server.baseUrl)
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            var completed = false
            startToRateApp("Sharp result", "2", false, activity, BaseProjectViewModel()) { completed = true }
            val deadline = System.currentTimeMillis() + 10_000
            while (!completed && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            val body = server.stats.single { it.first == "v1/gradestat/add" }.second
            assertEquals("Sharp result", body.asJsonObject["detail"].asString)
            assertEquals("2", body.asJsonObject["gradeType"].asString)
            assertEquals(true, completed)
        } finally {
            server.stop()
            System.clearProperty("app.baseUrl")
        }
    }
}
