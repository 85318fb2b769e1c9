/*
 * Numbers the three tabs 0 to 2, matching their declaration order.
 */
package com.fenvanix.ai.elnerel.enumModel

/**合影页面三个tab */
enum class EnumMergeTab(val value: Int) {
    TAB_FITTING(0), // 换装
    TAB_FILTER(1), // 滤镜
    TAB_FILTER_HAIR(2), // 发型滤镜
}
