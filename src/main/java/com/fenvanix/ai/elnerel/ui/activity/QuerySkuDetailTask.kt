/*
 * Queries product details for whichever product kind is present, then, on the main thread, adds
 * the results to the activity's goods list and either formats them or shows the error state.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.util.LogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun querySkuDetailTask(
    subscribeList: List<PayListBean>,
    activity: VipActivity,
    consumeList: List<PayListBean>
) {
    // Subscriptions are queried when the list is non-empty; otherwise one-time ("inapp") products
    // are queried, even if that list is also empty.
    val result = if (subscribeList.size == 0) {
        activity.mGoogleBillHelper?.querySkuDetail("inapp", consumeList)
    } else {
        activity.mGoogleBillHelper?.querySkuDetail("subs", subscribeList)
    }
    withContext(Dispatchers.Main) {
        // Null covers a missing billing helper as well as a null query result.
        if (result == null) {
            activity.querySkuError()
            LogUtil.log("会员页面", "订阅/一次性商品有一个为空的情况下，查询不到数据")
        } else {
            LogUtil.log("会员页面", "订阅/一次性商品有一个为空的情况下，查询到数据")
            if (result.billingResult.responseCode == 0) {
                activity.mQueryGoodsList.addAll(result.productDetailsList ?: arrayListOf())
                LogUtil.log("会员页面", "查询订阅商品列表成功:::$result")
                activity.formatData()
            } else {
                activity.querySkuError()
                LogUtil.log("会员页面", "获取商品数据失败，展示失败UI")
            }
        }
    }

}
