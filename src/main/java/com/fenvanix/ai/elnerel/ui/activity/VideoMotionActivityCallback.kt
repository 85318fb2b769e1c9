/*
 * A single-argument callback whose action picks the work done on VideoMotionActivity with the
 * value passed in. Actions 0 and 1 hand a list to the adapter and log it. Action 2 sets up the
 * horizontal list and wires new action-0 and action-1 instances into its scroll listener. Action 3
 * opens the paywall when given true. Any other action hides loading and updates the coins button.
 * The expected type of p0 depends on the action, and the casts throw at run time if another type
 * arrives.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityVideoMotionBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.viewModel.VideoMotionViewModel
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.view.HorizontalScrollListener

class VideoMotionActivityCallback(val activity: VideoMotionActivity, val action: Int) :
    (Any?) -> Unit {
    override fun invoke(p0: Any?) {
        when (action) {
            // The cast requires p0 to be a MutableList. Its element type is not checked by the
            // cast.
            0 -> with(activity as VideoMotionActivity) {
                // 新增
                adapter.G(p0 as MutableList<SplashAiAdapterBean>)
                AppLogUtils.log("Sora操作页", "新增:${p0}")
            }

            1 -> with(activity as VideoMotionActivity) {
                // 移除
                adapter.H(p0 as MutableList<SplashAiAdapterBean>)
                AppLogUtils.log("Sora操作页", "移除:${p0}")
            }

            2 -> with(activity as VideoMotionActivity) {
                // The same layoutManager instance goes to both the RecyclerView and
                // HorizontalScrollListener.
                val layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)

                (dataBinding as ActivityVideoMotionBinding).recyclerView.setItemViewCacheSize(30)
                (dataBinding as ActivityVideoMotionBinding).recyclerView.setupRecyclerView(
                    layoutManager,
                    adapter
                )
                (dataBinding as ActivityVideoMotionBinding).recyclerView.addItemDecoration(
                    SpacingItemDecoration(
                        (resources.getDimensionPixelOffset(R.dimen.dp_35)),
                        resources.getDimensionPixelOffset(R.dimen.dp_41)
                    )
                )
                // Adapter data comes from the view model's enhanceInfoList. The scroll listener's
                // middle two callbacks are new instances with actions 0 and 1, and its outer two
                // are empty lambdas.
                adapter.setList((viewModel as VideoMotionViewModel).enhanceInfoList)
                (dataBinding as ActivityVideoMotionBinding).recyclerView.addOnScrollListener(
                    HorizontalScrollListener(
                        true,
                        false,
                        // 水平布局管理器
                        layoutManager,
                        {},
                        VideoMotionActivityCallback(activity, 0),
                        VideoMotionActivityCallback(activity, 1),
                        {}
                    )
                )
                adapter.addChildClickViewIds(R.id.item_root, R.id.top_text)
                // An ActivityDispatchListener with selector 19 and this activity is assigned to
                // adapter.p.
                adapter.setOnItemChildClickListener(ActivityDispatchListener(
                    19,
                    activity
                ))
            }

            3 -> with(activity as VideoMotionActivity) {
                // Only true opens the paywall; false does nothing, and a non-Boolean p0 throws on
                // the cast.
                if (p0 as Boolean) {
                    ReportUtils.k(
                        "mc_input_sparks_purchase_click", null, 6
                    )
                    // aiType falls back to -1 when enhanceInfo is null. Both isFromVipSource and
                    // isNeedFinish are passed as true.
                    AppIntentUtils.openPaywall(
                        activity,
                        enum = EnumPurchaseSource.SUBSCRIBE_COINS_VIEW.value,
                        enum1 = EnumPurchaseSource.PURCHASE_COINS_VIEW.value,
                        aiType = (viewModel as VideoMotionViewModel).enhanceInfo?.aiType
                            ?: -1,
                        isFromVipSource = true,
                        isNeedFinish = true
                    )
                }
            }

            else -> with(activity as VideoMotionActivity) {
                (dataBinding as ActivityVideoMotionBinding).loadingView.setGone()
                // A null p0 writes the generate label followed by two spaces and 0. Any non-null
                // value, whatever its type, goes to refreshCoinsButton instead.
                if (p0 == null) {
                    (dataBinding as ActivityVideoMotionBinding).coinsButton.text = getString(
                        R.string.generate
                    ) + "  ${0}"
                } else {
                    refreshCoinsButton()
                }
            }
        }

    }
}
