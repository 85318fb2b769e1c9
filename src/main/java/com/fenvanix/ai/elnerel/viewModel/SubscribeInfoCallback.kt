/*
 * Handles the two outcomes of a subscription-info request, chosen by the index given at
 * construction: 0 treats the value as a PurchaseTotalBean, and any other index treats it as an
 * ApiException. On success it keeps only Google-paid plans and picks a discount plan. It publishes
 * that plan to both AppConstants.purchaseInfo and the view model's currentPurchaseInfo, then
 * records the choice through AppLocalDataUtils.setNeedDiscount. Both branches end with the same
 * call, passing STATE_GET_PURCHASE_INFO and purchaseCancelLiveData, so the page moves on whether
 * or not a plan was found.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseTotalBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.http.ApiException

/**
 * Each instance serves one outcome; if the argument's type does not match its index, the cast
 * throws ClassCastException.
 */
class SubscribeInfoCallback(val subscribeViewModel: SubscribeViewModel, val index: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {

        when (index) {
            0 -> {
                //获取订阅信息
                it as PurchaseTotalBean
                // A null vipConfigList yields null here; the orEmpty calls below turn it into an
                // empty list.
                val localStrList = it.vipConfigList?.filter {
                    it.payType == EnumPayType.GOOGLE.value
                }
                // The yearly discount product is wanted if any of the three checks is true;
                // otherwise the monthly one is wanted.
                val discountValue =
                    if (EnhanceUtils.isChristmasActivity() || EnhanceUtils.isRamadanActivity()||EnhanceUtils.isSubscribeMembership()) {
                        EnumGoogleProduct.PRO_DISCOUNT_YEAR.value
                    } else {
                        EnumGoogleProduct.PRO_DISCOUNT_MONTH.value
                    }
                var purchaseInfo: PurchaseInfoBean? = localStrList.orEmpty().find { infoBean->
                    infoBean.productId==discountValue
                }
                // If no plan matches, the last Google plan is used: for plans [A, B] with no
                // match, B is chosen. An empty list leaves purchaseInfo null.
                if (purchaseInfo == null) {
                    purchaseInfo = localStrList.orEmpty().lastOrNull()
                }
                //目前使用的套餐
                AppConstants.purchaseInfo = purchaseInfo
                subscribeViewModel.currentPurchaseInfo = purchaseInfo
                if (purchaseInfo == null) {
                    AppLocalDataUtils.setNeedDiscount("订阅页面未获取到特价套餐", false)
                }else{
                    AppLocalDataUtils.setNeedDiscount("discountSubscribe:" + purchaseInfo.productId, false)
                }
                //获取商品信息
                AppHelpers.postValue(EnumSubscribeState.STATE_GET_PURCHASE_INFO.value, subscribeViewModel.purchaseCancelLiveData)
            }
            else -> {
                // The cast only asserts the type, and the error is not read further.
                it as ApiException
                //找不到会员套餐
                AppHelpers.postValue(EnumSubscribeState.STATE_GET_PURCHASE_INFO.value, subscribeViewModel.purchaseCancelLiveData)
            }
        }
    }
}
