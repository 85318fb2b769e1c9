/*
 * Handles child clicks in AiGroupSelectActivity's list. When the adapter's h() holds exactly one
 * entry, a confirmation dialog is shown with an AiGroupSelectAction of id 3. Otherwise o(position)
 * is called and, if h() still has entries, the first entry becomes the selected media, is redrawn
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
    override fun b(
        adapter: BaseQuickAdapter<LocalMedia, *>,
        view: View,
        position: Int
    ) {
        val i = AiGroupSelectActivity.DEFAULT_INDEX
        // A one-entry list always goes through the dialog and skips updateAddButton.
        if (activity.adapter.h().size == 1) {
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
            activity.adapter.o(position)
            if (activity.adapter.h().isNotEmpty()) {
                val groupAdapter = activity.adapter
                // The first remaining entry is selected no matter which position was clicked.
                groupAdapter.selectedMedia = activity.adapter.h()[0]
                groupAdapter.notifyDataSetChanged()
                activity.loadMediaImage(activity.adapter.h()[0])
            }
            // Runs even when h() ended up empty.
            activity.updateAddButton()
        }
    }
}
