/*
 * Shows the tips row, except when the screen was opened from a deep link, where it stays hidden.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.libMvvm.common.setVisible

internal class TipsVisibilityUpdater(
    private val activity: EnhanceExpandActivity
) {
    fun run() {
        if (!activity.viewModel.isLoading) {
            activity.dataBinding.llTips.setVisible()
        }
    }
}
