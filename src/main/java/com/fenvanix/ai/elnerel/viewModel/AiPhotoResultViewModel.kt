/*
 * Loads the details of one finished AI photo task by its id and turns the saved-all flag on. The
 * outcome goes to one of two LiveData: the result bean on success or the ApiException on failure.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

//AI照片 生成结果viewModel
class AiPhotoResultViewModel : BaseAiPhotoViewModel() {
    override val toolbarTitle = MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_title))
    override val isSaveAllImage = MutableLiveData(true)
    override val isShowHistory = MutableLiveData(false)
    override val isShowVip = MutableLiveData(false)
    override val ivBackImage = MutableLiveData(R.mipmap.icon_ai_close)
    val aiPhotoResultBean = MutableLiveData<AiPhotoResultBean>()

    /**
     * Only the error path sets this, so an observer here sees only failures of getAiPhotoDetail.
     */
    val aiPhotoResultFailedBean = MutableLiveData<ApiException>()

    //获取生成成功的详情
    fun getAiPhotoDetail(portraitStyleTaskId: String) {
        // Shows a loading dialog while the detail request runs.
        launchRequest(
            isShowDialog = true,
            block = { imageRepository.getAiPhotoDetail(portraitStyleTaskId) },
            success = { aiPhotoResultBean.postValue(it) },
            error = {
                aiPhotoResultFailedBean.postValue(it)
            }
        )
    }
}
