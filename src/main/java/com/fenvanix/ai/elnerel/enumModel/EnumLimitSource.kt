/*
 * Tags each limited feature source with an integer code from 1 to 5.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumLimitSource(val value: Int) {
    MERGE_ENHANCE(1),
    YEARBOOK(2),
    MULTIPLY_YEARBOOK(3),
    CUSTOM_ENHANCE(4),
    TEXTUAL(5),
}
