/*
 * Gives the shared yearbook base view model the group-photo screen's title, back image and a
 * visible history option, and fetches one portrait task's details on request. getAiPhotoDetail
 * runs the repository call through launchRequest and posts the task to loopCreateResult, or the
 * error to loopCreateFailed.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

class AiGroupPhotosViewModel : BaseAiYearbookViewModel() {

    override val toolbarTitle: MutableLiveData<String> =
        MutableLiveData(BaseApp.getAppContext().getString(R.string.ai_group_photos_process_title))

    override val ivBackImage: MutableLiveData<Int> =
        MutableLiveData(R.mipmap.icon_ai_group_photo_home)

    override val isShowHistory: MutableLiveData<Boolean> =
        MutableLiveData(true)

    val loopCreateResult = MutableLiveData<AiYearbookResultBean>()
    val loopCreateFailed = MutableLiveData<ErrorInfo>()

    /**
     * Results go out through postValue, which delivers them on the main thread, so if two fetches
     * finish close together observers may see only the latest.
     */
    fun getAiPhotoDetail(portraitStyleTaskId: String) {
        launchRequest(false,{
            imageRepository.getPortraitTaskDetail(portraitStyleTaskId)
        },{
            loopCreateResult.postValue(it)
        },{
            loopCreateFailed.postValue(it)
        })
    }

}
