/*
 * Plain data record for one guide list entry, with no Parcelable support.
 */
package com.fenvanix.ai.elnerel.bean

/**
 * Every field is nullable with a default, so GuideListBean() builds an all-default instance.
 */
data class GuideListBean(
    val aiInfoType: Int? = 0,
    val aiType: Int? = 0,
    val createTime: Long? = 0,
    val detail: String? = "",
    val enhancePicUrl: String? = "",
    val infoId: Int? = 0,
    val orderSort: Int? = 0,
    val originPicUrl: String? = "",
    val status: Int? = 0,
    val updateTime: Long? = 0
)
