/*
 * Backs the yearbook style-selection screen. The two loaders fetch portrait models and the most
 * recent portrait task from the inherited image repository, then publish the results through
 * LiveData. A failure with code 0 becomes an empty or null result, while any other code is sent to
 * getDataError.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class AiYearbookConfirmModelViewModel : BaseAiYearbookViewModel() {

    /**
     * 标题
     */
    override val toolbarTitle = MutableLiveData(BaseApp.getContext().getString(R.string.ai_yearbook_select_title))
    // 是否显示保存照片
    override val isSaveAllImage: MutableLiveData<Boolean> = MutableLiveData(false)
    // 是否显示历史
    override val isShowHistory: MutableLiveData<Boolean> = MutableLiveData(false)
    // 是否显示VIP
    override val isShowVip: MutableLiveData<Boolean> = MutableLiveData(false)

    // 最近一次的AI照片结果
    val lastAiPhotoBean:MutableLiveData<AiYearbookResultBean?> = MutableLiveData()
    // 网络请求的错误
    val getDataError: MutableLiveData<ErrorInfo> = MutableLiveData()
    // ai的style列表 -- 查询全部
    val aiModelListBean:MutableLiveData<List<AiYearbookModelBean>> = MutableLiveData()
    // ai的style列表 -- 默认第一项
    val defaultAiModelBean:MutableLiveData<AiYearbookModelBean?> = MutableLiveData()


    /**
     * With isInit true, only the first model is published, as the default, and null is published
     * when the list is empty; otherwise the whole list is published. For example, three models
     * give defaultAiModelBean the first of them.
     */
    fun getAiModelList(isInit:Boolean){
        launchRequest(false,{
            imageRepository.getPortraitModels()
        },{ list: List<AiYearbookModelBean> ->
            if (isInit){
                if (list.size > 0){
                    defaultAiModelBean.postValue(list[0])
                }else{
                    defaultAiModelBean.postValue(null)
                }
            }else{
                aiModelListBean.postValue(list)
            }
        },{
            // Code 0 is handled like an empty answer for whichever LiveData isInit selects, so
            // observers see null or an empty list instead of an error.
            if (it.code == 0){
                if (isInit){
                    defaultAiModelBean.postValue(null)
                }else{
                    aiModelListBean.postValue(arrayListOf())
                }
            }else{
                getDataError.postValue(it)
            }
            // Runs on every failure, code 0 included.
            DebugLog.instance.log("会员页面","得到服务器数据失败:::${it.code}---${it.errorMsg}")
        })
    }


    fun getLastAiPhoto(){
        launchRequest(false,{
            imageRepository.getRecentPortraitTask()
        },{
            lastAiPhotoBean.postValue(it)
        },{
            // Code 0 reports "no recent task" as null; any other code reaches getDataError.
            if (it.code == 0){
                lastAiPhotoBean.postValue(null)
            }else{
                getDataError.postValue(it)
            }
        })
    }


}
