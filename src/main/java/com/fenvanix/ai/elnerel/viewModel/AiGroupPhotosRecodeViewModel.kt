/*
 * Loads the portrait model list, the task history and the most recent task, and deletes tasks, all
 * through the inherited imageRepository. Each outcome is posted to its own LiveData for the screen
 * to observe. The model and history requests post an empty list on failure, so observers get a
 * value either way. Deletion reports through deleteResult, where null means success, and it also
 * resets a task id saved in AppPrefs when that id is the deleted one.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class AiGroupPhotosRecodeViewModel : BaseAiYearbookViewModel() {
    override val toolbarTitle =
        MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_recode_title))

    /**
     * The history, VIP and my-model flags inherited from the base view model are all switched off
     * for this screen.
     */
    override val isShowHistory = MutableLiveData(false)

    override val isShowVip = MutableLiveData(false)

    override val isMyModel = MutableLiveData(false)

    val recodeListBean = MutableLiveData<List<AiYearbookResultBean>>()

    /**
     * Holds null after a successful delete, or the error of a failed one.
     */
    val deleteResult = MutableLiveData<ErrorInfo?>()

    val lastAiPhotoBean = MutableLiveData<AiYearbookResultBean?>()

    val aiModelListBean = MutableLiveData<List<AiYearbookModelBean>>()


    fun getAiModelList() {
        launchRequest(true, {
            imageRepository.getPortraitModels()
        }, {
            aiModelListBean.postValue(it)
        }, {
            // An empty list replaces the missing data, so observers still receive a value.
            aiModelListBean.postValue(ArrayList())
            AppLogger.log("会员页面", "得到服务器数据失败:::${it.errorCode}---${it.errorMsg}")
        })
    }

    fun getAiRecodeList() {
        launchRequest(false, {
            imageRepository.getPortraitTaskHistory()
        }, {
            recodeListBean.postValue(it)
        }, {
            recodeListBean.postValue(ArrayList())
            AppLogger.log("会员页面", "得到服务器数据失败:::${it.errorCode}---${it.errorMsg}")
        })
    }

    fun getDeleteRecode(portraitStyleTaskId: String) {
        launchRequest(true, {
            imageRepository.deletePortraitTask(portraitStyleTaskId)
        }, {
            val appPrefs = AppPrefs
            // Resets the saved id only when it names the task just deleted; an id saved for any
            // other task stays as it is.
            if (appPrefs.getAiPhotoDeleteId() == portraitStyleTaskId) {
                appPrefs.setAiPhotoDeleteId("")
            }
            // Posting null is how success is reported to observers.
            deleteResult.postValue(null)
        }, {
            deleteResult.postValue(it)
            AppLogger.log("会员页面", "得到服务器数据失败:::${it.errorCode}---${it.errorMsg}")
        })
    }

    fun getLastAiPhoto() {
        launchRequest(true, {
            imageRepository.getRecentPortraitTask()
        }, {
            lastAiPhotoBean.postValue(it)
        }, {
            // A failed request posts null, so observers get a value but no error details.
            lastAiPhotoBean.postValue(null)
        })
    }
}
