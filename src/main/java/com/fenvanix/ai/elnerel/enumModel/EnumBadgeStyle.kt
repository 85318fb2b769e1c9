/*
 * Badge styles for price items, coded 0 to 6.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumBadgeStyle(val value: Int) {
    /**
     * A value of 0 means no badge is drawn.
     */
    NONE(0),           // 无角标
    BEST_VALUE(1),    // 超值（Best Value，藏青）
    MOST_POPULAR(2),   // 最受欢迎（Most Popular，蓝）
    /**
     * Only the style is coded here. The discount percentage itself has to come from elsewhere.
     */
    OFF(3),      // x折优惠（x% OFF，天蓝）
    EVENT_PICK(4),    // 活动挑选（Event Pick，橙）
    HOT(5),            // 热门（绿）
    RECOMMENDED(6),   // 推荐/默认（紫）
}
