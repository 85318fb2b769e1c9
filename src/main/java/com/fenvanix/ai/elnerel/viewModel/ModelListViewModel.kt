/*
 * Title view model whose text starts from a string resource, with enable and loading flags.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.libMvvm.BaseApp

class ModelListViewModel : BaseTitleViewModel() {
    val titleData = MutableLiveData<String>(BaseApp.instance.getString(2131951966))
    val enableData = MutableLiveData<Boolean>(true)
    val loadingData = MutableLiveData<Boolean>(false)

    override val text: MutableLiveData<String>
        get() = titleData
    /**
     * Share visibility is tied to loadingData, so setting loading also shows or hides share.
     */
    override val showShare: MutableLiveData<Boolean>
        get() = loadingData
}
