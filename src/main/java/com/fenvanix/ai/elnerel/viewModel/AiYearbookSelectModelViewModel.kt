/*
 * Supplies the template-style picker with data. One request loads the portrait style models, and
 * another loads the list of style tabs. Results land in returnModelResult, aiYearbookModelList and
 * tabsError for the screen to observe; the user's last task and face models are asked for too.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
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
    val aiYearbookModelList = MutableLiveData<List<AiYearbookModelTabBean>>()
    val tabsError = MutableLiveData<Any>()

    /** The portrait tasks' requests that this base's repository lacks. */
    private val portraitRepository by lazy { elnerel.repository.ImageRepository() }

    /** The user's last portrait task; null when the backend has none. */
    val lastAiPhotoBean = MutableLiveData<AiYearbookResultBean?>()

    /** Set when asking for the last portrait task fails for another reason than having none. */
    val lastAiPhotoErrorBean = MutableLiveData<Any>()

    /** The user's face models; empty when the request fails. */
    val aiModelListBean = MutableLiveData<List<AiYearbookModelBean>>()

    fun getLastAiPhoto(showLoading: Boolean) {
        launchRequest(showLoading, block = {
            portraitRepository.getRecentPortraitTask()
        }, success = {
            lastAiPhotoBean.postValue(it)
        }, error = {
            // Code 0 means the user has no task yet.
            if (it.code == 0) lastAiPhotoBean.postValue(null) else lastAiPhotoErrorBean.postValue(it)
        })
    }

    fun getUserAiModelList(showLoading: Boolean) {
        launchRequest(showLoading, block = {
            imageRepository.getPortraitStyleModels()
        }, success = {
            aiModelListBean.postValue(it)
        }, error = {
            aiModelListBean.postValue(arrayListOf())
        })
    }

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
            { aiYearbookModelList.value = it },
            { tabsError.value = it },
            false
        )
    }
}
