/*
 * Sells the consumable in-app products for AI portrait generation through Google Play Billing and
 * hands the delivered purchase back to the calling screen. initView reads the style and product
 * list from the intent, builds the list and opens the billing connection. Once connected, the
 * activity looks for purchases left unconsumed and loads Play product details, which formatData
 * merges into the intent's PayListBean items before filterListData shows those matching the user's
 * VIP state. Tapping create asks the view model for a server order, whose observer launches the
 * billing flow; onPurchasesUpdated reports and consumes the purchase, and the consume-state and
 * consume-result observers end in setPayResult or an error toast, both of which finish the
 * activity. mPayInfoBean, mPurchase and isPaySuccess are shared by all these callbacks, so the
 * order in which they are set matters.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResult
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookBuyResult
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookGoodsBinding
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillHelper
import com.fenvanix.ai.elnerel.googleBilling.BillingListener
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookGoodsAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.ai.elnerel.viewModel.AiYearbookGoodsViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType
import com.fenvanix.ai.elnerel.network.ApiConfig
import com.blankj.utilcode.util.ActivityUtils
import app.util.AnalyticsLogger
import app.util.FacebookEventLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.math.BigDecimal
import java.util.Currency
import org.greenrobot.eventbus.EventBus

/**
 * Ai写真商品购买页面
 */
