/*
 * Holds the shared billing state and purchase flow for screens that buy products through Google
 * Play or another pay type. A purchase starts by filling purchaseInfo, productId, payType and the
 * reporting fields; createOrder then asks the purchase repository for an order, and
 * BillingOrderHandler receives the result. Google purchase updates arrive in onPurchasesUpdated,
 * which filters them by productId and routes them by response code. Success and failure both end
 * in postPurchaseResult, which builds one PurchaseResultBean from the current state and either
 * reports it directly or posts it as an event.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.StringUtils
import com.fenvanix.ai.elnerel.bean.OrderInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseCollectBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.enumModel.EnumLoadingState
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingListener
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.PurchaseGroupUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Subclasses implement the abstract hooks and receive GoogleBillingListener callbacks once
 * startBillingConnection has registered them with a new manager.
 */
abstract class BaseBillingViewModel : BaseProjectViewModel(), GoogleBillingListener {

    /**
     * Created only in startBillingConnection; while it is null, restartPurchase skips the
     * readiness check.
     */
    var billingManager: GoogleBillingManager? = null

    var purchaseInfo: PurchaseInfoBean? = null
    /**
     * Raw purchase source code; postPurchaseResult maps it for the report and sends
     * splash-subscribe results straight to reportPayResult instead of the event bus.
     */
    var purchaseSource = 0

    /**
     * 获得当前价格
     */
    val priceLiveData: MutableLiveData<Any> = MutableLiveData()

    var productDetailsList: MutableList<PurchaseInfoBean> = arrayListOf()
    var purchaseList: MutableList<PurchaseInfoBean> = arrayListOf()

    /**
     * 购买取消
     */
    val purchaseCancelLiveData = MutableLiveData<Int>()

    /**
     * 消息
     */
    val messageLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * 加载状态
     */
    val loadingLiveData: MutableLiveData<Int> = MutableLiveData(EnumLoadingState.LOADING_SHOW_FULL.value)

    /**
     * 支付描述
     */
    var payDescription: String = ""

    /**
     * 支付的商品id
     */
    var productId: String = ""

    /**
     * 支付来源：用于上报
     */
    var sourceChannel: String = ""

    /**
     * 支付额外信息：用于上报
     */
    var extraInfo: String = ""

    var billingState: Int = 0


    /**
     * Copied into the report bean as aiType; stays -1 until a caller sets it.
     */
    var purchaseType = -1

    /**
     * When true, the report uses subscribeType 6 whatever the member type is.
     */
    open var isSubscribed: Boolean = false

    /**
     * Selects which group data goes into the report: 12 uses the splash group, 6 the general one,
     * and any other value none.
     */
    var groupFlag:Int = -1
    /**
     * Defaults to Google; any other value makes restartPurchase skip the billing readiness and
     * product-detail checks.
     */
    var payType: Int = EnumPayType.GOOGLE.value

    /**
     * Holds the created order; postPurchaseResult reads its orderNo, or uses an empty string when
     * no order exists yet.
     */
    val orderInfoLiveData: MutableLiveData<OrderInfoBean> = MutableLiveData()

    companion object {
        // Builds a restore record from a Google Purchase, taking the first product id or an empty
        // string when the purchase lists none, and treating a missing acknowledged flag as true.
        fun toRestorePurchaseBean(purchase: Purchase): RestorePurchaseBean {
            val purchaseJson = JSONObject(purchase.originalJson)
            return RestorePurchaseBean(
                StringUtils.getString(2131951995),
                purchaseJson.optString("packageName"),
                purchase.products.getOrElse(0) { "" },
                purchase.purchaseToken,
                purchase.orderId,
                purchaseJson.optBoolean("acknowledged", true),
                purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
            )
        }

        /**
         * 判断PurchaseCollectBean是否为null，或其内的stripPurchaseInfoBean和paypalPurchaseInfoBean是否都为null
         */
        fun isPurchaseCollectEmpty(purchaseCollectBean: PurchaseCollectBean?): Boolean {
            // Empty when the bean is null or holds neither a stripe nor a PayPal purchase; if
            // either one is present, the bean is not empty.
            return purchaseCollectBean == null ||
                    (purchaseCollectBean.stripPurchaseInfoBean == null &&
                            purchaseCollectBean.paypalPurchaseInfoBean == null)
        }
    }

