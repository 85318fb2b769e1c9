/*
 * A clickable text span that keeps the surrounding text's paint unchanged. Its click handler
 * throws `NullPointerException`.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class VipHelpClickableSpan : ClickableSpan() {
    // Leaves the paint untouched, so no link colour or underline is applied.
    override fun updateDrawState(ds: TextPaint) {

    }

    override fun onClick(widget: View) {
        throw NullPointerException()
    }

}
