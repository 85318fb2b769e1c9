/*
 * Selects the view's stored tab index in the tab layout. When that index is the first tab and
 * categories exist, it loads the first category's list, empty if null, and selects the current
 * item in it.
 */
package com.fenvanix.ai.elnerel.view.result

import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean

/**
 * 功能:处理tab完成相关逻辑
 *
 */
class MoreResultTabRunnable(val resultView : MoreResultView, val categories: List<NewDetailCategoryBean>) : Runnable {
    override fun run() {
        // 选中tab
        resultView.mDataBind.tabLayout.getTabAt(resultView.selectedTabIndex)?.select()
        // 选中item
        if (categories.isNotEmpty() && resultView.selectedTabIndex == 0) {
            resultView.currentList = categories[0].list ?: arrayListOf()
            resultView.selectTab(0, resultView.currentEnhanceInfoBean)
        }
    }
}
