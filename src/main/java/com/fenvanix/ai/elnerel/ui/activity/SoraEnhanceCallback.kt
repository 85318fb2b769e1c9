/*
 * Runs one of several reactions on the Sora enhance screen, chosen by the kind given at
 * construction, so one function type can serve as every observer and list callback the activity
 * needs. Kind 0 sets up the horizontal enhance list, and in doing so creates kinds 3 and 4 as the
 * scroll listener's hooks for items that come into and leave view, so those kinds only run after
 * kind 0. Kind 1 opens the paywall on true. Kind 2 hides a view and shows the result once a count
 * bean arrives. Any other kind releases videos for items that left view.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.HorizontalScrollListener

class SoraEnhanceCallback(
    private val activity: SoraEnhanceActivity,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> with(activity) {
                val manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                // Keeps up to 30 off-screen item views attached, so scrolling back reuses them
                // without rebinding.
                binding.recyclerEnhance.setItemViewCacheSize(30)
                binding.recyclerEnhance.setupRecyclerView(manager, soraAdapter)
                // The second argument is the dp_40 dimension, converted to whole pixels by
                // getDimensionPixelOffset.
                binding.recyclerEnhance.addItemDecoration(
                    SpacingItemDecoration(
                        0,
                        resources.getDimensionPixelOffset(R.dimen.dp_40),
                    ),
                )
                soraAdapter.setList(viewModel.pendingMedia)
                // The listener gets the same manager the list uses. The two SoraEnhanceCallback
                // instances built here are kinds 3 and 4, which receive the lists of items shown
                // and hidden.
                binding.recyclerEnhance.addOnScrollListener(
                    HorizontalScrollListener(
                        true,
                        false,
                        manager,
                        ListScrollCallback(6),
                        SoraEnhanceCallback(activity, 3),
                        SoraEnhanceCallback(activity, 4),
                        ListRangeCallback(16),
                    ),
                )
                soraAdapter.addChildClickViewIds(2131363936)
                soraAdapter.setOnItemChildClickListener(SoraEnhanceItemClickListener(activity, 1))
            }

            // The unchecked cast means a null or non-Boolean payload throws, so this kind must
            // observe a Boolean source. False does nothing.
            1 -> if (it as Boolean) {
                // When no enhance info is loaded, the AI type argument falls back to -1.
                AppIntentUtils.openPaywall(
                    activity,
                    EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value,
                    EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                    activity.viewModel.enhanceInfo?.aiType ?: -1,
                    null,
                    null,
                    true,
                    null,
                    true,
                )
            }

            2 -> with(activity) {
                // The clv view is hidden for every payload, null included. Only a non-null count
                // bean leads to showResult.
                binding.clv.setGone()
                if ((it as EnhanceCountInfoBean?) != null) {
                    showResult()
                }
            }

            3 -> {
                // Looper.myLooper() is non-null-asserted, so this kind must run on a thread that
                // has a looper, such as the main thread.
                val list = it as List<*>
                val adapter = activity.soraAdapter
                // Start the newly visible items after a short delay
                Handler(Looper.myLooper()!!).postDelayed({
                    adapter.playVisibleVideos(list)
                }, 50L)
                AppLogUtils.log("Sora操作页", "新增:$list")
            }

            else -> {
                val list = it as List<*>
                // Runs at once, unlike kind 3, so players for hidden items are released without a
                // delay.
                activity.soraAdapter.releaseHiddenVideos(list)
                AppLogUtils.log("Sora操作页", "移除:$list")
            }
        }
    }
}
