/*
 * Bitmap CustomTarget that throws NullPointerException when a load succeeds or fails, and does
 * nothing when the load is cleared.
 */
package com.fenvanix.ai.elnerel.util.select

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageBitmapTarget protected constructor() : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        throw NullPointerException()
    }
    override fun onLoadCleared(placeholder: Drawable?) {

    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        throw NullPointerException()
    }
}
