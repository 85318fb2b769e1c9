/*
 * Hair filter types: a normal style at 0 and VIP entries at 4 and 5.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumAiFilterType (val value: Int) {
    AI_FILTER_HAIR_NORMAL(0), // 普通样式
    AI_FILTER_HAIR_STYLE(4),  // VIP 发型
    AI_FILTER_HAIR_COLOR(5),  // VIP 发色

    ;
}
