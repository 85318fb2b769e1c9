/*
 * Receives a bitmap result, stores it as the activity's enhancedBitmap and displays that same
 * bitmap.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.callback.OnImageResultCallback

class ImageDetailRotateResultCallback(private val activity: ImageDetailActivity) :
    OnImageResultCallback {
    override fun onBitmapResult(bitmap: Bitmap) {
        activity.enhancedBitmap = bitmap
        ImageDetailActivity.showBitmap(activity, bitmap)
    }
}
