/*
 * One social-media entry; fields default to zero or empty strings, and only title and url may be
 * null.
 */
package com.fenvanix.ai.elnerel.bean

data class SocialListBean(
    val autoId: Int = 0,
    val createTime: Long = 0,
    val detail: String = "",
    val lang: String = "",
    val socialmediaPicture: String = "",   // 素材图
    val socialmediaType: Int = 0,
    val sort: Int = 0,
    val status: Int = 0,
    val title: String? = "",
    val updateTime: Long = 0,
    val url: String? = "",
)
