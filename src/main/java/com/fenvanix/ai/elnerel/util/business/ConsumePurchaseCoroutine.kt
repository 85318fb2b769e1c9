package com.fenvanix.ai.elnerel.util.business

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import callback.OrderListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.googleBilling.BillingListener
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillHelper
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager
import com.fenvanix.ai.elnerel.network.ApiConfig
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.libMvvm.bean.MessageEvent
import elnerel.repository.PayRepository
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

fun consumePurchaseLog(
    consumeResult: ConsumeResult?,
    orderUtils: AiYearbookOrderUtils,
    obfuscatedAccountId: String,
    source: String,
    purchase: Purchase,
) {
    // A null consumeResult does nothing: no local order, no commit and no event.
    consumeResult?.let {
        val consumeResp = it.billingResult.responseCode
        if (consumeResp == BillingClient.BillingResponseCode.OK) {
            // The local order is saved only when both the current purchase and the restore bean
            // exist.
            orderUtils.getCurrentPurchase()?.let { p ->
                val orderAccount = p.accountIdentifiers?.obfuscatedAccountId ?: ""
                val skuId = p.products.getOrElse(0) { "" }
                // Strips the "#test" marker, so "abc#test" becomes "abc".
                val builderId = orderAccount.replace("#test", "")

                orderUtils.getRestoreBean()?.let { restoreBean ->
                    val bean = LocalPurchaseOrderBean(
                        skuId,
                        builderId,
                        restoreBean,
                        orderUtils.getPortraitInfo().portraitStyleId,
                        orderUtils.getPortraitInfo().portraitStyleName,
                        p.orderId
                    )
                    DebugLog.log("本地存储", "构建保存对象:::$bean")
                    AppPrefs.addLocalOrder(bean)
                }
            }

            // The commit runs even when no current purchase was found; getRestoreBean must be
            // non-null here or this throws.
            val restoreBean = orderUtils.getRestoreBean()!!
            orderUtils.commitOrder(false, restoreBean)

            DebugLog.log("支付弹窗", "消耗成功，请求接口进行消耗")
        } else {
            // ITEM_NOT_OWNED is handled as an account mismatch using the stripped account id; any
            // other code reports a generic error.
            if (consumeResp == BillingClient.BillingResponseCode.ITEM_NOT_OWNED) {
                val replacedId = obfuscatedAccountId.replace("#test", "")
                orderUtils.handleAccountMismatch(replacedId)
            } else {
                orderUtils.notifyConsumeError("")
            }
            DebugLog.log("支付弹窗", "消耗失败，不做处理---$consumeResp")
            val showBean = orderUtils.findPayBean(orderUtils.getModelInfo().aiYearbookModelBean)
            // The description joins the source, purchase token, response code and its error
            // message.
            val consumeDes =
                source + "消耗失败,purchaseToken为:" + purchase.purchaseToken + "--" + consumeResp + "-" + VipPriceHelper.getErrorMessage(
                    consumeResp
                )
            EventBus.getDefault().post(
                MessageEvent(
                    29, 0, ConsumeResultBean(
                        consumeDes,
                        showBean?.memberType ?: 0,
                        obfuscatedAccountId,
                        System.currentTimeMillis(),
                        31,
                        1,
                        orderUtils.getCurrentPurchase()?.orderId ?: "",
                        ""
                    )
                )
            )
        }
    }
}

/*
 * The one-time Play purchase of a portrait style, for the screens that start a style's task.
 * start connects billing; queryProducts fetches the consumables from the backend and their Play
 * details, and buys the first one found: the backend creates the order, Play takes the payment,
 * the purchase is consumed and committed, and the paid order is kept locally under the style's id.
 * purchase then hands that order on, or sends a VIP-free style to the VIP page.
 */
