package com.fenvanix.ai.elnerel.util

import android.text.TextUtils
import com.fenvanix.ai.elnerel.view.CustomToast
import com.fenvanix.libMvvm.BaseApp

object MessageUtils {

/**
 * Empty text is ignored, so no blank toast is shown.
 */
fun showToast(content: String) {
    if (TextUtils.isEmpty(content)) {
        return
    }
    CustomToast.showToast(BaseApp.getContext(), content, null, true)
}

fun showCustomToast(content: String) {
    if (TextUtils.isEmpty(content)) {
        return
    }
    CustomToast.showToast(BaseApp.getContext(), content, null)
}
}

/**
 * The toast entry point under the name most screens import; a null or empty text shows nothing,
 * as in MessageUtils, which does the showing.
 */
object ToastUtil {
    fun show(content: String?) = MessageUtils.showCustomToast(content ?: "")

    fun showCustomToast(content: String?) = MessageUtils.showCustomToast(content ?: "")

    fun showToast(content: String?) = MessageUtils.showToast(content ?: "")

    fun showError(content: String?) = MessageUtils.showCustomToast(content ?: "")
}

/** The same toasts under the name some screens import. */
typealias ToastUtils = ToastUtil