    /**
     * Hooks for subclasses: onPurchasesUpdated calls handlePurchases on success and
     * consumeOwnedItem when the item is already owned, and handleBillingError calls
     * onPurchaseFailed.
     */
    abstract fun onPurchaseFinished()
    abstract fun consumeOwnedItem()
    abstract fun handlePurchases(billingResult: BillingResult, purchases: List<Purchase>)
    abstract fun onPurchaseFailed()

    /**
     * 重新购买
     */
    fun restartPurchase() {
        // Loading is shown first, so every path below that does not reach createOrder hides it
        // again.
        setLoadingVisible(true)
        when {
            // Non-Google payments need no billing client, so an existing purchaseInfo goes
            // straight to order creation.
            isNotGooglePay() -> {
                purchaseInfo?.let { createOrder(it) }
            }

            else -> {
                // Only a manager that exists but is not ready aborts the retry; a null manager
                // falls through to the product check.
                billingManager?.let {
                    if (!billingManager!!.isReady()) {
                        hideLoading()
                        return
                    }
                }
                // Without Google product details no order is created; with a null purchaseInfo
                // nothing happens and the full loading state stays shown.
                purchaseInfo?.let {
                    if (purchaseInfo?.productDetails == null) {
                        hideLoading()
                    } else {
                        createOrder(it)
                    }
                }
            }
        }
    }

    /**
     * 设置加载框是否显示
     */
    fun setLoadingVisible(isShow: Boolean) {
        if (isShow) {
            loadingLiveData.setValue(EnumLoadingState.LOADING_SHOW_FULL.value)
        } else {
            loadingLiveData.setValue(EnumLoadingState.LOADING_SHOW_CONTENT.value)
        }
    }

    fun isNotGooglePay(): Boolean {
        return payType != EnumPayType.GOOGLE.value
    }

    fun isStripePay(): Boolean {
        return payType == EnumPayType.STRIPE.value
    }


    /**
     * The base version ignores both arguments and returns a new empty list; it is open so
     * subclasses can supply their own selection.
     */
    open fun filterProducts(
        subscribeList: List<PurchaseInfoBean>,
        result: ProductDetailsResult
    ): ArrayList<PurchaseInfoBean> {
        return arrayListOf()
    }


    /**
     * 隐藏Loading
     */
    fun hideLoading() {
        loadingLiveData.setValue(EnumLoadingState.LOADING_HIDE.value)
    }






