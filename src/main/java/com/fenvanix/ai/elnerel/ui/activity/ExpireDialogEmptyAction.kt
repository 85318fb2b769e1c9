/*
 * Internal no-op that ExpireDialogShowAction passes as the dialog's cancel callback.
 */
package com.fenvanix.ai.elnerel.ui.activity

internal object ExpireDialogEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
