/*
 * Turns Play purchases into the beans that the restore and check requests send. The app's order
 * number travels as the purchase's obfuscated account id, which the purchase flow sets.
 */
package com.fenvanix.ai.elnerel.googleBilling

import android.content.Context
import com.android.billingclient.api.Purchase
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean

object GoogleBillingUtils {

    fun convertToRestoreBeans(context: Context, purchases: List<Purchase>): List<RestorePurchaseBean> =
        purchases.map { purchase ->
            RestorePurchaseBean(
                applicationName = context.getString(R.string.app_name),
                packageName = purchase.packageName,
                productId = purchase.products.firstOrNull() ?: "",
                purchaseToken = purchase.purchaseToken,
                transactionId = purchase.orderId ?: "",
                autoRenewing = purchase.isAutoRenewing,
                orderNo = purchase.accountIdentifiers?.obfuscatedAccountId ?: "",
                purchaseTime = purchase.purchaseTime,
                purchaseState = purchase.purchaseState,
            )
        }
}
