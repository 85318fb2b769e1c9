/*
 * The app's start (J1), as its launcher runs it under the host: App.onCreate, the first page, and
 * on a first run the guide start screen that it hands on to.
 */
package com.fenvanix.ai.elnerel.host

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvanix.ai.elnerel.ui.activity.FirstPagerActivity
import com.fenvanix.ai.elnerel.ui.activity.GuideStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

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
}
