/*
 * Numbers the face-model creation and default-setting entry points 1 to 4.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumModelType(val value: Int) {
    FACIAL_CREATE_FIRST(1), // 首次出现
    FACIAL_CREATE_MANAGE(2), // 脸型管理入口
    FACIAL_CREATE_DIALOG(3), // 首页轮询管理提示
    FACIAL_SET_DEFAULT(4), // 设置默认脸型
}
