/*
 * Backs the screen that lists, deletes and sets the default portrait model, each action going
 * through the inherited image repository. Delete and set-default report through a nullable error
 * LiveData: null means the call succeeded, and a non-null value carries the failure.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class AiYearbookFacesViewModel : BaseAiYearbookViewModel() {

    /**
     * 标题
     */
    override val toolbarTitle = MutableLiveData(BaseApp.getContext().getString(R.string.ai_yearbook_face_title))

    // 是否显示历史
    override val isShowHistory: MutableLiveData<Boolean> = MutableLiveData(false)
    // 是否显示VIP
    override val isShowVip: MutableLiveData<Boolean> = MutableLiveData(false)

    // 是否删除成功
    val deleteResult:MutableLiveData<ErrorInfo?> = MutableLiveData()
    // 是否设置默认模型成功
    val setDefaultSuccess:MutableLiveData<ErrorInfo?> = MutableLiveData()
    // ai的style列表 -- 查询全部
    val aiModelListBean:MutableLiveData<List<AiYearbookModelBean>> = MutableLiveData()



    /**
     * A failure posts an empty list, so the observer receives a list instead of an error.
     */
    fun getAiModelList(){
        launchRequest(false,{
            imageRepository.getPortraitModels()
        },{
            aiModelListBean.postValue(it)
        },{
            aiModelListBean.postValue(arrayListOf())
            DebugLog.instance.log("会员页面","得到服务器数据失败:::${it.code}---${it.errorMessage}")
        })
    }

    fun getDeleteModel(portraitStyleTaskId:String){
        launchRequest(true,{
            imageRepository.deletePortraitModel(portraitStyleTaskId)
        },{
            // Null marks success, so an observer must test for null rather than for a value.
            deleteResult.postValue(null)
        },{
            deleteResult.postValue(it)
            DebugLog.instance.log("会员页面","得到服务器数据失败:::${it.code}---${it.errorMessage}")
        })
    }

    fun setDefaultModel(portraitStyleTaskId:String){
        launchRequest(true,{
            imageRepository.setDefaultPortraitModel(portraitStyleTaskId)
        },{
            setDefaultSuccess.postValue(null)
        },{
            // Same convention as deleteResult: the error on failure and null on success, but this
            // failure is not logged.
            setDefaultSuccess.postValue(it)
        })
    }
}
