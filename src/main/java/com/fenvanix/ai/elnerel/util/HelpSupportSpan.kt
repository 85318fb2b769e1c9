/*
 * Clickable text span that starts an email to the support address when tapped.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class HelpSupportSpan(private val activity: Activity) : ClickableSpan() {
    override fun onClick(widget: View) {
        AppUseUtils.sendEmail(activity, "support@app.example")
    }
    /**
     * Left empty so no link colour or underline is drawn.
     */
    override fun updateDrawState(ds: TextPaint) {}
}
