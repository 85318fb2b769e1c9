/*
 * Holds one subscription entry's display state. All fields are nullable with defaults, so it can
 * be built without arguments.
 */
package com.fenvanix.ai.elnerel.bean

data class SubscribeBean(
    val backgroundUrl: Int? = 0,
    var title: String? = "",
    var isPermission: Boolean? = false,
    var bannerType: Int? = 0,
    var logoImage: Int? = 0,
    var logoImageSelect: Int? = 0,
    val subTitle: String? = "",
    val isSubTitle: Boolean? = false,
    var logoImageUnAble: Int? = 0,
    var isInit:Boolean ?= false
)
