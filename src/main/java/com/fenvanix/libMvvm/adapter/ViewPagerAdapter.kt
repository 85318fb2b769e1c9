/*
 * PagerAdapter whose pages are matched by identity, and which returns no page titles.
 */
package com.fenvanix.libMvvm.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter : PagerAdapter() {

    override fun getCount(): Int {
        throw NullPointerException()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return null
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // A view matches only when it is the very object that instantiateItem returned for that
        // page.
        return view === item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(null)
        throw NullPointerException()
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(null)
    }
}
