/*
 * Codes the loading display as an integer: 0 and 1 are the two visible modes, and 2 is hidden.
 */
package com.fenvanix.ai.elnerel.enumModel

/*
* 显示加载动画状态*/
enum class EnumLoadingState(val value: Int) {
    LOADING_SHOW_FULL(0), // 弹窗显示加载
    LOADING_SHOW_CONTENT(1), // 非弹窗（内容显示加载）
    LOADING_HIDE(2), // 隐藏加载
}
