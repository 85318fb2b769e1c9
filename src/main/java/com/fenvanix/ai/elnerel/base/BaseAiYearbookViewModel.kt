/*
 * Holds flags and display state for AI yearbook screens; each on-method posts true to a flag,
 * which an observing activity acts on and may reset to false.
 */
package com.fenvanix.ai.elnerel.base

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.BaseApp

open class BaseAiYearbookViewModel : BaseProjectViewModel() {
    /**
     * Starting at false means a new observer's first delivery triggers nothing.
     */
    val isJumpToVip = MutableLiveData(false)

    val isJumpToHistory = MutableLiveData(false)
    val isStartToSave = MutableLiveData(false)

    //下载的按钮 ai_photo_result_save
    val tvDownloadStr = MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_result_save))

    //上一页图标
    open val ivBackImage = MutableLiveData(R.mipmap.icon_ai_back_white)

    //保存所有图片的按钮
    open val isSaveAllImage = MutableLiveData(false)

    //显示我的模型 图标
    open val isMyModel = MutableLiveData(false)

    open val isShowVip = MutableLiveData(true)

    open val isShowHistory= MutableLiveData(true)

    open fun onSaveImage() {
        // postValue applies the value later on the main thread, so reading it right after may
        // still give false.
        isStartToSave.postValue(true)
    }

    open fun onToVip() {
        isJumpToVip.postValue(true)
    }

    open fun onToHistory() {
        isJumpToHistory.postValue(true)
    }
}
