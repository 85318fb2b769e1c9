/*
 * Awaits an optional membership info call and returns its result.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.libMvvm.bean.MemberInfoBean
import rxhttp.wrapper.coroutines.CallAwait

// Any failure of the call yields null instead of an exception.
internal suspend fun fetchVipInfo(vipCall: CallAwait<MemberInfoBean>?): MemberInfoBean? {
    // A null vipCall starts no request and also yields null.
    return vipCall?.let { runCatching { it.await() }.getOrNull() }
}
