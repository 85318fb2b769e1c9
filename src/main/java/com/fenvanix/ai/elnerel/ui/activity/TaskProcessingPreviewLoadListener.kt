/*
 * Logs Glide load results for preloaded pictures and stamps the activity's timing fields when a
 * full-size picture arrives. Both callbacks return false, so Glide still hands the result or the
 * error on to the target as usual.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.util.AppLogUtils

// 监听预览图加载回调
class TaskProcessingPreviewLoadListener(
    private val isFaceImage: Boolean,
    private val isOriginalImage: Boolean,
    private val activity: TaskProcessingActivity
) : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        AppLogUtils.log("预加载图片", "预加载失败")
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Face pictures are only logged; timestamps are kept for the main original and enhanced
        // pictures alone.
        if (isFaceImage) {
            AppLogUtils.log("预加载图片", "小脸图片加载成功--不记录时间")
        } else {
            if (isOriginalImage) {
                activity.backPreloadTime = System.currentTimeMillis()
                // The logged duration is meaningful only if frontPreloadTime was stamped when the
                // original's load began; for example, start 1200 and ready 1850 log 650.
                AppLogUtils.log(
                    "预加载图片",
                    "原图预加载时间:::${activity.backPreloadTime - activity.frontPreloadTime}"
                )

            } else {
                activity.nextPreloadTime = System.currentTimeMillis()
                AppLogUtils.log(
                    "预加载图片",
                    "增强图预加载时间:::${activity.nextPreloadTime - activity.lastPreloadTime}"
                )
            }
        }

        return false
    }
}
