/*
 * Carries one share result's picture, style and channel fields. When omitted, model is taken from
 * DeviceUtils.getModel() each time an instance is built, and styleType and styleId stay null.
 */
package com.fenvanix.ai.elnerel.bean

import com.blankj.utilcode.util.DeviceUtils

data class ShareResultBean(
    // ai类型
    val aiType: Int,
    val styleDomain: String,
    val detail: String,
    val enhancePicUrl: String,
    val model: String? = DeviceUtils.getModel(),
    val originPicUrl: String,
    // 平台，Android传1
    val platform: Int? = 1,
    val shareChannel: Int,
    val shareStatus: Int,
    val shareType: Int,
    val pictureId: String,
    val styleType: Int? = null,
    val styleId: String? = null,
)
