/*
 * Handles the billing side of subscribing: it receives purchase updates, reports completed
 * purchases to analytics, stores and submits one-time purchases, and restores earlier purchases
 * with the server. A purchase update is only processed after a payment was started, a restore
 * succeeded or an order is still pending, as tracked by the flags below. Recurring purchases and
 * accepted restores both end in startContinuousMembershipPolling, while a forever purchase is
 * saved locally, sent through getConsumeResult and acknowledged instead. Outcomes are passed on as
 * EnumSubscribeState values together with purchaseCancelLiveData, and restoreSuccess decides
 * whether notifyPurchaseResult reports a restore or a normal purchase.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.BillingClient
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.StringUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseTotalBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.ReportBundleFiller
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.base.BaseViewModel
import com.fenvanix.libMvvm.http.GatedRxHttp
import com.fenvanix.libMvvm.util.FacebookReportUtils
import com.fenvanix.libMvvm.util.FirebaseReportUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.awaitResult
import rxhttp.toAwait
import org.json.JSONObject

/**
 * des : 订阅：处理购买回调、恢复购买、补单及购买结果的上报
 */
abstract class BaseSubscribeViewModel : BaseBillingViewModel() {

    /** The purchase requests go to the purchase repository. */
    val repository get() = purchaseRepository
    //最新交易信息
    var currentPurchaseInfo: PurchaseInfoBean? = null

    /** The discount product whose Play offers querySkuDetail checks; none unless a paywall sets it. */
    var discountPurchaseInfo: PurchaseInfoBean? = null

    //是不是待处理状态
    var pendingPurchase = false

    //是不是刚购买上报成功了
    var restoreSuccess = false

    /**
     * Starts false; in this class it is only set back to false, when the restore request answers
     * with code -1.
     */
    val loadingState = MutableLiveData<Boolean>(false)

    //是不是恢复购买
    var pendingRestore = false

    //是否让自动请求GP信息
    var autoQueryEnabled: Boolean = true
    /**
     * Holds the Job of the latest startContinuousMembershipPolling call and stays null until
     * polling first starts.
     */
    var pollingJob: Job? = null
    var retryCount = 0

    //缓存还没消耗掉的订单
    val queryList = ArrayList<String>()

