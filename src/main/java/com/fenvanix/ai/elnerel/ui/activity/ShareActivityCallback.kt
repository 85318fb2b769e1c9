/*
 * A no-argument callback: action 0 shows the download-saved toast on ShareActivity, and any other
 * action shows the prompt dialog with false.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.showToast

class ShareActivityCallback(val activity: ShareActivity, val action: Int) :
    () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> with(activity as ShareActivity) {
                showToast(getString(R.string.download_saved_successfully))
            }

            else -> with(activity as ShareActivity) {
                AppDialogUtils.showPromptDialog(
                    activity,
                    false
                )

            }
        }

    }
}
