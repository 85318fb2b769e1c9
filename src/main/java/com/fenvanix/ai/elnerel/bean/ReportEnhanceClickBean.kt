/*
 * Immutable value record where only algorithmId is nullable and may be omitted.
 */
package com.fenvanix.ai.elnerel.bean

data class ReportEnhanceClickBean(

    val aiType: Int,
    val algorithmId: Int? = null,
    val styleDomain: String,
    val styleId: String
)
