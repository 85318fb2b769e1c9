/*
 * The signed-in user as the login and user-info endpoints return it: id, token, registration,
 * coins and the free-use counters.
 */
package com.fenvanix.libMvvm.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserInfo(
    var userId: String? = "",
    var token: String? = "",
    var registerTime: Long? = 0,
    var createDays: Int? = 0,
    var countryType: Int? = 0,
    var limitFreeCountryConfig: Boolean? = false,
    var freeDayCount: Int? = 0,
    var videoFreeDayCount: Int? = 0,
    var coins: Int? = 0,
    var yellowCheck: Int? = 0,
    var historyReadState: Boolean = false,
    var jobDoingInviteCountryCfg: Boolean = false,
) : Parcelable
