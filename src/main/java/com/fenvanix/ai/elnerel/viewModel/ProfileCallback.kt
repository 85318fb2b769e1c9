/*
 * Completes profile requests for ProfileViewModel. Case 0 persists the system info before handing
 * it to newSystemInfoLiveData. Case 1 reports success to systemConfigLiveData, and any other case
 * reports failure to the same field.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.libMvvm.http.ApiException

/**
 * Stores the system info (case 0) or reports whether the request succeeded.
 */
class ProfileCallback(val viewModel: ProfileViewModel, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                p as NewSystemInfoBean
                // Saving first means the stored system info is already updated when observers
                // receive it.
                AppLocalDataUtils.saveSystemInfo(p)
                viewModel.newSystemInfoLiveData.postValue(p)
            }

            1 -> {
                p as String
                // The String result itself is ignored; only success or failure is passed on as
                // true or false.
                viewModel.systemConfigLiveData.postValue(true)
            }

            else -> {
                p as ApiException
                viewModel.systemConfigLiveData.postValue(false)
            }
        }
    }

}
