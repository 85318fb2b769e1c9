/*
 * Requests preview loads on CropResultActivity for a result's enhanced and original images, then,
 * for some aiType values, for every face's pair.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppPrefs

class PreviewImagesCoroutine(
    private val activity: CropResultActivity,
    private val bean: ImageInfoBean,
) {
    fun load() {
        // VIP users trigger no preview loads at all.
        if (AppPrefs.instance.isVip()) return
        // Null URLs become empty strings; the third argument is true only for original URLs, the
        // fourth only for faces.
        activity.previewLoadImage(bean.enhancePicUrl ?: "", bean, false, false)
        activity.previewLoadImage(bean.originPicUrl ?: "", bean, true, false)
        if (bean.aiType in listOf(2, 7, 8, 11)) {
            // A null faces list adds no loads.
            val faces = bean.faces ?: emptyList()
            for (face in faces) {
                activity.previewLoadImage(face.enhancePicUrl ?: "", face, false, true)
                activity.previewLoadImage(face.originPicUrl ?: "", face, true, true)
            }
        }
    }
}
