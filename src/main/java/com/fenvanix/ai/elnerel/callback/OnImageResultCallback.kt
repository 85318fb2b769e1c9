/*
 * Hands back a produced Bitmap; the parameter type does not allow null.
 */
package com.fenvanix.ai.elnerel.callback

import android.graphics.Bitmap

interface OnImageResultCallback {
    fun onBitmapResult(bitmap: Bitmap)
}
