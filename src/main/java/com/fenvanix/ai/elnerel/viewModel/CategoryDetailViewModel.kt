/*
 * Title view model for a category detail screen, with sharing hidden by default.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel

class CategoryDetailViewModel : BaseTitleViewModel() {
    /**
     * The getter reads shareLiveData on each access, so declaring that field further down does not
     * leave this null.
     */
    override val showShare: MutableLiveData<Boolean>
        get() = shareLiveData

    val listLiveData =
        MutableLiveData<Boolean>(false)

    val shareLiveData = MutableLiveData(false)

}
