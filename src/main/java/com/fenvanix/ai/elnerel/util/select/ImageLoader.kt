/*
 * Loads an image source (a URL or path, a resource id, or nothing) into an ImageView through
 * Glide, with an optional placeholder and error drawable and a centre-inside or centre-crop fit.
 */
package com.fenvanix.ai.elnerel.util.select

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide

class ImageLoader {

    fun load(view: ImageView, data: Any?, holder: Drawable?, error: Drawable?, centerInside: Boolean, centerCrop: Boolean) {
        var request = Glide.with(view).load(data).placeholder(holder).error(error)
        if (centerInside) request = request.centerInside() else if (centerCrop) request = request.centerCrop()
        request.into(view)
    }

    companion object {
        @JvmStatic
        val instance: ImageLoader by lazy { ImageLoader() }
    }
}
