/*
 * Runs the one-time and subscription product-detail queries at once in the receiver scope, waits
 * for both, then merges them on the main thread unless the activity is finishing or destroyed.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.util.DebugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.querySkuDetailFlow(
    activity: SubscribeActivity,
    consumeList: List<PayListBean>,
    subscribeList: List<PayListBean>
) {
    DebugLog.instance.log("会员页面","开始查询GP后台的商品,都有")
    // An empty list starts no query, so its result stays null, which mergeProductDetails treats as
    // not queried.
    val mQueryConsumeSku = if (consumeList.size > 0) {
        this@querySkuDetailFlow.async {
            activity.queryConsumeSkuDetails(consumeList)
        }
    } else null

    val mQuerySubscribeSku = if (subscribeList.size > 0) {
        this@querySkuDetailFlow.async {
            activity.querySubscribeSkuDetails(subscribeList)
        }
    } else null

    // Both async blocks start before either await, so the two queries overlap.
    val consumeResult = mQueryConsumeSku?.await()
    val subscribeResult = mQuerySubscribeSku?.await()

    if (!activity.isFinishing && !activity.isDestroyed) {
        withContext(Dispatchers.Main) {
            activity.mergeProductDetails(consumeResult, subscribeResult)
        }
    }
}
