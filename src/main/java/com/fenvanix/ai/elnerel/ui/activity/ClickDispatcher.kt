/*
 * Routes clicks from many dialogs and list rows through one View.OnClickListener, picking a branch
 * by caseIndex and casting the untyped slots first, second and third to the types that branch
 * needs. Branches either push a choice into an activity, adapter or callback and then dismiss the
 * owning dialog, or send the user to another screen and report analytics events. The four-argument
 * constructor sets the slots directly, while the three-argument one always builds case 6. Wrong
 * types for a case surface only as ClassCastException at click time.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.RegexUtils
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.callback.OnFeedCallback
import com.fenvanix.ai.elnerel.databinding.DialogOldPhotoTipsBinding
import com.fenvanix.ai.elnerel.databinding.DialogTerminateStripeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.FeedMenuAdapter
import com.fenvanix.ai.elnerel.ui.adapter.HomeItemAdapter
import com.fenvanix.ai.elnerel.ui.adapter.MoreResultAdapter
import com.fenvanix.ai.elnerel.ui.adapter.PurchaseDialogAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SoraResultAdapter
import com.fenvanix.ai.elnerel.ui.adapter.StyleSelectAdapter
import com.fenvanix.ai.elnerel.ui.fragment.MultiplyRecyclerListener
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.VersionBean

class ClickDispatcher : View.OnClickListener {
    val caseIndex: Int
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(caseIndex: Int, first: Any?, second: Any?, third: Any?) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Argument order differs from slot order: mActivity goes to second and mNegativeButton to
     * third, matching the casts in case 6.
     */
    constructor(lambda: Function0<*>?, mNegativeButton: AlertDialog?, mActivity: Activity?) :
            this(
                6,
                first = lambda,
                second = mActivity,
                third = mNegativeButton,
            )

    override fun onClick(v: View?) {

        when (caseIndex) {
            0 -> {
                val activity = first as EnhanceResultActivity
                val styleAdapter = second as StyleSelectAdapter
                val dialog = third as AlertDialog
                // The selected banner is copied into the view model before updateStyle runs, so
                // the refresh sees it; the dialog closes only afterwards.
                activity.viewModel.banner = styleAdapter.selectedBanner
                activity.updateStyle()
                dialog.dismiss()
            }

            1 -> {
                val adapter = first as HomeItemAdapter
                val item = second as EnhanceInfoBean
                val holder = third as BaseViewHolder
                // When the adapter's callback is not the home screen's listener the click does
                // nothing, not even reporting.
                (adapter.multiplyRecyclerCallback as? MultiplyRecyclerListener)?.let { callback ->
                    val mStyle = adapter.style
                    val mTagValue = adapter.tagValue
                    val mLayoutPosition = holder.layoutPosition
                    val fragment = callback.fragment
                    // Subscribe style opens the detail page, while social and outline-webview
                    // styles open detailPicUrl in a browser. Any other style goes to the expand
                    // screen for portrait-video items or to the normal enhance route. A null
                    // detailPicUrl is passed on as an empty string.
                    if (mStyle == EnumHomeStyle.STYLE_SUBSCRIBE.value) {
                        EnhanceRouteUtils.openSubscribeDetail(fragment.requireActivity(), item.detailPicUrl ?: "")
                    } else if (mStyle == EnumHomeStyle.STYLE_SOCIAL.value || mStyle == EnumHomeStyle.OUT_LINE_WEBVIEW.value) {
                        AppIntentUtils.openInBrowser(fragment.requireActivity(), item.detailPicUrl ?: "")
                    } else {
                        if (EnhanceUtils.isPortraitVideoNewUi(item)) {
                            AppIntentUtils.openEnhanceExpand(fragment.requireActivity(), item, 0)
                        } else {
                            EnhanceRouteUtils.routeToEnhance(
                                EnumPurchaseSource.SUBSCRIBE_HOME_ITEM.value,
                                fragment.requireActivity(),
                                item,
                                "",
                                false
                            )
                        }
                    }
                    EnhanceUtils.reportFunctionClick(item)
                    // Event names embed live values; e.g. tagValue "new" at layout position 3
                    // gives "home_new_3". All three reports fire after routing, whichever branch
                    // ran.
                    ReportUtils.reportEvent("home_${mTagValue}_${mLayoutPosition}")
                    ReportUtils.reportEvent("effect_page_entry_click_${item.aiType}_${ReportParamsUtils.resolveImgToImgStyleId(item)}_0")
                }
            }

            2 -> {
                val adapter = first as MoreResultAdapter
                val holder = second as BaseDataBindingHolder<*>
                val item = third as EnhanceInfoBean
                // The holder's layout position is read at click time, so it reflects moves made
                // after the row was bound.
                adapter.listener(holder.layoutPosition, item)
            }

            3 -> {
                val adapter = first as SoraResultAdapter
                val item = second as ImageInfoBean
                val holder = third as SoraResultAdapter.SoraResultHolder
                // Selection toggles only in edit mode, only for items not still loading, and never
                // for position 0. moreListener then runs only when a toggle happened.
                if (adapter.editMode && item.status != EnumProcessState.PROCESS_LOADING.value && holder.layoutPosition != 0) {
                    adapter.toggleSelection(holder.layoutPosition, item)
                    adapter.moreListener()
                }
            }

            4 -> {
                val binding = first as DialogOldPhotoTipsBinding
                val cb = second as Function0<*>
                val dialog = third as BottomSheetDialog
                // A click on page 0 only advances to page 1; a click on any later page reports the
                // second guide event, runs the callback and closes the sheet, so finishing from
                // the first page takes two clicks.
                if (binding.photoPager.currentItem == 0) {
                    binding.photoPager.currentItem = 1
                    ReportUtils.reportEvent("montage_video_guide_1")
                } else {
                    ReportUtils.reportEvent("montage_video_guide_2")
                    cb()
                    dialog.dismiss()
                }
            }

            5 -> {
                val adapter = first as PurchaseDialogAdapter
                @Suppress("UNCHECKED_CAST")
                val getInfoLambda = second as Function1<PurchaseInfoBean, *>
                val dialog = third as BottomSheetDialog
                val bean: PurchaseInfoBean? = adapter.getSelectedItem()
                // With no selected item the click is ignored and the sheet stays open.
                if (bean != null) {
                    getInfoLambda(bean)
                    dialog.dismiss()
                }
            }

            6 -> {
                val step4Done = first as Function0<*>
                val mNegativeButton = third as AlertDialog
                val mActivity = second as Activity
                // step4Done runs first, then the dialog is dismissed, and only then is the Play
                // Store opened from the activity.
                step4Done()
                mNegativeButton.dismiss()
                AppIntentUtils.openPlayStore(mActivity)
            }

            7 -> {
                val activity = first as Activity
                val bean = second as VersionBean
                val dialog = third as AlertDialog
                // A null linkurl is passed to the browser as an empty string; the browser opens
                // whether or not the dialog is then closed.
                AppIntentUtils.openInBrowser(activity, bean.linkurl ?: "")
                // 强制更新时不关闭弹窗
                if (bean.forceUpdate != EnumSwitchState.SWITCH_OPEN.value) {
                    dialog.dismiss()
                }
            }

            8 -> {
                val feedMenuAdapter = first as FeedMenuAdapter
                val mFeedCallback = second as OnFeedCallback
                val dialog = third as AlertDialog
                val selectedPosition = feedMenuAdapter.selectedPosition
                // -1 means nothing is picked, so the click is ignored; otherwise the zero-based
                // position is passed one-based, e.g. position 0 becomes 1.
                if (selectedPosition != -1) {
                    mFeedCallback.onFeedSelected(selectedPosition + 1)
                    dialog.dismiss()
                }
            }

            else -> {
                val binding = first as DialogTerminateStripeBinding
                @Suppress("UNCHECKED_CAST")
                val mConfirmCallback = second as Function2<String, String, *>
                val dialog = third as AlertDialog?
                val inputView1 = binding.inputView1
                // An empty first input does nothing, with no toast. Non-empty text that fails
                // RegexUtils.a shows a toast and keeps the dialog open. Text that passes goes to
                // the confirm callback together with the second input, which is not checked and
                // may be empty. Dismissal is skipped when the dialog is null.
                if (!TextUtils.isEmpty(inputView1.text.toString())) {
                    if (!RegexUtils.isEmail(inputView1.text.toString())) {
                        showToast(BaseApp.appContext.getString(2131953555))
                    } else {
                        mConfirmCallback.invoke(
                            inputView1.text.toString(),
                            binding.inputView2.text.toString()
                        )
                        if (dialog != null) {
                            dialog.dismiss()
                        }
                    }

                }
            }
        }
    }

}
