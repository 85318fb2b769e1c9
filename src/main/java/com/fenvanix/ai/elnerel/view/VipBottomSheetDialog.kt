/*
 * Runs a subscription purchase bottom sheet backed by Google Play Billing and the app's pay and
 * user repositories. Construction inflates the layout and fetches the server's plan list. When
 * that succeeds, the billing manager connects with this dialog as its listener, and
 * onBillingConnected queries subscription product details, which formatData merges into the list.
 * At the same time it queries the user's existing purchases to attempt a server-side restore.
 * Pressing continue creates a server order and then launches the billing flow with that order
 * number. After a purchase or restore succeeds, the dialog dismisses while keeping the connection,
 * and mResultTimer polls member info until success, failure callbacks and endConn.
 */
package com.fenvanix.ai.elnerel.view

import android.animation.ObjectAnimator
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnSubscribeCallback
import com.fenvanix.ai.elnerel.bean.PayInfoBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.databinding.DialogVipSubscribeBottomBinding
import com.fenvanix.ai.elnerel.googleBilling.BillingListener
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillHelper
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingUtils
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.adapter.SubscribeBottomSheetAdapter
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.libMvvm.base.BaseViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.callback.ViewClickCallback
import com.fenvanix.libMvvm.ext.init
import elnerel.repository.PayRepository
import elnerel.repository.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenvanix.ai.elnerel.network.ApiConfig
import com.fenvanix.libMvvm.manager.ActivityManager
import org.greenrobot.eventbus.EventBus

/**
 * The callback is held in a nullable field rather than a property so endConn can drop it. Every
 * later notification uses safe calls and becomes a no-op once the connection is ended.
 */
