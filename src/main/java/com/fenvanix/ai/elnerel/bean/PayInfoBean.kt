/*
 * The order the server creates before a purchase starts.
 */
package com.fenvanix.ai.elnerel.bean

data class PayInfoBean(
    var orderNo: String? = "",
)
