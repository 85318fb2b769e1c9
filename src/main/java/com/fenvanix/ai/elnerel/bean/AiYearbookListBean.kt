/*
 * Holds one portrait-style result record with its timestamps, enhanced image size and URL, a
 * report flag and two mutable bitmaps, and can be passed between Android components as a
 * Parcelable.
 */
package com.fenvanix.ai.elnerel.bean

import android.graphics.Bitmap
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from removing or renaming the class; every property has a default, so it
 * can be built with no arguments, and Parcelize also writes both bitmaps into the parcel.
 */
@Keep
@Parcelize
data class AiYearbookListBean(
    val completeTime: Long? = 0L,
    val createTime: Long? = 0L,
    val enhanceExt: String? = "",
    val enhanceHeight: Int? = 0,
    val enhancePicUrl: String? = "",
    val enhanceSize: Int? = 0,
    val enhanceWidth: Int? = 0,
    val portraitStyleTaskId: String? = "",
    val resPictureId: String? = "",
    val updateTime: Long? = 0L,
    val uploadTime: Long? = 0L,
    var isAlreadyReport: Boolean? = false,
    @Transient var originBitmap: Bitmap? = null,
    @Transient var waterBitmap: Bitmap? = null,
): Parcelable
