/*
 * One membership benefit card: its background, title, whether it is granted, its type and icons.
 */
package com.fenvanix.ai.elnerel.bean

data class SubscribeTestBean(
    var backgroundUrl: Int? = 0,
    var title: String? = "",
    var isPermission: Boolean? = false,
    var bannerType: Int? = 0,
    var logoImage: Int? = 0,
    var logoImageSelect: Int? = 0,
    var isInit: Boolean? = false,
)
