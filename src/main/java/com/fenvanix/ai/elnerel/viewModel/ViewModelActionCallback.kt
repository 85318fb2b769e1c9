/*
 * Runs one of several view-model reactions, where caseId fixes both the expected type of target
 * and the expected type of p. A mismatch in either cast throws ClassCastException. Results are
 * forwarded through each view model's fields, and some cases also persist data locally or in
 * shared constants.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

/**
 * Callback acting on [target], whose type depends on [caseId].
 */
class ViewModelActionCallback(val caseId: Int, val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                target as BatchImageViewModel
                p as List<*>
                @Suppress("UNCHECKED_CAST")
                target.detailLiveData.postValue(p as List<EnhanceInfoBean>)
                // The same list that was handed to detailLiveData is also stored in
                // EnhanceConstants.enhanceInfoList.
                EnhanceConstants.enhanceInfoList = p as MutableList<EnhanceInfoBean>
            }

            1 -> {
                target as DiscountsVipViewModel
                p as ApiException
                // On failure an empty list is passed, so the view model still receives a product
                // result.
                target.onProductsLoaded(mutableListOf())
            }

            2 -> {
                target as AdsResultBean
                p as ApiException
                // Errors with code -100 are skipped. Any other failure appends target to the
                // stored list, which is loaded, extended and saved back whole under
                // "report_ads_failed_list".
                if (p.errorCode != -100) {
                    val list = AppLocalDataUtils.loadList(
                        AdsResultBean::class.java,
                        "report_ads_failed_list"
                    )
                    AppLogUtils.log("广告上报", "本地已有失败的记录--" + list.size)
                    list.add(target)
                    AppLogUtils.log("广告上报", "添加后已有失败的记录--" + list.size)
                    AppLocalDataUtils.saveList("report_ads_failed_list", list)
                }
            }

            3 -> {
                target as MyFavorViewModel
                p as ApiException
                AppHelpers.setEmpty(target.favorListData)
            }

            4 -> {
                target as PreviewVideoViewModel
                p as EnhanceCountInfoBean
                // The safe calls mean that nothing is copied when enhanceInfo or its config is
                // null, yet coinLiveData still receives true.
                target.enhanceInfo?.functionCoinsConfig?.useCoins = p.useCoins
                target.enhanceInfo?.functionCoinsConfig?.cheapUseCoins = p.cheapUseCoins
                target.enhanceInfo?.functionCoinsConfig?.cheapDiscount = p.cheapDiscount
                target.coinLiveData.postValue(true)
            }

            5 -> {
                target as PrivacyManagementViewModel
                p as String
                target.switchBody.postValue(true)
            }

            6 -> {
                target as SettingViewModel
                p as String
                target.submitting.postValue(true)
            }

            else -> {
                target as ShareAppViewModel
                p as String
                // The URL is saved locally before it is handed to inviteUrl.
                LocalDataUtils.put(p, "get_invite_url")
                target.inviteUrl.postValue(p)
            }
        }
    }
}
