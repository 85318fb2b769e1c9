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



    override val text: MutableLiveData<String> get() {
        return inputText
    }

    /**
     * The share hook is backed by the loading flag.
     */
    override val showShare: MutableLiveData<Boolean> get() {
        return showLoading
    }

    override val showMore: MutableLiveData<Boolean> get() {
        return submitEnabled
    }


}
