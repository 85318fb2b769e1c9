/*
 * Wraps one repository call that deletes a portrait style task by its id; invoking the instance
 * runs it.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import rxhttp.wrapper.coroutines.Await

internal class DeleteRecodeRequest(
    private val viewModel: BaseProjectViewModel,
    private val portraitStyleTaskId: String
) {
    suspend operator fun invoke(): Await<String> =
        viewModel.imageRepository.deletePortraitStyleTask(portraitStyleTaskId)
}
