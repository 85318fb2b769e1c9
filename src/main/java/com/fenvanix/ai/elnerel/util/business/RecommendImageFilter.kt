/*
 * Predicate for filtering recommended images. With useBaseStyle it keeps items whose
 * baseStyleIdList contains styleId, a null list counting as no match; otherwise it keeps items
 * whose aiType equals aiType, e.g. aiType 28 keeps only items of type 28.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.RecommendImagesBean

class RecommendImageFilter(
    private val aiType: Int,
    private val styleId: String?,
    private val useBaseStyle: Boolean
) :
    (RecommendImagesBean) -> Boolean {
    override fun invoke(item: RecommendImagesBean): Boolean {
        return if (useBaseStyle) {

            item.baseStyleIdList?.contains(styleId) ?: false
        } else {
            item.aiType == aiType
        }
    }
}
