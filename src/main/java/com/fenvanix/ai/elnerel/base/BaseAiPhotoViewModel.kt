package com.fenvanix.ai.elnerel.base

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.R

/**
 * The photo screens' title bar shares the yearbook one (layout_detail_title binds a
 * BaseAiYearbookViewModel): this adds the dark back icon and the my-model button.
 */
open class BaseAiPhotoViewModel : BaseAiYearbookViewModel() {
    val isStartToModel = MutableLiveData(false)
    override val ivBackImage = MutableLiveData(R.mipmap.icon_ai_back)

    /**
     * postValue lets these be called from any thread. Several posts made before the main thread
     * runs collapse into the last value.
     */
    open fun onMyModel() {
        isStartToModel.postValue(true)
    }
}
