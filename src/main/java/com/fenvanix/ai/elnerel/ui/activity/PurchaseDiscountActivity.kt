/*
 * Hosts the discount subscription screen: it reads launch extras into the view model, adds a
 * DiscountPurchaseView to the content layout and opens the billing connection. Taps reach onClick,
 * which opens terms or privacy, closes the screen, or starts a purchase through startPurchase and
 * the view model. Purchase, cancel, event and loading streams from the view model feed
 * PurchaseDiscountObserver instances, while EventBus messages of type 10 and 79 arrive in onEvent.
 * onDestroy undoes what initViews set up by cancelling the discount view's animators and ending
 * the billing connection.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.base.viewmodel.BaseBillingViewModel
import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityDiscountsPurchaseBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.ai.elnerel.view.subscribe.DiscountPurchaseView
import com.fenvanix.ai.elnerel.viewModel.DiscountsPurchaseViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException

/**
 * 折扣优惠订阅
 */
class PurchaseDiscountActivity : BaseActivity<ActivityDiscountsPurchaseBinding, DiscountsPurchaseViewModel>() {

    companion object {
        /**
         * Fallback for fromWhere when the launching intent carries no "jump_from_where" extra.
         */
        const val initialFromWhere = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_discounts_purchase

    override fun getViewModelClass(): Class<DiscountsPurchaseViewModel> = DiscountsPurchaseViewModel::class.java

    var discountView: DiscountPurchaseView? = null

    var fromWhere = initialFromWhere

    override fun initData() {
        viewModel.apply {
            // Purchase, message and loading streams are bound to this activity's lifecycle, while
            // the cancel and user streams use observeForever and keep receiving after the
            // activity stops.
            purchaseLiveData2.observe(this@PurchaseDiscountActivity, Observer(PurchaseDiscountObserver(this@PurchaseDiscountActivity,1)))
            purchaseCancelLiveData.observeForever(Observer(PurchaseDiscountObserver(this@PurchaseDiscountActivity,0)))
            messageLiveData.observe(this@PurchaseDiscountActivity, Observer(CommonObserver(15)))
            userLiveData.observeForever(Observer(PurchaseDiscountObserver(this@PurchaseDiscountActivity,2)))
            loadingLiveData.observe(this@PurchaseDiscountActivity, Observer(PurchaseDiscountObserver(this@PurchaseDiscountActivity,3)))
        }
    }

    override fun initViews() {
        viewModel.apply {
            isSubscribed = true
            purchaseSource = EnumPurchaseSource.PURCHASE_DISCOUNT.value
            // Missing extras fall back to defined values: 0 for the origin, -1 for the pending
            // status and purchase type, and "" for the string fields.
            fromWhere = intent.getIntExtra("jump_from_where", initialFromWhere)
            sourceChannel = intent.getStringExtra("jump_style_id") ?: ""
            pendingStatus = intent.getIntExtra("jump_type", -1)
            extraInfo = intent.getStringExtra("jump_portrait_styleId") ?: ""
            purchaseType = intent.getIntExtra("jump_ai_type", -1)
            // On API 33 and above the typed overload is used; older versions use the untyped call
            // with a safe cast, so an extra of any other type yields null.
            val enhanceInfoBean: EnhanceInfoBean? = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("jump_bean", EnhanceInfoBean::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>("jump_bean") as? EnhanceInfoBean
            }
            // The view is kept in discountView so that onDestroy can cancel its animators.
            dataBinding.contentLayout.addView(DiscountPurchaseView(this@PurchaseDiscountActivity).also {
                discountView = it
            })
            // The connection is opened here and closed in onDestroy through
            // billingManager.endConnection.
            startBillingConnection()
        }
        bindClickListeners(R.id.ac_bran_ssi_tv4,R.id.ac_bran_ssi_tv5,R.id.imageViewIcon7,R.id.ac_bran_ssi_btn,R.id.textView30)
    }

    override fun isEraserOpera(): Boolean = true

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this@PurchaseDiscountActivity, dataBinding.main, true, true)
    }

    /**
     * Switches to the main dispatcher, waits 100 ms and then shows the data-error toast; the
     * calling coroutine stays suspended until the toast has been requested.
     */
    suspend fun showDelayedToast() {
        withContext(kotlinx.coroutines.Dispatchers.Main) {
            delay(100)
            showToast(getString(R.string.toast_data_error))
        }
    }

    /**
     * 开始进行订阅
     */
    fun startPurchase(){
        // Only pay types that SubscribeUtils reports as enabled restart the purchase; any other
        // value shows a "not supported" toast instead.
        if (SubscribeUtils.isPayTypeEnabled(viewModel.payType)){
            viewModel.restartPurchase()
        }else{
            showToast(getString(R.string.not_support))
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ac_bran_ssi_tv4 -> {
                AppIntentUtils.openTermsOfUse(this@PurchaseDiscountActivity)
                return
            }
            R.id.ac_bran_ssi_tv5 -> {
                AppIntentUtils.openPrivacyPolicy(this@PurchaseDiscountActivity)
                return
            }
            R.id.imageViewIcon7 -> {
                // SUBSCRIBE_HOME_DELAY finishes at once and skips the report, redirect and event
                // below; SUBSCRIBE_DISCOUNT_SPLASH opens the main screen first and then falls
                // through to them.
                when (viewModel.purchaseSource) {
                    EnumPurchaseSource.SUBSCRIBE_HOME_DELAY.value -> {
                        finish()
                        return
                    }
                    EnumPurchaseSource.SUBSCRIBE_DISCOUNT_SPLASH.value -> {
                        AppIntentUtils.openMain(this@PurchaseDiscountActivity)
                    }
                }
                // A Christmas campaign only reports the close, while a normal campaign redirects
                // to the default subscription page with source SUBSCRIBE_DISCOUNT_NORMAL and -1.
                if(viewModel.pendingStatus == EnumActivityType.ACTIVITY_CHRISTMAS.value){
                    ReportUtils.reportEvent("festival_vip_close")
                }else if(viewModel.pendingStatus == EnumActivityType.ACTIVITY_NORMAL.value){
                    AppIntentUtils.openSubscribe(this@PurchaseDiscountActivity,
                        EnumPurchaseSource.SUBSCRIBE_DISCOUNT_NORMAL.value, -1)
                }
                // Event 76 is posted before the screen closes, on every close path except
                // SUBSCRIBE_HOME_DELAY.
                EventBus.getDefault().post(MessageEvent(76, 0, true))
                finish()
            }
            R.id.ac_bran_ssi_btn -> {
                // Taps are ignored until the view model holds purchaseInfo.
                val purchaseInfo = viewModel.purchaseInfo?:return
                val purchaseCollect = SubscribeUtils.buildPurchaseCollect(viewModel.extraPurchaseInfo,viewModel.productDetailsList,viewModel.purchaseList)
                // With no alternative pay options collected, Google payment is chosen and started
                // directly; otherwise the purchase dialog is shown, and its callback starts the
                // purchase.
                if (BaseBillingViewModel.isPurchaseCollectEmpty(purchaseCollect)){
                    viewModel.payType = EnumPayType.GOOGLE.value
                    startPurchase()
                    return
                }
                purchaseCollect?.also { info ->
                    AppDialogUtils.showPurchaseDialog(this,info){ _, _ ->
                        startPurchase()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The animators are cancelled explicitly so they stop once the screen is gone.
        discountView?.apply {
            animatorSet.cancel()
            animatorSets.forEach {
                it.cancel()
            }
            translateAnimator?.cancel()
        }
        viewModel.billingManager?.endConnection()
    }

    /**
     * Runs on the main thread; obj is cast to Int for type 10 and to Boolean for type 79, so an
     * obj of another type throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(JSONException::class)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            10 -> {
                val takeBack: Int = messageEvent.obj as Int
                // Closes this screen only when the reported source is one of the listed discount
                // or home-delay sources; any other value leaves it open.
                if (takeBack == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_HOME.value
                    || takeBack == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_YEARBOOK.value
                    || takeBack == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_VIDEO.value
                    || takeBack == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_FILTER.value
                    || takeBack == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_PROFILE.value
                    || takeBack == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RECOMMEND.value
                    || takeBack == EnumPurchaseSource.SUBSCRIBE_HOME_DELAY.value
                    || takeBack == EnumPurchaseSource.SUBSCRIBE_DISCOUNT_AI_PHOTO.value) {
                    finish()
                }
            }
            79 -> {
                // true means success: the loading view is shown, the purchase is reported, result
                // code 1 is posted and user info is refreshed. false posts code 7 with a
                // user-cancelled message.
                if (messageEvent.obj as Boolean){
                    setVisible(dataBinding.llLoading)
                    ReportUtils.reportPurchase(viewModel.purchaseInfo)
                    viewModel.postPurchaseResult(1,"","")
                    viewModel.getInfoByUser(true, false)
                }else{
                    viewModel.postPurchaseResult(7,"用户取消了","")
                }
            }
        }
    }
}
