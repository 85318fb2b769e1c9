/*
 * Delivers filtered bitmaps, paired either with the single GPUImageFilter used or with a filter
 * group that may be null.
 */
package com.fenvanix.ai.elnerel.callback

import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

interface OnGpuImageResultCallback {
    fun onFilterResult(filter: GPUImageFilter, bitmap: Bitmap)
    fun onGroupResult(filterGroup: GPUImageFilterGroup?, bitmap: Bitmap)
}
