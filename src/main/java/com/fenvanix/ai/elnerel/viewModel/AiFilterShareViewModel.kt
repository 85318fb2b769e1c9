/*
 * Submits an answer through systemRepository using the launchRequest helper from
 * BaseProjectViewModel, and reports the outcome on answerResult: true on success, false on
 * failure.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel

class AiFilterShareViewModel : BaseProjectViewModel() {


    val answerResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun getSubmitQuestion(qnId: String, answerType: Int, answerContent: String, isClose: Boolean) {
        launchRequest(
            !isClose,
            {
                systemRepository.submitAnswer(
                    qnId,
                    answerType,
                    answerContent
                )
            },
            {
                // When isClose is true, a success posts nothing, so in that case observers only
                // ever receive the false posted on failure.
                if (!isClose) {
                    answerResult.postValue(true)
                }

            },
            {
                answerResult.postValue(false)

            }
        )
    }

}
