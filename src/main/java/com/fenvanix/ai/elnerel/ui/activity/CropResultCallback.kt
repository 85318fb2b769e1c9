/*
 * Stores a cropped bitmap as the activity's enhanced bitmap, then displays it.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.callback.OnImageResultCallback

class CropResultCallback(private val activity: ImageDetailActivity) : OnImageResultCallback {
    override fun onBitmapResult(bitmap: Bitmap) {
        activity.enhancedBitmap = bitmap
        ImageDetailActivity.showBitmap(activity, bitmap)
    }
}
