package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.x_2
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingRestoreHelper
import com.fenvanix.ai.elnerel.util.LogUtil

internal fun restorePurchasesUpdate(querySubscribe: x_2?, activity: VipActivity) {
    // A null result returns early, so checkRestore never runs on this path.
    if (querySubscribe == null) {
        activity.viewModel.checkCanRestore.postValue(false)
        LogUtil.log("会员页面", "只有订阅商品时，查询可恢复购买为空")
    } else {
        if (querySubscribe.e().b() == 0) {
            // Appends to mRestoreList rather than replacing it, so earlier items stay.
            activity.mRestoreList.addAll(
                GoogleBillingRestoreHelper.buildRestoreItems(
                    activity,
                    querySubscribe.f()
                )
            )
            LogUtil.log("会员页面", "只有订阅商品时，可恢复购买项目:::${querySubscribe.f()}")
        } else {
            activity.viewModel.checkCanRestore.postValue(false)
            LogUtil.log("会员页面", "只有订阅商品时，查询可恢复购买失败")
        }
        // Runs after both the success and the failure branch.
        activity.checkRestore()
    }
}
