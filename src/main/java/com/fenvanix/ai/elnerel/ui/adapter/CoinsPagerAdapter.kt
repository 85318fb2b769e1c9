/*
 * Supplies a three-page pager in which each page is a coins-record fragment built with its own
 * position index.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.fenvanix.ai.elnerel.ui.fragment.FragmentCoinsRecord

class CoinsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * This fixed count must match the cases in `createFragment`.
     */
    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Positions 0 and 1 map to the same index, and any other position maps to index 2.
     */
    override fun createFragment(position: Int): Fragment {
        when (position) {
            0 -> {
                return FragmentCoinsRecord.newInstance(0)
            }

            1 -> {
                return FragmentCoinsRecord.newInstance(1)
            }

            else -> return FragmentCoinsRecord.newInstance(2)
        }
    }
}
