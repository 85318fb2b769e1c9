/*
 * Listens to the enhance history list. Load-more asks the view model for the next page,
 * pull-to-refresh calls refreshData, and an item tap either toggles selection in edit mode or acts
 * on the item's processing status. EnhanceRecodeObserver attaches new instances of this class each
 * time a page arrives while errorMessage is not true.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.ui.activity.UiCallbackDispatcher
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import rxhttp.wrapper.cache.CacheMode

@Suppress("UNCHECKED_CAST")
class EnhanceRecodeListener(
    val fragment: EnhanceRecodeFragment
) : SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener, OnItemClickListener {

    /**
     * Requests with ONLY_NETWORK and both flags false, while the bulk-delete reload uses
     * NETWORK_SUCCESS_WRITE_CACHE with both flags true.
     */
    override fun onLoadMore() {
        AppLogUtils.log("历史页", "加载更多:::" + fragment.viewModel.page)
        AppLogUtils.log(
            "刷新列表数据",
            "加载更多",
        )
        fragment.viewModel.getHistoryList(
            CacheMode.ONLY_NETWORK,
            false,
            false
        )
    }

    override fun onRefresh() {
        fragment.refreshData()
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = adapter.data[position] as ImageInfoBean
        // Items without a pictureId are ignored in both modes.
        if (TextUtils.isEmpty(item.pictureId)) return
        if (fragment.editMode) {
            // In edit mode only failed or succeeded items can be selected. A tap toggles the item
            // in selectedImages, keyed by pictureId, with null mapped to "".
            if (item.status != EnumProcessState.PROCESS_FAILED.value &&
                item.status != EnumProcessState.PROCESS_SUCCESS.value
            ) return

            val imageListAdapter = fragment.historyInfoAdapter
            val selected = imageListAdapter.selectedImages
            if (selected[item.pictureId ?: ""] == null) {
                selected[item.pictureId ?: ""] = item
            } else {
                selected.remove(item.pictureId ?: "")
            }

            // Select-all is on only when the selection size equals the number of type 0 items
            // whose status is not 0. For example, with 3 such items and 2 selected it stays off;
            // selecting the third turns it on and the checkbox reads deselect.
            val successCount = imageListAdapter.data
                .filter { it.type == 0 && it.status != 0 }.size
            imageListAdapter.selectMode = successCount == selected.size
            imageListAdapter.notifyDataSetChanged()

            if (fragment.historyInfoAdapter.selectMode) {
                fragment.dataBinding.checkBox.apply {
                    isChecked = true
                    text = fragment.getString(R.string.deselect)
                }
            } else {
                fragment.dataBinding.checkBox.apply {
                    isChecked = false
                    text = fragment.getString(R.string.select)
                }
            }

            // Delete is enabled when anything is selected, and download follows
            // hasDownloadableItems.
            fragment.setDeleteEnabled(fragment.historyInfoAdapter.selectedImages.isNotEmpty())
            fragment.setDownloadEnabled(fragment.hasDownloadableItems())
            return
        }

        // Outside edit mode, status 0 opens the item only for the two algorithm checks and shows
        // the queued toast otherwise. Status 1 shows an error dialog, and every other status opens
        // the item.
        when (item.status) {
            0 -> {
                if (EnhanceTypeUtils.isAlgorithm100006(item.aiType) ||
                    EnhanceTypeUtils.isAlgorithm100008(item.aiType)
                ) {
                    fragment.doActionHistoryItem(item)
                } else {
                    showToast(fragment.getString(R.string.has_queued))
                }
            }

            1 -> {
                val errorCode = item.errorCode
                // A missing errorCode is looked up as 0.
                val content = AppUseUtils.getErrorMessage(errorCode ?: 0, false)
                val activity = fragment.requireActivity()
                val textColor =
                    AppUseUtils.resolveThemeAttrResId(R.attr.base_text_color, fragment.requireActivity())
                val title = fragment.getString(R.string.sorry_problem)
                AppUseUtils.resolveThemeAttrResId(R.attr.whiteContent, fragment.requireActivity())
                // The dialog's two callbacks are an EnhanceRecodeAction built from this position
                // and item, and UiCallbackDispatcher(29).
                AppDialogUtils.showSubmitDialog(
                    activity,
                    textColor,
                    false,
                    title,
                    content,
                    fragment.getString(R.string.dialog_feedback),
                    fragment.getString(R.string.ok),
                    true,
                    EnhanceRecodeAction(fragment, position, item),
                    UiCallbackDispatcher(29)
                )
            }

            else -> fragment.doActionHistoryItem(item)
        }
    }
}
