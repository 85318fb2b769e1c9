/*
 * Parcelable Sora style settings; uploadNum defaults to 1, seconds to 0, and only soraStyleId can
 * be reassigned.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SoraInfoBean(
    var soraStyleId: String? = "",
    val type: String? = "",
    val seconds: Int? = 0,   //视频时长
    val uploadNum: Int? = 1, // 上传文件数量
) : Parcelable
