/*
 * Receives the source bitmap and starts the enhance flow. It stores the bitmap as both
 * editBaseBitmap and originalBitmap, and turns every 200-series detail in categories into its own
 * single-item NewDetailCategoryBean in resultView.enhanceCategories. It then shows both image
 * views and passes width and height (capped at 1024 on the long side), EnhanceImageLoadListener
 * and firstCropRotateView into a Glide call chain.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils

/**
 * 增强功能数据目标
 * 用于接收增强功能的图片数据
 */
internal class EnhanceDataTarget(
    private val resultView: PhotoEditResultView,
    private val categories: List<NewDetailCategoryBean>
) : CustomTarget<Bitmap?>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
        resultView.mDataBinding.loadingView.visibility = View.GONE
        resultView.editBaseBitmap = resource
        resultView.originalBitmap = resource
        // Categories whose list is null are skipped. New entries are appended to whatever
        // enhanceCategories already holds, in the order of categories and then of each list, and
        // EnhanceImageLoadListener later reads the first of them.
        categories.forEach { cateItem ->
            cateItem.list?.forEach { detail ->
                if (EnhanceTypeUtils.isResultType200Series(detail.aiType)) {
                    val aiTypeDetail = detail.aiType
                    val detailList = detail.title

                    val list = arrayListOf(detail)

                    val category = NewDetailCategoryBean(
                        aiType = aiTypeDetail,
                        title = detailList,
                        list = list,
                    )
                    resultView.enhanceCategories.add(category)
                }
            }
        }
        // 图片加载完成，恢复显示
        resultView.mDataBinding.firstImageView.visibility = View.VISIBLE
        resultView.mDataBinding.secondImageView.visibility = View.VISIBLE
        
        // 重置旋转状态
        resultView.mDataBinding.firstCropRotateView.setIsRotated(false)

        var width =
            resultView.originalBitmap?.width ?: 0
        var height =
            resultView.originalBitmap?.height ?: 0
        AppLogUtils.log("编辑图片", "图片的大小为:" + width.toString() + "/" + height.toString() + "=" + width.toFloat() / height.toFloat())

        // 超过 1024 时按长边等比缩放到 1024
        if (width > 1024 || height > 1024) {
            // The longer side decides the scale, and a tie uses width. For example, 2048x1536
            // gives scale 0.5 and 1024x768, while 1536x3072 gives 0.5 and 768x1024. An image with
            // both sides at most 1024 keeps its size.
            val scale =
                if (width >= height) {
                    1024f / width.toFloat()
                } else {
                    1024f / height.toFloat()
                }
            width = (width * scale).toInt()
            height = (height * scale).toInt()

            AppLogUtils.log("编辑图片", "图片的大小为:" + width.toString() + "/" + height.toString() + "=" + width.toFloat() / height.toFloat())
        }

        Glide.with(resultView).asBitmap() // 确保加载 Bitmap
            .L(resultView.originalBitmap)
            .l(width, height)
            .B(EnhanceImageLoadListener(resultView))
            .I(resultView.mDataBinding.firstCropRotateView)
    }
    
    /**
     * Only hides the loading view, and the bitmaps already stored on resultView are kept.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // 隐藏加载视图
        resultView.mDataBinding.loadingView.visibility = View.GONE

    }
    
    /**
     * Does nothing, so the loading view keeps whatever visibility it had when the load began.
     */
    override fun onLoadStarted(placeholder: Drawable?) {
    }
}
