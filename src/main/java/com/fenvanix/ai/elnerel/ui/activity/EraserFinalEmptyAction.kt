/*
 * Singleton no-op action, passable where a () -> Unit is required.
 */
package com.fenvanix.ai.elnerel.ui.activity

private object EraserFinalEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
