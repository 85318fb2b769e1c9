/*
 * Holds input text, loading and submit-enabled state, which start as empty, false and false, and
 * supplies them to BaseEnhancePrepareViewModel's text, share and more hooks.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel

class AiValentineViewModel : BaseEnhancePrepareViewModel() {
    val inputText = MutableLiveData<String>("")
    val showLoading = MutableLiveData<Boolean>(false)
    val submitEnabled = MutableLiveData<Boolean>(false)



    override fun getText(): MutableLiveData<String> {
        return inputText
    }

    /**
     * The share hook is backed by the loading flag.
     */
    override fun getShowShare(): MutableLiveData<Boolean> {
        return showLoading
    }

    override fun getShowMore(): MutableLiveData<Boolean> {
        return submitEnabled
    }


}
