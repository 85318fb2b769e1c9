/*
 * Wraps image-repository calls for creating, fetching, retrying and announcing AI portrait photos,
 * each run through the inherited launchRequest with one success and one failure callback that post
 * to LiveData. Both create calls and the retry call share createSuccess and createFailed, so
 * observers cannot tell which call produced a result. Detail fetches report through their own pair
 * instead.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class AiPhotoProcessingViewModel : BaseAiPhotoViewModel() {
   override val toolbarTitle = MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_title))

    val createSuccess = MutableLiveData<AiPhotoResultBean>()
    /**
     * Holds null after a successful notification request and the ApiException after a failed one,
     * so observers test for null to tell the outcome.
     */
    val openNotificationResult = MutableLiveData<ApiException>()
    /**
     * Fed only by getAiPhotoDetail, which keeps detail results from reaching the create observers.
     */
    val loopCreateResult = MutableLiveData<AiPhotoResultBean>()
    val createFailed = MutableLiveData<ApiException>()

    val loopCreateFailed = MutableLiveData<ApiException>()

    /**
     * 根据模版直接创建AI写真
     */
    fun createAiPhotoByModel(portraitStyleModelId: String) {
         launchRequest(false, {
            imageRepository.createAiPhotoByModel(portraitStyleModelId)
         }, {
            // postValue may be called from a background thread; if several values are posted
            // before the main thread runs, observers see only the last one.
            createSuccess.postValue(it)
        }, {
            createFailed.postValue(it)
        })
    }

    /**
     *     创建AI写真任务
     */
    fun createAiPhotoTask(gender: String, originPicUrlList: List<String>, portraitStyleId: String) {
        launchRequest(false, {
            imageRepository.createAiPhotoTask(gender, originPicUrlList, portraitStyleId)
        }, {
            createSuccess.postValue(it)
        }, {
            createFailed.postValue(it)
        })
    }

    /**
     * 获取创建的AI写真任务
     */
    fun getAiPhotoDetail(portraitStyleTaskId: String) {
        launchRequest(false, {
            imageRepository.getAiPhotoDetail(portraitStyleTaskId)
        }, {
            loopCreateResult.postValue(it)
        }, {
            loopCreateFailed.postValue(it)
        })
    }


     /**
      * Retry results arrive through the same LiveData as a fresh creation, so one observer handles
      * both.
      */
     fun retryAiPhotoTask(portraitStyleTaskId: String) {
         launchRequest(false, {
             imageRepository.retryAiPhotoTask(portraitStyleTaskId)
         }, {
             createSuccess.postValue(it)
         }, {
             createFailed.postValue(it)
         })
    }

    /**
     * 写真制作完成发通知
     */
    fun startOpenNotification(portraitStyleTaskId: String) {
        launchRequest(true, {
            imageRepository.pushPortraitChange(portraitStyleTaskId)
        }, {
            openNotificationResult.postValue(null)
        }, {
            openNotificationResult.postValue(it)
        })
    }
}
