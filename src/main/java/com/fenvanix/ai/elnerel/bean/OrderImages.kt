package com.fenvanix.ai.elnerel.bean

/**
 * description ： 下单图片接口
 */
data class OrderImages(
    //图片地址
    val originPicUrl: String,
    val imgOrder: Int
)
