/*
 * The system configuration: how many days ordinary and VIP results are kept.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SystemConfigBean(
    var normalSaveDays: Int? = 0,
    // The ad switch for Android, an EnumSwitchState value as text.
    var androidAds: String? = null,
    var vipSaveDays: Int? = 0,
) : Parcelable