class AiYearbookGoodsActivity :
    BaseAiYearbookActivity<ActivityAiYearbookGoodsBinding, AiYearbookGoodsViewModel>() ,
    BillingListener {
    override fun getViewModelClass(): Class<AiYearbookGoodsViewModel> =
        AiYearbookGoodsViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_ai_yearbook_goods

    /**
     * Created in initView; filterListData and the list click handler use it, so they must not run
     * before initView.
     */
    private lateinit var aiYearbookGoodsAdapter: AiYearbookGoodsAdapter

    /**
     * Intent items that matched a returned Play product in formatData, with details and prices
     * copied in; cleared and rebuilt on each formatData call, then narrowed by filterListData.
     */
    private val mGooglePayInfoList = mutableListOf<PayListBean>()

    /**
     * Null until initView; it owns the billing connection and is released in onDestroy.
     */
    private var mGoogleBillingManager: GoogleBillingManager? = null

    /**
     * Product ID to purchase, filled by queryPurchase. It is never cleared, so entries from an
     * earlier query stay and are scanned again later; a new purchase for the same ID replaces the
     * old one.
     */
    private var mPurchaseMap: MutableMap<String, Purchase?> = mutableMapOf<String, Purchase?>()

    /**
     * The product the user will buy, set by a list tap or preselected in filterListData; while it
     * is null startToPay does nothing and reportPayResult posts nothing.
     */
    var mPayInfoBean: PayListBean? = null
    var mGoogleBillHelper: GoogleBillHelper? = null



    /**
     * "1" selects the ai_photo product IDs in queryPurchase; any other value selects the ai_foto
     * IDs.
     */
    var mPortraitStyleId = ""
    private var mStyleId = ""
    var mPortraitStyleName = ""
    /**
     * Sent back as the page source in setPayResult.
     */
    private var mGenderType = ""
    /**
     * The intent's product list; querySkuDetail queries its googleProductId values and formatData
     * writes Play details into these same objects.
     */
    private var mGoodsListBean: MutableList<PayListBean> = ArrayList()
    /**
     * The purchase being delivered, set by queryPurchase or onPurchasesUpdated; if it is still
     * null when the consume result arrives, the delivery is treated as failed.
     */
    var mPurchase: Purchase? = null
    /**
     * Built by consumePurchase and sent to getConsumeResult once the server reports the consume
     * state without error.
     */
    var mFormatRestorePurchase: RestorePurchaseBean? = null

    /**
     * Set after the first OK purchase callback; it blocks duplicate OK callbacks and makes
     * reportPayResult drop every later report.
     */
    var isPaySuccess = false

    override fun initView() {
        mPortraitStyleId = intent.getStringExtra("jump_portrait_styleId") ?: ""
        mStyleId = intent.getStringExtra("jump_style_id") ?: ""
        mPortraitStyleName = intent.getStringExtra("jump_name") ?: ""
        mGenderType = intent.getStringExtra("jump_type") ?: ""
        var position = intent.getStringExtra("jump_position") ?: ""
        // Unchecked cast of the serialized list; if the extra is missing, casting null to this
        // non-null type throws.
        mGoodsListBean = intent.getSerializableExtra("jump_bean") as MutableList<PayListBean>

        aiYearbookGoodsAdapter = AiYearbookGoodsAdapter(position)
        AppUtils.setupFaqText(this, dataBinding.tvFaq)
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            aiYearbookGoodsAdapter
        )

        // Stores the tapped item as the product to buy and highlights it; the lambda parameter
        // position shadows the outer one.
        aiYearbookGoodsAdapter.setOnItemClickListener { adapter, view, position ->
            mPayInfoBean = adapter.data[position] as PayListBean
            aiYearbookGoodsAdapter.setCurrent(position)
        }

        // The manager is created before the helper because the helper wraps it; this activity is
        // passed as both arguments and implements BillingListener, so the connection callbacks
        // arrive below.
        mGoogleBillingManager = GoogleBillingManager()
        mGoogleBillHelper = GoogleBillHelper(mGoogleBillingManager!!)
        mGoogleBillingManager?.startConnection(this, this)
        // These ids go through the base class click setup into onClick; the two info rows are
        // wired directly below.
        initViewsClickListener(
            R.id.tv_create, R.id.tv_user_agreement,
            R.id.tv_privacy, R.id.ll_hide_loading
        )
        dataBinding.llInfo1.setOnClickListener(this)
        dataBinding.llInfo2.setOnClickListener(this)
    }

    override fun initData() {
        // Fires after createOrder returns a server order; without a selected product that has Play
        // details, the loading UI is hidden and no purchase flow starts.
        viewModel.orderInfoBean.observe(this) {
            if (null == mPayInfoBean || null == mPayInfoBean?.productDetails) {
                hideLoading()
                return@observe
            }

            launchBillingFlow(mPayInfoBean?.productDetails, it.orderNo)
        }
        // These observers are bound to the lifecycle, and each also checks isDestroyed and
        // isFinishing before touching views or calling finish().
        viewModel.getOrderInfoError.observe(this) { error ->
            if (isDestroyed || isFinishing) return@observe
            ToastUtil.showCustomToast(error.message)
            hideLoading()
        }

        // A null value means the server delivered the order; any non-null value is an error. Both
        // paths post event 29 with a ConsumeResultBean and finish the activity, except on success,
        // where setPayResult finishes it.
        viewModel.isConsumeResultSuccess.observe(this) {
            if (isDestroyed || isFinishing) return@observe
            if (null == mPurchase) {
                val error = "支付信息异常"
                val memberType = mPayInfoBean?.memberType ?: 0
                EventBus.getDefault().post(
                    MessageEvent(
                        29, 0,
                        ConsumeResultBean(
                            error,
                            memberType,
                            "",
                            System.currentTimeMillis(),
                            31,
                            2,
                            "",
                            ""
                        )
                    )
                )
                ToastUtil.showCustomToast(getString(R.string.ai_photo_pay_deliver_error))
                finish()
                AppLogger.log("购买测试", "服务端消耗失败，提示Toast")
                return@observe
            }

            val purchase = mPurchase!!

            val orderId = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
            val productId = if (purchase.products.isNotEmpty()) purchase.products[0] else ""
            val orderNo = orderId.replace("#test", "")
            if (null == it) {
                AppLogger.log("AI商品购买", "消耗成功,商品ID:${productId},服务器订单:${orderNo}")
                setPayResult(orderNo, productId)
            } else {
                // Joins the error code and message, for example code 500 with message "x" gives
                // "500-x，构建号为:::" plus the app version code; an empty message uses the fixed
                // fallback text instead.
                val error = it?.code.toString() + "-" + (if (TextUtils.isEmpty(it?.message)) "服务端消耗异常" else "${it?.message}，构建号为:::${com.blankj.utilcode.util.AppUtils.getAppVersionCode()}")
                val memberType = mPayInfoBean?.memberType ?: 0
                EventBus.getDefault().post(
                    MessageEvent(
                        29, 0,
                        ConsumeResultBean(
                            error,
                            memberType,
                            orderNo,
                            System.currentTimeMillis(),
                            31,
                            2,
                            mPurchase?.orderId ?: "",
                            ""
                        )
                    )
                )
                ToastUtil.showCustomToast(getString(R.string.ai_photo_pay_deliver_error))
                dataBinding.clLoading.visibility = View.GONE
                dataBinding.vLoading.llHideLoading.visibility = View.GONE
                finish()
                AppLogger.log("购买测试", "服务端消耗失败，提示Toast")
            }
        }
        // Answer to getConsumeState from consumePurchase. A null value means no error, and the
        // consume result is then fetched with the bean built in consumePurchase; an error, or a
        // missing bean, only shows the timeout toast.
        viewModel.consumeStateResult.observe(this) {
            if (isDestroyed || isFinishing) return@observe

            if (null == it) {
                if (null == mFormatRestorePurchase) {
                    ToastUtil.showCustomToast(getString(R.string.ai_photo_pay_over_time))
                } else {
                    viewModel.getConsumeResult(mFormatRestorePurchase!!)
                }
            }else {
                ToastUtil.showCustomToast(getString(R.string.ai_photo_pay_over_time))
            }

        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // The overlay is shown first; a missing selection makes startToPay return without
            // creating an order.
            R.id.tv_create -> {
                dataBinding.vLoading.llHideLoading.visibility = View.VISIBLE
                startToPay()
            }

            R.id.tv_user_agreement -> {
                AppNavigator.openTermsOfUse(this)
            }

            R.id.tv_privacy -> {
                AppNavigator.openPrivacyPolicySafe(this)
            }

            R.id.ll_info_1 -> {
                // isShown is false if this view or any ancestor is hidden, so the row expands
                // whenever the text is not actually on screen.
                if (dataBinding.tvInfo1.isShown) {
                    dataBinding.ivDown1.setImageResource(R.mipmap.icon_ai_photo_down)
                    dataBinding.tvInfo1.visibility = View.GONE
                } else {
                    dataBinding.ivDown1.setImageResource(R.mipmap.icon_ai_photo_up)
                    dataBinding.tvInfo1.visibility = View.VISIBLE
                }
            }

            R.id.ll_info_2 -> {
                if (dataBinding.tvInfo2.isShown) {
                    dataBinding.ivDown2.setImageResource(R.mipmap.icon_ai_photo_down)
                    dataBinding.tvInfo2.visibility = View.GONE
                } else {
                    dataBinding.ivDown2.setImageResource(R.mipmap.icon_ai_photo_up)
                    dataBinding.tvInfo2.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroy() {
        // Released before super so the billing connection closes while the activity is still
        // valid.
        mGoogleBillingManager?.release()
        super.onDestroy()
    }

    /**
     * Each query below starts its own coroutine, so their results can arrive in either order.
     */
    override fun onBillingConnected(result: BillingResult) {
        if (isFinishing || isDestroyed) return
        AppLogger.log("会员页面","连接谷歌服务成功:::${result}")
        if (result.responseCode == BillingResponseCode.OK) {
            //成功建立连接，查询商品
            queryPurchase(true,"")
            querySkuDetail(mGoodsListBean)
        } else {
            //谷歌服务不可用的情况
            dealFailedInfo(result.responseCode)
        }
    }

    override fun onBillingDisconnected() {
        if (isFinishing || isDestroyed) return
        AppLogger.log("会员页面", "连接谷歌服务失败")
        dealFailedInfo(BillingResponseCode.SERVICE_DISCONNECTED)
    }

    override fun onBillingFailed(result: BillingResult) {
        // Uses the default showMsg, so every code except USER_CANCELED replaces the list with the
        // error page.
        dealFailedInfo(result.responseCode)
    }

    /**
     * Keeps the four VIP product IDs for VIP users and the four plain ones otherwise, then
     * preselects the express item. For example, a non-VIP list of ai_photo_standard,
     * ai_photo_express and ai_photo_express_vip becomes [standard, express], with index 1
     * selected. It also runs from the subscription result to re-filter existing data without
     * querying Play again.
     */
    private fun filterListData() {
        val targetList: MutableList<PayListBean> = ArrayList<PayListBean>()
        for (priceInfo in mGooglePayInfoList) {
            if (AppPrefs.isVip()) {
                if (priceInfo.googleProductId == "ai_photo_standard_vip"
                    || priceInfo.googleProductId == "ai_photo_express_vip"
                    || priceInfo.googleProductId == "ai_foto_standard_vip"
                    || priceInfo.googleProductId == "ai_foto_express_vip"
                ) {
                    targetList.add(priceInfo)
                }
            } else {
                if (priceInfo.googleProductId == "ai_photo_standard"
                    || priceInfo.googleProductId == "ai_photo_express"
                    || priceInfo.googleProductId == "ai_foto_standard"
                    || priceInfo.googleProductId == "ai_foto_express"
                ) {
                    targetList.add(priceInfo)
                }
            }
        }


        // If both an ai_photo and an ai_foto express item are present, the later one in the list
        // ends up selected; with no express item, mPayInfoBean keeps its earlier value.
        for (i in targetList.indices) {
            if (AppPrefs.isVip()) {
                if (targetList[i].googleProductId == "ai_photo_express_vip"
                    || targetList[i].googleProductId == "ai_foto_express_vip"
                ) {
                    mPayInfoBean = targetList[i]
                    aiYearbookGoodsAdapter.setCurrent(i)
                }
            } else {
                if (targetList[i].googleProductId == "ai_photo_express"
                    || targetList[i].googleProductId == "ai_foto_express"
                ) {
                    mPayInfoBean = targetList[i]
                    aiYearbookGoodsAdapter.setCurrent(i)
                }
            }
        }

        AppLogger.log("查询商品","展示的:::${targetList}")
        // An empty result shows the not-found error page instead of the list.
        dataBinding.clLoading.visibility = View.GONE
        if (targetList.isNotEmpty()) {
            dataBinding.tvErrorTitle.visibility = View.GONE
            dataBinding.recyclerView.visibility = View.VISIBLE
            dataBinding.llError.visibility = View.GONE
            aiYearbookGoodsAdapter.setList(targetList)
        } else {
            setServiceErrorUI(getString(R.string.vippage_google_not_find))
        }
    }

    /**
     * Maps a Play purchase to the server restore request; unlike the consume result observer, the
     * "#test" suffix is kept in orderNo here.
     */
    private fun formatRestorePurchase(it: Purchase): RestorePurchaseBean {
        val orderId = it.accountIdentifiers?.obfuscatedAccountId ?: ""
        val productId = if (it.products.isNotEmpty()) it.products[0] else ""
        return RestorePurchaseBean(
            applicationName = getString(R.string.app_name),
            packageName = it.packageName,
            productId = productId,
            purchaseToken = it.purchaseToken,
            transactionId = it.orderId,
            orderNo = orderId
        )
    }

    /**
     * Maps billing codes to report statuses: ERROR, disconnected, timeout and the unavailable or
     * not-owned codes give 5, USER_CANCELED gives 7, and FEATURE_NOT_SUPPORTED gives 3. Any other
     * code, such as ITEM_ALREADY_OWNED, reports nothing. With showMsg true, the error page
     * replaces the list unless the user cancelled; with false, only the loading overlays are
     * hidden, as the purchase-flow callbacks require.
     */
    private fun dealFailedInfo(
        billingResponseCode: Int,
        showMsg: Boolean = true
    ) {
        when (billingResponseCode) {
            BillingResponseCode.ERROR, BillingResponseCode.SERVICE_DISCONNECTED, BillingResponseCode.SERVICE_TIMEOUT -> {
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(billingResponseCode), "")
            }

            BillingResponseCode.USER_CANCELED -> {
                ReportHelper.reportEvent(this, "vippage_pay_user_cancel")
                reportPayResult(7, VipPriceHelper.getErrorMessage(billingResponseCode), "")
            }

            BillingResponseCode.SERVICE_UNAVAILABLE, BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE, BillingResponseCode.ITEM_NOT_OWNED -> {
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(billingResponseCode), "")
            }

            BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                ReportHelper.reportEvent(this, "vippage_google_not_supported")
                reportPayResult(3, VipPriceHelper.getErrorMessage(billingResponseCode), "")
            }

        }
        if (showMsg) {
            if (billingResponseCode != BillingResponseCode.USER_CANCELED) {
                val errorMessage = getString(R.string.vippage_google_not_find)
                setServiceErrorUI(errorMessage)
            }
        } else {
            runOnUiThread {
                dataBinding.clLoading.visibility = View.GONE
                dataBinding.vLoading.llHideLoading.visibility = View.GONE
            }
        }
    }

    /**
     * With an empty product ID every owned INAPP product except the lifetime one enters
     * mPurchaseMap; otherwise only that ID does. The map is then scanned, and each PURCHASED entry
     * in the family chosen by mPortraitStyleId becomes mPurchase, so the last match in insertion
     * order wins. isShowDialog chooses between asking the user and consuming at once.
     */
    private fun queryPurchase(isShowDialog: Boolean,googleProductId:String) {
        lifecycleScope.launch {
            //查询得到消耗失败的消耗型商品
            val purchasesResult = mGoogleBillHelper?.queryPurchases(BillingClient.SkuType.INAPP)
            // A null helper or result gives an empty list, so only entries already in the map are
            // scanned.
            val purchasesList = purchasesResult?.purchasesList ?: ArrayList()
            val consumePID =googleProductId
            purchasesList.forEach {
                val productId = if (it.products.isNotEmpty()) it.products[0] else ""
                // This product is never added to the map, so it is never consumed here.
                if (productId != "vip_for_lifetime") {
                    if (TextUtils.isEmpty(consumePID)){
                        mPurchaseMap[productId] = it
                        AppLogger.log("购买测试","添加所有")

                    }else {
                        if (productId == consumePID){
                            mPurchaseMap[productId] = it
                            AppLogger.log("购买测试","仅添加:::$consumePID")
                        }
                    }



                }

            }

            mPurchaseMap.forEach {
                val curPurchase = it.value
                AppLogger.log("购买测试","当前为:${curPurchase}")
                if (it.value?.purchaseState == Purchase.PurchaseState.PURCHASED) {

                    if (mPortraitStyleId == "1") {
                        if (it.key == "ai_photo_standard"
                            || it.key == "ai_photo_standard_vip"
                            || it.key == "ai_photo_express"
                            || it.key == "ai_photo_express_vip"
                        ) {
                            mPurchase = curPurchase
                            AppLogger.log("购买测试","AI写真--赋值Purchase对象:::$mPurchase")
                        }
                    } else {
                        if (it.key == "ai_foto_standard"
                            || it.key == "ai_foto_standard_vip"
                            || it.key == "ai_foto_express"
                            || it.key == "ai_foto_express_vip"
                        ) {
                            mPurchase = curPurchase
                            AppLogger.log("购买测试","圣诞风格--赋值Purchase对象:::$mPurchase")
                        }
                    }
                }

            }

            if (isShowDialog) {
                AppLogger.log("购买测试","展示对话框进行消耗")

                // The dialog appears only when a deliverable purchase was found and the activity
                // is alive; the button reads mPurchase again at click time.
                if (null != mPurchase && !isFinishing && !isDestroyed)
                    AppDialogUtils.showConfirmDialog(
                        this@AiYearbookGoodsActivity,
                        getString(R.string.ai_photo_pay_consume),
                        getString(R.string.ai_photo_pay_consume_btn),
                        { mPurchase?.let { consumePurchase(it) } }
                    )

            } else {
                AppLogger.log("购买测试","直接进行消耗")
                if (null != mPurchase)
                   consumePurchase(mPurchase!!)
            }
        }
    }

    /**
     * Builds the restore bean first so the consume-state observer can use it, then consumes
     * locally. On OK, the chain continues: getConsumeState, then the consumeStateResult observer,
     * then getConsumeResult, then isConsumeResultSuccess, then setPayResult. A failed local
     * consume only hides the loading UI and leaves the activity open.
     */
    fun consumePurchase(purchase: Purchase) {
        mFormatRestorePurchase = formatRestorePurchase(purchase)
        dataBinding.clLoading.visibility = View.GONE
        dataBinding.vLoading.llHideLoading.visibility = View.VISIBLE
        val account = purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
        lifecycleScope.launch {
            //进行本地消耗
            val result = mGoogleBillHelper?.onConsumeAsync(purchase)
            withContext(Dispatchers.Main) {
                // Ask the server for the consume state of this order
                if (result?.billingResult?.responseCode == BillingResponseCode.OK) {
                    viewModel.getConsumeState(account)
                } else {
                    hideLoading()
                }
            }
        }
    }

    /**
     * A missing product or order number only hides the overlay. A missing or disconnected manager
     * goes through dealFailedInfo with the error page shown.
     */
    private fun launchBillingFlow(productDetail: ProductDetails?, orderNoStr: String?) {
        if (null == productDetail) {
            dataBinding.vLoading.llHideLoading.visibility = View.GONE
            return
        }

        if (TextUtils.isEmpty(orderNoStr)) {
            dataBinding.vLoading.llHideLoading.visibility = View.GONE
            return
        }
        if (null == mGoogleBillingManager || !mGoogleBillingManager!!.isConnected()) {
            dealFailedInfo(BillingResponseCode.SERVICE_DISCONNECTED)
            return
        }
        // Any base URL other than this one gets "#test" appended, so "A1" becomes "A1#test"; the
        // consume result observer strips it again.
        val orderNo = if (ApiConfig.baseUrl != "https://api.sample-app.example") {
            "$orderNoStr#test"
        } else orderNoStr
        mGoogleBillHelper?.launchPurchaseFlow(this, productDetail, orderNo.orEmpty())
    }

    /**
     * 根据商品ID查询商品详情数据
     */
    private fun querySkuDetail(consumeList: MutableList<PayListBean>) {
        AppLogger.log("查询商品", "查询前的数据:::$consumeList")

        // Only a manager that exists but is disconnected, or an empty product list, skips the
        // query and shows the not-found error.
        if (null != mGoogleBillingManager && !mGoogleBillingManager!!.isConnected()) {
            querySkuError()
            return
        }
        if (consumeList.size == 0) {
            querySkuError()
            return
        }
        lifecycleScope.launch {
            AppLogger.log("会员页面", "开始查询GP后台的商品,都有")
            // Queries INAPP details for the products' Play IDs; items with a null googleProductId
            // are dropped from the request.
            val deferred = async {
                mGoogleBillHelper!!.querySkuDetailById(
                    BillingClient.ProductType.INAPP,
                    consumeList.mapNotNull { it.googleProductId }
                )
            }

            val skuDetailResult: ProductDetailsResult? = deferred.await()
            // The activity may have finished while the query was suspended, so views are not
            // touched then.
            if (isFinishing || isDestroyed) return@launch
            withContext(Dispatchers.Main) {
                val productDetailsList = skuDetailResult?.productDetailsList
                // Both an OK code and a non-empty details list are needed; anything else shows the
                // not-found error.
                if (skuDetailResult?.billingResult?.responseCode == BillingResponseCode.OK
                    && !productDetailsList.isNullOrEmpty()
                ) {
                    formatData(productDetailsList)
                } else {
                    querySkuError()
                }
            }
        }
    }

    /**
     * First files each returned detail under its tier; the photo and foto variants share a slot,
     * so the later one in the list wins. Then, in mGoodsListBean order, each intent item whose ID
     * was returned gets its ProductDetails, formatted price, micros and currency, plus otherPrice
     * from the opposite tier: standard with standard_vip, express with express_vip. For example,
     * ai_photo_express takes otherPrice from the express_vip detail. Items Play did not return are
     * left out.
     */
    fun formatData(productDetailsList: List<ProductDetails>) {
        AppLogger.log("查询商品", "组装数据:::$productDetailsList")
        var stStandard: ProductDetails? = null
        var stStandardVip: ProductDetails? = null
        var stExpress: ProductDetails? = null
        var stExpressVip: ProductDetails? = null


        productDetailsList.forEach { productDetail ->
            when (productDetail.productId) {
                "ai_photo_standard", "ai_foto_standard" -> {
                    stStandard = productDetail
                }

                "ai_photo_standard_vip", "ai_foto_standard_vip" -> {
                    stStandardVip = productDetail
                }

                "ai_photo_express", "ai_foto_express" -> {
                    stExpress = productDetail
                }

                "ai_photo_express_vip", "ai_foto_express_vip" -> {
                    stExpressVip = productDetail
                }


            }
        }
        // Cleared so a repeated call does not add the same items twice.
        mGooglePayInfoList.clear()
        mGoodsListBean.forEachIndexed { index, info ->
            productDetailsList.forEach { productDetail ->
                if (info.googleProductId == productDetail.productId) {
                    val oneTimePurchaseOfferDetails = productDetail.oneTimePurchaseOfferDetails
                    val formattedPrice = oneTimePurchaseOfferDetails?.formattedPrice
                    val priceMicros = oneTimePurchaseOfferDetails?.priceAmountMicros
                    val priceCurrencyCode = oneTimePurchaseOfferDetails?.priceCurrencyCode
                    // These fields are written onto the intent's own bean objects, so mPayInfoBean
                    // later carries the Play details and price used by launchBillingFlow and the
                    // analytics.
                    info.productDetails = productDetail
                    info.googlePrice = formattedPrice
                    info.priceAmountMicros = priceMicros
                    info.priceCurrencyCode = priceCurrencyCode
                    productDetailsList.forEach {
                        var otherProductDetails: ProductDetails? = null
                        when (info.googleProductId) {
                            "ai_photo_standard", "ai_foto_standard" -> {
                                otherProductDetails = stStandardVip
                            }

                            "ai_photo_express", "ai_foto_express" -> {
                                otherProductDetails = stExpressVip
                            }

                            "ai_photo_standard_vip", "ai_foto_standard_vip" -> {
                                otherProductDetails = stStandard
                            }

                            "ai_photo_express_vip", "ai_foto_express_vip" -> {
                                otherProductDetails = stExpress
                            }


                        }
                        if (null != otherProductDetails) {
                            info.otherPrice =
                                otherProductDetails.oneTimePurchaseOfferDetails?.formattedPrice
                        }

                    }
                    mGooglePayInfoList.add(info)
                }
            }
        }

        AppLogger.log("查询商品", "组装后的数据:::$mGooglePayInfoList")

        // filterListData must run after the loop, because it reads the rebuilt mGooglePayInfoList.
        filterListData()
    }


    /**
     * Shows the not-found page and reports status 4; reportPayResult posts nothing while no
     * product is selected.
     */
    fun querySkuError() {
        val errorMessage = getString(R.string.vippage_google_not_find)
        setServiceErrorUI(errorMessage)
        ReportHelper.reportEvent(this, "vippage_not_find_item")
        reportPayResult(
            4, VipPriceHelper.getErrorMessage(0), ""
        )
    }

    override fun onLaunchBillingFailed(responseCode: Int) {
        if (isFinishing || isDestroyed) return
        AppLogger.log("会员页面", "拉起谷歌支付失败:::$responseCode")
        // showMsg false keeps the product list and only hides the overlays.
        dealFailedInfo(responseCode, false)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>) {

        if (isFinishing || isDestroyed) return

        // Purchase callbacks are only handled while this activity is
        // the top activity, so a purchase started from another page is not reported or consumed here.
        if (ActivityUtils.getTopActivity() !is AiYearbookGoodsActivity) {
            AppLogger.log("AI商品购买", "不是AI写真购买页页面购买的，接受到监听不处理")
            return
        }

        // A purchase callback arriving before any server order was created is ignored.
        if (null == viewModel.orderInfoBean.value || TextUtils.isEmpty(viewModel.orderInfoBean.value?.orderNo)) {
            AppLogger.log("AI商品购买","订单号为空，说明未发起过支付，接受到监听不处理")
            return
        }

        AppLogger.log("AI商品购买","监听到有支付回调:::$result")
        when (result.responseCode) {
            BillingResponseCode.OK -> {
                // Play can deliver OK more than once; after the first, isPaySuccess makes the
                // later callbacks return at once.
                if (isPaySuccess) {
                    AppLogger.log("AI商品购买", "已经回调过成功了")
                    return
                }
                dataBinding.clLoading.visibility = View.GONE
                dataBinding.vLoading.llHideLoading.visibility = View.VISIBLE
                AppLogger.log("AI商品购买","支付成功回调")
                val curPurchase = purchases[0]
                val thirdSequence = curPurchase.purchaseToken
                val orderNo: String = curPurchase.orderId?: ""
                // Analytics purchase events are sent only for Play order IDs starting with "GPA".
                if (orderNo.startsWith("GPA")) {
                    //上报支付结果
                    AppLogger.log("会员页面", "上报支付结果")
                    mPayInfoBean?.let {
                        val priceMicros = it.priceAmountMicros ?: 0L
                        val priceCurrencyCode = it.priceCurrencyCode ?: ""
                        // Micros are divided by one million, for example 1990000 gives 1.99;
                        // dividing by a power of ten always terminates, so BigDecimal.divide does
                        // not throw here.
                        val priceAmountMicros = BigDecimal(priceMicros).divide(BigDecimal(1000000))
                        // An empty or unknown currency code makes Currency.getInstance throw.
                        val currency = Currency.getInstance(priceCurrencyCode)
                        val memberType = it.memberType
                        val normalYearTrial = MemberType.NORMAL_YEAR_TRIAL.value
                        // True only for a NORMAL_YEAR_TRIAL member type marked as free days; those
                        // skip the purchase events.
                        val isNormalYearTrial =
                            memberType != null && memberType == normalYearTrial && it.isFreeDays == true
                        if (!isNormalYearTrial) {
                            AnalyticsLogger().logEventWithBlock("purchase") {
                                putDouble("value", priceAmountMicros.toDouble())
                                putString("currency", priceCurrencyCode)
                            }
                            val facebookEventLogger = FacebookEventLogger(this)
                            facebookEventLogger.logSubscribe(
                                orderNo,
                                priceAmountMicros,
                                currency
                            )
                            AppLogger.log(
                                "查询商品",
                                "上报信息,priceAmountMicros:::$priceAmountMicros,priceCurrencyCode:::$priceCurrencyCode"
                            )

                        } else {
                            AppLogger.log(
                                "查询商品",
                                "上报信息,试用不进行purchase事件上报"
                            )
                        }
                    }

                }
                AppLogger.log("购买测试", "已完成支付，上报服务器支付成功---状态为:${curPurchase.purchaseState}")
                // Must run before isPaySuccess is set, because reportPayResult drops every report
                // once the flag is true.
                reportPayResult(1, "", orderNo)
                isPaySuccess = true
                // Stored so the consume result observer can read the order and product IDs from
                // it.
                mPurchase = curPurchase
                //消耗商品
                consumePurchase(curPurchase)
                ReportHelper.reportRepurchase(this)
                AppLogger.log("会员页面", "消耗型商品支付成功:::${thirdSequence}----${orderNo}")

            }

            // The product is already owned and unconsumed, so only that product's purchase is
            // looked up and consumed without asking the user.
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                dataBinding.clLoading.visibility = View.GONE
                dataBinding.vLoading.llHideLoading.visibility = View.VISIBLE
                queryPurchase(false, mPayInfoBean?.googleProductId?:"")
            }

            BillingResponseCode.USER_CANCELED -> {
                // The toast is posted 50 ms later on the current thread's looper, and
                // dealFailedInfo runs first.
                Handler(Looper.myLooper()!!).postDelayed({
                    ToastUtil.showCustomToast(getString(R.string.vippage_pay_cancel))
                }, 50)

                dealFailedInfo(result.responseCode, false)
            }

            BillingResponseCode.BILLING_UNAVAILABLE -> {
                Handler(Looper.myLooper()!!).postDelayed({
                    ToastUtil.showCustomToast(getString(R.string.vippage_pay_fail))
                }, 50)


                dealFailedInfo(result.responseCode, false)
            }

            else -> {
                dealFailedInfo(result.responseCode, false)
            }
        }

    }


    /**
     * Posts event 35 with a PayResultBean built from the server order number, the status, the
     * billing message, the Play order ID and the style IDs; memberType falls back to 1. Nothing is
     * posted once the activity is finishing, after a successful payment, or while no product is
     * selected.
     */
    private fun reportPayResult(status: Int, thirdResult: String, orderId: String) {
        if (isFinishing || isDestroyed) {
            AppLogger.log("AI商品购买", "页面已经销毁了")
            return
        }

        if (isPaySuccess) {
            AppLogger.log("AI商品购买", "支付成功之后还有其他的回调，不上报")
            return
        }
        val bizOrderNo =viewModel.orderInfoBean.value?.orderNo?: ""
        val payInfoBean = mPayInfoBean
        payInfoBean?.let {
            val payResultBean = PayResultBean(
                bizOrderNo,
                System.currentTimeMillis(),
                status,
                thirdResult,
                VipPriceHelper.getFromWhereCode("ai_photo_goods"),
                orderId,
                it.memberType ?: 1,
                6,
                mStyleId,
                mPortraitStyleId
            )
            EventBus.getDefault().post(MessageEvent(35, 0, payResultBean))
            val curGoodsId = it.googleProductId
            AppLogger.log(
                "AI商品购买",
                "进行支付上报:" + payResultBean + "--" + curGoodsId
            )
        }
    }

    /**
     * Posts event 30 with the purchase result and also returns it to the caller as result code 2
     * under "jump_bean", then finishes.
     */
    private fun setPayResult(orderId: String, productId: String) {
        val mPageSource = mGenderType
        val modelId = mPortraitStyleId
        val mPaySeq = mPurchase?.orderId?:""
        val payBean = AiYearbookBuyResult(
            true,
            orderId,
            productId,
            mPageSource,
            modelId, mPaySeq
        )

        AppLogger.log("模型选择流程", "购买成功结果:::$payBean")
        EventBus.getDefault().post(MessageEvent(30, 0, payBean))

        val intent = Intent()
        intent.putExtra("jump_bean", payBean)
        setResult(2, intent)
        dataBinding.clLoading.visibility = View.GONE
        dataBinding.vLoading.llHideLoading.visibility = View.GONE
        finish()
    }


    /**
     * runOnUiThread lets this be called from any thread; on the main thread it runs at once.
     */
    private fun setServiceErrorUI(errorInfo: String) {
        runOnUiThread {
            dataBinding.clLoading.visibility = View.GONE
            dataBinding.vLoading.llHideLoading.visibility = View.GONE
            dataBinding.llError.visibility = View.VISIBLE
            dataBinding.recyclerView.visibility = View.GONE
            dataBinding.tvErrorTitle.text = errorInfo
            dataBinding.tvErrorTitle.visibility = View.VISIBLE
        }
    }

    /**
     * Also clears the view model's showDialog flag through postValue, so the update can come from
     * any thread.
     */
    private fun hideLoading() {
        dataBinding.vLoading.llHideLoading.visibility = View.GONE
        dataBinding.clLoading.visibility = View.GONE
        viewModel.showDialog.postValue(false)
    }

    /**
     * 点击支付
     */
    private fun startToPay() {
        if (null == mPayInfoBean) return
        ReportHelper.reportEvent(this, "vippage_start_purchase")
        mPayInfoBean?.let {
            viewModel.createOrder(it)
        }
    }

    /**
     * Rebuilt on every resume, so the description follows a VIP change made on the subscription
     * page. VIP users get plain text, and others get a link that opens SubscribeActivity through
     * register.
     */
    override fun onResume() {
        super.onResume()
        if (AppPrefs.isVip()) {
            dataBinding.tvNormal.visibility = View.VISIBLE
            dataBinding.tvVip.visibility = View.GONE

            val priceTitleSpan = SpanUtils.with(dataBinding.tvNormal)
            priceTitleSpan
                .append(getString(R.string.ai_photo_pay_desc_3))
                .create()

        } else {
            dataBinding.tvNormal.visibility = View.GONE
            dataBinding.tvVip.visibility = View.VISIBLE
            val priceTitleSpan = SpanUtils.with(dataBinding.tvVip)
            priceTitleSpan
                .append(getString(R.string.ai_photo_pay_desc_1))
                .setForegroundColor(ContextCompat.getColor(this, R.color.bg_color_51))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        AppNavigator.openActivityForResult(this@AiYearbookGoodsActivity,
                            SubscribeActivity::class.java,register
                        ) { }
                    }

                    // super is not called, so the default link color and underline are not
                    // applied. The color set with setForegroundColor stays, and the click highlight is
                    // transparent.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isSubpixelText = false
                        dataBinding.tvVip.highlightColor = ContextCompat.getColor(
                            this@AiYearbookGoodsActivity,
                            com.fenvanix.libMvvm.R.color.transparent
                        )
                    }
                })
                .append(getString(R.string.ai_photo_pay_desc_2))
                .create()
        }

    }

    /**
     * The system back action does nothing on this page.
     */
    override fun onBackPressed() {}

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. When the subscription page returns jump_boolean true, the list
     * is re-filtered with the new VIP state from data already loaded.
     */
    private val register = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it?.data?.getBooleanExtra("jump_boolean", false) == true) {
            filterListData()
        }
    }
}
