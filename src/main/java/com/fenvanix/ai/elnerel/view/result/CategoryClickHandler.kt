/*
 * Forwards a clicked category bean to the category method of the result view chosen by kind, so
 * one callback class serves six screens. kind must match the concrete class of view, or the cast
 * throws ClassCastException.
 */
package com.fenvanix.ai.elnerel.view.result

import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean

/**
 * 分类条目点击的共用回调：
 *  - kind = 0  -> AiFittingResultView.onCategorySelected
 *  - kind = 1  -> CustomResultView.setSelectItem
 *  - kind = 2  -> EnhanceResultView.refreshCategory
 *  - kind = 3  -> MoreResultView.onCategorySelected
 *  - kind = 4  -> PhotoEditResultView.selectCategory
 *  - kind = else -> SquareResultView.onCategorySelected（兜底）
 */
internal class CategoryClickHandler(
    private val view: BaseResultView,
    private val kind: Int,
) : (NewDetailCategoryBean) -> Unit {

    override fun invoke(bean: NewDetailCategoryBean) {
        // Any kind outside 0 to 4, negatives included, goes to the SquareResultView branch.
        when (kind) {
            0 -> AiFittingResultView.onCategorySelected(view as AiFittingResultView, bean)
            1 -> (view as CustomResultView).setSelectItem(bean)
            2 -> (view as EnhanceResultView).refreshCategory(bean)
            3 -> (view as MoreResultView).onCategorySelected(bean)
            4 -> PhotoEditResultView.selectCategory(view as PhotoEditResultView, bean)
            else -> SquareResultView.onCategorySelected(view as SquareResultView, bean)
        }
    }
}
