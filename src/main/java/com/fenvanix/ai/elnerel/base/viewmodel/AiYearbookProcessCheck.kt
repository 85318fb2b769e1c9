/*
 * Asks the image repository whether a task for this aiType and algorithmId is still running,
 * returning an awaitable Boolean.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import rxhttp.wrapper.coroutines.CallAwait

class AiYearbookProcessCheck(
    private val viewModel: BaseEnhancePrepareViewModel,
    private val aiType: Int,
    private val algorithmId: Int
) {
    internal suspend operator fun invoke(): CallAwait<Boolean> {
        com.google.android.gms.internal.play_billing.AppHelpers.logWithNumber( algorithmId,"algorithmId:", "任务进行中判断")
        val repository = viewModel.imageRepository
        return repository.hasTaskDoing(aiType, algorithmId)
    }
}
