/*
 * Shows three history record pages (enhance, yearbook and style filter) in a ViewPager2 with
 * swiping turned off, driven by a TabLayout whose custom tab views change icon, text colour and
 * background when selected. initViews fills four parallel lists (fragments, tabTitles,
 * unselectedIcons, selectedIcons) in the same order before the adapter and mediator read them, so
 * index n in every list belongs to the same tab. The first fragment is cast to
 * EnhanceRecodeFragment in several places, and it controls back navigation, the manager button's
 * visibility and edit mode. EventBus messages handled on the main thread either close the screen
 * or ask the view model to reload user info.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityHistoryBinding
import com.fenvanix.ai.elnerel.ui.fragment.AiFilterRecodeFragment
import com.fenvanix.ai.elnerel.ui.fragment.AiYearbookRecodeFragment
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceRecodeFragment
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.HistoryViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HistoryActivity : BaseActivity<ActivityHistoryBinding, HistoryViewModel>() {

    companion object {

        //默认选中项
        const val defaultIndex = 0
    }

    //管理状态
    private var manageMode = false
    override fun getLayoutId(): Int = R.layout.activity_history
    override fun getViewModelClass(): Class<HistoryViewModel>  = HistoryViewModel::class.java

    override fun initViews() {

        // Chooses the starting tab and defaults to 0, the enhance page; getTabAt returns null for
        // an index outside 0..2, and then the explicit select below is skipped.
        val jumpType = intent.getIntExtra("jump_position", 0)

        val enhanceFragment = supportFragmentManager.findFragmentByTag("f0") as? EnhanceRecodeFragment ?: EnhanceRecodeFragment()
        val enhanceBundle = Bundle()
        // The enhance fragment gets an empty bundle, while the yearbook and filter fragments both
        // get jump_type set to true.
        enhanceFragment.arguments = enhanceBundle
        fragments.add(enhanceFragment)

        val yearbookFragment = AiYearbookRecodeFragment()
        val yearbookBundle = Bundle().apply {
            putBoolean("jump_type", true)
        }
        yearbookFragment.arguments = yearbookBundle
        fragments.add(yearbookFragment)

        val styleFilterFragment = AiFilterRecodeFragment()
        val styleFilterBundle = Bundle().apply {
            putBoolean("jump_type", true)
        }
        styleFilterFragment.arguments = styleFilterBundle
        fragments.add(styleFilterFragment)

        tabTitles.add(getString(R.string.enhance_history))
        tabTitles.add(getString(R.string.ai_yearbox_history))
        tabTitles.add(getString(R.string.ai_style_filter))

        // Theme attributes are resolved to drawable resource IDs so the icons follow the current
        // theme; the add order must match the fragments list, because changeTabView indexes these
        // lists by tab position.
        val navUnselectedIcon = AppUseUtils.resolveThemeAttrResId(R.attr.navHistoryUnselectedIcon,this)
        unselectedIcons.add(navUnselectedIcon)
        unselectedIcons.add(AppUseUtils.resolveThemeAttrResId(R.attr.navYearbookUnselectedIcon,this))
        unselectedIcons.add(AppUseUtils.resolveThemeAttrResId(R.attr.navAiPhotoUnselectedIcon,this))


        val navSelectedIcon = AppUseUtils.resolveThemeAttrResId(R.attr.navHistorySelectedIcon,this)
        selectedIcons.add(navSelectedIcon)
        selectedIcons.add(AppUseUtils.resolveThemeAttrResId(R.attr.navYearbookSelectedIcon,this))
        selectedIcons.add(AppUseUtils.resolveThemeAttrResId(R.attr.navAiPhotoSelectedIcon,this))

        // The activity itself is the click listener, so taps arrive in onClick under
        // R.id.tv_manager.
        getDataBinding().tvManager.setOnClickListener(this)



        // With swiping off, the page changes only through tab selection, so onTabSelected sees
        // every page change.
        getDataBinding().pager.isUserInputEnabled = false

        // 设置 Adapter
        getDataBinding().pager.adapter = object : FragmentStateAdapter(this) {
            // Returns the instances already built in fragments instead of new ones, so the
            // fragments[0] casts elsewhere point at the pager's own page.
            override fun createFragment(position: Int) = fragments[position]
            override fun getItemCount() = fragments.size
        }
        // A limit equal to the page count keeps all three pages alive once created, so switching
        // tabs does not tear down the enhance fragment that other methods call into.
        getDataBinding().pager.offscreenPageLimit = fragments.size

        // 监听单个 tab 切换
        getDataBinding().tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Applies the selected style first, then decides the manager button: on tab 0 it shows
            // only if the enhance fragment is added and its adapter holds at least one item; if
            // the fragment is not yet added, visibility is left as it was; on any other tab it is
            // hidden.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    changeTabView(tab, true)
                }

                if (tab?.position == 0){
                    val historyFragment = fragments[0] as EnhanceRecodeFragment
                    if (historyFragment.isAdded){
                        if (historyFragment.historyInfoAdapter.data.size > 0){
                            updateManagerVisibility(true)
                        }else{
                            updateManagerVisibility(false)
                        }
                    }
                }else{
                    updateManagerVisibility(false)
                }

                if (tab?.position == 1){
                    ReportUtils.reportEvent("ai_photo_history")
                }



            }

            // Puts the tab that lost selection back to its unselected icon, colour and background.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    changeTabView(tab, false)
                }
            }

            // Reselecting the current tab does nothing.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // 绑定 TabLayout 和 ViewPager2
        TabLayoutMediator(
            getDataBinding().tabLayout,
            getDataBinding().pager,
            false
        ) { tab, position ->
            // 自定义 tab 视图
            tab.setCustomView(R.layout.item_history_tab)
            // Each tab inflates item_history_tab and starts with its unselected icon; the selected
            // look is applied only later, by changeTabView from onTabSelected.
            tab.customView?.findViewById<AppCompatTextView>(R.id.tab_text)?.text = tabTitles[position]
            tab.customView?.findViewById<AppCompatImageView>(R.id.tab_icon)?.setImageResource(unselectedIcons[position])
        }.attach()

        // The pager is moved before the tab is selected, so updateManagerVisibility, which checks
        // pager.currentItem, sees the target page when onTabSelected runs.
        getDataBinding().pager.currentItem = jumpType
        val tab = getDataBinding().tabLayout.getTabAt(jumpType)
        if (tab != null) {
            tab.select()
        }



        bindClickListeners(R.id.back_button)
    }

    override fun isEraserOpera(): Boolean = true

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, getDataBinding().main, true, true)
    }

    override fun initListeners() {

    }


    /**
     * These are property initializers, so the lists are created during construction and are ready
     * before the base class calls initViews, even though they are declared below it.
     */
    private val fragments = arrayListOf<Fragment>()
    val tabTitles = arrayListOf<String>()

    /**
     * Parallel lists of drawable resource IDs, indexed by tab position: 0 enhance, 1 yearbook, 2
     * AI photo.
     */
    val unselectedIcons = arrayListOf<Int>()
    val selectedIcons = arrayListOf<Int>()
    /**
     * Does nothing when the tab has no custom view. Otherwise it finds the title layout, icon and
     * text by ID and styles them by tab.position; for example, selecting tab 2 shows
     * selectedIcons[2] with the selected colour and background, and the tab left behind reverts
     * through its onTabUnselected call.
     */
    private fun changeTabView(tab: TabLayout.Tab, isChecked: Boolean) {
        AppLogUtils.log("切换Tab","changeTabView")
       val customView = tab.customView

        if (customView!=null){
           val titleLayout = customView.findViewById<LinearLayoutCompat>(R.id.title_layout)
            val iconView = customView.findViewById<AppCompatImageView>(R.id.tab_icon)
            val titleView = customView.findViewById<AppCompatTextView>(R.id.tab_text)

            val index = tab.position

            if (isChecked){
                titleView.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.menuItemTextSelectedColor,this)))
                titleLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.navMenuSelectedResId,this))
                iconView.setImageResource(selectedIcons[index])
            }else{
                titleView.setTextColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.menuItemTextUnselectedColor,this)))
                titleLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.navMenuUnselectedResId,this))
                iconView.setImageResource(unselectedIcons[index])
            }
        }
    }

    /**
     * The button is visible only when show is true and the pager is on page 0; every other
     * combination hides it.
     */
    fun updateManagerVisibility(show: Boolean) {
        if (show) {
            if (getDataBinding().pager.currentItem == 0) {
                getDataBinding().tvManager.setVisible()
            } else {
                getDataBinding().tvManager.setGone()
            }
        } else {
            getDataBinding().tvManager.setGone()
        }
    }

    /**
     * Leaves the screen only when the enhance fragment reports it is on its last page; otherwise
     * that fragment handles back itself, whichever tab is showing.
     */
    override fun onBackPressed() {
        val enhanceFragment = fragments[0] as EnhanceRecodeFragment
        if (enhanceFragment.isLastPage()){
            super.onBackPressed()
        }else{
            enhanceFragment.handleBackPressedDispatcher()
        }

    }

    override fun onClick(v: View) {
        // The base class handles the click first, then the IDs below.
        super.onClick(v)
        when(v.id){
            // Always hands off to the enhance fragment without the isLastPage check that
            // onBackPressed uses, so whether anything closes is left to that fragment.
            R.id.back_button->{
                val enhanceFragment = fragments[0] as EnhanceRecodeFragment
                enhanceFragment.handleBackPressedDispatcher()

            }

            R.id.tv_manager->{
                val enhanceFragment = fragments[0] as EnhanceRecodeFragment
                // If the enhance fragment is not on its last page, the click is ignored and
                // manageMode keeps its value.
                if (enhanceFragment.isLastPage()){
                    // For example, false becomes true: the text changes to btn_done, edit mode
                    // turns on, and history_manager_vip or history_manager is reported depending
                    // on VIP status; the next tap reverses all three.
                    manageMode = !manageMode
                    if (manageMode) {
                        val title = getString(R.string.btn_done)
                        getDataBinding().tvManager.text = title
                        enhanceFragment.setEditMode(true)
                        if (AppLocalDataUtils.isCurrentVip()){
                            ReportUtils.reportEvent("history_manager_vip")
                        }else{
                            ReportUtils.reportEvent("history_manager")
                        }

                    } else {
                        val title = getString(R.string.history_manager)
                        getDataBinding().tvManager.text = title
                        enhanceFragment.setEditMode(false)
                        if (AppLocalDataUtils.isCurrentVip()){
                            ReportUtils.reportEvent("history_exit_manager_vip")
                        }else{
                            ReportUtils.reportEvent("history_exit_manager")
                        }
                    }
                }
            }

        }
    }

    /**
     * Runs on the main thread, so finish and the view model call happen on the UI thread. Types 7,
     * 8, 9, 31, 32 and 38 close the screen, type 39 reloads through getInfoByUser(true, false),
     * and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent :  MessageEvent){
        when(messageEvent.type){
            7,
            8,
            9,
            31,
            32,
            38->{
                finish()
            }

            39->{

                viewModel.getInfoByUser(true, false)
            }
        }
    }
}
