/*
 * Applies an adjustment filter group to a bitmap and stores the filtered result on the image
 * detail activity, which owns the shared loading view and the enhanced bitmap field. The work runs
 * in a coroutine in the activity's lifecycleScope, so it is cancelled when the activity is
 * destroyed. Bitmap preparation and GPU rendering run on Dispatchers.IO, while the loading view,
 * the field assignment and the display run on the main thread.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.callback.OnGpuImageResultCallback
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.common.setGone
import jp.co.cyberagent.android.gpuimage.GPUImage
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AdjustResultCallback(private val activity: ImageDetailActivity) : OnGpuImageResultCallback {
    override fun onGroupResult(aiFilterGroup: GPUImageFilterGroup?, bitmap: Bitmap) {

        activity.lifecycleScope.launch {
            try {
                activity.showLoading("处理调整图")
                // If prepareBitmap returns null, no filter is applied and only the loading view is
                // hidden.
                val filterBitmap = withContext(Dispatchers.IO) {
                    ImageDetailActivity.prepareBitmap(activity, bitmap)
                }
                if (filterBitmap != null) {
                    AppLogUtils.log("获取bitmap", "bitmap是否为空" + (filterBitmap == null))
                    val enhancedBitmap = withContext(Dispatchers.IO) {
                        // A new GPUImage is built for each call, and the image is set before the
                        // filter so rendering uses both.
                        val mGPUImage = GPUImage(activity)
                        mGPUImage.setImage(filterBitmap)
                        mGPUImage.setFilter(aiFilterGroup)
                        mGPUImage.bitmapWithFilterApplied
                    }
                    activity.enhancedBitmap = enhancedBitmap
                    AppLogUtils.log("获取bitmap", "滤镜添加完成")
                    ImageDetailActivity.showBitmap(activity, bitmap)
                }
            } catch (e: Throwable) {
                e.printStackTrace()
                AppLogUtils.log("获取bitmap", "滤镜添加异常" + e.message)
            } finally {
                // Runs after success, a null bitmap, an exception or cancellation, so the loading
                // view is always hidden.
                activity.binding.customLoading.setGone()
            }
        }
    }

    override fun onFilterResult(gpuImageFilter: GPUImageFilter, bitmap: Bitmap) {
    }
}
