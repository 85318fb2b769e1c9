/*
 * The paywall, coins record, history, settings and feedback jobs, each run from its screen as
 * the system starts it, with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import backend.BackendServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeFragment
import com.fenvanix.ai.elnerel.ui.fragment.FragmentCoinsRecord
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.google.gson.JsonObject
import elnerel.repository.LoginRepository
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayJobsTest {

    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        server = BackendServer(0).start()
        System.setProperty("app.baseUrl", server.baseUrl)
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty("app.baseUrl")
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(cls: Class<T>): T =
        AppHost.run(Intent(AppHost.app, cls), 2).first().activity as T

    private fun idle(seconds: Int) = repeat(seconds * 10) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }

    /** Runs the looper in short steps until [done] holds, for at most a minute. */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    private fun click(view: android.view.View) {
        view.performClick()
        idle(1)
    }

    private fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toastContent)?.text?.toString()

    /** The device's user, as the app's login makes it on the stand-in. */
    private fun deviceUser(): BackendServer.User {
        runBlocking { LoginRepository().loginByDeviceIdV2("", "", true, "test", "").await() }
        return server.users.values.single()
    }

    @Test
    fun paywallWithoutPlayBillingSaysSoAndStaysUnpaid() {
        val screen = open(SubscribeActivity::class.java)
        val notFound = screen.getString(R.string.vippage_google_not_find)
        waitFor { AppHost.capture(screen, null).texts.contains(notFound) }
        val texts = AppHost.capture(screen, null).texts
        assertTrue(texts.toString(), texts.contains(notFound))
        assertFalse(AppLocalDataUtils.isCurrentVip())
    }

    @Test
    fun coinsRecordListsTheSignInCoins() {
        deviceUser().signedDays += LocalDate.now()
        val screen = open(CoinsRecordActivity::class.java) as FragmentActivity
        val rows = {
            screen.supportFragmentManager.fragments.filterIsInstance<FragmentCoinsRecord>()
                .maxOf { (it.binding.recyclerView.adapter as BaseQuickAdapter<*, *>).data.size }
        }
        waitFor { rows() > 0 }
        assertEquals(1, rows())
    }

    @Test
    fun historyListsTheUsersTasks() {
        val user = deviceUser()
        server.tasks["7"] = BackendServer.Task("7", "P7", user.userId, JsonObject(), listOf(server.baseUrl + "/files/a.png"))
        val screen = open(HistoryActivity::class.java)
        val history = screen.supportFragmentManager.fragments.filterIsInstance<EnhanceRecodeFragment>().single()
        waitFor { history.historyInfoAdapter.data.any { it.pictureId == "7" } }
        assertTrue(history.historyInfoAdapter.data.any { it.pictureId == "7" })
    }

    @Test
    fun settingsOpenAbout() {
        val screen = open(SettingActivity::class.java)
        click(screen.findViewById(R.id.ll_priavcy))
        assertEquals(AboutActivity::class.java.name, shadowOf(AppHost.app).nextStartedActivity.component!!.className)
    }

    @Test
    fun feedbackWithContactAndTextIsSentAndSaysSo() {
        val screen = open(FeedbackActivity::class.java)
        screen.dataBinding.feedView.contactEdit.setText("me@example.com")
        screen.dataBinding.feedView.contentEdit.setText("The colours came out too dark")
        screen.dataBinding.submitButton.performClick()
        waitFor { server.feedback.isNotEmpty() && toast() == screen.getString(R.string.feedback_sent) }
        val sent = server.feedback.single()
        assertEquals("The colours came out too dark", sent.get("content").asString)
        assertEquals("me@example.com", sent.get("email").asString)
        assertEquals(screen.getString(R.string.feedback_sent), toast())
    }

    @Test
    fun feedbackRefusesAMissingOrBadContactAndAnEmptyText() {
        val screen = open(FeedbackActivity::class.java)
        val form = screen.dataBinding.feedView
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
