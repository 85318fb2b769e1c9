/*
 * Handles bottom-tab selection in MainActivity. It repaints every custom tab view from theme
 * attributes and swaps the selected tab's icon. It also records first clicks on tabs 1 and 2 in
 * local storage and reports them, then runs per-tab work such as reporting, the delayed PRO page
 * and the yearbook tips. It reads and writes activity state (tabIconResIds, homeTabEnabled,
 * isTabAutoSwitch, yearbookTipsShown), so those fields must exist before the listener is attached.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.tabs.TabLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityMainBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.util.LocalDataUtils
import org.greenrobot.eventbus.EventBus

class MainActivityTabListener(private val activity: MainActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A null tab falls back to 0, so the home branch below still runs while the repainting
        // loop is skipped.
        val currentTab = tab?.position ?: 0
        tab?.let {
            com.google.android.gms.internal.play_billing.AppHelpers.logWithNumber(currentTab, "选中项目为:", "更换选中")
            val tabIconResId = activity.tabIconResIds
            // Every tab is repainted on each selection, so the previously selected tab returns to
            // secondary colors without any work in onTabUnselected.
            for (i in 0 until (activity.getDataBinding() as ActivityMainBinding).tabLayout.tabCount) {
                val selectedTab = (activity.getDataBinding() as ActivityMainBinding).tabLayout.getTabAt(i)
                // Tabs without a custom view are skipped. A custom view must contain both tabText
                // and tabIcon, or the color and icon calls fail.
                selectedTab?.customView?.let { view ->
                    val tabText = view.findViewById<AppCompatTextView>(R.id.txt)
                    val tabIcon = view.findViewById<AppCompatImageView>(R.id.icon)

                    (activity.getDataBinding() as ActivityMainBinding).tabLayout.setBackgroundColor(
                        activity.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.colorBg,
                                activity
                            )
                        )
                    )
                    (activity.getDataBinding() as ActivityMainBinding).separatorView.setBackgroundColor(
                        activity.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.dividerColor,
                                activity
                            )
                        )
                    )
                    // 当前选中的设置色值
                    if (i == currentTab) {
                        // 如果点击的是video item 且第一次点击，更换图标
                        if (currentTab == 1 && !LocalDataUtils.getBoolean(
                                "is_click_ai_video", false
                            )
                        ) {
                            // The flag is stored before reporting, so later selections of tab 1
                            // skip this block while the flag stays stored. The events therefore
                            // fire once, with an extra event for new users.
                            LocalDataUtils.put(true, "is_click_ai_video")
                            if (EnhanceUtils.isNewUser()) {
                                com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent("video_tab_button_first_click_new")
                            }
                            com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent("video_tab_button_first_click")

                            // This writes a theme-resolved id into slot 1 of the activity's icon
                            // ids, which the unselected branch uses once another tab is chosen.
                            // Tab 2 gets the same treatment with its own flag and attribute.
                            tabIconResId[1] =
                                AppUseUtils.resolveThemeAttrResId(R.attr.colorVideo, activity)
                        }

                        // 如果点击的是ai_photo item 且第一次点击，更换图标
                        if (currentTab == 2 && !LocalDataUtils.getBoolean(
                                "is_click_ai_photo", false
                            )
                        ) {
                            LocalDataUtils.put(true, "is_click_ai_photo")
                            if (EnhanceUtils.isNewUser()) {
                                com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent("aiimage_tab_button_first_click_new")
                            }
                            com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent("aiimage_tab_button_first_click")

                            tabIconResId[2] =
                                AppUseUtils.resolveThemeAttrResId(R.attr.colorAiPhoto, activity)
                        }
                        // 当前选中的更换色值
                        tabText.setTextColor(
                            activity.getColor(
                                AppUseUtils.resolveThemeAttrResId(
                                    R.attr.colorPrimary, activity
                                )
                            )
                        )
                        // The selected icon comes from lazyTabItems at the same index, while
                        // unselected icons come from tabIconResIds.
                        tabIcon.setImageResource(activity.lazyTabItems.value[i])

                    } else {
                        // 当前不选中的更换色值
                        tabText.setTextColor(
                            activity.getColor(
                                AppUseUtils.resolveThemeAttrResId(
                                    R.attr.colorTextSecondary, activity
                                )
                            )
                        )
                        tabIcon.setImageResource(tabIconResId[i])
                    }
                }
            }
        }


        // Runs for every selection, after the repaint.
        when (currentTab) {
            0 -> {
                com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent("tab_home")
                // homeTabEnabled acts as a one-shot skip. When it is set, the next home selection
                // clears it and returns before the delayed PRO page and the tips handling.
                if (activity.homeTabEnabled) {
                    activity.homeTabEnabled = false
                    return
                }

                activity.showDelayedPro()
                // Home hides the yearbook tips, whereas tabs 1 to 3 show them whenever
                // yearbookTipsShown is set.
                if (activity.yearbookTipsDismissed) {
                    activity.hideYearbookTips()
                }

            }

            1 -> {
                EventBus.getDefault().post(MessageEvent(49, 0, false))
                com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent("tab_video")
                if (activity.yearbookTipsDismissed) {
                    activity.showYearbookTips()
                    return
                }
            }

            2 -> {
                // The report fires only when isTabAutoSwitch is already true, and the flag remains
                // true afterwards.
                if (activity.isTabAutoSwitch) {
                    com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent("aiimage_tab_button_click")
                    activity.isTabAutoSwitch = true
                }
                if (activity.yearbookTipsDismissed) {
                    activity.showYearbookTips()
                    return
                }
            }

            3 -> {
                com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent("tab_me")
                if (activity.yearbookTipsDismissed) {
                    activity.showYearbookTips()
                    return
                }
            }
        }
    }

    /**
     * No work is needed here, since onTabSelected repaints all tabs itself.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