    /**
     * Filters out purchase updates this screen did not ask for and reports the purchase. It then
     * either marks the order pending, finishes a forever purchase, or starts membership polling.
     */
    override fun handlePurchases(result: BillingResult, purchases: List<Purchase>) {
        // The update is ignored unless a payment was started (payDescription not empty), a restore
        // just succeeded or an earlier order is pending; without one of these there is no purchase
        // here to report or poll for.
        if (!restoreSuccess && !pendingPurchase && TextUtils.isEmpty(payDescription)) {
            AppLogUtils.log("会员页面", "订单号为空，说明未发起过支付，接受到监听不处理")
            return
        }
        // Only the first purchase in the list is handled; later entries are ignored.
        val purchase = purchases[0]
        val purchaseToken = purchase.purchaseToken
        val orderId = purchase.orderId ?: ""
        val accountId: String = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""

        // reportPurchaseRepeat fires whenever purchaseInfo is set, but the revenue events below
        // only fire for order ids containing GPA.
        purchaseInfo?.run {
            ReportUtils.reportPurchaseRepeat()
            if (orderId.contains("GPA")) {
                AppLogUtils.log("支付弹窗", "会员够买成功，上报数据")
                val isFreeDays = isFreeDays == true
                // Free-day plans report the free price and the others report the regular one, both
                // in micros; for example, isFreeDays true with freePriceAmountMicros null gives
                // 0L. The currency code below follows the same choice, so the amount and the
                // currency always come from the same price.
                val price =
                    if (isFreeDays) freePriceAmountMicros
                        ?: 0L else priceAmountMicros ?: 0L
                val realPrice = ReportUtils.formatMicrosAmount(price)
                val money1 = if (isFreeDays) freePriceCurrencyCode ?: "" else priceCurrencyCode ?: ""

                // The Firebase purchase event gets the formatted price, the currency and the type
                // value 3.
                FirebaseReportUtils.logEventWithBundle("purchase", ReportBundleFiller(realPrice, money1, 3))

                // fb推送
                val currency = Currency.getInstance(money1)
                val facebookReportUtils = FacebookReportUtils.instance
                val subscribePrice = realPrice.toDouble()
                val logger = facebookReportUtils.logger
                // Errors from the Facebook logging are caught and printed, so the period events
                // and the state handling below still run.
                try {
                    val bundle = Bundle()
                    bundle.putString("userId", Global.instance.userId)
                    bundle.putString("fb_currency", currency.currencyCode)
                    bundle.putString("fb_order_id", orderId)
                    // _valueToSum carries the amount as a double so the Subscribe event can be
                    // summed; logPurchase records the same amount as a BigDecimal.
                    bundle.putDouble("_valueToSum", subscribePrice)
                    logger.logEvent("Subscribe", bundle)
                    logger.logPurchase(BigDecimal(subscribePrice), currency)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }

                // Trial upgrades get an extra renewal event on top of the period event below.
                if (isTrialUpdate == true) { //订阅
                    ReportUtils.reportTikTokEvent(
                        "subscription_renewed_trial",
                        realPrice, money1, this@BaseSubscribeViewModel.productId
                    )
                }
                // memberType picks exactly one period event; a type that is not listed, or a null,
                // sends no period event.
                when (memberType) {
                    EnumVipLeave.PRO_MONTH.value,
                    EnumVipLeave.NORMAL_MONTH.value,
                    EnumVipLeave.PRO_DISCOUNT_MONTH.value,
                    -> {
                        ReportUtils.reportTikTokEvent(
                            "monthly_purchase", realPrice, money1, this@BaseSubscribeViewModel.productId
                        )
                    }

                    EnumVipLeave.PRO_SEASON.value,
                    EnumVipLeave.PRO_DISCOUNT_SEASON.value,
                    EnumVipLeave.NORMAL_SEASON.value,
                    -> {
                        ReportUtils.reportTikTokEvent(
                            "quarterly_purchase", realPrice, money1, this@BaseSubscribeViewModel.productId
                        )
                    }

                    EnumVipLeave.PRO_YEAR.value,
                    EnumVipLeave.PRO_DISCOUNT_YEAR.value,
                    EnumVipLeave.NORMAL_YEAR.value,
                    EnumVipLeave.PRO_NEW_YEAR.value,
                    -> {
                        ReportUtils.reportTikTokEvent(
                            "annually_purchase",
                            realPrice,
                            money1,
                            this@BaseSubscribeViewModel.productId
                        )
                    }
                    EnumVipLeave.PRO_DISCOUNT_WEEK.value,
                    EnumVipLeave.PRO_WEEK_DISCOUNT.value,
                    EnumVipLeave.NORMAL_WEEK.value,
                    -> { //按每周为单位计费或收费
                        ReportUtils.reportTikTokEvent(
                            "weekly_purchase",
                            realPrice,
                            money1,
                            this@BaseSubscribeViewModel.productId
                        )
                    }
                    EnumVipLeave.NORMAL_FOREVER.value -> {
                        ReportUtils.reportTikTokEvent(
                            "forever_purchase",
                            realPrice,
                            money1,
                            this@BaseSubscribeViewModel.productId
                        )
                    }
                }
            }
        }


        // Cleared before the state branch, so a later notifyPurchaseResult reports a normal
        // purchase rather than a restore, even when a restore let this update through the guard.
        restoreSuccess = false
        // A value of 2 counts as pending: pendingPurchase keeps the guard above open for later
        // updates even without payDescription, and STATE_PURCHASE_DELAY is sent instead of
        // starting polling.
        if (purchase.purchaseState == 2) {
            //待处理的订单
            pendingPurchase = true
            purchaseCancelLiveData.postValue(EnumSubscribeState.STATE_PURCHASE_DELAY.value)
        } else {
            // Any other value clears the pending flag and completes the purchase.
            pendingPurchase = false
            purchaseInfo?.run {
                // Forever purchases are one-time products: they are saved, submitted to the server
                // and acknowledged, and they return without starting membership polling.
                if (memberType == EnumVipLeave.NORMAL_FOREVER.value) {
                    //上传成功后，直接消耗
                    AppLogUtils.log("查询商品", "永久会员支付成功，要确认购买交易:::${orderId}")
                    AppLogUtils.log(
                        "会员页面", "一次性商品支付成功:::${purchaseToken}----${orderId}"
                    )
                    //如果有多个商品，先不管了
                    val productJson =
                        if (purchase.products.isNotEmpty()) purchase.products[0] else ""
                    // The bean takes the first product id (empty when there is none), the
                    // packageName and acknowledged values read by key (acknowledged defaults to
                    // true), and the account identifier or an empty string.
                    val purchaseBean: RestorePurchaseBean = RestorePurchaseBean(
                        StringUtils.getString(R.string.google_name),
                        JSONObject(purchase.originalJson).optString("packageName"),
                        productJson,
                        purchaseToken,
                        orderId,
                        JSONObject(purchase.originalJson).optBoolean("acknowledged", true),
                        accountId
                    )
                    // It stays stored under save_consume_purchase until getRestorePurchase removes
                    // the key, after the server accepts a restore or answers with code 0.
                    LocalDataUtils.putParcelable("save_consume_purchase", purchaseBean)
                    AppLogUtils.log("会员页面", "本地存储永久购买成功的数据:::${purchaseBean}")
                    getConsumeResult(purchaseBean)
                    AppLogUtils.log("会员页面", "开始确认商品")
                    consumeOneTime(purchase)
                    return
                }
            }

            startContinuousMembershipPolling()
        }
    }

