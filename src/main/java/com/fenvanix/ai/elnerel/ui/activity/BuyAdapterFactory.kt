/*
 * Singleton factory that builds a new VipBuyAdapter on each call.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.ui.adapter.VipBuyAdapter

internal object BuyAdapterFactory : () -> VipBuyAdapter {
    override fun invoke(): VipBuyAdapter = VipBuyAdapter()
}
