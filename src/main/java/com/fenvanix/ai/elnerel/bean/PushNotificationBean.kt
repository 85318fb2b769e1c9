/*
 * Holds a push message's extra data map, title and body, plus its parsed jump target; title and
 * body default to empty.
 */
package com.fenvanix.ai.elnerel.bean

data class PushNotificationBean(
    //传递过来的额外参数
    var messageData: MutableMap<String, String>? = null,
    //推送的title
    var messageTitle: String? = "",
    //推送的内容
    var messageBody: String? = "",
    //解析后的跳转字段
    var pushParamsBean: PushOrDeepLinkBean? = null
)
