/*
 * Backs the main ViewPager2 with MainActivity.tabFragments: the page count is the list size, and
 * each position returns the fragment at that index. The list order must therefore match the tab
 * order.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * ViewPager2适配器
 * 用于管理底部导航的Fragment切换
 */
class MainActivityTabAdapter(private val activity: MainActivity) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = activity.tabFragments.size

    override fun createFragment(position: Int): Fragment {
        return activity.tabFragments[position]
    }
}
