/*
 * Handles list-scroll callbacks that take three arguments, with the behaviour picked by `kind`.
 * Kind 0 keeps the tab strip of a `FragmentAiVideo` in step with the first visible item of its
 * second list. While the user is dragging tabs, it instead reschedules the fragment's `scrollTask`
 * on `mainHandler`. Kind 1 shows or hides the home top bar based on how far `p1` is scrolled. It
 * also works out which screen-height page the main home list is on and reports each new page once.
 * Other kinds show or hide the top bar of a `YearbookFilterFragment` by the same scroll rule.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import kotlin.math.ceil

/**
 * The fragment must match `kind`: `FragmentAiVideo` for 0, `HomeMultiplyFragment` for 1, and
 * `YearbookFilterFragment` otherwise.
 */
class RecyclerScrollHandler(
    val fragment: BaseFragment<*, *>,
    val kind: Int
) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                val tab = fragment as FragmentAiVideo
                val task = tab.scrollTask
                val handler = tab.mainHandler
                // Any failure in the sync is only printed, so a scroll event never crashes here.
                try {
                    tab.dataBinding.secondRecyclerView
                        .layoutManager
                        ?.let { lm ->
                            (lm as? LinearLayoutManager)?.let { llm ->
                                llm.findFirstVisibleItemPosition().let { visibleStart ->
                                    if (!tab.tabScrolled) {
                                        // Skips the sync when the first visible item is already
                                        // the selected tab, or when it is -1 because no item is
                                        // laid out.
                                        visibleStart.takeIf {
                                            it != tab.tabAdapter.selectedPosition && it != -1
                                        }?.let { targetPos ->
                                            tab.dataBinding.recyclerTab
                                                .scrollToPositionSafe(targetPos, true)
                                            // The selection is stored before the rebind, so
                                            // `notifyDataSetChanged` redraws every tab with the
                                            // new highlight.
                                            tab.tabAdapter.selectedPosition = targetPos
                                            tab.tabAdapter.notifyDataSetChanged()
                                        }
                                    } else {
                                        // Removing before posting leaves one pending task, which
                                        // runs 500 ms after the latest scroll event while tabs are
                                        // being dragged.
                                        handler.removeCallbacks(task)
                                        handler.postDelayed(task, 500)
                                    }
                                }
                            }
                        }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            1 -> {
                val home = fragment as HomeMultiplyFragment
                val recyclerView = p1 as RecyclerView
                // Offsets of 100 px or more hide the bar and smaller ones show it. The visibility
                // checks avoid changing a view that is already in the wanted state.
                if (recyclerView.computeVerticalScrollOffset() >= 100) {
                    if (home.dataBinding.llTop.visibility != View.GONE) {
                        home.dataBinding.llTop.setGone()
                    }
                } else {
                    if (home.dataBinding.llTop.visibility != View.VISIBLE) {
                        home.dataBinding.llTop.setVisible()
                    }
                }
                try {
                    // The page index uses the offset of `multiplyListPrimary`, not of the
                    // `RecyclerView` passed in as `p1`.
                    val scrollOffset = home.dataBinding
                        .multiplyListPrimary
                        .computeVerticalScrollOffset()
                    try {
                        // The index is the ceiling of offset divided by list height. An offset of
                        // 1500 with a height of 1000 gives 2, and an offset of 0 gives 0.
                        val index = ceil(
                            scrollOffset.toFloat() / home.dataBinding
                                .multiplyListPrimary
                                .height
                        ).toInt()
                        // Index 0 is never reported, and comparing with `pendingPosition` reports
                        // each page only when it changes. Going from page 2 to 3 and back to 2
                        // reports 3 and then 2.
                        if (index > 0 && index != home.pendingPosition) {
                            home.pendingPosition = index
                            AppLogUtils.log(
                                "当前页码",
                                home.pendingPosition.toString()
                            )
                            // The event name carries the page number, for example `home_screen_2`.
                            ReportUtils.reportEvent(
                                "home_screen_${home.pendingPosition}"
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    AppLogUtils.log("首页播放", e.message.toString())
                    e.printStackTrace()
                }

                // This log runs on every kind-1 call, whether or not a page was reported.
                AppLogUtils.log(
                    "首页视频外层22",
                    "更新"
                )
            }

            else -> {
                val filter = fragment as YearbookFilterFragment
                val recyclerView = p1 as RecyclerView
                val scrollOffset = recyclerView.computeVerticalScrollOffset()
                // Uses the same 100 px threshold and the same no-repeat visibility checks as kind
                // 1.
                if (scrollOffset >= 100) {
                    if (filter.dataBinding.rlTop.visibility != View.GONE) {
                        filter.dataBinding.rlTop.setGone()
                    }
                } else {
                    if (filter.dataBinding.rlTop.visibility != View.VISIBLE) {
                        filter.dataBinding.rlTop.setVisible()
                    }
                }
            }
        }
    }
}
