/*
 * Serves as a no-argument callback that makes the permission area of an ImageSelectView visible.
 * Both mode branches have the same effect.
 */
package com.fenvanix.ai.elnerel.view

import android.view.View
import com.fenvanix.libMvvm.common.setVisible

class PermissionToggleTask(
    private val imageSelectView: ImageSelectView,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                imageSelectView.mDataBind.llPermission.visibility = View.VISIBLE
            }

            else -> {
                imageSelectView.mDataBind.llPermission.setVisible()
            }
        }
    }
}
