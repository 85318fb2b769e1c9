/*
 * Feeds product details into queryConsumeDetails: type 0 passes value as a List<ProductDetails>,
 * and any other type passes an empty list, so the view model always receives a list.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.android.billingclient.api.ProductDetails

class DiscountsSkuListHandler(val viewModel: DiscountsPurchaseViewModel, val type: Int) :
    (Any) -> Unit {
    override fun invoke(value: Any) {
        when (type) {
            0 -> {
                viewModel.queryConsumeDetails(value as List<ProductDetails>)
            }

            else -> {
                viewModel.queryConsumeDetails(
                    arrayListOf<ProductDetails>()
                )
            }

        }
    }


}
