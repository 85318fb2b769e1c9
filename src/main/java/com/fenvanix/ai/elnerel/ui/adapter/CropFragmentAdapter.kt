/*
 * Pages a caller-supplied fragment list, page for page.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class CropFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    /**
     * This must be assigned before the pager asks for a count or a page; otherwise the `lateinit`
     * access throws.
     */
    lateinit var fragments: ArrayList<Fragment>

    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): Fragment = fragments[position]
}
