/*
 * Handles Drawable request results by throwing NullPointerException from both callbacks; only the
 * success path logs under "GlideLoad" first.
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
class RectangleImageSuccessLogListener : RequestListener<Drawable> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        // Nothing is logged before this throw, unlike the other listeners' failure paths.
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
