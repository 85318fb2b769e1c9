/*
 * Shows a coin transaction history as three swipeable pages, each a FragmentCoinsRecord built with
 * its own type argument, with a tab strip above the pager. initView fills the fragment list, sets
 * the pager adapter, hands an OnTabSelectedListener to the tab layout and then builds a
 * TabLayoutMediator over the tabs and pager. Each listener callback restyles a tab title through
 * createTabView. Titles are looked up by position, so the fragment list and tabTitles must keep
 * the same order.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityCoinsRecordBinding
import com.fenvanix.ai.elnerel.ui.fragment.FragmentCoinsRecord
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.viewModel.CoinsRecordViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.manager.FontCacheManager

class CoinsRecordActivity :
    BaseActivity<ActivityCoinsRecordBinding, CoinsRecordViewModel>(){

    override fun getViewModelClass(): Class<CoinsRecordViewModel> = CoinsRecordViewModel::class.java
    /**
     * Filled once in initView, and the adapter hands out these same instances; index i pairs with
     * tabTitles[i].
     */
    private val fragments = ArrayList<Fragment>()


    /**
     * Indexed by tab position in createTabView, so a position of 3 or more would throw.
     */
    private val tabTitles: List<String> by lazy  {
        mutableListOf("All","Spend","Recharge")
    }


    override fun initListeners() {

    }

    override fun initView() {
        // The order sets the pages: position 0 gets -1 ("All"), position 1 gets 1 ("Spend"),
        // position 2 gets 0 ("Recharge").
        fragments.add(FragmentCoinsRecord.newInstance(-1))
        fragments.add(FragmentCoinsRecord.newInstance(1))
        fragments.add(FragmentCoinsRecord.newInstance(0))
        dataBinding.viewPager.adapter = object : androidx.viewpager2.adapter.FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        // With a limit equal to the page count of 3, every page stays alive once it is built.
        dataBinding.viewPager.offscreenPageLimit = fragments.size

        dataBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                 // Both callbacks reuse the tab's existing view, and a null tab falls back to
                 // position 0; this one styles the title as selected and the next one as
                 // unselected.
                 createTabView(tab?.position?:DEFAULT_TAB_INDEX,true,true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                 createTabView(tab?.position?:DEFAULT_TAB_INDEX,true,false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        TabLayoutMediator(dataBinding.tabLayout, dataBinding.viewPager,true,ActivityDispatchListener(6,this)).attach()
        bindClickListeners(R.id.iv_back)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, false, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_coins_record
    }

     /**
      * Takes the tab's current view when isVisible is true, or else inflates a parentless
      * layout_tab_item, and returns null if there is no view. Example: position 2 with isSelected
      * true gives "Recharge" in Teachers-Bold with color_020132.
      */
     fun createTabView(position: Int, isVisible: Boolean, isSelected: Boolean): View? {
        val customView = if (isVisible) {
            dataBinding.tabLayout.getTabAt(position)?.customView
        } else {
            LayoutInflater.from(this).inflate(R.layout.layout_tab_item, null)
        }
        return customView?.apply {
            findViewById<AppCompatTextView>(R.id.tv_title).apply {
                text = tabTitles[position]
                typeface =
                    if (isSelected) FontCacheManager.loadTypeface(this@CoinsRecordActivity,"font/Teachers-Bold.ttf")
                    else FontCacheManager.loadTypeface(this@CoinsRecordActivity,"font/Outfit-Regular.otf")
                setTextColor(
                    if (isSelected) getColor(R.color.color_020132) else getColor(
                        R.color.color_333333
                    )
                )
            }
        }
    }

    companion object {
        private const val DEFAULT_TAB_INDEX = 0
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_back-> {
                finish()
            }
        }
    }


}
