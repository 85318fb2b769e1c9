/*
 * Answers of the questionnaire dialog under the older home page's names: dismiss, confirm, or a
 * typed answer. It is the dialog's OnQuestionCallback.
 */
package listener

import com.fenvanix.ai.elnerel.callback.OnQuestionCallback

interface QuestionCallback : OnQuestionCallback {
    fun onDismiss()
    fun onConfirm()
    fun onSubmit(answer: String)

    override fun onQuestionAnswered(question: String) = onSubmit(question)
    override fun onQuestionConfirm() = onConfirm()
}
