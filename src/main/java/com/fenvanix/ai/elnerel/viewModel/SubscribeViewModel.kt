/*
 * Drives the subscription page's data loading: it confirms or starts the billing connection,
 * checks whether a product was bought, and fetches consumable and discounted subscription configs.
 * Every request goes through launchRequest with no loading indicator and no retry. Outcomes are
 * routed to callback objects built with numeric codes, and state changes are reported through
 * purchaseCancelLiveData. The discounted config request picks its page code from whichever
 * promotion is active.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import app.analytics.AppState
import com.fenvanix.ai.elnerel.base.viewmodel.BaseSubscribeViewModel
import com.fenvanix.ai.elnerel.bean.PayInfoBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.http.ApiException
import elnerel.repository.PayRepository

class SubscribeViewModel : BaseSubscribeViewModel() {

    var isRestoreEnabled = false
    var isFirstLoad = true

    private val payRepository: PayRepository by lazy { PayRepository() }

    val discountSubscribe = MutableLiveData<Boolean>()
    val aiFilterListBean = MutableLiveData<PayListBean?>()
    val payListInfoBean = MutableLiveData<MutableList<PayListBean>>()
    val getPayListFailed = MutableLiveData(false)
    val orderInfoBean = MutableLiveData<PayInfoBean>()
    val checkCanRestore = MutableLiveData<Boolean>()
    val vipInfoBean = MutableLiveData<MemberInfoBean>()
    val restorePurchaseBean = MutableLiveData<RestorePurchaseBean>()
    val restorePurchaseError = MutableLiveData<ApiException>()

    /** The restore request's outcome for the page: 0 when restored, else the server's error code. */
    val restoreResult = MutableLiveData<Int>()



    /**
     * The `== true` comparison means a null billingManager counts as not ready, so a new
     * connection is started instead of STATE_CONNECT_SUCCESS being passed along.
     */
    override fun onLoadFinished() {
        if (billingManager?.isReady() == true) {
            com.google.android.gms.internal.play_billing.AppHelpers.postValue(EnumSubscribeState.STATE_CONNECT_SUCCESS.value, purchaseCancelLiveData)
        } else {
            startBillingConnection()
        }
    }
    /**
     * The productId goes to both the repository and TokenPurchaseCallback, so the success handler
     * knows which product the answer refers to.
     */
    fun checkProductPurchased(productId: String){
        launchRequest(
            isShowDialog = false,
            block = { purchaseRepository.hasBoughtProduct(productId) },
            success = TokenPurchaseCallback(productId, 2)::invoke,
            error = IntCallback(14)::invoke,
            isSkipOverTime = false
        )
    }

    /**
     * Requests the consumables list with fixed code 4; IntCallback 15 handles success and 16
     * handles failure.
     */
    fun loadPurchaseInfoList() {
        launchRequest(
            isShowDialog = false,
            block = { purchaseRepository.getConsumablesList(4) },
            success = IntCallback(15)::invoke,
            error = IntCallback(16)::invoke,
            isSkipOverTime = false
        )
    }

    /**
     * 获取折扣订阅项目
     */
    fun loadDiscountSubscribe() {
        // When the promotion is closed, no config request is sent at all and only
        // STATE_GET_PURCHASE_INFO is passed on.
        if (EnhanceUtils.isCloseActivity()) {
            com.google.android.gms.internal.play_billing.AppHelpers.postValue(EnumSubscribeState.STATE_GET_PURCHASE_INFO.value, purchaseCancelLiveData)
        } else {
            // page code sent with the purchase config request
            val id =
                if (EnhanceUtils.isChristmasActivity()) 9
                else if (EnhanceUtils.isRamadanActivity()) 10
                else {
                    // without cached system info the current activity type decides
                    val systemInfo = AppLocalDataUtils.getSystemInfo()
                    // The Christmas check runs before the Ramadan check, so Christmas wins if both
                    // are active. Otherwise, for example, cached info whose activityMembershipPage
                    // equals ACTIVITY_SUBSCRIBE.value gives 13, and any other value gives 4.
                    if ((if (systemInfo == null) AppConstants.activityType else systemInfo.activityMembershipPage)
                        == EnumActivityType.ACTIVITY_SUBSCRIBE.value) {
                        13
                    }
                    else {
                        4
                    }
                }
            // Both outcomes go to SubscribeInfoCallback bound to this view model, with 0 for
            // success and 1 for error.
            launchRequest(
                isShowDialog = false,
                block = { purchaseRepository.getVipConfigList(id) },
                success = SubscribeInfoCallback(this, 0),
                error =  SubscribeInfoCallback(this, 1),
                isSkipOverTime = false
            )
        }
    }

    /**
     * Uses fixed config code 3, whatever promotion is active. The first product, or null when
     * there is none or the request fails, goes to aiFilterListBean.
     */
    fun getAiFilterSubscribe() = launchRequest(false, { payRepository.getVipConfigList(3) }, {
        aiFilterListBean.postValue(it.firstOrNull())
    }, { aiFilterListBean.postValue(null) }, false)

    /**
     * Loads the discounted product of the given page location into AppState; discountSubscribe
     * then tells the page to load its product list, whether or not a discount came back.
     */
    fun getDiscountSubscribe(location: Int) = launchRequest(false, {
        payRepository.getVipConfigList(location)
    }, {
        AppState.setPayList(it.firstOrNull())
        discountSubscribe.postValue(true)
    }, { discountSubscribe.postValue(true) }, false)

    /** getPayListFailed is only ever set to true, and a later success does not clear it. */
    fun getPayList(position: Int) = launchRequest(false, { payRepository.getVipConfigList(position) }, {
        payListInfoBean.postValue(it)
    }, {
        getPayListFailed.postValue(true)
        AppLogUtils.log("会员页面", "得到服务器数据失败:::${it.errorCode}---${it.errorMessage}")
    }, false)

    /** Missing fields are sent as empty strings, memberType 1 or type 2. */
    fun createOrder(payListBean: PayListBean) = launchRequest(true, {
        payRepository.createGoogleOrder(
            payListBean.price ?: "", payListBean.memberType ?: 1, payListBean.type ?: 2,
            payListBean.googleProductId ?: ""
        )
    }, { orderInfoBean.postValue(it) }, { MessageUtils.showCustomToast(it.errorMessage) }, false)

    /** Success posts false; a failure posts true only for the error code -1. */
    fun getCheckRestore(list: List<RestorePurchaseBean>) = launchRequest(false, {
        payRepository.authPurchase(list.toMutableList())
    }, { checkCanRestore.postValue(false) }, { checkCanRestore.postValue(it.errorCode == -1) }, false)

    /** Failures are ignored, so vipInfoBean and the saved member info keep their values. */
    fun getMemberInfo() = launchRequest(false, { userRepository.getMemberInfo() }, {
        vipInfoBean.postValue(it)
        AppPrefs.setMemberInfo(it)
    }, {}, false)

    /** The purchase comes back with the expiry that Play reports for it. */
    fun getSubscribeExpire(bean: RestorePurchaseBean) = launchRequest(false, {
        payRepository.getSubInfo(bean.packageName ?: "", bean.productId ?: "", bean.purchaseToken ?: "")
    }, {
        bean.expirePurchaseTime = it.expiryTimeMillis
        restorePurchaseBean.postValue(bean)
    }, { restorePurchaseError.postValue(it) }, false)

    /**
     * Sends the purchases that Play holds to be restored. Success drops the saved lifetime purchase
     * and polls the membership on the restore path; a failure reports a failed restore.
     */
    fun restorePurchase(list: List<RestorePurchaseBean>) = launchRequest(false, {
        payRepository.restorePurchase(list.toMutableList())
    }, {
        AppPrefs.clearSaveConsumePurchase()
        restoreSuccess = true
        startContinuousMembershipPolling()
        restoreResult.postValue(0)
    }, {
        restoreResult.postValue(it.errorCode)
        AppLogUtils.log("会员页面", "恢复失败:::${it.errorCode},${it.errorMessage}")
        purchaseCancelLiveData.value = EnumSubscribeState.STATE_RESTORE_FAILED.value
        hideLoading()
    }, false)
}
