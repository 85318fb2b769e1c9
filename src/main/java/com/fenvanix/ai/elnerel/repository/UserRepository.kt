package com.fenvanix.ai.elnerel.repository

import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.libMvvm.http.GatedRxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

/**
 * @Class:UserRepository
 */
@OptIn(ExperimentalStdlibApi::class)
class UserRepository {


    /**
     * 获取用户会员信息
     */
    fun getMemberInfo() = CallAwait<MemberInfoBean>(
        GatedRxHttp.postJson("/api/v1/uservip/getMemberInfo"),
        BaseRxHttp.a(typeOf<MemberInfoBean>().javaType)
    )

    /**
     * 获取用户信息
     */
    fun getInfoByUser() = CallAwait<UserInfo>(
        GatedRxHttp.postJson("/api/v1/user/getUserInfo"),
        BaseRxHttp.a(typeOf<UserInfo>().javaType)
    )

    /**
     * 开启签到提醒
     */
    fun openSignNotify() = CallAwait<String>(
        GatedRxHttp.postJson("/api/v1/user/setSignInReminder").add("enabled", 1),
        BaseRxHttp.a(typeOf<String>().javaType)
    )

    /**
     * 获取签到信息
     */
    fun getUserSignInfo() = CallAwait<UserSignInfo>(
        GatedRxHttp.postJson("/api/v1/user/getSignInInfo"),
        BaseRxHttp.a(typeOf<UserSignInfo>().javaType)
    )

    /**
     * 签到，带上本地时间和日期
     */
    fun submitUserSign(): CallAwait<UserSignInfo> {
        val currentTimeMillis = System.currentTimeMillis()
        return CallAwait(
            GatedRxHttp.postJson("/api/v1/user/signIn")
                .add("clientTimestamp", currentTimeMillis)
                .add("localDate", TimeUtils.millis2String(currentTimeMillis, "yyyy-MM-dd")),
            BaseRxHttp.a(typeOf<UserSignInfo>().javaType)
        )
    }
}
