/*
 * Takes the first picked video, reports two events keyed by aiType and opens
 * AppNavigator.openProProcess with the bean and the chosen path. onCancel finishes the activity
 * only when isFinish is true; onResult never finishes it. A null or empty result returns before
 * any report. The path is compressPath unless that is null or empty, in which case it is realPath.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppNavigator

internal class VideoResultCallback(
    private val activity: FragmentActivity,
    private val aiType: Int,
    private val bean: HomeListBean,
    private val isFinish: Boolean
) : OnResultCallbackListener<LocalMedia> {
    override fun onCancel() {
        if (isFinish) {
            activity.finish()
        }
    }

    override fun onResult(
        result: ArrayList<LocalMedia>?
    ) {
        if (result.isNullOrEmpty()) return

        ReportHelper.reportEvent(activity, "photoconfirm_" + aiType)
        ReportHelper.reportEvent(activity, "photoconfirm_all")
        val media = result[0]
        val path = if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath
        AppNavigator.openProProcess(activity, bean, path)
    }
}
