/*
 * Groups PurchaseInfoBean entries with an experiment id, group id and remaining time; the list
 * defaults to empty.
 */
package com.fenvanix.ai.elnerel.bean

data class PurchaseTotalBean(
    val experimentalConfigId: String? = null,
    var groupId: Int? = null,
    var remainTime: Int? = null,
    val vipConfigList: List<PurchaseInfoBean>? = mutableListOf()
)
