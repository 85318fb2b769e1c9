/*
 * A message in the message list: its title, content and time, its push type (7 carries pictures)
 * and its read state (1 once read).
 */
package com.fenvanix.ai.elnerel.bean

data class MessageBean(
    val infoTitle: String? = null,
    val infoContent: String? = null,
    val createTime: String? = null,
    val pushType: Int = 0,
    val readState: Int = 0,
)
