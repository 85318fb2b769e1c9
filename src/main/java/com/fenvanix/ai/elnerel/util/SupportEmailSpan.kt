package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * Opens an email to the support address.
 */
class SupportEmailSpan : ClickableSpan {
    val activity:Activity
    /**
     * The span keeps this activity for use as the context when it is clicked.
     */
    constructor(activity: Activity):super(){
        this.activity = activity
    }
    override fun onClick(widget: View) {
        // Each click starts a new send through AppUtils with the fixed support address.
        AppUtils.sendEmail(activity,"support@app.example")
    }

    override fun updateDrawState(ds: TextPaint) {
        // Keeps the text's own style (no link color or underline).
    }
}
