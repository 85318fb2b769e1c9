/*
 * Reports the outcome of GestureCropImageView.cropAndSaveImage: the written file and the crop's
 * place and size in the source bitmap, or the failure.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop.callback

import android.net.Uri

interface BitmapCropCallback {
    fun onBitmapCropped(uri: Uri, offsetX: Int, offsetY: Int, imageWidth: Int, imageHeight: Int)

    fun onCropFailure(t: Throwable)
}
