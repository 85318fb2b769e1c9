/*
 * Callbacks for FragmentAiVideo, chosen by branch. Each takes one untyped argument whose expected
 * type depends on the branch. Branch 3 is the setup step: it fills the tab and video adapters and
 * wires the list with a CustomScrollListener. That listener is handed instances of this class for
 * branches 5 and 0, so it can call back into the visible-item and player-release paths. Setup then
 * marks the view ready and replays any pending tab event. Branches 1, 2 and 4 refresh the coin
 * text, the membership badges and the loading indicator.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.DeferredActionRunnable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.ui.adapter.AiVideoItemAdapter
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.view.CustomScrollListener

class AiVideoCallback(
    val fragment: FragmentAiVideo,
    val branch: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                // The value must be a list of numbers, each one a category index. Every
                // videoStateMap entry with that index has its player released and is then removed.
                // A non-number element throws, and the catch below skips all indices after it.
                val indexList = value as List<*>
                fragment.videoAdapter.apply {
                    try {
                        indexList.forEach { number ->
                            val categoryIndex = (number as Number).toInt()
                            // 释放并移除该分类下的全部播放器
                            AppConstants.videoStateMap.filterValues { it.categoryIndex == categoryIndex }.keys.forEach {
                                AppConstants.videoStateMap[it]?.videoView?.release()
                                AppConstants.videoStateMap.remove(it)
                                AppLogUtils.log("播放器操作", "移除后的播放器数量：${AppConstants.videoStateMap.size}")
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            1 -> {
                // The footer shows the current coin count as a string.
                fragment.dataBinding.footerText.text =
                    CoinsUtils.getUserCoins().toString()
            }
            2 -> {
                // tvPro and llCoins are hidden first, so that only a matching case below can show
                // them again. The cases are checked in order: VIP, then a positive coin balance,
                // then an active membership, then a discount subscriber. For example, a non-VIP
                // user with 0 coins and no membership who is a discount subscriber sees only
                // ivDiscount.
                fragment.dataBinding.tvPro.setGone()
                fragment.dataBinding.llCoins.setGone()
                when {
                    AppLocalDataUtils.isCurrentVip() -> {
                        fragment.dataBinding.tvPro.setGone()
                        fragment.dataBinding.ivDiscount.setGone()
                        fragment.dataBinding.llCoins.setVisible()
                    }

                    CoinsUtils.getUserCoins() > 0 -> {
                        fragment.dataBinding.ivDiscount.setGone()
                        fragment.dataBinding.tvPro.setGone()
                        fragment.dataBinding.llCoins.setVisible()
                    }

                    // The membership case and the fallback case both leave coin visibility to
                    // refreshCoinsVisibility.
                    EnhanceUtils.isMembershipActive() || EnhanceUtils.isSubscribeMembership() || EnhanceUtils.isChristmasMembership() -> {
                        fragment.dataBinding.ivDiscount.setGone()
                        fragment.refreshCoinsVisibility()
                    }

                    EnhanceUtils.isDiscountSubscriber() -> {
                        fragment.dataBinding.ivDiscount.setVisible()
                        fragment.dataBinding.tvPro.setGone()
                        fragment.dataBinding.llCoins.setGone()
                    }

                    else -> {
                        fragment.dataBinding.ivDiscount.setGone()
                        fragment.refreshCoinsVisibility()
                    }
                }
            }
            3 -> {
                fragment.dataBinding.cbLoading.setGone()
                // The value must be the tab collection. The tab list is filled and the loading
                // view hidden before the fragment is checked for being attached.
                fragment.tabAdapter.setList(value as Collection<Nothing>)
                try {
                    // The list setup is skipped when the fragment is detached, because
                    // requireActivity would throw. Any exception during setup is printed, and the
                    // readiness steps below still run.
                    if (fragment.isAdded) {
                        fragment.dataBinding.recyclerView.layoutManager =
                            LinearLayoutManager(fragment.requireActivity())
                        fragment.dataBinding.recyclerView.setItemViewCacheSize(30)
                        fragment.videoAdapter.setList(fragment.viewModel.modelList.value ?: ArrayList())
                        fragment.dataBinding.recyclerView.adapter =
                            fragment.videoAdapter
                        fragment.dataBinding.recyclerView.apply {
                            layoutManager = LinearLayoutManager(fragment.requireActivity())
                            setItemViewCacheSize(8)
                            adapter = fragment.videoAdapter
                            // The listener gets the layout manager that was just set, a
                            // RecyclerScrollHandler, and instances of this class for branch 5 (the
                            // default path) and branch 0.
                            val customScrollListener = CustomScrollListener(
                                0.65f, true, layoutManager as LinearLayoutManager,
                                RecyclerScrollHandler(fragment, 0),
                                AiVideoCallback(fragment, 5),
                                AiVideoCallback(fragment, 0),
                                VideoScrollCallback(0))
                            addOnScrollListener(customScrollListener)
                        }

                        fragment.videoAdapter.apply {
                            setList(fragment.viewModel.modelList.value)
                            addChildClickViewIds(R.id.text)
                            // A tap on a section's title selects that section's tab, as a tab tap does.
                            setOnItemChildClickListener { adapter, view, position ->
                                FragmentItemClickListener(fragment, 0).onItemClick(adapter, view, position)
                            }
                            setOnItemClickListener(ItemClickCallback(fragment))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // viewReady is set even if setup failed or was skipped. A tab event that was
                // queued before this point is applied once and then cleared.
                fragment.viewReady = true
                fragment.pendingEvent?.let { fragment.selectTabFromEvent(it) }
                fragment.pendingEvent = null
            }
            4 -> {
                // The loading indicator is hidden and viewReady is set only while a host activity
                // exists and is neither finishing nor destroyed; otherwise nothing changes.
                if (fragment.hostActivity != null) {
                    if (fragment.hostActivity?.isFinishing != true && fragment.hostActivity?.isDestroyed != true) {
                        fragment.dataBinding.cbLoading.setGone()
                        fragment.viewReady = true
                    }
                }
            }
            else -> {
                // The value is a list of outer row positions. For each row, the nested list's
                // visible child positions are computed and logged.
                val indexList = value as List<*>
                val videoAdapter = fragment.videoAdapter
                videoAdapter.apply {
                    try {
                        indexList.forEach { number ->
                            val position = (number as Number).toInt()
                            // Rows that are not currently bound give null here and are skipped.
                            val targetView = getViewByPosition(position, R.id.recycler_view)
                            if (targetView != null) {
                                val itemRecyclerView = targetView as RecyclerView
                                val visiblePositions = AppUseUtils.getVisibleChildPositions(0.85f, itemRecyclerView)
                                AppLogUtils.log("可见项目", "$position-----$visiblePositions")
                                (itemRecyclerView.adapter as? AiVideoItemAdapter)?.let { itemAdapter ->
                                    Handler(Looper.myLooper()!!).postDelayed(
                                        DeferredActionRunnable(visiblePositions, itemAdapter, position, 5),
                                        50L
                                    )
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}

/**
 * Hears the full set of video sections that the AI video list shows after a scroll. Kind 0, the
 * one FragmentAiVideo's list uses, logs the positions; playback follows the appeared and
 * disappeared sets that AiVideoCallback handles.
 */
class VideoScrollCallback(val kind: Int) : (List<Int>) -> Unit {
    override fun invoke(visiblePositions: List<Int>) {
        when (kind) {
            0 -> AppLogUtils.log("可见分类", visiblePositions.toString())
        }
    }
}

/**
 * A tap on a section of FragmentAiVideo's video list selects that section's tab, as a tap on the
 * tab itself would, and scrolls the tab strip to it.
 */
class ItemClickCallback(val fragment: FragmentAiVideo) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (fragment.tabAdapter.selectedPosition == position) return
        fragment.tabAdapter.selectedPosition = position
        fragment.tabAdapter.notifyDataSetChanged()
        fragment.dataBinding.recyclerTab.scrollToPositionSafe(position, true)
    }
}
