/*
 * Holds one image upload's local and remote URLs, failure details and timing, and can be passed
 * between Android components.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code; direction is the only mutable field.
 */
@Parcelize
data class UploadImageBean(
    val localUrl: String,

    val realUrl: String,

    val httpUrl: String,

    val dest: Int,

    val errorCount: Int,

    val msg: String,

    val failedType: Int,

    val startTime: Long,

    val endTime: Long,

    var direction: Int

) : Parcelable
