/*
 * Push kinds are the digit strings "1" to "3", so they match only string codes.
 */
package com.fenvanix.ai.elnerel.enumModel

//push类型 1:跳转app 2:跳转web 3 跳转指定活动
enum class EnumPushType(val value: String) {
    PUSH_OPEN_APP("1"),
    PUSH_OPEN_WEB("2"),
    PUSH_OPEN_ACTIVITY("3"),
}
