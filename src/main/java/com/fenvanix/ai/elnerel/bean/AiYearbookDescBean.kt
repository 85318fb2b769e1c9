/*
 * Pairs a title with two drawable resource ids and two descriptions, parcelable for passing
 * between screens.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable, defaulting to empty text or 0.
 */
@Keep
@Parcelize
data class AiYearbookDescBean(
    val title: String? = "",
    @DrawableRes val image1: Int? = 0,
    @DrawableRes val image2: Int? = 0,
    val desc1: String? = "",
    val desc2: String? = "",
) : Parcelable
