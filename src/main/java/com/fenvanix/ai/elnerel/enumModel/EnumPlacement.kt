/*
 * Codes placements as the digit strings "1" to "5", which match only string comparisons.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumPlacement(val value: String) {
    FILTER_SAVE("1"),
    YEARBOOK_SAVE("2"),
    FILTER_TOP("3"),
    YEARBOOK_TOP("4"),
    FILTER_BOTTOM("5"),
}
