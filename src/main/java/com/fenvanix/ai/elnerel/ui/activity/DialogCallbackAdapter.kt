/*
 * Implements ConfirmDialogCallback with empty handlers, so cancel and OK clicks are ignored
 * whatever dontShowAgain holds.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.libMvvm.callback.ConfirmDialogCallback

class DialogCallbackAdapter : ConfirmDialogCallback {
    override fun onCancelClick(dontShowAgain: Boolean) {
        /* no-op */
    }

    override fun onOkClick() {
        /* no-op */
    }
}
