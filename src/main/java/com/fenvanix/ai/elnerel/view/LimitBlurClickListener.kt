/*
 * Handles clicks on a LimitBlurView, and moduleName picks the behavior. With 0, VIP users go
 * straight to leaveClickListener, and everyone else sees a reveal dialog. With any other value,
 * the click goes directly to subscribeClickListener. Both paths first report an analytics event
 * whose name depends on the view's limitSource. The view's callbacks are read at click time, so
 * they may be set after this listener is created.
 */
package com.fenvanix.ai.elnerel.view

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

/**
 * 集中处理 LimitBlurView 中的点击逻辑
 */
class LimitBlurClickListener(val limitView: LimitBlurView, val moduleName: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (moduleName) {
            0 -> {
                // The cast throws if the view's context is not a FragmentActivity; that activity
                // is what the dialog is shown on.
                val mContext = limitView.context as FragmentActivity
                // 已经是订阅用户,直接点击进行回调
                if (AppLocalDataUtils.isCurrentVip()) {
                    limitView.leaveClickListener?.invoke()
                    return
                }
                // 展示弹窗选择
                val source = limitView.limitSource
                // A limitSource that matches none of the four values reports nothing, but the
                // dialog is still shown.
                when (source) {
                    EnumLimitSource.MERGE_ENHANCE.value -> {
                        ReportUtils.reportEvent("filter_detail_limit_view_drawer_show")
                    }

                    EnumLimitSource.YEARBOOK.value -> {
                        ReportUtils.reportEvent("photo_detail_limit_view_drawer_show")
                    }

                    EnumLimitSource.CUSTOM_ENHANCE.value -> {
                        ReportUtils.reportEvent("enhance_detail_limit_view_drawer_show")
                    }

                    EnumLimitSource.TEXTUAL.value -> {
                        ReportUtils.reportEvent("textual_detail_limit_view_drawer_show")
                    }
                }

                // Both listeners given to the dialog send subscribe clicks to the same
                // subscribeClickListener and ignore reward clicks.
                AppDialogUtils.showRevealResultDialog(mContext, limitView.showImageUrl, object : AppDialogUtils.ClickEventListener {
                    override fun subscribeClick() {
                        //跳转到订阅页面
                        limitView.subscribeClickListener?.invoke()
                    }

                    override fun rewardClick() {
                    }
                }, object : AppDialogUtils.ClickEventListener {
                    override fun subscribeClick() {
                        //跳转到订阅页面
                        limitView.subscribeClickListener?.invoke()
                    }

                    override fun rewardClick() {
                    }

                })

            }

            else -> {
                val source = limitView.limitSource
                // As in the dialog path, an unmatched source skips the report, but the subscribe
                // callback still fires.
                when (source) {
                    EnumLimitSource.MERGE_ENHANCE.value -> {
                        ReportUtils.reportEvent("filter_detail_limit_view_subscribe")
                    }

                    EnumLimitSource.YEARBOOK.value -> {
                        ReportUtils.reportEvent("photo_detail_limit_view_subscribe")
                    }

                    EnumLimitSource.CUSTOM_ENHANCE.value -> {
                        ReportUtils.reportEvent("enhance_detail_limit_view_subscribe")
                    }

                    EnumLimitSource.TEXTUAL.value -> {
                        ReportUtils.reportEvent("textual_detail_limit_view_subscribe")
                    }
                }
                //用户点击这里,去订阅吧
                limitView.subscribeClickListener?.invoke()
            }
        }
    }
}
