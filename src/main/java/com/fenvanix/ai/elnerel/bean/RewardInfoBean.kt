/*
 * Parcelable pair of nullable counts, userCount and awardDays, both defaulting to zero.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RewardInfoBean(var userCount: Int? = 0, var awardDays: Int? = 0):
    Parcelable
