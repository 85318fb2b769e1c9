/*
 * The older home page, hosted as a screen would host it, with the backend stand-in on 127.0.0.1.
 */
package com.fenvanix.ai.elnerel.start

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeTypeBinding
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.activity.PhotoFrameActivity
import com.fenvanix.ai.elnerel.ui.adapter.HomeTypeAdapter
import com.fenvanix.ai.elnerel.ui.fragment.HomeFragment
import com.fenvanix.ai.elnerel.ui.fragment.HomePageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OlderHomePageTest {
    /** The page's pulse and comparison animations ask for frames without end: frames then come only with app time. */
    @get:Rule val backend = BackendRule(framesPaused = true)

    @Test
    fun homePageListsTheServedMenuAndWaterfall() {
        AppHost.deviceLogin()
        val page = AppHost.hosted(HomeFragment())
        val binding = page.dataBinding
        assertTrue(AppHost.idleUntil(10) { binding.recyclerView.adapter?.itemCount == 1 })
        assertEquals(4, binding.recyclerTop.adapter?.itemCount)
        assertEquals(1, binding.viewPager2.adapter?.itemCount)
    }

    /** The first function of the page's first section, laid out as the page shows it. */
    private fun firstFunction(page: HomePageFragment): View {
        val main = page.dataBinding.recyclerMain
        main.measure(0, 0); main.layout(0, 0, 1080, 2000)
        @Suppress("UNCHECKED_CAST")
        val row = main.findViewHolderForAdapterPosition((main.adapter as HomeTypeAdapter).headerLayoutCount) as BaseDataBindingHolder<ItemHomeTypeBinding>
        val functions = row.dataBinding!!.itemList
        functions.measure(0, 0); functions.layout(0, 0, 1080, 400)
        return functions.findViewHolderForAdapterPosition(0)!!.itemView
    }

    @Test
    fun sectionPageListsTheServedSectionsAndSocialLink() {
        AppHost.deviceLogin()
        val page = AppHost.hosted(HomePageFragment())
        val sections = page.dataBinding.recyclerMain.adapter as HomeTypeAdapter
        val social = sections.footerLayout!!.findViewById<RecyclerView>(R.id.recycler_social)
        assertTrue(AppHost.idleUntil(10) { sections.data.size == 1 && social.adapter?.itemCount == 1 })
        assertEquals("Popular", sections.data[0].name)
        // The user taps the section's function, served here as a plain function (aiFuncType 1): its entry opens.
        AppHost.allowPhotos()
        sections.data[0].list!![0].aiFuncType = 1
        firstFunction(page).performClick()
        assertTrue(AppHost.idleUntil(10) { shadowOf(AppHost.app).peekNextStartedActivity() != null })
    }

    /** A function of the frame type, with its frames, picks the photo, which opens on the frame screen with those frames. */
    @Test
    fun aFrameFunctionPicksThePhotoAndOpensItWithItsFrames() {
        AppHost.deviceLogin()
        val page = AppHost.hosted(HomePageFragment())
        val sections = page.dataBinding.recyclerMain.adapter as HomeTypeAdapter
        assertTrue(AppHost.idleUntil(10) { sections.data.size == 1 })
        AppHost.allowPhotos()
        val frames = mutableListOf(PhotoFrameBean("Gold", "3", AppHost.pickedPhoto("frame").realPath))
        sections.data[0].list!![0].apply { aiFuncType = 2; matterChildList = frames }
        val photo = AppHost.pickedPhoto("photo")
        val opened = AppHost.pick(photo) { firstFunction(page).performClick() }!!
        assertEquals(PhotoFrameActivity::class.java.name, opened.component!!.className)
        assertEquals(photo.realPath, opened.getStringExtra("jump_url"))
        assertEquals(frames, opened.getSerializableExtra("jump_data"))
    }
}
