/*
 * The paywall, coins record, history, settings and feedback jobs, each run from its screen as
 * the system starts it, with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import android.content.DialogInterface
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CoinsItemBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeFragment
import com.fenvanix.ai.elnerel.ui.fragment.FragmentCoinsRecord
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.google.gson.JsonObject
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Each test drives its screens through AppHost, which starts the activity and drains the looper,
 * so waits are bounded idleUntil polls rather than sleeps.
 */
@RunWith(RobolectricTestRunner::class)
class PayJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /**
     * The cast to T cannot be checked at run time because of erasure, so a wrong class would only
     * fail where the caller uses the screen; first() takes the first record AppHost.run returns
     * for the launch.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(cls: Class<T>): T =
        AppHost.run(Intent(AppHost.app, cls), 2).first().activity as T

    /**
     * The single idle after the click lets work the click posted to the looper run before the
     * caller checks its effects.
     */
    private fun click(view: android.view.View) {
        view.performClick()
        AppHost.idle(1)
    }

    /**
     * Reads the text of the toastContent view in the custom toast layout; it is null when no toast
     * was shown or the latest toast's view has no such child.
     */
    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastContent)?.text?.toString()

    /** The device's user, as the app's login makes it on the stand-in. */
    private fun deviceUser(): BackendServer.User {
        AppHost.deviceLogin()
        return server.users.values.single()
    }

    @Test
    fun paywallWithoutPlayBillingSaysSoAndStaysUnpaid() {
        val screen = open(SubscribeActivity::class.java)
        val notFound = screen.getString(R.string.vippage_google_not_find)
        // The result of this wait is not used; the assert below checks the same text again so that
        // a failure prints every captured text.
        AppHost.idleUntil(60) { AppHost.capture(screen, null).texts.contains(notFound) }
        val texts = AppHost.capture(screen, null).texts
        assertTrue(texts.toString(), texts.contains(notFound))
        click(screen.findViewById(R.id.tv_restore))
        // The restore toast puts its text in tv_content rather than in the view that toast()
        // reads, so every shown toast is scanned here.
        val shown = shadowOf(AppHost.app).shownToasts.mapNotNull { it.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }
        assertTrue(shown.toString(), shown.contains(notFound))
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    /** The All tab lists the sign-in coins and the coins spent, the Spend tab the spent, the Recharge tab the gift. */
    @Test
    fun coinsRecordTabsListTheRecordsOfTheirKind() {
        val user = deviceUser()
        // A sign-in today should appear as one gift of SIGN_IN_COINS, and the spend record adds a
        // row of -5 coins.
        user.signedDays += LocalDate.now()
        user.spentCoins += JsonObject().apply { addProperty("recordType", -1); addProperty("coins", -5); addProperty("createTime", 1L) }
        val screen = open(CoinsRecordActivity::class.java) as FragmentActivity
        val coins = {
            screen.supportFragmentManager.fragments.filterIsInstance<FragmentCoinsRecord>().associate { tab ->
                tab.jumpData to (tab.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.map { (it as CoinsItemBean).coins }
            }
        }
        val gift = BackendServer.SIGN_IN_COINS
        // Keys are each tab's jumpData: -1 for All, which holds both records, 1 for Spend and 0
        // for Recharge; the order inside each list is also compared.
        val tabs = mapOf(-1 to listOf(gift, -5), 1 to listOf(-5), 0 to listOf(gift))
        AppHost.idleUntil(60) { coins() == tabs }
        assertEquals(tabs, coins())
    }

    @Test
    fun coinsRecordLoadsTheNextPageAtTheEndOfTheList() {
        val days = deviceUser().signedDays
        // Twenty-five signed days, counting back from today, make 25 records, more than the first
        // page of at least 20 that the next wait expects.
        repeat(25) { days += LocalDate.now().minusDays(it.toLong()) }
        val screen = open(CoinsRecordActivity::class.java) as FragmentActivity
        val adapter = screen.supportFragmentManager.fragments.filterIsInstance<FragmentCoinsRecord>().first()
            .binding.recyclerView.adapter as BaseQuickAdapter<*, *>
        AppHost.idleUntil(60) { adapter.data.size >= 20 }
        adapter.recyclerView.scrollToPosition(adapter.itemCount - 1)
        // scrollToPosition only takes effect at the next layout, so this layout is what brings the
        // last row on screen and lets the next page load.
        AppHost.layOut(screen)
        AppHost.idleUntil(60) { adapter.data.size >= 25 }
        // Both sizes must be 25: if a page were appended twice, the list would grow to 30 while
        // the set stayed at 25.
        assertEquals(25, adapter.data.toSet().size)
        assertEquals(25, adapter.data.size)
    }

    @Test
    fun historyListsTheUsersTasks() {
        val user = deviceUser()
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, JsonObject(), listOf(server.baseUrl + "/files/a.png"))
        val screen = open(HistoryActivity::class.java)
        val history = screen.supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single()
        AppHost.idleUntil(60) { history.historyInfoAdapter.data.any { it.pictureId == "7" } }
        assertTrue(history.historyInfoAdapter.data.any { it.pictureId == "7" })
    }

    @Test
    fun historyDeletesTheSelectedTaskOnly() {
        val user = deviceUser()
        for (id in listOf("7", "8")) {
            server.tasks[id] = BackendServer.Task(id, "P$id", user.userId, JsonObject(), listOf(server.baseUrl + "/files/a.png"))
        }
        val screen = open(HistoryActivity::class.java)
        val history = screen.supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single()
        val adapter = history.historyInfoAdapter
        AppHost.idleUntil(60) { adapter.data.count { it.pictureId in setOf("7", "8") } == 2 }
        // Ticking the check box turns on selection, so the row tap below selects task 7 instead of
        // opening it.
        click(history.binding.checkBox)
        // itemType 0 picks a task row, so rows of any other kind in the same data list are
        // skipped.
        val row = adapter.data.indexOfFirst { it.itemType == 0 && it.pictureId == "7" }
        adapter.getOnItemClickListener()!!.onItemClick(adapter, history.requireView(), row)
        click(history.binding.ivDelete)
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.idleUntil(60) { adapter.data.none { it.pictureId == "7" } && adapter.data.any { it.pictureId == "8" } }
        assertEquals(setOf("8"), server.tasks.keys)
        assertTrue(adapter.data.none { it.pictureId == "7" })
    }

    /** Saving from the history is for members; the selected finished task is saved and the count says so. */
    @Test
    fun historySavesTheSelectedTaskForAMember() {
        val user = deviceUser()
        server.uploads["a.png"] = BackendServer.Upload(AppHost.photo(android.graphics.Color.RED).readBytes(), "image/png")
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, JsonObject(), listOf(server.baseUrl + "/files/a.png")).apply { polls = 1 }
        // Membership is set only for this test; the finally block resets it to a default
        // MemberInfoBean, so a failed assert does not leave later tests running as a member.
        com.fenvanix.ai.elnerel.util.UserPrefs.setMemberInfo(com.fenvanix.libMvvm.bean.MemberInfoBean(vip = true, expire = false))
        try {
            // With the media permission granted, the save does not stop to ask for it.
            shadowOf(AppHost.app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
            val screen = open(HistoryActivity::class.java)
            val history = screen.supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single()
            val adapter = history.historyInfoAdapter
            AppHost.idleUntil(60) { adapter.data.any { it.pictureId == "7" } }
            click(history.binding.checkBox)
            val row = adapter.data.indexOfFirst { it.itemType == 0 && it.pictureId == "7" }
            adapter.getOnItemClickListener()!!.onItemClick(adapter, history.requireView(), row)
            click(history.binding.ivDownload)
            // "(1/1)" means one of the one selected tasks was saved, and the hidden saving bar
            // means the save has finished.
            AppHost.idleUntil(60) { history.binding.textView.text.toString() == "(1/1)" && !history.binding.llSaving.isShown }
            assertEquals(listOf("(1/1)", "1"), listOf(history.binding.textView.text.toString(), "${history.successCount}"))
            assertFalse(history.binding.llSaving.isShown)
        } finally {
            com.fenvanix.ai.elnerel.util.UserPrefs.setMemberInfo(com.fenvanix.libMvvm.bean.MemberInfoBean())
        }
    }

    /** The first visit has no stored page to show first; the network's pages page all the same. */
    @Test
    fun historyLoadsTheNextPageAtTheEndOfTheListOnTheFirstVisit() {
        val user = deviceUser()
        val ids = (1..25).map { "$it" }
        for (id in ids) {
            server.tasks[id] = BackendServer.Task(id, "P$id", user.userId, JsonObject(), listOf(server.baseUrl + "/files/a.png"))
        }
        val screen = open(HistoryActivity::class.java)
        val adapter = screen.supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single().historyInfoAdapter
        val shown = { adapter.data.filter { it.itemType == 0 }.mapNotNull { it.pictureId } }
        AppHost.idleUntil(60) { shown().size >= 20 }
        adapter.recyclerView.scrollToPosition(adapter.itemCount - 1)
        AppHost.layOut(screen)
        AppHost.idleUntil(60) { shown().size >= 25 }
        // Comparing the sorted lists ignores the order of the rows but fails on an id that is
        // missing or shown twice.
        assertEquals(ids.sorted(), shown().sorted())
    }

    @Test
    fun deletingTheAccountRemovesTheUserFromTheServerClearsItHereAndSaysSo() {
        // The session's token is set to the device user's id, so the delete request names that
        // user.
        account.UserSession.instance.token = deviceUser().userId
        val screen = open(PrivacyManagementActivity::class.java)
        // The title bar's click opens the confirmation dialog, and the confirmLayout click accepts
        // it.
        click(screen.findViewById(R.id.ll_title_bar))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirmLayout))
        val done = screen.getString(R.string.privacy_management_text1)
        AppHost.idleUntil(60) { server.users.isEmpty() && toast() == done }
        assertTrue(server.users.isEmpty())
        assertEquals(done, toast())
        assertEquals("", account.UserSession.instance.token)
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        val screen = open(SettingActivity::class.java)
        val rows = screen.dataBind.root as android.view.ViewGroup
        // Only SettingItemView children of the root are clicked, in layout order; each maps to its
        // started intent's short class name, else its action, else its data, and a row that starts
        // nothing is dropped by mapNotNull.
        val opened = (0 until rows.childCount).map { rows.getChildAt(it) }.filter { it is com.fenvanix.ai.elnerel.view.SettingItemView }.mapNotNull { row ->
            click(row)
            shadowOf(AppHost.app).nextStartedActivity?.let { it.component?.shortClassName ?: it.action ?: it.dataString }
        }
        // The expected entries follow the rows' order: a VIEW intent, privacy management, the
        // system's notification settings, about, and the demo screen.
        assertEquals(listOf("android.intent.action.VIEW", ".ui.activity.PrivacyManagementActivity",
            android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS, ".ui.activity.AboutActivity",
            ".ui.activity.DialogDemoActivity"), opened)
    }

    @Test
    fun aDoubleTapOnASettingsRowOpensItsScreenOnce() {
        val row = open(SettingActivity::class.java).findViewById<android.view.View>(R.id.privacyPolicy)
        row.performClick()
        // The second click comes before any idling, so the screen must start only one activity for
        // the two quick taps.
        click(row)
        // nextStartedActivity returns null once every started intent has been taken, which ends
        // the sequence, so the list holds every start.
        val opened = generateSequence { shadowOf(AppHost.app).nextStartedActivity }.map { it.component?.shortClassName }.toList()
        assertEquals(listOf(".ui.activity.AboutActivity"), opened)
    }

    @Test
    fun aboutOpensThePrivacyPolicy() {
        val screen = open(AboutActivity::class.java)
        click(screen.findViewById(R.id.privacyPolicy))
        val started = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertTrue(started.dataString!!.endsWith("/privacypolicy.html"))
    }

    @Test
    fun feedbackWithContactAndTextIsSentAndSaysSo() {
        val screen = open(FeedbackActivity::class.java)
        screen.dataBinding.feedView.contactEdit.setText("me@example.com")
        screen.dataBinding.feedView.contentEdit.setText("The colours came out too dark")
        screen.dataBinding.submitButton.performClick()
        // The test waits for both signs at once: the server has stored the feedback and the
        // success toast is showing.
        AppHost.idleUntil(60) { server.feedback.isNotEmpty() && toast() == screen.getString(R.string.feedback_sent) }
        val sent = server.feedback.single()
        assertEquals("The colours came out too dark", sent.get("content").asString)
        assertEquals("me@example.com", sent.get("email").asString)
        assertEquals(screen.getString(R.string.feedback_sent), toast())
    }

    @Test
    fun feedbackRefusesAMissingOrBadContactAndAnEmptyText() {
        val screen = open(FeedbackActivity::class.java)
        val form = screen.dataBinding.feedView
        // Each submit breaks one rule in turn: the contact is empty, then it is not an address,
        // then the text is empty with a valid contact; each gets its own toast and none reaches
        // the server.
        click(screen.dataBinding.submitButton)
        assertEquals(screen.getString(R.string.feedback_toast_2), toast())
        form.contactEdit.setText("not an address")
        click(screen.dataBinding.submitButton)
        assertEquals(screen.getString(R.string.click_dispatcher_toast), toast())
        form.contactEdit.setText("me@example.com")
        click(screen.dataBinding.submitButton)
        assertEquals(screen.getString(R.string.feedback_toast), toast())
        assertTrue(server.feedback.isEmpty())
    }
}
