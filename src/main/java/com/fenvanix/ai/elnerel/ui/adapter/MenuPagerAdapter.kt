/*
 * Declares a ViewPager2 FragmentStateAdapter whose protected constructor force-unwraps a null
 * Fragment and whose overrides throw NullPointerException.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MenuPagerAdapter protected constructor() : FragmentStateAdapter((null as Fragment?)!!) {
    override fun getItemCount(): Int = throw NullPointerException()

    override fun createFragment(position: Int): Fragment {
        throw NullPointerException()
    }

}
