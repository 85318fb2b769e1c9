/*
 * The EventBus message types that the new-arrivals banner posts: vipLoadEvent makes the home lists
 * redraw their VIP badges, and bannerClickEvent makes the home screen open the tapped item's
 * detail (HomeMultiplyFragment handles type 30 with an EnhanceInfoBean).
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.fenvanix.libMvvm.bean.MessageEvent

object AppEvent {
    const val vipLoadEvent = MessageEvent.MESSAGE_USER_VIP_UPDATE
    const val bannerClickEvent = 30
}
