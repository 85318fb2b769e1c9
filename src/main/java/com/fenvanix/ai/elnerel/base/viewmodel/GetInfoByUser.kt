/*
 * Refreshes the user's profile and membership data from the server, each part only when its flag
 * is set. Both requests are awaited at the same time, and a skipped or failed request gives null,
 * which drops only its own branch. A fetched user is logged, stored in Global and passed to
 * bannerLiveData. Membership info goes to commonLiveData and is saved locally unless isFirstLaunch
 * is set.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import rxhttp.toAwait

suspend fun BaseProjectViewModel.getInfoByUser(fetchUser: Boolean, fetchVip: Boolean) {
    val userInfoWrapper = if (fetchUser) {
        GatedRxHttp.postJsonRequest("/api/v1/user/getUserInfo").toAwait<UserInfo>()
    } else null
    val vipInfoWrapper = if (fetchVip) {
        userRepository.getMemberInfo()
    } else null

    // 两个请求并行，任一失败不影响另一个
    val (user, vip) = supervisorScope {
        val userDeferred = async { runCatching { userInfoWrapper?.await() }.getOrNull() }
        val vipDeferred = async { runCatching { vipInfoWrapper?.await() }.getOrNull() }
        Pair<UserInfo?, MemberInfoBean?>(userDeferred.await(), vipDeferred.await())
    }
    user?.let {
        AppLogUtils.log("同步获取信息", "userInfo:$it")
        Global.getInstance().userInfo = it
        bannerLiveData.postValue(it)
    }

    vip?.let {
        AppLogUtils.log("同步获取信息", "vipInfo:$it")
        commonLiveData.postValue(it)
        if (AppConstants.isFirstLaunch) {
            AppLogUtils.log("更新VIP","HomePageViewModel:::任务处理中，跳过存储")
            // This returns from the whole function, not just the let block, so only saveMemberInfo
            // and its log are skipped.
            return
        }
        AppLocalDataUtils.saveMemberInfo(it)
        AppLogUtils.log("更新VIP","HomePageViewModel:::用户信息更新成功")
    }
}
