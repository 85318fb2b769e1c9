/*
 * Feeds the outcome of each membership purchase step into a BaseSubscribeViewModel, with mode
 * choosing the step. Modes 0 and 1 both end in notifyPurchaseResult; mode 0 first stores the
 * returned UserInfo in Global. Mode 2 logs a product-load failure and reports an empty product
 * list. Mode 3 clears the saved purchase and starts membership polling. Any other mode resends the
 * saved purchase to confirmConsume before finally reporting a failure state.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

class SubscribeCallback(
   private val  viewModel: BaseSubscribeViewModel,
   private val  mode: Int
):(Any) -> Unit {
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val userInfo = p1 as UserInfo
                Global.getInstance().userInfo = userInfo
                viewModel.notifyPurchaseResult()
            }

            1 -> {
                p1 as ApiException
                viewModel.notifyPurchaseResult()
            }

            2 -> {
                p1 as ApiException
                AppLogUtils.log(
                    "会员页面",
                    "得到服务器数据失败:::${p1.errorCode}---${p1.errorMessage}"
                )
                // An empty list is passed rather than nothing, so onProductsLoaded still runs on
                // failure.
                viewModel.onProductsLoaded(arrayListOf())
            }
            3->{
                p1 as String
                // The purchase saved under save_consume_purchase is removed before polling starts,
                // so the retry branch below finds nothing to resend for it.
                LocalDataUtils.remove("save_consume_purchase")
                viewModel.startContinuousMembershipPolling()
                viewModel.isConsumeResultSuccess.postValue(true)
                AppLogUtils.log("会员页面","查询成功")
            }
            else -> {
                p1 as ApiException
                viewModel.isConsumeResultSuccess.postValue(false)
                val purchaseCancelLiveData = viewModel.purchaseCancelLiveData
                // retryCount allows at most two retries: from 0 it goes to 1 and retries, from 1
                // to 2 and retries, and at 2 the failure state is set and loading is hidden. The
                // count rises even when no purchase is saved, and then nothing is resent.
                if (viewModel.retryCount < 2){
                    viewModel.retryCount++
                    val localConsume = LocalDataUtils.getParcelable(
                        RestorePurchaseBean::class.java, "save_consume_purchase"
                    )
                    localConsume?.let {
                        // 重新发起检测
                        viewModel.getConsumeResult(localConsume)
                        AppLogUtils.log(
                            "会员页面",
                            "永久会员检测失败，重试第${viewModel.retryCount}次"
                        )
                    }
                }else{
                    // restoreSuccess picks STATE_RESTORE_FAILED when true, otherwise
                    // STATE_PURCHASE_FAILED.
                    purchaseCancelLiveData.value =
                        if (viewModel.restoreSuccess) {
                            EnumSubscribeState.STATE_RESTORE_FAILED.value
                        } else {
                            EnumSubscribeState.STATE_PURCHASE_FAILED.value
                        }
                    viewModel.hideLoading()
                }
                AppLogUtils.log(
                    "会员页面",
                    "查询失败,原因为:${p1.errorCode}--${p1.errorMessage}"
                )
            }
        }
    }
}
