/*
 * Pairs issue text with an integer type, both nullable, defaulting to empty and zero.
 */
package com.fenvanix.ai.elnerel.bean

data class ReportIssueBean(
    val content: String? = "",
    val type: Int? = 0
)
