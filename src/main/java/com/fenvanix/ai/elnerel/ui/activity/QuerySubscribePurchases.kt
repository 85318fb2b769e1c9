package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.x_2

internal suspend fun querySubscribePurchases(activity: VipActivity): x_2? {
    // A missing billing helper yields null without querying subscriptions.
    val billingHelper = activity.mGoogleBillHelper ?: return null
    return billingHelper.queryPurchases("subs")
}
