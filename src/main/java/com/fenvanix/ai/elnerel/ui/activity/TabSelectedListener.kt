/*
 * Forwards tab selection and deselection to AiGroupSelectActivity.updateTabStyle with true or
 * false, so only the selected tab is styled as chosen; reselecting a tab does nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.google.android.material.tabs.TabLayout

class TabSelectedListener(private val activity: AiGroupSelectActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        activity.updateTabStyle(tab, true)
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        activity.updateTabStyle(tab, false)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

}
