/*
 * The key-frames video intro: the enhance preparation of BaseEnhancePrepareViewModel, and the
 * streams its screen observes. purchaseResult fires when the member info that getInfoByUser asks
 * for has come back, and the screen then works out whether the purchase starts.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel

class KeyFramesVideoIntroViewModel : BaseEnhancePrepareViewModel() {
    /** 0 starts the purchase; any other value shows the tips, 2 for a running membership. */
    val purchaseState = MutableLiveData<Int>()

    val purchaseResult: MutableLiveData<Boolean> get() = userLiveData

    /** Plays the intro video again from its start. */
    val playState = MutableLiveData<Boolean>()
}
