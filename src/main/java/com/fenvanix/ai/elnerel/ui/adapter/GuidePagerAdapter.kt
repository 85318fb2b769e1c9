/*
 * Supplies ViewPager2 pages from a ready-made list of fragments, using an explicit FragmentManager
 * and Lifecycle rather than an activity.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class GuidePagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    fragments: ArrayList<Fragment>?
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Passing a null list throws NullPointerException here, during construction.
     */
    private val fragments: ArrayList<Fragment> = fragments!!

    override fun createFragment(position: Int): Fragment {
        return fragments.get(position)
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
