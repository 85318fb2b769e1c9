/*
 * Supplies the template-style picker with data. One request loads the portrait style models, and
 * another loads the list of style tabs. Results land in returnModelResult, tabsResult and
 * tabsError for the screen to observe.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.param.toAwaitResponse

class AiYearbookSelectModelViewModel : BaseTitleViewModel() {

    val titleText = MutableLiveData(BaseApp.instance.getString(R.string.app_title_choose_template_style))
    val titleIcon = MutableLiveData(true)
    val shareVisible = MutableLiveData(false)

    override val showShare: MutableLiveData<Boolean> get() = shareVisible
    override val text: MutableLiveData<String> get() = titleText

    val returnModelResult = MutableLiveData<Any>()
    val tabsResult = MutableLiveData<Any>()
    val tabsError = MutableLiveData<Any>()

    /**
     * The empty error handler discards failures, so returnModelResult is set only when the request
     * succeeds.
     */
    fun getAiYearbookFacialModel() {
        launchRequest(
            false,
            { imageRepository.getPortraitStyleModels() },
            { returnModelResult.value = it },
            { },
            false
        )
    }

    fun getModelList() {
        launchRequest(
            false,
            {
                // The log call sits inside the request block, so it runs every time the request
                // runs.
                AppLogUtils.log("换衣存储", "请求换衣存储")
                GatedRxHttp.getRequest("/api/v1/portrait_style/list")
                    .connectTimeout(120000L)
                    .readTimeout(120000L)
                    .writeTimeout(120000L)
                    .toAwaitResponse<List<AiYearbookModelTabBean>>()
            },
            { tabsResult.value = it },
            { tabsError.value = it },
            false
        )
    }
}
