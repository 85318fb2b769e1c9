/*
 * Routes click events for many unrelated screens through one View.OnClickListener. The constructor
 * stores a case number kind and captured objects first and second; onClick casts them to the types
 * that case expects, then acts on them. Depending on the case, a click closes a dialog and runs an
 * action, opens settings or the subscription screen, toggles a stored flag, or forwards a
 * list-item tap to an adapter's listener. The casts are unchecked, so each case number must be
 * paired with objects of exactly the types its branch casts to, or the click throws
 * ClassCastException.
 */
package com.chad.library.adapter.base

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lxj.easyadapter.MultiItemTypeAdapter
import com.lxj.easyadapter.ViewHolder
import com.fenvanix.ai.elnerel.bean.AiYearbookSelectBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ReportIssueBean
import com.fenvanix.ai.elnerel.bean.TagListBean
import com.fenvanix.ai.elnerel.callback.OnFeedCallback
import com.fenvanix.ai.elnerel.callback.OnQuestionCallback
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.ai.elnerel.databinding.ActivitySearchBinding
import com.fenvanix.ai.elnerel.databinding.DialogCoinsEnhanceBinding
import com.fenvanix.ai.elnerel.databinding.DialogReportIssueBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.activity.AiEraserOperaActionInvoker
import com.fenvanix.ai.elnerel.ui.activity.AiVideoResultActivity
import com.fenvanix.ai.elnerel.ui.activity.AiVideoResultCallback
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultActivity
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultAction
import com.fenvanix.ai.elnerel.ui.activity.FacialManagerActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivityHandler
import com.fenvanix.ai.elnerel.ui.activity.PrivacyManagementActivity
import com.fenvanix.ai.elnerel.ui.activity.SearchActivity
import com.fenvanix.ai.elnerel.ui.adapter.AiVideoItemAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSelectAdapter
import com.fenvanix.ai.elnerel.ui.adapter.ReportIssueAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraResultAdapter
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.video.DetailImageToVideo
import com.fenvanix.ai.elnerel.viewModel.PrivacyManagementViewModel
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils

import kotlin.jvm.functions.Function1

/**
 * The fields are exposed to Java through JvmField: kind selects the branch, first and second are
 * its two operands, whose roles change by case. For example, in case 4 first is the dialog
 * and second the activity, while in case 5 first is the activity and second the dialog.
 */
