/*
 * Singleton callback whose invoke has an empty body, so it does nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

private object EraserPanelEmptyRetryAction : () -> Unit {
    override fun invoke() {
    }
}
