/*
 * Sells one-time AI photo products through Google Play billing and returns the purchase to the
 * calling screen. The server product list requested in initData triggers a billing connect;
 * onBillingConnected queries Play prices, formatData merges them into the server beans and
 * filterListData shows the VIP or non-VIP pair. Tapping tv_create creates an order, and the
 * order's arrival launches the purchase with that order number. onPurchasesUpdated reports and
 * consumes the purchase, and once the server confirms consumption setPayResult stores a local
 * order and finishes. isClickPay and isPaySuccess decide which billing callbacks are acted on.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoGoodsBinding
import com.fenvanix.ai.elnerel.googleBilling.BillingListener
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillHelper
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoGoodsAdapter
import com.fenvanix.ai.elnerel.util.LogUtil
import app.util.AnalyticsLogger
import app.util.FacebookEventLogger
import com.fenvanix.ai.elnerel.bean.LocalPurchaseOrderBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.ai.elnerel.viewModel.AiPhotoGoodsViewModel
import com.fenvanix.libMvvm.ext.setupRecyclerView
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Currency
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.fenvanix.ai.elnerel.network.ApiConfig

/**
AI形象照商品页面
 */
class AiPhotoGoodsActivity : BaseAiPhotoActivity<ActivityAiPhotoGoodsBinding, AiPhotoGoodsViewModel>(),
    BillingListener {

    /**
     * 谷歌SDK处理类
     */
    var mGoogleBillHelper: GoogleBillHelper? = null

    /**
     * 谷歌管理接口
     */
    private var mGoogleBillingManager: GoogleBillingManager? = null

    /**
     * 商品列表适配器
     */
    private val goodsAdapter by lazy { AiPhotoGoodsAdapter() }

    /**
     * 谷歌支付商品数据
     */
    private var mGooglePayInfoList: MutableList<PayListBean> = ArrayList()

    /**
     * ViewModel数据类
     */
    override fun getViewModelClass(): Class<AiPhotoGoodsViewModel> =
        AiPhotoGoodsViewModel::class.java

    /**
     * 当前选中的商品
     */
    private var mPayInfoBean: PayListBean? = null

    /**
     * 是否是客户端主动点击购买，并成功拉起支付强求
     */
    private var isClickPay = false

    /**
     * 是否已支付成功
     */
    private var isPaySuccess = false

    /**
     * 界面跳转带数据
     */
    private val register: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A result whose intent carries jump_boolean true reruns the filter on the cached list, so
        // the shown pair follows the current AppPrefs.isVip() value. No intent, or a false flag,
        // leaves the list as it is.
        val intent = it?.data
        if (intent != null) {
            val jumpBoolean = intent.getBooleanExtra("jump_boolean", false)
            if (jumpBoolean) {
                //使其展示与情况的一致
                filterListData()
            }
        }
    }

    /**
     * 处理拉起GP支付失败的回调
     */
    private fun dealFailedInfo(code: Int, showError: Boolean = true) {
        // Clearing isClickPay here means any later OK purchase callback is ignored as not started
        // from this page, until a new order arrives and sets it again.
        isClickPay = false
        // Codes not listed below, such as ITEM_ALREADY_OWNED or DEVELOPER_ERROR, send no event and
        // no result report. The -1 passed for an unready or disconnected client equals
        // SERVICE_DISCONNECTED in the billing library, so it lands in the second group.
        when (code) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                //上传支付失败事件
                ReportHelper.reportEvent(this, "vippage_pay_user_cancel")
                // Each group sends its own result type to reportPayResult, which still drops the
                // report if the page is finishing or a payment already succeeded.
                reportPayResult(
                    7,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT,
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED,
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE,
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE,
            BillingClient.BillingResponseCode.ERROR,
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                //上传支付失败事件
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(
                    5,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                //上传支付失败事件
                ReportHelper.reportEvent(this, "vippage_google_not_supported")
                reportPayResult(
                    3,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }
        }
        // Only the connection paths use the default true. onLaunchBillingFailed and
        // onPurchasesUpdated pass false, so those failures keep the product list on screen and the
        // user can try again.
        if (showError){
            // A cancel never swaps the list for the error panel, even when showError is true.
            if (code != BillingClient.BillingResponseCode.USER_CANCELED) {
                val errorMsg = getString(R.string.vippage_google_not_find)
                setServiceErrorUI(errorMsg)
            }
        }
    }

    /**
     * 按会员状态筛选展示的商品，并默认选中快速商品
     */
    private fun filterListData() {
        // VIP users see only the *_vip ids and other users only the plain ids. AppPrefs.isVip() is
        // read on each call, so a rerun picks up a membership change.
        val showList = ArrayList<PayListBean>()
        // Beans whose googleProductId is none of the four ids are dropped, and a list holding only
        // the other tier's ids ends in the error panel below.
        mGooglePayInfoList.forEach {
            if (AppPrefs.isVip()) {
                if (it.googleProductId == "ai_photo_standard_vip" || it.googleProductId == "ai_photo_express_vip") {
                    showList.add(it)
                }
            } else if (it.googleProductId == "ai_photo_standard" || it.googleProductId == "ai_photo_express") {
                showList.add(it)
            }
        }
        // Indexes come from the filtered list, which matches adapter positions once setList runs
        // below. If the express id appears twice the last one wins. If it is absent, mPayInfoBean
        // and the adapter's current index keep whatever they held before.
        showList.forEachIndexed { index, payListBean ->
            if (AppPrefs.isVip()) {
                if (payListBean.googleProductId == "ai_photo_express_vip") {
                    mPayInfoBean = payListBean
                    goodsAdapter.setCurrent(index)
                }
            } else if (payListBean.googleProductId == "ai_photo_express") {
                mPayInfoBean = payListBean
                goodsAdapter.setCurrent(index)
            }
        }
        LogUtil.log("查询商品", "展示的:::$showList")
        // Loading is hidden whether or not anything is shown; an empty result goes to the error
        // panel instead of an empty list.
        dataBinding.llLoading.visibility = View.GONE
        if (showList.size > 0) {
            dataBinding.tvErrorTitle.visibility = View.GONE
            dataBinding.recyclerView.visibility = View.VISIBLE
            dataBinding.llError.visibility = View.GONE
            goodsAdapter.setList(showList)
        } else {
            val errorMsg = getString(R.string.vippage_google_not_find)
            setServiceErrorUI(errorMsg)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_photo_goods
    }

    override fun initData() {
        // This request starts the whole chain. The observer below calls connect through a
        // null-safe call, so if mGoogleBillingManager has not yet been created in initView nothing
        // connects and no prices are queried.
        viewModel.getPayList()

        //商品列表
        viewModel.payListInfoBean.observe(this) {
            LogUtil.log("会员页面", "从服务端获取到的商品列表为:::$it")
            // Each new list emission connects again. The list itself is not passed on;
            // onBillingConnected and formatData read it back from payListInfoBean.value.
            mGoogleBillingManager?.connect(this, this)
        }

        //商品列表失败
        viewModel.getPayListFailed.observe(this) {
            LogUtil.log("会员页面", "从服务端获取到的商品失败")
            // Only a true value shows the error panel; a false emission is just logged.
            if (it) {
                val errorMsg = getString(R.string.vippage_google_not_find)
                setServiceErrorUI(errorMsg)
            }
        }

        //订单创建
        viewModel.orderInfoBean.observe(this) {
            // Each new order launches billing for the bean selected at that moment. isClickPay is
            // set first so the OK result in onPurchasesUpdated is accepted. If the bean has no
            // ProductDetails, meaning its Play price was never merged, the order exists but no
            // purchase starts.
            if (mPayInfoBean != null && mPayInfoBean?.productDetails != null) {
                isClickPay = true
                launchBillingFlow(mPayInfoBean?.productDetails, it.orderNo)
            }
        }

        //中转服务端消耗结果
        viewModel.isConsumeResultSuccess.observe(this) { isConsumed ->
            if (isConsumed) {
                //关闭界面，返回支付结果
                val orderNo = viewModel.orderInfoBean.value?.orderNo ?: ""
                // The order number is taken from the last created order and becomes an empty
                // string if there is none.
                setPayResult(orderNo)
                LogUtil.log("购买测试", "服务端消耗成功，返回开始任务")
            } else {
                // A failed server-side consume still closes the page, but without setResult, so
                // the caller receives no jump_boolean data.
                ToastUtil.show(getString(R.string.vippage_vip_err))
                LogUtil.log("购买测试", "服务端消耗失败，提示Toast")
                finish()
            }
        }
    }

    override fun initView() {
        val span0: SpanUtils = SpanUtils.with(dataBinding.tvFaq)
        span0.append(getString(R.string.ai_photo_pay_desc_11)).append("-")
            .setForegroundColor(
                ContextCompat.getColor(
                    this,
                    ResourceIdResolver.getColorId(this, "text_color_51")
                )
            )
            .setUnderline()
            .append(getString(R.string.ai_photo_recode_faq_2))
            .setForegroundColor(ContextCompat.getColor(this, R.color.bg_color_51))
            .setUnderline()
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    AppNavigator.openWebView(
                        this@AiPhotoGoodsActivity,
                        AppConstants.faqUrl,
                        getString(R.string.ai_photo_recode_faq)
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Not calling super skips ClickableSpan's default link color and underline, so
                    // the colors and underline set through SpanUtils stay. The transparent
                    // highlight hides the press highlight on tap.
                    ds.isSubpixelText = false
                    dataBinding.tvFaq.highlightColor =
                        ContextCompat.getColor(this@AiPhotoGoodsActivity, R.color.transparent)
                }
            })
            .create()
        dataBinding.recyclerView.setupRecyclerView(
            LinearLayoutManager(this),
            goodsAdapter
        )
        // A tap changes the bean that startToPay orders and launchBillingFlow buys. position
        // indexes the adapter's current data, which is the filtered list.
        goodsAdapter.setOnItemClickListener { _, _, position ->
            mPayInfoBean = goodsAdapter.data[position]
            goodsAdapter.setCurrent(position)
        }
        // mGoogleBillHelper wraps this same manager instance, so the isReady checks here and the
        // helper's queries and purchase launches go through one object.
        mGoogleBillingManager = GoogleBillingManager()
        mGoogleBillHelper = GoogleBillHelper(mGoogleBillingManager!!)

        // All these views, and the two info rows wired directly below, are handled in onClick.
        initViewsClickListener(R.id.tv_create, R.id.tv_user_agreement, R.id.tv_privacy)
        dataBinding.llInfo1.setOnClickListener(this)
        dataBinding.llInfo2.setOnClickListener(this)
    }

    /**
     * 触发谷歌支付
     */
    private fun launchBillingFlow(productDetails: ProductDetails?, orderNo: String?) {
        // Both early returns change no UI and send no report.
        if (productDetails == null) {
            return
        }

        if (TextUtils.isEmpty(orderNo)) {
            return
        }

        // If the client is not ready (or the manager is null), -1 goes to dealFailedInfo, which
        // clears isClickPay, reports a failure and shows the error panel.
        val isInit = mGoogleBillingManager?.isReady() ?: false
        // For order number 123, the helper receives 123 in production and 123#test anywhere else.
        // orEmpty only satisfies the type, since an empty order number was already rejected above.
        if (isInit) {
            //非正式环境的订单号加上测试标记
            mGoogleBillHelper?.launchPurchaseFlow(this, productDetails, if (ApiConfig.baseUrl == "https://api.photoapp.example") orderNo.orEmpty() else "${orderNo}#test")
        } else {
            dealFailedInfo(-1)
        }
    }

    /**
     * 查询商品价格
     */
    private fun querySkuDetail(list: List<PayListBean>) {
        LogUtil.log("查询商品", "查询前的数据:::$list")
        // Comparing with false lets a null manager pass this check; the null-safe helper call then
        // yields null, which ends in querySkuError below.
        if (mGoogleBillingManager?.isReady() == false) {
            querySkuError()
            return
        }
        // An empty server list is reported the same way as a failed query.
        if (list.isEmpty()) {
            querySkuError()
            return
        }
        lifecycleScope.launch {
            LogUtil.log("会员页面", "开始查询GP后台的商品,都有")
            // Awaiting the async at once just runs the query inside this coroutine; a null helper
            // gives null.
            val deferred = async {
                mGoogleBillHelper?.querySkuDetail(
                    BillingClient.ProductType.INAPP,
                    list
                )
            }
            val consumeResult = deferred.await()
            // The page may have closed during the query, and returning here avoids touching the
            // views of a finishing or destroyed activity.
            if (this@AiPhotoGoodsActivity.isFinishing || this@AiPhotoGoodsActivity.isDestroyed) {
                return@launch
            }
            withContext(Dispatchers.Main) {
                if (consumeResult == null) {
                    querySkuError()
                    LogUtil.log("会员页面", "一次性和订阅商品都未查询完成")
                } else {
                    // A non-OK response code falls through with no UI change and no report, so the
                    // page stays as it was.
                    if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val list = consumeResult.productDetailsList
                        val productDetailList = list ?: ArrayList<ProductDetails>()
                        if (productDetailList.isEmpty()) {
                            //查询失败的UI展示
                            querySkuError()
                            LogUtil.log("会员页面", "商品列表为空，展示失败UI")
                        } else {
                            LogUtil.log(
                                "会员页面",
                                "商品列表数据数量:::${productDetailList.size}"
                            )
                            //格式化数据，组装
                            formatData(productDetailList.toMutableList())
                        }
                        LogUtil.log(
                            "会员页面",
                            "查询一次性商品列表成功:::$productDetailList"
                        )
                    }
                }
            }
        }
    }

    /**
     * 格式化数据到集合中,将
     */
    fun formatData(list: List<ProductDetails>) {
        // Pairs each tier's product with its counterpart, so a bean can show the other tier's
        // price as otherPrice.
        LogUtil.log("查询商品", "组装数据:::$list")
        var standardVipProduct: ProductDetails? = null
        var expressVipProduct: ProductDetails? = null
        var standardProduct: ProductDetails? = null
        var expressProduct: ProductDetails? = null
        // The first pass remembers the Play product for each of the four ids; for a duplicate id
        // the last one is kept.
        list.forEach {
            when (it.productId) {
                "ai_photo_standard_vip" -> {
                    standardVipProduct = it
                }

                "ai_photo_express_vip" -> {
                    expressVipProduct = it
                }

                "ai_photo_standard" -> {
                    standardProduct = it
                }

                "ai_photo_express" -> {
                    expressProduct = it
                }
            }
        }
        // Server beans drive the result. Only beans with a matching Play product are kept, in
        // server order. These are the same objects held in payListInfoBean, so the prices written
        // below show up there too.
        val listData: List<PayListBean> =
            viewModel.payListInfoBean.value ?: ArrayList()
        // Cleared first so that a second call, such as after another connect, does not duplicate
        // entries.
        mGooglePayInfoList.clear()
        listData.forEach { payListBean ->
            list.forEach {
                if (payListBean.googleProductId == it.productId) {
                    // oneTimePurchaseOfferDetails is null for a product without a one-time offer,
                    // which leaves all three price fields null.
                    val price = it.oneTimePurchaseOfferDetails
                    val priceFormat =
                        price?.formattedPrice
                    // Micros are millionths of the currency unit. For example, 1990000 with USD
                    // means 1.99, and onPurchasesUpdated divides the value back.
                    val priceAmountMicros =
                        price?.priceAmountMicros
                    val priceCurrencyCode =
                        price?.priceCurrencyCode //USD
                    payListBean.apply {
                        this.productDetails = it
                        this.googlePrice = priceFormat
                        this.priceAmountMicros = priceAmountMicros
                        this.priceCurrencyCode = priceCurrencyCode
                    }
                    //标准、快速的其余展示价格
                    list.forEach { productDetails ->
                        when (payListBean.googleProductId) {
                            "ai_photo_standard_vip" -> {
                                // standard_vip shows the plain standard price as otherPrice and
                                // standard shows the VIP standard price; the express pair works
                                // the same way. When the counterpart is missing, otherPrice keeps
                                // its old value.
                                if (standardProduct != null) {
                                    val price1: ProductDetails.OneTimePurchaseOfferDetails? =
                                        standardProduct?.oneTimePurchaseOfferDetails
                                    payListBean.otherPrice = price1?.formattedPrice
                                }
                            }

                            "ai_photo_express_vip" -> {
                                if (expressProduct != null) {
                                    val price1: ProductDetails.OneTimePurchaseOfferDetails? =
                                        expressProduct?.oneTimePurchaseOfferDetails
                                    payListBean.otherPrice = price1?.formattedPrice
                                }
                            }

                            "ai_photo_standard" -> {
                                if (standardVipProduct != null){
                                    val price1: ProductDetails.OneTimePurchaseOfferDetails? =
                                        standardVipProduct?.oneTimePurchaseOfferDetails
                                    payListBean.otherPrice = price1?.formattedPrice
                                }
                            }

                            "ai_photo_express" -> {
                                if (expressVipProduct != null) {
                                    val price1: ProductDetails.OneTimePurchaseOfferDetails? =
                                        expressVipProduct?.oneTimePurchaseOfferDetails
                                    payListBean.otherPrice = price1?.formattedPrice
                                }
                            }
                        }
                    }

                    mGooglePayInfoList.add(payListBean)
                }
            }
        }
        LogUtil.log("查询商品", "组装后的数据:::$mGooglePayInfoList")
        //使其展示与情况的一致
        filterListData()
    }

    /**
     * 查询商品失败
     */
    fun querySkuError() {
        // Reached when the client is not ready, the server list is empty, the query returns null
        // or Play returns no products.
        val errorMsg = getString(R.string.vippage_google_not_find)
        setServiceErrorUI(errorMsg)
        //上传不存在的商品列表的事件
        ReportHelper.reportEvent(this, "vippage_not_find_item")
        reportPayResult(
            4,
            VipPriceHelper.getErrorMessage(0),
            ""
        )
    }

    /**
     * 上报对应的支付结果
     */
    private fun reportPayResult(resultType: Int, message: String, resultDesc: String) {
        // Loading is hidden even when the report is then skipped.
        dataBinding.llLoading.visibility = View.GONE
        if (isFinishing || isDestroyed) {
            LogUtil.log("会员页面", "页面已经销毁了")
            return
        }
        //支付成功之后，其他的回调都不上报
        if (isPaySuccess) {
            LogUtil.log("会员页面", "支付成功之后还有其他的回调，不上报")
            return
        }

        //上传支付结果埋点
        val orderNo = viewModel.orderInfoBean.value?.orderNo ?: ""
        val payResultBean: PayResultBean?
        if (resultType == 1) {
            payResultBean = if (mPayInfoBean != null) {
                PayResultBean(
                    orderNo = orderNo,
                    orderTime = System.currentTimeMillis(),
                    source = VipPriceHelper.getFromWhereCode("ai_photo_to_vip"),
                    memberType = mPayInfoBean!!.memberType ?: 1,
                    status = resultType,
                    tradeNo = resultDesc,
                    detail = message
                )
            } else {
                null
            }
        } else {
            payResultBean = if (mPayInfoBean != null) {
                PayResultBean(
                    orderNo = orderNo,
                    orderTime = System.currentTimeMillis(),
                    source = VipPriceHelper.getFromWhereCode("ai_photo_to_vip"),
                    memberType = mPayInfoBean?.memberType ?: -1,
                    status = resultType,
                    tradeNo = resultDesc,
                    detail = message
                )
            } else {
                PayResultBean(
                    orderNo = orderNo,
                    orderTime = System.currentTimeMillis(),
                    source = VipPriceHelper.getFromWhereCode("ai_photo_to_vip"),
                    memberType = -1,
                    status = resultType,
                    tradeNo = resultDesc,
                    detail = message
                )
            }
        }

        LogUtil.log("会员页面", "开始上报---$payResultBean")
        if (payResultBean != null) {
            viewModel.reportPayResult(payResultBean)
        }
    }

    /**
     * 关闭界面带上结果
     */
    private fun setPayResult(orderNo:String) {
        // The local order pairs the product id with the last order number and the
        // RestorePurchaseBean attached to the bean in onPurchasesUpdated.
        if (mPayInfoBean != null) {
            LogUtil.log("商品购买", "本地存储购买的商品")
            mPayInfoBean?.let {
                AppPrefs.addLocalOrder(LocalPurchaseOrderBean(it.googleProductId,
                    viewModel.orderInfoBean.value?.orderNo ?: "", it.restorePurchaseBean))
            }
        }

        // The caller gets jump_boolean, jump_order_no and jump_id under result code 2.
        val data = Intent()
        data.putExtra("jump_boolean", true)
        data.putExtra("jump_order_no", orderNo)
        data.putExtra("jump_id", mPayInfoBean?.googleProductId)
        setResult(2, data)
        LogUtil.log("购买测试", "关闭支付页面，返回支付结果")
        finish()
    }

    /**
     * 商品查询失败的裁异常UI
     */
    private fun setServiceErrorUI(errorMsg: String) {
        // runOnUiThread lets callbacks on other threads call this; on the main thread it runs
        // immediately.
        runOnUiThread {
            dataBinding.llLoading.visibility = View.GONE
            dataBinding.llError.visibility = View.VISIBLE
            dataBinding.recyclerView.visibility = View.GONE
            dataBinding.tvErrorTitle.text = errorMsg
            dataBinding.tvErrorTitle.visibility = View.VISIBLE
        }
    }

    /**
     * 开始拉起GP支付
     */
    private fun startToPay() {
        // Nothing happens until a bean is selected, either the express product preselected by
        // filterListData or a tapped row.
        if (mPayInfoBean == null) {
            return
        }
        ReportHelper.reportEvent(this, "vippage_start_purchase")
        // Billing only starts when the created order reaches the orderInfoBean observer in
        // initData.
        mPayInfoBean?.let { viewModel.createOrder(it) }
    }

    /**
     * 谷歌支付服务连接回调
     */
    override fun onBillingConnected(result: BillingResult) {
        if (isFinishing || isDestroyed) {
            return
        }
        LogUtil.log("会员页面", "连接谷歌服务成功:::$result")
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            //在初始化完成之后，查询历史记录、对商品进行查询
            val listDataInit: List<PayListBean> =
                viewModel.payListInfoBean.value ?: ArrayList()
            // The price query and the history query below run in separate coroutines. The history
            // is only logged and changes no state.
            querySkuDetail(listDataInit)

            //检查历史所有商品
            lifecycleScope.launch {
                val history = mGoogleBillHelper?.queryPurchases(BillingClient.ProductType.INAPP)
                val purchaseList = history?.purchasesList ?: ArrayList()
                purchaseList.forEach {
                    LogUtil.log(
                        "购买历史",
                        "${it.orderId}---${it.isAcknowledged}"
                    )
                }
            }
        } else {
            //客户端SDK绑定失败
            dealFailedInfo(result.responseCode)
        }
    }

    override fun onBillingDisconnected() {
        if (isFinishing || isDestroyed) {
            return
        }
        //重连GP服务失败
        LogUtil.log("会员页面", "连接谷歌服务失败")
        // -1 goes to dealFailedInfo, which shows the error panel in place of the product list.
        dealFailedInfo(-1)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_create -> {
                startToPay()
            }

            R.id.tv_user_agreement -> {
                AppNavigator.openTermsOfUse(this)
            }

            R.id.tv_privacy -> {
                AppNavigator.openPrivacyPolicy(this)
            }

            R.id.ll_info_1 -> {
                // isShown also needs every ancestor to be visible and the view to be attached. The
                // arrow icon is swapped together with the text.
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

    /**
     * 启动谷歌支付失败
     */
    override fun onLaunchBillingFailed(code: Int) {
        if (isFinishing || isDestroyed) {
            return
        }
        LogUtil.log("会员页面", "拉起谷歌支付失败:::$code")
        // showError is false, so the product list stays and the user can retry.
        dealFailedInfo(code, false)
    }

    /**
     * 谷歌支付结果回调
     */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>) {
        if (isFinishing || isDestroyed) {
            return
        }
        LogUtil.log("会员页面", "购买监听，购买结果:::$result")
        dataBinding.llLoading.visibility = View.GONE
        when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                //支付成功
                if (isClickPay.not()) {
                    LogUtil.log("会员页面", "其他设备购买进入回调")
                    return
                }

                // Stops a second OK callback from repeating the reports and the consumption.
                if (isPaySuccess) {
                    LogUtil.log("会员页面", "已经回调过成功了")
                    return
                }

                LogUtil.log("会员页面", "支付成功回调")
                // Only the first purchase in the list is handled.
                val purchase = purchases[0]
                val purchaseToken = purchase.purchaseToken
                val orderId = purchase.orderId ?: ""

                val accountIdentifiers =
                    purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                // Only order ids starting with GPA send the analytics and Facebook purchase
                // events. All others still reach the server report and consumption below.
                if (orderId.startsWith("GPA")) {
                    LogUtil.log("会员页面", "上报支付结果")
                    //上传支付结果
                    mPayInfoBean?.let {
                        val priceAmountMicros = it.priceAmountMicros
                        // For example, 1990000 micros gives 1.99. Division by 1000000 always ends
                        // in a finite decimal, so BigDecimal.divide needs no rounding mode here.
                        val price = if (priceAmountMicros != null) {
                            BigDecimal(priceAmountMicros).divide(BigDecimal(1000000))
                        } else {
                            BigDecimal(0)
                        }
                        val priceCurrencyCode = it.priceCurrencyCode ?: ""
                        val currency = Currency.getInstance(priceCurrencyCode)
                        //如果是免费试用的话 不上报该数据
                        if (it.memberType == 9 && it.isFreeDays == true) {
                            LogUtil.log("查询商品", "上报信息,试用不进行purchase事件上报")
                        } else {
                            //谷歌支付上报事件
                            AnalyticsLogger().logEventWithBlock("purchase") {
                                //购买金额
                                putString("amount", price.toString())
                                //货币类型
                                putString("currency", priceCurrencyCode)
                            }
                            FacebookEventLogger(this).logSubscribe(orderId ?: "", price, currency)
                            LogUtil.log("查询商品", "上报信息,priceAmountMicros:::$price,priceCurrencyCode:::$priceCurrencyCode")
                        }
                    }
                }

                LogUtil.log("购买测试", "已完成支付，上报服务器支付成功")
                //成功
                reportPayResult(
                    1,
                    "",
                    orderId
                )
                // This is set after the report so the report itself goes through, while later
                // callbacks and repeat OK results are dropped.
                isPaySuccess = true

                LogUtil.log("会员页面", "消耗型商品支付成功:::$purchaseToken----$orderId")
                //消耗后，进行商品的存储
                val productId = if (purchase.products.isNullOrEmpty()) {
                    ""
                } else {
                    purchase.products[0]
                }
                // The restore record is attached to the selected bean so that setPayResult can
                // store it with the local order.
                val restorePurchaseBean = RestorePurchaseBean(
                    getString(R.string.app_name),
                    purchase.packageName,
                    productId,
                    purchaseToken,
                    orderId,
                    purchase.isAcknowledged,
                    accountIdentifiers
                )
                mPayInfoBean?.restorePurchaseBean = restorePurchaseBean
                LogUtil.log("购买测试", "组装本地上报存储数据:$restorePurchaseBean")

                //进行消耗
                lifecycleScope.launch {
                    // Only an OK consume asks the view model to confirm with the server, and the
                    // reply drives isConsumeResultSuccess in initData. A failed or null consume
                    // leaves the page open with nothing returned.
                    val consumeResult = mGoogleBillHelper?.onConsumeAsync(purchase)
                    withContext(Dispatchers.Main) {
                        if (consumeResult != null) {
                            if (consumeResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                viewModel.getConsumeResult(restorePurchaseBean)
                                LogUtil.log("购买测试", "消耗成功，请求接口进行消耗")
                            } else {
                                LogUtil.log("购买测试", "消耗失败，不做处理")
                            }
                        }
                    }
                }
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                //支付失败提示
                isClickPay = false
                // The toast is posted 50 ms later on the current looper, while dealFailedInfo runs
                // at once without replacing the list.
                Handler(Looper.myLooper()!!).postDelayed({
                    ToastUtil.show(getString(R.string.vippage_pay_fail))
                }, 50)
                dealFailedInfo(result.responseCode,false)
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                isClickPay = false
                //用户取消付款
                //支付失败提示
                Handler(Looper.myLooper()!!).postDelayed({
                    ToastUtil.show(getString(R.string.vippage_pay_cancel))
                }, 50)
                dealFailedInfo(result.responseCode, false)
            }

            else -> {
                // Other codes, such as ITEM_ALREADY_OWNED, skip the toast. dealFailedInfo still
                // clears isClickPay and reports the mapped codes.
                dealFailedInfo(result.responseCode, false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from the VIP page switches the text to the
        // current VIP state. VIP users get plain text, and other users get a clickable span that
        // opens VipActivity.
        if (AppPrefs.isVip()) {
            dataBinding.tvNormal.visibility = View.VISIBLE
            dataBinding.tvVip.visibility = View.GONE
            val span0: SpanUtils = SpanUtils.with(dataBinding.tvNormal)
            span0.append(getString(R.string.ai_photo_pay_desc_3))
                .append(getString(R.string.ai_photo_pay_desc_4))
                .setForegroundColor(ContextCompat.getColor(this, R.color.bg_color_51))
                .append(getString(R.string.ai_photo_pay_desc_2))
                .create()
        } else {
            dataBinding.tvNormal.visibility = View.GONE
            dataBinding.tvVip.visibility = View.VISIBLE
            val span0: SpanUtils = SpanUtils.with(dataBinding.tvVip)
            span0.append(getString(R.string.ai_photo_pay_desc_1))
                .setForegroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.bg_color_51
                    )
                )
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // The launch goes through register so that its returned data can rerun the
                        // filter on the product list.
                        AppNavigator.openActivityForResult(
                            this@AiPhotoGoodsActivity,
                            VipActivity::class.java,
                            register
                        ) {
                            putExtra("jump_from_where", "ai_photo_goods_to_vip")
                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isSubpixelText = false
                        dataBinding.tvVip.highlightColor =
                            ContextCompat.getColor(this@AiPhotoGoodsActivity, R.color.transparent)
                    }
                })
                .append(getString(R.string.ai_photo_pay_desc_2)).create()
        }
    }
}
