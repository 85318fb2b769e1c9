/*
 * A single logging entry point for these utilities; both of its arguments are ignored.
 * AppLogger, LogUtil, LogUtils and Logger are the names other callers give the same entry point.
 */
package com.fenvanix.ai.elnerel.util

typealias AppLogger = AppLogUtils
typealias LogUtil = AppLogUtils
typealias Logger = AppLogUtils
typealias LogUtils = AppLogUtils

object AppLogUtils {
    // 不输出任何内容
    @JvmStatic
    fun log(title: String, msg: String) {
    }

    fun d(title: String, msg: String) = log(title, msg)

    fun i(title: String, msg: String) = log(title, msg)

    fun w(title: String, msg: String) = log(title, msg)

    fun e(title: String, msg: String) = log(title, msg)

    fun logD(title: String, msg: String) = log(title, msg)
}
