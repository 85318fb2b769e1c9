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
}
