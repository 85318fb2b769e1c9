/*
 * Writes retry-jump extras into an Intent: the ads-failed flag, the origin string and the AI type.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent

private class RetryJumpParamsSetter(
    isAdsFailed: Boolean,
    fromWhere: String,
    activity: TaskProcessingActivity
) : (Intent) -> Unit {
    private var activity: TaskProcessingActivity? = null
    private var isAdsFailed = false
    private var fromWhere = ""

    init {
        this.isAdsFailed = isAdsFailed
        this.fromWhere = fromWhere
        this.activity = activity
    }

    /**
     * The AI type is read from the view model when invoked, not at construction.
     */
    override fun invoke(intent: Intent) {
        intent.putExtra("jump_boolean", isAdsFailed)
        intent.putExtra("jump_from_where", fromWhere)
        // AI type defaults to 1 without a feature.
        intent.putExtra("jump_ai_type", activity?.viewModel?.getAiType() ?: 1)
    }
}
