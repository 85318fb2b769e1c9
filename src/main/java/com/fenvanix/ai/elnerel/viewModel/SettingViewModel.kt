/*
 * Submits feedback through the common repository with the content, email and current user id. The
 * reply is posted to submitting for the screen to observe.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.libMvvm.Global

class SettingViewModel : BaseProjectViewModel() {
    val submitting = MutableLiveData<Any>()
    /**
     * Runs with showLoading true. A failure updates nothing here and shows no toast.
     */
    fun reportFeedBack(content: String, email: String) {
        launchRequest(
            true,
            {
                getCommonRepository().submitFeedback(
                    content,
                    3,
                    Global.getInstance().getUserId(),
                    email,
                    ""
                )
            },
            {
                submitting.value = it
            },
            {},
            false
        )
    }
}