class VipBottomSheetDialog(private val mActivity: FragmentActivity,
                           private val mViewModel: BaseViewModel,
                           private val mSource: String,
                           private val mStyleId: String,
                           private val mPortraitStyleId: String,
                           private val mDialogSource: String,
                           onSubscribeCallback: OnSubscribeCallback) : BottomSheetDialog(mActivity,R.style.bottomSheetStyle1), BillingListener {

    private lateinit var binding: DialogVipSubscribeBottomBinding

    /**
     * Created in initConnect around mGoogleBillingManager, so it is only valid after init has run.
     */
    internal lateinit var mGoogleBillHelper: GoogleBillHelper
    /**
     * The plan used for reporting and for the button text. formatData sets it to the last hot
     * plan, or else to the first shown plan. It stays null if no plan matched a product.
     */
    private var mPayInfoBean : PayListBean? = null
    private lateinit var mGoogleBillingManager: GoogleBillingManager
    /**
     * Server-configured plans from getSubscribeData. querySkuDetail refuses to query while this is
     * empty.
     */
    private var mSubscribeList: List<PayListBean> = ArrayList()
    /**
     * Purchases found on the device that may be restored. It is cleared on each connect and before
     * each query, then filled by queryRestorePurchases.
     */
    private val mRestoreList: MutableList<RestorePurchaseBean> = ArrayList()
    private var mOnSubscribeCallback: OnSubscribeCallback? = onSubscribeCallback
    private var mSubscribeBottomSheetAdapter: SubscribeBottomSheetAdapter? = null
    private val userRepository: UserRepository by lazy { UserRepository() }
    private val payRepository: PayRepository by lazy { PayRepository() }

    private var isPaySuccess: Boolean = false  //这个属性为true，说明点击支付那一刻，支付成功调用过，后面再也不要回调用
    private var isSuccess: Boolean = false  //这个属性为true，说明已经成功开通会员了
    /**
     * Read by the dismiss listener. When true, closing the dialog disconnects billing. The
     * purchase and restore success paths set it false before dismissing, so endConn is left to
     * mResultTimer.
     */
    private var isDisconnectToEnd: Boolean = true

    private var vipOrderInfoBean: PayInfoBean? = null
    private var isRestore: Boolean = false //是否是恢复不回调

    /**
     * Filled only with the subscription ProductDetails returned by querySkuDetail, and cleared
     * before each query.
     */
    internal val mQueryGoodsList: MutableList<ProductDetails> = ArrayList()

    /**
     * Lasts 30 * 1000 = 30000 ms with ticks every 1000 ms, so it asks the server for member info
     * about 30 times. getUserInfo cancels it as soon as the account is an active VIP.
     */
    private val mResultTimer: CountDownTimer = object : CountDownTimer(30 * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            DebugLog.log("支付弹窗","会员够买结果轮询:::${millisUntilFinished/1000}")
            getUserInfo()
        }

        override fun onFinish() {
            // The dialog has usually been dismissed by now, so toasts and callbacks are skipped if
            // the host activity is gone.
            if (mActivity.isDestroyed || mActivity.isFinishing) {
                return
            }
            // isRestore picks which failure message to show. restorePurchase sets it true, and the
            // purchase success path sets it false before starting the timer.
            if(isRestore){
                val restore = mActivity.getString(R.string.vippage_restore_err)
                MessageUtils.showCustomToast(restore)
            }else{
                val vipFail = mActivity.getString(R.string.vippage_vip_err)
                MessageUtils.showCustomToast(vipFail)
            }
            // On timeout the loading mask is hidden and the caller is told of the failure before
            // endConn clears the callback. The order matters, because after endConn these calls
            // would reach no one.
            hidePagerLoading("订阅信息获取失败")
            mOnSubscribeCallback?.onSubscribeFailed("订阅信息获取失败", mSource)
            endConn("失败断开链接")
        }
    }

    init {
        // createView must run first because initConnect's request callbacks write into binding.
        createView()
        initConnect()
    }

    /**
     * Guards every asynchronous callback that touches the activity or binding after the host has
     * started to close.
     */
    private fun checkActivityClose(): Boolean {
        return (mActivity.isFinishing || mActivity.isDestroyed)
    }

    private fun checkRestore(){
        if (checkActivityClose()) {
            return
        }
        // A non-empty list goes to the server check. When it is empty, only the restore spinner is
        // hidden and the plan list stays as queried.
        if(mRestoreList.size > 0){
            getCheckRestore(mRestoreList)
            DebugLog.log("可恢复购买项","调用服务端恢复订阅:::${mRestoreList}")
        }else{
            binding.cbRestoreLoading.visibility = View.GONE
            DebugLog.log("可恢复购买项","可恢复的订阅列表为空,获取订阅列表")
        }
    }

    private fun createView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_vip_subscribe_bottom, null, false)
        setContentView(binding.root)
        mSubscribeBottomSheetAdapter = SubscribeBottomSheetAdapter()
        // The list scrolls horizontally. The adapter is created just above, so the !! cannot fail
        // here.
        binding.recyclerView.init(LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false), mSubscribeBottomSheetAdapter!!)
        val itemDecoration = SpacingItemDecoration(0, mActivity.resources.getDimensionPixelSize(R.dimen.margin_20))
        binding.recyclerView.addItemDecoration(itemDecoration)

        mSubscribeBottomSheetAdapter?.addChildClickViewIds(R.id.ll_shadow)
        // Tapping a plan's shadow view changes the adapter's selection, which is what tvContinue
        // later reads.
        mSubscribeBottomSheetAdapter?.setOnItemChildClickListener { adapter, view, position ->
            val obj = adapter.data[position]
            mSubscribeBottomSheetAdapter?.setPayInfoBean(obj as PayListBean)
        }

        binding.tvUse.setOnClickListener(ViewClickCallback { AppNavigator.openTermsOfUse(mActivity) })
        binding.tvPrivate.setOnClickListener(ViewClickCallback { AppNavigator.openPrivacyPolicySafe(mActivity) })
        binding.llSelect.setOnClickListener(ViewClickCallback {
            binding.cbRule.isChecked = !binding.cbRule.isChecked
        })
        binding.tvContinue.setOnClickListener(ViewClickCallback {
            // With the terms box unchecked, llSelect shakes instead of ordering. translationX goes
            // 0 to 8 px under CycleInterpolator(4), which gives four back-and-forth swings within
            // 300 ms.
            if (!binding.cbRule.isChecked) {
                ObjectAnimator.ofFloat(binding.llSelect, View.TRANSLATION_X.name, 0F, 8F).apply {
                    duration = 300
                    interpolator = CycleInterpolator(4F)
                    start()
                }
            }else{
                val payInfoBean = mSubscribeBottomSheetAdapter?.getPayInfoBean()
                if(payInfoBean != null){
                    DebugLog.log("支付弹窗","发起会员够买")
                    // Reset so the polling that follows this new purchase can report success
                    // again, even if an earlier one already did.
                    isSuccess = false
                    startToCreateOrder(payInfoBean)
                }else{
                    MessageUtils.showCustomToast("")
                }
            }
        })
        // Setting the flag makes a manual close always disconnect billing, even after a success
        // path had cleared it.
        binding.ivClose.setOnClickListener(ViewClickCallback {
            isDisconnectToEnd = true
            dismiss()
        })
        setOnDismissListener {
            if(isDisconnectToEnd){
                endConn("dismiss关闭链接")
            }
        }
    }

    /**
     * Maps a billing failure code to an analytics event and a reported status. Codes not listed
     * report nothing but still reach the error panel below.
     */
    private fun dealFailedInfo(responseCode: Int){
        // Loading is hidden through runOnUiThread because billing callbacks may arrive off the
        // main thread.
        mActivity.runOnUiThread { hidePagerLoading("处理失败或者取消") }
        when (responseCode) {
            BillingClient.BillingResponseCode.ERROR -> {//一般错误
                ReportHelper.reportEvent(mActivity,"vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {//用户点击退出了
                ReportHelper.reportEvent(mActivity,"vippage_pay_user_cancel")
                reportPayResult(7, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {//网络问题
                ReportHelper.reportEvent(mActivity,"vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {//BILLING_UNAVAILABLE
                ReportHelper.reportEvent(mActivity,"vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {//商品不可用
                ReportHelper.reportEvent(mActivity,"vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {//不支持
                ReportHelper.reportEvent(mActivity,"vippage_google_not_supported")
                reportPayResult(3, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {//物品未拥有
                ReportHelper.reportEvent(mActivity,"vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                ReportHelper.reportEvent(mActivity,"vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                ReportHelper.reportEvent(mActivity,"vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }
            else -> {

            }
        }

        // A user cancel leaves the plan list visible so they can try again. Every other code,
        // including unlisted ones, replaces the list with the error panel.
        if (responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            val failItem = mActivity.getString(R.string.vippage_google_not_find)
            setServiceErrorUI(failItem)
        }
    }

    //将各个信息组装到一起
    internal fun formatData(){
        // Only plans whose googleProductId matches a queried product that has at least one offer
        // with a non-empty pricing phase list are shown. Plans without a match are left out.
        val mShowList: MutableList<PayListBean> = ArrayList()
        mSubscribeList.forEach { bean: PayListBean ->
            mQueryGoodsList.forEach { detail: ProductDetails ->
                if (bean.googleProductId == detail.productId) {
                    if (detail.subscriptionOfferDetails != null && detail.subscriptionOfferDetails!!.isNotEmpty()) {
                        // Only the first offer is read for pricing.
                        val basePlan = detail.subscriptionOfferDetails!![0]
                        bean.productDetails = detail
                        if (basePlan != null) {
                            val pricingPhaseList = basePlan.pricingPhases.pricingPhaseList
                            if (pricingPhaseList.isNotEmpty()) {
                                // Multi-phase example: phases [0 micros, 4.99 USD]. The 0 phase
                                // sets isFreeDays, and the paid phase sets the price fields. If
                                // several phases are paid, the last one wins.
                                if (pricingPhaseList.size > 1) {
                                    pricingPhaseList.forEach { phase: ProductDetails.PricingPhase ->
                                        val priceAmountMicros = phase.priceAmountMicros
                                        if (priceAmountMicros == 0L) {
                                            bean.isFreeDays = true
                                        } else {
                                            bean.googlePrice = phase.formattedPrice
                                            bean.priceAmountMicros = phase.priceAmountMicros
                                            bean.priceCurrencyCode = phase.priceCurrencyCode
                                        }
                                    }
                                } else {
                                    // A single phase sets the price and leaves isFreeDays
                                    // unchanged.
                                    bean.googlePrice = pricingPhaseList[0].formattedPrice
                                    bean.priceAmountMicros = pricingPhaseList[0].priceAmountMicros
                                    bean.priceCurrencyCode = pricingPhaseList[0].priceCurrencyCode
                                }
                                mShowList.add(bean)
                            }
                        }
                    }
                    // A plan with hot == 1 becomes the preselected plan. If several are hot, the
                    // last match in list order wins.
                    if (bean.hot == 1) {
                        mPayInfoBean = bean
                        mSubscribeBottomSheetAdapter?.setPayInfoBean(bean)
                    }
                }
            }
        }
        DebugLog.log("支付弹窗","组装数据:::${mShowList.size}")
        // An empty result, for example when no product ids match, shows the error panel instead of
        // the list.
        if (mShowList.size > 0) {
            if(mPayInfoBean == null){
                mPayInfoBean = mShowList[0]
                mSubscribeBottomSheetAdapter?.setPayInfoBean(mShowList[0])
            }
            mSubscribeBottomSheetAdapter?.setList(mShowList)
            binding.recyclerView.visibility = View.VISIBLE
            binding.llError.visibility = View.GONE
            binding.cbLoading.visibility = View.GONE
            setBtnText()
        } else {
            val failItem = mActivity.getString(R.string.vippage_google_not_find)
            setServiceErrorUI(failItem)
        }
    }

    // The server reports restorable purchases through the error callback with code -1
    private fun getCheckRestore(payListBean: MutableList<RestorePurchaseBean>) {
        // Succeeds only when the server treats the purchases as not restorable. Then the spinner
        // is hidden and the normal plan list stays.
        mViewModel.launchRequest(false, {
            payRepository.authPurchase(payListBean)
        }, {
            if (checkActivityClose()) {
                return@launchRequest
            }
            binding.cbRestoreLoading.visibility = View.GONE
            DebugLog.log("可恢复购买项","不可恢复,弹窗订阅")
        }, {
            if (it.code == -1) {
                // Restores using mRestoreList, which is the same list that checkRestore passed in.
                restorePurchase(mRestoreList)
                DebugLog.log("可恢复购买项","可恢复调用恢复接口")
            } else {
                // Any other error also just hides the spinner and leaves the dialog for a normal
                // purchase.
                binding.cbRestoreLoading.visibility = View.GONE
                DebugLog.log("可恢复购买项","不可恢复调用恢复接口")
            }
        })
    }

    private fun getSubscribeData() {
        // The first step of the chain. Billing is connected only after the plan list arrives, so
        // querySkuDetail always has plans to match against.
        mViewModel.launchRequest(false, {
            payRepository.getVipConfigList(2)
        }, {
            mSubscribeList = it
            mGoogleBillingManager.connect(mActivity, this)
        }, {
            val failItem = mActivity.getString(R.string.vippage_google_not_find)
            setServiceErrorUI(failItem)
        })
    }

    /**
     * Called on each timer tick. Only an active, unexpired VIP counts as success, and errors are
     * ignored so the next tick simply retries.
     */
    private fun getUserInfo() {
        mViewModel.launchRequest(false, {
            userRepository.getMemberInfo()
        }, {
            if (it.vip == true && it.expire == false) {
                // isSuccess lets only the first successful poll act, because ticks can overlap
                // with requests still in flight.
                if(!isSuccess){
                    if(isRestore){
                        val restore = mActivity.getString(R.string.vippage_restore_succ)
                        MessageUtils.showCustomToast(restore)
                    }else{
                        val vipSucc = mActivity.getString(R.string.vippage_become_vip)
                        MessageUtils.showCustomToast(vipSucc)
                    }
                    DebugLog.log("可恢复购买项","成为会员")
                    // The timer is cancelled before endConn so onFinish cannot also report
                    // failure.
                    mResultTimer.cancel()
                    isSuccess = true
                    hidePagerLoading("成为会员")
                    AppPrefs.setMemberInfo(it)
                    mOnSubscribeCallback?.onSubscribeSuccess(mSource)
                    endConn("成功断开链接")
                }
            }
        }, {

        })
    }

    /**
     * postValue lets this run from background callbacks. The caller's hideLoading is also
     * notified, unless endConn has already cleared it.
     */
    private fun hidePagerLoading(msg: String) {
        mViewModel.showDialog.postValue(false)
        mOnSubscribeCallback?.hideLoading(msg,mSource)
        DebugLog.log("遮罩层","隐藏位置:::${msg}")
    }

    private fun initConnect() {
        mGoogleBillingManager = GoogleBillingManager()
        mGoogleBillHelper = GoogleBillHelper(mGoogleBillingManager)
        getSubscribeData()
    }

    /**
     * Returns silently when the product or order number is missing. The loading mask shown by
     * startToCreateOrder is then left to the caller.
     */
    private fun launchBillingFlow(productDetail: ProductDetails?, orderNoStr: String) {
        if (productDetail == null) {
            return
        }
        if (TextUtils.isEmpty(orderNoStr)) {
            return
        }
        if (mGoogleBillingManager.isConnected) {
            var orderNo = orderNoStr
            // When ApiConfig.baseUrl differs from this fixed literal, "#test" is appended. For
            // example, order A123 is sent as A123#test.
            if(!"https://api.production.example".equals(ApiConfig.baseUrl)){
                orderNo = "${orderNo}#test"
            }
            // The order number is passed into the purchase flow so the result can be tied to this
            // server order.
            mGoogleBillHelper.launchPurchaseFlow(mActivity, productDetail, orderNo)
        } else {
            val error = mActivity.getString(R.string.vippage_google_not_find)
            MessageUtils.showCustomToast(error)
        }
    }

    private fun queryRestorePurchases(){
        if (!mGoogleBillingManager.isConnected) {
            DebugLog.log("可恢复购买项","谷歌服务未连接")
            return
        }
        // Clears before the spinner shows so results from an earlier connection are not merged
        // twice.
        mRestoreList.clear()
        binding.cbRestoreLoading.visibility = View.VISIBLE
        lifecycleScope.launch {
            var inAppPurchases: PurchasesResult? = null
            var subsPurchases: PurchasesResult? = null
            // The in-app and subscription queries run concurrently via async. Both are awaited
            // before anything is checked.
            val task1 = async { mGoogleBillingManager.queryPurchases(BillingClient.ProductType.INAPP) }
            val task2 = async { mGoogleBillingManager.queryPurchases(BillingClient.ProductType.SUBS) }
            inAppPurchases = task1.await()
            subsPurchases = task2.await()
            if (checkActivityClose()) {
                return@launch
            }
            // Only when both results are null does this stop early. A single null result is
            // skipped by the checks below.
            if(inAppPurchases == null && subsPurchases == null){
                DebugLog.log("可恢复购买项","不存在可恢复购买项目")
                binding.cbRestoreLoading.visibility = View.GONE
                return@launch
            }
            if(inAppPurchases != null){
                // Only results with an OK response contribute. A failed query type is logged and
                // the other type's purchases still go on to checkRestore.
                if (inAppPurchases.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val restorePurchaseBeans: List<RestorePurchaseBean> = GoogleBillingUtils.convertToRestoreBeans(mActivity, inAppPurchases.purchasesList)
                    mRestoreList.addAll(restorePurchaseBeans)
                } else {
                    DebugLog.log("可恢复购买项","没有可恢复的消耗品")
                }
            }
            if(subsPurchases != null){
                if (subsPurchases.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val subRestores: List<RestorePurchaseBean> = GoogleBillingUtils.convertToRestoreBeans(mActivity, subsPurchases.purchasesList)
                    mRestoreList.addAll(subRestores)
                } else {
                    DebugLog.log("可恢复购买项","没有可恢复的订阅")
                }
            }
            checkRestore()
        }
    }

    /**
     * Called from onBillingConnected. Both guards show the same error panel and report through
     * querySkuError.
     */
    private fun querySkuDetail(){
        //谷歌支付链接成功才可以查询
        if (!mGoogleBillingManager.isConnected) {
            querySkuError()
            return
        }
        //只有subId有值才调起接口，否则显示后台配置失败
        if (mSubscribeList.size == 0) {
            querySkuError()
            return
        }
        mQueryGoodsList.clear()
        DebugLog.log("会员页面","开始查询GP后台的商品,只有订阅")
        lifecycleScope.launch {
            // Only SUBS products are requested. mSubscribeList supplies the ids.
            val result: ProductDetailsResult? = mGoogleBillHelper.querySkuDetail(BillingClient.ProductType.SUBS, mSubscribeList)
            // Switches to Main before touching mQueryGoodsList's consumers and the views in
            // formatData.
            withContext(Dispatchers.Main) {
                val productDetailsList = result?.productDetailsList
                // An OK code with an empty or null list is treated the same as a failure.
                if (result?.billingResult?.responseCode == BillingClient.BillingResponseCode.OK && !productDetailsList.isNullOrEmpty()) {
                    mQueryGoodsList.addAll(productDetailsList)
                    formatData()
                } else {
                    querySkuError()
                }
            }
        }
    }

    /**
     * Shows the error panel, logs the analytics event and reports status 4, all together.
     */
    internal fun querySkuError(){
        val failItem = mActivity.getString(R.string.vippage_google_not_find)
        setServiceErrorUI(failItem)
        ReportHelper.reportEvent(mActivity,"vippage_not_find_item")
        reportPayResult(4, VipPriceHelper.getErrorMessage(0), "")
    }

    /**
     * Posts a PayResultBean through EventBus. It is skipped when the activity is closing, when
     * isPaySuccess is set, or when mPayInfoBean is null.
     */
    private fun reportPayResult(status: Int, errMsg: String, purchaseId: String) {
        if(checkActivityClose()){
            DebugLog.log("会员页面","页面已经销毁了")
            DebugLog.log("AI商品购买_跳转","页面已经销毁了")
            return
        }
        if(isPaySuccess){
            DebugLog.log("会员页面","支付成功之后还有其他的回调，不上报")
            DebugLog.log("AI商品购买_跳转","支付成功之后还有其他的回调")
            return
        }
        // The order number comes from the last created order, or is empty if none was created, as
        // in querySkuError.
        val orderId = vipOrderInfoBean?.orderNo ?: ""
        mPayInfoBean?.let {
            // The product id "vip_for_lifetime" maps to vipType 1, and every other id maps to 2. A
            // missing memberType is sent as 1.
            val vipType = if(it.googleProductId == "vip_for_lifetime") 1 else 2
            val bean = PayResultBean(orderId, System.currentTimeMillis(), status, errMsg,
                    VipPriceHelper.getFromWhereCode(mSource),purchaseId, it.memberType ?: 1,vipType,mStyleId,mPortraitStyleId)
            EventBus.getDefault().post(MessageEvent(35, 0, bean))
            val productId = mPayInfoBean?.googleProductId
            DebugLog.log("AI商品购买_跳转","上报支付成功:${bean}--${productId}")
        }
    }

    /**
     * On success, the saved consumable purchases are cleared and the same polling as a purchase
     * starts with isRestore = true. The dialog then closes without disconnecting billing.
     */
    private fun restorePurchase(purchaseInfoList: MutableList<RestorePurchaseBean>) {
        mViewModel.launchRequest(false, {
            payRepository.restorePurchase(purchaseInfoList)
        }, {
            AppPrefs.clearSaveConsumePurchase()
            isRestore = true
            mResultTimer.start()
            binding.cbRestoreLoading.visibility = View.GONE
            mOnSubscribeCallback?.onPaySuccess("恢复购买成功")
            isDisconnectToEnd = false
            dismiss()
            DebugLog.log("可恢复购买项","恢复成功,开始轮询会员接口")
        }, {
            binding.cbRestoreLoading.visibility = View.GONE
            DebugLog.log("可恢复购买项","恢复失败,展示弹窗--${it.errorMessage}---${it.code}")
        })
    }

    private fun setBtnText() {
        // With a free trial, the button shows the trial days through a format string. A null
        // trialDays shows as "0".
        if(mPayInfoBean?.isFreeDays == true){
            val freeDays = mPayInfoBean?.trialDays ?: 0
            val trail = binding.tvContinue
            val format = mActivity.getString(R.string.vippage_free_continue)
            val string = String.format(format, freeDays.toString())
            trail.text = string
        }else{
            binding.tvContinue.text = mActivity.getString(R.string.vippage_continue)
        }
    }

    /**
     * Runs on the UI thread because it is also reached from billing callbacks.
     */
    private fun setServiceErrorUI(msg: String) {
        mActivity.runOnUiThread {
            binding.llError.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
            binding.cbLoading.visibility = View.GONE
            binding.tvErrorTitle.text = msg
        }
    }

    private fun showPagerLoading(msg: String) {
        mViewModel.showDialog.postValue(true)
        mOnSubscribeCallback?.showLoading(msg, mSource)
    }

    /**
     * Shows the loading mask first. It is hidden here on order failure or a missing product, and
     * otherwise by the purchase result handling.
     */
    private fun startToCreateOrder(payInfoBean: PayListBean){
        showPagerLoading("创建订单")
        mViewModel.launchRequest(true, {
            // Missing fields default to an empty price, memberType 1, type 2 and an empty product
            // id before the order is created.
            val googlePrice = payInfoBean.price ?: ""
            val memberType = payInfoBean.memberType ?: 1
            val dayType = payInfoBean.type ?: 2
            val googleProductId = payInfoBean.googleProductId ?: ""
            payRepository.createGoogleOrder(googlePrice, memberType, dayType, googleProductId)
        }, {
            if(checkActivityClose()){
                return@launchRequest
            }
            // Stored before launching billing so onPurchasesUpdated can accept the result and
            // reportPayResult can send the order number.
            vipOrderInfoBean = it
            if (payInfoBean.productDetails != null) {
                DebugLog.log("支付弹窗","拉起会员支付")
                launchBillingFlow(payInfoBean.productDetails, it.orderNo ?: "")
            }else{
                hidePagerLoading("创建订单失败")
            }
        }, {
            if(checkActivityClose()){
                return@launchRequest
            }
            hidePagerLoading("创建订单失败")
            MessageUtils.showCustomToast(it.errorMessage)
        })
    }

    /**
     * Clears the callback before disconnecting, so no caller is notified after this point. The
     * timer's later work still runs but reaches no one.
     */
    fun endConn(msg:String){
        DebugLog.log("订阅弹窗回调",msg)
        mOnSubscribeCallback = null
        mGoogleBillingManager.disconnect()
    }

    override fun onBillingConnected(result: BillingResult) {
        if (checkActivityClose()) {
            return
        }
        DebugLog.log("会员页面","连接谷歌服务成功:::${result}")
        // Only an OK connection starts the product query and the restore query. Any other result
        // leaves the loading view as it was.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            mRestoreList.clear()
            querySkuDetail()
            queryRestorePurchases() //查询可以恢复购买的项目
        }
    }

    override fun onBillingFailed(result: BillingResult) {

    }

    /**
     * A lost connection replaces the plan list with the error panel. No reconnect is attempted
     * here.
     */
    override fun onBillingDisconnected() {
        val failItem = mActivity.getString(R.string.vippage_google_not_find)
        setServiceErrorUI(failItem)
    }

    override fun onLaunchBillingFailed(responseCode: Int) {
        if (checkActivityClose()) {
            return
        }
        DebugLog.log("会员页面","拉起谷歌支付失败:::${responseCode}")
        dealFailedInfo(responseCode)
    }

    /**
     * Results are accepted only for the dialog that started them. A purchase without a created
     * order number is ignored unless a restore is in progress.
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>) {
        if (checkActivityClose()) {
            return
        }
        DebugLog.log("支付弹窗","进入回调")

        val activity = ActivityManager.topActivity()
        // For the "ai_yearbook_double" source, results are handled only while MainActivity is on
        // top.
        if(mDialogSource == "ai_yearbook_double" && activity !is MainActivity){
            DebugLog.log("AI商品购买","不是首页购买的，接受到监听不处理")
            return
        }
        if(!isRestore){
            if(vipOrderInfoBean == null || TextUtils.isEmpty(vipOrderInfoBean!!.orderNo)){
                DebugLog.log("AI商品购买","订单号为空，说明未发起过支付，接受到监听不处理")
                return
            }
        }
        // These codes come from the Play Billing library: 0 is OK, 1 is USER_CANCELED, 3 is
        // BILLING_UNAVAILABLE and -1 is SERVICE_DISCONNECTED.
        when(result.responseCode){
            1->{//用户点击退出了
                // Looper.myLooper()!! throws if the calling thread has no Looper. The toast is
                // posted 50 ms later, so it runs after dealFailedInfo's synchronous steps.
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    val failItem = mActivity.getString(R.string.vippage_pay_cancel)
                    MessageUtils.showCustomToast(failItem)
                }, 50)
                dealFailedInfo(result.responseCode)
            }

            3->{
                val handler = Handler(Looper.myLooper()!!)
                handler.postDelayed({
                    val failItem = mActivity.getString(R.string.vippage_pay_fail)
                    MessageUtils.showCustomToast(failItem)
                    mOnSubscribeCallback?.onPayFailed(mSource)
                }, 50)
                dealFailedInfo(result.responseCode)
            }
            0->{
                mActivity.runOnUiThread {
                    mOnSubscribeCallback?.onPaySuccess(mSource)
                }
                // Only the first purchase in the list is reported. This relies on an OK result
                // carrying at least one purchase.
                val purchase = purchases[0]
                val purchaseToken = purchase.purchaseToken
                val orderId = purchase.orderId ?: ""
                DebugLog.log("支付弹窗","已完成支付，上报服务器支付成功---状态为:${purchase.purchaseState}")
                // The success status is reported before polling starts. The purchase's orderId, or
                // an empty string, is sent as the purchase id.
                reportPayResult(1, "", orderId)
                val payInfoBean = mSubscribeBottomSheetAdapter?.getPayInfoBean()
                payInfoBean.let { ReportHelper.reportPurchase(mActivity, orderId, purchase, it) }
                ReportHelper.reportRepurchase(mActivity)
                showPagerLoading("支付成功开始轮询结果")
                // Clearing isRestore makes the timer's messages the purchase ones.
                // isDisconnectToEnd is cleared so dismiss keeps the connection while the timer
                // runs.
                isRestore = false
                mResultTimer.start()
                isDisconnectToEnd = false
                dismiss()
            }
            -1->{
                mOnSubscribeCallback?.onPayFailed(mSource)
                dealFailedInfo(result.responseCode)
            }
            else->{
                mOnSubscribeCallback?.onPayFailed(mSource)
                dealFailedInfo(result.responseCode)
            }
        }
    }

}
