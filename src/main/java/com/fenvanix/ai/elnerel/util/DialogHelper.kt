/*
 * The older home page's dialogs, under the names and arguments it calls; each is the app's own
 * dialog for it.
 */
package com.fenvanix.ai.elnerel.util

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.libMvvm.bean.VersionBean
import listener.QuestionCallback

object DialogHelper {
    /** A tip with its title, text and button; icon names the picture of the older layout, which this one lacks. */
    fun showTipDialog(
        activity: FragmentActivity, icon: String, title: String, content: String, btn: String,
        onConfirm: () -> Unit, onCancel: () -> Unit
    ) = AppDialogUtils.showTipDialog(activity, title, content, onConfirm, onCancel, btn, "")

    fun showRewardDialog(activity: FragmentActivity, userCount: Int, awardDays: Int) =
        AppDialogUtils.showRewardDialog(activity, userCount, awardDays)

    /** The AI photo banner offered on the home: going on runs onGo. */
    fun showAiPhotoDialog(activity: FragmentActivity, item: BannerBean, onGo: () -> Unit) =
        AppDialogUtils.showHomeRecommendDialog(activity, item, onGo, {})

    fun showUpdateDialog(activity: FragmentActivity, bean: VersionBean) = AppDialogUtils.showUpdateDialog(activity, bean)

    fun showQuestionDialog(activity: FragmentActivity, bean: QuestionBean, callback: QuestionCallback) =
        AppDialogUtils.showQuestionDialog(activity, bean, callback)
}
