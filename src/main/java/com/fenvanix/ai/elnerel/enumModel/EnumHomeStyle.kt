/*
 * Codes home-feed section layouts: styles use 0–9 and 17–19, and the header uses -1.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumHomeStyle(val value: Int) {
    TYPE_HEADER(-1), // header
    TYPE_NORMAL(8), // 默认 无数据
    STYLE_HORIZONTAL_BIG(0), // 横排
    STYLE_VERTICAL_BIG(1), // 竖排
    STYLE_SQUARE(2), // 方形
    STYLE_TOOL(3), // 工具
    STYLE_HORIZONTAL_VIDEO(4), // 视频
    STYLE_VERTICAL(5), // 竖排
    STYLE_SUBSCRIBE(6), // 注册付费弹窗
    STYLE_SOCIAL(7), // 社交网站导航
    OUT_LINE_WEBVIEW(8), // WebView 加载URL
    STYLE_BIG_AND_SMALL(9), // 大小屏
    /**
     * The 9:16 variants jump to 17–19 instead of continuing after 9.
     */
    STYLE_VERTICAL_BIG_916(17), // 竖排
    STYLE_VERTICAL_916(18), // 竖排
    STYLE_BIG_AND_SMALL_916(19), // 大小屏
}
