/*
 * Supplies item clicks for the media grid and tab headers for the category pager of
 * AiGroupSelectActivity. A click records the chosen LocalMedia in the activity's adapter and loads
 * it. Tab setup builds one custom header per position from the list held in the view model's
 * coinCount. That list must therefore already hold an entry for every pager page when
 * TabLayoutMediator attaches.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumFilterInput
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppUseUtils

class AiGroupTabCallback(
    val activity: AiGroupSelectActivity

) : BaseQuickAdapter.OnItemClickListener<LocalMedia>, TabLayoutMediator.TabConfigurationStrategy {
    override fun onClick(
        adapter: BaseQuickAdapter<LocalMedia, *>,
        view: View,
        position: Int
    ) {
        (adapter.items[position] as LocalMedia?).let {
            activity.getAdapter().selectedMedia = it
            // The whole list is redrawn so that both the old and the new selection update their
            // look.
            activity.getAdapter().notifyDataSetChanged()
            if (it != null) {
                activity.loadMediaImage(it)
            }
        }
    }

    @SuppressLint("InflateParams")
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // 加载自定义布局并获取TextView
        val customView = LayoutInflater.from(activity)
            .inflate(R.layout.custom_tab_layout, null)
        val tabTitle = customView.findViewById<AppCompatTextView>(R.id.tabTitle)
        // When coinCount holds no value the fallback is an empty list, and indexing it throws
        // IndexOutOfBoundsException, as does any position past the end of the list.
        val list = (activity.viewModel.coinCount.value
            ?: emptyList())[position]
        // Unknown clothingType values fall back to the people label, the same as
        // FILTER_INPUT_PERSON.
        tabTitle.text =
            when (list.clothingType) {
                EnumFilterInput.FILTER_INPUT_ANIM.value ->
                    activity.getString(
                        R.string.filter_content
                    )

                EnumFilterInput.FILTER_INPUT_PERSON.value ->
                    activity.getString(
                        R.string.filter_people
                    )

                EnumFilterInput.FILTER_INPUT_FITTING.value ->
                    activity.getString(
                        R.string.filter_fitting
                    )

                EnumFilterInput.FILTER_INPUT_JEWELRY.value ->
                    activity.getString(
                        R.string.filter_jewelry
                    )

                EnumFilterInput.FILTER_INPUT_PLACE.value ->
                    activity.getString(
                        R.string.filter_scene
                    )

                EnumFilterInput.FILTER_INPUT_ITEM.value ->
                    activity.getString(
                        R.string.filter_items
                    )

                EnumFilterInput.FILTER_INPUT_HAIR.value ->
                    activity.getString(
                        R.string.filter_hair
                    )

                else ->
                    activity.getString(
                        R.string.filter_people
                    )
            }

        // Position 0 is styled as the selected tab with the theme colour, and the rest use the
        // main text colour. A first tab of the fitting type also brings up the gender icon.
        if (position == 0) {
            if (list.clothingType == EnumFilterInput.FILTER_INPUT_FITTING.value) {
                activity.showGenderIcon()
            }
            tabTitle.setTextColor(
                activity.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.colorThemeColor,
                        activity
                    )
                )
            )
        } else {
            tabTitle.setTextColor(
                activity.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.colorMainText,
                        activity
                    )
                )
            )
        }
        tab.setCustomView(customView)
    }
}
