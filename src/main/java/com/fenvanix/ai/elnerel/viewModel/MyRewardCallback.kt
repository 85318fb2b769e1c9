/*
 * Completes the reward-list request for MyRewardViewModel. A success hands the list to rewardList,
 * and a failure passes rewardList to AppHelpers.setEmpty.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.bean.MyRewardListBean as MyRewardBean
import com.fenvanix.libMvvm.http.ApiException

/**
 * Publishes the loaded reward list (case 0) or handles the failure to load it.
 */
class MyRewardCallback(val viewModel: MyRewardViewModel, val caseId: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?) {
        when (caseId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                p as List<MyRewardBean>
                viewModel.rewardList.postValue(p.toMutableList())
            }
            else -> {
                p as ApiException
                // The failure path does not inspect the exception beyond casting it.
                AppHelpers.setEmpty(viewModel.rewardList)
            }
        }
    }
}
