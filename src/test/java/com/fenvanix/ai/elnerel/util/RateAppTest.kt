/*
 * Runs startToRateApp against the backend provided by BackendRule. The test idles through
 * AppHost.idleUntil until the completion flag is set. It then reads the recorded stat posted to
 * v1/gradestat/add and checks its detail and gradeType fields.
 */
package com.fenvanix.ai.elnerel.util

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RateAppTest {

    @get:Rule val backend = BackendRule()

    /** A rating reaches the grade statistic with its text and grade, then the screen's completion runs. */
    @Test
    fun ratingReachesTheGradeStatisticThenCompletes() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var completed = false
        startToRateApp("Sharp result", "2", false, activity, BaseProjectViewModel()) { completed = true }
        AppHost.idleUntil(10) { completed }
        // single throws if the grade statistic was posted more than once or not at all; second is
        // the recorded JSON body.
        val body = backend.server.stats.single { it.first == "v1/gradestat/add" }.second
        assertEquals("Sharp result", body.asJsonObject["detail"].asString)
        assertEquals("2", body.asJsonObject["gradeType"].asString)
        assertEquals(true, completed)
    }
}
