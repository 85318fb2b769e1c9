/*
 * Creates an uncrop task and then loads the processed picture. createAiUncrop posts the task, and
 * on success hands the parsed CreateTaskResultBean to resultImage, whose observer polls
 * getDealImageResult. The ImageInfoBean fetched there is posted to dealResult, and a finished one
 * to progressText and its picture to resultUrl. A failure at either step posts
 * EnhanceFailed to stateLiveData, so observers see one error path for the whole chain.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseUploadViewModel
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.ExpandImagesBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class AiUncropViewModel : BaseUploadViewModel() {
    var isPolling = false
    val resultImage = MutableLiveData<CreateTaskResultBean>()
    val resultUrl = MutableLiveData<String>()
    var isSaving = false
    val progressText = MutableLiveData<ImageInfoBean>()
    val dealResult = MutableLiveData<ImageInfoBean>()

    /**
     * typeOf(...).javaType is experimental, hence the opt-in. It gives the response parser the
     * full CreateTaskResultBean type to decode into.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun createAiUncrop(aiId: String, aiTypeTitle: String, subType: String, url: String, expandImagesParam: ExpandImagesBean) {
        launchRequest(false,{
            val param = GatedRxHttp.postJson("/api/v2/historypicture/enhance")
                .add("aiType", 59)
                .add("aiId", aiId)
                .add("platform", 1)
                .add("subType", subType)
                .add("aiTypeTitle", aiTypeTitle)
                .add("originPicUrl", url)
                .add("expandImagesParam", expandImagesParam)
            CallAwait(param, BaseRxHttp.wrapResponseParser<CreateTaskResultBean>(typeOf<CreateTaskResultBean>().javaType))
        },{ result ->
            resultImage.value = result
        },{ error ->
            stateLiveData.postValue(State.EnhanceFailed(error))
        }, false)
    }

    fun getDealImageResult(info: CreateTaskResultBean) {
        launchRequest(false,{
            // A missing pictureId or currentTimeMillis falls back to an empty string or 0L rather
            // than stopping the request.
            imageRepository.getHistoryPictureV2(info.pictureId?:"",info.currentTimeMillis?:0L)
        },{ result ->
            dealResult.postValue(result)
            if (result.status == EnumProcessState.PROCESS_SUCCESS.value) {
                progressText.value = result
                resultUrl.value = result.enhancePicUrl
            }
        },{ error ->
            stateLiveData.postValue(State.EnhanceFailed(error))
        }, false)
    }

}
