package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Sora创作请求值
 */
@Parcelize
data class SoraRequestParams(
    var aiType: Int? = 0,
    val styleType: String? = null,
) : Parcelable
