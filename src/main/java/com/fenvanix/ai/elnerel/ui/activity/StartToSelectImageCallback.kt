/*
 * Receives the picker's result and writes the chosen image back into ImageToVideoActivity's path
 * fields and views. Each item's path is the compressed path, else the real path, else the cut
 * path. selectFaceMode 1 fills the left side, 2 the right side, and any other value the
 * single-image panel. Afterwards it decides whether llSwitch is shown, using autoSwitch as
 * captured when the picker opened.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/**
 * 图片选择结果回调
 *
 * @property selectFaceMode 选择人脸模式
 * @property activity 图片转换活动
 * @property autoSwitch 自动切换
 */
class StartToSelectImageCallback(
    private val selectFaceMode: Int,
    private val activity: ImageToVideoActivity,
    private val autoSwitch: Boolean,
) :
    OnResultCallbackListener<LocalMedia> {
    /**
     * Cancelling changes nothing; existing paths and views stay as they were.
     */
    override fun onCancel() {

    }

    override fun onResult(result: ArrayList<LocalMedia>?) {
        // A null or empty result returns before any state changes.
        if (result.isNullOrEmpty()) return

        if (result.count() == 1) {
            val media = result[0]
            var imagePath =
                if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath
            if (imagePath.isNullOrEmpty()) {
                imagePath = media.cutPath
            }

            // In single mode singlePath is set whatever selectFaceMode is, and startTask later
            // reads it.
            if (activity.mediaMode == "1") {
                activity.singlePath = imagePath
            }
            // 根据选择人脸模式加载图片
            when (selectFaceMode) {
                1 -> {
                    activity.leftPath = imagePath!!

                    activity.dataBinding.ivRetryMother.setVisible()
                    activity.dataBinding.ivAdd1.setGone()
                    activity.loadLeftImage()
                }

                2 -> {
                    activity.rightPath = imagePath!!
                    activity.dataBinding.ivRetryFather.setVisible()
                    activity.dataBinding.ivAdd2.setGone()
                    activity.loadRightImage()
                }

                else -> {
                    // Mode 3 also stores the path in leftPath, then clears ivSingle before loading
                    // the new image into it with 8dp corners.
                    activity.leftPath = imagePath!!
                    activity.dataBinding.ivRetrySingle.setVisible()

                    activity.dataBinding.rlSingleAdd.setGone()
                    activity.dataBinding.ivSingle.setVisible()
                    activity.dataBinding.ivSingle.setImageBitmap(null)
                    activity.dataBinding.ivSingle.setImageDrawable(null)


                    AppImageUtils.loadRoundedCornersImage(
                        activity,
                        imagePath,
                        activity.dataBinding.ivSingle,
                        activity.resources.getDimensionPixelSize(R.dimen._8dp)
                    )


                }
            }
        } else {
            // 批量选择
            var mode = 0
            // With several items the first goes left and every later one goes right, so with three
            // items the third replaces the second.
            for (media in result) {
                var mediaPath =
                    if (media.compressPath.isNullOrEmpty()) media.realPath else media.compressPath
                if (mediaPath.isNullOrEmpty()) {
                    mediaPath = media.cutPath

                }

                if (mode == 0) {
                    activity.leftPath = mediaPath!!
                    activity.dataBinding.ivRetryMother.setVisible()
                    activity.dataBinding.ivAdd1.setGone()
                    activity.loadLeftImage()

                } else {
                    activity.rightPath = mediaPath!!
                    activity.dataBinding.ivRetryFather.setVisible()
                    activity.dataBinding.ivAdd2.setGone()
                    activity.loadRightImage()

                }
                mode++
            }

        }





        // Single mode never shows the swap control.
        if(activity.mediaMode=="1"){
            activity.dataBinding.llSwitch.visibility = View.INVISIBLE
            return
        }


        // The swap control appears only when both sides are filled and no images were selected at
        // the moment the picker opened.
        if (autoSwitch || (TextUtils.isEmpty(activity.leftPath) || TextUtils.isEmpty(activity.rightPath))) {
            activity.dataBinding.llSwitch.visibility = View.INVISIBLE
        } else {
            activity.dataBinding.llSwitch.setVisible()

        }

    }
}
