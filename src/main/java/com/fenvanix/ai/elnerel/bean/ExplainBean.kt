/*
 * One example picture on an explanation page, and whether it shows a wrong use.
 */
package com.fenvanix.ai.elnerel.bean

data class ExplainBean(
    var imageUrl: Int = 0,
    var isError: Boolean = false,
)
