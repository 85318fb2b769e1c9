/*
 * Fills an Intent with fixed extras (no ad failure, origin task_over_to_vip, retry true) plus the
 * home bean's AI type, which falls back to 1 when the bean is null.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

private class VipJumpParamsSetter(activity: TaskProcessingActivity) : (Intent) -> Unit {
    private var activity: TaskProcessingActivity? = null

    init {
        this.activity = activity
    }

    override fun invoke(intent: Intent) {
        intent.putExtra("jump_boolean", false)
        intent.putExtra("jump_from_where", "task_over_to_vip")
        intent.putExtra("jump_is_retry", true)
        intent.putExtra("jump_ai_type", activity?.mHomeListBean?.aiType ?: 1)
    }
}
