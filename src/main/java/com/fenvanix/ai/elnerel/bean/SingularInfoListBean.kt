/*
 * The portrait styles and filters that a shared link points at.
 */
package com.fenvanix.ai.elnerel.bean

class SingularInfoListBean(
    val singularInfoList: MutableList<SingularInfoBean> = mutableListOf(),
    val filterInfoList: List<EnhanceInfoBean?> = emptyList()
)
