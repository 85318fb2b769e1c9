/*
 * Parcelable description of an image expansion: its size, a start and end point, and a proportion
 * label.
 */
package com.fenvanix.ai.elnerel.bean

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * No field has a default, so every value must be supplied.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ExpandImagesBean(
    val height:Int,
    val width:Int,
    val startX:Int,
    val startY:Int,
    val endX:Int,
    val endY:Int,
    val proportion:String,

):Parcelable
