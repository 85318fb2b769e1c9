/*
 * Parcelable record of one selected image's compressed and original paths, uploaded URL, and
 * upload state (default -1).
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AiYearbookSelectBean(
    var compressPath: String? = "",       //压缩地址
    var realPath: String? = "",       //原地址
    var httpUrl: String? = "",       //上传成功地址
    var uploadState: Int? = -1,      //上传状态
) : Parcelable
