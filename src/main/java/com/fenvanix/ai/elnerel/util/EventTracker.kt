/*
 * The older home page's event, ad and link helpers, under the names it calls; each is the app's
 * own report, ad switch, link reading or route.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

object EventTracker {
    fun onEvent(activity: Activity, key: String) = ReportHelper.reportTrackedEvent(activity, key)

    fun isShowAd() = EnhanceUtils.isAdsOpen()

    /** The query of a link such as /funcinfo?id=11 as names and values. */
    fun getUrlParams(link: String) = AppUtils.parseQueryParams(link)

    /** A frame function: the user picks the photos for it. */
    fun showFrameDialog(fragment: Fragment, title: String, hint: String, aiType: Int, list: List<PhotoFrameBean>) =
        AiTaskLauncher.requestPhotoPermission(fragment.requireActivity(), title, hint, aiType, list)

    fun toFunctionDetail(activity: FragmentActivity, item: HomeListBean, isFinish: Boolean) =
        AiTaskLauncher.routeHomeListItem(activity, item, isFinish)
}
