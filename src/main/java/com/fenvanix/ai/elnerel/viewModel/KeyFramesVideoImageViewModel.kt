/*
 * Supplies the prompt text and two flags to BaseEnhancePrepareViewModel through overrides.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel

class KeyFramesVideoImageViewModel : BaseEnhancePrepareViewModel() {

    val promptText = MutableLiveData<String>("")
    val isSubmitting = MutableLiveData(false)
    val isConverting = MutableLiveData(false)

    /**
     * The prompt starts as an empty string. getShowMore is not overridden, so the base version
     * applies.
     */
    override val text: MutableLiveData<String> get() = promptText
    override val showDownload: MutableLiveData<Boolean> get() = isConverting
    override val showShare: MutableLiveData<Boolean> get() = isSubmitting
}
