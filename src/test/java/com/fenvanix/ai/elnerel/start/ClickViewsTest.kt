/*
 * The intro, template, web and main screens' taps land on their layouts' own views: the close, the
 * coins view, the generate button, the try text and the yearbook tips, with the backend stand-in on
 * 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.start

import android.app.Activity
import android.content.Intent
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityMainBinding
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.activity.AlbumSelectActivity
import com.fenvanix.ai.elnerel.ui.activity.HDVideoIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.HistoryActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.NewMenuIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.SubscribeActivity
import com.fenvanix.ai.elnerel.ui.activity.TaskProcessingActivity
import com.fenvanix.ai.elnerel.ui.activity.TemplateActivity
import com.fenvanix.ai.elnerel.ui.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Each test opens a screen with AppHost.run, taps one of its views, and then checks either that
 * the screen is finishing or which activity the application recorded as started next.
 */
@RunWith(RobolectricTestRunner::class)
class ClickViewsTest {
    @get:Rule val backend = BackendRule()

    /**
     * Runs the intent for 2 units of app time; the first entry of the result is the screen that
     * the intent opened.
     */
    private fun open(intent: Intent): Activity = AppHost.run(intent, 2).first().activity

    /** Taps the view of [id] and lets the click reach the screen. */
    private fun tap(screen: Activity, id: Int) {
        // performClick returns true only when the view has a click listener, so a view without one
        // fails here.
        assertTrue(screen.findViewById<android.view.View>(id).performClick())
        AppHost.idle(1)
    }

    /**
     * Robolectric removes the intent it returns from the queue, so each call reads the next start,
     * and null means nothing else was started.
     */
    private fun nextStarted(): String? = shadowOf(AppHost.app).nextStartedActivity?.component?.className

    @Test
    fun hdVideoIntroCoinsViewOpensThePaywallAndItsCloseLeaves() {
        val intro = open(Intent(AppHost.app, HDVideoIntroActivity::class.java)
            .putExtra("jump_data", EnhanceInfoBean(aiType = 47)).putExtra("jump_url", ""))
        // The coins view opens the paywall while the intro stays open; only the close tap below
        // finishes it.
        tap(intro, R.id.ll_tool)
        assertEquals(SubscribeActivity::class.java.name, nextStarted())
        assertFalse(intro.isFinishing)
        tap(intro, R.id.iv_play_fast)
        assertTrue(intro.isFinishing)
    }

    @Test
    fun newMenuIntroTryTextOpensTheAlbumAndItsCloseLeaves() {
        // Opens a fresh intro for each case, because the first one has already started another
        // screen.
        fun intro() = open(Intent(AppHost.app, NewMenuIntroActivity::class.java)
            .putExtra("jump_data", EnhanceInfoBean(aiType = 80)))
        val tried = intro()
        tap(tried, R.id.activity_ai_yearbook_confirm_bold_text_view)
        assertEquals(AlbumSelectActivity::class.java.name, nextStarted())
        val closed = intro()
        tap(closed, R.id.iv_second)
        assertTrue(closed.isFinishing)
        // The album intent was taken off the queue by the earlier call, so null shows the close
        // tap started nothing.
        assertEquals(null, nextStarted())
    }

    @Test
    fun templateGenerateButtonHandsThePhotoToTheTaskAndItsBackLeaves() {
        // Grants photo access before either template screen opens.
        AppHost.allowPhotos()
        fun template() = open(Intent(AppHost.app, TemplateActivity::class.java).putExtra("jump_ai_type", 1)
            .putParcelableArrayListExtra("jump_data", arrayListOf(EnhanceInfoBean(aiType = 1)))
            .putExtra("jump_url", AppHost.photo(0xFF3366CC.toInt()).path))
        val generated = template()
        tap(generated, R.id.ll_view)
        assertEquals(TaskProcessingActivity::class.java.name, nextStarted())
        // Generating both starts the task screen and finishes the template.
        assertTrue(generated.isFinishing)
        val left = template()
        tap(left, R.id.iv_play_fast)
        assertTrue(left.isFinishing)
        assertEquals(null, nextStarted())
    }

    @Test
    fun webPageClosesFromItsTitleBackAndFromItsBigClose() {
        fun page(closeBig: Boolean) = open(Intent(AppHost.app, WebViewActivity::class.java)
            .putExtra("jump_data", backend.server.baseUrl).putExtra("jump_boolean", closeBig)) as WebViewActivity
        val titled = page(false)
        assertEquals(View.GONE, titled.dataBinding.ivCloseBig.visibility)
        assertTrue(titled.dataBinding.ivBack.performClick())
        AppHost.idle(1)
        assertTrue(titled.isFinishing)
        val bare = page(true)
        assertEquals(View.GONE, bare.dataBinding.rlTitle.visibility)
        assertTrue(bare.dataBinding.ivCloseBig.performClick())
        AppHost.idle(1)
        assertTrue(bare.isFinishing)
    }

    @Test
    fun mainYearbookTipsShowOnTheirEventAndTheirTapOpensHistory() {
        // The home's looping animations ask for frames without end: frames then come only with app time.
        ShadowChoreographer.setPaused(true)
        // Cast to MainActivity, whose selectTab and dataBinding the test uses.
        val main = open(Intent(AppHost.app, MainActivity::class.java)) as MainActivity
        val binding = main.dataBinding as ActivityMainBinding
        assertEquals(View.GONE, binding.llYearbookTips.visibility)
        // On the video tab, a finished portrait task's result posts 59 and the tips show.
        main.selectTab(1)
        AppHost.idle(1)
        // The event goes through the default EventBus; the idle that follows lets the screen
        // handle it before the check.
        EventBus.getDefault().post(MessageEvent(59, 0, null))
        AppHost.idle(1)
        assertEquals(View.VISIBLE, binding.llYearbookTips.visibility)
        AppHost.started()
        assertTrue(binding.linearLayout.performClick())
        AppHost.idle(1)
        // The tap both hides the tips and opens the history screen.
        assertEquals(View.GONE, binding.llYearbookTips.visibility)
        assertEquals(HistoryActivity::class.java.name, nextStarted())
    }
}
