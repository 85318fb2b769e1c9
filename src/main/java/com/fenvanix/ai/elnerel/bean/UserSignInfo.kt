/*
 * Bundles a user's sign-in state as one parcelable value: the current day, a list of per-day
 * UserSignDayInfo entries, coin amounts, running totals and flags.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only enabled is a var, so it alone can be reassigned after construction.
 */
@Parcelize
data class UserSignInfo(
    val currentDay: Int? = 0,
    val days: MutableList<UserSignDayInfo>? = mutableListOf<UserSignDayInfo>(),
    var enabled: Boolean? = false,
    val todaySigned: Boolean? = false,
    val needReset: Boolean? = false,
    val tomorrowCoins: Int? = 0,
    val todayCoins: Int? = 0,
    val totalSignCoins: Int? = 0,
    val totalSignCount: Int? = 0,
    val userCoins: Int? = 0,
    val reminderEnabled: Int? = 0,
) : Parcelable {
}
