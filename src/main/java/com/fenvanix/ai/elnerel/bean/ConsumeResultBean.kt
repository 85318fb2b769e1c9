/*
 * Carries an order record with its number, time, status, transaction and task identifiers; every
 * field is non-null and required.
 */
package com.fenvanix.ai.elnerel.bean

data class ConsumeResultBean(
    val detail: String,
    val memberType: Int,
    val orderNo: String,
    val orderTime: Long,
    val source: Int,
    val status: Int,
    val transactionId: String,
    val taskId : String
)
