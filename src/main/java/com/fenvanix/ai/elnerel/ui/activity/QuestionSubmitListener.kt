package com.fenvanix.ai.elnerel.ui.activity

import dialog.DialogActionListener
import com.fenvanix.ai.elnerel.bean.QuestionBean

class QuestionSubmitListener(
        private val activity: ImageDetailActivity,
        private val question: QuestionBean
) : DialogActionListener {
    /**
     * Type 1 sends empty content, type 2 sends the typed text; a null qnId becomes an empty
     * string.
     */
    override fun onSubmitEmpty() {
        activity.viewModel.getSubmitQuestion(
                question.qnId ?: "",
                1, ""
        )
    }

    override fun onSubmitText(content: String) {
        activity.viewModel.getSubmitQuestion(
                question.qnId ?: "",
                2, content
        )
    }

    override fun onDismiss() {
    }

}
