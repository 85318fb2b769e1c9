/*
 * The home's discovery screens as the user reaches them (J3): a category's list from the home, the
 * aggregated page from a home banner, and the older collection page of the same aggregated page,
 * each listing what the backend stand-in serves, an item opening its feature.
 */
package com.fenvanix.ai.elnerel.start

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.FragmentMultiplyHomeBinding
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.activity.CategoryDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.EnhanceCollectionActivity
import com.fenvanix.ai.elnerel.ui.activity.ExplainActivity
import com.fenvanix.ai.elnerel.ui.activity.NewMenuIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.PolymerizationActivity
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyFragment
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DiscoveryJobsTest {
    /** The home's looping animations ask for frames without end: frames then come only with app time. */
    @get:Rule val backend = BackendRule(framesPaused = true)

    /** A user who has logged in once comes back through the launcher to the home tab. */
    private fun returningUsersHome(): HomeMultiplyFragment {
        val main = AppHost.returningUsersMain()
        AppHost.layOut(main)
        return AppHost.home(main)
    }

    /** Opens the screen that [intent] names, as the system would, for [seconds] of app time. */
    private fun <T> open(intent: Intent, seconds: Int = 2): T {
        AppHost.started()
        @Suppress("UNCHECKED_CAST")
        return AppHost.run(intent, seconds).first().activity as T
    }

    /** The user is signed in and lets the app read their photos; the picker ignores an open within 0.6 s of another. */
    private fun signInWithPhotos() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        AppHost.pickerTakesNextOpen()
    }

    /** Taps the item at [position] of [list] as a signed-in user whose photos the app may read; returns what opened. */
    private fun tapItem(list: RecyclerView, position: Int): String? {
        signInWithPhotos()
        list.measure(0, 0); list.layout(0, 0, 1080, 2000)
        AppHost.started()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        return AppHost.started().lastOrNull()?.component?.className
    }

    @Test
    fun aHomeCategorysMoreOpensItsListAndAnItemOpensItsFeature() {
        val home = returningUsersHome()
        val rows = (home.dataBinding as FragmentMultiplyHomeBinding).recyclerMultiply
        rows.measure(0, 0); rows.layout(0, 0, 1080, 2000)
        AppHost.started()
        // The header stands first, then the served category "Popular" with its "more" view.
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ll_share_platform).performClick()
        AppHost.idle(1)
        val opened = AppHost.started().last()
        assertEquals(CategoryDetailActivity::class.java.name, opened.component?.className)
        val detail = open<CategoryDetailActivity>(opened, 1)
        assertEquals(listOf("Enhance", "Expand", "Magic brush", "Edit by text", "Batch", "Face swap", "Film grain"), detail.adapter.data.map { it.title })
        assertEquals(PictureSelectorSupporterActivity::class.java.name, tapItem(detail.dataBinding.recyclerView, 0))
    }

    @Test
    fun aHomeBannerOpensTheAggregatedPageWithItsServedFunctions() {
        backend.serve { catalog ->
            catalog.add("banners", JsonArray().apply {
                add(JsonParser.parseString("""{"bannerId": 9, "bannerPage": 6, "title": "Photo fixes", "bannerType": 5, "link": "/aggregated_page?id=a1"}"""))
            })
        }
        val banner = returningUsersHome().itemNewHomeHeadBinding.banner
        AppHost.started()
        banner.findViewById<View>(R.id.container).performClick()
        AppHost.idle(1)
        val opened = AppHost.started().last()
        assertEquals(PolymerizationActivity::class.java.name, opened.component?.className)
        assertEquals("a1", opened.getStringExtra("jump_id"))
        val page = open<PolymerizationActivity>(opened)
        assertEquals(listOf("Colorize"), page.adapter.data.map { it.title })
        // The loading overlay, which takes the taps, goes once the page has come.
        assertEquals(View.GONE, page.dataBinding.loadingView.visibility)
        assertEquals(PictureSelectorSupporterActivity::class.java.name, tapItem(page.dataBinding.recyclerView, 0))
    }

    /** The older collection page of an aggregated page: its two tabs list the page's functions and AI modules. */
    @Test
    fun theCollectionPageShowsTheAggregatedPagesTwoListsAndOpensTheChosenFeature() {
        val page = open<EnhanceCollectionActivity>(Intent(AppHost.app, EnhanceCollectionActivity::class.java)
            .putExtra("jump_id", "a1").putExtra("jump_name", "Photo fixes"))
        assertEquals(listOf("Colorize"), page.getAdapter().data.map { (it as EnhanceInfoBean).title })
        page.dataBinding.secondRadio.performClick()
        AppHost.idle(1)
        assertEquals(listOf("Eraser"), page.getAdapter().data.map { (it as EnhanceInfoBean).title })
        signInWithPhotos()
        AppHost.started()
        page.findViewById<View>(R.id.re_size_btn).performClick()
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        assertEquals(PictureSelectorSupporterActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
    }

    /** The older intro of a function, opened with the home item as the intro page is: its go button hands on to the function's entry. */
    @Test
    fun theExplainPageShowsTheFunctionAndItsGoButtonOpensItsEntry() {
        val explain = open<ExplainActivity>(Intent(AppHost.app, ExplainActivity::class.java)
            .putExtra("jump_data", HomeListBean(aiId = "12", aiType = 2, title = "Colorize")).putExtra("jump_from_where", "home"))
        assertEquals("Colorize", explain.dataBinding.tvTitle.text.toString())
        signInWithPhotos()
        AppHost.started()
        explain.findViewById<View>(R.id.tv_go).performClick()
        AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null }
        assertEquals(NewMenuIntroActivity::class.java.name, AppHost.started().lastOrNull()?.component?.className)
    }
}
