package com.fenvanix.ai.elnerel.ui.activity

/**
 * Cancel-button callback for the expiry dialog. It does nothing when invoked.
 */
private object ExpireDialogEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
