/*
 * The system configuration: how many days ordinary results are kept.
 */
package com.fenvanix.ai.elnerel.bean

data class SystemConfigBean(
    var normalSaveDays: Int? = 0,
)
