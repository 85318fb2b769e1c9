/*
 * Dispatches one Function1 callback for EnhanceExpandActivity by mode. Mode 0 receives the enhance
 * list and builds the vertical pager, mode 1 shares text to a chosen platform, and any other mode
 * stores a selected index. Mode 0 gives the new EnhanceExpandAdapter a mode-2 instance of this
 * handler, so selections made inside the adapter end up in activity.selectedIndex. The handler
 * reads the activity's viewModel and binding directly, so it must run after the activity has
 * created them.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bindingAdapter.formatCount
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceExpandAdapter
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.SharePlatformUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.launch

/**
 * Function1 callbacks for EnhanceExpandActivity, chosen by [mode]
 */
class EnhanceExpandDataHandler(private val activity: EnhanceExpandActivity, private val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
        // p1 is cast to a nullable list of beans. It is dereferenced only when viewModel.isLoading
        // is true, and there a null list would throw at the !!.
        val list = p1 as List<EnhanceInfoBean>?
        activity.binding.vp.orientation = ViewPager2.ORIENTATION_VERTICAL
        // The pager shows the filtered list from the view model, not p1. It falls back to an empty
        // list when nothing has been posted yet.
        val enhancePicList = (activity.viewModel.filteredEnhanceListLiveData.value ?: ArrayList()).toMutableList()
        activity.adapter = EnhanceExpandAdapter(activity,
            enhancePicList, EnhanceExpandDataHandler(activity, 2))
        activity.binding.vp.adapter = activity.adapter
        // Finds the page whose aiId matches the current bean. A match at position 3 gives 3 and no
        // match gives -1. A null list gives null, which currentIndex maps to -1, so the pager does
        // not jump.
        val index = activity.viewModel.filteredEnhanceListLiveData.value?.indexOfFirst {
            it.aiId==(activity.viewModel.currentEnhanceInfo?.aiId)
        }
        AppLogUtils.log("默认选中",index.toString())
        val currentIndex=index?:-1
        if (currentIndex != -1) {
            activity.binding.vp.setCurrentItem(currentIndex, false)
        }
        // The scroll hint runs at most once. The is_show_anim flag defaults to true and is cleared
        // before posting, and the hint is skipped while loading. Otherwise
        // setupViewPagerAnimation3 runs in the lifecycle scope.
        if (LocalDataUtils.getBoolean("is_show_anim",true)&&!activity.viewModel.isLoading){
            LocalDataUtils.put(false,"is_show_anim")
            activity.binding.vp.post(EnhanceExpandScrollRunnable(activity,activity.binding.vp,currentIndex))
        }else  activity.lifecycleScope.launch {
            setupViewPagerAnimation3(activity, currentIndex)
        }
        // While loading, the deep-link panel replaces the social row and its texts come from the
        // first bean of p1. Otherwise the like, favor and bean info views are refreshed.
        if (activity.viewModel.isLoading) {
            activity.binding.llDeepLink.setVisible()
            activity.binding.llSocial.setGone()
            if (list!!.isNotEmpty()){
                activity.binding.text1.text = String.format(activity.getString(R.string.each_tool_use_people), list[0].likeCount?.let { formatCount(it) })
                activity.binding.boldText4.text = EnhanceUtils.getDisplayTitle(list[0])
            }
        } else {
            activity.binding.llDeepLink.setGone()
            activity.binding.llSocial.setVisible()
            activity.updateLikeState()
            activity.updateFavorState()
            activity.updateBeanInfo()
        }
            }
            1 -> {
        // p1 is the platform id. The shared text is the share_text_string resource followed by a
        // fixed suffix.
        val platform=p1 as Int
         SharePlatformUtils.shareTextToPlatform(activity, platform, activity.getString(
             R.string.share_text_string
        )+ " https://play.google.com/store/apps/details?id=com.fenvanix.ai.elnerel&hl=en_US&gl=US&pli=1", EnhanceExpandShareCallback())
            }
            else -> {
        activity.selectedIndex=p1 as Int
            }
        }
    }
}

/** Starts the video of the page at index once the pager has settled there. */
private suspend fun setupViewPagerAnimation3(activity: EnhanceExpandActivity, index: Int) =
    DelayedVideoStart(activity, index).run()
