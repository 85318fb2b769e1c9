package com.fenvanix.ai.elnerel.repository

import com.fenvanix.ai.elnerel.bean.SystemConfigBean
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.http.GatedRxHttp

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

/**
 * @Class:SystemRepository
 */
@OptIn(ExperimentalStdlibApi::class)
class SystemRepository {

    /***
     * 问卷反馈提交
     */
    fun submitQuestionnaireAnswer(
        answerType: Int,
        qnId: String?,
        answerContent: String
    ) = CallAwait<String>(
        GatedRxHttp.postJson("/api/v1/questionnaire/answer")
            .add("qnId", qnId)
            .add("answerType", answerType)
            .add("answerContent", answerContent), // 答案
        BaseRxHttp.a(typeOf<String>().javaType)
    )

    /**
     * 获取客户端动态配置的列表
     */
    fun getSystemConfigList(
    ) = CallAwait<List<SystemConfigBean>>(
        GatedRxHttp.postJson("/api/v1/configure/list"),
        BaseRxHttp.a(typeOf<List<SystemConfigBean>>().javaType)
    )

    /**
     * 获取系统对应版本升级数据
     */
    fun getAppVersionList() = CallAwait<List<VersionBean>>(
        GatedRxHttp.postJson("/api/v1/appver/list"),
        BaseRxHttp.a(typeOf<List<VersionBean>>().javaType)
    )
}
