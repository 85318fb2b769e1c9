/*
 * Turns a subscription purchase query into restorable entries on the activity, and posts false to
 * checkCanRestore when the query is missing or fails.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.PurchasesResult
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingUtils
import com.fenvanix.ai.elnerel.util.LogUtil

internal fun restorePurchasesUpdate(querySubscribe: PurchasesResult?, activity: VipActivity) {
    if (querySubscribe == null) {
        activity.viewModel.checkCanRestore.postValue(false)
        LogUtil.log("会员页面", "只有订阅商品时，查询可恢复购买为空")
    } else {
        // On OK, the converted purchases are appended to mRestoreList.
        if (querySubscribe.billingResult.responseCode == 0) {
            activity.mRestoreList.addAll(
                GoogleBillingUtils.convertToRestoreBeans(
                    activity,
                    querySubscribe.purchasesList
                )
            )
            LogUtil.log("会员页面", "只有订阅商品时，可恢复购买项目:::${querySubscribe.purchasesList}")
        } else {
            activity.viewModel.checkCanRestore.postValue(false)
            LogUtil.log("会员页面", "只有订阅商品时，查询可恢复购买失败")
        }
        // Runs for any non-null result, whether it succeeded or failed; it is skipped when the
        // result is null.
        activity.checkRestore()
    }
}
