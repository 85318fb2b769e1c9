/*
 * Fetches the app version list in the view model scope and shows an update dialog for its first
 * entry. Request errors go through handleRequestError, and a dead activity or an empty list ends
 * the call quietly.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import rxhttp.awaitResult

private fun ProcessCheckUtils.getNewVersion() {
    viewModel.viewModelScope.launch(block = {
        val data = systemRepository.getAppVersionList().awaitResult().getOrElse {
            ProcessCheckUtils.handleRequestError(this@getNewVersion, it)
            return@launch
        }
        if (activity.isFinishing || activity.isDestroyed || data.isEmpty()) return@launch
        EnhanceUtils.showUpdateDialog(activity, data[0])
    })
}
