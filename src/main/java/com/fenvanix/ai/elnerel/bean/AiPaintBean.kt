package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

//画作选中信息
@Keep
@Parcelize
data class AiPaintBean(
    val id: String? = "",
    val name: String? = "",
    val styleDomain: String? = "",
    val originalUrl: String? = "",
    val aiType: Int? = 0,
) : Parcelable
