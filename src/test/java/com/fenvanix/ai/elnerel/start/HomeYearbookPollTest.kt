/*
 * The home's poll of a pending yearbook task (J3), from the main screen as the app starts it, with
 * the backend stand-in on 127.0.0.1: the task is asked for until it is done, its result then
 * shows and the poll stops.
 */
package com.fenvanix.ai.elnerel.start

import android.content.Intent
import android.view.View
import backend.BackendServer
import com.fenvanix.ai.elnerel.databinding.ActivityMainBinding
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class HomeYearbookPollTest {
    @get:Rule val backend = BackendRule()

    /** The home's looping animations ask for frames without end: frames then come only with app time. */
    @Before fun pauseFrames() = ShadowChoreographer.setPaused(true)

    @After fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun aPendingYearbookTaskIsPolledUntilDoneThenItsResultShowsAndThePollStops() {
        AppHost.deviceLogin()
        val server = backend.server
        val user = server.users.values.single().userId
        server.portraitTasks["5"] = BackendServer.Task("5", "T5", user, JsonObject(), listOf(server.baseUrl + "/files/face.png"))
        AppLocalDataUtils.addRecentYearbook("5")
        val main = AppHost.run(Intent(AppHost.app, MainActivity::class.java), 1).first().activity as MainActivity
        assertEquals(listOf("5"), main.pendingTaskIds)
        // On the video tab the finished result shows as the main screen's tips card.
        main.selectTab(1)
        assertTrue(AppHost.idleUntil(30) { main.yearbookResult != null })
        assertEquals("5", main.yearbookResult!!.portraitStyleTaskId)
        assertEquals(EnumProcessState.PROCESS_SUCCESS.value, main.yearbookResult!!.status)
        AppHost.idle(1)
        assertEquals(View.VISIBLE, (main.dataBinding as ActivityMainBinding).llYearbookTips.visibility)
        assertTrue(main.pendingTaskIds.isEmpty())
        assertTrue(AppLocalDataUtils.getRecentYearbooks().isEmpty())
        val polls = server.portraitTasks.getValue("5").polls
        AppHost.idle(11)
        assertEquals(polls, server.portraitTasks.getValue("5").polls)
    }
}
