/*
 * Reloads the reward list of MyRewardActivity when invoked as a no-argument callback; actionType 0
 * first puts the activity's loadSir into its loading state, and every other value reloads without
 * changing it.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.libMvvm.ext.showLoading

/**
 * Reloads the reward list of [MyRewardActivity]; action 0 shows the loading state first.
 */
class MyRewardActionRunner(private val activity: MyRewardActivity, private var actionType: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        when (actionType) {
            0 -> {
                activity.loadSir.showLoading()
                activity.viewModel.getMyRewardList()
            }

            else -> {

                activity.viewModel.getMyRewardList()
            }
        }

        return Unit
    }

}
