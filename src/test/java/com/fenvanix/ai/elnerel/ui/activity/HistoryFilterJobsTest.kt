/*
 * The history's AI filter tab, run from the history screen as the system starts it, with the backend
 * stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import backend.BackendServer
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.fragment.AiFilterRecodeFragment
import com.fenvanix.ai.elnerel.ui.adapter.AiFilterRecodeAdapter
import com.fenvanix.libMvvm.bean.MessageEvent
import com.google.gson.JsonObject
import elnerel.repository.LoginRepository
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryFilterJobsTest {

    /**
     * Each read of server goes through the rule, so the test always sees the rule's current
     * backend.
     */
    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    @Test
    fun aiFilterTabListsTheUsersFilterTasksOnly() {
        // The device login leaves exactly one user on the server, so single() on the next line
        // fails on zero or several users.
        runBlocking { LoginRepository().loginByDeviceIdV2("", "", true, "test", "").await() }
        val user = server.users.values.single()
        val photo = listOf(server.baseUrl + "/files/a.png")
        val filter = JsonObject().apply { addProperty("aiId", "31"); addProperty("img2ImgStyleId", "5") }
        // Task 7 is the user's and carries the filter fields; task 8 is the user's with an empty
        // request; task 9 has the filter fields but another owner. Only 7 should be listed.
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, filter, photo)
        server.tasks["8"] = BackendServer.Task("8", "P8", user.userId, JsonObject(), photo)
        server.tasks["9"] = BackendServer.Task("9", "P9", "someone-else", filter, photo)
        val screen = AppHost.run(Intent(AppHost.app, HistoryActivity::class.java), 2).first().activity as HistoryActivity
        // Tab index 2 is the AI filter tab; selecting it creates the AiFilterRecodeFragment.
        screen.getDataBinding().tabLayout.getTabAt(2)!!.select()
        AppHost.layOut(screen)
        // This is a lambda so that each poll looks the fragment up again. It yields null until the
        // fragment, its binding and its adapter exist.
        val adapter = { screen.supportFragmentManager.fragments.filterIsInstance<AiFilterRecodeFragment>().singleOrNull()
            ?.getDataBinding()?.recyclerView?.adapter as? AiFilterRecodeAdapter }
        AppHost.idleUntil(60) { adapter()?.data?.isNotEmpty() == true }
        // Comparing the full list of ids checks both the order and that tasks 8 and 9 are left
        // out.
        assertEquals(listOf("7"), adapter()!!.data.map { it.imgToImgStyleTaskId })
    }

    /** A failed first load lifts the loading layer; records made later bring pull-to-refresh back. */
    @Test
    fun aFailedFirstLoadShowsTheEmptyTabAndLaterRecordsCanBeRefreshed() {
        // The screen opens before any login, which is the case where this test expects the first
        // load to fail.
        val screen = AppHost.run(Intent(AppHost.app, HistoryActivity::class.java), 2).first().activity as HistoryActivity
        screen.getDataBinding().tabLayout.getTabAt(2)!!.select()
        AppHost.layOut(screen)
        val page = { screen.supportFragmentManager.fragments.filterIsInstance<AiFilterRecodeFragment>().single() }
        AppHost.idleUntil(60) { page().viewModel.recodeListError.value != null }
        // A null current callback means no loading layer is left over the tab after the error.
        assertNull(page().loadSir.currentCallback)
        runBlocking { LoginRepository().loginByDeviceIdV2("", "", true, "test", "").await() }
        val filter = JsonObject().apply { addProperty("aiId", "31"); addProperty("img2ImgStyleId", "5") }
        val user = server.users.values.single()
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, filter, listOf(server.baseUrl + "/files/a.png"))
        // The reload here comes from this bus post rather than from a pull gesture.
        EventBus.getDefault().post(MessageEvent(74, 0, null))
        AppHost.idleUntil(60) { page().recodeAdapter.data.isNotEmpty() }
        // Once records have arrived, pull-to-refresh must be enabled again.
        assertTrue(page().getDataBinding().swiperRefresh.isEnabled)
    }
}
