/*
 * Shows a custom toast without an icon using the application context, and ignores empty text.
 */
package com.fenvanix.ai.elnerel.util

import android.text.TextUtils
import com.fenvanix.libMvvm.BaseApp

/**
 * @功能描述 Toast显示
 */
fun showToast(content: String) {
    if (TextUtils.isEmpty(content)) return
    ToastViewUtils.showCustomToast(BaseApp.appContext, content, null)
}

/** The same toast, called on the text itself; a null text shows nothing. */
@JvmName("showToastOf")
fun String?.showToast() = showToast(this ?: "")