    /**
     * Entry point for Google purchase updates. It acts only when productId matches the productId
     * of the current purchaseInfo, so updates for another product, or updates that arrive with no
     * purchaseInfo, are dropped.
     */
    fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>) {
        if (productId != purchaseInfo?.productId){
            return
        }
        AppLogUtils.log("多回调","productId:$productId")
        AppLogUtils.log("多回调","isPurchase:$isSubscribed")
        AppLogUtils.log("多回调","type:${purchaseInfo?.type}")
        AppLogUtils.log("多回调","source:$purchaseSource")
        // OK reports payStatus 1 with the first purchase's order id before the subclass handles
        // the purchase. A user cancel and unavailable billing also show a message, and an
        // already-owned item is consumed without any report.
        when (result.responseCode) {
            BillingResponseCode.OK -> {

                val orderId = purchases[0].orderId

                postPurchaseResult(
                    1,
                    "",
                    orderId ?: ""
                )
                handlePurchases(result, purchases)
            }
            BillingResponseCode.USER_CANCELED -> {
                messageLiveData.setValue(StringUtils.getString(2131954178))
                purchaseCancelLiveData.setValue(EnumSubscribeState.STATE_PURCHASE_CANCEL.value)
                // With isParseError false, this posts status 7 and hides loading but never calls
                // onPurchaseFailed.
                handleBillingError(result.responseCode, false)
            }
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                messageLiveData.setValue(StringUtils.getString(2131954179))
                handleBillingError(result.responseCode, false)
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                AppLogUtils.log("支付弹窗", "消耗型商品已拥有，进行消耗")
                consumeOwnedItem()
            }
            else -> {
                handleBillingError(result.responseCode, false)
            }
        }
    }

    /**
     * 处理支付失败逻辑
     */
    fun handleBillingError(billingResult: Int, isParseError: Boolean) {
        // Maps a response code to a payStatus: 5 for timeout, disconnection and the unavailable or
        // error codes, 3 for an unsupported feature, and 7 for a user cancel. Any other code posts
        // nothing but still hides loading.
        when (billingResult) {
            BillingResponseCode.SERVICE_TIMEOUT -> {
                postPurchaseResult(
                    5,
                    SubscribeUtils.getErrorMessage(billingResult), ""
                )
            }

            BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                postPurchaseResult(
                    3,
                    SubscribeUtils.getErrorMessage(billingResult), ""
                )
            }

            BillingResponseCode.SERVICE_DISCONNECTED -> {
                postPurchaseResult(
                    5,
                    SubscribeUtils.getErrorMessage(billingResult), ""
                )
            }

            BillingResponseCode.USER_CANCELED -> {
                postPurchaseResult(
                    7,
                    SubscribeUtils.getErrorMessage(billingResult), ""
                )
            }

            BillingResponseCode.SERVICE_UNAVAILABLE, BillingResponseCode.BILLING_UNAVAILABLE, BillingResponseCode.ITEM_UNAVAILABLE, BillingResponseCode.ERROR, BillingResponseCode.ITEM_NOT_OWNED -> {
                postPurchaseResult(
                    5,
                    SubscribeUtils.getErrorMessage(billingResult), ""
                )
            }
        }
        // onPurchaseFailed runs only for errors flagged as parse errors, and never for a user
        // cancel.
        if (isParseError && billingResult != BillingResponseCode.USER_CANCELED) {
            onPurchaseFailed()
        }
        hideLoading()
    }

    /**
     * 更新支付结果
     */
    fun postPurchaseResult(googleResultCode: Int, errorMsg: String, orderId: String) {
        // Every field comes from the current state; with no purchaseInfo nothing is reported at
        // all.
        val createOrder = orderInfoLiveData.value
        val orderNo = createOrder?.orderNo ?: ""
        purchaseInfo?.let {
            // For example, a member who is not subscribed and has type NORMAL_FOREVER gives 1, any
            // other member type gives 2, and isSubscribed overrides both with 6.
            val subscribeType = when {
                isSubscribed -> 6
                (it.memberType == EnumVipLeave.NORMAL_FOREVER.value) -> {
                    1
                }

                else -> {
                    2
                }
            }
            val subscribeSource = SubscribeUtils.mapPurchaseSource(purchaseSource)
            val bean = PurchaseResultBean(
                aiType = purchaseType,
                orderNo = orderNo,
                orderTime = System.currentTimeMillis(),
                status = googleResultCode,
                detail = errorMsg,
                source = subscribeSource,
                tradeNo = orderId,
                memberType = it.memberType ?: 1,
                orderType = subscribeType,
                styleId = sourceChannel,
                portraitStyleId = extraInfo,
                dealPrice = purchaseInfo?.price,
                payType = purchaseInfo?.payType
            )
            bean.clientTime = System.currentTimeMillis()

            // Group ids are attached only when the matching group data exists; the bean is logged
            // before they are set.
            if (groupFlag == 12){
                PurchaseGroupUtils.defaultPurchaseTotal?.let {
                    AppLogUtils.log("分组信息", "闪屏页分组信息上报组装:$bean")
                    bean.groupId = it.groupId
                    bean.experimentalConfigId = it.experimentalConfigId
                }
            }else if (groupFlag == 6){
                PurchaseGroupUtils.purchaseTotal?.let {
                    AppLogUtils.log("分组信息", "通用分组信息上报组装:$bean")
                    bean.groupId = it.groupId
                    bean.experimentalConfigId = it.experimentalConfigId
                }
            }

            // Splash subscriptions report right away; every other source posts the bean in a
            // MessageEvent with code 17 on the default EventBus.
            if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_SPLASH.value) {
                reportPayResult(bean)
            } else {
                EventBus.getDefault().post(MessageEvent(17, 0, bean))
            }
        }
    }

    /**
     * Missing fields fall back to defaults: an empty price and product id, memberType 1, type 2
     * and the Google pay type. Success and failure go to BillingOrderHandler with true and false.
     */
    fun createOrder(purchaseInfoBean: PurchaseInfoBean) {
        launchRequest(
            false,
            { getPurchaseRepository().createOrder(
                purchaseInfoBean.price.orEmpty(),
                purchaseInfoBean.memberType ?: 1,
                purchaseInfoBean.type ?: 2,
                purchaseInfoBean.productId.orEmpty(),
                purchaseInfoBean.payType ?: EnumPayType.GOOGLE.value
            ) },
            BillingOrderHandler(this, true),
            BillingOrderHandler(this, false),
            false
        )
    }

    /**
     * Shows loading and replaces any earlier manager with a new one that has this view model
     * registered as its listener.
     */
    fun startBillingConnection() {
        setLoadingVisible(true)
        billingManager = GoogleBillingManager()
        billingManager?.init(BaseApp.getAppContext(), this)
    }
}