    // 确认一次性商品，并在主线程输出结果
    private fun consumeOneTime(purchase: Purchase) {
        // The acknowledge runs in viewModelScope, so it ends with the ViewModel; only the result
        // log moves to the main thread, and a null billingManager is logged as a failure.
        viewModelScope.launch {
            val onConsumeOneTime = billingManager?.onConsumeOneTime(purchase)
            withContext(Dispatchers.Main) {
                if (onConsumeOneTime?.responseCode == 0) {
                    AppLogUtils.log("会员页面", "一次性商品确认成功")
                } else {
                    AppLogUtils.log("会员页面", "一次性商品确认失败")
                }
            }
        }
    }

    /**
     * A finished billing flow only sends STATE_LAUNCH_BILLING; no purchase flag changes here.
     */
    override fun onPurchaseFinished() {
        purchaseCancelLiveData.postValue(EnumSubscribeState.STATE_LAUNCH_BILLING.value)
    }

    /**
     * A billing failure only sends STATE_CONNECT_ERROR and leaves the purchase flags untouched.
     */
    override fun onPurchaseFailed() {
        purchaseCancelLiveData.postValue(EnumSubscribeState.STATE_CONNECT_ERROR.value)
    }

    override fun consumeOwnedItem() {
    }


    // 恢复购买
    fun queryRestorePurchase() {
        // A null billingManager counts as not ready, so the toast is shown and loading is never
        // turned on.
        if (billingManager?.isReady() != true) {
            showToast(StringUtils.getString(R.string.please_tryagain_anytime))
            return
        }
        // In this class, the loading shown here is hidden by the failure branches of
        // getRestorePurchase and by notifyPurchaseResult.
        setLoadingVisible(true)
        viewModelScope.launch {
            queryRestorePurchases()
        }
    }

    // 提交消耗的订单
    fun getConsumeResult(purchaseBean: RestorePurchaseBean) {
        // Sent with no loading indicator and no cache; the two SubscribeCallback instances, tagged
        // 3 and 4, are passed as the response handlers.
        launchRequest(
            isShowDialog = false,
            block = { repository.commitConsumablesOrder(purchaseBean) },
            success = SubscribeCallback(this, 3),
            error = SubscribeCallback(this, 4),
            isSkipOverTime = false
        )
    }


    // 加载商品数据
    fun getPurchaseBeans(from: Int) {
        // The returned list goes to handlePurchaseBeanList with the same from value, and a
        // SubscribeCallback tagged 2 is the other handler.
        launchRequest(
            isShowDialog = false, block = { repository.getVipConfigList(from) },
            success = { handlePurchaseBeanList(it, from, this) },
            error = SubscribeCallback(this, 2), isSkipOverTime = false
        )
    }


