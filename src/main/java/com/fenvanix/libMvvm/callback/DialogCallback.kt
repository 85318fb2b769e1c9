/*
 * The two answers of a confirm dialog: confirm or cancel.
 */
package com.fenvanix.libMvvm.callback

interface DialogCallback {
    fun onConfirm()
    fun onCancel()
}
