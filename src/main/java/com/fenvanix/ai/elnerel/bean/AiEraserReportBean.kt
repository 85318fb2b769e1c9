package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * AI擦除上报
 */
@Keep
@Parcelize
data class AiEraserReportBean(
    val completeTime: Long? = null,
    val count: Int? = null,
    val enhancePicUrl: String? = "",
    val originPicUrl: String? = "",
    val paintRecordId: Long? = null,
    val source: Int? = 1
) : Parcelable
