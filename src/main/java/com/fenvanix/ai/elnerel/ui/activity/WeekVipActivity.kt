/*
 * Runs a subscription purchase page on Play Billing. It loads the server's plan list, connects the
 * billing client, matches plans to store product details and shows the first matched price.
 * Tapping buy creates a server order, whose observer launches the billing flow. A successful
 * purchase is reported, then a 30-second timer polls membership until the server reports VIP,
 * after which goPaySuccess routes by source. Every failure passes through dealFailedInfo, and
 * boolean flags shared across callbacks stop repeated callbacks from reporting or routing twice.
 */
package com.fenvanix.ai.elnerel.ui.activity

import app.util.AnalyticsLogger
import app.util.FacebookEventLogger
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.databinding.ActivityWeekVipBinding
import com.fenvanix.ai.elnerel.googleBilling.BillingListener as BillingCallback
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillHelper as BillingHelper
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager as BillingManager
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.ai.elnerel.viewModel.WeekVipViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.ai.elnerel.network.ApiConfig
import java.math.BigDecimal
import java.util.Currency
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the billing callback itself, so passing `this` to startConnection and
 * launchPurchaseFlow delivers connection, purchase and launch events straight to the overrides
 * below.
 */
class WeekVipActivity
    : BaseActivity<ActivityWeekVipBinding, WeekVipViewModel>(), BillingCallback {
    // Set once an accepted purchase succeeds. It drops repeated OK callbacks and makes
    // reportPayResult skip every later report, so it must be set only after the success report is
    // sent.
    private var isPaySuccess: Boolean = false
    // The plan that is priced on screen and bought. It stays null until formatData fills it with
    // the first matched plan, and it is never replaced afterwards.
    private var mPayInfoBean: PayListBean? = null
    private var mGoogleBillHelper: BillingHelper? = null
    private var mGoogleBillingManager: BillingManager? = null
    private var fromWhere: String = ""
    // Optional item passed in by the caller; goPaySuccess uses it to reopen the item after the
    // user becomes VIP.
    private var mHomeListBean: HomeListBean? = null
    // Set when polling first sees an active membership, so later VIP results don't run
    // goPaySuccess again; returnToPager also sends its value back to the caller.
    private var isSuccess: Boolean = false
    // True from the arrival of an order until the purchase ends. An OK purchase callback while it
    // is false is ignored.
    private var isClickPay: Boolean = false
    // Read from the launching intent. It decides whether closing or succeeding from the free-count
    // dialog posts event 12.
    private var isRetryTask: Boolean = false
    // Keeps the timer's onFinish silent. A purchase success or a VIP poll sets it true, and a
    // non-VIP poll resets it to false, so the timeout error appears only if the last poll after
    // the purchase was not VIP.
    private var isComplete: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_week_vip
    }

    override fun getViewModelClass(): Class<WeekVipViewModel> {
        return WeekVipViewModel::class.java
    }

    override fun initData() {
        // Requests the server plan list. Its observer below starts the billing connection, so the
        // store is never queried before the list exists.
        viewModel.getPayList(2)
        viewModel.payListInfoBean.observe(this) {
            if (it.isEmpty()) {
                // 成功获取到，但是列表为空
                finish()
                return@observe
            }
            // Safe call, so nothing happens while the manager is unset. The outcome returns
            // through onBillingConnected or onBillingDisconnected.
            mGoogleBillingManager?.startConnection(this, this)
        }

        viewModel.orderInfoBean.observe(this) {
            // Each new order from createOrder launches the purchase for the current plan.
            // isClickPay is raised first so that the purchase callback that follows is accepted.
            if (mPayInfoBean != null && mPayInfoBean?.productDetails != null) {
                isClickPay = true
                launchBillingFlow(mPayInfoBean?.productDetails, it.orderNo)
            }
        }
        try {
            viewModel.vipInfoBean.observe(this) {
                // Active means vip is exactly true and expire is exactly false; a null in either
                // field counts as not VIP.
                val isVip = it.vip == true && it.expire == false
                AppLogger.log("会员页面", "轮询接口结果--$isVip")
                if (isVip) {
                    if (isSuccess) {
                        //如果已经成功了，不再进行跳转，出现多方id回调不同处理，会导致多处理订阅
                        return@observe
                    }
                    // Stops polling so that no more getMemberInfo calls or timeout toast follow
                    // the success.
                    mResultTimer.cancel()
                    isSuccess = true
                    dataBinding.customLoading.visibility = View.GONE
                    isComplete = true
                    ToastUtil.show(getString(R.string.vippage_become_vip))
                    goPaySuccess()
                } else {
                    isComplete = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        val layoutParams: WindowManager.LayoutParams = window.attributes
        // -1 is MATCH_PARENT, so the window fills the full height while its width is the screen
        // width in pixels.
        layoutParams.height = -1
        layoutParams.width = ScreenUtils.getScreenWidth()
        window.attributes = layoutParams
        // Shows one of two layouts, depending on whether a local enhance count exists.
        if (AppLocalDataUtils.hasEnhanceCount()) {
            dataBinding.llHasBatch.visibility = View.VISIBLE
            dataBinding.llNoBatch.visibility = View.GONE
        } else {
            dataBinding.llHasBatch.visibility = View.GONE
            dataBinding.llNoBatch.visibility = View.VISIBLE
        }
        // A user who is already VIP gets a toast, and the page closes before any billing objects
        // are built.
        if (AppLocalDataUtils.isCurrentVip()){
            ToastUtil.show(getString(R.string.vippage_is_vip))
            finish()
            return
        }
        isRetryTask = intent.getBooleanExtra("jump_is_retry", false)
        fromWhere = intent.getStringExtra("jump_from_where") ?: ""
        // When present, the extra is cast straight to HomeListBean; when absent, mHomeListBean
        // stays null.
        val srcBean = intent.getSerializableExtra("jump_bean")
        if (srcBean != null) {
            mHomeListBean = srcBean as HomeListBean
        }
        // The helper is built around this manager instance. querySkuDetail and launchBillingFlow
        // check readiness on the manager but query and purchase through the helper.
        mGoogleBillingManager = BillingManager()
        mGoogleBillHelper = BillingHelper(mGoogleBillingManager!!)
        ReportHelper.reportEvent(this, "vippage_second_enter")
        AppLogger.log("会员页面", "从哪里跳转过来的---$fromWhere,类型:::${VipPriceHelper.getFromWhereCode(fromWhere)}")
        // Routes taps on the close and buy views to onClick.
        initViewsClickListener(R.id.iv_finish, R.id.tv_go)
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    // 屏蔽返回键
    override fun onBackPressed() {
    }

    // Polls membership once per second for 30 seconds. The first tick fires as soon as start() is
    // called, giving about 30 getMemberInfo requests. It starts only after a successful purchase
    // and is cancelled by a VIP result or by any failure path.
    private val mResultTimer = object : CountDownTimer(30 * 1000, 1000) {
        override fun onFinish() {
            // No timeout error if the page is gone or isComplete is still true from the purchase
            // or from a VIP poll.
            if (isDestroyed || isFinishing || isComplete) {
                return
            }
            ToastUtil.show(getString(R.string.vippage_vip_err))
            dataBinding.customLoading.visibility = View.GONE
            finish()
        }

        override fun onTick(remaining: Long) {
            AppLogger.log("会员页面", "轮询接口:::${remaining / 1000}")
            // The result reaches the vipInfoBean observer in initData, which decides whether to
            // stop.
            viewModel.getMemberInfo()
        }
    }

    /*****************************************googleBilling********************************************* */
    override fun onBillingConnected(result: BillingResult) {
        // Callbacks can arrive after the page has started closing. Every billing callback returns
        // early in that case, so no view or report is touched.
        if (isFinishing || isDestroyed) {
            return
        }
        AppLogger.log("会员页面", "连接谷歌服务成功:::$result")
        // 0 is the billing library's OK code. The query runs on the UI thread and uses the loaded
        // plan list, or an empty list if none is loaded.
        if (result.responseCode == 0) {
            //连接成功
            runOnUiThread {
                //在主线程操作ui
                querySkuDetail(viewModel.payListInfoBean.value ?: ArrayList())
            }
        } else {
            //链接失败
            dealFailedInfo(result.responseCode)
        }
    }

    /**
     * 谷歌连接失败
     */
    override fun onBillingDisconnected() {
        if (isFinishing || isDestroyed) {
            return
        }
        AppLogger.log("会员页面", "连接谷歌服务失败")
        // -1 stands for the disconnect. dealFailedInfo reports it as server code 5 and shows the
        // error toast.
        dealFailedInfo(-1)
    }

    /**
     * 购买结果回调
     */
    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        if (isFinishing || isDestroyed) {
            return
        }
        AppLogger.log("会员页面", "购买监听，购买结果:::$result")
        // In the billing library, 0 is OK, 1 is user cancelled and 3 is billing unavailable. Every
        // other code only goes to dealFailedInfo, with no toast.
        when (result.responseCode) {
            0 -> {
                //支付成功
                if (!isClickPay) {
                    AppLogger.log("会员页面", "其他设备购买进入回调")
                    return
                }
                if (isPaySuccess) {
                    AppLogger.log("会员页面", "已经回调过成功了")
                    return
                }
                // Only the first purchase in the list is used; its order id goes to both the
                // analytics and the server reports.
                val purchase = purchases[0]
                val purchaseToken = purchase.purchaseToken
                val orderId = purchase.orderId
                // 支付成功之后进行回掉
                if (mPayInfoBean != null) {
                    val priceAmountMicros = mPayInfoBean?.priceAmountMicros ?: 0L
                    val priceCurrencyCode = mPayInfoBean?.priceCurrencyCode ?: ""
                    // Micros are millionths of the currency unit, so 4990000 becomes 4.99.
                    val amount = BigDecimal(priceAmountMicros).divide(BigDecimal(1_000_000))
                    AnalyticsLogger().logEventWithBlock("purchase") {
                        putString("amount", amount.toString())
                        putString("currency", priceCurrencyCode)
                    }
                    val currency = Currency.getInstance(priceCurrencyCode)
                    val purchaseLogger = FacebookEventLogger(this)
                    purchaseLogger.logSubscribe(orderId ?: "", amount, currency)
                    AppLogger.log(
                        "查询商品",
                        "上报信息,priceAmountMicros:::$amount,priceCurrencyCode:::$priceCurrencyCode"
                    )
                }
                // 上报自己服务器的回调
                reportPayResult(1, "", orderId ?: "")
                // The flag is raised only after the success report just above, because
                // reportPayResult skips everything once it is true. Later reports and repeated OK
                // callbacks for this purchase are dropped.
                isPaySuccess = true
                dataBinding.customLoading.visibility = View.VISIBLE
                isComplete = true
                // Polling starts now. The loading view stays up until a VIP result arrives or the
                // 30 seconds run out.
                mResultTimer.start()
            }

            1 -> {
                //用户取消
                isClickPay = false
                dataBinding.customLoading.visibility = View.GONE
                mResultTimer.cancel()
                Handler(Looper.myLooper()!!).postDelayed({
                    ToastUtil.show(getString(R.string.vippage_pay_cancel))
                }, 50L)
                dealFailedInfo(result.responseCode, false)
            }

            3 -> {
                // Billing unavailable is handled like a cancel, but it shows a failure toast and
                // is reported as server code 5.
                isClickPay = false
                dataBinding.customLoading.visibility = View.GONE
                mResultTimer.cancel()
                Handler(Looper.myLooper()!!).postDelayed({
                    ToastUtil.show(getString(R.string.vippage_pay_fail))
                }, 50L)
                dealFailedInfo(result.responseCode, false)
            }

            else -> {
                dealFailedInfo(result.responseCode, false)
            }
        }
    }

    // Shared failure path. It clears isClickPay, hides loading and stops polling, then maps the
    // billing code to a server code: -2 to 3, 1 to 7, and -1, -3, 2, 3, 4, 6 and 8 to 5. Unlisted
    // codes are not reported. The generic error toast shows only when showError is true and the
    // code is not 1.
    private fun dealFailedInfo(code: Int, showError: Boolean = true) {
        isClickPay = false
        dataBinding.customLoading.visibility = View.GONE
        mResultTimer.cancel()
        when (code) {
            -1 -> {
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(code), "")
            }

            -2 -> {
                ReportHelper.reportEvent(this, "vippage_google_not_supported")
                reportPayResult(3, VipPriceHelper.getErrorMessage(code), "")
            }

            -3 -> {
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(code), "")
            }

            1 -> {
                ReportHelper.reportEvent(this, "vippage_pay_user_cancel")
                reportPayResult(7, VipPriceHelper.getErrorMessage(code), "")
            }

            2, 3, 4, 6, 8 -> {
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(code), "")
            }
        }
        if (showError && code != 1) {
            showErrorToast()
        }
    }

    override fun onLaunchBillingFailed(code: Int) {
        if (isFinishing || isDestroyed) {
            return
        }
        AppLogger.log("会员页面", "拉起谷歌支付失败:::$code")
        // Launch failures are reported without the error toast.
        dealFailedInfo(code, false)
    }

    /**
     * 请求谷歌应用商品详情
     */
    private fun querySkuDetail(list: List<PayListBean>) {
        // Skips the query when the manager exists but is not connected.
        if (mGoogleBillingManager != null && mGoogleBillingManager?.isReady() == false) {
            return
        }
        lifecycleScope.launch {
            val productDetailList = async {
                mGoogleBillHelper?.querySkuDetail("subs", list)
            }.await()
            // A null result from the helper closes the page.
            if (productDetailList == null) {
                AppLogger.log("会员页面", "订阅商品列表为空，重置UI")
                finish()
                return@launch
            }
            // On OK the loading view is hidden. An empty detail list shows the error toast and
            // reports server code 4 with the message for code 0. Any other code goes through
            // dealFailedInfo, which shows its toast.
            if (productDetailList.billingResult.responseCode == 0) {
                dataBinding.customLoading.visibility = View.GONE
                val skuDetails = productDetailList.productDetailsList ?: mutableListOf()
                if (skuDetails.isNotEmpty()) {
                    formatData(skuDetails)
                } else {
                    showErrorToast()
                    ReportHelper.reportEvent(this@WeekVipActivity, "vippage_not_find_item")
                    reportPayResult(4, VipPriceHelper.getErrorMessage(0), "")
                }
            } else {
                dealFailedInfo(productDetailList.billingResult.responseCode)
                AppLogger.log("会员页面", "获取商品数据失败，展示失败UI")
            }

        }
    }

    private fun showErrorToast() {
        // Callers from the task-ads failure path get a different not-found message; all other
        // callers get the generic one.
        when (fromWhere) {
            "task_ads_fail_to_vip" -> {
                ToastUtil.show(getString(R.string.vippage_google_not_find_msg))
            }

            else -> {
                ToastUtil.show(getString(R.string.vippage_google_not_find))
            }
        }
    }

    /**
     * 构建第三方数据
     */
    private fun formatData(detailList: List<ProductDetails>) {
        AppLogger.log("会员页面", "组装数据:::$detailList")
        // The plan beans in the observed list are updated in place with their store details and
        // first-phase price, so later reads of payListInfoBean see these values too.
        runOnUiThread {
            //在主线程操作ui
            val list =
                viewModel.payListInfoBean.value as MutableList<PayListBean>? ?: mutableListOf()
            val validList = mutableListOf<PayListBean>()
            list.forEach { bean ->
                for (detail in detailList) {
                    // A plan matches when its googleProductId equals the product id and the
                    // product has at least one subscription offer. Only the first offer and its
                    // first pricing phase are used, and a plan whose phase list is empty is not
                    // added to validList.
                    if (bean.googleProductId == detail.productId && detail.subscriptionOfferDetails != null && detail.subscriptionOfferDetails!!
                            .isNotEmpty()
                    ) {
                        val offer = detail.subscriptionOfferDetails!![0]
                        bean.productDetails = detail
                        if (offer != null) {
                            val phaseList = offer.pricingPhases.pricingPhaseList
                            if (phaseList.isNotEmpty()) {
                                val phase = phaseList[0]
                                bean.googlePrice = phase.formattedPrice
                                bean.priceAmountMicros = phase.priceAmountMicros
                                bean.priceCurrencyCode = phase.priceCurrencyCode
                                validList.add(bean)
                            }
                        }
                    }
                }
            }
            if (validList.size > 0){
                // The first valid plan becomes the one shown and bought, unless a plan was already
                // chosen.
                if (mPayInfoBean == null){
                    mPayInfoBean = validList[0]
                }

                val googlePrice = mPayInfoBean?.googlePrice ?: ""
                val formatStr = VipPriceHelper.extractPriceNumber(googlePrice)
                // Space for the price is ScreenUtils.getScreenWidth() minus two margin_80; with margin_80 at 80 px,
                // 160 px are subtracted. The unit's measured width is then taken off this as well.
                val diffPix = resources.getDimensionPixelOffset(R.dimen.margin_80) * 2
                val allWidth = ScreenUtils.getScreenWidth() - diffPix
                // When no number can be extracted, the whole price string is scaled into the full
                // width.
                if (TextUtils.isEmpty(formatStr)){
                    //有的可能会为获取到数字
                    AppUtils.autoScaleText(dataBinding.tvTitle, googlePrice, allWidth.toFloat())
                } else{
                    try {
                        // The extracted number splits the price into number and currency text. For
                        // example, if "$4.99" yields "4.99", index is 1, so "$" goes to tvUnit and
                        // the title gets the full width minus the measured "$". If "4,99 €" yields
                        // "4,99", index is 0 and " €" goes to tvEndUnit.
                        val index = googlePrice.indexOf(formatStr)
                        if (index == 0){
                            //数字在前，货币单位在后
                            val subStr = googlePrice.substring(index + formatStr.length)
                            val unitWidth = dataBinding.tvEndUnit.paint.measureText(subStr)
                            dataBinding.tvEndUnit.text = subStr
                            dataBinding.tvEndUnit.visibility = View.VISIBLE
                            AppUtils.autoScaleText(dataBinding.tvTitle,formatStr,allWidth - unitWidth)
                        } else{
                            //货币单位在数字前面
                            val subStr = googlePrice.substring(0,index)
                            val unitWidth = dataBinding.tvUnit.paint.measureText(subStr)
                            dataBinding.tvUnit.text = subStr
                            dataBinding.tvUnit.visibility = View.VISIBLE
                            AppUtils.autoScaleText(dataBinding.tvTitle,formatStr,allWidth - unitWidth)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // This runs, for example, when the number is not found in the string,
                        // because index -1 makes substring throw. The whole price is then scaled
                        // as in the no-number case.
                        AppUtils.autoScaleText(dataBinding.tvTitle, googlePrice, allWidth.toFloat())
                    }
                }
            }
        }
    }

    /*****************************************googleBilling********************************************* */

    /**
     * 创建订单后拉起谷歌进行购买
     */
    private fun launchBillingFlow(productDetail: ProductDetails?, orderNo: String?) {
        // Needs both product details and a non-empty order number, or nothing is launched.
        if (productDetail == null) {
            return
        }
        if (orderNo.isNullOrEmpty()) {
            return
        }
        var realOrderNo = orderNo
        // When the base URL differs from the one compared here, "#test" is appended to the order
        // number before launch. A manager that is missing or not ready is handled as code -1.
        if (mGoogleBillingManager != null && mGoogleBillingManager!!.isReady()) {
            if (ApiConfig.BASE_URL != "https://api.service.example") {
                realOrderNo = "$realOrderNo#test"
            }
            mGoogleBillHelper?.launchPurchaseFlow(this, productDetail, realOrderNo)
        } else {
            dealFailedInfo(-1)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_finish -> {
                // Closing from the free-count dialog with a retry pending, or from the task-over
                // source, posts event 12 with false before finishing.
                if (fromWhere == "dialog_free_to_vip") {
                    if (isRetryTask) {
                        AppLogger.log("任务处理失败", "发送广播通知重新发起任务")
                        EventBus.getDefault().post(MessageEvent(12, 0, false))
                    }
                } else if (fromWhere == "task_over_to_vip") {
                    AppLogger.log("任务处理失败", "发送广播通知重新发起任务")
                    EventBus.getDefault().post(MessageEvent(12, 0, false))
                }
                finish()
            }

            R.id.tv_go -> {
                // With no priced plan yet, tapping buy only shows the error toast. With a plan but
                // no product details, it does nothing. Otherwise the order returned by createOrder
                // reaches the orderInfoBean observer, which launches the purchase.
                if (mPayInfoBean == null) {
                    showErrorToast()
                    return
                }
                if (mPayInfoBean!!.productDetails != null) {
                    viewModel.createOrder(mPayInfoBean!!)
                }
            }
        }
    }

    /**
     * 上报支付结果
     */
    private fun reportPayResult(code: Int, reason: String, googleId: String) {
        // Sends nothing once the page is closing and nothing after a successful payment.
        if (isFinishing || isDestroyed) {
            AppLogger.log("会员页面", "页面已经销毁了")
            return
        }
        if (isPaySuccess) {
            AppLogger.log("会员页面", "支付成功之后还有其他的回调，不上报")
            return
        }
        // The order number comes from the latest created order, or is empty if no order was made,
        // such as for failures before buy is tapped.
        val info = viewModel.orderInfoBean.value
        val orderNo = info?.orderNo ?: ""
        val bean: PayResultBean?
        if (code == 1) {
            //成功
            bean = if (mPayInfoBean != null) {
                PayResultBean(
                    orderNo,
                    System.currentTimeMillis(),
                    code,
                    reason,
                    VipPriceHelper.getFromWhereCode(fromWhere),
                    googleId, mPayInfoBean?.memberType ?: 1
                )
            } else {
                null
            }
        } else {
            //失败
            bean = if (mPayInfoBean != null) {
                PayResultBean(
                    orderNo,
                    System.currentTimeMillis(),
                    code,
                    reason,
                    VipPriceHelper.getFromWhereCode(fromWhere),
                    googleId, mPayInfoBean?.memberType ?: -1
                )
            } else {
                PayResultBean(
                    orderNo,
                    System.currentTimeMillis(),
                    code,
                    reason,
                    VipPriceHelper.getFromWhereCode(fromWhere),
                    googleId, -1
                )
            }
        }
        AppLogger.log("会员页面", "开始上报---$bean")
        if (bean != null) {
            viewModel.reportPayResult(bean)
        }
    }

    override fun onDestroy() {
        AppLogger.log("会员页面", "不跳转周会员页面，需要断开")
        // Disconnects the billing client whenever the page is destroyed, whichever path finished
        // it.
        mGoogleBillingManager?.disconnect()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Event type 10 closes this page.
        if (messageEvent.type == 10) {
            AppLogger.log("照片选好了", "照片选择成，移除页面")
            finish()
        }
    }

    private fun goPaySuccess() {
        // Event 7 is posted for every source before the source-specific routing below.
        EventBus.getDefault().post(MessageEvent(7, 0, null))
        when (fromWhere) {
            "main_to_vip", "setting_to_vip" -> {
            }

            "template_to_vip" -> {
                AppLogger.log("模版页面", "模版页面")
                if (mHomeListBean != null) {
                    AiTaskLauncher.routeHomeListItem(this, mHomeListBean as HomeListBean, false)
                }
            }

            "ai_paint_download", "task_ads_fail_to_vip", "task_ad_failed_dialog_to_vip",
            "task_ads_remove_to_vip", "detail_download_to_vip", "share_to_enhance",
            "detail_start_enhance", "task_bottom_to_vip", "download_ad_stop_to_vip", "photo_frame_to_vip" -> {
                // These sources only set the activity result for their caller.
                returnToPager()
            }

            "detail_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(5, 0, true))
            }

            "banner_to_vip" -> {
                // Opens the paint page only when the passed item's aiType is 33.
                if (mHomeListBean?.aiType == 33) {
                    AppNavigator.openAiPaint(
                        this,
                        mHomeListBean?.aiType ?: 33,
                        mHomeListBean?.title ?: ""
                    )
                }
            }

            "splash_to_vip" -> {
                AppNavigator.openActivity(this, MainActivity::class.java)
            }

            "menu_to_vip", "menu_all_to_vip" -> {
                if (mHomeListBean != null) {
                    AiTaskLauncher.routeHomeListItem(this, mHomeListBean!!, true)
                }
            }

            "dialog_free_to_vip" -> {
                // With a retry pending, event 12 is posted with true. Otherwise a missing item
                // posts event 9, and a present item is dispatched through AiTaskLauncher.
                if (isRetryTask) {
                    AppLogger.log("任务处理失败", "限免次数弹窗成为会员后，重新调用增强接口")
                    EventBus.getDefault().post(MessageEvent(12, 0, true))
                } else {
                    if (mHomeListBean == null) {
                        AppLogger.log("限免弹窗", "其他任务处理弹窗，只做更新UI")
                        EventBus.getDefault().post(MessageEvent(9, 0, true))
                    } else {
                        AppLogger.log("会员页面", "首页限免弹窗过来的，直接跳转相册选取")
                        AiTaskLauncher.dispatchHomeItem(this, mHomeListBean as HomeListBean, fromWhere, isRetryTask)
                    }
                }
            }

            "dialog_enhance_free_to_vip" -> {
                AppLogger.log("任务开始判断", "任务开始判断中，限免弹窗成为会员后")
                EventBus.getDefault().post(MessageEvent(20, 0, true))
            }

            "enhance_no_free_dialog_to_vip", "enhance_vip_dialog_to_vip" -> {
                AppLogger.log("任务处理失败", "限免次数弹窗成为会员后，重新调用增强接口")
                EventBus.getDefault().post(MessageEvent(20, 0, true))
            }

            "task_over_to_vip" -> {
                AppLogger.log("任务处理失败", "成为会员，发送广播通知重新发起任务")
                EventBus.getDefault().post(MessageEvent(12, 0, true))
            }

            "ps_batch_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(15, 0, null))
            }
        }
        // The two menu sources keep this page open after routing. Every other source, including
        // unknown ones, finishes here.
        if (fromWhere != "menu_to_vip" && fromWhere != "menu_all_to_vip")
            finish()
    }

    private fun returnToPager() {
        val intent = Intent()
        intent.putExtra("jump_boolean", isSuccess)
        intent.putExtra("jump_from_where", fromWhere)
        // Result code 6 carries isSuccess, which is true when reached from the VIP observer, plus
        // the source string.
        setResult(6, intent)
    }
}
