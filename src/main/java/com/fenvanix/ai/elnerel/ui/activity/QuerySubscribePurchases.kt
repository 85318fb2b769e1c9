/*
 * Queries current subscription purchases, returning null when the activity has no billing helper.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.android.billingclient.api.PurchasesResult

internal suspend fun querySubscribePurchases(activity: VipActivity): PurchasesResult? {
    val billingHelper = activity.mGoogleBillHelper ?: return null
    return billingHelper.queryPurchases("subs")
}
