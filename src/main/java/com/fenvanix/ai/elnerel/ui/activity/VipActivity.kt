/*
 * Shows the paid-membership screen: it loads a product list from the server, connects to Google
 * Play Billing, matches Play product details to server entries, and lets the user buy or restore.
 * A purchase follows one path. startToPay asks the view model for an order, the orderInfoBean
 * observer launches the Play flow, onPurchasesUpdated reports the outcome, and mResultTimer polls
 * membership status for up to 30 seconds until vipInfoBean reports an active membership, after
 * which goPaySuccess routes by fromWhere. Restore queries owned purchases, asks the server via
 * getCheckRestore, then calls restorePurchase and polls the same way. Shared flags (isProcessing,
 * isPaySuccess, isComplete, isRestore) gate duplicate callbacks and decide which messages and
 * results are used.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.util.AnalyticsLogger
import app.util.FacebookEventLogger

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.Purchase.PurchaseState
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LanguageUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.databinding.ActivityVipBinding
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillHelper
import com.fenvanix.ai.elnerel.googleBilling.BillingListener as GoogleBillingCallback
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingUtils
import com.fenvanix.ai.elnerel.ui.adapter.AutoPollAdapter
import com.fenvanix.ai.elnerel.ui.adapter.VipBuyAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.LogUtil
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.ai.elnerel.view.HorItemDecoration
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.ai.elnerel.viewModel.VipViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setDefaultParam

import java.math.BigDecimal
import java.util.Currency

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import account.UserSession

import com.fenvanix.ai.elnerel.network.ApiConfig

/**
 * Implements GoogleBillingCallback, so onBillingConnected, onPurchasesUpdated and the failure
 * callbacks arrive here once bindCallback has registered this activity in the payListInfoBean
 * observer.
 */
class VipActivity : BaseActivity<ActivityVipBinding, VipViewModel>(), GoogleBillingCallback {
    override fun getViewModelClass() = VipViewModel::class.java

    override fun getLayoutId() = R.layout.activity_vip

    /**
     * Set when the polled membership first reports active, so later ticks of the poll cannot show
     * the success dialog or run goPaySuccess a second time.
     */
    private var isSuccess = false//防止重复执行
    private val mVipAdapter by lazy { VipBuyAdapter() }
    /**
     * The product the buy button acts on. formatData sets it to the entry with hot == 1, or else
     * to the first matched entry, and a tap on a list item replaces it. createOrder, the purchase
     * analytics and reportPayResult all read it.
     */
    private var mPayInfoBean: PayListBean? = null
    /**
     * Passed by closeVipPager as the result for ad-task routes, and checked by
     * mResultTimer.onFinish to skip the failure toast. The ad countdown, a completed purchase and
     * an active poll result set it true. A non-active poll result resets it to false.
     */
    private var isComplete = false//是否购买完成

    /**
     * Route key read from the intent. It chooses the close button, the error text, the result
     * handling in closeVipPager and goPaySuccess, and how reportPayResult delivers its report.
     */
    private var fromWhere = ""//从哪里进来的
    private var mHomeListBean: HomeListBean? = null//当前模板信息
    private var mStyleId = ""//传递的styleId
    private var mPortraitStyleId = ""

    // true 表示包含一次性商品
    private var isContainConsumeGoods = false
    /**
     * Cleared before each restore query and filled from both the one-time and subscription query
     * results. checkRestore sends it to the server, and restorePurchase resends it.
     */
    var mRestoreList: MutableList<RestorePurchaseBean> = mutableListOf()//可以恢复的单子
    var mGoogleBillHelper: GoogleBillHelper? = null
    /**
     * Created in initView and released in onDestroy. isReady() on it decides whether queries and
     * purchase launches go ahead.
     */
    private var mGoogleBillingManager: GoogleBillingManager? = null

    /**
     * Play product details from the latest querySkuDetail call. It is cleared before each query,
     * and formatData matches it against the server list by productId.
     */
    var mQueryGoodsList: MutableList<ProductDetails> = mutableListOf()//查询到的商品
    /**
     * True only after the server accepted a restore. It switches the timeout and success messages
     * to the restore texts and lets onPurchasesUpdated skip its order-number check.
     */
    private var isRestore = false//是否是恢复购买

    private var isRetryTask = false//是否是重试任务的购买
    private var mAnimatorSet: AnimatorSet? = null
    /**
     * Set when a non-pending purchase succeeds. It drops repeated OK callbacks and makes
     * reportPayResult ignore any later failure report.
     */
    private var isPaySuccess = false//是否支付成功回调过了
    /**
     * True while a pending purchase exists, whether it comes from a purchase callback or from the
     * restore query. It blocks startToPay and lets onPurchasesUpdated accept a callback even when
     * no order number exists.
     */
    private var isProcessing = false//表示有任务正在处理

    /**
     * Counts re-sends of the one-time purchase check. Two retries are allowed, so the third
     * failure ends the page.
     */
    private var mRetryCheckCount = 0//重试查询次数，最多重试2次
    /**
     * Distinguishes a tap on restore from the automatic restore query started on billing connect.
     * Only the tap shows failure toasts and bypasses the splash-route check in the checkCanRestore
     * observer.
     */
    private var isUserRestore = false//表示用户是否点击了恢复购买的按钮

    //广告任务失败进来时的倒计时
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(10 * 1000L, 1000L) {
        // The shown number is rounded up. With 9,400 ms left, 9400 / 1000 + 1 = 10, so the label
        // counts from 10 down to 1 rather than 9 down to 0.
        override fun onTick(millisUntilFinished: Long) {
            dataBinding.tvTime.text =
                String.format(getString(R.string.vippage_ad_time), millisUntilFinished / 1000 + 1)
        }

        // Once the 10 seconds are up, the small close button replaces the countdown and the
        // ad-fail route counts as complete.
        override fun onFinish() {
            isComplete = true
            dataBinding.tvTime.visibility = View.GONE
            dataBinding.ivFinish.visibility = View.VISIBLE
        }
    }

    //查询返回结果的最大等待时间
    private val mResultTimer = object : CountDownTimer(30 * 1000L, 1000L) {
        /**
         * 回调函数, 定时过程中执行.
         *
         * @param `millisUntilFinished` 距离定时结束的时间
         */
        override fun onTick(millisUntilFinished: Long) {
            //轮询会员状态
            LogUtil.log("会员页面", "轮询接口:::" + millisUntilFinished / 1000)
            // Runs about once a second for 30 seconds. Each response arrives through the
            // vipInfoBean observer, which cancels this timer as soon as the membership is active.
            viewModel.getMemberInfo()
        }

        /**
         * 定时结束
         */
        override fun onFinish() {
            // The timer can outlive the screen, so touching views after finish is avoided here.
            if (isDestroyed || isFinishing) {
                return
            }
            // If a poll reported active in the meantime, the page has already moved on and no
            // failure message is shown.
            if (isComplete) {
                return
            }
            if (isRestore) {
                ToastUtil.show(getString(R.string.vippage_restore_err))
            } else {
                ToastUtil.show(getString(R.string.vippage_vip_err))
            }
            dataBinding.llLoading.visibility = View.GONE
            // With no confirmed membership after 30 seconds, the page closes through the same
            // route handling as the close button.
            closeVipPager()
        }
    }

