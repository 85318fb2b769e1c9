/*
 * Ratio constants rounded to two decimals, e.g. 16/9 ≈ 1.78.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumScalePercent(val value: Float) {
        PERCENT_1(1f),
        PERCENT_916(0.56f),
        PERCENT_34(0.75f),
        PERCENT_169(1.78f),
        PERCENT_43(1.33f),
}
