/*
 * Function2 callbacks for EnhanceExpandActivity that ignore both arguments. Mode 0 reports the
 * deep-link try click twice, once through the view model and once as an event named with the
 * singular link type. Other modes finish the activity.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.business.ReportUtils

/**
 * Function2 callbacks for EnhanceExpandActivity, chosen by [mode]
 */
class EnhanceExpandActionHandler(private val activity: EnhanceExpandActivity, private val mode: Int) : Function2<EnhanceInfoBean, Int, Unit> {
    override fun invoke(p1: EnhanceInfoBean, p2: Int) {
        when (mode) {
            0 -> {
        activity.viewModel.reportDeepLinkEvent("deep_link_recommend_try_click", null)
        // The escaped \$ puts a literal dollar sign in the event name. A null pushOrDeepLink or
        // link type appends the text null.
        ReportUtils.reportEvent("deep_link_recommand_pop_try_click_\$" + AppConstants.pushOrDeepLink?.singularLinkType)
            }
            else -> {
        activity.finish()
            }
        }
    }
}
