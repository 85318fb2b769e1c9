/*
 * Banner types, coded 1 to 7, that mark where a banner is placed and where a tap on it leads.
 */
package com.fenvanix.ai.elnerel.enumModel

//banner类型
enum class EnumBannerType(val value: Int) {
    BANNER_TYPE_IN(1),      //首页Banner-->订阅
    BANNER_TYPE_OUT(2),     //首页外部-->订阅
    BANNER_TYPE_PAGER(3),   //首页弹框-->订阅
    BANNER_TYPE_CHANGE_TAB(4),//Tab界面Banner-->订阅
    /**
     * Unlike the other banners, this one leads to the tool screen rather than to subscription.
     */
    BANNER_TYPE_JUMP_TOOL(5),//跳转到工具界面
    BANNER_TYPE_JUMP_VIP(6),// 图片增强、高级美颜跳转到VIP界面

    BANNER_TYPE_ENHANCE_LIMIT(7),// 图片增强、高级美颜免费限制跳转订阅界面


}
