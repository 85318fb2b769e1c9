/*
 * Shows a discounted subscription page, starts the billing connection, and decides where the user
 * goes after a purchase or a close. initViews copies the intent extras into the activity and its
 * view model, picks a Christmas, Ramadan or default discount view from the activity type, and adds
 * it to contentLayout. initData ties the view model's LiveData to toasts, a loading dialog and
 * onPriceReady. The trial button runs startPurchase, which either goes straight to Google billing
 * or lets the user pick a pay type first. On success, finalizePurchaseResult routes by
 * purchaseSource and finishes, and onDestroy stops the chosen view's animators and closes billing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.base.viewmodel.BaseBillingViewModel
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.StringUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityDiscountsVipBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumLoadingState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.view.subscribe.ChristmasSubscribeView
import com.fenvanix.ai.elnerel.view.subscribe.DiscountSubscribeView
import com.fenvanix.ai.elnerel.view.subscribe.RamadanSubscribeView
import com.fenvanix.ai.elnerel.viewModel.DiscountsVipViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

class DiscountsVipActivity :
    BaseActivity<ActivityDiscountsVipBinding, DiscountsVipViewModel>() {
    override fun getViewModelClass() = DiscountsVipViewModel::class.java
    /**
     * The entry point, read from the "jump_data" extra and DEFAULT_FLAG (0) when absent. It drives
     * close handling, more-plan routing and post-purchase routing.
     */
    var purchaseSource = 0
    /**
     * Optional bean from the "jump_bean" extra. When it is null, the enhance-source branch of
     * finalizePurchaseResult does nothing before the page finishes.
     */
    var enhanceInfo: EnhanceInfoBean? = null
    /**
     * Kept so onDestroy can tell which concrete view was added and cancel that view's animators.
     */
    var subscribeView: LinearLayoutCompat? = null
    override fun getLayoutId() = R.layout.activity_discounts_vip

    override fun initViews() {
        purchaseSource = intent.getIntExtra("jump_data", DEFAULT_FLAG)
        // Starts as the normal discount channel. The trial button may replace it just before a
        // purchase.
        viewModel.sourceChannel = EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NORMAL.value.toString()
        // -1 means the caller passed no activity type; it is resolved below.
        viewModel.activityType = intent.getIntExtra("jump_type", -1)
        viewModel.purchaseType = intent.getIntExtra("jump_ai_type", -1)
        // The typed getParcelableExtra overload exists only from API 33. Older devices use the
        // untyped call with a safe cast, so an extra of another type yields null instead of
        // throwing.
        enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_bean", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_bean") as? EnhanceInfoBean
        }
        // Without an explicit type, the page follows activityMembershipPage from the stored system
        // info. If the info or that field is null, it uses ACTIVITY_NORMAL.
        if (viewModel.activityType == -1) {
            val bean = AppLocalDataUtils.getSystemInfo()
            viewModel.activityType =
                bean?.activityMembershipPage ?: EnumActivityType.ACTIVITY_NORMAL.value
        }
        // Both ids are taken from enhanceInfo, which may be null, and are kept on the view model
        // for reporting.
        viewModel.styleId = ReportParamsUtils.resolveStyleId(enhanceInfo)
        viewModel.portraitOrStyleId = ReportParamsUtils.resolvePortraitOrStyleId(enhanceInfo)
        // The Christmas and Ramadan views are configured through initView with this activity. The
        // default discount view instead receives the activity type in its constructor.
        subscribeView = when (viewModel.activityType) {
            EnumActivityType.ACTIVITY_CHRISTMAS.value -> {
                ChristmasSubscribeView(this).apply {
                    initView(this@DiscountsVipActivity)
                }
            }

            EnumActivityType.ACTIVITY_RAMADAN.value -> {
                RamadanSubscribeView(this).apply {
                    initView(this@DiscountsVipActivity)
                }
            }

            else -> {
                // The one-year-discount impression is counted only when the type is
                // ACTIVITY_SUBSCRIBE.
                if (viewModel.activityType == EnumActivityType.ACTIVITY_SUBSCRIBE.value) {
                    ReportUtils.reportEvent("vip_1year_discount_number")
                }
                DiscountSubscribeView(this, viewModel.activityType)
            }
        }
        binding.contentLayout.addView(subscribeView)
        // Set before startBillingConnection is called, so the flag is already true for any work
        // that call begins.
        viewModel.pendingRestore = true
        viewModel.startBillingConnection()
        // Registers the clickable ids. onClick below handles exactly these five.
        bindClickListeners(
            R.id.tvUserPrivacyPolice,
            R.id.tvUserTerms,
            R.id.iv_second,
            R.id.purchase_button,
            R.id.llMorePlan
        )
        SubscribeUtils.reportDailyDisplay("sale")
    }

    override fun isEraserOpera() = true

    /**
     * Only adds the accessibility delegate to the root view; the LiveData observers are attached
     * in initData.
     */
    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this, binding.main,
            true, true
        )
    }

    override fun initData() {
        // Observed with this activity as owner, so price updates stop once it is destroyed.
        viewModel.priceReady.observe(this) {
            if (it != null) onPriceReady(it)
        }
        // Registered with observeForever, unlike the other observers, so it is not bound to this
        // activity's lifecycle. Each cancel value shows the wait toast after a 100 ms delay on the
        // main dispatcher.
        viewModel.purchaseCancelLiveData.observeForever {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    delay(100)
                    showToast(getString(R.string.please_wait_a_moment))
                }
            }
        }
        viewModel.messageLiveData.observe(this) {
            showToast(it)
        }
        viewModel.loadingLiveData.observe(this) {
            onLoadingChanged(it != EnumLoadingState.LOADING_HIDE.value)
        }
        // Billing's states (its connection loads the discount products) and the offer's trial flag
        // (which fills the prices) go to the screen's update handler.
        viewModel.purchaseCancelLiveData.observe(this, Observer(DiscountsVipUpdateHandler(this, 0)))
        viewModel.priceReady.observe(this, Observer(DiscountsVipUpdateHandler(this, 1)))

    }

    /**
     * Opened from the template dialog source, the page closes as soon as prices arrive. Otherwise
     * a purchase left pending is retried, but only once the discounted offer was found. For
     * example, no offer with pendingPurchase true does nothing.
     */
    private fun onPriceReady(offerFound: Boolean) {
        if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DIALOG_TEMPLATE.value) {
            finish()
            return
        }
        if (offerFound && viewModel.pendingPurchase) {
            viewModel.restartPurchase()
        }
    }

    /**
     * Loads the discount products again, as once billing connects; a pending purchase is retried
     * when they arrive (onPriceReady).
     */
    fun initDataBlock() = DiscountsVipUpdateHandler(this, 0)(EnumSubscribeState.STATE_CONNECT_SUCCESS.value)

    /**
     * Maps the loading flag onto the shared loading dialog: true shows it, false dismisses it.
     */
    fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            AppDialogUtils.showLoadingDialog(this)
        } else {
            AppDialogUtils.dismissLoadingDialog()
        }
    }

    /**
     * Runs after a confirmed purchase. It reports, broadcasts event type 10 with
     * SUBSCRIBE_DISCOUNT_NORMAL as its object, then branches on purchaseSource. Whatever branch is
     * taken, the last line closes this page.
     */
    fun finalizePurchaseResult() {
        if (viewModel.activityType == EnumActivityType.ACTIVITY_SUBSCRIBE.value) {
            ReportUtils.reportEvent("vip_1year_discount_buy")
        }
        // onEvent's type-10 branch does not list SUBSCRIBE_DISCOUNT_NORMAL, so this object does
        // not match any of its cases.
        EventBus.getDefault().post(
            MessageEvent(
                10,
                0,
                EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NORMAL.value
            )
        )
        // The splash entry has no earlier screen to return to, so the main screen is opened before
        // finishing.
        if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_SPLASH.value) {
            AppIntentUtils.openMain(this)
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME_CENTER.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_FILTER_ITEM.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_FILTER_BANNER.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_POLYMERIZATION_ITEM.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_SEARCH.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_VIDEO_ENHANCE.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG_ENHANCE.value) {
            // These enhance entry points continue the task the user started, using the bean from
            // the intent. With no bean, nothing is routed.
            enhanceInfo?.let {
                // The first two cases finish here. The else case hands the bean to
                // EnhanceRouteUtils, and the page is still closed by the finish at the end of the
                // method.
                when (it.aiType) {
                    100001 -> {
                        AppIntentUtils.openImageStyleEntry(this@DiscountsVipActivity, it)
                        finish()
                    }

                    69, 91 -> {
                        EventBus.getDefault().post(MessageEvent(30, 0, it))
                        finish()
                    }
                    else ->EnhanceRouteUtils.routeToEnhance(24, this, it, null, true)
                }
            }
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_IN_PAINTING.value) {
            // From here on, each source only posts its own event type with a null object. The
            // prediction-baby, hug-baby, fitting and image-to-video sources all share type 32.
            EventBus.getDefault().post(MessageEvent(46, 0, null))
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_PREDICTION_BABY.value) {
            EventBus.getDefault().post(MessageEvent(32, 0, null))
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_HUG_BABY.value) {
            EventBus.getDefault().post(MessageEvent(32, 0, null))
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_FITTING.value) {
            EventBus.getDefault().post(MessageEvent(32, 0, null))
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_IMAGE_TO_VIDEO.value) {
            EventBus.getDefault().post(MessageEvent(32, 0, null))
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_YEARBOOK_TRIAL_UPDATE.value) {
            EventBus.getDefault().post(MessageEvent(37, 0, null))
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DIALOG_TEMPLATE.value) {
            // The template source logs a fixed tag before posting its event.
            AppLogUtils.log("模版页面","模版页面")
            EventBus.getDefault().post(MessageEvent(23, 0, null))
        } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_DIALOG.value) {
            // The discount-dialog source only reports a paid exit; no event is posted.
            ReportUtils.reportEvent("purchase_sale_exit_paid")
        }
        // Reached on every path, so a successful purchase always closes this page, even when
        // enhanceInfo is null.
        finish()
    }
    override fun onClick(v: View) {
        // The base class sees the click first, then the id is dispatched below.
        super.onClick(v)
        when (v.id) {
            R.id.iv_second -> {
                if (viewModel.activityType == EnumActivityType.ACTIVITY_SUBSCRIBE.value) {
                    ReportUtils.reportEvent("vip_1year_discount_close")
                }
                // Only the home-delay and home-dialog entries may show the exit discount dialog.
                // The time it was last shown is kept under "last_close_dialog_time".
                if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME_DELAY.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG.value) {
                    val lastTime = LocalDataUtils.getLong("last_close_dialog_time")
                    val currentTime = System.currentTimeMillis()
                    val priceText = viewModel.purchaseInfo?.googlePrice ?: ""
                    // Without a loaded price there is nothing to offer, so the page just closes
                    // and no timestamp is written.
                    if (TextUtils.isEmpty(priceText)){
                        finish()
                        return
                    }
                    val priceText1 = viewModel.purchaseInfo?.googlePrice ?: ""
                    val productId = viewModel.purchaseInfo?.productId
                    // Maps the product id to a period unit for the dialog text. Month, year and
                    // week products get their unit, and any other id, including null, falls back
                    // to unit_day.
                    val period = when (productId) {
                        EnumGoogleProduct.PRO_DISCOUNT_MONTH.value -> StringUtils.getString(R.string.unit_month)
                        EnumGoogleProduct.NORMAL_MONTH.value -> StringUtils.getString(R.string.unit_month)
                        EnumGoogleProduct.PRO_WELCOME_MONTH.value -> StringUtils.getString(R.string.unit_month)
                        EnumGoogleProduct.PRO_DISCOUNT_YEAR.value -> StringUtils.getString(R.string.unit_year)
                        EnumGoogleProduct.PRO_WELCOME_YEAR.value -> StringUtils.getString(R.string.unit_year)
                        EnumGoogleProduct.NORMAL_YEAR_TRIAL.value -> StringUtils.getString(R.string.unit_year)
                        EnumGoogleProduct.NORMAL_YEAR.value -> StringUtils.getString(R.string.unit_year)
                        EnumGoogleProduct.PRO_WEEK_DISCOUNT.value -> StringUtils.getString(R.string.unit_week)
                        EnumGoogleProduct.NORMAL_WEEK.value -> StringUtils.getString(R.string.unit_week)
                        EnumGoogleProduct.PRO_WEEK.value -> StringUtils.getString(R.string.unit_week)
                        EnumGoogleProduct.PRO_TRIAL_WEEK.value -> StringUtils.getString(R.string.unit_week)
                        else -> StringUtils.getString(R.string.unit_day)
                    }
                    // For example, googlePrice "$4.99" with NORMAL_WEEK gives "$4.99/" followed by
                    // the unit_week string.
                    val closeDialogText = "$priceText1/$period"
                    // A stored time of 0 counts as never shown. In that case the current time is
                    // saved, a view is reported, and the dialog opens with handler codes 0 and 1.
                    if (lastTime == 0L) {
                        // 第一次显示折扣选项
                        LocalDataUtils.put(currentTime, "last_close_dialog_time")
                        ReportUtils.reportEvent("purchase_sale_exit_view")
                        val discountText = closeDialogText
                        AppDialogUtils.showCloseDiscountDialog(
                            this, discountText,
                            DiscountsVipHandler(this@DiscountsVipActivity, 0),
                            DiscountsVipHandler(this@DiscountsVipActivity, 1)
                        )
                    } else if (AppTimeUtils.isWithinDays(
                            7, currentTime,
                            lastTime
                        )
                    ) {
                        // 如果在7天内
                        finish()
                    } else {
                        // 超过7天
                        LocalDataUtils.put(currentTime, "last_close_dialog_time")
                        // Reached once the last display is outside the seven-day window tested by
                        // isWithinDays. The timestamp is reset and the dialog uses handler codes 2
                        // and 3, so the two cases can be told apart. A display three days ago
                        // instead takes the branch above and simply finishes.
                        ReportUtils.reportEvent("purchase_sale_exit_view")
                        AppDialogUtils.showCloseDiscountDialog(
                            this, closeDialogText,
                            DiscountsVipHandler(
                                this@DiscountsVipActivity,
                                2
                            ),
                            DiscountsVipHandler(
                                this@DiscountsVipActivity,
                                3
                            )
                        )
                    }
                } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_SPLASH.value) {
                    // A close from the splash entry also opens the main screen, as after a
                    // purchase.
                    AppIntentUtils.openMain(this)
                    finish()
                } else if (isDiscountHomeSource()) {
                    // Home-like sources leave through the default subscription page, passing the
                    // same source along.
                    AppIntentUtils.openSubscribe(
                        this@DiscountsVipActivity,
                        purchaseSource,
                        -1
                    )
                    finish()
                } else {
                    // The festival close is reported only for the Christmas view; every other
                    // source simply finishes.
                    if (viewModel.activityType == EnumActivityType.ACTIVITY_CHRISTMAS.value) {
                        ReportUtils.reportEvent("festival_vip_close")
                    }
                    finish()
                }
            }

            R.id.purchase_button -> {
                if (viewModel.activityType == EnumActivityType.ACTIVITY_SUBSCRIBE.value) {
                    ReportUtils.reportEvent("vip_1year_discount_continue")
                }
                // Home-dialog and home-bottom purchases keep their own source as the channel. All
                // other purchases are attributed to the normal discount channel.
                viewModel.sourceChannel =
                    (if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME_DIALOG.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME_BOTTOM.value) purchaseSource else
                        EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NORMAL.value).toString()
                startPurchase()
            }

            R.id.llMorePlan -> {
                if (viewModel.activityType == EnumActivityType.ACTIVITY_SUBSCRIBE.value) {
                    ReportUtils.reportEvent("vip_1year_discount_more_plan")
                }
                // Cleared before any plan page opens, whichever branch is taken.
                viewModel.extraInfo = ""
                // isDiscountHomeSource is tested first, so every source it accepts opens the
                // default plan page with SUBSCRIBE_DISCOUNT_NORMAL.
                if (isDiscountHomeSource()) {
                    AppIntentUtils.openSubscribe(
                        this,
                        EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NORMAL.value,
                        -1
                    )
                } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME.value) {
                    AppIntentUtils.openSubscribe(this, EnumPurchaseSource.SUBSCRIBE_HOME.value, -1)
                } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_YEARBOOK.value) {
                    AppIntentUtils.openSubscribe(this, EnumPurchaseSource.SUBSCRIBE_AI_YEARBOOK.value, -1)
                } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_VIDEO.value) {
                    AppIntentUtils.openSubscribe(this, EnumPurchaseSource.SUBSCRIBE_AI_VIDEO.value, -1)
                } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_FILTER.value) {
                    AppIntentUtils.openSubscribe(this, EnumPurchaseSource.SUBSCRIBE_FILTER_LIST.value, -1)
                } else if (purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_PHOTO.value) {
                    AppIntentUtils.openSubscribe(this, EnumPurchaseSource.SUBSCRIBE_AI_PHOTO_LIST.value, -1)
                } else {
                    AppIntentUtils.openSubscribe(this, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NORMAL.value, -1)
                }
            }

            R.id.tvUserPrivacyPolice ->
                AppIntentUtils.openPrivacyPolicy(this)

            R.id.tvUserTerms ->
                AppIntentUtils.openTermsOfUse(this)
        }
    }

    /**
     * True for the home entry and five discount entries. The profile and recommend discount
     * sources are not included, so they fall to the else branches of onClick.
     */
    fun isDiscountHomeSource(): Boolean {
        return purchaseSource == EnumPurchaseSource.SUBSCRIBE_HOME.value || purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_HOME.value
                || purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_YEARBOOK.value
                || purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_VIDEO.value
                || purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_FILTER.value
                || purchaseSource == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_PHOTO.value
    }

    /**
     * The payType must be set before this is called; both calls in startPurchase assign it first.
     * A disabled pay type only shows a toast and starts nothing.
     */
    fun tryPurchase() {
        if (SubscribeUtils.isPayTypeEnabled(viewModel.payType)) {
            viewModel.restartPurchase()
        } else {
            showToast(getString(R.string.the_purchase_entry_is_temporarily_closed))
        }
    }

    /**
     * Success shows a toast and routes through finalizePurchaseResult. Failure shows an option
     * dialog with handler code 4 instead of closing the page.
     */
    fun onBillingResult(isConnected:Boolean){
        if (isConnected) {
            showToast(getString(R.string.pay_successfully))
            finalizePurchaseResult()
        } else {
            AppDialogUtils.showOptionDialog(
                this,
                DiscountsVipHandler(this, 4)
            )
        }
    }

    /**
     * A purchase already pending blocks a second one, so repeated taps only show the wait toast.
     */
    fun startPurchase() {
        if (viewModel.pendingPurchase) {
            showToast(getString(R.string.please_wait_a_moment))
            return
        }

        if (viewModel.activityType == EnumActivityType.ACTIVITY_CHRISTMAS.value) {
            ReportUtils.reportEvent("christmas_event_purchase")
        }
        // Built from the last price info, the product details and the purchase list. When the view
        // model reports it empty, Google pay is chosen without asking.
        val purchaseCollect = SubscribeUtils.buildPurchaseCollect(
            viewModel.lastPriceInfo,
            viewModel.productDetailsList,
            viewModel.purchaseList
        )
        if (BaseBillingViewModel.isPurchaseCollectEmpty(purchaseCollect)) {
            viewModel.payType = EnumPayType.GOOGLE.value
            tryPurchase()
            return
        }
        purchaseCollect?.let {
            AppDialogUtils.showPurchaseDialog(
                this,
                purchaseCollect
            ) {
                // The chosen pay type is stored before branching, so tryPurchase checks the user's
                // choice. Types other than Google only show the wait toast after 100 ms.
                viewModel.payType = it
                if (it == EnumPayType.GOOGLE.value) {
                    tryPurchase()
                } else {
                    lifecycleScope.launch {
                        withContext(Dispatchers.Main) {
                            delay(100)
                            showToast(getString(R.string.please_wait_a_moment))
                        }
                    }
                }
            }
        }
    }

    /**
     * Each view type owns different animators, so cleanup depends on which view initViews added.
     */
    override fun onDestroy() {
        super.onDestroy()
        subscribeView.let {
            when (it) {
                is DiscountSubscribeView -> {
                    it.priceAnimatorSet.cancel()
                    it.animatorSets.forEach { set -> set.cancel() }
                    it.translateAnimator?.cancel()
                    // The remaining countdown and the close time are saved under
                    // "discount_countdown" and "discount_close_timestamps" before the timer is
                    // cancelled.
                    LocalDataUtils.put(it.countDownSeconds, "discount_countdown")
                    LocalDataUtils.put(
                        System.currentTimeMillis(),
                        "discount_close_timestamps"
                    )
                    it.countDownTimer?.cancel()
                }

                is ChristmasSubscribeView -> {
                    it.shadowAnimator?.cancel()
                }

                is RamadanSubscribeView -> {
                    it.pulseAnimator?.cancel()
                }

            }
        }
        // Called only when the view model holds a billing manager.
        viewModel.billingManager?.endConnection()
    }

    /**
     * EventBus delivers these events on the main thread, so finish and the view-model calls run on
     * the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Type 10 carries an Int source. For the listed discount and home-delay sources this
            // page closes; for example, an event posted with SUBSCRIBE_DISCOUNT_HOME finishes it.
            10 -> {
                when (messageEvent.obj as Int) {
                    EnumPurchaseSource.SUBSCRIBE_DISCOUNT_HOME.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_YEARBOOK.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_VIDEO.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_FILTER.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_PROFILE.value, EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RECOMMEND.value, EnumPurchaseSource.SUBSCRIBE_HOME_DELAY.value,EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_PHOTO.value -> {
                        finish()
                    }
                }
            }

            // Type 78 carries a Boolean. True reports the order, posts result code 1 and starts
            // membership polling. False posts result code 7 with a fixed message.
            78 -> {
                val isPurchase = messageEvent.obj as Boolean
                if (isPurchase) {
                    ReportUtils.reportOrderPurchase(
                        viewModel.payDescription,
                        viewModel.purchaseInfo
                    )
                    viewModel.postPurchaseResult(1, "", "")
                    viewModel.startContinuousMembershipPolling()
                } else {
                    viewModel.postPurchaseResult(7, "用户取消了", "")
                }
            }
        }
    }

    companion object {
        /**
         * The value purchaseSource takes when the intent has no "jump_data" extra.
         */
        const val DEFAULT_FLAG = 0
    }
}