class AiYearbookOrderUtils(
    private val activity: FragmentActivity,
    private val viewModel: BaseAiYearbookViewModel,
    private val loadingView: View,
    private val source: String,
    private val styleBean: AiYearbookModelSelectBean,
) : BillingListener {
    private var listener: OrderListener? = null
    private val billingManager = GoogleBillingManager()
    val googleBillHelper = GoogleBillHelper(billingManager)
    private val payRepository by lazy { PayRepository() }
    private var payBean: PayListBean? = null
    private var orderNo = ""

    fun setListener(orderListener: OrderListener) {
        listener = orderListener
    }

    fun start() = billingManager.startConnection(activity, this)

    fun release() {
        listener = null
        billingManager.release()
    }

    /** The paid, not yet used order of this style, kept since its purchase was committed. */
    fun getOrderInfo(): LocalPurchaseOrderBean? =
        AppPrefs.getLocalOrders().lastOrNull { it.id == styleBean.portraitStyleId }

    /** Pro members and VIPs on a VIP-free style go on at no cost; others need a paid order. */
    fun purchase() {
        val order = getOrderInfo()
        when {
            AppPrefs.isVip() && MemberTypeChecker.isProMemberExcludingWeek() ->
                listener?.onPaySuccess(source, "", "", "")
            styleBean.isVipFree == 1 ->
                if (AppPrefs.isVip()) listener?.onPaySuccess(source, "", "", "")
                else AppNavigator.openVip(activity, source, 47)
            order != null -> listener?.onPaySuccess(
                source, order.orderNo ?: "", order.productId ?: "", order.transactionId ?: ""
            )
            else -> queryProducts()
        }
    }

    /** Fetches the consumables and their Play details, then buys the first product found. */
    fun queryProducts() {
        listener?.onStartLoading()
        viewModel.launchRequest(false, { payRepository.getConsumablesList() }, { goods ->
            activity.lifecycleScope.launch {
                handleSkuDetailResult(googleBillHelper.querySkuDetail(BillingClient.ProductType.INAPP, goods), this@AiYearbookOrderUtils, goods)
            }
        }, {
            showSkuLoadError()
        })
    }

    private val skuDetailList = mutableListOf<ProductDetails>()

    /** The Play details found so far for the consumables. */
    fun getSkuDetailList() = skuDetailList

    /** The products could not be listed: the query failed or Play knows none of them. */
    fun showSkuLoadError() {
        listener?.onQueryEnd(true, true)
    }

    /** Buys the first of [goods] whose Play details were found. */
    fun updateGoods(goods: MutableList<PayListBean>) {
        payBean = goods.firstOrNull { bean -> skuDetailList.any { it.productId == bean.googleProductId } }
            ?.also { bean -> bean.productDetails = skuDetailList.first { it.productId == bean.googleProductId } }
        listener?.onQueryEnd(false, payBean == null)
        val bean = payBean ?: return
        listener?.onProductDetails(bean.productDetails, false)
        createOrder(bean)
    }

    private fun createOrder(bean: PayListBean) {
        loadingView.visibility = View.VISIBLE
        viewModel.launchRequest(false, {
            payRepository.createGoogleOrder(bean.price ?: "", bean.memberType ?: 1, 6, bean.googleProductId ?: "")
        }, {
            orderNo = it.orderNo ?: ""
            val details = bean.productDetails
            if (details == null || TextUtils.isEmpty(orderNo) || !billingManager.isReady()) {
                payFailed()
            } else {
                // Orders of a test backend carry the "#test" mark, as the other purchase pages do.
                val accountId = if (ApiConfig.baseUrl != "https://api.photo-app.example") "$orderNo#test" else orderNo
                googleBillHelper.launchPurchaseFlow(activity, details, accountId)
            }
        }, { payFailed() })
    }

    private fun payFailed() {
        loadingView.visibility = View.GONE
        listener?.onPayFailed()
    }

    private var currentPurchase: Purchase? = null
    private var restoreBean: RestorePurchaseBean? = null

    /** Whether a purchase may be restored; a failed membership query clears it. */
    var isRestorable = false

    fun getCurrentPurchase() = currentPurchase

    /** The view shown while a purchase is consumed. */
    fun getConsumeDialogView() = loadingView

    fun launchConsume(reason: String, purchase: Purchase) {
        DebugLog.log("支付弹窗", reason)
        consume(purchase)
    }

    fun getRestoreBean() = restoreBean

    /** The style being bought, as the consume step keeps it with the local order. */
    fun getPortraitInfo() = styleBean

    /** The order's model: this helper, whose aiYearbookModelBean is the style being bought. */
    fun getModelInfo() = this

    val aiYearbookModelBean get() = styleBean

    /** The goods bean bought for the style, once the products were queried. */
    fun findPayBean(style: AiYearbookModelSelectBean) = payBean.takeIf { style == styleBean }

    /** Consumes the purchase; consumePurchaseLog keeps the paid order and commits it to the backend. */
    private fun consume(purchase: Purchase) {
        val productId = purchase.products.getOrElse(0) { "" }
        currentPurchase = purchase
        restoreBean = RestorePurchaseBean(
            activity.getString(R.string.app_name), purchase.packageName, productId,
            purchase.purchaseToken, purchase.orderId ?: "", false, orderNo
        )
        activity.lifecycleScope.launch {
            val consumed = googleBillHelper.onConsumeAsync(purchase) ?: return@launch payFailed()
            val accountId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
            consumePurchaseLog(consumed, this@AiYearbookOrderUtils, accountId, source, purchase)
        }
    }

    fun commitOrder(isShowDialog: Boolean, bean: RestorePurchaseBean) {
        viewModel.launchRequest(isShowDialog, { payRepository.commitConsumablesOrder(bean) }, {
            loadingView.visibility = View.GONE
            listener?.onProductDetails(payBean?.productDetails, true)
        }, { payFailed() })
    }

    /** The purchase belongs to another account than the order's: the payment does not go through. */
    fun handleAccountMismatch(orderNo: String) {
        DebugLog.log("支付弹窗", "account mismatch for order $orderNo")
        payFailed()
    }

    fun notifyConsumeError(message: String) {
        DebugLog.log("支付弹窗", "consume failed $message")
        payFailed()
    }

    override fun onBillingConnected(result: BillingResult) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK) onBillingFailed(result)
    }

    override fun onBillingDisconnected() {}

    override fun onBillingFailed(result: BillingResult) {
        listener?.onQueryEnd(true, false)
    }

    override fun onLaunchBillingFailed(code: Int) = payFailed()

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>) {
        val purchase = purchases.firstOrNull()
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchase == null
            || purchase.purchaseState != Purchase.PurchaseState.PURCHASED
        ) {
            payFailed()
            return
        }
        consume(purchase)
    }
}
