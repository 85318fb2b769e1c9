/*
 * Answers of the questionnaire dialog: confirm, typed feedback, or dismiss. It is the dialog's
 * OnQuestionCallback under the names the older home page uses.
 */
package listener

import com.fenvanix.ai.elnerel.callback.OnQuestionCallback

interface DialogActionListener : OnQuestionCallback {
    fun onDismiss()
    fun onConfirm()
    fun onFeedback(content: String)

    override fun onQuestionAnswered(question: String) = onFeedback(question)
    override fun onQuestionConfirm() = onConfirm()
}
