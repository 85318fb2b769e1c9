/*
 * Adapts two lambdas to ConfirmDialogCallback: OK runs submitCallback, and cancel runs
 * cancelCallback whatever isDismiss is.
 */
package com.fenvanix.ai.elnerel.util

import com.fenvanix.libMvvm.callback.ConfirmDialogCallback

class OkCancelCallbackA(val submitCallback: ()->Unit, val cancelCallback: ()->Unit) : ConfirmDialogCallback {
    override fun onOkClick() {
        submitCallback.invoke()
    }

    override fun onCancelClick(isDismiss: Boolean) {
        cancelCallback.invoke()
    }
}
