/*
 * A plain data holder whose nullable fields all carry defaults, so callers may supply any subset;
 * only page, enhanceInfoBean and traceId can change afterwards.
 */
package com.fenvanix.ai.elnerel.bean

import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType

/**
 * Defaults for activityMembershipPage and gender come from enum values, so changing those enums
 * changes what an omitted field holds.
 */
data class PushOrDeepLinkBean(
    val aiType: Int? = -1,
    val portraitStyleTaskId: String? = null,
    val algorithmId: Int? = 0,
    val activityMembershipPage: Int? = EnumActivityType.ACTIVITY_NORMAL.value,
    val baseStyleId: String? = "0",
    val gender: String? = EnumGenderType.GENDER_FEMALE.value,
    var page: String? = "",
    val deepLinkUrl: String? = null,
    val singularUd: String? = null,
    val singularTabSelect:Int? = -1,
    val singularLinkType: String? = null,
    var enhanceInfoBean: EnhanceInfoBean? = null,
    var traceId: String? = null,
    val recommendBaseStyleId: List<String>? = ArrayList(),
)
