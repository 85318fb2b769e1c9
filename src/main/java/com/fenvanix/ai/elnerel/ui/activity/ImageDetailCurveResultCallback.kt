/*
 * Handles the result of a GPU curve adjustment for ImageDetailActivity. On the activity's
 * lifecycle scope it calls showLoading with a label, then passes the result bitmap through
 * prepareCurveBitmap and then applyCurveFilter on the IO dispatcher. The curve output is kept in the
 * activity's enhancedBitmap, and showBitmap is called with the incoming result bitmap. The loading
 * view is hidden however the work ends.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.callback.OnGpuImageResultCallback
import com.fenvanix.libMvvm.common.setGone
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageDetailCurveResultCallback(private val activity: ImageDetailActivity) :
    OnGpuImageResultCallback {

    override fun onFilterResult(gpuImageFilter: GPUImageFilter, resultBitmap: Bitmap) {
        // lifecycleScope ties the coroutine to the activity, so the work is cancelled when the
        // activity is destroyed.
        activity.lifecycleScope.launch {
            try {
                activity.showLoading("处理曲线调色图")

                // 在IO线程处理Bitmap
                val bitmap = withContext(Dispatchers.IO) { activity.prepareCurveBitmap(resultBitmap) } ?: return@launch
                // 在IO线程应用曲线滤镜
                activity.enhancedBitmap = withContext(Dispatchers.IO) {
                    activity.applyCurveFilter(bitmap, gpuImageFilter)
                }
                // 在主线程更新UI
                ImageDetailActivity.showBitmap(activity, resultBitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            } catch (e: Throwable) {
                e.printStackTrace()
            } finally {
                // This runs after success or after any throwable, so the loading view does not
                // stay visible after a failure.
                setGone(activity.dataBinding.customLoading)
            }
        }
    }


    override fun onGroupResult(aiFilterGroup: GPUImageFilterGroup?, resultBitmap: Bitmap) {
    }


}
