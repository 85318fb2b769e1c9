package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 视频片段
 */
@Parcelize
data class VideoClipBean(
    val duration: Long,
    val fileUrl: String,
) : Parcelable
