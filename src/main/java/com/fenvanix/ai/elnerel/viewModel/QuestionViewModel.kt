/*
 * Posts the chosen questionnaire answers as a JSON body under the key answerList, with no loading
 * indicator and no failure toast.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AnswerOptionBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait

class QuestionViewModel : BaseProjectViewModel() {
    /**
     * The response string is neither stored nor exposed, so callers get no result back.
     */
    fun postAnswer(list: MutableList<AnswerOptionBean>) {
        launchRequest(
            isShowDialog = false,
            block = {
                getCommonRepository()
                GatedRxHttp.postJson("/api/v2/questionnaire/answer")
                    .add("answerList", list)
                    .toAwait<String>()
            },
            success = { it ->
            },
            error = { it ->
            },
            false
        )
    }
}
