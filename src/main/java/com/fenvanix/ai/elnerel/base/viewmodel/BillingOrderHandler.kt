/*
 * Handles the result of an order-creation request for BaseBillingViewModel, and the flag given at
 * construction decides whether the value is read as an OrderInfoBean or as an ApiException. On
 * success it publishes the order and sets productId, then, when purchaseInfo exists and orderNo is
 * non-empty, stores orderNo as payDescription and calls onPurchaseFinished. The Google path also
 * requires productDetails and a ready billingManager. On failure it hides loading and posts the
 * error message.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.OrderInfoBean
import com.fenvanix.libMvvm.http.ApiException

class BillingOrderHandler(
    private val viewModel: BaseBillingViewModel,
    private val successOrFailure: Boolean
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        if (successOrFailure) {
            // The unchecked cast throws if the value does not match the flag.
            val result = value as OrderInfoBean
            viewModel.orderInfoLiveData.value = result

            viewModel.productId = viewModel.purchaseInfo?.productId ?: ""

            if (viewModel.isNotGooglePay()) {
                if (viewModel.purchaseInfo != null && !TextUtils.isEmpty(result.orderNo)) {
                    viewModel.payDescription = result.orderNo
                    viewModel.productId = viewModel.purchaseInfo?.productId ?: ""
                    viewModel.onPurchaseFinished()
                }
            } else {
                if (viewModel.purchaseInfo != null && viewModel.purchaseInfo!!.productDetails != null && !TextUtils.isEmpty(
                        result.orderNo
                    ) ) {
                    // A missing or unready billingManager reports error -1 and returns before
                    // payDescription is set or the purchase is finished.
                    if (viewModel.billingManager == null || viewModel.billingManager?.isReady() != true) {
                        viewModel.handleBillingError(-1,true)
                        return
                    }
                    viewModel.payDescription = result.orderNo
                    viewModel.productId = viewModel.purchaseInfo?.productId ?: ""
                    viewModel.onPurchaseFinished()
                }
            }
        } else {
            val exception = value as ApiException
            viewModel.hideLoading()
            viewModel.messageLiveData.value = exception.errorMessage
        }
    }
}
