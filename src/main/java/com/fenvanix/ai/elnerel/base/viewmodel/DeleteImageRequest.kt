/*
 * Wraps one repository call that deletes a history picture; invoking the instance runs it.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import rxhttp.wrapper.coroutines.Await

internal class DeleteImageRequest(
    private val viewModel: BaseProjectViewModel,
    private val pictureId: String,
    private val aiId: String,
    private val type: Int
) {
    /**
     * Every space is stripped from aiId first, so "a b" is sent as "ab".
     */
    suspend operator fun invoke(): Await<String> =
        viewModel.imageRepository.deleteHistoryPicture(pictureId, aiId.replace(" ", ""), type)
}
