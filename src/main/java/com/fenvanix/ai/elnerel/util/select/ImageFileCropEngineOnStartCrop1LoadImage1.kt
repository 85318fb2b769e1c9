/*
 * Adapts a Glide CustomTarget to the crop engine's bitmap callback. A loaded bitmap goes straight
 * to the listener, a failed load sends null, and clearing the load does nothing.
 */
package com.fenvanix.ai.elnerel.util.select

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvanix.ai.elnerel.util.select.ucrop.UCropImageEngine

class ImageFileCropEngineOnStartCrop1LoadImage1(val listener:UCropImageEngine.OnCallbackListener<Bitmap>):CustomTarget<Bitmap>(){
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        listener.onBitmapReady(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Null is the only failure signal, so the listener must accept a missing bitmap.
        listener.onBitmapReady(null)
    }
}
