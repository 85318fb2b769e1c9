package com.fenvanix.ai.elnerel.bean

/**
 * 登录参数
 */
data class LoginParamsBean(
    var udStr: String? = "",
    var clipboardStr: String? = "",
    var userAgentStr: String? = "",
    var facebookDeepLink: String? = ""
)
