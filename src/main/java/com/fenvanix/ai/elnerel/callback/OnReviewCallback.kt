/*
 * Submits a star count with feedback text, or reports a cancel instead.
 */
package com.fenvanix.ai.elnerel.callback

interface OnReviewCallback {
    fun onReviewSubmit(stars: Int, feedback: String)
    fun onCancel()
}
