/*
 * Glide callback that passes a decoded bitmap to a CurveImageView, storing it, wrapping it in a
 * new GPUImage and showing it as the unfiltered original. Both callbacks return false, so Glide
 * still completes its normal handling of the target.
 */
package com.fenvanix.ai.elnerel.view.local

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.util.AppLogUtils
import jp.co.cyberagent.android.gpuimage.GPUImage

class InitBitmapRequestListener(private val view: CurveImageView) : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean,
    ): Boolean {
        // On failure the view's bitmap and gpuImage are left untouched, so curve edits keep
        // skipping rendering.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean {
        val originBitmap = resource
        // Logs width, height and aspect ratio; a 1080 by 1920 bitmap logs 0.5625.
        AppLogUtils.log("编辑图片",
            "bitmap的大小为:" + originBitmap.width + "/" + originBitmap.height + "=" + originBitmap.width
                .toFloat() / originBitmap.height)
        view.bitmap = originBitmap
        // A fresh GPUImage is created on every successful load, replacing any earlier one.
        view.gpuImage = GPUImage(view.context)
        view.gpuImage?.setImage(view.bitmap)
        view.mDataBind.originalPhoto.setImageBitmap(view.bitmap)
        view.mDataBind.adjustedPhoto.setOtherImage(view.mDataBind.originalPhoto)
        view.mDataBind.originalPhoto.setZoomable(false)
        return false
    }
}

/** The name the detail screen gives this listener. */
typealias CurveInitBitmapCallback = InitBitmapRequestListener
