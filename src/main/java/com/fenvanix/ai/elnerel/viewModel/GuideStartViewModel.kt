/*
 * Loads data for the guide screen over HTTP and exposes it through LiveData, with every request
 * started through the base class's launchRequest. getQuestion publishes the questionnaire for
 * configuration 1 into questionList. getTargetList asks the home repository for the user's
 * intention functions and publishes them into targetList. loginWithEmail posts email and
 * password credentials and reports the running, succeeded and failed states of that login.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.QuestionnaireBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.libMvvm.bean.LoginInfoBean
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.http.GatedRxHttp

import rxhttp.toAwait

/**
 * 引导页-开始
 */
class GuideStartViewModel : BaseProjectViewModel() {

    /**
     * getQuestion sets this to the fetched list, or to an empty list on failure or missing data,
     * so it never publishes null.
     */
    val questionList = MutableLiveData<List<QuestionnaireBean>>()

    val targetList = MutableLiveData<List<BannerBean>>()

    /** True once the email login has succeeded. */
    val loginLiveData = MutableLiveData<Boolean>()

    /** True while the email login runs. */
    val loadingLiveData = MutableLiveData<Boolean>()

    /** The message of a failed email login. */
    val errorLiveData = MutableLiveData<String?>()

    /** The questionnaire that loadQuestionnaire fetched once the user has logged in. */
    val questionnaireLiveData = MutableLiveData<List<QuestionnaireBean>>()

    /** The error of a failed loadQuestionnaire. */
    val questionnaireErrorLiveData = MutableLiveData<ApiException>()

    fun getQuestion() {
        launchRequest(true, {
            getCommonRepository()
            val param = GatedRxHttp.postJson("/api/v2/questionnaire/cfgs/" + "1")
            // rxhttp suspends here and parses the JSON response body into a list of
            // QuestionnaireBean.
            param.toAwait<List<QuestionnaireBean>>()
        }, { state ->
            questionList.value = state
        }, { _ ->
            questionList.value = mutableListOf()
        }, false)
    }

    /** Fetches questionnaire 1 after the login, for the screen to open the questions or the guide. */
    fun loadQuestionnaire() {
        launchRequest(true, {
            GatedRxHttp.postJson("/api/v2/questionnaire/cfgs/" + "1").toAwait<List<QuestionnaireBean>>()
        }, { questionnaireLiveData.value = it }, { questionnaireErrorLiveData.value = it }, false)
    }

    fun getTargetList() {
        launchRequest(false, {
            getHomeRepository().getUserIntentionFunctions()
        }, { targetList.value = it }, { }, false)
    }

    fun loginWithEmail(pwd: String, email: String) {
        AppLogUtils.d("测试登录", "调用登录接口")
        loadingLiveData.value = true
        launchRequest(true, {
            appRepository
            val param = GatedRxHttp.postJson("/api/v1/user/loginByEmailPassword")
            // The login body carries the device id along with the credentials.
            param.add("deviceId", DeviceUtils.getAndroidID())
            param.add("pwd", pwd)
            param.add("email", email)
            param.toAwait<LoginInfoBean>()
        }, {
            loadingLiveData.value = false
            GuideStartCallback(this, 0).invoke(it)
            loginLiveData.value = true
        }, {
            loadingLiveData.value = false
            errorLiveData.value = it.errorMessage
        }, false)
    }
}
