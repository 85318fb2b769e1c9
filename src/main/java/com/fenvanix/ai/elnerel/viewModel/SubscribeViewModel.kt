/*
 * Drives the subscription page's data loading: it confirms or starts the billing connection,
 * checks whether a product was bought, and fetches consumable and discounted subscription configs.
 * Every request goes through launchRequest with no loading indicator and no retry. Outcomes are
 * routed to callback objects built with numeric codes, and state changes are reported through
 * purchaseCancelLiveData. The discounted config request picks its page code from whichever
 * promotion is active.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseSubscribeViewModel
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

class SubscribeViewModel : BaseSubscribeViewModel() {

    var isRestoreEnabled = false
    var isFirstLoad = true



    /**
     * The `== true` comparison means a null billingManager counts as not ready, so a new
     * connection is started instead of STATE_CONNECT_SUCCESS being passed along.
     */
    override fun onLoadFinished() {
        if (billingManager?.isReady() == true) {
            com.google.android.gms.internal.play_billing.a_2.s(EnumSubscribeState.STATE_CONNECT_SUCCESS, purchaseCancelLiveData)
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
            com.google.android.gms.internal.play_billing.a_2.s(EnumSubscribeState.STATE_GET_PURCHASE_INFO, purchaseCancelLiveData)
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
     * Uses fixed config code 3, whatever promotion is active.
     */
    private fun getAiFilterSubscribe() = purchaseRepository.getVipConfigList(3)
}