    fun queryGoogleInfo(items: List<PurchaseInfoBean>) {
        // Items are split by payType: STRIPE items go to productDetailsList, PAYPAL items go to
        // purchaseList, and GOOGLE items go to the product query below; items with any other
        // payType are dropped.
        productDetailsList = SubscribeUtils.filterByPayType(EnumPayType.STRIPE.value, items)
        purchaseList = SubscribeUtils.filterByPayType(EnumPayType.PAYPAL.value, items)
        val googleListRaw = items.filter { it.payType == EnumPayType.GOOGLE.value }
        // 复制为新的List
        val googleList = googleListRaw.toMutableList()
        AppLogUtils.log("套餐信息", "strip信息：$productDetailsList")
        AppLogUtils.log("套餐信息", "google信息：$googleList")
        setLoadingVisible(true)
        //请求google的商品信息
        viewModelScope.launch {
            queryGoogleProductDetails(this@BaseSubscribeViewModel, googleList)
        }
    }

    //补单
    suspend fun getRestorePurchase() {
        // Posts the current queryList. On success the saved forever purchase is dropped, and
        // restoreSuccess makes notifyPurchaseResult take the restore path once polling starts.
        GatedRxHttp.postJson("api/v1/google/restorePurchase")
            .add("queryList", queryList)
            .toAwait<String>()
            .awaitResult()
            .onSuccess {
                //以下是补单成功后会走的流程，有了订单基本就不会再掉单了
                LocalDataUtils.remove("save_consume_purchase")
                restoreSuccess = true
                startContinuousMembershipPolling()
            }
            .onFailure { e: Throwable ->
                when (BaseViewModel.toApiException(e).code) {
                    -56 -> {
                        // -56 and -50 show the same no_continue text; every error branch except 0
                        // hides the loading.
                        messageLiveData.value = StringUtils.getString(R.string.no_continue)
                        hideLoading()
                    }

                    -49, -51 -> { //绑定风控提示
                        // -49 and -51 are both shown as account_forbidden.
                        messageLiveData.value = StringUtils.getString(R.string.account_forbidden)
                        hideLoading()
                    }

                    -50 -> {
                        messageLiveData.value = StringUtils.getString(R.string.no_continue)
                        hideLoading()
                    }

                    // Code 0 repeats the success steps exactly, so this answer also clears the
                    // saved order and starts polling.
                    0 -> { //按补单成功处理
                        LocalDataUtils.remove("save_consume_purchase")
                        restoreSuccess = true
                        startContinuousMembershipPolling()
                    }

                    -1 -> {
                        //以下是取消则都不走客户端的回调
                        loadingState.postValue(false)
                        // -1 also resets loadingState to false, and sends no subscribe state.
                        hideLoading()
                    }

                    else -> { //恢复购买失败
                        // Any other code sends STATE_RESTORE_FAILED.
                        purchaseCancelLiveData.value = EnumSubscribeState.STATE_RESTORE_FAILED.value
                        hideLoading()
                    }
                }
            }
    }

    // 恢复购买
    suspend fun queryRestorePurchases(): Boolean? {
        //这里是恢复购买，所以不需要做连接
        if (billingManager?.isReady() == false) return false

        // 清空已存储的结果
        queryList.clear()

        // queryList was just emptied, so entries from an earlier restore round are not sent again
        // by getRestorePurchase.
        AppLogUtils.log("会员页面", "开始查询GP后台已购买的商品,都有")
        // 查询订阅项
        return coroutineScope {
            // coroutineScope waits for every child coroutine started inside it, so this function
            // returns only after the whole query has finished.
            queryRestorePurchasesInScope(this@BaseSubscribeViewModel)
        }
    }

    fun startContinuousMembershipPolling() {
        // Each call launches a new polling coroutine and keeps only the latest Job in pollingJob.
        pollingJob = viewModelScope.launch {
            pollContinuousMembership(this)
        }
    }


    // 通知购买结果
    fun notifyPurchaseResult() {
        // Loading is hidden first. Then restoreSuccess, which getRestorePurchase sets and
        // handlePurchases clears, chooses between STATE_RESTORE_SUCCESS and
        // STATE_PURCHASE_SUCCESS.
        hideLoading()
        if (restoreSuccess) { //恢复购买走的状态和购买走的不一样
            purchaseCancelLiveData.postValue(EnumSubscribeState.STATE_RESTORE_SUCCESS.value)
        } else { //正常的购买走这里
            purchaseCancelLiveData.postValue(EnumSubscribeState.STATE_PURCHASE_SUCCESS.value)
        }
    }

