/*
 * Forwards question dialog results to the view model, keyed by the question's qnId. Confirm
 * submits type 1 with empty content, and an answer submits type 2 with the entered text.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.callback.OnQuestionCallback

class QuestionDialogCallback(private val fragment: HomeMultiplyFragment, private val question: QuestionBean) : OnQuestionCallback {
    override fun onQuestionConfirm() {
        // A null qnId is sent as an empty string.
        fragment.viewModel.getSubmitQuestion(1, question.qnId ?: "","")
    }

    override fun onQuestionAnswered(content: String) {
        fragment.viewModel.getSubmitQuestion(2, question.qnId ?: "", content)
    }
}
