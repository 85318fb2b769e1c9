/*
 * Drives a discounted one-time-purchase screen on top of the shared billing base class.
 * queryPurchaseInfoList loads the server product list; its handler is expected to pass that list
 * to queryConsumeDetails, which adds Google Play prices, picks the active offer into purchaseInfo
 * and sets purchaseLiveData2. When Play Billing reports a purchase, handlePurchases either waits
 * on a pending one or keeps a completed order in pendingPurchase. It then consumes that order,
 * saves it locally and commits it to the server, with results routed through
 * DiscountsPurchaseResultHandler. LiveData updates run on the main thread and failures are posted on
 * EventBus.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseBillingViewModel
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.MessageEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

/**
 * 特价会员ViewModel
 */
class DiscountsPurchaseViewModel : BaseBillingViewModel() {

    // 欢迎礼包商品信息
    var welcomePackInfo: PurchaseInfoBean? = null

    // 其他特价商品信息
    var subscribeInfo: PurchaseInfoBean? = null

    var extraPurchaseInfo: PurchaseInfoBean? = null

    /**
     * Starts as null and is only set to true once product details are matched and the price lists
     * are built, so observers can tell "not loaded yet" from "loaded".
     */
    val purchaseLiveData2 = MutableLiveData<Boolean?>(null)

    /**
     * Set by handlePurchases only for completed orders whose id contains "GPA", then read by the
     * consume block in the same method.
     */
    var pendingPurchase: Purchase? = null

    var pendingStatus:Int = -1



    /**
     * When the item is already owned, this override only writes a log entry; it neither consumes
     * nor changes any LiveData.
     */
    override fun consumeOwnedItem() {
        AppLogUtils.log("支付弹窗", "消耗型商品已拥有，进行消耗")
    }

