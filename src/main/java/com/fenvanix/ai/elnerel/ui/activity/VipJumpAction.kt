/*
 * Opens the subscription page from the detail screen with the activity's home list item, passing
 * its aiType as tool type or 1 when that is null.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.AppNavigator

class VipJumpAction(private val activity: ImageDetailActivity) : () -> Unit {
    override fun invoke() {
        jumpToVip()
    }

    private fun jumpToVip() {
        AppNavigator.openSubscribe(
            activity = activity,
            fromPage = "detail_to_vip",
            toolType = activity.mHomeListBean?.aiType ?: 1,
            data = activity.mHomeListBean!!,
            isSingle = false
        )
    }

}
