package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.util.d1_2
import com.fenvanix.ai.elnerel.util.e1_2
import com.fenvanix.libMvvm.BaseApp
import x6.a_2

//AI照片 生成记录viewModel
class AiPhotoRecodeViewModel : BaseAiPhotoViewModel() {
    override val toolbarTitle = MutableLiveData(BaseApp.b().getString(R.string.ai_photo_recode_title))
    override val isShowHistory = MutableLiveData(false)
    override val isShowVip = MutableLiveData(false)
    override val isMyModel = MutableLiveData(true)
    override val ivBackImage = MutableLiveData(R.mipmap.icon_ai_close)

    /**
     * A failed load posts an empty list, so observers get a value from every call to
     * getAiRecodeList.
     */
    val recodeListBean = MutableLiveData<List<AiPhotoResultBean>>()

    /**
     * Null means the delete succeeded; a non-null value is the error from the failed request.
     */
    val deleteResult = MutableLiveData<a_2>()

    /**
     * Null is posted when the request fails, so observers must handle a missing bean.
     */
    val lastAiPhotoBean = MutableLiveData<AiPhotoResultBean>()

    fun getAiRecodeList(){
        launch(
            uiProgress = false,
            request = { imageRepository.r() },
            onSuccess = {
                recodeListBean.postValue(it)
            },
            onError = {
                recodeListBean.postValue(mutableListOf())
                e1_2.a("会员页面","得到服务器数据失败:::${it.b()}---${it.c()}")
            }
        )

    }

    //删除模型
    fun getDeleteRecode(portraitStyleTaskId:String){
        // The id check and reset to an empty string run before the null result is posted, so
        // observers react only after that reset.
        launch(
            uiProgress = true,
            request = { imageRepository.k(portraitStyleTaskId) },
            onSuccess = {
                //删除的是已保存的记录时将其清空
                if (d1_2.l() == portraitStyleTaskId)
                    d1_2.j0("")
                deleteResult.postValue(null)
            },
            onError = {
                deleteResult.postValue(it)
                e1_2.a("会员页面","得到服务器数据失败:::${it.b()}---${it.c()}")
            }
        )
    }

    fun getLastAiPhoto(){
        launch(
            uiProgress = true,
            request = { imageRepository.p() },
            onSuccess = {
                lastAiPhotoBean.postValue(it)
            },
            onError = {
                lastAiPhotoBean.postValue(null)
            }
        )
    }
}