    /**
     * Handles only the first purchase, so the list must hold at least one element. Pending
     * purchases return early and skip consumption entirely.
     */
    override fun handlePurchases(result: BillingResult, purchases: List<Purchase>) {
        val purchase = purchases[0]
        val purchaseState = purchase.purchaseState
        // 支付完成后，检查支付状态，更新界面
        when (purchaseState){
            Purchase.PurchaseState.PENDING -> {
                // 待处理的订单，超时后仍未返回结果则更新界面
                viewModelScope.launch {
                    // 2 × 60 × 1000 = 120000 ms: a pending purchase is given two minutes before
                    // loading is hidden and the delay state is published.
                    delay(2 * 60 * 1000L)
                    hideLoading()
                    // The arguments 5 and the message are passed through to postPurchaseResult as
                    // they stand.
                    postPurchaseResult(5, "处理后，超时未返回结果", "")
                    purchaseCancelLiveData.value = EnumSubscribeState.STATE_PURCHASE_DELAY.value
                    AppLogUtils.log("支付弹窗", "正在准备中，不做处理")
                }
                // Returning here keeps a pending order out of the consume block below, even if
                // pendingPurchase still holds an earlier order.
                return
            }
            else ->{
                // A null orderId becomes an empty string, which never contains "GPA", so such a
                // purchase is not reported or stored in pendingPurchase.
                val orderId = purchase.orderId ?: ""
                AppLogUtils.log("支付弹窗", "已完成支付，上报服务器支付成功---状态为:${purchase.purchaseState}")
                if (orderId.contains("GPA")) {
                    ReportUtils.reportPurchaseRepeat()
                    AppLogUtils.log("支付弹窗", "Ai写真商品够买，上报数据")
                    ReportUtils.reportGooglePurchase(purchaseInfo,purchase)
                    pendingPurchase = purchase
                }
                setLoadingVisible(true)
            }
        }
        //统一消耗
        if (pendingPurchase!=null){
            // The consume block runs only when a completed "GPA" order has been stored, either now
            // or by an earlier call.
            setLoadingVisible(true)
            val order = pendingPurchase!!
            // This result is used both as the orderId of the local record and as the id sent to
            // commitConsumablesOrder and its handlers.
            val transactionId = toRestorePurchaseBean(order)
            // Kept for the failure events, where it fills the purchaseToken field; it falls back
            // to an empty string when the purchase has no account identifiers.
            val payload = order.accountIdentifiers?.obfuscatedAccountId ?: ""
            viewModelScope.launch {
                // consumePurchase runs inside viewModelScope; a null billingManager gives a null
                // result, and then nothing below runs.
                val consumeResult =  billingManager?.onConsumeAsync(order)
                // Switches to the main thread because the branches below set LiveData.value, which
                // must be called there.
                withContext(Dispatchers.Main){
                    consumeResult?.let { result ->
                        val description = "支付成功"
                        // The raw response code is kept for the failure description and for the
                        // SubscribeUtils.getErrorMessage lookup.
                        val purchaseOrAticleResult = result.billingResult.responseCode

                        //统一的结果处理
                        when (result.billingResult.responseCode) {
                            BillingClient.BillingResponseCode.OK -> {
                                //本地数据存储
                                if (pendingPurchase!=null){
                                    val transactionId2 =  pendingPurchase!!.orderId
                                    // Removes the "#test" marker from the account id before it is
                                    // stored, so local records keep the plain id.
                                    val payload2 = pendingPurchase!!.accountIdentifiers?.obfuscatedAccountId?.replace("#test","")?:""

                                    // Saves the order locally before the server commit, so a
                                    // record exists even if the request fails. If the purchase
                                    // lists no products, productId falls back to an empty string.
                                    val googlePurchase = LocalPurchaseOrderBean(
                                        productId =  if (pendingPurchase!!.products.isNotEmpty())pendingPurchase!!.products[0] else "",
                                        orderNo = payload2,
                                        restorePurchaseBean = transactionId,
                                        name = "${CoinsUtils.calculateVideoTimes(purchaseInfo?.sendCoins?:0)}",
                                        transactionId = transactionId2
                                    )
                                    AppLogUtils.log("本地存储","构建保存对象:::${googlePurchase}")
                                    AppLocalDataUtils.addLocalOrder(googlePurchase)
                                }


                                // Commits the consumed order to the server. The same handler type
                                // receives both outcomes, told apart by its last argument, 0 for
                                // success and 1 for failure.
                                launchRequest(
                                    isShowDialog = false,
                                    block = { purchaseRepository.commitConsumablesOrder(transactionId) },
                                    success = DiscountsPurchaseResultHandler(this@DiscountsPurchaseViewModel, transactionId, 0),
                                    error = DiscountsPurchaseResultHandler(this@DiscountsPurchaseViewModel, transactionId, 1),
                                    isSkipOverTime = false
                                )
                                AppLogUtils.log("支付弹窗", "消耗成功，请求接口进行消耗")
                            }
                            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                                // Only this failure code shows a user message; the general failure
                                // branch only hides loading and reports.
                                messageLiveData.value =  BaseApp.Companion.getInstance().getString(R.string.error_msg21)
                                hideLoading()
                                AppLogUtils.log("支付弹窗", "消耗失败，不做处理---${result.billingResult.responseCode}")

                                // Both failure branches post the same report, made of the token,
                                // response code and error text, with fixed type values, so
                                // listeners see one event shape.
                                EventBus.getDefault().post(
                                    MessageEvent(
                                        16, 0, ConsumeResultBean(
                                            detail = description + "消耗失败," +
                                                    "purchaseToken为:${order.purchaseToken}--${purchaseOrAticleResult}" + "-" + SubscribeUtils.getErrorMessage(
                                                purchaseOrAticleResult
                                            ),
                                            memberType = purchaseInfo?.memberType ?: 0,
                                            orderNo = payload,
                                            orderTime = System.currentTimeMillis(),
                                            source = 31,
                                            status = 1,
                                            transactionId = pendingPurchase?.orderId?:"",
                                            taskId = ""
                                        )
                                    )
                                )
                            }
                            else -> {
                                hideLoading()
                                AppLogUtils.log("支付弹窗", "消耗失败，不做处理---${result.billingResult.responseCode}")
                                //上报数据，异常数据
                                EventBus.getDefault().post(
                                    MessageEvent(
                                        16, 0, ConsumeResultBean(
                                            detail = description + "消耗失败," +
                                                    "purchaseToken为:${order.purchaseToken}--${purchaseOrAticleResult}" + "-" + SubscribeUtils.getErrorMessage(
                                                purchaseOrAticleResult
                                            ),
                                            memberType = purchaseInfo?.memberType ?: 0,
                                            orderNo = payload,
                                            orderTime = System.currentTimeMillis(),
                                            source = 31,
                                            status = 1,
                                            transactionId = pendingPurchase?.orderId?:"",
                                            taskId = ""

                                        )
                                    )
                                )
                            }
                        }
                    }
                }

            }
        }
    }


    /**
     * Publishes the billing-launched state on purchaseCancelLiveData.
     */
    override fun onPurchaseFinished() {
        val data = purchaseCancelLiveData
        data.value = EnumSubscribeState.STATE_LAUNCH_BILLING.value
    }

    /**
     * Publishes the connection-error state on the same LiveData, so the screen reads both outcomes
     * from one observer.
     */
    override fun onPurchaseFailed() {
        val data = purchaseCancelLiveData
        data.value = EnumSubscribeState.STATE_CONNECT_ERROR.value
    }

    /**
     * 加载所有商品数据
     */
    fun queryPurchaseInfoList() {
        // Loading is hidden and toasts are off; DiscountsSkuListHandler gets 0 for success and 1
        // for failure.
        launchRequest(
            isShowDialog = false,
            block = {
                //查询可消耗的商品信息列表
                purchaseRepository.getConsumablesList(4)
            },
            success = DiscountsSkuListHandler(this, 0),
            error = DiscountsSkuListHandler( this,1),
            isSkipOverTime = false
        )
    }

    /**
     * 查询消耗型商品详情
     */
    public fun queryConsumeDetails(subscribeList: List<PurchaseInfoBean>) {
        // BillingManager 未就绪时不查询
        if (billingManager?.isReady() == false) {
            return
        }
        viewModelScope.launch {
            val skuDetailsResult =
                if (subscribeList.isNotEmpty()) async {
                    billingManager?.querySkuDetail(
                        BillingClient.ProductType.INAPP,
                        subscribeList
                    )
                } else null
            val skuResult = skuDetailsResult?.await()
            skuResult?.let {
                val resultDetails = it.productDetailsList
                val result = it.billingResult
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    AppLogUtils.log(
                        "特价会员页面",
                        "skuResult:${resultDetails ?: ArrayList<ProductDetails>()}"
                    )
                    if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                        resultDetails?.forEach {
                            // Server entries are matched by productId and Google pay type; a
                            // details entry with no match leaves subscribe null, and the
                            // assignments below then do nothing.
                            val subscribe = subscribeList.firstOrNull { sku ->
                                sku.productId == it.productId && sku.payType == EnumPayType.GOOGLE.value
                            }
                            val pd = it.oneTimePurchaseOfferDetails
                            // 处理android内置支付与服务器端支付项对应情况
                            subscribe?.priceAmountMicros = pd?.priceAmountMicros
                            subscribe?.googlePrice = pd?.formattedPrice
                            subscribe?.priceCurrencyCode = pd?.priceCurrencyCode
                            subscribe?.productDetails = it
                            // Type 6 is set on every matched Google product, the same for both
                            // offers.
                            subscribe?.type = 6
                            // "welcome_pack_1" fills welcomePackInfo; every other product
                            // overwrites subscribeInfo, so the last such entry in resultDetails
                            // wins. The next step prefers subscribeInfo over the welcome pack when
                            // it chooses purchaseInfo.
                            if (it.productId=="welcome_pack_1"){
                                welcomePackInfo = subscribe
                            }else{
                                subscribeInfo = subscribe
                            }
                        }
                        //在这里，一起过滤获取到的数据
                        purchaseInfo = if (subscribeInfo!=null) subscribeInfo else welcomePackInfo
                        // Stripe and PayPal entries come straight from the server list without
                        // Google details, filtered by pay type into separate lists.
                        productDetailsList = SubscribeUtils.filterByPayType(
                            EnumPayType.STRIPE.value,
                            subscribeList
                        )
                        purchaseList = SubscribeUtils.filterByPayType(
                            EnumPayType.PAYPAL.value,
                            subscribeList
                        )
                        // Set only after purchaseInfo and both lists are assigned, so observers
                        // read complete data.
                        purchaseLiveData2.value = true
                    }else{
                        AppLogUtils.log("特价会员页面", "获取商品数据失败，展示失败UI")
                    }
                }
            }
        }
    }

}
