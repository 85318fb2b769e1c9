/*
 * Backs the facial-model management screen: it loads the user's facial models through
 * imageRepository, deletes a model by id and marks a model as the default. Each request runs
 * through launchRequest with its own pair of FacialManagerCallback objects. The pairs are tagged
 * 2/3 for loading, 4/5 for deletion and 0/1 for setting the default, so each operation has
 * distinct codes.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class FacialManagerViewModel : BaseTitleViewModel() {
    val title: MutableLiveData<String> =
        MutableLiveData(BaseApp.instance.getString(R.string.my_facial_model))
    override val loading: MutableLiveData<Boolean> = MutableLiveData(false)
    private val shareShown = MutableLiveData(false)
    override val showShare: MutableLiveData<Boolean>
        get() = shareShown
    override val text: MutableLiveData<String>
        get() = title
    val results: MutableLiveData<Any?> = MutableLiveData()
    val errors: MutableLiveData<Any?> = MutableLiveData()
    val deleteResult: MutableLiveData<Any?> = MutableLiveData()
    fun getAiYearbookFacialModel() {
        launchRequest(false,{
            imageRepository.getPortraitStyleModels()
        },FacialManagerCallback(this, 2),FacialManagerCallback(this, 3), false)
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun getDeleteModel(portraitStyleTaskId: String) {
        // Deletion and set-default pass true as the first launchRequest argument, while the list
        // load passes false.
        launchRequest(true,{
            val param = GatedRxHttp.postJson("/api/portrait_style_task/del/model")
            // The parameter is named portraitStyleTaskId, but its value is sent under the
            // portraitStyleModelId key.
            param.add("portraitStyleModelId", portraitStyleTaskId)
            CallAwait<String>(param, BaseRxHttp.Companion.a(typeOf<String>().javaType))
        },FacialManagerCallback(this, 4),FacialManagerCallback(this, 5), false)
    }
    /**
     * 设为默认模型
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun setDefaultModel(portraitStyleTaskId: String) {
        launchRequest(true,{
            // The id is concatenated onto the path with no body fields added; for example, id 42
            // gives /api/portrait_style_task/model/set_defalut/42.
            val param = GatedRxHttp.postJson("/api/portrait_style_task/model/set_defalut/" + portraitStyleTaskId)
            CallAwait<String>(param, BaseRxHttp.Companion.a(typeOf<String>().javaType))
        },FacialManagerCallback(this, 0),FacialManagerCallback(this, 1), false)
    }
}
