/*
 * Singleton factory; every invocation builds and returns a new DetailMenuAdapter.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.ui.adapter.DetailMenuAdapter

object DetailMenuAdapterFactory : () -> DetailMenuAdapter {
    override fun invoke(): DetailMenuAdapter = DetailMenuAdapter()
}
