package com.fenvanix.ai.elnerel.bean

/**
 * description ： 移动点坐标bean
 */
data class PointInfoBean(
    //是第几个点
    val index: Int,
    //点的x坐标
    var x: Int,
    //点的y坐标
    var y: Float,
    //原始x
    val originX: Int,
    //原始y
    val originY: Float,
    //是否初始化
    var isInit: Boolean
)
