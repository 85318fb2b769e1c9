/*
 * Wraps Play Billing client calls in suspend functions that run on the IO dispatcher: consuming
 * and acknowledging purchases, querying owned purchases, purchase history and product details, and
 * launching the purchase screen. Each call reaches the billing client through the
 * GoogleBillingManager passed in, which also supplies the readiness check and the listener. When
 * the manager gives no client, the suspend calls return null instead of throwing. A failed launch
 * is not returned to the caller but reported to the manager's listener. queryProductDetails merges
 * the per-type detail queries into one list.
 */
package com.fenvanix.ai.elnerel.googleBilling

import android.app.Activity
import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryResult
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchaseHistory
import com.android.billingclient.api.queryPurchasesAsync
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.util.DebugLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleBillHelper(private val googleBillingManager: GoogleBillingManager) {

    /**
     * Returns null without calling the client when the manager is not ready; otherwise consumes
     * the purchase by its token, which in Play Billing lets a one-time product be bought again.
     */
    suspend fun onConsumeAsync(purchase: Purchase): ConsumeResult? {
        if (!googleBillingManager.isReady()) return null
        DebugLog.log("支付弹窗","进行消耗:"+purchase.purchaseToken)
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        return withContext(Dispatchers.IO) {
            googleBillingManager.billingClient()?.consumePurchase(consumeParams)
        }
    }

    /**
     * Only a purchase that is PURCHASED and not yet acknowledged is acknowledged; a pending
     * purchase, an already acknowledged one and a not-ready manager all give null, so null here
     * does not by itself mean failure.
     */
    suspend fun onConsumeOneTime(purchase: Purchase): BillingResult? {
        if (!googleBillingManager.isReady()) return null
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken).build()
                return withContext(Dispatchers.IO) {
                    googleBillingManager.billingClient()?.acknowledgePurchase(acknowledgePurchaseParams)
                }
            }
        }
        return null
    }

    fun launchPurchaseFlow(
        activity: Activity,
        details: ProductDetails,
        orderNo: String,
        restorePurchaseBean: RestorePurchaseBean?=null
    ) {
        val productDetailsParamsList = ArrayList<BillingFlowParams.ProductDetailsParams>()
        // Uses the first subscription offer's token. An in-app product has no
        // subscriptionOfferDetails, so the token is empty and the params are built without it.
        val offerToken = details.subscriptionOfferDetails?.get(0)?.offerToken?:""
        val productDetailsParams = if (TextUtils.isEmpty(offerToken)) {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .build()
        } else {
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(details)
                .setOfferToken(offerToken)
                .build()
        }
        productDetailsParamsList.add(productDetailsParams)
        val billingFlowParamsBuilder = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
        if (restorePurchaseBean == null) {
            billingFlowParamsBuilder.setObfuscatedAccountId(orderNo)
        } else {
            billingFlowParamsBuilder.setSubscriptionUpdateParams(
                BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(restorePurchaseBean.purchaseToken?:"")
                    .setSubscriptionReplacementMode(BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE).build()
            )
        }
        val billingFlowParams = billingFlowParamsBuilder.build()
        // A missing client counts as ERROR, so the listener still hears of the failure; OK only
        // means the flow was launched.
        val responseCode = googleBillingManager.billingClient()?.launchBillingFlow(
            activity, billingFlowParams
        )?.responseCode ?: BillingClient.BillingResponseCode.ERROR
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            googleBillingManager.billingListener()?.onLaunchBillingFailed(responseCode)
        }
    }

    /**
     * There is no readiness check here, so the result is null only when the manager has no client;
     * productType is a BillingClient.ProductType value such as INAPP or SUBS.
     */
    suspend fun queryPurchases(productType: String): PurchasesResult? {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(productType)
            .build()
        return withContext(Dispatchers.IO) {
            googleBillingManager.billingClient()?.queryPurchasesAsync(queryPurchasesParams)
        }
    }

    /**
     * Works like queryPurchases, but returns the purchase history records for the type.
     */
    suspend fun queryPurchasesHistory(productType: String): PurchaseHistoryResult? {
        val queryPurchaseHistoryParams =
            QueryPurchaseHistoryParams.newBuilder()
                .setProductType(productType)
                .build()
        return withContext(Dispatchers.IO) {
            googleBillingManager.billingClient()?.queryPurchaseHistory(queryPurchaseHistoryParams)
        }
    }

    /**
     * Builds one product entry per bean; a bean without googleProductId is sent with an empty id.
     */
    suspend fun querySkuDetail(
        productType: String,
        subscribeList: List<PayListBean>
    ): ProductDetailsResult? {
        val skuList = ArrayList<QueryProductDetailsParams.Product>()
        subscribeList.forEach { bean ->
            skuList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(bean.googleProductId ?: "")
                    .setProductType(productType)
                    .build()
            )
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(skuList)
            .build()
        return withContext(Dispatchers.IO) {
            googleBillingManager.billingClient()?.queryProductDetails(queryProductDetailsParams)
        }
    }

    /**
     * Works like querySkuDetail, but takes the product ids directly.
     */
    suspend fun querySkuDetailById(
        productType: String,
        subscribeList: List<String>
    ): ProductDetailsResult? {
        val skuList = ArrayList<QueryProductDetailsParams.Product>()
        subscribeList.forEach { id ->
            skuList.add(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(id)
                    .setProductType(productType)
                    .build()
            )
        }
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(skuList)
            .build()
        return withContext(Dispatchers.IO) {
            googleBillingManager.billingClient()?.queryProductDetails(queryProductDetailsParams)
        }
    }

    /**
     * The details of the one-time and the subscription products together; null when a query
     * fails, so the page shows its error.
     */
    suspend fun queryProductDetails(
        oneTimeList: List<PayListBean>,
        subsList: List<PayListBean>
    ): List<ProductDetails>? {
        // A type whose list is empty is skipped, so it is never queried and cannot fail. The other
        // queries run one after the other. For example, an empty oneTimeList and two subscription
        // beans give a single SUBS query.
        val results = listOf(BillingClient.ProductType.INAPP to oneTimeList, BillingClient.ProductType.SUBS to subsList)
            .filter { it.second.isNotEmpty() }
            .map { querySkuDetail(it.first, it.second) }
        // A null result (no client) counts as a failure because its response code is null, not OK.
        // When both lists are empty, results is empty and an empty list is returned instead of
        // null.
        if (results.any { it?.billingResult?.responseCode != BillingClient.BillingResponseCode.OK }) return null
        return results.flatMap { it?.productDetailsList.orEmpty() }
    }
}
