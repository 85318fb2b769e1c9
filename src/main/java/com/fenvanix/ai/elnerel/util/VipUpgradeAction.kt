/*
 * Upgrade click handler: calls AppPrefs.markMemberExpired(), reports "no_free_dialog_click", then
 * opens the subscribe screen with vipSource, an aiType and the bean.
 */
package com.fenvanix.ai.elnerel.util

import androidx.fragment.app.FragmentActivity

import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.util.business.ReportHelper

internal class VipUpgradeAction(
    private val activity: FragmentActivity,
    private val homeListBean: HomeListBean?,
    private val vipSource: String,
) : () -> Unit {
    override fun invoke() {
        AppPrefs.markMemberExpired()
        ReportHelper.reportTrackedEvent(activity, "no_free_dialog_click")
        // A null bean or a null aiType falls back to type 1.
        val aiType = homeListBean?.aiType ?: 1
        AppNavigator
            .openSubscribe(activity, vipSource, aiType, homeListBean, true)
    }
}
