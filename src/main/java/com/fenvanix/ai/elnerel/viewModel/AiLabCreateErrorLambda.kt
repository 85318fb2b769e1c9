/*
 * Adds the request's style parameters to a task-creation ApiException, then hands it to
 * yearbookResult.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.libMvvm.http.ApiException

class AiLabCreateErrorLambda(
    private val portraitStyleModelId: String,
    private val portraitStyleId: String,
    private val gender: String,
    private val viewModel: AiLabProcessViewModel
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as ApiException
        val code = p1.errorCode
        val message = p1.errorMessage
        // errorMessage is overwritten in place on the same exception, so code and message are read
        // first because the new text embeds them.
        p1.errorMessage = "创建任务:错误码为:$code,错误信息为:$message,portraitStyleModelId为:$portraitStyleModelId,portraitStyleId为:$portraitStyleId,gender为:$gender"
        viewModel.yearbookResult.postValue(p1)
    }
}
