/*
 * Reports a question's answer text, and separately a confirm with no data.
 */
package com.fenvanix.ai.elnerel.callback

interface OnQuestionCallback {
    fun onQuestionAnswered(question: String)
    fun onQuestionConfirm()
}
