/*
 * Logs Bitmap request outcomes under "GlideLoad" with rounded-image log texts, then throws
 * NullPointerException from both callbacks, in the same shape as RectangleBitmapListener.
 */
package com.fenvanix.ai.elnerel.util

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 圆角图监听器。
 */
class RoundedCornerBitmapListener : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        // A null exception is logged as the text null after the colon.
        AppLogUtils.log("GlideLoad", "圆角图加载失败: ${e?.message}")
        e?.message
        throw NullPointerException()
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        AppLogUtils.log("GlideLoad", "圆角图加载成功")
        throw NullPointerException()
    }
}
