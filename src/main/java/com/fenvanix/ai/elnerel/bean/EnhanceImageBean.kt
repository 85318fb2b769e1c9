/*
 * Parcelable record of an image's original URL, enhanced URL and direction.
 */
package com.fenvanix.ai.elnerel.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only enhanceUrl is var, so it can be filled in after creation.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class EnhanceImageBean(
    val originPicUrl:String? = "",
    var enhanceUrl: String? = "", //     增强后 图片URL
    val direction:Int? = 0,
    val url: String? = ""
):Parcelable
