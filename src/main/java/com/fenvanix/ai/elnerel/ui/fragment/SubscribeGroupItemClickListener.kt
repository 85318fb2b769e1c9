/*
 * Handles taps on the subscription plan lists of SubscribeGroupFragment. Kind 0 reads the tapped
 * plan from proAdapter and any other kind from liteAdapter; the rest of the handling is the same.
 * The tapped plan becomes that adapter's selection, then the coin text, the list scroll, the
 * banner adapter and the day price are refreshed, and event 75 carries the plan to other
 * subscribers.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

class SubscribeGroupItemClickListener(
    val fragment: SubscribeGroupFragment,
    val kind: Int
): OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (kind) {
            0 -> {
                val selectedItem: PurchaseInfoBean = fragment.proAdapter.data[position]
                val proAdapter = fragment.proAdapter
                // A full rebind happens only when the selection changes, so tapping the already
                // selected plan skips it; the steps after this check still run.
                if (proAdapter.selectedPurchase != selectedItem) {
                    proAdapter.selectedPurchase = selectedItem
                    proAdapter.notifyDataSetChanged()
                }
                // A null productId is looked up as an empty string, and the coin count is
                // formatted into the text as a string.
                val coins = CoinsUtils.getSendCoinsForProduct(selectedItem.productId ?: "")
                fragment.dataBinding.tvCoins.text = String.format(fragment.getString(2131953709), coins.toString())
                fragment.dataBinding.rvSubscribe.smoothScrollToPosition(position)
                fragment.bannerAdapter.apply {
                    purchaseInfo = selectedItem
                    // Only rows 0 and 1 of the banner adapter are rebound after its plan is
                    // replaced.
                    notifyItemChanged(0)
                    notifyItemChanged(1)
                }
                fragment.showDayPrice()
                EventBus.getDefault().post(MessageEvent(75, 0, selectedItem))
            }
            else -> {
                val selectedItem: PurchaseInfoBean = fragment.liteAdapter.data[position]
                val liteAdapter = fragment.liteAdapter
                if (liteAdapter.selectedPurchase != selectedItem) {
                    liteAdapter.selectedPurchase = selectedItem
                    liteAdapter.notifyDataSetChanged()
                }
                val coins = CoinsUtils.getSendCoinsForProduct(selectedItem.productId ?: "")
                fragment.dataBinding.tvCoins.text = String.format(fragment.getString(2131953709), coins.toString())
                fragment.dataBinding.rvSubscribe.smoothScrollToPosition(position)
                fragment.bannerAdapter.apply {
                    purchaseInfo = selectedItem
                    notifyItemChanged(0)
                    notifyItemChanged(1)
                }
                fragment.showDayPrice()
                EventBus.getDefault().post(MessageEvent(75, 0, selectedItem))
            }
        }
    }
}
