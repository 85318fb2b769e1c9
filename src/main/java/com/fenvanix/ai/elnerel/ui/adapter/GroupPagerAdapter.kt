/*
 * Feeds a ViewPager2 from a list of fragments that already exist, so the page count and page order
 * follow that list exactly.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class GroupPagerAdapter(activity: FragmentActivity, fragments: List<Fragment>) :
    FragmentStateAdapter(activity) {
    private val fragments: List<Fragment> = fragments

    /**
     * Returns the stored instance rather than a new one. The position must lie within the list.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
