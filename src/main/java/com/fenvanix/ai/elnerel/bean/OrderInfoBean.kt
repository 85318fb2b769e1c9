package com.fenvanix.ai.elnerel.bean

/**
 * description ：下单数据
 */
data class OrderInfoBean(
    //order单号
    val orderNo: String,
    //跳转地址
    val approveUrl: String
)