    /**
     * Registers every view-model observer that drives the purchase and restore flows, after first
     * requesting the server product list.
     */
    override fun initData() {
        viewModel.getPayList(1)
        viewModel.payListInfoBean.observe(this, Observer {
            LogUtil.log("会员页面", "从服务端获取到的商品列表为:::$it")
            // Binding the billing callback waits for the server list, because onBillingConnected
            // reads payListInfoBean.value to split the products. The call does nothing while
            // mGoogleBillingManager is still null.
            mGoogleBillingManager?.bindCallback(this, this)
        })
        // A failed server list shows the error panel. The ad-fail route gets its own message text.
        viewModel.getPayListFailed.observe(this, Observer {
            if (it) {
                if (fromWhere == "task_ads_fail_to_vip") {
                    setServiceErrorUI(getString(R.string.vippage_google_not_find_msg))
                } else {
                    setServiceErrorUI(getString(R.string.vippage_google_not_find))
                }
            }
        })
        // createOrder's result arrives here. The server order number is passed into the Play flow
        // only while a selected product with Play details exists.
        viewModel.orderInfoBean.observe(this, Observer {
            if (mPayInfoBean != null && mPayInfoBean?.productDetails != null) {
                launchBillingFlow(mPayInfoBean?.productDetails, it.orderNo)
            }
        })
        // Decides what happens after the server says whether owned purchases can be restored. For
        // splash routes, an automatic check restores only when a locally saved one-time purchase
        // exists; otherwise it shows a toast. Other routes and user taps restore directly.
        viewModel.checkCanRestore.observe(this, Observer {
            if (isDestroyed || isFinishing) {
                return@Observer
            }
            if (it) {
                if (isFromSplash()) {
                    if (isUserRestore) {
                        LogUtil.log("会员页面", "用户点击了恢复购买")
                        viewModel.restorePurchase(mRestoreList)
                    } else {
                        // A saved one-time purchase means a bought item was never confirmed by the
                        // server, so it is restored without asking the user.
                        if (UserPrefs.getSaveConsumePurchase() != null) {
                            viewModel.restorePurchase(mRestoreList)
                            LogUtil.log("会员页面", "服务端查询到有可恢复的购买项目，调用接口恢复")
                        } else {
                            dataBinding.llLoading.visibility = View.GONE
                            ToastUtil.show(getString(R.string.vippage_is_Google_Purchased))
                            LogUtil.log("会员页面", "服务端查询到有可恢复的购买项目，toast提示")
                        }
                    }
                } else {
                    viewModel.restorePurchase(mRestoreList)
                    LogUtil.log("会员页面", "不是闪屏页，直接调用恢复购买")
                }
            } else {
                // Nothing to restore. The loading overlay is hidden, and only a user-started
                // restore is told it failed.
                dataBinding.llLoading.visibility = View.GONE
                if (isUserRestore) {
                    ToastUtil.show(getString(R.string.err_code_50))
                    LogUtil.log("会员页面", "用户自己点击了恢复购买，失败提示")
                }
            }
        })
        // Result of the server check on a one-time purchase. On success the saved copy is dropped
        // and polling starts; on failure retryCheck re-sends it.
        viewModel.isConsumeResultSuccess.observe(this, Observer {
            if (it) {
                // Clearing the saved purchase stops the checkCanRestore observer from restoring it
                // again on a later visit from a splash route.
                UserPrefs.clearSaveConsumePurchase()
                mResultTimer.start()
                LogUtil.log("会员页面", "永久会员检测成功，开始轮询结果")
            } else {
                retryCheck()
            }
        })
        // A code of 0 means the restore was accepted, and polling then confirms the membership.
        // The four listed negative codes each get a toast. Any other value, including null, only
        // hides the loading overlay.
        viewModel.restoreSuccess.observe(this, Observer {
            if (it != null && it == 0) {
                UserPrefs.clearSaveConsumePurchase()
                // From here on, the timeout and success paths use the restore messages.
                isRestore = true
                mResultTimer.start()
            } else {
                dataBinding.llLoading.visibility = View.GONE
                when (it) {
                    -49 -> {
                        ToastUtil.show(getString(R.string.err_code_49))
                    }

                    -50 -> {
                        ToastUtil.show(getString(R.string.err_code_50))
                    }

                    -51 -> {
                        ToastUtil.show(getString(R.string.err_code_51))
                    }

                    -56 -> {
                        ToastUtil.show(getString(R.string.err_code_56))
                    }
                }
            }
        })
        try {
            viewModel.vipInfoBean.observe(this, Observer {
                LogUtil.log("会员页面", "轮询接口结果--" + (it.vip == true && it.expire == false))
                // Both flags must be explicitly true and false, so a null vip or expire counts as
                // not active.
                if (it.vip == true && it.expire == false) {
                    //购买成功
                    if (!isSuccess) {
                        // The timer is cancelled first so no further ticks request member info
                        // while the dialog is showing.
                        mResultTimer.cancel()
                        isSuccess = true
                        dataBinding.llLoading.visibility = View.GONE
                        isComplete = true
                        // A restore goes straight on with only a toast. A new purchase waits for
                        // the success dialog's callback before routing.
                        if (isRestore) {
                            ToastUtil.show(getString(R.string.vippage_restore_succ))
                            goPaySuccess()
                        } else {
                            AppDialogUtils.showPaySuccessDialog(this) {
                                goPaySuccess()
                            }
                        }
                    }
                } else {
                    // An inactive result resets isComplete, so a later close reports not complete
                    // for ad-task routes.
                    isComplete = false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the static screen, reads the intent extras, sets up the close buttons and product
     * list, and creates the billing manager and helper.
     */
    override fun initView() {
        BarUtils.transparentStatusBar(this)

        // An existing member leaves at once. The return also skips creating the billing manager,
        // so later null-safe calls on it do nothing.
        if (UserPrefs.isVip()) {
            ToastUtil.show(getString(R.string.vippage_is_vip))
            finish()
            return
        }
        // These resources are looked up by name through ResourceIdResolver rather than by R
        // constants.
        dataBinding.ivVipPro.setImageResource(ResourceIdResolver.getMipmapId(this, "icon_vip_pro"))
        dataBinding.rlView.setBackgroundResource(ResourceIdResolver.getDrawableId(this, "shape_gradient_15"))

        dataBinding.ivHot.setImageResource(ResourceIdResolver.getMipmapId(this, "icon_hot"))
        dataBinding.tvPrice.setTextColor(
            ContextCompat.getColor(this, ResourceIdResolver.getColorId(this, "text_color_51"))
        )
        //显示提示文案
        val vipPay = UserPrefs.getSystemInfoNew()
        // The longer notice with a clickable support line appears only when the system config has
        // showPayFailed == 1. Otherwise just the base description is shown.
        if (vipPay?.showPayFailed != null && vipPay.showPayFailed == 1) {
            //显示的文字颜色不一样的问题
            try {
                // SpanUtils builds one text: description, notice, and a link-coloured clickable
                // tail followed by a line break. If building throws, the plain description is used
                // instead.
                SpanUtils.with(dataBinding.tvNotice).append(getString(R.string.vippage_android_desc))
                    .append(" ")
                    .append(getString(R.string.vip_pay_failed_notice)).append(" ")
                    .append(getString(R.string.vip_pay_failed_notice_link))
                    .setForegroundColor(ContextCompat.getColor(this, ResourceIdResolver.getColorId(this, "text_color_51")))
                    .setClickSpan(object : ClickableSpan() {
                        // Tapping the link opens an email to the support address through
                        // AppUtils.sendEmail.
                        override fun onClick(widget: View) {
                            AppUtils.sendEmail(
                                this@VipActivity,
                                "support@photo-studio.example"
                            )
                        }

                        // Because super is not called, ClickableSpan's default link colour and
                        // underline are not applied, and the colour set by setForegroundColor
                        // remains. The transparent highlight removes the tap flash.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isSubpixelText = false
                            try {
                                dataBinding.tvNotice.highlightColor =
                                    ContextCompat.getColor(this@VipActivity, R.color.transparent)
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    }).appendLine().create()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                dataBinding.tvNotice.text = getString(R.string.vippage_android_desc)
            }
        } else {
            dataBinding.tvNotice.text = getString(R.string.vippage_android_desc)
        }
        // The batch row appears only when UserPrefs reports batch as open.
        if (UserPrefs.isBatchOpen()) {
            dataBinding.llBatch.visibility = View.VISIBLE
            dataBinding.tvBatch.text = getString(R.string.vippage_desc_text6)
        } else {
            dataBinding.llBatch.visibility = View.GONE
        }
        // The first benefit line changes when the user's limitFreeCountryConfig is true. A null
        // user info counts as false.
        if (UserSession.instance.userInfo?.limitFreeCountryConfig == true) {
            dataBinding.tvFirst.text = getString(R.string.vippage_desc_text_7)
        } else {
            dataBinding.tvFirst.text = getString(R.string.vippage_desc_text1)
        }
        // Chooses one of two header layouts at random for this visit.
        setHeadUi()

        // Missing extras default to false or the empty string, so fromWhere, mStyleId and
        // mPortraitStyleId are never null.
        isRetryTask = intent.getBooleanExtra("jump_is_retry", false)
        fromWhere = intent.getStringExtra("jump_from_where").orEmpty()
        mStyleId = intent.getStringExtra("jump_style_id").orEmpty()
        mPortraitStyleId = intent.getStringExtra("jump_portrait_styleId").orEmpty()
        // The template bean is optional and stays null when the extra is absent.
        val homeBean = intent.getSerializableExtra("jump_bean")
        if (homeBean != null) {
            mHomeListBean = homeBean as HomeListBean
        }
        // This spinner stays up until formatData shows the products or setServiceErrorUI shows an
        // error.
        dataBinding.pbLogin.visibility = View.VISIBLE
        LogUtil.log("任务处理失败", "是否需要重试---$isRetryTask")
        LogUtil.log(
            "会员页面", "从哪里跳转过来的---" + fromWhere + ",类型:::" + VipPriceHelper.getFromWhereCode(
                fromWhere
            )
        )
        LogUtil.log("模型数据", "styleId:$mStyleId,portraitStyleId:$mPortraitStyleId")

        // The ad-fail route starts the 10-second countdown and hides the close button until the
        // countdown ends.
        if (fromWhere == "task_ads_fail_to_vip") {
            mCountDownTimer.start()
            dataBinding.tvTime.visibility = View.VISIBLE
            dataBinding.ivFinish.visibility = View.GONE
            dataBinding.llLoading.visibility = View.VISIBLE
        } else {
            dataBinding.tvTime.visibility = View.GONE
            // Splash routes always use the big close button. Other routes let UserPrefs choose
            // between the two.
            if (isFromSplash()) {
                dataBinding.ivFinishBig.visibility = View.VISIBLE
                dataBinding.ivFinish.visibility = View.GONE
            } else {
                if (UserPrefs.isRegularVipPageCloseButton()) {
                    dataBinding.ivFinishBig.visibility = View.GONE
                    dataBinding.ivFinish.visibility = View.VISIBLE
                } else {
                    dataBinding.ivFinish.visibility = View.GONE
                    dataBinding.ivFinishBig.visibility = View.VISIBLE
                }
                dataBinding.llLoading.visibility = View.VISIBLE
            }
        }

        // On splash routes the loading panel is pushed down by the margin_200 dimension.
        if (isFromSplash()) {
            val param = dataBinding.llLoading.layoutParams as RelativeLayout.LayoutParams
            param.topMargin = resources.getDimensionPixelOffset(R.dimen.margin_200)
            dataBinding.llLoading.layoutParams = param
        }

        dataBinding.recyclerView.visibility = View.VISIBLE

        // The product cards scroll horizontally. formatData fills the adapter later.
        dataBinding.recyclerView.setDefaultParam(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            mVipAdapter
        )
        mVipAdapter.addChildClickViewIds(R.id.ll_shadow)
        // A tap on a card's ll_shadow child makes that card the selection, highlights it in the
        // adapter and updates the button text, for example to the trial label when the card has
        // free days.
        mVipAdapter.setOnItemChildClickListener { adapter, view, position ->
            mPayInfoBean = mVipAdapter.data[position]
            mVipAdapter.setPayInfoBean(mPayInfoBean!!)
            setBtnText()
        }

        // The helper wraps the same manager, so its queries and purchase launches use this
        // manager's connection.
        mGoogleBillingManager = GoogleBillingManager()
        mGoogleBillHelper = GoogleBillHelper(mGoogleBillingManager!!)

        setAnimation()
        initViewsClickListener(
            R.id.tv_use,
            R.id.tv_private,
            R.id.iv_finish,
            R.id.iv_finish_big,
            R.id.tv_restore,
            R.id.tv_go,
            R.id.tv_help,
            R.id.ll_loading
        )
    }


    /**
     * Close buttons go through closeVipPager. Restore, the legal pages, buy and help each have
     * their own branch. Other registered ids fall through with only super.onClick.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_finish, R.id.iv_finish_big -> {
                closeVipPager()
            }

            R.id.tv_restore -> {
                clickToRestore()
            }

            R.id.tv_use -> {
                AppNavigator.openTermsOfUse(this)
            }

            R.id.tv_private -> {
                AppNavigator.openPrivacyPolicy(this)
            }

            R.id.tv_go -> {
                startToPay()
            }

            R.id.tv_help -> {
                AppDialogUtils.showHelpDialog(this)
            }
        }
    }

    override fun isEraserOpera() = true

    /**
     * An EventBus event of type 10 closes this page. Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            10 -> {
                LogUtil.log("照片选好了", "照片选择成功，移除页面")
                finish()
            }
        }
    }

    //发起支付前
    private fun startToPay() {
        // Purchase is refused while the server reports restorable purchases, while a pending
        // purchase is in progress, or with nothing selected. Only a selection with Play details
        // creates an order.
        if (viewModel.checkCanRestore.value == true) {
            ToastUtil.show(getString(R.string.vippage_is_Google_Purchased))
            return
        }
        if (isProcessing) {
            ToastUtil.show(getString(R.string.vip_order_processing))
            return
        }
        if (mPayInfoBean == null) {
            return
        }
        ReportHelper.reportEvent(this, "vippage_start_purchase")
        if (mPayInfoBean?.productDetails != null) {
            // The created order comes back through the orderInfoBean observer, which calls
            // launchBillingFlow.
            viewModel.createOrder(mPayInfoBean!!)
        }
    }

    //发起支付请求
    private fun launchBillingFlow(productDetail: ProductDetails?, orderNo: String?) {
        // Needs both Play product details and a non-empty server order number. Otherwise it
        // quietly does nothing.
        if (productDetail == null) {
            return
        }
        if (TextUtils.isEmpty(orderNo)) {
            return
        }
        var orderId = orderNo
        if (mGoogleBillingManager?.isReady() == true) {
            // When ApiConfig.BASE_URL differs from the address compared here, the order id gets a
            // suffix: order "A123" is sent to Play as "A123#test".
            if (ApiConfig.BASE_URL != "https://api.photo-studio.example") {
                orderId += "#test"
            }
            // The isEmpty check above rules out null, so the empty-string fallback is never used.
            mGoogleBillHelper?.launchPurchaseFlow(this@VipActivity, productDetail, orderId ?: "")
        } else {
            // A disconnected client is reported as -1. No report branch in dealFailedInfo matches
            // it, but the error panel is shown.
            dealFailedInfo(-1)
        }
    }

    //支付回调
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>) {
        // Play purchase callback. Callbacks that arrive while another screen is on top, or before
        // any order was created (outside restore and pending states), are dropped. OK results
        // report analytics and then either wait on a pending purchase, check and consume a
        // one-time item, or start membership polling.
        if (isFinishing || isDestroyed) {
            return
        }
        //不是会员页面购买的，接受到监听不处理
        if (ActivityUtils.getTopActivity() !is VipActivity) {
            LogUtil.log("会员页面", "不是会员页面购买的，接受到监听不处理")
            return
        }
        // Outside restore, a callback needs either a pending purchase in progress or a non-empty
        // server order number. This filters out updates that this screen did not start.
        if (!isRestore) {
            //不是恢复购买，前提不是正在处理
            if (!isProcessing) {
                //没有订单号，说明没有支付，接受到监听不处理
                if (viewModel.orderInfoBean.value == null) {
                    LogUtil.log("会员页面", "订单号为空，说明未发起过支付，接受到监听不处理")
                    return
                } else {
                    if (TextUtils.isEmpty(viewModel.orderInfoBean.value?.orderNo)) {
                        LogUtil.log("会员页面", "订单号为空，说明未发起过支付，接受到监听不处理")
                        return
                    }
                }
            }
        }
        LogUtil.log("会员页面", "购买监听，购买结果:::$billingResult")
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                // Play can deliver the same success more than once. Only the first non-pending
                // success is handled.
                if (isPaySuccess) {
                    LogUtil.log("会员页面", "已经回调过成功了")
                    return
                }
                LogUtil.log("会员页面", "支付成功回调")
                // Only the first purchase in the list is read.
                val purchaseInfo = purchases[0]
                val purchaseToken = purchaseInfo.purchaseToken
                val orderId = purchaseInfo.orderId
                val userId = purchaseInfo.accountIdentifiers?.obfuscatedAccountId ?: ""
                // Analytics go out only for order ids starting with "GPA". Others skip straight to
                // reportPayResult.
                if (orderId?.startsWith("GPA") == true) {
                    LogUtil.log("会员页面", "上报支付结果")
                    val payListInfoBean = mPayInfoBean
                    payListInfoBean?.let {
                        val priceAmountMicros: Long = it.priceAmountMicros ?: 0L
                        // Play prices are in micros: 4990000 / 1000000 = 4.99. Dividing by a power
                        // of ten always gives an exact decimal, so divide without a scale does not
                        // throw.
                        val price = BigDecimal(priceAmountMicros).divide(BigDecimal(1000000))
                        val priceCurrencyCode: String = it.priceCurrencyCode ?: ""
                        val currency = Currency.getInstance(priceCurrencyCode)
                        // A product with memberType 9 and a free trial skips the generic purchase
                        // events. The when below still reports by member type.
                        if (it.memberType == 9 && it.isFreeDays == true) {
                            LogUtil.log("查询商品", "上报信息,试用不进行purchase事件上报")
                        } else {
                            AnalyticsLogger().logEventWithBlock("purchase") {
                                putDouble("value", price.toDouble())
                                putString("currency", priceCurrencyCode)
                            }
                            val purchaseTracker = FacebookEventLogger(this@VipActivity)
                            purchaseTracker.logSubscribe(orderId, price, currency)
                            LogUtil.log(
                                "查询商品",
                                "上报信息,priceAmountMicros:::" + price + ",priceCurrencyCode:::" + priceCurrencyCode
                            )
                        }
                        // Uses the server's price string, not the Play price. kotlin.math.round
                        // rounds half to even, so "4.99" gives 5 and "4.5" gives 4. The rounded
                        // value is always reported with the currency "USD", while the TikTok event
                        // gets priceCurrencyCode.
                        val price1: String = it.price ?: "0"
                        val round: Int = kotlin.math.round(price1.toDouble()).toInt()
                        // Each listed memberType sends its own TikTok event name and its own
                        // reportPurchaseEvent name. Any other type reports only when it has a free
                        // trial, as a trial start.
                        when (it.memberType) {
                            1 -> {
                                ReportHelper.trackTikTokEvent("monthly_purchase", price1, priceCurrencyCode)
                                ReportHelper.reportPurchaseEvent(
                                    this@VipActivity,
                                    "alltool_2_click",
                                    orderId,
                                    round,
                                    "USD"
                                )
                            }

                            3 -> {
                                ReportHelper.trackTikTokEvent("annually_purchase", price1, priceCurrencyCode)
                                ReportHelper.reportPurchaseEvent(
                                    this@VipActivity,
                                    "alltool_4_click",
                                    orderId,
                                    round,
                                    "USD"
                                )
                            }

                            2 -> {
                                ReportHelper.trackTikTokEvent("quarterly_purchase", price1, priceCurrencyCode)
                                ReportHelper.reportPurchaseEvent(
                                    this@VipActivity,
                                    "alltool_3_click",
                                    orderId,
                                    round,
                                    "USD"
                                )
                            }

                            5 -> {
                                ReportHelper.trackTikTokEvent("weekly_purchase", price1, priceCurrencyCode)
                                ReportHelper.reportPurchaseEvent(
                                    this@VipActivity,
                                    "weekly_purchase",
                                    orderId,
                                    round,
                                    "USD"
                                )
                            }

                            8 -> {
                                ReportHelper.trackTikTokEvent("forever_purchase", price1, priceCurrencyCode)
                                ReportHelper.reportPurchaseEvent(
                                    this@VipActivity,
                                    "alltool_5_click",
                                    orderId,
                                    round,
                                    "USD"
                                )
                            }

                            else -> {
                                if (it.isFreeDays == true) {
                                    ReportHelper.trackTikTokEvent("trial_purchase", price1, priceCurrencyCode)
                                    FacebookEventLogger(this@VipActivity).logStartTrial(orderId, price, currency)
                                }
                            }
                        }
                    }
                }
                // This must run before isPaySuccess is set true below, or reportPayResult would
                // skip this success report.
                reportPayResult(1, "", orderId ?: "")
                isRestore = false
                dataBinding.llLoading.visibility = View.VISIBLE

                // A pending purchase is not final. The flags block new purchases and keep the page
                // open until Play sends the final update, and the toast is posted 100 ms later.
                if (purchaseInfo.purchaseState == PurchaseState.PENDING) {
                    isPaySuccess = false
                    isComplete = false
                    isProcessing = true
                    runOnUiThread {
                        // Inside runOnUiThread the current looper is the main one, so the non-null
                        // assertion holds.
                        Handler(Looper.myLooper()!!).postDelayed(
                            {
                                onPurchasesUpdatedPending()
                            }, 100L
                        )
                        dataBinding.llLoading.visibility = View.GONE
                    }
                    LogUtil.log("会员页面", "任务延迟处理中")
                } else {
                    // The purchase is final. Later callbacks are ignored, and no further failure
                    // reports are sent.
                    isPaySuccess = true
                    isComplete = true
                    isProcessing = false
                    // One-time products (memberType 8) are saved locally, sent to the server for
                    // checking, and then consumed. The saved copy lets retryCheck re-send it and
                    // lets a later splash visit restore it.
                    if (mPayInfoBean?.memberType == 8) {
                        LogUtil.log("查询商品", "永久会员支付成功，要确认购买交易:::$orderId")
                        LogUtil.log("会员页面", "一次性商品支付成功:::$orderId")
                        val products = purchaseInfo.products
                        // A purchase with an empty products list is saved with an empty product
                        // id.
                        val productId = if (products.isNotEmpty()) products[0] else ""
                        val appName = getString(R.string.app_name)
                        val packageName = purchaseInfo.packageName
                        val isAcknowledged = purchaseInfo.isAcknowledged
                        //存储到本地
                        val purchaseBean = RestorePurchaseBean(
                            appName,
                            packageName,
                            productId,
                            purchaseToken,
                            orderId,
                            isAcknowledged,
                            userId
                        )

                        UserPrefs.setSaveConsumePurchase(purchaseBean)
                        LogUtil.log("会员页面", "本地存储永久购买成功的数据:::$purchaseBean")
                        // The check result arrives in the isConsumeResultSuccess observer, which
                        // starts polling on success.
                        viewModel.getConsumeResult(purchaseBean)


                        LogUtil.log("会员页面", "开始确认商品")
                        consumeOneTime(purchaseInfo)
                    } else {
                        // Subscriptions need no server check here and go straight to polling
                        // membership status.
                        mResultTimer.start()
                    }
                }
            }

            // A cancel hides the loading overlay, stops polling, shows the cancel toast after 50
            // ms and reports the cancel. needTime is false, so no error panel appears.
            BillingResponseCode.USER_CANCELED -> {
                dataBinding.llLoading.visibility = View.GONE
                mResultTimer.cancel()
                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        onPurchasesUpdatedCancel()
                    }, 50L
                )
                dealFailedInfo(billingResult.responseCode, false)
            }

            // Same handling as a cancel, with the payment-failed toast instead.
            BillingResponseCode.BILLING_UNAVAILABLE -> {
                dataBinding.llLoading.visibility = View.GONE
                mResultTimer.cancel()
                Handler(Looper.myLooper()!!).postDelayed(
                    {
                        onPurchasesUpdatedFailed()
                    }, 50L
                )
                dealFailedInfo(billingResult.responseCode, false)
            }

            else -> {
                // Other codes are only reported. No toast or error panel is shown.
                dealFailedInfo(billingResult.responseCode, false)
            }
        }
    }

    //确认消耗掉一次性商品
    private fun consumeOneTime(purchase: Purchase) {
        // Runs in lifecycleScope, so leaving the screen cancels the consume call. The result is
        // only logged.
        lifecycleScope.launch {
            val result = mGoogleBillHelper?.onConsumeAsync(purchase)
            withContext(Dispatchers.Main) {
                LogUtil.log("会员页面", "确认商品结果:::$result")
            }
        }
    }

    /**
     * The count goes 0→1→2 across two failures, and each time the saved purchase is re-sent. On
     * the third failure the user gets the failure toast and the page finishes. A retry with no
     * saved purchase sends nothing.
     */
    private fun retryCheck() {
        if (mRetryCheckCount < 2) {
            mRetryCheckCount++
            UserPrefs.getSaveConsumePurchase()?.run {
                viewModel.getConsumeResult(this)
                LogUtil.log("会员页面", "永久会员检测失败，重试第" + mRetryCheckCount + "次")
            }
        } else {
            if (isRestore) {
                ToastUtil.show(getString(R.string.vippage_restore_err))
            } else {
                ToastUtil.show(getString(R.string.vippage_vip_err))
            }
            dataBinding.llLoading.visibility = View.GONE
            finish()
        }
    }

    //查询当前账号已购买的商品
    private fun queryRestorePurchases() {
        // Collects owned Play purchases into mRestoreList and hands them to checkRestore, or posts
        // false when nothing can be queried. Splash routes hide the loading overlay first.
        if (isFromSplash()) {
            dataBinding.llLoading.visibility = View.GONE
        }
        // Only an explicit false counts as not ready. With a null manager the else branch runs,
        // the null-safe helper calls return null, and the page falls into the nothing-to-restore
        // path.
        if (mGoogleBillingManager?.isReady() == false) {
            if (isUserRestore) {
                dealFailedInfo(-1)
            }
        } else {
            mRestoreList.clear()
            if (isContainConsumeGoods) {
                LogUtil.log("会员页面", "开始查询GP后台已购买的商品,都有")
                lifecycleScope.launch {
                    // The one-time and subscription queries run at the same time through async.
                    // Both are awaited before anything is checked.
                    val deferredConsume = async {
                        mGoogleBillHelper?.queryPurchases(BillingClient.ProductType.INAPP)
                    }
                    val deferredSubscribe = async {
                        mGoogleBillHelper?.queryPurchases(BillingClient.ProductType.SUBS)
                    }
                    val consumeResp = deferredConsume.await()
                    val subscribeResp = deferredSubscribe.await()
                    LogUtil.log("会员页面", "开始查询GP后台已购买的商品,都有，都返回了")
                    if (isDestroyed || isFinishing) {
                        return@launch
                    }
                    // With neither response available there is nothing to restore.
                    if (consumeResp == null && subscribeResp == null) {
                        viewModel.checkCanRestore.postValue(false)
                        LogUtil.log("会员页面", "一次性和订阅结果都为空")
                    } else {
                        consumeResp?.let {
                            if (consumeResp.billingResult.responseCode == BillingResponseCode.OK) {
                                val realPurchases: MutableList<Purchase> = ArrayList()
                                // Pending purchases are left out of the restore list and only mark
                                // a purchase as in progress. Each finished one-time purchase is
                                // consumed straight away and added to the list.
                                consumeResp.purchasesList.forEach { purchase ->
                                    if (purchase.purchaseState == PurchaseState.PENDING) {
                                        isProcessing = true
                                    } else {
                                        realPurchases.add(purchase)
                                        consumeOneTime(purchase)
                                    }
                                }
                                mRestoreList.addAll(
                                    GoogleBillingUtils.convertToRestoreBeans(
                                        this@VipActivity,
                                        realPurchases
                                    )
                                )
                                LogUtil.log("会员页面", "查询已购买一次性商品成功:::$realPurchases")
                            } else {
                                LogUtil.log("会员页面", "没有可恢复的一次性商品")
                            }
                        }
                        // Finished subscriptions are added to the list, and pending ones mark a
                        // purchase as in progress. Subscriptions are never consumed.
                        subscribeResp?.let {
                            if (subscribeResp.billingResult.responseCode == BillingResponseCode.OK) {
                                val realPurchases: MutableList<Purchase> = ArrayList()
                                subscribeResp.purchasesList.forEach { purchase ->
                                    if (purchase.purchaseState == PurchaseState.PENDING) {
                                        isProcessing = true
                                    } else {
                                        realPurchases.add(purchase)
                                    }
                                }
                                mRestoreList.addAll(
                                    GoogleBillingUtils.convertToRestoreBeans(
                                        this@VipActivity,
                                        realPurchases
                                    )
                                )
                                LogUtil.log("会员页面", "查询已订阅商品成功:::$realPurchases")
                            } else {
                                LogUtil.log("会员页面", "没有可恢复的订阅商品")
                            }
                        }
                        // Runs once both responses are merged. An empty list leads to a false
                        // result.
                        checkRestore()
                    }
                }
            } else {
                LogUtil.log("会员页面", "开始查询GP后台已购买的商品,只有订阅")
                lifecycleScope.launch {
                    // Only subscriptions exist, so a single query is enough. A null or failed
                    // response counts as nothing to restore.
                    val resp = mGoogleBillHelper?.queryPurchases(BillingClient.ProductType.SUBS)
                    withContext(Dispatchers.Main) {
                        if (resp != null && resp.billingResult.responseCode == BillingResponseCode.OK) {
                            val realPurchases: MutableList<Purchase> = ArrayList()
                            resp.purchasesList.forEach { purchase ->
                                if (purchase.purchaseState == PurchaseState.PENDING) {
                                    isProcessing = true
                                } else {
                                    realPurchases.add(purchase)
                                }
                            }
                            mRestoreList.addAll(
                                GoogleBillingUtils.convertToRestoreBeans(
                                    this@VipActivity,
                                    realPurchases
                                )
                            )
                            LogUtil.log("会员页面", "查询已订阅商品成功:::$realPurchases")
                            checkRestore()
                        } else {
                            viewModel.checkCanRestore.postValue(false)
                            LogUtil.log("会员页面", "没有可恢复的订阅商品")
                        }
                    }
                }
            }
        }
    }

    /**
     * With owned purchases, the server is asked whether they can be restored, and its answer
     * arrives through the checkCanRestore observer. Otherwise false is posted directly. postValue
     * delivers to observers on the main thread later, not in this call.
     */
    fun checkRestore() {
        if (isDestroyed || isFinishing) {
            return
        }
        if (mRestoreList.size > 0) {
            runOnUiThread {
                dataBinding.llLoading.visibility = View.VISIBLE
            }
            viewModel.getCheckRestore(mRestoreList)
            LogUtil.log("会员页面", "调用服务端恢复订阅:::$mRestoreList")
        } else {
            viewModel.checkCanRestore.postValue(false)
            LogUtil.log("会员页面", "没有可恢复的项目")
        }
    }

    //查询支付商品项目
    private fun querySkuDetail(
        consumableList: MutableList<PayListBean>,
        subscriptionList: MutableList<PayListBean>
    ) {
        // Asks Play for details of the server's products, split by type, and then calls
        // formatData. Failure, or empty input lists, show the error panel through querySkuError.
        if (mGoogleBillingManager?.isReady() == false) {
            querySkuError()
        } else {
            if (subscriptionList.isEmpty() && consumableList.isEmpty()) {
                querySkuError()
                return
            }
            mQueryGoodsList.clear()
            if (isContainConsumeGoods) {
                // Only one list has entries, so only that type is queried. An OK response with an
                // empty details list still counts as an error.
                if (subscriptionList.isEmpty() || consumableList.isEmpty()) {
                    LogUtil.log("会员页面", "开始查询GP后台的商品,只有其中一种")
                    lifecycleScope.launch {
                        val result = if (subscriptionList.isEmpty()) {
                            mGoogleBillHelper?.querySkuDetail(
                                BillingClient.ProductType.INAPP,
                                consumableList
                            )
                        } else {
                            mGoogleBillHelper?.querySkuDetail(
                                BillingClient.ProductType.SUBS,
                                subscriptionList
                            )
                        }
                        withContext(Dispatchers.Main) {
                            val detailsList = result?.productDetailsList
                            if (result != null && result.billingResult.responseCode == BillingResponseCode.OK && !detailsList.isNullOrEmpty()) {
                                mQueryGoodsList.addAll(detailsList)
                                formatData()
                            } else {
                                querySkuError()
                            }
                        }
                    }
                } else {
                    // Both types are queried in parallel. A failed response simply adds nothing,
                    // so the error panel appears only when neither type returned any details.
                    lifecycleScope.launch {
                        LogUtil.log("会员页面", "开始查询GP后台的商品,都有")
                        val consume = async {
                            mGoogleBillHelper?.querySkuDetail(
                                BillingClient.ProductType.INAPP,
                                consumableList
                            )
                        }
                        val subscribe = async {
                            mGoogleBillHelper?.querySkuDetail(
                                BillingClient.ProductType.SUBS,
                                subscriptionList
                            )
                        }
                        val consumeResp = consume.await()
                        val subscribeResp = subscribe.await()
                        if (isFinishing || isDestroyed) {
                            return@launch
                        }
                        withContext(Dispatchers.Main) {
                            if (consumeResp != null && consumeResp.billingResult.responseCode == BillingResponseCode.OK) {
                                consumeResp.productDetailsList?.let { mQueryGoodsList.addAll(it) }
                            }
                            if (subscribeResp != null && subscribeResp.billingResult.responseCode == BillingResponseCode.OK) {
                                subscribeResp.productDetailsList?.let { mQueryGoodsList.addAll(it) }
                            }
                            if (mQueryGoodsList.isEmpty()) {
                                querySkuError()
                            } else {
                                formatData()
                            }
                        }
                    }
                }
            } else {
                // Subscriptions only. The same rules apply as for the single-type case above.
                LogUtil.log("会员页面", "开始查询GP后台的商品,只有订阅")
                lifecycleScope.launch {
                    val result = mGoogleBillHelper?.querySkuDetail(
                        BillingClient.ProductType.SUBS,
                        subscriptionList
                    )
                    withContext(Dispatchers.Main) {
                        val detailsList = result?.productDetailsList
                        if (result != null && result.billingResult.responseCode == BillingResponseCode.OK && !detailsList.isNullOrEmpty()) {
                            mQueryGoodsList.addAll(detailsList)
                            formatData()
                        } else {
                            querySkuError()
                        }
                    }
                }
            }
        }
    }

    //查询商品失败
    fun querySkuError() {
        // Shows the not-found panel and reports state 4 with error message 0. The report is
        // skipped when no product is selected, as reportPayResult requires mPayInfoBean.
        if (fromWhere == "task_ads_fail_to_vip") {
            setServiceErrorUI(getString(R.string.vippage_google_not_find_msg))
        } else {
            setServiceErrorUI(getString(R.string.vippage_google_not_find))
        }
        //上报
        ReportHelper.reportEvent(this, "vippage_not_find_item")
        reportPayResult(4, VipPriceHelper.getErrorMessage(0), "")
    }

    private fun onPurchasesUpdatedFailed() {
        ToastUtil.show(getString(R.string.vippage_pay_fail))
    }

    private fun onPurchasesUpdatedCancel() {
        ToastUtil.show(getString(R.string.vippage_pay_cancel))
    }

    private fun onPurchasesUpdatedPending() {
        ToastUtil.show(getString(R.string.vip_order_processing))
    }

    //处理失败结果
    private fun dealFailedInfo(responseCode: Int, needTime: Boolean = true) {
        // Hides loading and stops polling, then reports the response code. SERVICE_UNAVAILABLE,
        // SERVICE_TIMEOUT and the grouped errors report state 5, cancel reports state 7, and
        // FEATURE_NOT_SUPPORTED reports state 3. Unlisted codes such as -1 report nothing.
        dataBinding.llLoading.visibility = View.GONE
        mResultTimer.cancel()
        when (responseCode) {
            BillingResponseCode.SERVICE_UNAVAILABLE -> {
                //上报
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }

            BillingResponseCode.USER_CANCELED -> {
                //上报
                ReportHelper.reportEvent(this, "vippage_pay_user_cancel")
                reportPayResult(7, VipPriceHelper.getErrorMessage(responseCode), "")
            }

            BillingResponseCode.SERVICE_DISCONNECTED,
            BillingResponseCode.BILLING_UNAVAILABLE,
            BillingResponseCode.ITEM_UNAVAILABLE,
            BillingResponseCode.ERROR,
            BillingResponseCode.ITEM_NOT_OWNED -> {
                //上报
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }

            BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                //上报
                ReportHelper.reportEvent(this, "vippage_google_not_supported")
                reportPayResult(3, VipPriceHelper.getErrorMessage(responseCode), "")
            }

            BillingResponseCode.SERVICE_TIMEOUT -> {
                //上报
                ReportHelper.reportEvent(this, "vippage_pay_fail")
                reportPayResult(5, VipPriceHelper.getErrorMessage(responseCode), "")
            }
        }
        // With the default needTime = true, any code except a cancel also replaces the product
        // list with the error panel.
        if (needTime && responseCode != BillingResponseCode.USER_CANCELED) {
            if (fromWhere == "task_ads_fail_to_vip") {
                setServiceErrorUI(getString(R.string.vippage_google_not_find_msg))
            } else {
                setServiceErrorUI(getString(R.string.vippage_google_not_find))
            }
        }
    }

    /**
     * Ad-task routes return isComplete as the result, two route groups post their own EventBus
     * event, and splash routes open MainActivity. Every route then finishes the page.
     */
    private fun closeVipPager() {
        when (fromWhere) {
            "task_ads_fail_to_vip",
            "task_ad_failed_dialog_to_vip",
            "task_ads_remove_to_vip",
            "task_bottom_to_vip" -> {
                returnToPager(isComplete)
            }

            "ai_out_painting_count_over",
            "ai_out_painting_task_over",
            "ai_out_painting_to_vip",
            "ai_out_painting_daily_limit",
            "ai_out_painting_expire_to_vip", "ai_out_painting_limit" -> {
                EventBus.getDefault().post(MessageEvent(42, 0, null))
            }

            "enhance_no_free_dialog_to_vip",
            "ai_eraser_limit_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(21, 0, null))
            }

            "splash_to_vip", "first_use_to_vip" -> {
                AppNavigator.openActivity(this@VipActivity, MainActivity::class.java)
            }

        }
        finish()
    }

    /**
     * Only sets result code 6 with the success flag and fromWhere. The caller is responsible for
     * finishing the page.
     */
    private fun returnToPager(isSuccess: Boolean) {
        val intent = Intent()
        intent.putExtra("jump_boolean", isSuccess)
        intent.putExtra("jump_from_where", fromWhere)
        setResult(6, intent)
    }

    /**
     * Products with memberType 8 are queried as one-time items and all others as subscriptions.
     * The product query and the restore query then start one after the other, and their coroutines
     * run concurrently.
     */
    override fun onBillingConnected(billingResult: BillingResult) {
        if (isFinishing || isDestroyed) {
            return
        }
        LogUtil.log("会员页面", "连接谷歌服务成功:::$billingResult")
        if (billingResult.responseCode == BillingResponseCode.OK) {
            // If the server list is not loaded yet, both lists are empty and querySkuDetail ends
            // in querySkuError.
            val list = viewModel.payListInfoBean.value ?: mutableListOf()
            val subscriptionList: MutableList<PayListBean> = ArrayList()
            val consumableList: MutableList<PayListBean> = ArrayList()
            list.forEach { payInfo ->
                if (payInfo.memberType == 8) {
                    consumableList.add(payInfo)
                } else {
                    subscriptionList.add(payInfo)
                }
            }
            mRestoreList.clear()
            if (consumableList.size > 0) {
                isContainConsumeGoods = true
                LogUtil.log("会员页面", "一次性商品列表:::$consumableList")
            } else {
                isContainConsumeGoods = false
            }
            querySkuDetail(consumableList, subscriptionList)
            queryRestorePurchases()
        } else {
            dealFailedInfo(billingResult.responseCode)
        }
    }

    /**
     * A lost connection is reported as -1, which shows the error panel and sends no report.
     */
    override fun onBillingDisconnected() {
        if (isFinishing || isDestroyed) {
            return
        }
        LogUtil.log("会员页面", "连接谷歌服务失败")
        dealFailedInfo(-1)
    }

    /**
     * Uses the default needTime, so the error panel is shown for every code except a cancel.
     */
    override fun onBillingFailed(billingResult: BillingResult) {
        dealFailedInfo(billingResult.responseCode)
    }

    /**
     * A launch failure is reported without showing the error panel, so the product list stays
     * usable.
     */
    override fun onLaunchBillingFailed(responseCode: Int) {
        if (isFinishing || isDestroyed) {
            return
        }
        LogUtil.log("会员页面", "拉起谷歌支付失败:::$responseCode")
        dealFailedInfo(responseCode, false)
    }

    /**
     * Posted through runOnUiThread because callers include billing callbacks as well as
     * main-thread code.
     */
    private fun setServiceErrorUI(errorTitle: String) {
        runOnUiThread {
            dataBinding.llError.visibility = View.VISIBLE
            dataBinding.pbLogin.visibility = View.GONE
            dataBinding.tvErrorTitle.text = errorTitle
            dataBinding.tvErrorTitle.visibility = View.VISIBLE
            dataBinding.rlList.visibility = View.GONE
            dataBinding.rlStatus.visibility = View.VISIBLE
        }
    }

    /**
     * Reports a payment state together with the server order number, the route code and the style
     * ids. Nothing is sent after the page closes, after a success has been recorded, or with no
     * selected product. Splash_to_vip reports through the view model, and every other route posts
     * EventBus event 35 with the bean.
     */
    private fun reportPayResult(state: Int, errorMsg: String, orderId: String) {
        if (isFinishing || isDestroyed) {
            LogUtil.log("会员页面", "页面已经销毁了")
            LogUtil.log("AI商品购买_跳转", "页面已经销毁了")
            return
        }
        if (isPaySuccess) {
            LogUtil.log("会员页面", "支付成功之后还有其他的回调，不上报")
            LogUtil.log("AI商品购买_跳转", "支付成功之后还有其他的回调")
            return
        }
        val orderNo = viewModel.orderInfoBean.value?.orderNo.orEmpty()
        mPayInfoBean?.let {
            val payType =
                if (it.googleProductId == "vip_for_lifetime") 1 else 2
            val payResultBean = PayResultBean(
                orderNo,
                System.currentTimeMillis(),
                state,
                errorMsg,
                VipPriceHelper.getFromWhereCode(fromWhere),
                orderId,
                it.memberType ?: 1,
                payType,
                mStyleId,
                mPortraitStyleId
            )
            if (fromWhere == "splash_to_vip") {
                viewModel.reportPayResult(payResultBean)
            } else {
                EventBus.getDefault()
                    .post(MessageEvent(35, 0, payResultBean))
            }
            LogUtil.log("AI商品购买_跳转", "上报支付成功:$payResultBean--${mPayInfoBean?.googleProductId}")
        }
    }

    //开始动画
    private fun setAnimation() {
        // The buy button pulses from full size down to 94% and back over 2 seconds. It repeats
        // until onDestroy cancels the set.
        mAnimatorSet = AnimatorSet()
        val animator1 = ObjectAnimator.ofFloat(
            dataBinding.tvGo, "scaleX",
            1f, 0.94f, 1f
        ).setDuration(2000)
        val animator2 = ObjectAnimator.ofFloat(
            dataBinding.tvGo, "scaleY",
            1f, 0.94f, 1f
        ).setDuration(2000)
        mAnimatorSet?.playTogether(animator1, animator2)
        // repeatCount is set on the child animators, before start, so the looping happens in the
        // children.
        animator1.repeatCount = ValueAnimator.INFINITE
        animator2.repeatCount = ValueAnimator.INFINITE
        mAnimatorSet?.start()
    }

    private fun setHeadUi() {
        // random() on 0..1 picks 0 or 1 with equal chance, choosing between the face and colour
        // headers.
        val position = (0..1).random()
        if (position == 0) {
            dataBinding.llColor.visibility = View.GONE
            dataBinding.llFace.visibility = View.VISIBLE
            setBackImage(true)
        } else {
            dataBinding.llColor.visibility = View.VISIBLE
            dataBinding.llFace.visibility = View.GONE
            setBackImage(false)
        }
    }

    /**
     * 设置轮播条背景图
     */
    private fun setBackImage(isFemale: Boolean) {
        // Fills the auto-scrolling banner and sets the header image. Chinese, Japanese and Korean
        // system languages get the icon_poll set, and other languages get the icon_vip set.
        val imageList = mutableListOf<Int>()
        //需要判断是中日韩语言还是其他语言
        try {
            val locale = LanguageUtils.getSystemLanguage()
            // Checks only the language code of the system locale, so region and script do not
            // matter.
            if (locale.language.contains("zh") || locale.language.contains("ja") || locale.language.contains(
                    "ko"
                )
            ) {
                imageList.add(R.mipmap.icon_poll_1)
                imageList.add(R.mipmap.icon_poll_2)
                imageList.add(R.mipmap.icon_poll_3)
                imageList.add(R.mipmap.icon_poll_4)
                imageList.add(R.mipmap.icon_poll_5)
                imageList.add(R.mipmap.icon_poll_6)
                imageList.add(R.mipmap.icon_poll_7)
                if (isFemale) {
                    dataBinding.ivBg.setImageResource(R.mipmap.icon_vip_face1)
                } else {
                    dataBinding.ivBg.setImageResource(R.mipmap.icon_head_color)
                }
            } else {
                // For right-to-left layouts, images 3 and 6 come from name lookup through
                // ResourceIdResolver instead of the fixed R ids.
                val isSame = AppUtils.isRtl()
                imageList.add(R.mipmap.icon_vip_1)
                imageList.add(R.mipmap.icon_vip_2)
                if (isSame) {
                    imageList.add(ResourceIdResolver.getMipmapId(this@VipActivity, "icon_vip_3"))
                } else {
                    imageList.add(R.mipmap.icon_vip_3)
                }
                imageList.add(R.mipmap.icon_vip_4)
                imageList.add(R.mipmap.icon_vip_5)
                if (isSame) {
                    imageList.add(ResourceIdResolver.getMipmapId(this@VipActivity, "icon_vip_6"))
                } else {
                    imageList.add(R.mipmap.icon_vip_6)
                }
                imageList.add(R.mipmap.icon_vip_7)
                if (isFemale) {
                    dataBinding.ivBg.setImageResource(R.mipmap.icon_vip_face)
                } else {
                    dataBinding.ivBg.setImageResource(R.mipmap.icon_head_color)
                }
            }
        } catch (e: Throwable) {
            // On any error the header falls back to a plain colour. The adapter below still gets
            // whatever images were added before the error.
            dataBinding.ivBg.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.text_color_77
                )
            )
            e.printStackTrace()
        }
        val autoPollAdapter = AutoPollAdapter(this, imageList)
        dataBinding.recyclerPoll.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        dataBinding.recyclerPoll.adapter = autoPollAdapter
        dataBinding.recyclerPoll.start()

    }

    /**
     * Products with a free trial show the trial-days label. All others show the plain continue
     * label.
     */
    private fun setBtnText() {
        if (mPayInfoBean?.isFreeDays == true) {
            //试用
            dataBinding.tvGo.setText(
                String.format(
                    getString(R.string.vippage_free_continue),
                    mPayInfoBean?.trialDays
                )
            )
        } else {
            dataBinding.tvGo.setText(getString(R.string.vippage_continue))
        }
    }

    /**
     * Keeps only server products that Play returned details for, copying Play's price, micros and
     * currency onto each one. It then picks a default selection and shows either the
     * single-product panel or the card list. The result depends on payListInfoBean and
     * mQueryGoodsList both being filled.
     */
    fun formatData() {
        LogUtil.log("查询商品", "组装数据:::${mQueryGoodsList.size}")
        var payInfoList = viewModel.payListInfoBean.value
        if (payInfoList == null) {
            payInfoList = mutableListOf()
        }
        val newList = mutableListOf<PayListBean>()

        payInfoList.forEach { payInfo ->
            mQueryGoodsList.forEach { productDetails ->
                if (payInfo.googleProductId == productDetails.productId) {
                    // Subscriptions take their prices from the first offer's pricing phases. A
                    // subscription with no offers is not added to the list.
                    if (payInfo.memberType != 8) {
                        //订阅商品，添加订阅VIP信息到集合
                        val offerInfoList = productDetails.subscriptionOfferDetails
                        if (!offerInfoList.isNullOrEmpty()) {
                            val offerInfo = offerInfoList[0]
                            payInfo.productDetails = productDetails
                            offerInfo?.let {
                                val pricingPhasesList = it.pricingPhases.pricingPhaseList
                                if (pricingPhasesList.isNotEmpty()) {
                                    // With several phases, any phase priced at 0 marks a free
                                    // trial and the paid phases supply the price. For phases [0,
                                    // 4990000] the card shows a trial and a 4.99 price. If several
                                    // paid phases exist, the last one wins.
                                    if (pricingPhasesList.size > 1) {
                                        pricingPhasesList.forEach { phase ->
                                            if (phase.priceAmountMicros == 0L) {
                                                payInfo.isFreeDays = true
                                            } else {
                                                payInfo.googlePrice = phase.formattedPrice
                                                payInfo.priceAmountMicros = phase.priceAmountMicros
                                                payInfo.priceCurrencyCode = phase.priceCurrencyCode
                                            }
                                        }
                                    } else {
                                        val phase = pricingPhasesList[0]
                                        payInfo.googlePrice = phase.formattedPrice
                                        payInfo.priceAmountMicros = phase.priceAmountMicros
                                        payInfo.priceCurrencyCode = phase.priceCurrencyCode
                                    }
                                    newList.add(payInfo)
                                }
                            }
                        }
                    } else {
                        // One-time products take their price from oneTimePurchaseOfferDetails. A
                        // missing offer leaves the price fields null, but the product is still
                        // listed.
                        val oneTime = productDetails.oneTimePurchaseOfferDetails
                        val googlePrice = oneTime?.formattedPrice
                        val priceAmountMicros = oneTime?.priceAmountMicros
                        val priceCurrencyCode = oneTime?.priceCurrencyCode
                        payInfo.productDetails = productDetails
                        payInfo.googlePrice = googlePrice
                        payInfo.priceAmountMicros = priceAmountMicros
                        payInfo.priceCurrencyCode = priceCurrencyCode
                        newList.add(payInfo)
                    }
                    // A hot product becomes the selection. If several products are hot, the last
                    // one matched wins.
                    if (payInfo.hot == 1) {
                        mPayInfoBean = payInfo
                        mVipAdapter.setPayInfoBean(mPayInfoBean!!)
                    }
                }
            }
        }
        // When nothing matched, the screen is left as it was, with the spinner still showing.
        if (newList.size > 0) {
            if (mPayInfoBean == null) {
                //说明没有热卖的选项，默认选中第一个
                mPayInfoBean = newList[0]
                mVipAdapter.setPayInfoBean(mPayInfoBean!!)
            }
            dataBinding.tvErrorTitle.visibility = View.GONE
            dataBinding.rlList.visibility = View.VISIBLE
            // A single product hides the card list and shows its price with a unit text chosen by
            // memberType. An unlisted type gives the unit "/".
            if (newList.size == 1) {
                //只有一个商品的时候
                dataBinding.recyclerView.visibility = View.GONE
                dataBinding.llSingle.visibility = View.VISIBLE
                var typeStr = ""
                when (mPayInfoBean?.memberType) {
                    5 -> {
                        typeStr = getString(R.string.vippage_single_week)
                    }

                    1 -> {
                        typeStr = getString(R.string.vippage_single_month)
                    }

                    2 -> {
                        typeStr = getString(R.string.vippage_3_months)
                    }

                    // Member types 3 and 9 share the same unit text.
                    3, 9 -> {
                        typeStr = getString(R.string.vippage_single_year)
                    }

                    8 -> {
                        typeStr = getString(R.string.vippage_forever)
                    }
                }
                val isForever = mPayInfoBean?.memberType == 8
                val desc = if (isForever) {
                    getString(R.string.vip_forever_desc)
                } else {
                    getString(R.string.second_vip_cancel)
                }
                dataBinding.tvTitle.text = desc
                val price = mPayInfoBean?.googlePrice ?: ""
                dataBinding.tvPrice.text = price
                dataBinding.tvUnit.text = "/$typeStr"
            } else {
                dataBinding.recyclerView.visibility = View.VISIBLE
                dataBinding.llSingle.visibility = View.GONE
                LogUtil.log("会员页面", "商品列表:::$newList")
                mVipAdapter.setList(newList.toList())
                // formatData can run more than once, so the spacing decoration is added only the
                // first time to avoid doubling the gaps.
                if (dataBinding.recyclerView.itemDecorationCount == 0) {
                    val space = resources.getDimensionPixelOffset(R.dimen.margin_17)
                    dataBinding.recyclerView.addItemDecoration(HorItemDecoration(space))
                }
            }
            dataBinding.pbLogin.visibility = View.GONE
            dataBinding.rlStatus.visibility = View.GONE
            setBtnText()
        }
    }

    /**
     * Needs a ready billing client. It marks the restore as user-started, so failures get toasts
     * and the splash-route auto-restore rule is bypassed, then queries owned purchases.
     */
    private fun clickToRestore() {
        if (mGoogleBillingManager?.isReady() != true) {
            ToastUtil.show(getString(R.string.vippage_google_not_find))
            return
        } else {
            isUserRestore = true
            dataBinding.llLoading.visibility = View.VISIBLE
            mRestoreList.clear()
        }
        queryRestorePurchases()
    }

    /**
     * Back does nothing, so the page can only be left through its close buttons or the purchase
     * and restore flows.
     */
    override fun onBackPressed() {
        //返回键不处理
    }

    /**
     * Both timers and the animation are stopped before the billing manager is released, so no tick
     * or callback runs against a released client.
     */
    override fun onDestroy() {
        mCountDownTimer.cancel()
        mResultTimer.cancel()
        mAnimatorSet?.cancel()
        mGoogleBillingManager?.release()
        super.onDestroy()
    }

    /**
     * Both routes open MainActivity when the page closes or after a successful purchase.
     */
    private fun isFromSplash(): Boolean {
        return fromWhere == "splash_to_vip" || fromWhere == "first_use_to_vip"
    }

    //支付成功后的跳转处理
    fun goPaySuccess() {
        // Event 7 is posted on every success before the route-specific handling below.
        EventBus.getDefault().post(MessageEvent(7, 0, null))
        // Routes decide what happens after a success: return a result, post an EventBus event, or
        // open the next screen. Main and settings routes do nothing extra.
        when (fromWhere) {
            "main_to_vip",
            "setting_to_vip" -> {
                //不处理
            }

            "adjust_image_to_vip",
            "ai_photo_to_vip",
            "detail_start_enhance",
            "ai_paint_download",
            "task_ads_fail_to_vip",
            "task_ad_failed_dialog_to_vip",
            "task_ads_remove_to_vip",
            "detail_download_to_vip",
            "download_ad_stop_to_vip",
            "share_to_enhance",
            "task_bottom_to_vip",
            "photo_frame_to_vip",
            "ai_photo_goods_to_vip" -> {
                // Returns a successful result to the calling screen, which finishes below.
                returnToPager(true)
            }

            "ai_eraser_count_to_vip",
            "ai_out_painting_count_over",
            "enhance_fail_no_count_to_vip" -> {
                LogUtil.log("任务开始判断", "增强接口返回的无次数")
                EventBus.getDefault().post(MessageEvent(20, 0, true))
            }

            "task_over_to_vip",
            "ai_out_painting_task_over",
            "ai_eraser_task_over" -> {
                LogUtil.log("任务处理失败", "成为会员，发送广播通知重新发起任务")
                EventBus.getDefault().post(MessageEvent(12, 0, true))
            }

            "enhance_vip_dialog_to_vip",
            "ai_out_painting_daily_limit",
            "ai_eraser_limit_to_vip",
            "ai_out_painting_to_vip",
            "ai_eraser_to_vip",
            "enhance_no_free_dialog_to_vip" -> {
                LogUtil.log("任务开始判断", "任务处理页判断会员弹窗/无每日次数弹窗时，跳转成为会员后，直接开始任务")
                EventBus.getDefault().post(MessageEvent(20, 0, true))
            }

            "dialog_enhance_free_to_vip",
            "ai_start_eraser_to_vip",
            "ai_out_painting_limit" -> {
                LogUtil.log("任务开始判断", "任务开始判断中，限免弹窗成为会员后")
                EventBus.getDefault().post(MessageEvent(20, 0, true))
            }

            "menu_to_vip",
            "menu_all_to_vip" -> {
                // Menu routes reopen the chosen template item. These are the only routes that keep
                // this page open afterwards.
                mHomeListBean?.run {
                    AiTaskLauncher.routeHomeListItem(this@VipActivity, this, true)
                }
            }

            "dialog_free_to_vip",
            "ai_out_painting_expire_to_vip",
            "ai_expire_eraser_to_vip" -> {
                // Retry tasks post event 12. Without a template bean, event 9 is posted. With a
                // template bean, the home item is dispatched directly.
                if (isRetryTask) {
                    LogUtil.log("任务处理失败", "限免次数弹窗成为会员后，重新调用增强接口")
                    EventBus.getDefault().post(MessageEvent(12, 0, true))
                } else if (mHomeListBean == null) {
                    LogUtil.log("限免弹窗", "其他任务处理弹窗，只做更新UI")
                    EventBus.getDefault().post(MessageEvent(9, 0, true))
                } else {
                    LogUtil.log("会员页面", "首页限免弹窗过来的，直接跳转相册选取")
                    mHomeListBean?.run {
                        AiTaskLauncher.dispatchHomeItem(this@VipActivity, this, fromWhere, isRetryTask)
                    }
                }
            }

            "detail_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(5, 0, true))
            }

            "template_to_vip" -> {
                LogUtil.log("模版页面", "模版页面")
                mHomeListBean?.run {
                    AiTaskLauncher.routeHomeListItem(this@VipActivity, this, false)
                }
            }

            "banner_to_vip" -> {
                // The banner route acts only when the template's aiType is 33, so the id passed on
                // is always 33.
                val baseId =
                    if (mHomeListBean?.aiType == 33) {
                        true
                    } else {
                        false
                    }
                if (baseId) {
                    val id: Int = mHomeListBean?.aiType ?: 33
                    AppNavigator.openAiPaint(this, id, mHomeListBean?.title ?: "")
                }
            }

            "new_colorize_to_vip" -> {
                mHomeListBean?.run {
                    AiTaskLauncher.routeHomeListItem(this@VipActivity, this, true)
                    EventBus.getDefault().post(MessageEvent(37, 0, null))
                }
            }

            "first_use_to_vip", "splash_to_vip" -> {
                AppNavigator.openActivity(this@VipActivity, MainActivity::class.java)
            }

            "detail_random_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(38, 0, true))
            }

            "ps_batch_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(15, 0, null))
            }
        }
        // Every other route finishes the page after routing.
        if (fromWhere == "menu_to_vip" || fromWhere == "menu_all_to_vip") {
            //从菜单进入的不关闭页面
        } else {
            finish()
        }
    }
}
