/*
 * Handles item clicks in AiGroupSelectActivity's list: the clicked entry becomes the selected
 * media, the list is redrawn and the entry's image is loaded.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.chad.library.adapter4.BaseQuickAdapter
import com.luck.picture.lib.entity.LocalMedia

class AiGroupItemClickListener(val activity: AiGroupSelectActivity) :
    BaseQuickAdapter.OnItemClickListener<LocalMedia> {
    override fun onClick(adapter: BaseQuickAdapter<LocalMedia, *>, view: View, position: Int) {
        val media = adapter.items.getOrNull(position) ?: return
        activity.getAdapter().selectedMedia = media
        activity.getAdapter().notifyDataSetChanged()
        activity.loadMediaImage(media)
    }
}
