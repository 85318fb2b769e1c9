package com.fenvanix.ai.elnerel.repository

import com.fenvanix.libMvvm.bean.MemberInfoBean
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
}
