/*
 * Builds a callback that consumes the activity's mPurchase, which must be non-null.
 */
package com.fenvanix.ai.elnerel.ui.activity

internal fun CONSUME_PURCHASE_ACTION(activity: AiYearbookGoodsActivity): () -> Unit = {
    activity.consumePurchase(activity.mPurchase!!)
}
