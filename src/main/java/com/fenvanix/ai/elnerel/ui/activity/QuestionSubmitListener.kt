/*
 * Turns dialog actions on one question into view-model submissions: confirm sends code 1 with
 * empty content, feedback sends code 2 with the text, and dismiss sends nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import listener.DialogActionListener
import com.fenvanix.ai.elnerel.bean.QuestionBean

class QuestionSubmitListener(
        private val activity: ImageDetailActivity,
        private val question: QuestionBean
) : DialogActionListener {
    override fun onConfirm() {
        activity.viewModel.getSubmitQuestion(
                1,
                question.qnId ?: "", ""
        )
    }

    override fun onFeedback(content: String) {
        activity.viewModel.getSubmitQuestion(
                2,
                question.qnId ?: "", content
        )
    }

    override fun onDismiss() {
    }

}
