/*
 * The portrait style and face model chosen for a yearbook task, and whether it is free for VIPs.
 */
package com.fenvanix.ai.elnerel.bean

import java.io.Serializable

data class AiYearbookModelSelectBean(
    var portraitStyleId: String? = "",
    var portraitStyleName: String? = "",
    var portraitStyleModelId: String? = "",
    var gender: String? = "",
    var isVipFree: Int? = 0,
    var portraitStyleGenderVo: PortraitStyleGenderVo? = null,
) : Serializable
