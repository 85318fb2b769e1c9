/*
 * Requests an invite link by POSTing to the invite endpoint and publishes the returned string in
 * inviteUrl. A loading indicator shows during the call, and a failure shows no toast.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwait

class ShareAppViewModel : BaseTitleViewModel() {
    val inviteUrl = MutableLiveData<String>()
    fun getInviteUrl() {
        launchRequest(
            true,
            {
                getInviteUrlRepository()
                GatedRxHttp.postJson("/api/v1/invite/url")
                    .toAwait<String>()
            },
            {
                inviteUrl.value = it
            },
            {},
            false
        )
    }
}