    /**
     * The products with their Play details, or an empty list when none could be had: loading ends
     * and priceLiveData carries them to the page.
     */
    open fun onProductsLoaded(products: MutableList<PurchaseInfoBean>) {
        hideLoading()
        priceLiveData.value = products
    }

    /**
     * Forever memberships are one-time products and the rest subscriptions; each group gets its
     * Play details, and what filterProducts keeps of them goes to onProductsLoaded.
     */
    private suspend fun queryGoogleProductDetails(viewModel: BaseSubscribeViewModel, googleList: List<PurchaseInfoBean>) {
        val (consumeList, subscribeList) = googleList.partition { it.memberType == EnumVipLeave.NORMAL_FOREVER.value }
        val products = ArrayList<PurchaseInfoBean>()
        if (consumeList.isNotEmpty()) {
            queryConsumeSku(consumeList)?.let { products.addAll(viewModel.filterProducts(consumeList, it)) }
        }
        if (subscribeList.isNotEmpty()) {
            querySubscribeSku(subscribeList)?.let { products.addAll(viewModel.filterProducts(subscribeList, it)) }
        }
        viewModel.onProductsLoaded(products)
    }

    /**
     * Collects the subscriptions and one-time products Play holds for this account into queryList
     * and hands them to getRestorePurchase; with none, the restore fails at once.
     */
    private suspend fun queryRestorePurchasesInScope(viewModel: BaseSubscribeViewModel): Boolean {
        val manager = viewModel.billingManager ?: return false
        for (productType in listOf(BillingClient.ProductType.SUBS, BillingClient.ProductType.INAPP)) {
            val result = manager.queryPurchases(productType) ?: continue
            if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result.purchasesList.forEach { viewModel.queryList.add(it.originalJson) }
            }
        }
        if (viewModel.queryList.isEmpty()) {
            viewModel.hideLoading()
            viewModel.purchaseCancelLiveData.value = EnumSubscribeState.STATE_RESTORE_FAILED.value
            return false
        }
        viewModel.getRestorePurchase()
        return true
    }

    /** The server's products of a paywall position: the Google ones go to Play for their prices. */
    private fun handlePurchaseBeanList(total: PurchaseTotalBean, from: Int, viewModel: BaseSubscribeViewModel) {
        val list = total.vipConfigList.orEmpty()
        AppLogUtils.log("会员页面", "位置${from}的商品数量:::${list.size}")
        if (list.isEmpty()) viewModel.onProductsLoaded(arrayListOf()) else viewModel.queryGoogleInfo(list)
    }

    /**
     * 查询一次性商品
     */
    private suspend fun queryConsumeSku(list: List<PurchaseInfoBean> ) : ProductDetailsResult?{
        // Returns null when billingManager is null; otherwise delegates with the in-app product
        // type.
        return billingManager?.queryProductDetails( BillingClient.ProductType.INAPP, list)
    }


    /**
     * 查询订阅商品
     */
    private suspend fun querySubscribeSku(list: List<PurchaseInfoBean> ): ProductDetailsResult? {
        // Same as the in-app query but with the subscription type.
        return billingManager?.queryProductDetails( BillingClient.ProductType.SUBS, list)
    }

    /** The membership is confirmed: the profile is fetched again, and the purchase result is told either way. */
    fun refreshUserInfo() {
        launchRequest(
            isShowDialog = false, block = { userRepository.getInfoByUser() },
            success = SubscribeCallback(this, 0), error = SubscribeCallback(this, 1), isSkipOverTime = false
        )
    }

    /** The VIP configs of position from: their products get their Play details, as getPurchaseBeans does. */
    fun filterProducts(total: PurchaseTotalBean, from: Int) = handlePurchaseBeanList(total, from, this)

    /** The products could not be had: the failure is logged and the page gets none. */
    fun dataError(msg: String?) {
        AppLogUtils.log("会员页面", "得到服务器数据失败:::$msg")
        onProductsLoaded(arrayListOf())
    }

    /** Whether the backend took the committed one-time purchase that getConsumeResult sent. */
    val isConsumeResultSuccess = MutableLiveData<Boolean>()
}
