/*
 * Runs the membership paywall: it picks a layout from the launch source, loads offers from the
 * server, prices them with Google Play product details, and starts purchases, upgrades and
 * restores through Play Billing. Control passes along LiveData observers set in initData: discount
 * check, server product list, billing connection, product and owned-purchase queries, order
 * creation or upgrade, then the billing flow. After a purchase or restore, a 30-second timer polls
 * member info until the server confirms it, and goPaySuccess routes back by source. Shared boolean
 * flags track restore, upgrade, pending and success state across these callbacks.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Paint
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.fenvanix.ai.elnerel.callback.OnSubscribeChangeListener

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.databinding.ActivitySubscribeBinding
import com.fenvanix.ai.elnerel.googleBilling.BillingListener
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillHelper
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingManager
import com.fenvanix.ai.elnerel.googleBilling.GoogleBillingUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.MemberTypeChecker
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.ai.elnerel.view.subscribe.AiFilterSubscribeView
import com.fenvanix.ai.elnerel.view.subscribe.BatchSubscribeView
import com.fenvanix.ai.elnerel.view.subscribe.CustomTestSubscribeView
import com.fenvanix.ai.elnerel.viewModel.SubscribeViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent

import app.analytics.AppState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType
import com.fenvanix.ai.elnerel.network.ApiConfig
import com.fenvanix.libMvvm.manager.ActivityManager as ActivityStack

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 会员订阅类
 */
