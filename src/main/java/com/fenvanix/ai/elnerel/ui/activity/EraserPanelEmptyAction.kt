/*
 * Does nothing when invoked; a shared singleton placeholder for callbacks.
 */
package com.fenvanix.ai.elnerel.ui.activity

private object EraserPanelEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