class SwitchingClickListener(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val holder = first as BaseViewHolder
                val adapter = second as BaseBinderAdapter
                // A holder that is no longer bound reports NO_POSITION, and the click is then
                // ignored.
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = holder.bindingAdapterPosition - adapter.headerLayoutCount
                    adapter.getItemBinder(holder.itemViewType).onClick(holder, view, adapter.data[position], position)
                }
            }

            1 -> {
                val holder = first as BaseViewHolder
                val adapter = second as BaseProviderMultiAdapter<Any?>
                if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                    val position = holder.bindingAdapterPosition - adapter.headerLayoutCount
                    @Suppress("INVISIBLE_REFERENCE")
                    adapter.getItemProvider(holder.itemViewType)!!.onClick(holder, view, adapter.data[position], position)
                }
            }

            2 -> {
                val source = first as MultiItemTypeAdapter<*>
                val viewHolder = second as ViewHolder
                // When m is null, nothing happens. Otherwise m.a receives the holder's
                // adapterPosition minus j's size. For example, adapterPosition 5 with j holding 2
                // entries passes 3.
                if (source.m != null) {
                    val position = viewHolder.adapterPosition - source.j.size()
                    val onItemClickListener = source.m
                    onItemClickListener!!.a(view, viewHolder, position)
                }
            }

            4 -> {
                val dialog = first as BottomSheetDialog
                val activity = second as AiVideoResultActivity
                // The sheet is dismissed first. Subscription is then launched through the
                // activity's subscribeResultLauncher, and its result goes to an
                // AiVideoResultCallback built with 7 and the activity.
                dialog.dismiss()
                AppIntentUtils.launchSubscribeForResult(
                    activity,
                    activity.subscribeResultLauncher,
                    AiVideoResultCallback(
                        7,
                        activity
                    )
                )
            }

            5 -> {
                val activity = first as EnhanceResultActivity
                val dialog = second as AlertDialog
                // false is passed to handleDialogChoice while the dialog is still showing, and
                // only then is the dialog dismissed.
                activity.handleDialogChoice(false)
                dialog.dismiss()
            }

            6 -> {
                val activity = first as FacialManagerActivity
                // The dialog may be null. The activity is finished either way, and dismiss is
                // skipped when there is no dialog.
                val dialog = second as AlertDialog?
                activity.finish()
                dialog?.dismiss()
            }

            7 -> {
                val dialog = first as AlertDialog
                val activity = second as MainActivity
                // The event name depends on VIP status: exit_submit_vip for a current VIP,
                // exit_submit otherwise.
                if (AppLocalDataUtils.isCurrentVip()) {
                    ReportUtils.reportEvent("exit_submit_vip")
                } else {
                    ReportUtils.reportEvent("exit_submit")
                }
                // Dismissing before finish closes the dialog while its activity's window still
                // exists.
                dialog.dismiss()
                activity.finish()
            }

            9 -> {
                val activity = first as SearchActivity
                val bean = second as TagListBean
                (activity.dataBinding as ActivitySearchBinding).etSearch.setText(bean.tag)
                // The tag text is written into the search field first, so startSearch runs with
                // the tapped tag already in place.
                activity.startSearch()
            }

            11 -> {
                val adapter = first as AiYearbookModelSelectAdapter
                val bean = second as EnhanceInfoBean
                adapter.callback.invoke(bean)
            }

            12 -> {
                val bean = first as AiYearbookSelectBean
                val adapter = second as AiYearbookSelectAdapter
                // TextUtils.isEmpty is true for null or empty, so only an entry without a
                // compressPath opens the picker. Entries that already have an image ignore the
                // tap, as does a null cachedActivity.
                if (TextUtils.isEmpty(bean.compressPath)) {
                    AppLogUtils.log("排查图片选择", "设置图片的点击事件")
                    adapter.cachedActivity?.openPicture()
                }
            }

            13 -> {
                val player = first as DetailImageToVideo
                val adapter = second as SoraResultAdapter
                // Playback goes full screen using the adapter's context.
                player.startWindowFullscreen(adapter.context, true, true)
            }

            14 -> {
                val activity = first as Activity
                val dialog = second as AlertDialog
                // Opens the system details page for this app, with a package Uri built from
                // Utils.getApp()'s package name. If startActivity throws, the error is only
                // printed, and the dialog is dismissed in both outcomes.
                try {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", Utils.getApp().packageName, null)
                    }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                dialog.dismiss()
            }

            15 -> {
                val callback = first as OnReviewCallback
                val dialog = second as BottomSheetDialog
                // The cancel callback runs before the sheet is dismissed.
                callback.onCancel()
                dialog.dismiss()
            }

            16 -> {
                val activity = first as AiEraserOperaActionInvoker
                val dialog = second as AlertDialog
                // Cases 16, 17, 18, 20 and 21 share one shape: run the stored action first, then
                // dismiss the dialog. In 17, 20 and 21 the dialog may be null, and dismiss is then
                // skipped.
                activity.invoke()
                dialog.dismiss()
            }

            17 -> {
                val activity = first as MainActivityHandler
                val dialog = second as AlertDialog?
                activity.invoke()
                dialog?.dismiss()
            }

            18 -> {
                val holder = first as Function0<*>
                val dialog = second as AlertDialog
                holder.invoke()
                dialog.dismiss()
            }

            19 -> {
                val viewModel = first as ReportIssueAdapter
                val binding = second as DialogReportIssueBinding
                // A selectedPosition of -1 means no issue is chosen, so bean stays null and the
                // views are left unchanged. With a selection, the issue list turns INVISIBLE,
                // keeping its layout space, and llContent1 is shown.
                var bean = if (viewModel.selectedPosition != -1) viewModel.data.get(viewModel.selectedPosition) as ReportIssueBean else null
                if (bean == null) {
                    AppLogUtils.log("", "")
                } else {
                    binding.issueListView.visibility = View.INVISIBLE
                    binding.llContent1.setVisible()
                }
            }

            20 -> {
                val activity = first as EnhanceResultAction
                val dialog = second as AlertDialog?
                activity.invoke()
                dialog?.dismiss()
            }

            21 -> {
                val activity = first as EnhanceResultAction
                val dialog = second as AlertDialog?
                activity.invoke()
                dialog?.dismiss()
            }

            22 -> {
                val iconRight = (first as DialogCoinsEnhanceBinding).iconRight
                val activity = second as EnhanceResultActivity
                // The stored flag defaults to true when unset. While it is true, the icon takes
                // the first theme attribute and the flag is set to false; otherwise it takes the
                // second attribute and the flag is set to true. So the first tap on a fresh
                // install stores false, and later taps alternate.
                if (LocalDataUtils.getBoolean("is_show_coins_enhance", true)) {
                    iconRight.setImageResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.rsb_step_height, activity))
                    LocalDataUtils.put(false, "is_show_coins_enhance")
                } else {
                    iconRight.setImageResource(AppUseUtils.resolveThemeAttrResId(com.fenvanix.ai.elnerel.R.attr.rsb_step_radius, activity))
                    LocalDataUtils.put(true, "is_show_coins_enhance")
                }
            }

            23 -> {
                val dialog = first as AlertDialog
                val invoker = second as Function1<Boolean, Unit>
                // The dialog is dismissed before the callback receives true, so the callback runs
                // with the dialog already closed.
                dialog.dismiss()
                invoker.invoke(true)
            }

            24 -> {
                val viewA = first as LinearLayoutCompat
                val viewB = second as LinearLayoutCompat
                // Hides the first layout and shows the second. Tapping again leaves the same state
                // rather than toggling back.
                viewA.setGone()
                viewB.setVisible()
            }

            25 -> {
                val callback = first as OnFeedCallback
                val dialog = second as AlertDialog
                // Always reports choice 0, then dismisses.
                callback.onFeedSelected(0)
                dialog.dismiss()
            }

            26 -> {
                val callback = first as OnQuestionCallback
                val dialog = second as AlertDialog
                callback.onQuestionConfirm()
                dialog.dismiss()
            }

            else -> Unit
        }
    }
}
