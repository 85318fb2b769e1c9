package com.fenvanix.ai.elnerel.base

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.BaseApp

open class BaseAiPhotoViewModel : BaseProjectViewModel() {
    val isJumpToVip = MutableLiveData(false)
    val isJumpToHistory = MutableLiveData(false)
    val isStartToSave = MutableLiveData(false)
    val isStartToModel = MutableLiveData(false)
    val tvDownloadStr = MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_result_save))
    open val ivBackImage = MutableLiveData(R.mipmap.icon_ai_back)
    open val isSaveAllImage = MutableLiveData(false)
    open val isMyModel = MutableLiveData(false)
    open val isShowVip = MutableLiveData(true)
    open val isShowHistory = MutableLiveData(true)

    /**
     * postValue lets these be called from any thread. Several posts made before the main thread
     * runs collapse into the last value.
     */
    open fun onToVip() {
        isJumpToVip.postValue(true)
    }

    open fun onSaveImage() {
        isStartToSave.postValue(true)
    }

    open fun onToHistory() {
        isJumpToHistory.postValue(true)
    }

    open fun onMyModel() {
        isStartToModel.postValue(true)
    }
}
