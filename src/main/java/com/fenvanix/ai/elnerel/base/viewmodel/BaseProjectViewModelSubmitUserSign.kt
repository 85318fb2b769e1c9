/*
 * Submits a daily sign-in and returns an Await that parses the reply into UserSignInfo.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.Await

/** 用户签到 */
suspend fun BaseProjectViewModel.submitUserSign(): Await<UserSignInfo> {
    // One clock reading feeds both fields, so the millisecond timestamp and the yyyy-MM-dd date
    // formatted from it always describe the same moment.
    val currentTimeMillis = System.currentTimeMillis()
    val timestap = TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd")
    return GatedRxHttp.postJsonRequest("/api/v1/user/signIn").run {
        add("clientTimestamp", currentTimeMillis)
        add("localDate", timestap)
        toAwait<UserSignInfo>()
    }
}
