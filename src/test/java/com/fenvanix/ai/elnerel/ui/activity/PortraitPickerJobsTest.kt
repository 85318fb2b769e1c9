/*
 * The older portrait chain's pickers and group confirm screen, each started as the system starts it,
 * with the backend stand-in on 127.0.0.1: the yearbook model picker, the group-photo style picker and
 * the group-photo confirm screen that goes on to the task.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.PortraitStyleGenderVo
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.adapter.AiGroupPhotoModelAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelTabAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSetAdapter
import com.fenvanix.ai.elnerel.ui.fragment.FragmentAiYearbookSelectModel
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PortraitPickerJobsTest {

    @get:Rule val backend = BackendRule()

    private val home = HomeListBean(aiType = 70, id = "C1", title = "Group")

    /** The stand-in's style tabs, in the order it serves them. */
    private val tabNames = listOf("Yearbook", "Group photo", "Living photo", "Wardrobe")

    /** The signed-in user's yearbook model picker, for everyone's gender ("2"), so that no style is filtered out by gender. */
    private fun yearbookModelPicker(): FragmentActivity {
        AppHost.deviceLogin()
        // The picker's discount badge pulses without end: frames then come only with app time.
        ShadowChoreographer.setPaused(true)
        return AppHost.run(Intent(AppHost.app, AiYearbookModelActivity::class.java).putExtra("jump_type", "2"), 3)
            .first().activity as FragmentActivity
    }

    @Test
    fun yearbookModelPickerListsTheStyleTabsAndAStyleOfItsGridOpensTheConfirmScreen() {
        val screen = yearbookModelPicker()
        val tabs = screen.findViewById<RecyclerView>(R.id.recycler_tab).adapter as AiYearbookModelTabAdapter
        assertEquals(tabNames, tabs.data.map { it.name })
        assertEquals(tabNames.size, screen.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        // Tapping the selected tab again shows the styles of all tabs in one grid.
        tabs.getOnItemClickListener()!!.onItemClick(tabs, screen.window.decorView, 0)
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiYearbookModelSelectAdapter
        assertEquals("401", grid.data.first().portraitStyleId)
        grid.getOnItemClickListener()!!.onItemClick(grid, screen.window.decorView, 0)
        val confirm = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(AiYearbookConfirmModelActivity::class.java.name, confirm.component!!.className)
        assertEquals("2", confirm.getStringExtra("jump_gender_type"))
    }

    @Test
    fun yearbookModelGridKeepsTheChosenGendersStylesOnceEachBestSortedFirst() {
        val screen = yearbookModelPicker()
        val picker = screen.supportFragmentManager.fragments.single() as FragmentAiYearbookSelectModel
        fun style(id: String, styleId: String, gender: String, sort: Int) = EnhanceInfoBean(portraitStyleId = id,
            styleId = styleId, sort = sort, portraitStyleGenderVo = PortraitStyleGenderVo(gender = gender))
        // Two tabs: style 5 twice for women, style 6 for men, style 7 for women.
        picker.viewModel.aiYearbookModelList.value = listOf(
            AiYearbookModelTabBean(portraitStyles = mutableListOf(style("a", "5", "1", 3), style("b", "5", "1", 9), style("c", "6", "0", 7))),
            AiYearbookModelTabBean(portraitStyles = mutableListOf(style("d", "7", "1", 5))))
        AppHost.idle(1)
        val tabs = screen.findViewById<RecyclerView>(R.id.recycler_tab).adapter as AiYearbookModelTabAdapter
        tabs.getOnItemClickListener()!!.onItemClick(tabs, screen.window.decorView, 0)
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiYearbookModelSelectAdapter
        assertEquals(listOf("b", "c", "d"), grid.data.map { it.portraitStyleId })
        // The user picks women in the gender choice: the grid keeps their styles only.
        screen.findViewById<View>(R.id.ll_gender).performClick()
        AppHost.idle(1)
        val genders = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.tik_tok).adapter as AiYearbookSetAdapter
        genders.getOnItemClickListener()!!.onItemClick(genders, screen.window.decorView, 0)
        assertEquals(listOf("b", "d"), grid.data.map { it.portraitStyleId })
    }

    @Test
    fun groupPhotoStylePickerListsEachTabsStylesAndHandsTheChosenOneToTheConfirmScreen() {
        AppHost.deviceLogin()
        val screen = AppHost.run(Intent(AppHost.app, AiGroupPhotoModelActivity::class.java).putExtra("jump_data", home), 3)
            .first().activity
        val tabs = screen.findViewById<RecyclerView>(R.id.recycler_tab).adapter as AiYearbookModelTabAdapter
        val grid = screen.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiGroupPhotoModelAdapter
        assertEquals(tabNames, tabs.data.map { it.name })
        assertEquals(listOf("401"), grid.data.map { it.portraitStyleId })
        tabs.getOnItemClickListener()!!.onItemClick(tabs, screen.window.decorView, 1)
        assertEquals(listOf("402"), grid.data.map { it.portraitStyleId })
        grid.getOnItemClickListener()!!.onItemClick(grid, screen.window.decorView, 0)
        val confirm = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(AiYearbookConfirmModelActivity::class.java.name, confirm.component!!.className)
        assertEquals(home, confirm.getSerializableExtra("jump_bean"))
        // The confirm screen takes the chosen style and stays open.
        assertFalse(AppHost.run(confirm, 1).first().activity.isFinishing)
    }

    @Test
    fun groupPhotoConfirmForAnUnpaidUserGoesOnToTheTaskWhenTheyChooseToWatch() {
        AppHost.deviceLogin()
        AppHost.allowPhotos()
        val style = AiYearbookModelSelectBean(portraitStyleId = "402")
        val screen = AppHost.run(Intent(AppHost.app, AiGroupPhotoConfirmActivity::class.java)
            .putExtra("jump_data", style).putExtra("jump_bean", home), 1).first().activity
        // Each slot opens the picker, which hands one photo back.
        for ((slot, name) in listOf(R.id.rl_left to "left", R.id.rl_right to "right")) {
            AppHost.pick(AppHost.pickedPhoto(name)) { screen.findViewById<View>(slot).performClick() }
        }
        screen.findViewById<View>(R.id.tv_continue).performClick()
        AppHost.idle(1)
        val process = AppHost.tapOpens(ShadowDialog.getLatestDialog().findViewById(R.id.sl_watch), ProProcessActivity::class.java)
        assertEquals(2, process.getParcelableArrayListExtra<LocalMedia>("jump_batch_url")!!.size)
    }
}
