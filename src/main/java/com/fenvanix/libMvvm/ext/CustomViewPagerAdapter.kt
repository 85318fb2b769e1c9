/*
 * ViewPager2 fragment adapter whose constructor is private, so only code inside this class can
 * create instances.
 */
package com.fenvanix.libMvvm.ext

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class CustomViewPagerAdapter private constructor(fragment: Fragment) : FragmentStateAdapter(fragment) {
	override fun createFragment(position: Int): Fragment {
		throw NullPointerException()
	}
	
	override fun getItemCount(): Int {
		throw NullPointerException()
	}
}
