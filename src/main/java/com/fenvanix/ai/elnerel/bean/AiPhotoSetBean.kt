package com.fenvanix.ai.elnerel.bean

import androidx.annotation.Keep

//获取选中拍照风格返回的数据
@Keep
data class AiPhotoSetBean(
    val name: String? = "",
    val type: String? = "",
)
