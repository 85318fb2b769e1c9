/*
 * Serves TaskProcessingActivity as a one-argument callback chosen by type. Type 0 adds navigation
 * extras to an outgoing Intent: the origin, the AI type, and style ids resolved from the current
 * enhance info. Any other type receives a failure flag. It closes the activity when the origin
 * allows no retry or when every image in the list has failed.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils

internal class TaskProcessingUpdater(
    private val type: Int, private val fromWhere: Int, private val activity: TaskProcessingActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (type) {
            0 -> {
                val intent = p1 as Intent
                // Extras are written into the caller's Intent in place, so this must run before
                // that intent is started.
                intent.putExtra("jump_boolean", false)
                intent.putExtra("jump_from_where", fromWhere)
                intent.putExtra("jump_ai_type", activity.viewModel.aiType)
                intent.putExtra(
                    "jump_style_id",
                    ReportParamsUtils.resolveStyleId(activity.viewModel.enhanceInfo)
                )
                intent.putExtra("jump_portrait_styleId",ReportParamsUtils.resolvePortraitOrStyleId(activity.viewModel.enhanceInfo))
            }

            else -> {
                val isFailed = p1 as Boolean
                if (activity.isSingleTaskType(fromWhere)) {
                    activity.finish()
                    return
                }

                // Only sizes are compared, so with 3 images the page closes once failedList holds
                // 3 entries, and repeated entries would count toward that total.
                if (activity.viewModel.failedList.size == activity.enhanceImageList.size) {
                    activity.finish()
                    return
                }
            }
        }
    }
}
