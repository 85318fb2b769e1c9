/*
 * Declares the image engine for the picture selector. Its companion provides a check that a
 * Context's Activity is still alive before anything is loaded into it.
 */
package com.fenvanix.ai.elnerel.util.select

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * 默认的图片加载引擎
 */
class GlideEngine : ImageEngine {
    companion object {
         var instance: GlideEngine? = null

        /**
         * Context 是否可用，Activity是否已释放
         */
        fun isContextValid(context: Context?): Boolean {
            // Returns true for a null context, an application context, and a wrapper whose base is
            // not an Activity. Only one level of ContextWrapper is unwrapped, so a wrapper around
            // another wrapper around a dead Activity still returns true.
            var isContextDestroyed = false
            if (context is Activity) {
                isContextDestroyed = (context.isFinishing || context.isDestroyed)
            } else if (context is ContextWrapper) {
                if (context.baseContext is Activity) {
                    val activity = context.baseContext as Activity
                    isContextDestroyed = (activity.isFinishing || activity.isDestroyed)
                }
            }
            // 已销毁返回 false
            return !isContextDestroyed
        }
    }

    override fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (!isContextValid(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    /** Loads at no more than maxWidth by maxHeight pixels. */
    override fun loadImage(context: Context, imageView: ImageView, url: String?, maxWidth: Int, maxHeight: Int) {
        if (!isContextValid(context)) return
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String?, imageView: ImageView) = loadGridImage(context, url, imageView)

    /** Grid cells are small squares: centre-cropped at 200 pixels. */
    override fun loadGridImage(context: Context, url: String?, imageView: ImageView) {
        if (!isContextValid(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (isContextValid(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (isContextValid(context)) Glide.with(context).resumeRequests()
    }
}
