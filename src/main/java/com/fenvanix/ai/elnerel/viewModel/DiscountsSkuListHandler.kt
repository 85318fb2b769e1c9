/*
 * Feeds the server's products into queryConsumeDetails: type 0 passes value as a List<PurchaseInfoBean>,
 * and any other type passes an empty list, so the view model always receives a list.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean

class DiscountsSkuListHandler(val viewModel: DiscountsPurchaseViewModel, val type: Int) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                viewModel.queryConsumeDetails(value as List<PurchaseInfoBean>)
            }

            else -> {
                viewModel.queryConsumeDetails(
                    arrayListOf<PurchaseInfoBean>()
                )
            }

        }
    }


}
