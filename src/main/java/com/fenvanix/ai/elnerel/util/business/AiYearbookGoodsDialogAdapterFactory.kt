/*
 * A no-argument function object that returns a fresh AiYearbookGoodsDialogAdapter on every invoke.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookGoodsDialogAdapter

object AiYearbookGoodsDialogAdapterFactory : () -> AiYearbookGoodsDialogAdapter {
    override fun invoke(): AiYearbookGoodsDialogAdapter = AiYearbookGoodsDialogAdapter()
}
