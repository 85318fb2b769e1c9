/*
 * Binds layout attributes to an ImageView by forwarding them to ImageLoader.instance; requireAll =
 * false lets a layout set any subset of the five attributes.
 */
package com.fenvanix.ai.elnerel.util.select

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.databinding.BindingAdapter

object ImageLoaderUtils {

    @JvmStatic
    @BindingAdapter(
        value = ["srcImage", "placeholderImage", "errorImage", "centerInside", "centerCrop"],
        requireAll = false
    )
    fun imageSetImage(
        sdvImg: ImageView,
        data: Any?,
        holder: Drawable?,
        error: Drawable?,
        centerInside: Boolean,
        centerCrop: Boolean,
    ) {
        // Only String, Int or null sources are loaded; any other type leaves the view unchanged.
        if (data is String || data is Int || data == null) {
            ImageLoader.instance.load(sdvImg, data, holder, error, centerInside, centerCrop)
        }
    }

}
