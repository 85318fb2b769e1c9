/*
 * Handles taps on the yearbook filter screen. A banner click reports an analytics event and routes
 * by that banner's data, and a tap on a category row's icon opens the category detail screen.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.youth.banner.listener.OnBannerListener

class YearbookFilterListener(private val fragment: YearbookFilterFragment) : OnBannerListener<Any?>, OnItemChildClickListener {


    override fun OnBannerClick(data: Any?, position: Int) {
        try {
            // The item is read from the banner adapter by position, not from the data argument; a
            // null item or any other exception is caught and printed, so the click then does
            // nothing.
            val itemData = fragment.bannerAdapterLazy.value.getData(position) as BannerBean?
            ReportUtils.reportEvent("aiimage_top_banner_click")
            AiTaskLauncher.onBannerClick(fragment.requireActivity(), fragment.viewModel, itemData!!, position)

        } catch (e: Exception) {
            e.printStackTrace()
        }


    }


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data[position] as AiYearbookModelTabBean
        if (view.id == R.id.iv_icon) {
            // Items are fetched for position + 1, one past the clicked row's index; tapping row 2
            // passes the items for position 3.
            AppIntentUtils.openCategoryDetail(fragment.requireActivity(), data.type, data.name,  fragment.adapter.getItemsForPosition(position+1))
        }
    }
}
