/*
 * Mode 0 receives a list whose first element is a flat item index and selects the tab containing
 * that index. Any other mode treats the argument as a category to select.
 */
package com.fenvanix.ai.elnerel.view.result

import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean

class LinkedinResultCallback(private val resultView: LinkedinResultView, private val mode: Int) : (Any?) -> Unit {

    override fun invoke(arg: Any?) {
        if (mode == 0) {
            val item = arg as List<*>
            // An empty list changes nothing.
            if (item.isNotEmpty()) {
                val itemIndex = (item[0] as Number).toInt()
                if (itemIndex == 0) {
                    resultView.tabAdapter?.let {
                        it.notifyItemChanged(it.selectedPosition)
                        it.selectedPosition = 0
                        it.notifyItemChanged(0)
                    }
                } else {
                    val categories = resultView.tabAdapter?.data
                    if (categories != null) {
                        // Select the tab whose items contain the given flat index
                        var itemCount = 0
                        // The loop adds up the item counts of the tabs in order. For example, with
                        // tabs of 3 and 4 items, index 5 fails against 3 and matches against 7, so
                        // tab 1 is selected. An index at or beyond the total leaves the selection
                        // unchanged.
                        categories.forEachIndexed { tabIndex, category ->
                            itemCount += category.list?.size ?: 0
                            if (itemIndex < itemCount) {
                                resultView.tabAdapter?.let {
                                    it.notifyItemChanged(it.selectedPosition)
                                    it.selectedPosition = tabIndex
                                    it.notifyItemChanged(tabIndex)
                                }
                                // The return exits invoke at the first matching tab.
                                return
                            }
                        }
                    }
                }
            }
        } else {
            resultView.setSelectItem(arg as NewDetailCategoryBean)
        }
    }
}
