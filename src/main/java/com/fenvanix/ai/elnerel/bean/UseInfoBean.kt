/*
 * Question-and-answer guide entry whose fields are all nullable but default to an empty string or
 * zero.
 */
package com.fenvanix.ai.elnerel.bean

data class UseInfoBean(
    val answer: String? = "",
    val createTime: Long? = 0,
    val orderSort: Int? = 0,
    val question: String? = "",
    val status: Int? = 0,
    val updateTime: Long? = 0,
    val userguideId: Int? = 0
)
