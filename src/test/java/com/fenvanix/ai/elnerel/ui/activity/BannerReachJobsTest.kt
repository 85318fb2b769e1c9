/*
 * The home's banners, as the stand-in's catalog serves them from the app's start, each open their editing job
 * through the app's banner routing and the real picker.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.util.AppPrefs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BannerReachJobsTest {
    /** The home's looping animations ask for frames without end: frames then come only with app time. */
    @get:Rule val backend = BackendRule(framesPaused = true)

    @Test
    fun eachHomeBannerOpensItsJobsScreenThroughThePicker() {
        // A returning user, whose splash loaded the home's banners, has seen each function's intro three times.
        val banner = AppHost.home(AppHost.returningUsersMain()).itemNewHomeHeadBinding.banner
        listOf("1", "27", "2").forEach { AppPrefs.putInt(it, 3) }
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        AppHost.holdInMediaStore(listOf(AppHost.photo(Color.GRAY)))
        val opened = (1..banner.realCount).map { page ->
            AppHost.started()
            AppHost.pickerTakesNextOpen()
            // The carousel loops: its first real page stands at 1.
            banner.setCurrentItem(page, false)
            // The page is made and bound by the banner's own adapter, as its pager does when it shows it.
            val pager = banner.viewPager2.getChildAt(0) as RecyclerView
            @Suppress("UNCHECKED_CAST") val pages = pager.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
            val holder = pages.createViewHolder(pager, pages.getItemViewType(page))
            pages.bindViewHolder(holder, page)
            holder.itemView.findViewById<View>(R.id.container).performClick()
            AppHost.tickInSelector(0)?.let { it.component?.className to it.getParcelableExtra<EnhanceInfoBean>("jump_data")?.aiId }
        }
        assertEquals(listOf(TaskProcessingActivity::class.java.name to "11", AiEraserOperaActivity::class.java.name to "13",
            TaskProcessingActivity::class.java.name to "12"), opened)
    }
}
