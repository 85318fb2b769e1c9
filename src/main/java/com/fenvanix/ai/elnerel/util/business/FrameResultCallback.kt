/*
 * Handles a picker result by taking the first item and opening AppNavigator.openPhotoFrame with
 * the stored title, hint title, path and frame list. Two report events keyed by aiType are logged
 * before navigating. Cancelling does nothing, and a null or empty result returns before any report
 * or navigation. The path is compressPath when it is non-empty; otherwise it is realPath.
 */
package com.fenvanix.ai.elnerel.util.business

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppNavigator

internal class FrameResultCallback(
    private val activity: FragmentActivity,
    private val aiType: Int,
    private val title: String,
    private val hintTitle: String,
    private val frameList: List<PhotoFrameBean>
) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() = Unit

    override fun onResult(
        result: ArrayList<LocalMedia>?
    ) {
        if (result.isNullOrEmpty()) return

        val media = result[0]
        val path = if (TextUtils.isEmpty(media.compressPath)) {
            media.realPath
        } else {
            media.compressPath
        }
        ReportHelper.reportEvent(activity, "photoconfirm_$aiType")
        ReportHelper.reportEvent(activity, "photoconfirm_all")
        AppNavigator.openPhotoFrame(
            activity,
            title,
            hintTitle,
            path,
            1,
            frameList
        )
    }
}
