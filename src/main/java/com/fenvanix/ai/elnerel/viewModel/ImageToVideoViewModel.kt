/*
 * Holds the prompt and three status flags for image-to-video preparation and hands them to the
 * base class through its overrides. It also checks whether the enhance info has usable image
 * selections.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

class ImageToVideoViewModel : BaseEnhancePrepareViewModel() {

    val promptText = MutableLiveData<String>()
    val isSubmitting = MutableLiveData<Boolean>(false)
    val isConverting = MutableLiveData<Boolean>(false)
    val isReady = MutableLiveData<Boolean>(false)

    /**
     * isConverting backs the base's show-more flag, isReady its download flag, and isSubmitting
     * its share flag.
     */
    override val text: MutableLiveData<String> get() = promptText
    override val showMore: MutableLiveData<Boolean> get() = isConverting
    override val showDownload: MutableLiveData<Boolean> get() = isReady
    override val showShare: MutableLiveData<Boolean> get() = isSubmitting

    /**
     * True only when style orders exist and at least one of them survives filterValidValues.
     */
    fun hasSelectedImages(): Boolean {
        val filtered = EnhanceUtils.getImageStyleOrders(enhanceInfo)
        val valid = EnhanceUtils.filterValidValues(filtered.toMutableList(), true)
        return filtered.isNotEmpty() && valid.isNotEmpty()
    }
}
