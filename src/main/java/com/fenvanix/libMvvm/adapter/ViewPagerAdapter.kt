/*
 * PagerAdapter over a fixed list of page views, titled by a list that its owner changes; the page
 * count follows the titles, so a page shows once its title is there. Pages are matched by identity.
 */
package com.fenvanix.libMvvm.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

class ViewPagerAdapter(private val views: List<View>, private val titles: List<String>) : PagerAdapter() {

    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun isViewFromObject(view: View, item: Any): Boolean {
        // A view matches only when it is the very object that instantiateItem returned for that
        // page.
        return view === item
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        container.addView(views[position])
        return views[position]
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
