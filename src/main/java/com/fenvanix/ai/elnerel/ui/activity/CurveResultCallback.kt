/*
 * Filters a copy of the bitmap with GPUImage and stores the result on the activity, showing the
 * loading view while the work runs and hiding it in finally.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.view.View
import imagefilter.GpuImageFilter
import jp.co.cyberagent.android.gpuimage.GPUImage
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CurveResultCallback(
    private val activity: ImageDetailActivity,
    private val bitmap: Bitmap,
    private val gpuImageFilter: GpuImageFilter
) {
    suspend fun execute() {
        try {
            activity.dataBinding.customLoading.visibility = View.VISIBLE
            // Loading and filtering each run on Dispatchers.IO, and control returns to the
            // caller's dispatcher between them.
            val localBitmap = withContext(Dispatchers.IO) {
                activity.getLocalBitmap(bitmap)
            }
            activity.resultToEditBitmap = withContext(Dispatchers.IO) {
                GPUImage(activity).let {
                    it.setImage(localBitmap)
                    it.setFilter(gpuImageFilter)
                    it.bitmapWithFilterApplied
                }
            }
            // setEditResult gets the unfiltered input bitmap, while the filtered output was stored
            // just above.
            activity.setEditResult(bitmap)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            activity.dataBinding.customLoading.visibility = View.GONE
        }
    }
}
