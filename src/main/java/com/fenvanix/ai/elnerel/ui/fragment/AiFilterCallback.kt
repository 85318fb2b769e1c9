/*
 * Routes results for AiFilterFragment by the id chosen at construction: banner data, list data,
 * member info for the VIP badge, and the start and stop of item animations. Payloads are cast to
 * the expected type without checks, so a mismatched caller throws, except in the two animation
 * branches, whose try blocks print the error and end the loop.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiFilterListBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.common.gone

/**
 * AiFilterFragment 的回调分发，按 id 选择处理逻辑
 */
class AiFilterCallback(private val fragment: AiFilterFragment, private val id: Int) :
    (Any?) -> Unit {

    override fun invoke(any: Any?) {
        when (id) {
            0 -> {
                // 轮播图数据加载完成
                val list = any as List<BannerBean>
                fragment.apply {
                    (itemFilterBannerBinding.banner).apply {
                        // The banner is stopped before replaceData and started afterwards, so it
                        // does not advance while its data is being swapped.
                        stop()
                        bannerAdapterLazy.value.replaceData(
                            list
                        )
                        start()
                    }

                }
            }

            1 -> {
                // 列表数据加载完成
                val list = any as List<AiFilterListBean>
                fragment.apply {
                    // The list is passed to C only when firstLoad is false; on the first load this
                    // branch does not pass it.
                    if (!firstLoad) {
                        filterAdapter.setList(
                            list
                        )
                    }
                    // e is called with the bottom binding's root only while p() returns false, and
                    // the loading indicator is hidden either way.
                    if (!filterAdapter.hasFooterLayout()) {
                        filterAdapter.addFooterView(itemFilterBottomBinding.root, -1)
                    }
                    dataBinding.cbLoading.gone()

                }
            }

            2 -> {
                val any = any as MemberInfoBean
                // VIP status comes from the member info passed in, and it decides how
                // updateVipBadge sets tvVip and ivDiscount.
                val isVip=AppLocalDataUtils.isVip(any)
                fragment.dataBinding.apply {
                    EnhanceUtils.updateVipBadge(
                        this.tvVip,
                        this.ivDiscount,
                        isVip
                    )
                }
            }

            3 -> {
                //动画处理
                val any = any as List<Int>
                AppLogUtils.log("滤镜动画外层","可见项目---$any")

                val adapter = fragment.filterAdapter
                try {
                    any.forEach {
                        if (it != 0) {
                            // As in the home video branch, each non-zero index's nested list is
                            // found through n, and the positions that pass the 0.85f threshold go
                            // to that category's startAnimations.
                            val view = adapter.getViewByPosition(it, R.id.multiply_item_list)
                            if (view!=null){
                                val visibleChildPositions = AppUseUtils.getVisibleChildPositions(
                                    0.85f, view as RecyclerView
                                )
                                AppLogUtils.log("滤镜动画状态","可见项目---$it-----$visibleChildPositions")
                                adapter.adaptersByPosition[it]?.startAnimations(
                                    it, visibleChildPositions
                                )
                            }else{
                                AppLogUtils.log("滤镜动画状态","开始布局为空")
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            else -> {
                //动画结束处理
                val any = any as List<Int>
                AppLogUtils.log("滤镜动画外层","可见项目---$any")

                val adapter = fragment.filterAdapter
                try {
                    any.forEach {
                        if (it != 0) {
                            // 取该位置内层列表中可见的 item 位置
                            val rv = adapter.getViewByPosition(it, R.id.multiply_item_list) as? RecyclerView
                                ?: return@forEach
                            // An index whose nested list view is not found is skipped, and the
                            // loop goes on to the next index.
                            val list: List<Int> = AppUseUtils.getVisibleChildPositions(0.85f, rv)
                            adapter.adaptersByPosition[it]?.stopAnimations(
                                it, list.toMutableList()
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
