/*
 * Handles the result of restoring a purchase for PurchaseViewModel, with type 0 meaning success.
 * On success, localOrder is preferred over pendingPurchase to find the order id cleared through
 * AppLocalDataUtils.removeLocalOrder. If neither exists, a ConsumeResultBean log is posted on the
 * EventBus and restore_fail is shown. Any other type casts value to ApiException and logs it the
 * same way. Every path ends with hideLoading.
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
 * for logs.
 */
class PurchaseResultHandler(
    val viewModel: PurchaseViewModel,
    val restoreBean: RestorePurchaseBean,
    val type: Int
) : (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                val localOrder = viewModel.localOrder
                // A saved local order takes precedence, so pendingPurchase is consulted only when
                // localOrder is null.
                if (localOrder == null) {
                    val pendingPurchase = viewModel.pendingPurchase
                    // With neither a local order nor a pending purchase, nothing is removed and
                    // the outcome is reported as a failure.
                    if (pendingPurchase == null) {

                        //重新投递消耗的log
                        val purchaseLog = "购买记录丢失，商品ID：${restoreBean.productId},构建号:${AppUtils.getAppVersionCode()},来源:" +
                            "${SubscribeUtils.mapPurchaseSource(viewModel.purchaseSource)}}"
                        // Both order id fields of the bean resolve to empty strings here, because
                        // localOrder and pendingPurchase are null on this path.
                        EventBus.getDefault().post(
                            MessageEvent(
                                16,
                                0,
                                ConsumeResultBean(
                                    purchaseLog,
                                    0,
                                    viewModel.localOrder?.orderNo ?: "",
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
                } else {
                    // The local order's orderNo is used as it stands, with no "#test" stripping.
                    val originalOrderId = localOrder?.orderNo ?: ""
                    val skuDetails = viewModel.localOrder?.productId
                    AppLocalDataUtils.removeLocalOrder(originalOrderId)
                    com.google.android.gms.internal.play_billing.AppHelpers.postValue(
                        EnumSubscribeState.STATE_PURCHASE_SUCCESS.value,
                        viewModel.purchaseCancelLiveData
                    )
                }
                // Runs after every success path, including the lost-record one.
                viewModel.hideLoading()
            }

            else -> {
                // A value that is not an ApiException throws ClassCastException here, before
                // loading is hidden.
                val exception = value as ApiException
                val errorCode = exception.errorCode
                // Only code -1 clears a local order, keyed by payDescription instead of an order
                // id.
                if (errorCode == -1) {
                    AppLocalDataUtils.removeLocalOrder(viewModel.payDescription)
                }
                // Falls back to localOrder.orderNo only when there is no pending purchase. A
                // pending purchase without account identifiers yields null, which becomes "" in
                // the bean below.
                val orderId = viewModel.pendingPurchase.let {
                    if (it == null){
                        viewModel.localOrder?.orderNo?:""
                    }else{
                        it.accountIdentifiers?.obfuscatedAccountId
                    }
                }
                val errorMsg = exception.errorMessage

                //重新投递消耗的log
                val consumeResult = StringBuilder("错误码：")
                // Produces, for example, "错误码：-1,错误信息:<message>，商品ID：" before the product id,
                // build and source parts are added.
                consumeResult.append(errorCode)
                consumeResult.append(",错误信息:")
                consumeResult.append(errorMsg)
                consumeResult.append("，商品ID：")
                consumeResult.append(restoreBean.productId).append(",构建号:")
                    .append(AppUtils.getAppVersionCode()).append(",来源:")
                // The mapped purchaseSource is appended last, after the helper above has added its
                // parts.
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
                            orderId?:"",
                            System.currentTimeMillis(),
                            31,
                            2,
                            viewModel.pendingPurchase?.orderId ?: "",
                            ""
                        )
                    )
                )
                // The user sees restore_fail for every error code, including -1.
                viewModel.messageLiveData.postValue(StringUtils.getString(R.string.restore_fail))
                viewModel.hideLoading()
            }

        }
    }


}
