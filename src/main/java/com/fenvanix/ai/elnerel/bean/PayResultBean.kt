/*
 * The outcome of one purchase, as the pay statistics report it: order, time, status and reason,
 * where it started, the Google order and the product bought.
 */
package com.fenvanix.ai.elnerel.bean

data class PayResultBean(
    var orderNo: String? = "",
    var orderTime: Long? = 0,
    var status: Int? = 0,
    var detail: String? = "",
    var source: Int? = 0,
    var tradeNo: String? = "",
    var memberType: Int? = 0,
    var orderType: Int? = 0,
    var styleId: String? = "",
    var portraitStyleId: String? = "",
    var model: String? = null,
    var platform: Int? = 1,
)
