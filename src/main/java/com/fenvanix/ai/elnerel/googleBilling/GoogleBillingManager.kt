/*
 * Wraps a Play Billing client and an optional view model so the app can start purchases,
 * acknowledge or consume them, and query owned purchases and product details. Both fields are
 * public and nullable and are set from outside, and every call reaches them through safe calls, so
 * while either is null an operation returns null or skips reporting. BillingStateListener reports
 * connection results to the same view model. endConnection clears both fields, so a new client
 * must be assigned before the manager is used again. The suspend queries wrap the library's
 * coroutine extensions in Dispatchers.IO.
 */
package com.fenvanix.ai.elnerel.googleBilling

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import com.fenvanix.ai.elnerel.base.viewmodel.BaseBillingViewModel
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GoogleBillingManager {

    /**
     * The caller creates and connects this client; while it is null, isReady is false and the
     * queries return null.
     */
    var billingClient: BillingClient? = null
    /**
     * Receives error codes, loading changes and connection success; reporting is skipped while it
     * is null.
     */
    var viewModel: BaseBillingViewModel? = null

    /**
     * Gives false, not null, when no client exists.
     */
    fun isReady() = billingClient?.isReady == true

    /**
     * 支付
     */
    fun launchBillingFlow(
        activity: Activity,
        details: ProductDetails,
        orderNo: String,
        offerToken: String? = null
    ) {
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
        // The offer token is set only when it is neither null nor empty; otherwise the product
        // params carry just the details.
        if (!TextUtils.isEmpty(offerToken))
            productDetailsParams.setOfferToken(offerToken!!)

        val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(
            listOf(productDetailsParams.build())
        ).setObfuscatedAccountId(orderNo)

        AppLogUtils.log("切换套餐", "orderNo：$orderNo")
        // A missing client counts as ERROR, so the view model still hears of the failure; false
        // marks a flow error, unlike the connection errors reported with true.
        val responseCode = billingClient?.launchBillingFlow(activity, billingFlowParams.build())
            ?.responseCode ?: BillingClient.BillingResponseCode.ERROR
        if (responseCode != BillingClient.BillingResponseCode.OK)
            viewModel?.handleBillingError(responseCode, false)
    }

    /**
     * Reads manager.viewModel when each callback runs, so a view model set after the connection
     * starts still gets the result.
     */
    class BillingStateListener(private val manager: GoogleBillingManager) : BillingClientStateListener {
        /**
         * 连接断开
         */
        override fun onBillingServiceDisconnected() {
            manager.viewModel?.apply {
                // A fixed code of -1 is reported with the connection flag set, and loading is
                // hidden because no setup result follows.
                handleBillingError(-1, true)
                hideLoading()
            }

            // Only logs; no reconnect is started here.
            AppLogUtils.log("谷歌连接", "startConnection")
        }

        override fun onBillingSetupFinished(billingResult: BillingResult) {
            val responseCode = billingResult.responseCode
            if (responseCode == BillingClient.BillingResponseCode.OK) {
                manager.viewModel?.apply {
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        // postValue lets this run off the main thread; loading is not hidden on
                        // success.
                        purchaseCancelLiveData.postValue(EnumSubscribeState.STATE_CONNECT_SUCCESS.value)
                    } else
                        handleBillingError(responseCode, true)
                }
            } else {
                manager.viewModel?.apply {
                    handleBillingError(billingResult.responseCode, true)
                    hideLoading()
                }
            }
        }
    }

    /**
     * 消耗产品
     */
    suspend fun onConsumeAsync(purchase: Purchase): ConsumeResult? {
        // Not ready returns null with no library call, the same value a null client gives.
        if (!isReady()) return null
        AppLogUtils.log("支付弹窗", "进行消耗:${purchase.purchaseToken}")
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        val consumeResult = withContext(Dispatchers.IO) {
            billingClient?.consumePurchase(consumeParams)
        }
        return consumeResult
    }

    /**
     * 确认已支付且未确认的产品
     */
    suspend fun onConsumeOneTime(purchase: Purchase): BillingResult? {
        // Only purchased, unacknowledged purchases are sent; pending or already acknowledged ones
        // return null, as does a client that is not ready.
        if (!isReady() || purchase.purchaseState != Purchase.PurchaseState.PURCHASED) return null
        if (purchase.isAcknowledged) return null
        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken)
                .build()
        val consumeOneTime = withContext(Dispatchers.IO) {
            billingClient?.acknowledgePurchase(acknowledgePurchaseParams)
        }
        return consumeOneTime
    }

    /**
     * 查询已购买的商品
     */
    suspend fun queryPurchases(productType: String): PurchasesResult? {
        // No isReady check is made here, unlike the other calls; only a null client gives a null
        // result.
        val queryPurchasesParams = QueryPurchasesParams.newBuilder().setProductType(productType).build()
        val consumeResult = withContext(Dispatchers.IO) {
            billingClient?.queryPurchasesAsync(queryPurchasesParams)
        }
        return consumeResult
    }

    /**
     * 查询商品信息
     */
    suspend fun querySkuDetail(productType: String, data: List<PurchaseInfoBean>): ProductDetailsResult? {
        // An empty list returns null with no request made.
        if (data.isEmpty()) return null
        val products = mutableListOf<QueryProductDetailsParams.Product>()
        data.forEach {
            // A null productId becomes an empty id, so each bean still adds exactly one product of
            // the given type.
            val productId = it.productId ?: ""
            products.add(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
                    .setProductType(productType).build()
            )
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()

        val consumeResult = withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(params)
        }
        return consumeResult
    }

    /** The same query under the name that the subscribe screens call it by. */
    suspend fun queryProductDetails(productType: String, data: List<PurchaseInfoBean>) = querySkuDetail(productType, data)


    fun endConnection() {
        try {
            // Inside apply, viewModel and billingClient still refer to the manager's fields, so
            // both are cleared after the client is ended.
            billingClient?.apply {
                endConnection()
                viewModel = null
                billingClient = null
            }
        } catch (e: Exception) {
            // If endConnection throws, the exception is only printed and both fields stay set,
            // because they are cleared after that call.
            e.printStackTrace()
        }
    }

    /**
     * Builds and connects a client whose purchases go to the view model and whose connection
     * state BillingStateListener reports to it.
     */
    fun init(context: Context, viewModel: BaseBillingViewModel) {
        this.viewModel = viewModel
        val client = BillingClient.newBuilder(context.applicationContext)
            .setListener { result, purchases ->
                this.viewModel?.onPurchasesUpdated(result, purchases ?: emptyList())
            }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build()
        billingClient = client
        client.startConnection(BillingStateListener(this))
    }

    /** The screen that hears this manager's billing events. */
    var billingListener: BillingListener? = null

    fun billingListener() = billingListener

    fun billingClient() = billingClient

    /**
     * Builds a client for the context unless one is set, connects it and reports the connection
     * and every purchase update to the listener.
     */
    fun startConnection(context: Context, listener: BillingListener) {
        billingListener = listener
        val client = billingClient ?: BillingClient.newBuilder(context.applicationContext)
            .setListener { result, purchases ->
                billingListener?.onPurchasesUpdated(result, purchases ?: mutableListOf())
            }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build().also { billingClient = it }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                billingListener?.onBillingDisconnected()
            }

            // Every set-up result goes to onBillingConnected, whose callers check its code.
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                billingListener?.onBillingConnected(billingResult)
            }
        })
    }

    fun connect(context: Context, listener: BillingListener) = startConnection(context, listener)

    fun bindCallback(context: Context, listener: BillingListener) = startConnection(context, listener)

    fun isConnected() = isReady()

    @get:JvmName("isConnectedValue")
    val isConnected: Boolean get() = isReady()

    fun release() {
        billingListener = null
        endConnection()
    }

    fun disconnect() = release()
}
