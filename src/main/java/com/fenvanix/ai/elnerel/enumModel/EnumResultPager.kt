/*
 * Codes result pages 1 to 5, with -1 as the default outside that range.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumResultPager(val value: Int) {
    PAGER_RESULT_DEFAULT(-1),
    PAGER_RESULT_CUSTOM(1), // 选择自定义
    PAGER_RESULT_MERGE_ENHANCE(2),
    PAGER_RESULT_MERGE_SHARE(3), // 滤镜/换装 结果分享
    PAGER_RESULT_AI_LAB(4), // aiLab
    PAGER_RESULT_YEARBOOK(5), // 年历
}
