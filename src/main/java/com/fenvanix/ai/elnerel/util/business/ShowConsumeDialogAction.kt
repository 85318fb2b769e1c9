/*
 * Shows the order helper's consume view and consumes its current purchase, as a no-argument
 * action.
 */
package com.fenvanix.ai.elnerel.util.business

import android.view.View

class ShowConsumeDialogAction(
    private val orderUtils: AiYearbookOrderUtils,
) : () -> Unit {
    override fun invoke() {
        orderUtils.getConsumeDialogView().visibility = View.VISIBLE
        // The !! throws if no purchase has been stored yet.
        val purchase = orderUtils.getCurrentPurchase()!!
        orderUtils.launchConsume(
            "展示对话框进行消耗",
            purchase,
        )
    }
}
