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
    override fun getText(): MutableLiveData<String> = promptText
    override fun getShowDownload(): MutableLiveData<Boolean> = isConverting
    override fun getShowShare(): MutableLiveData<Boolean> = isSubmitting
}
