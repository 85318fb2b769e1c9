/*
 * Holds a dialog's visibility, message text and cancelable flag as mutable state.
 */
package com.fenvanix.libMvvm.bean

data class DialogBean(var isShow: Boolean = false, var msg: String = "", var canCancel: Boolean = false)
