/*
 * Handles the outcome of a discount purchase request for DiscountsPurchaseViewModel, with the type
 * given at construction choosing the path. Type 0 is success: it clears the local order tied to
 * the pending purchase, or logs a lost record if there is none. Any other type casts value to
 * ApiException and builds an error log. Failures post a ConsumeResultBean in a MessageEvent on the
 * EventBus and show restore_fail. Every path ends with hideLoading.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.StringUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.enumModel.EnumSubscribeState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

/**
 * Passed wherever an (Any) -> Unit callback is expected; restoreBean only supplies the product id
 * written into failure logs.
 */
class DiscountsPurchaseResultHandler(
    val viewModel: DiscountsPurchaseViewModel,
    val restoreBean: RestorePurchaseBean,
    val type: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                val pendingPurchase = viewModel.pendingPurchase
                // Success was reported but no purchase is held, so nothing can be cleared and the
                // result is reported to the user as restore_fail.
                if (pendingPurchase == null) {
                    val purchaseLog = "购买记录丢失，商品ID：${restoreBean.productId},构建号:${AppUtils.getAppVersionCode()},来源:" +
                        "${SubscribeUtils.mapPurchaseSource(viewModel.purchaseSource)}}"
                    // pendingPurchase is null on this path, so both order id fields of the bean
                    // end up as empty strings.
                    EventBus.getDefault().post(
                        MessageEvent(
                            16,
                            0,
                            ConsumeResultBean(
                                purchaseLog,
                                0,
                                "",
                                System.currentTimeMillis(),
                                31,
                                2,
                                viewModel.pendingPurchase?.orderId ?: "",
                                ""
                            )
                        )
                    )
                    viewModel.messageLiveData.postValue(StringUtils.getString(R.string.restore_fail))
                } else {
                    val accountIdentifiers = pendingPurchase?.accountIdentifiers
                    val orderId = accountIdentifiers?.obfuscatedAccountId ?: ""
                    val skuDetails =
                        if (pendingPurchase?.skus?.isNotEmpty() == true) pendingPurchase.skus[0] else ""

                    val originalOrderId = orderId.replace("#test", "")
                    AppLocalDataUtils.removeLocalOrder(originalOrderId)
                    com.google.android.gms.internal.play_billing.AppHelpers.postValue(
                        EnumSubscribeState.STATE_PURCHASE_SUCCESS.value,
                        viewModel.purchaseCancelLiveData
                    )
                }
                // Reached after both the lost-record path and the cleared-order path.
                viewModel.hideLoading()
            }

            else -> {
                // A value that is not an ApiException throws ClassCastException here, before
                // loading is hidden.
                val exception = value as ApiException
                val errorCode = exception.errorCode
                // Only code -1 clears a local order, and the key is payDescription rather than the
                // purchase's account id.
                if (errorCode == -1) {
                    AppLocalDataUtils.removeLocalOrder(viewModel.payDescription)
                }
                // Empty when there is no pending purchase or it has no account identifiers.
                val orderId = viewModel.pendingPurchase?.accountIdentifiers?.obfuscatedAccountId ?: ""
                val errorMsg = exception.errorMessage

                //重新投递消耗的log
                val consumeResult = StringBuilder("错误码：")
                // Builds, for example, "错误码：-1,错误信息:<message>，商品ID：", to which the product id,
                // build and source parts are then added.
                consumeResult.append(errorCode)
                consumeResult.append(",错误信息:")
                consumeResult.append(errorMsg)
                consumeResult.append("，商品ID：")
                consumeResult.append(restoreBean.productId).append(",构建号:")
                    .append(AppUtils.getAppVersionCode()).append(",来源:")
                // The mapped purchaseSource is appended last, after the parts added by the helper
                // above.
                val purchaseLog = consumeResult
                    .append(SubscribeUtils.mapPurchaseSource(viewModel.purchaseSource))
                    .toString()
                EventBus.getDefault().post(
                    MessageEvent(
                        16,
                        0,
                        ConsumeResultBean(
                            purchaseLog,
                            0,
                            orderId,
                            System.currentTimeMillis(),
                            31,
                            2,
                            viewModel.pendingPurchase?.orderId ?: "",
                            ""
                        )
                    )
                )
                viewModel.messageLiveData.postValue(StringUtils.getString(R.string.restore_fail))
                viewModel.hideLoading()
            }

        }
    }


}
