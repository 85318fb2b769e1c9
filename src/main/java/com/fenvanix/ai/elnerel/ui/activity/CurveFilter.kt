/*
 * Extension helpers that render one curve filter onto a bitmap with a fresh GPUImage, and prepare
 * that bitmap through the activity's shared prepareBitmap.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

fun ImageDetailActivity.applyCurveFilter(
    filterBitmap: Bitmap,
    gpuImageFilter: GPUImageFilter
): Bitmap {
    val mGPUImage = GPUImage(this)
    mGPUImage.setImage(filterBitmap)
    mGPUImage.setFilter(gpuImageFilter)
    // Rendering is synchronous, so call this off the main thread.
    return mGPUImage.bitmapWithFilterApplied
}

fun ImageDetailActivity.prepareCurveBitmap(bitmap: Bitmap): Bitmap? {
    return ImageDetailActivity.prepareBitmap(this, bitmap)
}
