/*
 * Applies list loading, paging, deletion and navigation results to the recode list of an AI filter
 * fragment, picking the branch by caseId. Case 0 handles the first list result. Case 1 handles a
 * later list result and also stops the pull-to-refresh spinner. Case 2 receives a paging flag,
 * case 3 handles the outcome of deleting the item at selectedPosition, and every other id opens
 * the image style screen. The adapter's data list is the shared state. Case 3 reads it by index
 * around selectedPosition and depends on items of type 1 keeping entries after them.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.http.ApiException

/** Observer callbacks of [AiFilterRecodeFragment], selected by [caseId]. */
class AiFilterRecodeResultHandler(
    val fragment: AiFilterRecodeFragment,
    val caseId: Int,
) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (caseId) {
            0 -> {
                event as List<ImageInfoBean>
                // The success state is shown even for an empty list, and updateEmptyState then
                // decides whether the empty view appears.
                fragment.loadSir.showSuccess()
                AppLogUtils.log("刷新滤镜列表", "刷新滤镜列表:${event.isEmpty()}")
                fragment.updateEmptyState(event.isEmpty())
                // An empty result skips both adapter calls.
                if (event.isNotEmpty()) {
                    fragment.recodeAdapter.loadMoreModule.loadMoreComplete()
                    fragment.recodeAdapter.setList(event)
                }
                AppLogUtils.log("aiYearbookResultBeans", event.toString())
            }

            1 -> {
                event as List<ImageInfoBean>
                fragment.loadSir.showSuccess()
                // isRefreshing is cleared before the list is handed to the adapter, which ends the
                // pull-to-refresh indicator.
                fragment.dataBinding.swiperRefresh.isRefreshing =
                    false
                fragment.recodeAdapter.loadMoreModule.loadMoreComplete()
                fragment.recodeAdapter.addData(event)
                AppLogUtils.log("aiYearbookResultBeans", event.toString())
            }
            2 ->{
                event as Boolean
                fragment.recodeAdapter.loadMoreModule.isEnableLoadMore = event
            }
            3 -> {
                val exception = event as ApiException?
                if (exception == null) {
                    fragment.selectedPosition?.let { position ->
                        val selectedItem = fragment.recodeAdapter.data[position] as ImageInfoBean

                        // A neighbour index out of range yields -1. For example, position 0 gives
                        // a previous type of -1, and the last index gives a next type of -1.
                        val previousPosition = position - 1
                        val previousItemType =
                            if (previousPosition >= 0) {
                                // The !! on type throws if a neighbouring item has no type.
                                val previousItem = fragment.recodeAdapter.data[previousPosition]
                                (previousItem as ImageInfoBean).type!!
                            } else {
                                -1
                            }
                        AppLogUtils.log("类型为", "前一项的类型为:::$previousItemType")

                        val nextPosition = position + 1
                        val nextItemType =
                            if (nextPosition < fragment.recodeAdapter.data.size) {
                                val nextItem = fragment.recodeAdapter.data[nextPosition]
                                (nextItem as ImageInfoBean).type!!
                            } else {
                                -1
                            }
                        AppLogUtils.log("类型为", "后一项的类型为:::$nextItemType")

                        // The preceding item is removed too when it would be left without entries after it
                        if ((previousItemType == 1 &&
                                nextItemType == 1) ||
                            (previousItemType == 1 && nextItemType == -1)
                        ) {
                            // Example: for types [1, 2, 1] with the selection at position 1,
                            // previous is 1 and next is 1, so the item at 0 is passed to w before
                            // the selected item. selectedItem was captured before any change, so
                            // handling the previous item first does not alter which item goes to w
                            // next.
                            val cutOutPreviousItem =
                                fragment.recodeAdapter.data[position - 1] as ImageInfoBean
                            AppLogUtils.log("类型为", "删除前一项:::$nextItemType")
                            fragment.recodeAdapter.remove(cutOutPreviousItem)
                        }

                        fragment.recodeAdapter.remove(selectedItem)

                        // The empty state is recomputed from the remaining data. selectedPosition
                        // is then cleared, so a repeated result cannot act on a stale index.
                        fragment.updateEmptyState(fragment.recodeAdapter.data.isEmpty())
                        fragment.selectedPosition = null
                        AppLogUtils.log("aiYearbookResultBeans", fragment.recodeAdapter.data.toString())
                    }
                } else {
                    // On failure only the message is shown, and selectedPosition stays set.
                    exception.errorMessage.showToast()
                }
            }

            else -> {
                event as EnhanceInfoBean
                // Navigation happens only while the fragment holds an imageInfo; otherwise the
                // received enhance info is dropped.
                fragment.imageInfo?.let {
                    AppIntentUtils.routeImageStyle(
                        fragment.requireActivity(),
                        it,
                        event,
                    )
                }
            }
        }
    }
}
