/*
 * The system parameters the server sends at login: whether to show the membership page or the
 * failed-payment notice, how long ads may wait to load, the switches and counts of the free and
 * coin offers, and the support and social addresses.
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
    var isDefaultLite: Int? = null,
    var freeDayCount: Int? = null,
    var batchProCount: Int? = null,
    var invite: Int? = null,
    var chineseModelKits: Int? = null,
    var email: String? = null,
    var discord: String? = null,
    var twitter: String? = null,
    var tiktok: String? = null,
    var ins: String? = null,
    var facebook: String? = null,
    // The paywall the running campaign uses, an EnumActivityType value.
    var activityMembershipPage: Int? = null,
    // An EnumSwitchState value: the first use of a feature is free of ads.
    var firstTimeFreeAds: Int? = null,
    var portraitVideoNewUi: Int? = null,
    // Coins given with each plan, and the coins one video costs.
    var weekProSendCoins: Int? = null,
    var weekSendCoins: Int? = null,
    var monthProSendCoins: Int? = null,
    var monthSendCoins: Int? = null,
    var yearProSendCoins: Int? = null,
    var yearSendCoins: Int? = null,
    var videoNeedCoins: Int? = null,
    // How many video enhances a PRO member may run.
    var videoProLimit: Int? = 0,
    // The host of the invite campaign's web page.
    var activityUrl: String? = null,
    // Whether generated videos play with sound: PixVerse videos, and all others.
    var isOpenPixverseSound: Int? = null,
    var videoSound: Int? = null,
) : Parcelable
