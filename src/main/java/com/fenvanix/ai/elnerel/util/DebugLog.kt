package com.fenvanix.ai.elnerel.util

object DebugLog {
    // 空实现，不输出日志
    fun log(title: String, msg: String) {
    }

    /** The object itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: DebugLog
        get() = this
}
