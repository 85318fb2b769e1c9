package com.fenvanix.ai.elnerel.bean

/**
 * description ：分页数据
 */
data class PagerBean<T>(
    //数据
    val content: List<T>,
    //总条数
    val totalElements: Int
)
