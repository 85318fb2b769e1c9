/*
 * The app's start (J1), as its launcher runs it under the host: App.onCreate, the first page, and
 * on a first run the guide start screen that it hands on to.
 */
package com.fenvanix.ai.elnerel.host

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.ui.activity.FirstPagerActivity
import com.fenvanix.ai.elnerel.ui.activity.GuideStartActivity
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.app.Activity
import com.fenvanix.ai.elnerel.ui.activity.GuideActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.QuestionActivity
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun launcherShowsTheFirstPageThenTheGuideStart() {
        val screens = AppHost.run(AppHost.launcherIntent(), 3).map { it.activity }
        assertEquals(listOf(FirstPagerActivity::class.java, GuideStartActivity::class.java), screens.map { it.javaClass })
        // The first page's layout came through its data binding.
        val content = screens[0].findViewById<ViewGroup>(android.R.id.content)
        assertNotNull(DataBindingUtil.getBinding<ViewDataBinding>(content.getChildAt(0)))
    }

    /** The membership that the start's login stores is one value to both of the app's readers, and the start prints no store error. */
    @Test
    fun theLoginsMembershipIsSeenByEveryReaderOfTheStore() {
        AppHost.deviceLogin()
        backend.paidOrder()
        val errors = ByteArrayOutputStream()
        val stderr = System.err
        System.setErr(PrintStream(errors, true))
        try {
            val guide = AppHost.run(AppHost.launcherIntent(), 3).last().activity as GuideStartActivity
            guide.findViewById<View>(R.id.start_layout).performClick()
            AppHost.idle(3)
        } finally { System.setErr(stderr) }
        assertTrue(AppPrefs.isVip())
        assertTrue(AppLocalDataUtils.isCurrentVip())
        assertFalse(errors.toString(), errors.toString().contains("mmkv", ignoreCase = true))
    }

    /**
     * On a phone of 360 by 740 dp, drawn as a device draws, the way in from the start is taken by touch alone: the guide
     * start's button, the question's skip, the guide's button on each of its pages, then each of the main screen's four
     * tabs, whose page then shows. Each control that a screen on the way shows is more than 0 px and on the screen, and
     * each touch reaches its control.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    fun aPhoneTakesTheWayInByTouch() {
        fun opened(screen: Class<out Activity>): Activity {
            AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
            val next = shadowOf(AppHost.app).nextStartedActivity
            assertEquals("$next", screen.name, next?.component?.className)
            return AppHost.run(next, 2).first().activity.also { AppHost.assertControlsShow(it.window.decorView) }
        }
        val start = AppHost.run(AppHost.launcherIntent(), 3).last().activity as GuideStartActivity
        AppHost.assertControlsShow(start.window.decorView)
        AppHost.touch(start.findViewById(R.id.start_layout))
        val question = opened(QuestionActivity::class.java)
        AppHost.touch(question.findViewById(R.id.tv_skip))
        val guide = opened(GuideActivity::class.java) as GuideActivity
        val pages = guide.dataBinding.pager!!
        repeat(pages.adapter!!.itemCount) {
            if (shadowOf(AppHost.app).peekNextStartedActivity() != null) return@repeat
            val page = guide.supportFragmentManager.findFragmentByTag("f${pages.currentItem}")!!.requireView()
            AppHost.assertControlsShow(page)
            AppHost.touch(page.findViewById(R.id.guide_action_button))
        }
        // The home's looping animations get frames only as app time passes, as on a device.
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        val main = opened(MainActivity::class.java) as MainActivity
        for (tab in 0 until 4) {
            AppHost.touch(main.dataBinding.tabLayout.getTabAt(tab)!!.view)
            assertEquals(tab, main.dataBinding.viewPager.currentItem)
            AppHost.idle(1)
            AppHost.assertControlsShow(main.window.decorView)
        }
    }
}
