/*
 * Groups the profile screen's requests: binding an email, loading system parameters, loading the
 * system config and loading portrait style models. Each method wraps one request in launchRequest.
 * Where the screen needs the answer, the method copies the response's data into a LiveData field
 * for observers. The requests do not depend on each other and may run in any order.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.SystemConfigBean
import com.fenvanix.ai.elnerel.repository.SystemRepository
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.RxHttpJsonParam
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SmartParser

class ProfileViewModel : BaseProjectViewModel() {
    /**
     * Created on first access rather than together with the view model.
     */
    val systemRepository2 by lazy { SystemRepository() }
    /**
     * Written only when bindEmail fails, with the error response's data. A successful bind leaves
     * its value unchanged.
     */
    val bindEmailResult = MutableLiveData<String?>()

    //系统配置信息
    val newSystemInfoLiveData = MutableLiveData<NewSystemInfoBean>()
    val systemConfigLiveData = MutableLiveData<List<SystemConfigBean>>()
    val userAiModelLiveData = MutableLiveData<List<AiYearbookModelBean>>()

    // 添加邮箱
    fun bindEmail(email: String) {
        launchRequest(true, {
            val param: RxHttpJsonParam = GatedRxHttp.postJson("/api/v1/user/bindEmail")
            // The address is sent as given under the JSON key email, with no checks in this
            // method.
            param.add("email", email)
            val parser: Parser<String> = SmartParser.wrap(String::class.java)
            return@launchRequest CallAwait(param, parser)
        }, success = {

        }, error = {
            bindEmailResult.value = it.errorMsg
        }, isSkipOverTime = false)
    }
    // 获取系统信息
    fun getNewSystemInfoBean() {
        launchRequest(false, {
            val param: RxHttpJsonParam = GatedRxHttp.postJson("/api/v1/configureinfo/getSystemParams")
            val parser: Parser<NewSystemInfoBean> = SmartParser.wrap(NewSystemInfoBean::class.java)
            return@launchRequest CallAwait(param, parser)
        }, success = {
            newSystemInfoLiveData.value = it
        }, error = {
        
        }, isSkipOverTime = false)
    }
    
    // 获取系统配置
    fun getSystemConfigInfo() {
        launchRequest(false, {
            return@launchRequest systemRepository.getSystemConfigList()
        }, success = {

        }, error = {
        
        }, isSkipOverTime = false)
    }

    /**
     * Publishes the portrait style model list from imageRepository into userAiModelLiveData.
     */
    fun getUserAiModelList() {
        launchRequest(false, {
            return@launchRequest imageRepository.getPortraitStyleModels()
        }, success = {
            userAiModelLiveData.value = it
        }, error = {

        }, isSkipOverTime = false)
    }

}
