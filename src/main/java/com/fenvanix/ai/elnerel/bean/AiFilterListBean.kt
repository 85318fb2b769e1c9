package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Ai滤镜列表数据
 */
@Keep
@Parcelize
data class AiFilterListBean(
    val backgroundUrl: String? = "",
    val classificationName: String? = "",
    val classificationSort: Int? = 0,
    val deliveryType: Int? = 0,
    val id: String? = "",
    val img2ImgStyles: MutableList<EnhanceInfoBean>? = mutableListOf(),
    var isOpenAnim: Boolean? = false,
    var autoScroll: Boolean? = false
) : Parcelable
