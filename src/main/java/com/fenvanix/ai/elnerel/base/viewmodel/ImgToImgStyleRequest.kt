/*
 * Invoking the instance fetches image-to-image styles for the given base style ids.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import rxhttp.wrapper.coroutines.Await

internal class ImgToImgStyleRequest(private val viewModel: BaseProjectViewModel, private val baseStyleIds: List<Int>) {
    /**
     * A getter, so each call reads the view model's current repository from the view model.
     */
    private val requestHomeData get() = viewModel.homeRepository

    suspend operator fun invoke(): Await<List<EnhanceInfoBean>> =
        requestHomeData.getImgToImgStylesByBaseStyleIds(baseStyleIds)
}
