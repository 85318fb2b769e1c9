/*
 * Glide listener for the enhanced image on the detail screen. Each outcome sets the activity's
 * enhanceLoaded flag and calls onImageLoaded(false); false marks the enhanced side, while the
 * original-image listener passes true. Both callbacks then report a duration event and an
 * image-loading record. Every callback returns false, so Glide still delivers the drawable or
 * error to its target as usual.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppImageUtils

internal class EnhanceImageLoadListener(
    private val activity: ImageDetailActivity,
    private val startTime: Long,
    private val imageInfo: ImageInfoBean
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Skips all state changes and reporting once the activity is finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.enhanceLoaded = false
            activity.onImageLoaded(false)
            // Elapsed time from the request start given at construction: a start of 1000 ms and a
            // callback at 1750 ms give 750.
            val duration = System.currentTimeMillis() - startTime
            AppImageUtils.reportDuration(duration, "detail_enhance_download_failed")
            // The elapsed time is combined with the activity's enhanceStartTime and enhanceEndTime
            // to give the step duration.
            val totalDuration = activity.calcDuration(duration, activity.enhanceStartTime, activity.enhanceEndTime)
            // Step 2 records a failure and pictureType 2 the enhanced image; toString turns a
            // missing exception or message into the text "null".
            activity.reportImageLoading(
                1,
                "",
                2,
                imageInfo.enhancePicUrl.orEmpty(),
                2,
                totalDuration,
                duration,
                e?.message.toString()
            )
        }
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        // The layout is fitted to the photo view's display rect before the loaded flag is set;
        // with no rect yet, no adjustment is made.
        activity.getDataBinding().photoView.displayRect?.let { rect -> activity.adjustLayoutToRect(rect) }
        activity.enhanceLoaded = true
        activity.onImageLoaded(false)
        val duration = System.currentTimeMillis() - startTime
        AppImageUtils.reportDuration(duration, "detail_enhance_download_finish")
        val totalDuration = activity.calcDuration(duration, activity.enhanceStartTime, activity.enhanceEndTime)
        activity.reportImageLoading(
            1,
            "",
            2,
            imageInfo.enhancePicUrl.orEmpty(),
            1,
            totalDuration,
            duration,
            ""
        )
        return false
    }
}
