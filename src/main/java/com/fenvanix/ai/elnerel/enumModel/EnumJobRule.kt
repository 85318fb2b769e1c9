/*
 * Tags each job rule with an integer code from 1 to 4.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumJobRule(val value: Int) {
    ENUM_UN_FLOW(1),
    ENUM_ORIGIN_IMAGE(2),
    ENUM_ENHANCE_IMAGE(3),
    ENUM_TAB_FLOW(4)
}
