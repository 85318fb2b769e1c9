/*
 * Invoking the instance fetches enhance details for the given AI types.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import rxhttp.wrapper.coroutines.Await

internal class EnhanceInfoRequest(private val viewModel: BaseProjectViewModel, private val aiType: List<Int>) {
    /**
     * A getter, so each call reads the view model's current repository.
     */
    private val requestHomeData get() = viewModel.homeRepository

    suspend operator fun invoke(): Await<List<EnhanceInfoBean>> =
        requestHomeData.getEnhanceDetailsByAiTypes(aiType)
}
