/*
 * Function callback for an AiFilterItemAdapter row that receives a list of positions. Mode 0
 * passes them to startAnimations and any other mode to stopAnimations, in both cases with the
 * holder's layout position; the action label, a fixed tag and the list then go to AppHelpers.logWithValue.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.gms.internal.play_billing.AppHelpers

class FilterAnimationCallback(
    val filterAdapter: AiFilterItemAdapter,
    val holder: BaseDataBindingHolder<*>,
    val mode: Int
) : Function1<Any?, Unit> {
    override fun invoke(videoList: Any?) {
        // Casting null or a non-list argument throws here, before any adapter call.
        videoList as MutableList<Int>
        val action: String
        when (mode) {
            //开启动画
            0 -> {
                filterAdapter.startAnimations(holder.layoutPosition, videoList)
                action = "新增---"
            }
            else -> {
                filterAdapter.stopAnimations(holder.layoutPosition, videoList)
                action = "移除---"
            }
        }
        AppHelpers.logWithValue(action, "滤镜动画外层111", videoList)
    }
}
