/*
 * A single logging entry point for these utilities; both of its arguments are ignored.
 */
package com.fenvanix.ai.elnerel.util

object AppLogUtils {
    // 不输出任何内容
    fun log(title: String, msg: String) {
    }
}
