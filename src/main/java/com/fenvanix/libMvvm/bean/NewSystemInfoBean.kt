/*
 * The system parameters the server sends at login: whether to show the membership page or the
 * failed-payment notice, and how long ads may wait to load.
 */
package com.fenvanix.libMvvm.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewSystemInfoBean(
    var isNeedMembershipPage: Boolean? = true,
    var showPayFailed: Int? = 2,
    var adLazyDownLoadTime: Long? = 0,
    var disablePayType: String? = "",
) : Parcelable
