/*
 * Shared singleton no-argument action whose invoke does nothing at all.
 */
package com.fenvanix.ai.elnerel.ui.activity

object NoOpActionB : () -> Unit {
    override fun invoke() {
        /* no-op */
    }
}
