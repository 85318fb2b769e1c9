/*
 * Handles item clicks for four fragments, chosen by branch. The new-adapter onClick serves
 * PurchaseFragment. The old-adapter onItemClick serves FragmentAiVideo (0), FragmentGroup (1),
 * MenuFragment (2) and SubscribeFragment (any other value). Each path casts the stored fragment to
 * the type it expects, so a listener built with a mismatched fragment and branch throws
 * ClassCastException. The selection paths follow one pattern: a click on the already selected
 * position is ignored, the old and new rows are refreshed, and then the dependent UI and analytics
 * are updated.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.PurchaseViewModel
import com.fenvanix.libMvvm.base.BaseNoModelFragment
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

class FragmentItemClickListener(
    val fragment: BaseNoModelFragment<*>,
    val branch: Int,
) : OnItemClickListener, BaseQuickAdapter.OnItemClickListener<PurchaseInfoBean> {
    override fun onClick(
        adapter: BaseQuickAdapter<PurchaseInfoBean, *>,
        view: View,
        position: Int,
    ) {
        // This cast ignores branch and assumes the instance was built with a PurchaseFragment.
        val purchaseFragment = fragment as PurchaseFragment
        // A click on the selected tier does nothing. If the adapter is null the comparison is
        // true, so purchaseInfo is still updated but no rows are refreshed.
        if (purchaseFragment.adapter?.selectedPosition != position) {
            val itemData = adapter.items[position]
            (purchaseFragment.viewModel as PurchaseViewModel).apply { purchaseInfo = itemData }
            purchaseFragment.adapter?.apply {
                // The old row is notified before selectedPosition changes and the new row after
                // it, so both redraw with the right state. For example, moving from 2 to 5
                // refreshes only rows 2 and 5.
                notifyItemChanged(selectedPosition)
                selectedPosition = position
                notifyItemChanged(selectedPosition)
            }
            // The event name is the VIP or non-VIP prefix followed by sendCoins. For example,
            // sendCoins 100 gives top_click_100 for a VIP user.
            if (AppLocalDataUtils.isCurrentVip()) {
                ReportUtils.reportEvent("top_click_${itemData.sendCoins}")
            } else {
                ReportUtils.reportEvent("vip_click_topup_${itemData.sendCoins}")
            }
            purchaseFragment.showGoButton()
        }
    }

    override fun onItemClick(
        adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        when (branch) {
            0 -> {
                val aiVideo = fragment as FragmentAiVideo
                // tabScrolled is raised before either scroll starts. The tab strip is scrolled to
                // the clicked tab, and after that the content list is scrolled.
                if (aiVideo.tabAdapter.selectedPosition != position) {
                    ReportUtils.reportEvent("video_category_click")
                    aiVideo.tabScrolled = true
                    aiVideo.dataBinding.recyclerTab.scrollToPositionSafe(
                        position,
                        true
                    )
                    // 更新选中状态
                    aiVideo.tabAdapter.apply {
                        selectedPosition = position
                        // This redraws every tab, unlike the two-row refresh used in the other
                        // selection paths.
                        notifyDataSetChanged()
                    }
                    aiVideo.smoothRecyclerView(position)
                }
            }

            1 -> {
                val group = fragment as FragmentGroup
                val data = adapter.data[position] as WardrobeInfoBean
                // Position 0 is handled separately. When it has no picUrl, or when it is already
                // selected, a click opens the image picker. Otherwise it is selected like any
                // other row.
                if (position == 0) {
                    if (TextUtils.isEmpty(data.picUrl)) {
                        group.startToSelectImage()
                    } else {
                        if (group.groupAdapter?.selectedPosition == 0) {
                            group.startToSelectImage()
                        } else {
                            group.selectItem(position)
                        }
                    }
                } else {
                    group.selectItem(position)
                }
            }

            2 -> {
                val menu = fragment as MenuFragment
                val item = adapter.data[position] as EnhanceInfoBean
                // Any aiType other than 99999999 goes into the enhance flow with the home-center
                // purchase source. That one value opens a web view titled with the item's title
                // instead.
                if (item.aiType != 99999999) {
                    EnhanceRouteUtils.routeToEnhance(
                        EnumPurchaseSource.SUBSCRIBE_HOME_CENTER.value,
                        menu.requireActivity(),
                        item,
                        "",
                        false
                    )
                } else {
                    AppIntentUtils.openWebView(
                        menu.requireActivity(),
                        "https://h5.example/model",
                        item.title
                    )
                }
            }

            else -> {
                val subscribe = fragment as SubscribeFragment
                // The item is read from subscribeAdapter rather than from the adapter parameter,
                // so both must hold the same list for position to match.
                val itemData = subscribe.subscribeAdapter.data[position] as PurchaseInfoBean
                subscribe.subscribeAdapter.apply {
                    if (selectedPosition != position) {
                        notifyItemChanged(selectedPosition)
                        selectedPosition = position
                        notifyItemChanged(selectedPosition)
                        // The recycler view scrolls to the new selection, and the subtitle is
                        // recomputed after selectedPosition has been updated.
                        subscribe.dataBinding.recyclerView.scrollToPositionSafe(position, true)
                        subscribe.updateSubtitle()
                        // The banner adapter gets the new item and only its first two rows are
                        // refreshed. A MessageEvent with code 75 then carries the item to EventBus
                        // subscribers.
                        subscribe.mSubscribeBannerAdapter.purchaseInfo = itemData
                        subscribe.mSubscribeBannerAdapter.notifyItemChanged(0)
                        subscribe.mSubscribeBannerAdapter.notifyItemChanged(1)
                        EventBus.getDefault().post(
                            MessageEvent(75, 0, itemData)
                        )
                    }
                }
            }
        }
    }
}
