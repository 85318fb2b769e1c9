/*
 * Glide target that shows the loaded bitmap in the ImageView as a rounded drawable with an 8-pixel
 * corner radius, in place of the default setImageBitmap.
 */
package com.fenvanix.ai.elnerel.util.select

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget

class AlbumCoverTarget(private val imageView: ImageView,private val context: Context) : BitmapImageViewTarget(imageView) {
    override fun setResource(resource: Bitmap?) {
        val factory = RoundedBitmapDrawableFactory.create(context.resources, resource)
        factory.cornerRadius = 8f
        imageView.setImageDrawable(factory)
    }
}
