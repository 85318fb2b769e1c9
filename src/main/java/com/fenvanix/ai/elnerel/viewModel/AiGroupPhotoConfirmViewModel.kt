/*
 * Backs a screen that confirms an AI group photo: each public method runs one repository call
 * through the inherited launchRequest and publishes the outcome on its own LiveData. Results are
 * set with postValue, so they can arrive from a background thread. Two streams report only success
 * or failure, posting null on success and the error on failure. The list streams fall back to an
 * empty list on error, and the recent-task stream falls back to null.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import elnerel.repository.PayRepository

class AiGroupPhotoConfirmViewModel: BaseAiYearbookViewModel()  {

    /**
     * The title string is read once, from the application context, when the ViewModel is created.
     */
    override val toolbarTitle = MutableLiveData(BaseApp.getContext().getString(R.string.ai_yearbook_select_title))

    override val isSaveAllImage = MutableLiveData(false)

    override val isShowHistory = MutableLiveData(true)

    override val isShowVip: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Created lazily, so the payment repository is built only when getConsumeResult first runs.
     */
    private val payRepository: PayRepository by lazy { PayRepository() }

    /**
     * Null means the order commit succeeded; a non-null value is the failure, with its errorCode
     * and errorMsg.
     */
    val isConsumeResultSuccess = MutableLiveData<ErrorInfo?>()

    val modelList = MutableLiveData<MutableList<AiYearbookModelTabBean>>()

    val lastAiPhotoBean = MutableLiveData<AiYearbookResultBean?>()

    /**
     * Null after a successful delete, the error object otherwise.
     */
    val deleteResult = MutableLiveData<ErrorInfo?>()

    //用户创建的模型列表
    val aiModelListBean = MutableLiveData<MutableList<AiYearbookModelBean>>()

    fun getConsumeResult(restorePurchaseBean:RestorePurchaseBean){
        launchRequest(
            true,
            block = {
                payRepository.commitConsumablesOrder(restorePurchaseBean)
            },
            success = {
                isConsumeResultSuccess.postValue(null)
                AppLogger.log("会员页面","查询成功")
            },
            error =  {
                isConsumeResultSuccess.postValue(it)
                AppLogger.log("会员页面","查询失败,原因为:${it.errorCode}--${it.errorMsg}")
            }
        )
    }

    /**
     *  删除记录
     */
    fun getDeleteModel(portraitStyleTaskId:String) {
        launchRequest(
            true,
            block = {
                imageRepository.deletePortraitModel(portraitStyleTaskId)
            },
            success = {
                deleteResult.postValue(null)
            },
            error =  {
                deleteResult.postValue(it)
                AppLogger.log("会员页面","得到服务器数据失败:::${it.errorCode}---${it.errorMsg}")
            }
        )
    }

    /**
     * A failure posts null rather than the error, so observers just see no recent photo.
     */
    fun getLastAiPhoto() {
        launchRequest(
            isShowDialog = true,
            block = {
                imageRepository.getRecentPortraitTask()
            },
            success = {
                lastAiPhotoBean.postValue(it)
            },
            error={
                lastAiPhotoBean.postValue(null)
            }
        )
    }

    /**
     * Runs without the loading dialog; on failure an empty list is posted, so observers still get
     * a list, and the error is only logged.
     */
    fun getUserAiModelList(){
        launchRequest(
            isShowDialog = false,
            block = {
                imageRepository.getPortraitModels()
            },
            success = {
                aiModelListBean.postValue(it.toMutableList())
            },
            error =  {
                aiModelListBean.postValue( ArrayList())
                AppLogger.log("会员页面","得到服务器数据失败:::${it.errorCode}---${it.errorMsg}")
            }
        )
    }

    /**
     * A failure posts an empty list and, unlike the other calls, logs nothing.
     */
    fun loadModelList() {
        launchRequest(
            isShowDialog = false,
            block = {
                imageRepository.getPortraitStyleList()
            },
            success = {
                modelList.postValue(it.toMutableList())
            },
            error={
                modelList.postValue( ArrayList())
            }
        )
    }


}
