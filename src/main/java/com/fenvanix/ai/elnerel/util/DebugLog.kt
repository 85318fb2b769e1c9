package com.fenvanix.ai.elnerel.util

object DebugLog {
    // 空实现，不输出日志
    fun log(title: String, msg: String) {
    }
}
