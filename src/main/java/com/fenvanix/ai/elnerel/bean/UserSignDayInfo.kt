/*
 * Carries one sign-in day's coins, day number and status, each nullable and defaulting to zero.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserSignDayInfo(
    val coins: Int? = 0,
    val day: Int? = 0,
    val status: Int? = 0,
) : Parcelable
