/*
 * No-op callback, usable wherever a () -> Unit action is expected.
 */
package com.fenvanix.ai.elnerel.ui.activity

private object EraserDialogEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
