/*
 * Serves as a no-argument callback that shows the prompt dialog on the given activity and reveals
 * the permission area in an ImageSelectView. Both mode branches do the same two steps.
 */
package com.fenvanix.ai.elnerel.view

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.libMvvm.common.setVisible

class PermissionVisibilityTask(
    private val mode: Int, private val activity: FragmentActivity,
    private val imageSelectView: ImageSelectView
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                AppDialogUtils.showPromptDialog(activity, false)
                imageSelectView.mDataBind.llPermission.setVisible()
            }

            else -> {
                AppDialogUtils.showPromptDialog(activity, false)
                imageSelectView.mDataBind.llPermission.visibility = View.VISIBLE
            }
        }
    }
}
