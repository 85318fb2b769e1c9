/*
 * The common title bar and the data binding routes: screens on the title view models open with
 * their back and share icons drawn and their title shown, and layouts that the mapper now routes
 * give their own bindings through DataBindingUtil. Rows whose words no code sets show the words
 * their layouts give them, and the views that a screen binds its clicks to are in its layout.
 */
package com.fenvanix.ai.elnerel.databinding

import android.app.Activity
import android.content.Intent
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.MyFavorActivity
import com.fenvanix.ai.elnerel.ui.activity.EnhanceSelectActivity
import com.fenvanix.ai.elnerel.ui.activity.PrivacyActivity
import com.fenvanix.ai.elnerel.ui.activity.SettingActivity
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TitleAndMapperTest {
    @get:Rule val backend = BackendRule()

    private fun titleBar(view: View): LayoutCustomTitleBindingImpl? {
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(view)
        if (binding is LayoutCustomTitleBindingImpl) return binding
        if (view is ViewGroup) for (i in 0 until view.childCount) titleBar(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun open(cls: Class<out Activity>): LayoutCustomTitleBindingImpl {
        val activity = AppHost.run(Intent(AppHost.app, cls), 1).first().activity
        return titleBar(activity.window.decorView)!!
    }

    @Test
    fun titleScreensOpenWithTheirIconsAndTitle() {
        val favor = open(MyFavorActivity::class.java)
        assertNotNull(favor.backIcon.drawable)
        assertNotNull(favor.shareIcon.drawable)
        assertEquals(AppHost.app.getString(R.string.wallpaper), favor.textLabel.text.toString())

        // the detail screen's model gives its own title and menu icon; back and share are the defaults
        val detail = open(AiYearbookDetailActivity::class.java)
        assertNotNull(detail.backIcon.drawable)
        assertNotNull(detail.shareIcon.drawable)
        assertEquals(AppHost.app.getString(R.string.app_title_result_ai_yearbook), detail.textLabel.text.toString())
    }

    @Test
    fun routedLayoutsGiveTheirOwnBindings() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(AppHost.app, R.style.AppTheme))
        val screen = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.activity_ai_yearbook_set, null, false)
        assertTrue(screen is ActivityAiYearbookSetBindingImpl)
        // a list row is bound from its inflated view by the tag on its root, as the adapters do
        val row = inflater.inflate(R.layout.item_ai_group_photos_recode, null, false)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(row) is ItemAiGroupPhotosRecodeBindingImpl)
        val goods = inflater.inflate(R.layout.item_photo_goods, null, false)
        assertTrue(DataBindingUtil.bind<ViewDataBinding>(goods) is ItemPhotoGoodsBindingImpl)
    }

    @Test
    fun settingRowsShowTheirWords() {
        val activity = AppHost.run(Intent(AppHost.app, SettingActivity::class.java), 1).first().activity
        val row = activity.findViewById<ViewGroup>(R.id.privacyPolicy)
        val label = row.findViewById<android.widget.TextView>(R.id.text_view2)
        assertEquals(AppHost.app.getString(R.string.setting_about), label.text.toString())
        assertTrue(label.isShown)
    }

    @Test
    fun privacyAcceptShowsItsWordAndOpensTheNextStep() {
        val activity = AppHost.run(Intent(AppHost.app, PrivacyActivity::class.java), 1).first().activity
        val accept = activity.findViewById<com.fenvanix.ai.elnerel.view.CustomButtonView>(R.id.cb_info_loading)
        assertEquals(AppHost.app.getString(R.string.layout_word_buttonaccept), accept.text)
        accept.performClick()
        AppHost.idle(1)
        assertEquals(EnhanceSelectActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
