/*
 * Logs Drawable request outcomes under "GlideLoad", then throws NullPointerException from both the
 * failure and the success callback, so neither callback returns a Boolean to the request.
 */
package com.fenvanix.ai.elnerel.util

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * 矩形图监听器。
 */
class RectangleImageListener : RequestListener<Drawable> {
    /**
     * A null exception is logged as the text null after the colon.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        AppLogUtils.log("GlideLoad", "加载失败: ${e?.message}")
        e?.message
        throw NullPointerException()
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        AppLogUtils.log("GlideLoad", "加载成功")

        throw NullPointerException()
    }
}
