package com.fenvanix.ai.elnerel.bean

/**
 * description ：工作流水数据
 */
data class PolymerizationBean(
    //ID
    val id: String? = "",
    //语言环境
    val lang: String? = "",
    //工作流名称
    val name: String? = "",
    //描述
    val remark: String? = "",
    //是否启用
    val enable: Int? = 0,
    //创建时间
    val createTime: Long? = 0,
    //更新时间
    val updateTime: Long? = 0,
    //功能列表
    val functionVOS: MutableList<EnhanceInfoBean>? = mutableListOf(),
    //聚合AI模块
    val aiModuleVOS: MutableList<EnhanceInfoBean>? = mutableListOf()
)
