/*
 * Small helpers shared by screens: copyToClipboard puts plain text on the system clipboard.
 */
package com.fenvanix.libMvvm.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object Utils {
    fun copyToClipboard(context: Context, text: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
    }
}
