/*
 * Handles child clicks in AiGroupSelectActivity's list. When the adapter's items hold exactly one
 * entry, a confirmation dialog is shown with an AiGroupSelectAction of id 3. Otherwise removeAt(position)
 * is called and, if items still has entries, the first entry becomes the selected media, is redrawn
 * and has its image loaded.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppDialogUtils

class AiGroupItemChildClickListener(val activity: AiGroupSelectActivity) :
    BaseQuickAdapter.OnItemChildClickListener<LocalMedia> {
    override fun onItemClick(
        adapter: BaseQuickAdapter<LocalMedia, *>,
        view: View,
        position: Int
    ) {
        // A one-entry list always goes through the dialog and skips updateAddButton.
        if (activity.getAdapter().items.size == 1) {
            val name = activity.getString(R.string.dialog_ai_group_last_delete_title)
            val msg = activity.getString(R.string.dialog_ai_group_last_delete_message)
            val button = activity.getString(R.string.dialog_ai_group_last_delete_button)
            AppDialogUtils.showCustomConfirmDialog(
                activity,
                name,
                msg,
                button,
                AiGroupSelectAction(
                    activity,
                    3
                ),
                {},
                true
            )
        } else {
            activity.getAdapter().removeAt(position)
            if (activity.getAdapter().items.isNotEmpty()) {
                val groupAdapter = activity.getAdapter()
                // The first remaining entry is selected no matter which position was clicked.
                groupAdapter.selectedMedia = activity.getAdapter().items[0]
                groupAdapter.notifyDataSetChanged()
                activity.loadMediaImage(activity.getAdapter().items[0])
            }
            // Runs even when items ended up empty.
            activity.updateAddButton()
        }
    }
}
