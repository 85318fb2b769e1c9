/*
 * Holds the Remote Config switches as one parcelable snapshot, stored under "remote_config_data"
 * after each successful fetch and read back by the screens that follow these switches.
 */
package com.fenvanix.ai.elnerel.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RemoteConfigBean(
    val isOpenWeekVip: Boolean = false,
    val isOpenInvite: Boolean = false,
    val isOpenBatch: Boolean = false,
    val isRegularVipPageCloseButton: Boolean = false,
    val aiPaint: Boolean = false,
    val isAIPhotoMultiQueue: Boolean = false,
    val isSubscribeCloseRight: Boolean = false,
    val isOpenNewGuide: Boolean = false,
    val isShowBottomSubscribe: Boolean = false,
    val isSwitchDiscountShow: Boolean = false,
    val isNewSubscribe: Boolean = false,
    val isOpenTrial: Boolean = false,
    val isPurchaseOnIntro: Boolean = false,
) : Parcelable
