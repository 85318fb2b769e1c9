/*
 * Extends the common title view model with LiveData flags for the save, history and VIP buttons
 * and a back icon. Each handler posts true to its flag for observers to act on.
 */
package com.fenvanix.ai.elnerel.base

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R

open class BaseTitleViewModel: com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel() {
    val isJumpToVip = MutableLiveData<Boolean>(false)

    val isJumpToHistory = MutableLiveData<Boolean>(false)
    val isStartToSave = MutableLiveData<Boolean>(false)
    /**
     * Open so subclasses can swap the icon; subtitleRes returns this same LiveData.
     */
    open val ivBackImage = MutableLiveData<Int>(R.mipmap.icon_ai_back_white)

    /** The common title draws its back icon from subtitleRes: here that is the back image. */
    override val subtitleRes get() = ivBackImage
    open val isSaveAllImage = MutableLiveData<Boolean>(false)
    open val isShowVip = MutableLiveData<Boolean>(false)
    open val isShowHistory = MutableLiveData<Boolean>(false)

    /**
     * postValue lets these handlers run off the main thread. Nothing here resets a flag after it
     * is posted.
     */
    open fun onSaveImage(){
        isStartToSave.postValue(true)
    }

    open fun onToHistory(){
        isJumpToHistory.postValue(true)
    }

    open fun onToVip(){
        isJumpToVip.postValue(true)
    }
}
