package com.fenvanix.libMvvm.bean

/**
 *
 * 分页数据基本类
 *
 */

data class PageListBean<T>(
    val list: List<T>,
    val pageNum: Int,
    val pageSize: Int,
    val pages: Int,
    val size: Int,
    val total: Int,
)
