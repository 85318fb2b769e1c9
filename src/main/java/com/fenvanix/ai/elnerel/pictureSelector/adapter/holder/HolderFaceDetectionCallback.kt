/*
 * Decides whether a tile may proceed after face detection. On an accepted result it either toggles
 * selection in place with refreshSelection or forwards to itemClickListener.onItemClick, depending
 * on refreshOnly. On a rejected count or a detection error it shows the funType tip instead. Both
 * outcomes dismiss the loading dialog.
 */
package com.fenvanix.ai.elnerel.pictureSelector.adapter.holder

import com.darwin.viola.still.model.FaceDetectionError
import com.darwin.viola.still.model.Result
import com.fenvanix.ai.elnerel.callback.FaceDetectionCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.luck.picture.lib.dialog.PictureLoadingDialog
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.ToastViewUtils
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils

/**
 * Face-detection callback for a media tile holder.
 */
internal class HolderFaceDetectionCallback(
    private val holder: BaseRecyclerMediaHolder,
    private val dialog: PictureLoadingDialog,
    private val refreshOnly: Boolean,
    private val position: Int,
    private val media: LocalMedia
) : FaceDetectionCallback {

    override fun onError(error: FaceDetectionError, detail: String) {
        dialog.dismiss()
        // For AI_FUN_NO_FACE a detection error does not block: the tile proceeds as if detection
        // had passed.
        if (holder.config.funType == EnumAIFunType.AI_FUN_NO_FACE.value) {
            if (refreshOnly) {
                holder.refreshSelection(position, media)
            } else {
                holder.itemClickListener.onItemClick(position, media)
            }
        } else {
            val tip: String = ImageSelectUtils.getFunTypeTip(holder.config.funType)
            ToastViewUtils.showCustomToast(holder.context, tip, null)
            AppLogUtils.log("人脸检测位置", "检测失败:::$detail---${error.message}")
        }
    }

    override fun onResult(result: Result) {
        val faceCount: Int = result.a
        // isFaceCountMatch judges faceCount against the configured funType; a mismatch shows that
        // funType's tip toast.
        if (ImageSelectUtils.isFaceCountMatch(holder.config.funType, faceCount)) {
            if (refreshOnly) {
                holder.refreshSelection(position, media)
            } else {
                holder.itemClickListener.onItemClick(position, media)
            }
            AppLogUtils.log("转换人脸检测", "检测到人脸个数--$faceCount")
        } else {
            val tip: String = ImageSelectUtils.getFunTypeTip(holder.config.funType)
            ToastViewUtils.showCustomToast(holder.context, tip, null)
            AppLogUtils.log("转换人脸检测", "检测失败")
        }
        // The dialog is dismissed here only after the tile has been handled, whereas onError
        // dismisses it first.
        dialog.dismiss()
    }
}
