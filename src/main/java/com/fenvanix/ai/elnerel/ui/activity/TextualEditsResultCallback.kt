/*
 * Reacts to zoom changes on the two photo views of TextualEditsResultActivity and to the result of
 * a launched activity. For scale events, mode picks which photo view is read: 0 reads photoViewA
 * and any other value reads photoViewB. The same instance also serves as the activity-result
 * callback, where mode is not read.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.fenvanix.ai.elnerel.photoView.OnScaleChangedListener
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class TextualEditsResultCallback(
    val activity: TextualEditsResultActivity,
    val mode: Int
) : OnScaleChangedListener, ActivityResultCallback<Any> {
    // 缩放接近 1 时隐藏还原按钮并显示其他按钮，否则相反
    override fun onScaleChanged() {
        when (mode) {
            0 -> {
                val scale = activity.dataBinding.photoViewA.scale
                // The open interval from 0.99 to 1.01 absorbs rounding. A scale of 1.005 counts as
                // unscaled and shows compare, share and report, while 1.02 or 0.98 shows only the
                // rescale button.
                if (scale.toDouble() > 0.99 && scale.toDouble() < 1.01) {
                    activity.dataBinding.ivReScale.setGone()
                    activity.dataBinding.ivCompare.setVisible()
                    activity.dataBinding.ivShare.setVisible()
                    activity.dataBinding.ivReport.setVisible()
                } else {
                    activity.dataBinding.ivReScale.setVisible()
                    activity.dataBinding.ivCompare.setGone()
                    activity.dataBinding.ivShare.setGone()
                    activity.dataBinding.ivReport.setGone()
                }
            }

            else -> {
                val scale = activity.dataBinding.photoViewB.scale
                if (scale.toDouble() > 0.99 && scale.toDouble() < 1.01) {
                    activity.dataBinding.ivReScale.setGone()
                    // Here compare is made INVISIBLE rather than visible, so it keeps its place in
                    // the layout without being shown.
                    activity.dataBinding.ivCompare.visibility = View.INVISIBLE
                    activity.dataBinding.ivShare.setVisible()
                    activity.dataBinding.ivReport.setVisible()
                } else {
                    activity.dataBinding.ivReScale.setVisible()
                    activity.dataBinding.ivCompare.setGone()
                    activity.dataBinding.ivShare.setGone()
                    activity.dataBinding.ivReport.setGone()
                }
            }
        }
    }


    override fun onActivityResult(result: Any) {
        val activityResult = result as ActivityResult
        // A result with no data Intent does nothing.
        activityResult.data?.let {
            // A missing jump_from_where extra reads as 0. The album permission is requested only
            // when that source counts as a subscription download and the user is a current VIP,
            // and it is skipped if downloadUtils is null.
            if (EnhanceUtils.isSubscribeDownloadSource(
                    it.getIntExtra(
                        "jump_from_where",
                        0
                    )
                )
            ) {
                if (AppLocalDataUtils.isCurrentVip()) {
                    activity.downloadUtils?.requestAlbumPermission()
                }
            }
        }
    }

}
