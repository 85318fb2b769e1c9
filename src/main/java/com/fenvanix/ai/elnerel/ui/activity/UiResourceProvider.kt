package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.ImageInfoBean

/**
 * The addresses of a finished task's images that the crop result screen preloads: the original and the
 * enhanced picture, and those of the first face found in it; empty when the task has none.
 */
object UiResourceProvider {
    fun getOriginGuideOrRemoteImage(imageInfoBean: ImageInfoBean): String = imageInfoBean.originPicUrl ?: ""

    fun getEnhanceGuideOrRemoteImage(imageInfoBean: ImageInfoBean): String = imageInfoBean.enhancePicUrl ?: ""

    fun getOriginGuideOrRemoteFaceImage(imageInfoBean: ImageInfoBean): String =
        imageInfoBean.faces?.firstOrNull()?.originPicUrl ?: ""

    fun getEnhanceGuideOrRemoteFaceImage(imageInfoBean: ImageInfoBean): String =
        imageInfoBean.faces?.firstOrNull()?.enhancePicUrl ?: ""
}
