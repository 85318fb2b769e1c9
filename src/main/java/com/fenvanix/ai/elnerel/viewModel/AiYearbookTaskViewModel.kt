/*
 * Sends portrait-style image task requests through launchRequest and publishes each outcome to a
 * LiveData field for the screen to observe. Both ways of creating a task, and retrying one, report
 * to the shared createSuccess/createFailed pair, so one observer handles all three. Polling a
 * task's detail reports to its own loopCreateResult/loopCreateFailed pair instead. The
 * notification, remaining-time and model-list requests each write to a single field. Results are
 * delivered with postValue, so they can be set from a background thread.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.RemainingTimeBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.LocalCache
import com.fenvanix.libMvvm.BaseApp
import app.analytics.AppState
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class AiYearbookTaskViewModel : BaseAiYearbookViewModel() {

    /**
     * The title is read once, when the view model is built, from a string resource through the
     * application context.
     */
    override val toolbarTitle: MutableLiveData<String> =
        MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_title))

    /**
     * 创建任务成功
     */
    val createSuccess = MutableLiveData<AiYearbookResultBean>()

    /**
     * 打开通知结果
     */
    val openNotificationResult = MutableLiveData<ErrorInfo?>()

    /**
     * Receives each detail poll result. It is kept apart from createSuccess so that a polling
     * update is not mistaken for a newly created task.
     */
    val loopCreateResult = MutableLiveData<AiYearbookResultBean>()
    /**
     * Failures from createAiPhotoTask, createAiPhotoByModel and retryAiPhotoTask all arrive here.
     */
    val createFailed = MutableLiveData<ErrorInfo>()
    val loopCreateFailed = MutableLiveData<ErrorInfo>()
    val aiModelListBean = MutableLiveData<List<AiYearbookModelBean>>()
    val remainingTimeBean = MutableLiveData<RemainingTimeBean>()

    /**
     * 创建ai图片任务
     */
    fun createAiPhotoTask(
        gender: String,
        orderNo: String,
        originPicUrlList: List<String>,
        portraitStyleId: String,
    ) {
        launchRequest(false, {
            // The use count goes up before the request is sent, so it is counted even when
            // creation fails.
            LocalCache.instance.incrementProcessUseCount()
            AppState.isPremiumLoaded()
            imageRepository.createPortraitStyleTask(
                gender,
                orderNo,
                originPicUrlList,
                portraitStyleId
            )
        }, {
            createSuccess.postValue(it)
        }, {
            // Unlike createAiPhotoByModel, the error is passed on with its message unchanged.
            createFailed.postValue(it)
        })
    }

    /**
     * 创建ai图片任务 根据风格模型ID  风格ID  orderNo gender 不为空
     */
    fun createAiPhotoByModel(
        orderNo: String,
        portraitStyleModelId: String,
        portraitStyleId: String,
        gender: String,
    ) {
        launchRequest(false, {
            LocalCache.instance.incrementProcessUseCount()
            AppState.isPremiumLoaded()
            imageRepository.createPortraitStyleTaskByModel(
                orderNo,
                portraitStyleModelId, portraitStyleId, gender
            )
        }, {
            createSuccess.postValue(it)
        }, {
            // The message carries every request argument so a failed creation can be traced to its
            // inputs.
            it.errorMessage = (
                "创建任务:错误码为:${it.errorCode},错误信息为:${it.errorMsg},orderNo为:$orderNo,portraitStyleModelId为:$portraitStyleModelId,portraitStyleId为:$portraitStyleId,gender为:$gender"
            )
            createFailed.postValue(it)
        })
    }

    /**
     * On failure the error is only logged and remainingTimeBean keeps its last value, so observers
     * get no update.
     */
    fun getRemainingTime(portraitStyleTaskId: String) {
        launchRequest(false, {
            imageRepository.getRemainingTime(portraitStyleTaskId)
        }, {
            remainingTimeBean.postValue(it)
        }, {
            AppLogger.log("会员页面", "轮询时间失败:::${it.errorCode}---${it.errorMsg}")
        })
    }

    /**
     * 轮训创建任务
     */
    fun getAiPhotoDetail(portraitStyleTaskId: String) {
        launchRequest(false, {
            imageRepository.getPortraitTaskDetail(portraitStyleTaskId)
        }, {
            loopCreateResult.postValue(it)
        }, {
            loopCreateFailed.postValue(it)
        })
    }

    /**
     * 重新生成项目
     */
    fun retryAiPhotoTask(portraitStyleTaskId: String) {
        launchRequest(false, {
            imageRepository.retryPortraitTask(portraitStyleTaskId)
        }, {
            // A retry result is posted to createSuccess, just like a fresh creation, so one
            // observer handles both.
            createSuccess.postValue(it)
        }, {
            it.errorMessage = (
                "重试任务:错误码为:${it.errorCode},错误信息为:${it.errorMsg},portraitStyleTaskId:$portraitStyleTaskId"
            )
            createFailed.postValue(it)
        })
    }

    /**
     * 开启通知
     */
    fun startOpenNotification(portraitStyleTaskId: String) {
        launchRequest(true, {
            imageRepository.pushPortraitChange(portraitStyleTaskId)
        }, {
            // A null value means the request succeeded, and a non-null ErrorInfo means it failed.
            // Observers must check for null.
            openNotificationResult.postValue(null)
        }, {
            openNotificationResult.postValue(it)
        })
    }

    /**
     * 获取后台的模型列表数据
     */
    fun getAiModelList() {
        launchRequest(true, {
            imageRepository.getPortraitModels()
        }, {
            aiModelListBean.postValue(it)
        }, {
            // An empty list is posted on failure so observers always receive a value. As a result,
            // an empty list can mean either that there are no models or that the request failed.
            aiModelListBean.postValue(ArrayList())
            AppLogger.log("会员页面", "得到服务器数据失败:::${it.errorCode}---${it.errorMsg}")
        })
    }
}
