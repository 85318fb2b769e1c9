/*
 * Glide listener for the original image, the counterpart of the enhanced-image listener. It calls
 * onImageLoaded(true), reports pictureType 1, and uses originStartTime and originEndTime. Unlike
 * that listener, on success it places the drawable into a view itself and reports no duration
 * event. A failure reports imageInfo.originPicUrl, while a success reports the picUrl passed in.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppImageUtils

internal class OriginImageLoadListener(
    private val activity: ImageDetailActivity,
    private val startTime: Long,
    private val imageInfo: ImageInfoBean,
    private val picUrl: String?
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Does nothing once the activity is destroyed or finishing; returning false still lets
        // Glide handle the error.
        if (activity.isDestroyed || activity.isFinishing) return false
        activity.originLoaded = false
        activity.onImageLoaded(true)
        val duration = System.currentTimeMillis() - startTime
        AppImageUtils.reportDuration(duration, "detail_origin_download_failed")
        val totalDuration = activity.calcDuration(duration, activity.originStartTime, activity.originEndTime)
        activity.reportImageLoading(
            1,
            "",
            1,
            imageInfo.originPicUrl.orEmpty(),
            2,
            totalDuration,
            duration,
            e?.message ?: "加载失败"
        )
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (activity.isDestroyed || activity.isFinishing) return false
        val dataBinding = activity.getDataBinding()
        // aiType 59 shows the drawable in deleteImage; every other type shows it in
        // previewPhotoView with zoom turned off.
        if (imageInfo.aiType == 59) {
            dataBinding.deleteImage.setImageDrawable(resource)
        } else {
            dataBinding.previewPhotoView.setImageDrawable(resource)
            dataBinding.previewPhotoView.setZoomable(false)
        }
        // The layout follows previewPhotoView's display rect even for type 59, where the drawable
        // went to deleteImage.
        dataBinding.previewPhotoView.displayRect?.let { rect -> activity.adjustLayoutToRect(rect) }
        activity.originLoaded = true
        activity.onImageLoaded(true)
        val duration = System.currentTimeMillis() - startTime
        val totalDuration = activity.calcDuration(duration, activity.originStartTime, activity.originEndTime)
        activity.reportImageLoading(
            1,
            "",
            1,
            picUrl.orEmpty(),
            1,
            totalDuration,
            duration,
            ""
        )
        // Returning false also lets Glide deliver the drawable to the request's own target after
        // the manual set above.
        return false
    }
}
