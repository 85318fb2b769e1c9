/*
 * The older home page's routes, under the names it calls: each goes to the screen that the app's
 * navigator or task launcher opens for it.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher

object JumpHelper {
    fun openLink(activity: Activity, url: String) = AppNavigator.openExternalLink(activity, url)

    fun toWebPage(activity: Activity, url: String) = AppNavigator.openWebView(activity, url)

    fun <T> toActivity(activity: Activity, cls: Class<T>) = AppNavigator.openActivity(activity, cls)

    /** The paywall, for the function the user came from when there is one. */
    fun toVipPage(activity: Activity, from: String, item: HomeListBean? = null) =
        AppNavigator.openVip(activity, from, item?.aiType ?: -1)

    fun toTemplateList(activity: Activity, aiType: Int, list: List<HomeListBean>) =
        AppNavigator.openTemplate(activity, aiType, list, "")

    fun toAiFunction(activity: Activity, aiType: Int, title: String) = AppNavigator.openAiPaint(activity, aiType, title)

    /** The eraser and edit functions start from a picked photo. */
    fun toImageEdit(activity: FragmentActivity, type: Int, item: HomeListBean, fromResult: Boolean = false) =
        AiTaskLauncher.requestPermissionAndStart(activity, item, false)

    fun toColorize(activity: FragmentActivity, item: HomeListBean, from: String) =
        AiTaskLauncher.requestPermissionAndStart(activity, item, false)

    fun toFunctionPage(activity: FragmentActivity, item: HomeListBean, from: String) =
        AiTaskLauncher.routeHomeListItemWithSource(activity, item, from, false)
}
