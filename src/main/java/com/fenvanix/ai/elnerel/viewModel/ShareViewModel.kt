/*
 * Exposes a sharing-enabled flag that starts false and is handed out through the getEnabled
 * override.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel

class ShareViewModel : BaseProjectViewModel() {
    private val sharingEnabled = MutableLiveData<Boolean>(false)
    private val sharePicture = MutableLiveData<Any>()
    override val enabled: MutableLiveData<Boolean> get() {
        return sharingEnabled
    }
}
