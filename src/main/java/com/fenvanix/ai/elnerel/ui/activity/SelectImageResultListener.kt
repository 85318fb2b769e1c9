/*
 * Takes images returned by the picture selector: the add adapter is removed from the helper and the
 * results are added to the adapter. The current preview stays if its path still matches an item;
 * otherwise the first returned image becomes the preview and selection. updateAddButton then
 * decides on the add tile.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener

class SelectImageResultListener(private val activity: AiGroupSelectActivity) : OnResultCallbackListener<LocalMedia> {
    override fun onResult(result: ArrayList<LocalMedia>) {
        // An empty result returns before anything changes, so the add tile and preview stay as
        // they were.
        if (result.isEmpty()) return
        activity.mQuickAdapterHelper.removeAdapter(activity.addAdapterLazy.value)
        activity.getAdapter().addAll(result)

        val path = activity.getAdapter().selectedMedia?.run {
            if (TextUtils.isEmpty(cutPath)) realPath else cutPath
        }
        // 找到路径与 path 匹配的项
        val matchItem = activity.getAdapter().items.firstOrNull { item ->
            (if (TextUtils.isEmpty(item.cutPath)) item.realPath ?: "" else item.cutPath ?: "") == path
        }
        // Item paths compare as crop path, else real path; with no prior selection the target path
        // is null and never matches, so the first new image is shown.
        if (matchItem == null) {
            val item = result[0]
            activity.loadMediaImage(item)
            activity.getAdapter().selectedMedia = item
            activity.getAdapter().notifyDataSetChanged()
        }
        activity.updateAddButton()
    }

    override fun onCancel() {

    }
}
