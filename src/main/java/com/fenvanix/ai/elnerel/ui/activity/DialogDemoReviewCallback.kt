/*
 * Implements OnReviewCallback; submitting a rating and name, and cancelling, both do nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.callback.OnReviewCallback

class DialogDemoReviewCallback : OnReviewCallback {
    override fun onReviewSubmit(rating: Int, name: String) {
    }

    override fun onCancel() {
    }
}
