/*
 * Parcelable indicator drawables with separate normal and selected resources and sizes, all as
 * Ints.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IndicatorBean(
    var imageRes: Int,
    var imageSelectRes: Int,
    var imageWidth: Int,
    var imageHeight: Int,
    var imageSelectWidth: Int,
    var imageSelectHeight: Int
) : Parcelable
