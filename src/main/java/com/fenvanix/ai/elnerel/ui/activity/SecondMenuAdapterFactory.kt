/*
 * Singleton factory; every invocation builds and returns a new SecondMenuAdapter.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.ui.adapter.SecondMenuAdapter

object SecondMenuAdapterFactory : () -> SecondMenuAdapter {
    override fun invoke(): SecondMenuAdapter = SecondMenuAdapter()
}
