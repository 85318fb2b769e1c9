/*
 * Finishes setup once the bitmap requested in EnhanceDataTarget is ready. It stores that bitmap as
 * resultView.originalBitmap, puts it into secondCropRotateView, creates fresh GPUImage instances
 * for crop and adjust, and fills resultTabView with resultView.enhanceCategories. Both callbacks
 * return false, so Glide still hands the result or the failure on to the request's target as
 * usual.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import jp.co.cyberagent.android.gpuimage.GPUImage

/**
 * 增强功能图片加载监听器
 * 图片加载成功后的回调处理
 */
internal class EnhanceImageLoadListener(
    private val resultView: PhotoEditResultView
) : RequestListener<Bitmap> {
    
    /**
     * On failure nothing on resultView changes, so originalBitmap keeps the bitmap that
     * EnhanceDataTarget stored.
     */
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Bitmap,
        model: Any,
        target: Target<Bitmap>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        resource.let { bitmap ->
            AppLogUtils.log("编辑图片", "bitmap的大小为:" + bitmap.width.toString() + "/" + bitmap.height.toString() + "=" + bitmap.width.toFloat() / bitmap.height.toFloat())
            // This replaces the bitmap EnhanceDataTarget stored with the one this request
            // delivered.
            resultView.originalBitmap = bitmap
            val categoryList = resultView.enhanceCategories
            
            // 将加载的 bitmap 设置到裁剪视图
            resultView.mDataBinding.secondCropRotateView.setImageBitmap(bitmap)
            
            // 初始化 GPUImage 用于裁剪和调整
            resultView.cropGpuImage = GPUImage(resultView.context)
            // Each load replaces both GPUImage instances, so whatever earlier instances held is
            // dropped.
            resultView.adjustGpuImage = GPUImage(resultView.context)
            
            // This reads categoryList[0], so enhanceCategories must be non-empty by now. Only one
            // of the two instances is passed originalBitmap, chosen by the first category's
            // aiType. For any other type, neither instance gets it.
            if (EnhanceTypeUtils.isResultType200004(categoryList[0].aiType)){
                resultView.cropGpuImage?.d(resultView.originalBitmap)
            } else if (EnhanceTypeUtils.isResultType200003(categoryList[0].aiType)){
                resultView.adjustGpuImage?.d(resultView.originalBitmap)
            }
            
            // 设置分类数据，默认选中第一个
            resultView.mDataBinding.resultTabView.setData(
                menuList = categoryList,
                selectedIndex = 0,
                clickListener = CategoryClickHandler(resultView, 4)
            )
        }
        return false
    }
}
