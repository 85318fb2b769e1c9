/*
 * Sends a question prompt's outcome to the detail view model: a confirm submits code 1 with empty
 * content, and a written answer submits code 2 with its text; a null qnId is sent as an empty
 * string.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.callback.OnQuestionCallback

internal class ImageDetailQuestionCallback(
    private val activity: ImageDetailActivity,
    private val question: QuestionBean
) : OnQuestionCallback {
    override fun onQuestionConfirm() {
        activity.getViewModel().getSubmitQuestion(1, question.qnId.orEmpty(), "")
    }

    override fun onQuestionAnswered(content: String) {
        activity.getViewModel().getSubmitQuestion(2, question.qnId.orEmpty(), content)
    }
}
