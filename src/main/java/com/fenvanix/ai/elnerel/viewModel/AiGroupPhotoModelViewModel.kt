/*
 * Backs a screen for choosing AI group-photo models. Each public method starts one request through
 * the inherited launchRequest helper and posts its outcome to a matching LiveData for the view to
 * observe. Purchase calls use a lazily created PayRepository, and model, task and style calls use
 * the inherited imageRepository. Failures are turned into posted values rather than thrown, and
 * the methods share no state, so they can be called in any order.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import elnerel.repository.PayRepository

class AiGroupPhotoModelViewModel : BaseAiYearbookViewModel() {

    private val payRepository by lazy { PayRepository() }

    /**
     * Null means the consumable order was committed. A non-null value carries the failure with its
     * errorCode and errorMessage.
     */
    val isConsumeResultSuccess = MutableLiveData<ErrorInfo?>()

    val modelList = MutableLiveData<List<AiYearbookModelTabBean>>()

    val lastAiPhotoBean = MutableLiveData<AiYearbookResultBean?>()

    /**
     * Follows the same convention as isConsumeResultSuccess: null after a successful delete,
     * otherwise the error.
     */
    val deleteResult = MutableLiveData<ErrorInfo?>()

    val aiModelListBean = MutableLiveData<List<AiYearbookModelBean>>()

    override val toolbarTitle = MutableLiveData(BaseApp.getInstance().getString(R.string.ai_yearbook_select_title))

    override val isSaveAllImage: MutableLiveData<Boolean> = MutableLiveData(false)

    override val isShowHistory = MutableLiveData(true)

    override val isShowVip = MutableLiveData(false)

    fun getConsumeResult(restorePurchaseBean: RestorePurchaseBean) {
        launchRequest(true, block = {
            payRepository.commitConsumablesOrder(restorePurchaseBean)
        }, success = {
            isConsumeResultSuccess.postValue(null)
            DebugLog.instance.log("会员页面", "查询成功")
        }, error = {
            isConsumeResultSuccess.postValue(it)
            DebugLog.instance.log("会员页面", "查询失败,原因为:${it.errorCode}--${it.errorMessage}")
        })
    }

    /**
     * Deletes the model for the given task id. The view only learns the outcome through
     * deleteResult, since no list is refreshed here.
     */
    fun getDeleteModel(portraitStyleTaskId: String) {
        launchRequest(true, block = {
            imageRepository.deletePortraitModel(portraitStyleTaskId)
        },
            success = {
                deleteResult.postValue(null)
            }, error = {
                deleteResult.postValue(it)
                DebugLog.instance.log("会员页面", "得到服务器数据失败:::${it.errorCode}---${it.errorMessage}")
            })
    }


    /**
     * On failure, observers receive null in place of the most recent portrait task.
     */
    fun getLastAiPhoto() {
        launchRequest(true, block = {
            imageRepository.getRecentPortraitTask()
        }, success = {
            lastAiPhotoBean.postValue(it)
        }, error = {
            lastAiPhotoBean.postValue(null)
        })
    }


    /**
     * On failure an empty list is posted, so observers still get a non-null list. The error is
     * only logged.
     */
    fun getUserAiModelList() {
        launchRequest(false, block = {
            imageRepository.getPortraitModels()
        }, success = {
            aiModelListBean.postValue(it)
        }, error = {
            aiModelListBean.postValue(arrayListOf())
            DebugLog.instance.log("会员页面", "得到服务器数据失败:::${it.errorCode}---${it.errorMessage}")
        })
    }


    /**
     * Works like getUserAiModelList but loads the style tabs, and a failure here is not logged.
     */
    fun getModelTabList() {
        launchRequest(false, block = {
            imageRepository.getPortraitStyleList()
        }, success = {
            modelList.postValue(it)
        }, error = {
            modelList.postValue(arrayListOf())
        })
    }


}