class SubscribeActivity : BaseActivity<ActivitySubscribeBinding, SubscribeViewModel>(),
    BillingListener {

    //按钮动画
    private var mAnimatorSet: AnimatorSet? = null

    //订阅、购买信息
    var mGoogleBillHelper: GoogleBillHelper? = null
    /**
     * Owns the Play Billing connection; initGoogleClient creates it together with
     * mGoogleBillHelper, which wraps it. Most billing steps check isConnected() on it before
     * acting, and onDestroy releases it.
     */
    private var mGoogleBillingManager: GoogleBillingManager? = null

    //是否处于延迟到账
    private var isProcessing = false

    //是否为恢复购买
    private var isRestore = false

    //是用户自己点击的恢复
    private var isUserRestore = false

    //是否为后台检测恢复
    private var isRestoreOnBackground = false

    //支付成功弹窗
    private var dialogPaySuccess: AlertDialog? = null

    //是否是重试图片处理任务
    private var isRetryTask = false

    //是否为升级订阅
    private var mIsUpdateSubscribe = false
    /**
     * The offer chosen in startToPay; order creation, the billing flow, the lifetime check in
     * onPurchasesUpdated and reportPayResult all read it. It is null when the view's selection has
     * no server offer with the same Google product id, and startToPay then stops.
     */
    private var mPayInfoBean: PayListBean? = null

    //3、请求发起的记录
    private var isSuccess = false
    /**
     * True once membership is confirmed or the ad countdown ends; the poll timer's onFinish skips
     * its failure path when it is set, and closeVipPager hands it back as the result for the task
     * sources.
     */
    private var isComplete = false
    /**
     * Set when onPurchasesUpdated accepts a non-pending OK purchase; it stops a second success
     * from being handled and makes reportPayResult drop the failure callbacks that can still
     * arrive afterwards.
     */
    private var isPaySuccess = false

    //4、处理加载圈
    private var isRestoreCheckComplete = false
    /**
     * hideLoading hides the inline overlay only when this flag and isRestoreCheckComplete are both
     * true; the product path sets this one and the restore path the other, so whichever finishes
     * second actually hides it.
     */
    private var isSubscribeComplete = false

    //来源页面
    private var fromWhere = ""

    //风格id
    private var mStyleId = ""
    /**
     * Style ids from the launching intent; they are only forwarded in the PurchaseResultBean built
     * by reportPayResult.
     */
    private var mPortraitStyleId = ""

    /**
     * Read from the jump_ai_type extra, default 1. The value -4 skips the already-pro exit in
     * initView, marks weekly products as background restores in checkRestore and changes the
     * upgrade success test in the member-info observer; 100001 selects layout 3. It is also sent
     * in every pay result report.
     */
    private var mAiType = 1

    //恢复更新的数据
    private var mRestoreList: MutableList<RestorePurchaseBean> = mutableListOf()

    //google商品
    var mQueryGoodsList: MutableList<ProductDetails> = mutableListOf()

    //订阅页面样式
    // 3筛镜页面
    // 4批处理页面
    // 5默认页面
    // 6自定义页面
    private var mVipViewType = 3

    //轮询会员结果
    private var mResultTimer = object : CountDownTimer(30 * 1000L, 1000) {
        // Ticks once a second for 30 seconds, so the server is asked for member info about 30
        // times; each answer lands in the vipInfoBean observer, which cancels this timer once
        // membership is confirmed.
        override fun onTick(millisUntilFinished: Long) {
            DebugLog.log("会员页面", "轮询接口:::${millisUntilFinished / 1000}")
            viewModel.getMemberInfo()
        }

        override fun onFinish() {
            if (isDestroyed || isFinishing) return
            // Guards against a finish arriving after success was already recorded, which would
            // otherwise show the error toast and close the page.
            if (isComplete) return

            // The toast depends on whether polling came from a restore, where the restoreResult
            // observer sets isRestore, or from a new purchase.
            if (isRestore) {
                MessageUtils.showCustomToast(getString(R.string.vippage_restore_err))
            } else {
                MessageUtils.showCustomToast(getString(R.string.vippage_vip_err))
            }

            // Marks the restore side done so hideLoading can drop the overlay, then leaves the
            // page the same way the close button does.
            isRestoreCheckComplete = true
            hideLoading("轮询结束")
            hideRestoreLoading()

            //关闭页面
            closeVipPager()
        }
    }

    //1、倒计时
    private var mCountDownTimer = object : CountDownTimer(10 * 1000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Adds one so the label starts at 10 rather than 9: with 9,500 ms left, 9,500 / 1000
            // gives 9, shown as 10.
            val seconds = (millisUntilFinished / 1000) + 1
            dataBinding.tvTime.text = String.format(
                getString(R.string.vippage_ad_time),
                seconds.toString()
            )
        }

        override fun onFinish() {
            // After the countdown isComplete is true, so closing the page hands a true result back
            // through returnToPager for the task_ads_fail_to_vip source, and the close button
            // finally appears.
            isComplete = true

            dataBinding.tvTime.visibility = View.GONE
            dataBinding.ivFinish.visibility = View.VISIBLE
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_subscribe

    //0数据逻辑
    override fun getViewModelClass(): Class<SubscribeViewModel> = SubscribeViewModel::class.java

    /**
     * Wires the LiveData chain that drives the page; each observer triggers the next request, so
     * the numbered steps run in order only as their results arrive. Everything starts from the
     * discount request below.
     */
    override fun initData() {
        //1、优惠价格-请求接口
        viewModel.getDiscountSubscribe(4)

        //2、优惠价格-获取到数据后，开始获取价格
        val discountSubscribe = viewModel.discountSubscribe
        discountSubscribe.observe(this) {
            // Only a true discount result continues. The list requested depends on mVipViewType as
            // set by setSubscribeType: layout 3 first fetches the filter offer, layout 4 asks for
            // list 5 and all other layouts for list 6.
            if (it) {
                when (mVipViewType) {
                    3 -> {
                        viewModel.getAiFilterSubscribe()
                    }

                    4 -> {
                        viewModel.getPayList(5)
                    }

                    else -> {
                        viewModel.getPayList(6)
                    }
                }
            }
        }

        //筛镜数据
        val aiFilterList = viewModel.aiFilterListBean
        aiFilterList.observe(this) {
            // For layout 3 the arrival of the filter offer is what triggers the product list
            // fetch; the same offer is later queried with location 3.
            viewModel.getPayList(6)
        }

        //3、服务端商品列表获取到-开启链接
        val payListInfoBean = viewModel.payListInfoBean
        payListInfoBean.observe(this) {
            DebugLog.log("会员页面", "从服务端获取到的商品列表为:::$it")
            // Each new server list connects billing with this activity as both context and
            // listener; onBillingConnected then runs the Google queries.
            mGoogleBillingManager?.connect(this, this)
        }

        val getPayListFail = viewModel.getPayListFailed
        getPayListFail.observe(this) {
            if (it) {
                // A failed server list ends both loading paths at once, since no billing query or
                // restore check will follow, and the error view replaces the offers.
                isSubscribeComplete = true
                isRestoreCheckComplete = true
                hideLoading("服务端获取商品列表失败")
                if (fromWhere == "task_ads_fail_to_vip") {
                    setServiceErrorUI(getString(R.string.vippage_google_not_find_msg))
                } else {
                    setServiceErrorUI(getString(R.string.vippage_google_not_find))
                }
            }
        }

        //4、订单号获取成功，开启支付
        val orderInfoBean = viewModel.orderInfoBean
        orderInfoBean.observe(this) {
            // A new server order number starts the billing flow for the chosen offer, but only
            // when that offer already carries Google product details.
            if (mPayInfoBean != null && mPayInfoBean?.productDetails != null) {
                launchBillingFlow(mPayInfoBean?.productDetails, it.orderNo)
            }
        }

        //5、获取到可恢复的订阅-请求恢复接口
        val canRestore = viewModel.checkCanRestore
        canRestore.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            // checkCanRestore carries the server's answer from getCheckRestore. On true, pages
            // opened from app start restore only when the user tapped restore or a lifetime
            // purchase is saved locally; otherwise the value stays true, and startToPay keeps
            // refusing purchases with the already-purchased toast. Every other source restores
            // directly.
            if (it) {
                if (isFromSplash()) {
                    if (isUserRestore) {
                        DebugLog.log("会员页面", "用户点击了恢复购买")
                        //用户自己点击恢复购买
                        viewModel.restorePurchase(mRestoreList)
                    } else {
                        //本地有永久购买数据时，请求恢复接口
                        val bean = AppPrefs.getSaveConsumePurchase()
                        if (bean != null) {
                            viewModel.restorePurchase(mRestoreList)
                            DebugLog.log("会员页面", "服务端查询到有可恢复的购买项目，调用接口恢复")
                        } else {
                            // No restore request is sent on this branch, so the restore side is
                            // complete. Background checks post false to lift the block in
                            // startToPay without telling the user.
                            isRestoreCheckComplete = true
                            hideLoading("提示有可恢复的购买项")
                            //后台检测
                            if (isRestoreOnBackground) {
                                viewModel.checkCanRestore.postValue(false)
                            } else {
                                MessageUtils.showCustomToast(getString(R.string.vippage_is_Google_Purchased))
                            }
                            DebugLog.log("会员页面", "服务端查询到有可恢复的购买项目，toast提示")
                        }
                    }
                } else {
                    //不是闪屏页，直接请求恢复
                    viewModel.restorePurchase(mRestoreList)
                    DebugLog.log("会员页面", "不是闪屏页，直接调用恢复购买")
                }
            } else {
                // False means nothing to restore or a failed check. Only a user-tapped restore
                // that is not a background check shows the failure toast; otherwise the background
                // flag is reset for the next check.
                isRestoreCheckComplete = true
                hideLoading("恢复购买查询失败")
                hideRestoreLoading()
                DebugLog.log("会员页面", "恢复购买查询失败")
                if (isUserRestore && isRestoreOnBackground.not()) {
                    MessageUtils.showCustomToast(getString(R.string.err_code_50))
                    DebugLog.log("会员页面", "用户自己点击了恢复购买，失败提示")
                } else {
                    isRestoreOnBackground = false
                }
            }
        }

        //6、后台永久订阅提交给GP成功
        val isConsumeResultSuccess = viewModel.isConsumeResultSuccess
        isConsumeResultSuccess.observe(this) {
            // Answer to getConsumeResult for a saved lifetime purchase. On success the saved copy
            // is dropped and member polling starts with the dialog loader; on failure retryCheck
            // asks again, at most two more times.
            if (it) {
                //提交成功，清除本地的数据
                AppPrefs.clearSaveConsumePurchase()
                //开始轮询
                mResultTimer.start()
                showRestoreLoading()
                DebugLog.log("会员页面", "永久会员检测成功，开始轮询结果")
            } else {
                //重试检测是否是永久订阅
                retryCheck()
            }
        }

        //7、恢复订阅结果
        val restoreSuccess = viewModel.restoreResult
        restoreSuccess.observe(this) {
            // Zero is the success answer to restorePurchase; it switches to restore mode and
            // starts polling. Any other value ends loading; the four listed codes show the
            // matching err_code string and other codes show nothing, as do background checks.
            if (it != 0) {
                isRestoreCheckComplete = true
                hideLoading("完成可恢复购买的查询")
                hideRestoreLoading()
                if (isRestoreOnBackground) {
                    viewModel.checkCanRestore.postValue(false)
                } else {
                    when (it) {
                        -56 -> {
                            MessageUtils.showCustomToast(getString(R.string.err_code_56))
                        }

                        -49 -> {
                            MessageUtils.showCustomToast(getString(R.string.err_code_49))
                        }

                        -50 -> {
                            MessageUtils.showCustomToast(getString(R.string.err_code_50))
                        }

                        -51 -> {
                            MessageUtils.showCustomToast(getString(R.string.err_code_51))
                        }
                    }
                }
            } else {
                // With the saved lifetime purchase cleared, the checkCanRestore observer no longer
                // finds it on later visits.
                AppPrefs.clearSaveConsumePurchase()
                //开始轮询
                isRestore = true
                showRestoreLoading()
                mResultTimer.start()
            }

        }
        //8、轮询会员信息结果
        try {
            val memberInfo = viewModel.vipInfoBean
            // Receives each poll result. An active, unexpired membership counts as success only
            // when it meets this page's target; otherwise the timer keeps polling until it runs
            // out.
            memberInfo.observe(this) { bean ->
                if (bean.vip == true && bean.expire == false) {
                    //防止重复请求结果
                    if (isSuccess) return@observe
                    showRestoreLoading()
                    // Background restores only need the membership to be active: they lift the
                    // restore block, stop polling and return without any success UI.
                    if (isRestoreOnBackground) {
                        //后台检测
                        isSuccess = true
                        mResultTimer.cancel()
                        viewModel.checkCanRestore.postValue(false)
                        hideRestoreLoading()
                        isRestoreOnBackground = false
                        return@observe
                    }

                    // Upgrades start from an active membership, so success waits for a change:
                    // with mAiType -4 until the user is no longer a weekly member, for the four
                    // listed sources until the user is a pro member. Other upgrades succeed at
                    // once.
                    if (mIsUpdateSubscribe) {
                        if (mAiType == -4) {
                            if (!MemberTypeChecker.isWeekMember()) {
                                isSuccess = true
                                mResultTimer.cancel()
                            }
                        } else {
                            //以下来源需要成为高级会员
                            if (
                                fromWhere == "home_video_enhance_to_vip"
                                || fromWhere == "video_enhance_expire"
                                || fromWhere == "ai_prediction_baby"
                                || fromWhere == "ai_prediction_baby_expire"
                            ) {
                                if (MemberTypeChecker.isProMember()) {
                                    isSuccess = true
                                    mResultTimer.cancel()
                                    DebugLog.log("视频增强订阅判断", "已经成为高级会员")
                                }
                                DebugLog.log("视频增强订阅判断", "不是周会员")
                            } else {
                                isSuccess = true
                                mResultTimer.cancel()
                            }
                        }
                    } else {
                        isSuccess = true
                        mResultTimer.cancel()
                    }

                    if (isSuccess) {
                        // Setting isComplete here keeps the poll timer's finish from reporting a
                        // failure.
                        hideLoading("成为会员")

                        isComplete = true
                        //恢复购买成功
                        if (isRestore) {
                            // A successful restore goes straight to goPaySuccess with a toast,
                            // without the success dialog.
                            MessageUtils.showCustomToast(getString(R.string.vippage_restore_succ))
                            goPaySuccess()
                            return@observe
                        }
                        // 首次购买普通会员的话，标识首次显示付费墙
                        val subscribeLite = AppPrefs.isFirstSubscribeLite()
                        val normalMember = MemberTypeChecker.isNormalMember()
                        DebugLog.log(
                            "订阅会员展示",
                            "是否订阅普通会员:$subscribeLite,是否为普通会员$normalMember"
                        )
                        // Only the first confirmed normal membership sets the first-lite flag and
                        // sets SubscribeProShow to 0; later successes leave both untouched.
                        if (!subscribeLite && normalMember) {
                            AppPrefs.setFirstSubscribeLite(true)
                            AppPrefs.setSubscribeProShow(0)
                        }

                        // A dialog still open from an earlier success is kept instead of stacking
                        // a second one, and polling stops.
                        if (dialogPaySuccess?.isShowing == true) {
                            mResultTimer.cancel()
                            return@observe
                        }
                        // goPaySuccess runs from the dialog's callback, so routing back to the
                        // caller waits for that callback.
                        dialogPaySuccess =
                            AppDialogUtils.showPaySuccessDialog(this) {
                                goPaySuccess()
                            }
                    }
                } else {
                    // An inactive or expired answer clears isComplete, so if polling runs out the
                    // failure path still fires.
                    isComplete = false
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //9、恢复购买请求接口，返回创建或升级的订单
        val restorePurchaseBean = viewModel.restorePurchaseBean
        restorePurchaseBean.observeForever {
            if (isDestroyed || isFinishing) return@observeForever
            // remainingTime holds the current time, not a remainder. A missing expiry counts as 0
            // and so as expired: 0 minus the current time is negative, giving a new order. Only an
            // unexpired subscription is passed on as the source of an upgrade.
            val remainingTime = System.currentTimeMillis()

            if ((it.expirePurchaseTime ?: 0L) - remainingTime <= 0L) {
                //过期了传递 null
                createOrUpdateOrder(null)
            } else {
                // 处理订阅没有过期的逻辑
                createOrUpdateOrder(it)
            }
        }

        val restorePurchaseError = viewModel.restorePurchaseError
        restorePurchaseError.observeForever {
            if (isDestroyed || isFinishing) return@observeForever
            // Any failure to look up the existing subscription falls back to creating a fresh
            // order.
            createOrUpdateOrder(null)
        }
    }

    //1、初始化
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        // Members who are already pro are turned away before anything loads, unless mAiType is -4.
        val vipInfo = AppPrefs.isVip()
        mAiType = intent.getIntExtra("jump_ai_type", 1)
        if (mAiType != -4) { //仅支持周会员这里不管
            if (vipInfo && MemberTypeChecker.isProMember()) {
                MessageUtils.showCustomToast(getString(R.string.vippage_is_vip))
                finish()
                return
            }
        }

        // Underlines the extra restore link that only the filter layout shows.
        dataBinding.tvFilterRestore.paintFlags =
            dataBinding.tvFilterRestore.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        //设置类型
        setIntentData()

        // setSubscribeType must run after setIntentData, which fills fromWhere, and before
        // setVipPagerStyle, which builds the layout from the mVipViewType it sets.
        setSubscribeType()

        setViewShow()

        // The billing objects are only created here; connect happens after the server product list
        // arrives in initData.
        initGoogleClient()

        setAnimation()

        setVipPagerStyle()

        // Each of these ids reaches onClick, which routes it.
        initViewsClickListener(
            R.id.tv_use,
            R.id.tv_private,
            R.id.iv_finish,
            R.id.iv_finish_big,
            R.id.tv_restore,
            R.id.tv_filter_restore,
            R.id.ll_go,
            R.id.tv_help,
            R.id.ll_center
        )
    }

    //////////////////////////////////初始化//////////////////////////////////////////
    private fun setIntentData() {
        // Missing string extras become empty, so source comparisons simply fail instead of
        // throwing. jump_bean is cast to HomeListBean and read by goPaySuccess for some sources.
        isRetryTask = intent.getBooleanExtra("jump_is_retry", false)
        fromWhere = intent.getStringExtra("jump_from_where") ?: ""
        mStyleId = intent.getStringExtra("jump_style_id") ?: ""
        mPortraitStyleId = intent.getStringExtra("jump_portrait_styleId") ?: ""
        intent.getSerializableExtra("jump_bean")?.let {
            mHomeListBean = it as HomeListBean
        }

        DebugLog.log("任务处理失败", "是否需要重试---$isRetryTask")
        DebugLog.log(
            "会员页面",
            "从哪里跳转过来的---${fromWhere},类型:::${VipPriceHelper.getFromWhereCode(fromWhere)}"
        )
        DebugLog.log("模型数据", "styleId:${mStyleId},portraitStyleId:$mPortraitStyleId")
    }

    private fun isFromSplash(): Boolean {
        // Sources reached from app start: they get the big close button, no dialog loader during
        // the automatic restore check, extra conditions before restoring, and closing leads to
        // MainActivity or the discount page.
        return fromWhere == "splash_to_vip"
                || fromWhere == "first_use_to_vip"
                || fromWhere == "splash_to_pro_vip"
    }

    /**
     * 是否仅高级订阅
     */
    private fun isOnlyPro(): Boolean {
        // Sources whose offer must be a pro product; they report the upgrade display event, and
        // checkRestore runs the restore of a non-pro product for them as a background check.
        return fromWhere == "home_video_enhance_to_vip"
                || fromWhere == "video_enhance_expire"
                || fromWhere == "splash_to_pro_vip"
                || fromWhere == "vip_equity_to_vip"
                || fromWhere == "ai_prediction_baby"
                || fromWhere == "ai_prediction_baby_expire"
    }

    /**
     * 设置订阅页面样式
     */
    private fun setVipPagerStyle() {
        //默认布局
        when (mVipViewType) {
            // The view class added here must match mVipViewType. The casts in startToPay,
            // setServiceErrorUI, formatData and onDestroy all depend on it. Type 5 falls through
            // to CustomTestSubscribeView with a day-price listener.
            3 -> {
                //筛镜布局
                mViewPager = AiFilterSubscribeView(this)
                // The filter layout gets a dark theme; the shared bottom block is hidden and the
                // filter's own restore link shown instead.
                dataBinding.llPager.addView(mViewPager)

                //底部页面
                dataBinding.rlBg.setBackgroundColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_0f))
                dataBinding.llGo.setBackgroundResource(R.drawable.shape_btn_style3)
                dataBinding.tvNotice.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_bf))
                dataBinding.tvUse.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_44))
                dataBinding.tvPrivate.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_44))
                dataBinding.tvRestore.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_44))

                dataBinding.llBottom.visibility = View.GONE
                dataBinding.tvFilterRestore.visibility = View.VISIBLE
            }

            4 -> {
                //批处理布局
                mViewPager = BatchSubscribeView(this)
                // The batch layout uses an image background, hides the bottom block and sets its
                // own status bar color.
                dataBinding.llPager.addView(mViewPager)

                dataBinding.rlBg.setBackgroundResource(R.mipmap.icon_batch_svip_bg)

                dataBinding.llBottom.visibility = View.GONE
                BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, R.color.text_5f))
            }

            6 -> {
                // Layout 6 and the default branch share the light styling and a button height from
                // margin_64; layout 6 hides the bottom block, while only the default branch keeps
                // it and binds the day price.
                BarUtils.setStatusBarLightMode(this, true)
                mViewPager = CustomTestSubscribeView(this, fromWhere)
                dataBinding.llPager.addView(mViewPager)

                dataBinding.rlBg.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                dataBinding.llGo.setBackgroundResource(R.drawable.shape_1f_40)
                dataBinding.tvNotice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.fenvanix.libMvvm.R.color.text_color_1f
                    )
                )
                dataBinding.tvUse.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_98))
                dataBinding.tvPrivate.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_98))
                dataBinding.tvRestore.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_98))

                dataBinding.llBottom.visibility = View.GONE
                val layoutParams = dataBinding.llGo.layoutParams as LinearLayoutCompat.LayoutParams
                layoutParams.height = resources.getDimensionPixelOffset(R.dimen.margin_64)
                dataBinding.llGo.layoutParams = layoutParams
            }

            else -> {
                // The listener rebinds tvDayPrice whenever the selection changes, so the per-day
                // price follows the chosen offer.
                mViewPager = CustomTestSubscribeView(this, fromWhere)
                // 设置订阅变化监听器
                (mViewPager as CustomTestSubscribeView).setOnSubscribeChangeListener(object :
                    OnSubscribeChangeListener {
                    override fun onSubscribeChanged(payListBean: PayListBean) {
                        VipPriceHelper.bindDayPrice(
                            this@SubscribeActivity,
                            payListBean,
                            dataBinding.tvDayPrice
                        )
                    }
                })
                dataBinding.llPager.addView(mViewPager)

                dataBinding.rlBg.setBackgroundColor(ContextCompat.getColor(this, R.color.white))
                dataBinding.llGo.setBackgroundResource(R.drawable.shape_1f_40)
                dataBinding.tvNotice.setTextColor(
                    ContextCompat.getColor(
                        this,
                        com.fenvanix.libMvvm.R.color.text_color_1f
                    )
                )
                dataBinding.tvUse.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_98))
                dataBinding.tvPrivate.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_98))
                dataBinding.tvRestore.setTextColor(ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_98))

                val layoutParams = dataBinding.llGo.layoutParams as LinearLayoutCompat.LayoutParams
                layoutParams.height = resources.getDimensionPixelOffset(R.dimen.margin_64)
                dataBinding.llGo.layoutParams = layoutParams
                BarUtils.setStatusBarLightMode(this, true)
            }
        }

        val systemInfo = AppPrefs.getSystemInfoNew()
        // With showPayFailed equal to 1 in the saved system info the notice gains a clickable
        // support line; any other value or missing info leaves the plain description.
        if (systemInfo != null && systemInfo.showPayFailed == 1) {
            try {
                SpanUtils.with(dataBinding.tvNotice)
                    .append(getString(R.string.vippage_android_desc)).append(" ")
                    .append(getString(R.string.vip_pay_failed_notice)).append(" ")
                    .append(getString(R.string.vip_pay_failed_notice_link))
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this,
                            if (mVipViewType == 4) R.color.white
                            else R.color.text_color_51
                        )
                    )
                    .setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            // Opens an email to the support address through AppUtils.sendEmail.
                            AppUtils.sendEmail(
                                this@SubscribeActivity, "support@photo-app.example"
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // Overriding without calling super keeps ClickableSpan's default link
                            // color and underline off, so color and underline come from
                            // setForegroundColor and setUnderline; the transparent highlight hides
                            // the press highlight.
                            ds.isSubpixelText = false
                            try {
                                dataBinding.tvNotice.highlightColor =
                                    ContextCompat.getColor(
                                        this@SubscribeActivity,
                                        com.fenvanix.libMvvm.R.color.transparent
                                    )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            } catch (e: Throwable) {
                                e.printStackTrace()
                            }
                        }
                    })
                    .setUnderline().create()
            } catch (e: Exception) {
                e.printStackTrace()
                // If building the span throws, the notice falls back to the plain description.
                dataBinding.tvNotice.text = getString(R.string.vippage_android_desc)
            }
        } else dataBinding.tvNotice.text = getString(R.string.vippage_android_desc)
    }

    /**
     * 设置订阅类型
     */
    private fun setSubscribeType() {
        //页面类型
        if (fromWhere == "batch_mode_expire"
            || fromWhere == "batch_mode_to_vip"
            || fromWhere == "batch_mode_start_to_vip"
        ) {
            // Batch sources always get layout 4 with vHide gone and report the batch display
            // event.
            dataBinding.vHide.visibility = View.GONE
            mVipViewType = 4
            ReportHelper.reportTrackedEvent(this, "purchase_batch_display")
        } else {
            // Otherwise the page-subscribe preference picks the filter layout 3 (for mAiType
            // 100001 or ai_filter_download) or layout 6; without that preference layout 5 is used.
            // Each choice reports its own display event.
            if (AppPrefs.isPageSubscribe()) {
                if (mAiType == 100001 || fromWhere == "ai_filter_download") {
                    BarUtils.setStatusBarColor(this, ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_0f))
                    mVipViewType = 3
                    ReportHelper.reportTrackedEvent(this, "purchase_2b_display")
                } else {
                    mVipViewType = 6
                    ReportHelper.reportTrackedEvent(this, "purchase_1b_display")
                }
            } else {
                mVipViewType = 5
                // Current members and pro-only sources count as an upgrade display.
                if (AppPrefs.isVip() || isOnlyPro()) {
                    ReportHelper.reportTrackedEvent(this, "purchase_upgrade_display")
                } else {
                    ReportHelper.reportTrackedEvent(this, "purchase_both_display")
                }
            }
        }
    }

    //计时和关闭按钮的展示
    private fun setViewShow() {
        // The ad-failure source shows a 10-second countdown in place of the close button;
        // mCountDownTimer reveals the button when it ends.
        if (fromWhere == "task_ads_fail_to_vip") {
            mCountDownTimer.start()
            dataBinding.tvTime.visibility = View.VISIBLE
            dataBinding.ivFinish.visibility = View.GONE
        } else {
            dataBinding.tvTime.visibility = View.GONE
            if (isFromSplash()) {
                dataBinding.ivFinishBig.visibility = View.VISIBLE
                dataBinding.ivFinish.visibility = View.GONE
            } else {
                // Sources not from app start let a preference choose between the small and the big
                // close button.
                if (AppPrefs.isRegularVipPageCloseButton()) {
                    dataBinding.ivFinishBig.visibility = View.GONE
                    dataBinding.ivFinish.visibility = View.VISIBLE
                } else {
                    dataBinding.ivFinish.visibility = View.GONE
                    dataBinding.ivFinishBig.visibility = View.VISIBLE
                }
            }
        }
    }

    //初始化google
    private fun initGoogleClient() {
        mGoogleBillingManager = GoogleBillingManager()
        // The helper is built around this manager, so both work over one connection.
        mGoogleBillHelper = GoogleBillHelper(mGoogleBillingManager!!)
    }

    private fun setAnimation() {
        mAnimatorSet = AnimatorSet()
        // Pulses the subscribe button: each axis goes 1 to 0.94 and back over 2 seconds, repeating
        // until onDestroy cancels the set.
        val scaleX = ObjectAnimator.ofFloat(dataBinding.llGo, "scaleX", 1f, 0.94f, 1.0f)
            .setDuration(2000)
        val scaleY = ObjectAnimator.ofFloat(dataBinding.llGo, "scaleY", 1f, 0.94f, 1.0f)
            .setDuration(2000)

        mAnimatorSet?.playTogether(scaleX, scaleY)
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatCount = ObjectAnimator.INFINITE

        mAnimatorSet?.start()
    }

    //0.设置加载动画
    private fun showRestoreLoading() {
        // Switches to the dialog loader by posting to viewModel.showDialog and hides the inline
        // overlay, so only one loader shows during restore and polling.
        viewModel.showDialog.postValue(true)
        dataBinding.llLoading.visibility = View.GONE
    }

    private fun hideRestoreLoading() {
        // Only clears the dialog loader; the inline overlay is left to hideLoading.
        viewModel.showDialog.postValue(false)
    }

    private fun checkRestore(isUpdate: Boolean) {
        if (isFinishing || isDestroyed) return
        // Runs after queryRestorePurchases fills mRestoreList. For a purchase, an owned item sends
        // the first one to getSubscribeExpire, whose answer reaches createOrUpdateOrder; with
        // none, an order is created directly when the offer has product details.
        if (isUpdate) { //更新订阅，没有可恢复项则创建订单
            if (mRestoreList.size > 0) {
                val bean = mRestoreList[0]
                viewModel.getSubscribeExpire(bean)
            } else {
                if (mPayInfoBean != null && mPayInfoBean?.productDetails != null) {
                    viewModel.createOrder(mPayInfoBean!!)
                }
            }
        } else {//查询恢复购买
            // For a restore check, any owned product that does not fit this page's target marks
            // the check as background: weekly products when mAiType is -4, non-pro products for
            // pro-only sources. Background checks skip the user-facing toasts in the observers and
            // end by posting false.
            mRestoreList.forEach { bean ->
                if (mAiType == -4
                    && VipPriceHelper.isWeeklyProduct(bean.productId)
                ) {
                    //仅支持周会员的
                    isRestoreOnBackground = true
                }
                if (isOnlyPro() && VipPriceHelper.isProProduct(bean.productId).not()) {
                    //需要高级会员的
                    isRestoreOnBackground = true
                }
            }
            // An empty list answers false at once, which ends the restore side of loading through
            // the checkCanRestore observer.
            if (mRestoreList.size > 0) {
                if (isFromSplash().not()) {
                    showRestoreLoading()
                }
                viewModel.getCheckRestore(mRestoreList)
                DebugLog.log("会员页面", "调用服务端恢复订阅:::$mRestoreList")
            } else {
                viewModel.checkCanRestore.postValue(false)
                DebugLog.log("会员页面", "没有可恢复的项目")
            }
        }
    }

    /**
     * 开始支付
     */
    private fun startToPay(isFilter: Boolean) {
        // The offer is taken from the view before the guards below, so mPayInfoBean changes even
        // when the purchase is then refused. isFilter picks the filter view's featured offer;
        // otherwise the layout's selected one is used.
        mPayInfoBean = if (isFilter) {
            (mViewPager as AiFilterSubscribeView).filterSubscribe.toPayListBean()
        } else {
            when (mVipViewType) {
                3 -> {
                    (mViewPager as AiFilterSubscribeView).getSelectSubscribe().toPayListBean()
                }

                4 -> {
                    (mViewPager as BatchSubscribeView).getSelectSubscribe().toPayListBean()
                }

                6 -> {
                    (mViewPager as CustomTestSubscribeView).getSelectSubscribe()
                }

                else -> {
                    (mViewPager as CustomTestSubscribeView).getSelectSubscribe()
                }
            }
        }

        //判断能否恢复
        if (viewModel.checkCanRestore.value == true) {
            // A true restore answer that was never cleared blocks buying, since a restorable
            // purchase already exists.
            MessageUtils.showCustomToast(getString(R.string.vippage_is_Google_Purchased))
            return
        }

        //判断订单是否处理中
        if (isProcessing) {
            // A pending purchase seen in the last owned-purchase query or purchase callback blocks
            // a new one.
            MessageUtils.showCustomToast(getString(R.string.vip_order_processing))
            return
        }

        if (mPayInfoBean == null) return
        //重置
        isSuccess = false
        // Flags from an earlier attempt are reset so the member-info observer and
        // onPurchasesUpdated treat this as a fresh purchase; the owned-purchase query then decides
        // between an upgrade and a new order.
        mIsUpdateSubscribe = false
        isRestoreOnBackground = false
        isPaySuccess = false
        isComplete = false

        queryRestorePurchases(true)
    }

    //2、连接GP
    override fun onBillingConnected(billingResult: BillingResult) {
        if (isFinishing || isDestroyed) return
        DebugLog.log("会员页面", "连接谷歌服务成功:::$billingResult")
        // On a good connection the server list is split by member type: NORMAL_FOREVER offers are
        // queried as one-time products, the rest as subscriptions. Product details and owned
        // purchases then load in separate coroutines, so either may finish first.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            //1、获取商品数据
            val list = viewModel.payListInfoBean.value ?: mutableListOf()
            //查询商品
            val oneTimeList = ArrayList<PayListBean>()
            val subsList = ArrayList<PayListBean>()
            list.forEach {
                if (it.memberType != MemberType.NORMAL_FOREVER.value) {
                    subsList.add(it)
                } else {
                    oneTimeList.add(it)
                }
            }
            mRestoreList.clear()
            querySkuDetail(oneTimeList, subsList)
            //直接查询订阅信息
            queryRestorePurchases(false)
        } else {
            // Any other connection result goes through the common failure path, which reports it
            // and shows the error view.
            dealFailedInfo(billingResult.responseCode)
        }
    }

    //3、连接失败
    override fun onBillingDisconnected() {
        if (isFinishing || isDestroyed) return
        DebugLog.log("会员页面", "连接谷歌服务失败")
        // A lost connection is reported like a SERVICE_DISCONNECTED result, including the error
        // view.
        dealFailedInfo(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
    }

    override fun onBillingFailed(billingResult: BillingResult) {
        // Reported and shown the same way as a failed connection.
        dealFailedInfo(billingResult.responseCode)
    }

    //查询可恢复购买项
    private fun queryRestorePurchases(isUpdate: Boolean) {
        // Without a connection only a user-tapped restore reports an error; either way the restore
        // side is marked done so loading can end.
        if (mGoogleBillingManager != null && !mGoogleBillingManager!!.isConnected()) {
            // 没连接GP
            // 1. 用户自己点击的，失败提示
            if (isUserRestore) {
                dealFailedInfo(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
            }
            // 2. 去掉加载动画
            isRestoreCheckComplete = true
            hideLoading("GP未连接")
            return
        }
        mRestoreList.clear()
        DebugLog.log("会员页面", "开始查询GP后台已购买的商品,都有")
        lifecycleScope.launch {
            // In-app and subscription purchases are queried at the same time and both awaited
            // before either result is used; a null result counts as unavailable.
            val deferredPurchases = async {
                mGoogleBillHelper?.queryPurchases(BillingClient.ProductType.INAPP)
            }
            val deferredSubscriptions = async {
                mGoogleBillHelper?.queryPurchases(BillingClient.ProductType.SUBS)
            }
            val purchasesResult = deferredPurchases.await()
            val subscriptionResult = deferredSubscriptions.await()
            DebugLog.log("会员页面", "开始查询GP后台已购买的商品,都有，都返回了")
            // The page may have closed while the queries were suspended, so it is checked again
            // before touching any state.
            if (isDestroyed || isFinishing) return@launch
            // 两个都失败
            if (purchasesResult == null && subscriptionResult == null) {
                // With both results null nothing can be restored, and posting false ends the
                // restore side of loading.
                viewModel.checkCanRestore.postValue(false)
                DebugLog.log("会员页面", "一次性和订阅结果都为空")
                return@launch
            }
            //处理一次性购买的恢复查询
            if (purchasesResult != null) {
                if (purchasesResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val notProcessedList = mutableListOf<Purchase>()
                    for (purchase in purchasesResult.purchasesList) {
                        // Pending one-time purchases stay out of the restore list and set
                        // isProcessing, which blocks new purchases in startToPay; every other
                        // one-time purchase is listed and also consumed.
                        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            isProcessing = true
                        } else {
                            notProcessedList.add(purchase)

                            //确认一次性商品
                            consumeOneTime(purchase)
                        }
                    }
                    //插入恢复项
                    mRestoreList.addAll(
                        GoogleBillingUtils.convertToRestoreBeans(
                            this@SubscribeActivity,
                            notProcessedList
                        )
                    )
                    DebugLog.log("会员页面", "查询已购买一次性商品成功:::$notProcessedList")
                } else DebugLog.log("会员页面", "没有可恢复的一次性商品")
            }

            //处理订阅购买的查询
            if (subscriptionResult != null) {
                if (subscriptionResult.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    val notProcessedList = mutableListOf<Purchase>()
                    for (purchase in subscriptionResult.purchasesList) {
                        // Subscriptions follow the same pending rule but are not consumed.
                        if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                            isProcessing = true
                        } else {
                            notProcessedList.add(purchase)
                        }
                    }
                    //插入恢复项
                    mRestoreList.addAll(
                        GoogleBillingUtils.convertToRestoreBeans(
                            this@SubscribeActivity,
                            notProcessedList
                        )
                    )
                    DebugLog.log("会员页面", "查询已订阅商品成功:::$notProcessedList")
                } else DebugLog.log("会员页面", "没有可恢复的订阅商品")
            }
            // Runs only after both result sets are merged, so mRestoreList holds one-time and
            // subscription purchases together.
            checkRestore(isUpdate)
        }
    }

    //处理一次性商品确认
    private fun consumeOneTime(purchase: Purchase) {
        lifecycleScope.launch {
            // Consumption runs in the lifecycle scope and its result is only logged; a failure
            // changes no page state.
            val result = mGoogleBillHelper?.onConsumeOneTime(purchase)
            withContext(Dispatchers.Main) {
                DebugLog.log("会员页面", "确认商品结果:::$result")
            }
        }
    }

    //处理失败结果-跳转失败、支付失败都是这里
    private var mHomeListBean: HomeListBean? = null
    /**
     * Common end of a failed connection, launch or purchase: it stops polling and reports the
     * code, with state 5 for most codes, 3 for FEATURE_NOT_SUPPORTED and 7 for USER_CANCELED;
     * codes not listed, such as OK or DEVELOPER_ERROR, are neither tracked nor reported. isToToast
     * false skips the error view.
     */
    private fun dealFailedInfo(
        code: Int,
        isToToast: Boolean = true
    ) {
        // hideLoading only takes effect when both loading flags are already set; this call sets
        // neither.
        hideLoading("GP返回失败：$code")
        mResultTimer.cancel()
        when (code) {
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                ReportHelper.reportTrackedEvent(this, "vippage_pay_fail")
                reportPayResult(
                    5,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                ReportHelper.reportTrackedEvent(this, "vippage_pay_fail")
                reportPayResult(
                    5,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                ReportHelper.reportTrackedEvent(this, "vippage_google_not_supported")
                reportPayResult(
                    3,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                ReportHelper.reportTrackedEvent(this, "vippage_pay_fail")
                reportPayResult(
                    5,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                ReportHelper.reportTrackedEvent(this, "vippage_pay_fail")
                reportPayResult(
                    5,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                ReportHelper.reportTrackedEvent(this, "vippage_pay_fail")
                reportPayResult(
                    5,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> {
                ReportHelper.reportTrackedEvent(this, "vippage_pay_user_cancel")
                reportPayResult(
                    7,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                ReportHelper.reportTrackedEvent(this, "vippage_pay_fail")
                reportPayResult(
                    5,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }

            BillingClient.BillingResponseCode.ERROR -> {
                ReportHelper.reportTrackedEvent(this, "vippage_pay_fail")
                reportPayResult(
                    5,
                    VipPriceHelper.getErrorMessage(code),
                    ""
                )
            }
        }

        if (isToToast) {
            // A user cancel never replaces the offers with the error view.
            if (code != BillingClient.BillingResponseCode.USER_CANCELED) {
                if (fromWhere == "task_ads_fail_to_vip") {
                    setServiceErrorUI(getString(R.string.vippage_google_not_find_msg))
                } else {
                    setServiceErrorUI(getString(R.string.vippage_google_not_find))
                }
            }
        }
    }

    /**
     * 失败时需要展示ui，不能显示商品列表
     */
    private fun setServiceErrorUI(msg: String) {
        // Posted to the UI thread since billing callbacks and coroutines reach this method.
        runOnUiThread {
            when (mVipViewType) {
                3 -> {
                    (mViewPager as AiFilterSubscribeView).setErrorView(msg)
                }

                4 -> {
                    (mViewPager as BatchSubscribeView).setErrorView(msg)
                }

                6 -> {
                    (mViewPager as CustomTestSubscribeView).setErrorView(msg)
                }

                else -> {
                    (mViewPager as CustomTestSubscribeView).setErrorView(msg)
                }
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_use -> {
                //使用条款
                AppNavigator.openTermsOfUse(this)
            }

            R.id.tv_private -> {
                //隐私政策
                AppNavigator.openPrivacyPolicySafe(this)
            }

            R.id.iv_finish, R.id.iv_finish_big -> {//关闭界面
                closeVipPager()
            }

            R.id.tv_restore, R.id.tv_filter_restore -> {
                //恢复购买
                clickToRestore()
            }

            R.id.tv_help -> {
                //帮助问题
                AppDialogUtils.showHelpDialog(this)
            }

            // Each layout reports its own continue event before paying, except batch layout 4,
            // which reports none.
            R.id.ll_go -> {
                //开始订阅
                when (mVipViewType) {
                    2 -> ReportHelper.reportTrackedEvent(
                        this,
                        "purchase_2_continue", true
                    )

                    3 -> ReportHelper.reportTrackedEvent(
                        this,
                        "purchase_3_continue", true
                    )

                    4 -> {}

                    else -> ReportHelper.reportTrackedEvent(
                        this,
                        "purchase_1_continue", true
                    )
                }

                startToPay(false)
            }

            // The center area buys the filter view's featured offer instead of the selected one.
            R.id.ll_center -> {
                ReportHelper.reportTrackedEvent(
                    this,
                    "purchase_3_continue", true
                )
                startToPay(true)
            }
        }
    }

    //1、关闭界面
    private fun closeVipPager() {
        // Closing without buying: task sources get a result carrying isComplete, start-up sources
        // move on to the discount page or MainActivity, other listed groups post an event of the
        // given type, and any other source only finishes.
        when (fromWhere) {
            "task_ads_fail_to_vip",
            "task_ad_failed_dialog_to_vip",
            "task_ads_remove_to_vip",
            "task_bottom_to_vip",
            "task_filter_bottom_to_vip" -> {
                returnToPager(isComplete)
            }

            "first_use_to_vip",
            "splash_to_vip" -> {
                //开屏
                //判断是否展示优惠
                val isShowVip = EnhanceUtils.isDiscountSubscriber()
                val isSplashDiscount = AppPrefs.isSplashToDiscount()
                // The discount page appears at most once, as its flag is cleared before opening
                // it, and only when the discount check also agrees.
                if (isShowVip && isSplashDiscount) {
                    AppPrefs.setSplashToDiscount(false)
                    AppNavigator.openActivityWith(
                        this,
                        DiscountsVipActivity::class.java
                    ) {
                        putExtra("jump_from_where", "splash_to_vip")
                    }
                } else {
                    AppNavigator.openActivity(this, MainActivity::class.java)
                }
            }

            "splash_to_pro_vip" -> {
                AppNavigator.openActivity(this, MainActivity::class.java)
            }

            "main_to_vip",
            "setting_to_vip",
            "ai_photo_to_vip",
            "ai_filter_list" -> {
                EventBus.getDefault().post(MessageEvent(64, 0, null))
            }

            "ai_out_painting_to_vip",
            "ai_out_painting_count_over",
            "ai_out_painting_task_over",
            "ai_out_painting_limit",
            "ai_out_painting_expire_to_vip",
            "ai_out_painting_daily_limit" -> {
                EventBus.getDefault().post(MessageEvent(42, 0, null))
            }

            "ai_eraser_limit_to_vip",
            "enhance_no_free_dialog_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(21, 0, null))
            }

            "task_over_to_vip",
            "video_enhance_expire",
            "batch_mode_expire",
            "dialog_free_to_vip",
            "enhance_fail_no_count_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(53, 0, false))
            }

            "detail_to_vip" -> EventBus.getDefault().post(MessageEvent(5, 0, false))
        }
        finish()
    }

    /**
     * Called after a confirmed membership or restore. It always posts event type 7 with the
     * source, then routes by source: some reopen the item from jump_bean, some post an event for
     * the earlier screen, and task sources return a true result.
     */
    internal fun goPaySuccess() {
        //支付成功通知
        EventBus.getDefault().post(MessageEvent(7, 0, fromWhere))

        when (fromWhere) {
            "click_polymerization_item",
            "click_home_top",
            "click_home_recommend",
            "click_filter_item",
            "click_filter_banner",
            "click_home_center",
            "home_video_enhance_to_vip",
            "click_search_item" -> {
                val mHomeListBean = this.mHomeListBean
                if (mHomeListBean != null) {
                    // aiType 100001 opens the filter, 69 posts event 85 with the item, other types
                    // go through AiTaskLauncher; event 37 follows in each case, but only when
                    // jump_bean was given.
                    when (mHomeListBean.aiType) {
                        100001 -> {
                            AppNavigator.openAiFilter(this, mHomeListBean)
                            finish()
                        }

                        69 -> {
                            EventBus.getDefault().post(MessageEvent(85, 0, mHomeListBean))
                            finish()
                        }

                        else -> {
                            AiTaskLauncher.routeHomeListItem(this, mHomeListBean, true)
                        }
                    }
                    EventBus.getDefault().post(MessageEvent(37, 0, null))
                }
            }

            "menu_to_vip" -> {
                val mHomeListBean = this.mHomeListBean
                if (mHomeListBean != null) {
                    AiTaskLauncher.routeHomeListItem(this, mHomeListBean, true)
                }
            }

            "banner_to_vip" -> {
                // Only an item with aiType 33 opens the paint screen, with its title or an empty
                // string.
                if (mHomeListBean?.aiType == 33) {
                    AppNavigator.openAiPaint(
                        this, mHomeListBean?.aiType ?: 33, mHomeListBean?.title ?: ""
                    )
                }
            }

            "click_filter_detail" -> {
                DebugLog.log("跳转滤镜结果页", "发送广播通知任务开始")
                EventBus.getDefault().post(MessageEvent(49, 0, null))
            }

            "task_over_to_vip",
            "ai_out_painting_task_over",
            "ai_eraser_task_over" -> {
                DebugLog.log("任务处理失败", "成为会员，发送广播通知重新发起任务")
                EventBus.getDefault().post(MessageEvent(12, 0, true))
            }

            "ai_photo_goods_to_vip",
            "ai_photo_to_vip",
            "task_ads_fail_to_vip",
            "task_ad_failed_dialog_to_vip",
            "task_ads_remove_to_vip",
            "task_bottom_to_vip",
            "task_filter_bottom_to_vip",
            "detail_download_to_vip",
            "download_ad_stop_to_vip",
            "detail_start_enhance",
            "adjust_image_to_vip",
            "ai_paint_download",
            "photo_frame_to_vip",
            "share_to_enhance" -> {
                returnToPager(true)
            }

            "ai_eraser_count_to_vip",
            "ai_out_painting_count_over",
            "enhance_fail_no_count_to_vip" -> {
                DebugLog.log("任务开始判断", "增强接口返回的无次数")
                EventBus.getDefault().post(MessageEvent(20, 0, true))
            }

            "enhance_vip_dialog_to_vip",
            "ai_out_painting_daily_limit",
            "ai_eraser_limit_to_vip",
            "ai_out_painting_to_vip",
            "ai_eraser_to_vip",
            "enhance_no_free_dialog_to_vip" -> {
                DebugLog.log(
                    "任务开始判断",
                    "任务处理页判断会员弹窗/无每日次数弹窗时，跳转成为会员后，直接开始任务"
                )
                EventBus.getDefault().post(MessageEvent(20, 0, true))
            }

            "dialog_enhance_free_to_vip",
            "ai_start_eraser_to_vip",
            "ai_out_painting_limit" -> {
                DebugLog.log("任务开始判断", "任务开始判断中，限免弹窗成为会员后")
                EventBus.getDefault().post(MessageEvent(20, 0, true))
            }

            "dialog_free_to_vip",
            "ai_out_painting_expire_to_vip",
            "ai_expire_eraser_to_vip" -> {
                // A retry resends the task with event 12; without a jump_bean only the UI is
                // refreshed with event 9; with one, the item is reopened through AiTaskLauncher
                // with this source.
                if (isRetryTask) {
                    DebugLog.log("任务处理失败", "限免次数弹窗成为会员后，重新调用增强接口")
                    EventBus.getDefault().post(MessageEvent(12, 0, true))
                } else if (mHomeListBean == null) {
                    DebugLog.log("限免弹窗", "其他任务处理弹窗，只做更新UI")
                    EventBus.getDefault().post(MessageEvent(9, 0, true))
                } else {
                    DebugLog.log("会员页面", "首页限免弹窗过来的，直接跳转相册选取")
                    val mHomeListBean = this.mHomeListBean
                    if (mHomeListBean != null) {
                        AiTaskLauncher.routeHomeListItemWithSource(
                            this,
                            mHomeListBean,
                            fromWhere,
                            isRetryTask
                        )
                    }
                }
            }

            "first_use_to_vip",
            "splash_to_vip",
            "splash_to_pro_vip" -> {
                //开屏
                AppNavigator.openActivity(this, MainActivity::class.java)
            }

            "ai_filter_dialog" -> EventBus.getDefault()
                .post(MessageEvent(47, 0, null))

            "image_detail_update" -> EventBus.getDefault()
                .post(MessageEvent(50, 0, null))

            "ai_filter_lock" -> EventBus.getDefault()
                .post(MessageEvent(48, 0, null))

            "detail_random_to_vip" -> {
                EventBus.getDefault()
                    .post(
                        MessageEvent(
                            38,
                            0,
                            true
                        )
                    )
            }

            "main_to_vip",
            "setting_to_vip" -> {

            }

            "ai_filter_start_new" -> {
                EventBus.getDefault()
                    .post(MessageEvent(57, 0, null))
            }

            "ai_prediction_baby" -> {
                EventBus.getDefault()
                    .post(MessageEvent(89, 0, null))
            }

            "ai_face_opera_to_vip" -> {
                EventBus.getDefault()
                    .post(MessageEvent(56, 0, true))
            }

            "template_to_vip" -> {
                DebugLog.log("模版页面", "模版页面")
                EventBus.getDefault().post(MessageEvent(54, 0, null))

            }

            "detail_to_vip" -> EventBus.getDefault().post(MessageEvent(5, 0, true))

            "ps_batch_to_vip" -> {
                EventBus.getDefault().post(MessageEvent(15, 0, null))
            }
        }

        // The listed sources are not finished here; for them only the branches above may close the
        // page.
        if (fromWhere != "menu_to_vip"
            && fromWhere != "click_home_top"
            && fromWhere != "click_home_center"
            && fromWhere != "click_home_recommend"
            && fromWhere != "click_polymerization_item"
            && fromWhere != "click_search_item"
            && fromWhere != "click_filter_item"
            && fromWhere != "click_filter_banner"
            && fromWhere != "home_video_enhance_to_vip"
            && fromWhere != "video_enhance_expire"
            && fromWhere != "ai_prediction_baby_expire"
        ) {
            finish()
        }
    }

    /**
     * The single paywall view added in setVipPagerStyle; its class follows mVipViewType.
     */
    private var mViewPager: View? = null

    //屏蔽返回键
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
    }

    override fun onDestroy() {
        // Stops both timers and the button pulse, releases the billing connection and stops the
        // layout view's animation before the base class tears down.
        mCountDownTimer.cancel()
        mResultTimer.cancel()
        mAnimatorSet?.cancel()

        mGoogleBillingManager?.release()

        // Type 5 stops no animation.
        when (mVipViewType) {
            3 -> {
                (mViewPager as AiFilterSubscribeView).stopAnim()
            }

            4 -> {
                (mViewPager as BatchSubscribeView).stopAnim()
            }

            6 -> {
                (mViewPager as CustomTestSubscribeView).stopAnim()
            }

            else -> {

            }
        }

        super.onDestroy()
    }

    override fun onLaunchBillingFailed(errorCode: Int) { //调用支付失败唤起
        if (isFinishing || isDestroyed) return
        DebugLog.log("会员页面", "拉起谷歌支付失败:::$errorCode")
        // Launch failures are reported without the error view, so the offers stay on screen for
        // another try.
        dealFailedInfo(errorCode, false)
    }

    private fun reportPayResult(
        state: Int,
        error: String,
        orderNo: String
    ) {
        // Builds one PurchaseResultBean: head is the server order number from the last
        // createOrder, orderNo the Google order id, empty on failures. Type is 1 for the
        // vip_for_lifetime product and 2 otherwise, memberType defaults to 1, and nothing is
        // reported without a chosen offer.
        if (isFinishing || isDestroyed) {
            DebugLog.log("会员页面", "页面已经销毁了")
            DebugLog.log("AI商品购买_跳转", "页面已经销毁了")
            return
        }
        // After a success, later failure callbacks for the same attempt are dropped here.
        if (isPaySuccess) {
            DebugLog.log("会员页面", "支付成功之后还有其他的回调，不上报")
            DebugLog.log("AI商品购买_跳转", "支付成功之后还有其他的回调")
            return
        }
        val head = viewModel.orderInfoBean.value?.orderNo ?: ""
        val payInfo = mPayInfoBean
        if (payInfo != null) {
            val type =
                if (payInfo.googleProductId == "vip_for_lifetime") {
                    1
                } else {
                    2
                }
            val payResultBean =
                PurchaseResultBean(
                    mAiType,
                    head,
                    System.currentTimeMillis(),
                    state,
                    error,
                    VipPriceHelper.getFromWhereCode(fromWhere),
                    orderNo,
                    payInfo.memberType ?: 1,
                    type,
                    mStyleId,
                    mPortraitStyleId
                )
            // Start-up sources report through the view model; all others post event type 35
            // carrying the bean.
            if (fromWhere == "splash_to_vip" || fromWhere == "splash_to_pro_vip") {
                //走接口上报
                viewModel.reportPayResult(payResultBean)
            } else {
                //其他通过事件上报
                EventBus.getDefault().post(MessageEvent(35, 0, payResultBean))
            }

            DebugLog.log(
                "AI商品购买_跳转",
                "上报支付成功:${payResultBean}--${payInfo.googleProductId}"
            )
        }
    }
    /////////////////////////////////////订阅页面展示逻辑/////////////////////////////////////////////////

    //查询商品
    private fun querySkuDetail(
        oneTimeList: List<PayListBean>,
        subsList: MutableList<PayListBean>
    ) {
        // An unconnected manager and an empty server list both end in querySkuError, which shows
        // the error view.
        if (mGoogleBillingManager != null && !mGoogleBillingManager!!.isConnected()) {
            querySkuError()
            return
        }
        if (subsList.size == 0 && oneTimeList.size == 0) {
            querySkuError()
            return
        }
        mQueryGoodsList.clear()

        // The discount offer from AppState (location 4) and the filter offer (location 3) are
        // queried as subscriptions next to the server list; formatData tells them apart by
        // location.
        AppState.getPayList()?.let {
            //组装G价格优惠
            it.location = 4
            subsList.add(it)
        }

        viewModel.aiFilterListBean.value?.let {
            it.location = 3
            subsList.add(it)
        }

        lifecycleScope.launch {
            val detailsList = mGoogleBillHelper?.queryProductDetails(oneTimeList, subsList)
            // A null or empty answer counts as failure; otherwise the details are stored and
            // formatData matches them to offers.
            if (detailsList.isNullOrEmpty()) {
                querySkuError()
            } else {
                mQueryGoodsList.addAll(detailsList)
                formatData()
            }
        }
    }

    //组装数据 结束处理
    internal fun formatData() {
        // Ends the product side of loading, then joins each server offer with the Google product
        // of the same id.
        isSubscribeComplete = true
        hideLoading("商品获取成功")

        DebugLog.log("查询商品", "组装数据:::${mQueryGoodsList.size}")
        val payListBewList = viewModel.payListInfoBean.value ?: mutableListOf()
        val bean = AppState.getPayList()?.apply {
            location = 4
        }
        bean?.let { payListBewList.add(it) }

        val aiFilterList = viewModel.aiFilterListBean.value?.apply {
            location = 3
        }
        aiFilterList?.let { payListBewList.add(it) }
        val filterList = ArrayList<PayListBean>()
        // A location 4 offer only sets the need-discount preference, true when its product has
        // more than one subscription offer, and is never shown; a NORMAL_FOREVER offer takes its
        // one-time price; a subscription takes the pricing phases of its first offer. Offers with
        // no Google match are dropped.
        payListBewList.forEach { bean ->
            mQueryGoodsList.forEach { googleBean ->
                if (bean.googleProductId == googleBean.productId) {
                    if (bean.location == 4) {
                        //G优惠
                        if ((googleBean.subscriptionOfferDetails ?: mutableListOf()).size > 1) {
                            AppPrefs.setNeedDiscount(true)
                        } else {
                            AppPrefs.setNeedDiscount(false)
                        }
                        // return@forEach ends only this inner iteration, so the discount offer
                        // never reaches filterList.
                        return@forEach
                    } else if (bean.memberType == MemberType.NORMAL_FOREVER.value){
                        //永久会员
                        val offerDetails =
                            googleBean.getOneTimePurchaseOfferDetails()
                        val price = offerDetails?.formattedPrice
                        val priceAmountMicros = offerDetails?.priceAmountMicros
                        val priceCurrencyCode = offerDetails?.priceCurrencyCode
                        bean.productDetails = googleBean
                        bean.googlePrice = price
                        bean.priceAmountMicros = priceAmountMicros
                        bean.priceCurrencyCode = priceCurrencyCode
                        filterList.add(bean)
                    } else if (googleBean.subscriptionOfferDetails != null
                        && googleBean.subscriptionOfferDetails!!.isNotEmpty()
                    ) {
                        //订阅会员 获取是否有免费
                        val offerDetails =
                            googleBean.subscriptionOfferDetails?.get(0)
                        bean.productDetails = googleBean
                        offerDetails?.let { details ->
                            val pricePhaseList =
                                details.pricingPhases.pricingPhaseList
                            if (pricePhaseList.isNotEmpty()) {
                                // With several phases, a zero-price phase marks free days and each
                                // paid phase sets the price, the last one winning: phases of 0 and
                                // 9,990,000 micros give isFreeDays true and the second phase's
                                // price. A single phase sets the price directly; an empty list
                                // drops the offer.
                                if (pricePhaseList.size > 1) {
                                    pricePhaseList.forEach {
                                        if (it.priceAmountMicros == 0L) {
                                            bean.isFreeDays = true
                                        } else {
                                            bean.googlePrice = it.formattedPrice
                                            bean.priceAmountMicros = it.priceAmountMicros
                                            bean.priceCurrencyCode = it.priceCurrencyCode
                                        }
                                    }
                                } else {
                                    val price = pricePhaseList[0]
                                    bean.googlePrice = price.formattedPrice
                                    bean.priceAmountMicros = price.priceAmountMicros
                                    bean.priceCurrencyCode = price.priceCurrencyCode
                                }
                                filterList.add(bean)
                            }
                        }
                    }
                }
            }
        }

        if (filterList.size > 0) {
            mViewPager?.let {
                // distinct drops duplicate entries before they are handed to the layout view.
                val dataList = filterList.distinct().toMutableList()
                when (mVipViewType) {
                    // The filter layout puts the location 3 offer in the featured slot and lists
                    // only level 3 offers; the batch layout lists all; layouts 5 and 6 put levels
                    // 1 and 2 in the low list and level 3 in the high list, dropping other levels.
                    3 -> { //筛镜
                        val filterView = it as AiFilterSubscribeView
                        val levelList = mutableListOf<PayListBean>()
                        dataList.forEach { bean ->
                            if (bean.location == 3) {
                                filterView.setFilterSubscribeData(bean.toPurchaseInfoBean())
                            } else if (bean.level == 3) {
                                levelList.add(bean)
                            }
                        }
                        filterView.setPayInfoList(levelList.mapTo(mutableListOf()) { it.toPurchaseInfoBean() })
                    }

                    4 -> { //批处理
                        (it as BatchSubscribeView).setPayInfoList(dataList.mapTo(mutableListOf()) { it.toPurchaseInfoBean() })
                    }

                    else -> { //默认
                        val highLevelList = mutableListOf<PayListBean>()
                        val lowLevelList = mutableListOf<PayListBean>()
                        dataList.forEach { bean ->
                            when(bean.level) {
                                1, 2 -> {
                                    lowLevelList.add(bean)
                                }
                                3 -> {
                                    highLevelList.add(bean)
                                }
                            }
                        }
                        if (mVipViewType == 6) {
                            (it as CustomTestSubscribeView).setPayInfoList(highLevelList, lowLevelList)
                        } else {
                            (it as CustomTestSubscribeView).setPayInfoList(highLevelList, lowLevelList)
                        }
                    }
                }
            }
        }
    }

    /**
     * Ends only the product side of loading, shows the error view and reports state 4 with the
     * message for code 0.
     */
    internal fun querySkuError() {
        isSubscribeComplete = true
        hideLoading("获取Google商品列表失败")
        if (fromWhere == "task_ads_fail_to_vip") {
            setServiceErrorUI(getString(R.string.vippage_google_not_find_msg))
        } else {
            setServiceErrorUI(getString(R.string.vippage_google_not_find))
        }
        ReportHelper.reportTrackedEvent(this, "vippage_not_find_item")
        reportPayResult(
            4,
            VipPriceHelper.getErrorMessage(0), ""
        )
    }

    /////////////////////////////////////支付后发起的流程////////////////////////////////////////
    //2、开始支付
    //复用-拉起购买订阅
    private fun launchBillingFlow(
        productDetail: ProductDetails?,
        orderNoStr: String?
    ) {
        // Without product details or a non-empty order number it returns at once and leaves
        // loading as it is.
        if (productDetail == null) return
        if (orderNoStr.isNullOrEmpty()) return
        if (mGoogleBillingManager != null && mGoogleBillingManager!!.isConnected()) {
            // With any other BASE_URL an order number 123 is sent as 123#test.
            val orderNo =
                if (ApiConfig.BASE_URL == "https://api.photo-app.example") {
                    orderNoStr
                } else {
                    //非正式服订单号加测试标记
                    "${orderNoStr}#test"
                }
            mGoogleBillHelper?.launchPurchaseFlow(
                this, productDetail, orderNo
            )
        } else {
            // A connection lost at this point is handled like a disconnect callback, error view
            // included.
            dealFailedInfo(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        }
    }

    // 更新购买-有升级项目则升级，没有则创建订单
    private fun createOrUpdateOrder(restorePurchaseBean: RestorePurchaseBean?) {
        // Reached from the expiry lookup. Without a live subscription a new server order is
        // created, leading to launchBillingFlow; with one, the chosen product launches directly
        // with an empty order number and the old purchase, and mIsUpdateSubscribe makes the member
        // observer wait for the upgrade.
        if (mGoogleBillingManager == null || !mGoogleBillingManager!!.isConnected()) {
            dealFailedInfo(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
        } else if (restorePurchaseBean == null) {
            mPayInfoBean?.let {
                viewModel.createOrder(it)
            }
        } else {
            val productDetails = mPayInfoBean?.productDetails
            if (productDetails != null) {
                mIsUpdateSubscribe = true
                mGoogleBillHelper?.launchPurchaseFlow(
                    this, productDetails, "", restorePurchaseBean
                )
            } else {
                mPayInfoBean?.let {
                    viewModel.createOrder(it)
                }
            }
        }
    }

    //8.失败重试
    private var mRetryCheckCount = 0
    private fun retryCheck() {
        // Allows two extra consume-result checks: counts 0 and 1 retry, and the third failure
        // shows the error toast and closes. If the saved purchase is gone, a retry sends nothing
        // and no further answer comes.
        if (mRetryCheckCount < 2) {
            mRetryCheckCount += 1
            val bean = AppPrefs.getSaveConsumePurchase()
            bean?.let {
                viewModel.getConsumeResult(bean)
                DebugLog.log("会员页面", "永久会员检测失败，重试第${mRetryCheckCount}次")
            }
        } else {
            //显示失败
            if (isRestore) {
                //恢复购买失败
                MessageUtils.showCustomToast(getString(R.string.vippage_restore_err))
            } else {
                MessageUtils.showCustomToast(getString(R.string.vippage_vip_err))
            }
            //加载动画
            hideLoading("订阅/恢复购买轮询失败")
            finish()
        }
    }

    //返回结果给前页
    private fun returnToPager(isSuccess: Boolean) {
        // Result code 6 carries the success flag and the source back to the launching screen; the
        // callers finish the page.
        val intent = Intent().apply {
            putExtra("jump_boolean", isSuccess)
            putExtra("jump_from_where", fromWhere)
        }
        setResult(6, intent)
    }

    fun hideLoading(msg: String) {
        // Earlier calls do nothing, and msg is only logged.
        if (isRestoreCheckComplete
            && isSubscribeComplete
        ) {
            dataBinding.llLoading.visibility = View.GONE
            DebugLog.log("隐藏加载", msg)
        }
    }

    //用户点击恢复购买
    private fun clickToRestore() {
        if (mGoogleBillingManager != null && mGoogleBillingManager!!.isConnected()) {
            // isUserRestore stays set for the rest of the page and enables the user-facing restore
            // toasts and the user restore path for start-up sources.
            isUserRestore = true
            mRestoreList.clear()
            queryRestorePurchases(false)
            showRestoreLoading()
        } else {
            MessageUtils.showCustomToast(getString(R.string.vippage_google_not_find))
        }
    }

    //购买结果回调
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>
    ) {
        if (isFinishing || isDestroyed) return
        // Purchase updates can reach this listener while another page is on top; only those while
        // this page is on top are handled.
        if (ActivityStack.topActivity() !is SubscribeActivity) {
            DebugLog.log("会员页面", "不是会员页面购买的，接受到监听不处理")
            return
        }
        //从界面发起的/恢复购买的
        if (!mIsUpdateSubscribe && !isRestore && !isProcessing) {
            // Ordinary purchases need a server order number first, so updates before any order was
            // created are ignored; upgrades, restores and pending purchases skip this check.
            if (viewModel.orderInfoBean.value == null) {
                DebugLog.log("会员页面", "订单号为空，说明未发起过支付，接受到监听不处理")
                return
            } else {
                val orderNo = viewModel.orderInfoBean.value?.orderNo
                if (TextUtils.isEmpty(orderNo)) {
                    DebugLog.log("会员页面", "订单号为空，说明未发起过支付，接受到监听不处理")
                    return
                }
            }
        }
        DebugLog.log("会员页面", "购买监听，购买结果:::$billingResult")
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> { //成功
                // Only the first success is handled, and purchases[0] is taken as the purchase
                // made here.
                if (isPaySuccess) {
                    DebugLog.log("会员页面", "已经回调过成功了")
                } else {
                    DebugLog.log("会员页面", "支付成功回调")
                    val purchase = purchases[0]
                    val purchaseToken = purchase.purchaseToken
                    val orderId = purchase.orderId ?: ""
                    val obfuscatedId =
                        purchase.accountIdentifiers?.obfuscatedAccountId ?: ""
                    //支付成功，上报数据
                    ReportHelper.reportPurchase(
                        this,
                        orderId,
                        purchase,
                        mPayInfoBean
                    )

                    // Reported before isPaySuccess is set, so the success itself passes
                    // reportPayResult's guard.
                    reportPayResult(1, "", orderId)

                    ReportHelper.reportRepurchase(this)

                    // Clearing isRestore makes the polling outcome count as a purchase, not a
                    // restore.
                    isRestore = false

                    // A pending purchase is not a success yet: isProcessing blocks new purchases
                    // and the processing toast is posted 100 ms later.
                    if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                        isPaySuccess = false
                        isComplete = false
                        isProcessing = true
                        runOnUiThread {
                            Handler(Looper.myLooper()!!).postDelayed({
                                MessageUtils.showCustomToast(getString(R.string.vip_order_processing))
                            }, 100)
                            hideLoading("任务延迟处理中")
                        }
                        DebugLog.log("会员页面", "任务延迟处理中")
                    } else {
                        isPaySuccess = true
                        isComplete = true
                        isProcessing = false
                        // Lifetime purchases are saved locally before the server check; if that
                        // check never completes, the checkCanRestore observer can still restore
                        // them on a later visit. The copy is cleared once getConsumeResult or a
                        // restore succeeds.
                        if (mPayInfoBean?.memberType == MemberType.NORMAL_FOREVER.value) {
                            //一次性商品处理
                            DebugLog.log("查询商品", "永久会员支付成功，要确认购买交易:::$orderId")
                            DebugLog.log("会员页面", "一次性商品支付成功:::$purchaseToken----$orderId")
                            val saveConsumePurchase = RestorePurchaseBean(
                                getString(R.string.app_name),
                                purchase.packageName,
                                purchase.products.getOrElse(0) { "" },
                                purchaseToken,
                                orderId,
                                purchase.isAcknowledged,
                                obfuscatedId
                            )
                            AppPrefs.setSaveConsumePurchase(
                                saveConsumePurchase
                            )
                            DebugLog.log("会员页面", "本地存储永久购买成功的数据:::$saveConsumePurchase")
                            viewModel.getConsumeResult(saveConsumePurchase)
                            DebugLog.log("会员页面", "开始确认商品")
                            consumeOneTime(purchase)
                        } else {
                            //订阅支付成功，开始轮询会员结果
                            StringBuilder().append("订阅支付成功:::").append(purchaseToken).append("----").append(orderId)
                            // Subscriptions need no consume step; polling alone waits for the
                            // server to activate membership.
                            showRestoreLoading()
                            mResultTimer.start()
                        }
                    }
                }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> { //用户取消
                // Cancel and billing-unavailable show their own toast after 50 ms and skip the
                // error view by passing isToToast false.
                mResultTimer.cancel()
                Handler(Looper.myLooper()!!).postDelayed({
                    MessageUtils.showCustomToast(getString(R.string.vippage_pay_cancel))
                }, 50)
                dealFailedInfo(billingResult.responseCode, false)
            }

            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                mResultTimer.cancel()
                Handler(Looper.myLooper()!!).postDelayed({
                    MessageUtils.showCustomToast(getString(R.string.vippage_pay_fail))
                }, 50)
                dealFailedInfo(billingResult.responseCode, false)
            }

            else -> {//其他失败
                // Other codes are only reported through dealFailedInfo; no toast is shown.
                dealFailedInfo(billingResult.responseCode, false)
            }
        }
    }

    /** The filter and batch views show the offers as PurchaseInfoBean, the Google product id as productId. */
    private fun PayListBean.toPurchaseInfoBean() = PurchaseInfoBean(
        cheapDiscount = cheapDiscount, productId = googleProductId, hot = hot, memberType = memberType,
        trialDays = trialDays, price = price, googlePrice = googlePrice, type = type,
        priceAmountMicros = priceAmountMicros, priceCurrencyCode = priceCurrencyCode,
        isFreeDays = isFreeDays, otherPrice = otherPrice, location = location, level = level
    ).also { it.productDetails = productDetails }

    /** The offer loaded for the page that a filter or batch view shows under the same product id. */
    private fun PurchaseInfoBean?.toPayListBean(): PayListBean? = this?.let { shown ->
        (viewModel.payListInfoBean.value.orEmpty() + listOfNotNull(viewModel.aiFilterListBean.value))
            .firstOrNull { it.googleProductId == shown.productId }
    }

    override fun isEraserOpera(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // An event of type 10 posted elsewhere closes this page.
        when (messageEvent.type) {
            10 -> {
                DebugLog.log("照片选好了", "照片选择成功，移除页面")
                finish()
            }
        }
    }
}
