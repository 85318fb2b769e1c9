/*
 * Runs the user and membership lookups concurrently and returns both results as a pair, either of
 * which may be null.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import rxhttp.wrapper.coroutines.CallAwait

internal suspend fun fetchInfoByUser(userCall: CallAwait<UserInfo>?, vipCall: CallAwait<MemberInfoBean>?) =
    coroutineScope {
        val deferredUser = async { fetchUserInfo(userCall) }
        val deferredVip = async { fetchVipInfo(vipCall) }
        Pair(deferredUser.await(), deferredVip.await())
    }
