package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.libMvvm.bean.UserInfo
import rxhttp.wrapper.coroutines.CallAwait

// Any failure of the call yields null instead of an exception.
internal suspend fun fetchUserInfo(userCall: CallAwait<UserInfo>?): UserInfo? =
    userCall?.let { runCatching { it.await() }.getOrNull() }
