/*
 * Warms the image cache for a task result on the IO dispatcher, so the pictures can be shown later
 * without waiting, and skips the work entirely for VIP users. The bean's enhanced and original
 * pictures are queued first. Each face's pair follows only for the listed aiType values.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 预加载增强图和原图
 * aiType 为 2、7、8、11 时，再预加载 faces 中每一项的增强图和原图
 */
internal suspend fun TaskProcessingActivity.preloadBeanImages(bean: ImageInfoBean) {
    withContext(Dispatchers.IO) {
        // vip直接不做预加载
        if (AppLocalDataUtils.isCurrentVip()) return@withContext

        // A null URL is passed on as an empty string rather than skipped, so previewLoadImage is
        // called for every slot.
        TaskProcessingActivity.previewLoadImage(this@preloadBeanImages, bean.enhancePicUrl ?: "", bean, false, false)
        TaskProcessingActivity.previewLoadImage(this@preloadBeanImages, bean.originPicUrl ?: "", bean, true, false)
        val shouldPreloadFaces =
            bean.aiType == 2 || bean.aiType == 7 || bean.aiType == 8 || bean.aiType == 11
        // For aiType 7 with two faces this makes six previewLoadImage calls in total, while any other
        // type stops at two.
        if (shouldPreloadFaces) {
            bean.faces?.let { faces ->
                faces.forEach { face ->
                    TaskProcessingActivity.previewLoadImage(
                        this@preloadBeanImages,
                        face.enhancePicUrl ?: "",
                        face,
                        false,
                        true
                    )
                    TaskProcessingActivity.previewLoadImage(
                        this@preloadBeanImages,
                        face.originPicUrl ?: "",
                        face,
                        true,
                        true
                    )
                }
            }
        }
    }
}
