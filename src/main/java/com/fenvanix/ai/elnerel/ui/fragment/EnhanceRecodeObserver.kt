/*
 * Reacts to values emitted for the enhance history screen, with kind choosing the handler and
 * value cast to the type that handler expects. Kind 0 shows a history page and sets whether
 * refresh and load-more are active. Kind 1 applies a delete result, either by removing the pending
 * item from the adapter or by leaving edit mode and reloading from the network. Kind 2 stops the
 * refresh and load-more indicators, and any other kind opens the enhance screen from a
 * FragmentModelList. Kinds 0 to 2 need the fragment to be an EnhanceRecodeFragment, or the cast
 * throws ClassCastException.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HistoryDataBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.ToastViewUtils
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import rxhttp.wrapper.cache.CacheMode

@Suppress("UNCHECKED_CAST")
class EnhanceRecodeObserver(
    val fragment: BaseFragment<*, *>,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val enhanceFragment = fragment as EnhanceRecodeFragment
                val data = value as HistoryDataBean
                // Stops all work once the fragment is detached or its host activity is finishing
                // or destroyed, because the binding and adapter calls below need a live view.
                if (!enhanceFragment.isAdded
                    || enhanceFragment.hostActivity == null
                    || enhanceFragment.hostActivity?.isFinishing == true
                    || enhanceFragment.hostActivity?.isDestroyed == true
                ) return
                // An empty result shows the empty view, hides the list and loading views, and
                // leaves edit mode. The early return means loadHistoryData is never called with an
                // empty page.
                if (data.totalElements == 0) {
                    enhanceFragment.dataBinding.historyEmptyBinding.llEmpty.setVisible()
                    enhanceFragment.dataBinding.swipeRefresh.setGone()
                    enhanceFragment.dataBinding.customLoading.setGone()
                    enhanceFragment.exitEditMode()
                    return
                } else {
                    enhanceFragment.dataBinding.historyEmptyBinding.llEmpty.setGone()
                    enhanceFragment.dataBinding.swipeRefresh.setVisible()
                    // When errorMessage is true, refresh and load-more are both switched off.
                    // Otherwise new EnhanceRecodeListener instances are attached as the refresh
                    // and load-more listeners each time a page arrives, and load-more is switched
                    // on.
                    if ((enhanceFragment.viewModel.errorMessage.value as Any?) == true) {
                        AppLogUtils.log(
                            "历史",
                            "读缓存",
                        )
                        enhanceFragment.dataBinding.swipeRefresh.setEnabled(
                            false
                        )
                        enhanceFragment.historyInfoAdapter.loadMoreModule.isEnableLoadMore = false

                    } else {
                        AppLogUtils.log(
                            "历史",
                            "读网络",
                        )
                        enhanceFragment.dataBinding.swipeRefresh.setEnabled(
                            true
                        )
                        enhanceFragment.dataBinding.swipeRefresh.setOnRefreshListener(
                            EnhanceRecodeListener(enhanceFragment)
                        )
                        enhanceFragment.historyInfoAdapter.loadMoreModule.setOnLoadMoreListener(
                            EnhanceRecodeListener(enhanceFragment)
                        )
                        enhanceFragment.historyInfoAdapter.loadMoreModule.isEnableLoadMore = true

                        //可加载更多
                        if (data.totalElements > 20) {
                            enhanceFragment.historyInfoAdapter.loadMoreModule.isEnableLoadMore = true
                        }
                    }

                }
                try {
                    // Exceptions from loadHistoryData are printed and swallowed, so the views set
                    // above stay as they are.
                    enhanceFragment.loadHistoryData(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val enhanceFragment = fragment as EnhanceRecodeFragment
                // A value of -1 ends the handler with no toast. A value of 0 removes the single
                // item at pendingPosition. Any other value, including null, takes the bulk path.
                val position = value as Int?
                if (position != null && position == -1) {
                    return
                }
                if (position != null && position == 0) {
                    // With no pending position there is nothing to remove, so the handler returns
                    // before the toast.
                    enhanceFragment.pendingPosition ?: return
                    val intPosition: Int = enhanceFragment.pendingPosition!!
                    val adapter = enhanceFragment.historyInfoAdapter
                    val preItem = adapter.data[intPosition] as ImageInfoBean

                    // Each neighbour type stays -1 when there is no item on that side. The !!
                    // throws if a neighbour's type is null.
                    var preType = -1
                    if (intPosition > 0) {
                        preType = (adapter.data[intPosition - 1] as ImageInfoBean).type!!
                    }
                    AppLogUtils.log(
                        "类型为",
                        "前一项的类型为:::" + preType
                    )

                    var nextType = -1
                    if (intPosition + 1 < adapter.data.size) {
                        nextType = (adapter.data[intPosition + 1] as ImageInfoBean).type!!
                    }

                    com.google.android.gms.internal.play_billing.AppHelpers.logWithNumber(
                        nextType,
                        "后一项的类型为:::",
                        "类型为"
                    )
                    // The previous item is removed too when its type is 1 and the next item is
                    // type 1 or absent. For example, types [1, 0, 1] deleting index 1 lose indexes
                    // 0 and 1, while [1, 0, 0] lose only index 1. A preType of 1 implies
                    // intPosition > 0, so index intPosition - 1 exists.
                    if (preType == 1 && nextType == 1 || preType == 1 && nextType == -1) {
                        val item = adapter.data[intPosition - 1] as ImageInfoBean
                        com.google.android.gms.internal.play_billing.AppHelpers.logWithNumber(
                            nextType,
                            "删除前一项:::",
                            "类型为"
                        )
                        adapter.remove(item)
                    }
                    // preItem was captured before any removal, so removing it by object still
                    // finds the right item after the earlier removal shifted the indexes.
                    adapter.remove(preItem)
                    enhanceFragment.updateEmptyState()
                    // Clearing pendingPosition makes a later 0 return early instead of acting on
                    // the same slot again.
                    enhanceFragment.pendingPosition = null
                } else {
                    val adapter = enhanceFragment.historyInfoAdapter
                    // Bulk path: the selection is cleared and the edit-mode controls are reset
                    // before the list is reloaded with NETWORK_SUCCESS_WRITE_CACHE.
                    adapter.selectedImages.clear()
                    adapter.notifyDataSetChanged()
                    enhanceFragment.historyInfoAdapter.editMode = false
                    enhanceFragment.setDeleteEnabled(false)
                    enhanceFragment.setDownloadEnabled(false)
                    enhanceFragment.dataBinding.checkBox.text =
                        enhanceFragment.getString(R.string.select)
                    enhanceFragment.viewModel.getHistoryList(
                        CacheMode.NETWORK_SUCCESS_WRITE_CACHE,
                        true,
                        true
                    )
                }
                // The completion toast is shown after both the single and the bulk path.
                val context = enhanceFragment.requireActivity()
                ToastViewUtils.showCustomToast(
                    context,
                    context.getString(R.string.deletion_completed),
                    AppUseUtils.resolveThemeAttrResId(R.attr.whiteContent, context)
                )
            }

            2 -> {
                val enhanceFragment = fragment as EnhanceRecodeFragment
                val finish = value as Boolean?
                enhanceFragment.dataBinding.swipeRefresh.setRefreshing(
                    false
                )
                // Both indicators are reset whatever Boolean arrives.
                enhanceFragment.historyInfoAdapter.loadMoreModule.loadMoreComplete()
            }

            else -> {
                // This branch needs a FragmentModelList and an EnhanceInfoBean value, and always
                // passes the female gender value and an empty string.
                val modelFragment = fragment as FragmentModelList
                AppIntentUtils.routeEnhance(
                    modelFragment.requireActivity(),
                    value as EnhanceInfoBean,
                    AppConstants.genderFemaleValue,
                    ""
                )
            }
        }
    }
}
