/*
 * The main screen's start results (J3), from the main screen as the app starts it, with the
 * backend stand-in on 127.0.0.1: a pending yearbook task is asked for until it is done, its result
 * then shows and the poll stops; a returning user's home offers the new arrivals served for its
 * dialog once for the same items.
 */
package com.fenvanix.ai.elnerel.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.ui.activity.SubscribeActivity
import backend.BackendServer
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityMainBinding
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeYearbookPollTest {
    /** The home's looping animations ask for frames without end: frames then come only with app time. */
    @get:Rule val backend = BackendRule(framesPaused = true)

    @Test
    fun aPendingYearbookTaskIsPolledUntilDoneThenItsResultShowsAndThePollStops() {
        AppHost.deviceLogin()
        val server = backend.server
        val user = server.users.values.single().userId
        server.portraitTasks["5"] = BackendServer.Task("5", "T5", user, JsonObject(), listOf(server.baseUrl + "/files/face.png"))
        AppLocalDataUtils.addRecentYearbook("5")
        val main = AppHost.openMain(1)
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
        backend.assertPolledNoMore(11, server.portraitTasks.getValue("5"))
    }

    /** The titles of the recommended banners (dialog_subscribe_recommend) shown so far. */
    private fun bannerTitles() = ShadowDialog.getShownDialogs().map { it.findViewById<TextView>(R.id.iv_error)?.text?.toString() }

    /** The page that the new arrivals dialog (dialog_new_arrivals) shows now in its pager, if it shows. */
    private fun arrivalsPage(): TextView? = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .firstNotNullOfOrNull { it.findViewById<ViewGroup>(R.id.banner_pager) }
        ?.let { ((it.getChildAt(0) as ViewPager2).getChildAt(0) as RecyclerView).children.firstOrNull { page -> page.x == 0f } as TextView? }

    @Test
    fun aReturningUsersHomeOffersTheNewArrivalsServedForItsDialogOnceForTheSameItems() {
        backend.serve { it.getAsJsonArray("modelTabs").add(JsonParser.parseString(
            """{"id": "nd1", "name": "New", "deliveryPosition": 11, "list": [{"aiId": "71", "aiType": 1, "title": "New restore"},
               {"aiId": "72", "aiType": 1, "title": "New colour"}]}""")) }
        val main = AppHost.openMain(2)
        // A reviewed app, a user of some days, and a chosen feature: the home asks for its target list.
        LocalDataUtils.put(false, "is_app_reviewed")
        Global.getInstance().userInfo = (Global.getInstance().userInfo ?: UserInfo()).apply { createDays = 5 }
        AppConstants.defaultEnhanceSelect = 1
        main.refreshHomeState()
        assertTrue(AppHost.idleUntil(10) { arrivalsPage()?.text == "New restore" })
        assertEquals(listOf("0_71", "0_72"), AppLocalDataUtils.loadList(String::class.java, "subscribe_data"))
        // The pager moves on to the next item; a tap on its page takes the offer at the paywall.
        assertTrue(AppHost.idleUntil(5) { arrivalsPage()?.text == "New colour" })
        AppHost.tapOpens(arrivalsPage()!!, SubscribeActivity::class.java)
        // The same items again: no offer; no invite reward to take (the stand-in answers an error) leads to a target's banner.
        val shown = bannerTitles().size
        main.refreshHomeState()
        assertTrue(AppHost.idleUntil(10) { "Restore old photos" in bannerTitles().drop(shown) })
        assertEquals(null, arrivalsPage())
    }
}
