/*
 * Shows the app's common dialogs and calls back the caller's lambdas: the permission prompt that
 * leads to the app's settings, the share target that is not installed, confirm and notice dialogs,
 * and the subscribe offer.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.PurchaseCollectBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.ai.elnerel.bean.ReportIssueBean
import com.fenvanix.ai.elnerel.callback.OnFeedCallback
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.callback.OnIssueCallback
import com.fenvanix.ai.elnerel.callback.OnQuestionCallback
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.libMvvm.bean.VersionBean
import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.databinding.DialogAiEraserBinding
import com.fenvanix.ai.elnerel.databinding.DialogCloseDiscountBinding
import com.fenvanix.ai.elnerel.databinding.DialogCustomShareBinding
import com.fenvanix.ai.elnerel.databinding.DialogFaceTipsBinding
import com.fenvanix.ai.elnerel.databinding.DialogFigureBuyBinding
import com.fenvanix.ai.elnerel.databinding.DialogGoodsBinding
import com.fenvanix.ai.elnerel.databinding.DialogNewSubscribeTipsBinding
import com.fenvanix.ai.elnerel.databinding.DialogSubscribeRecommendBinding
import com.fenvanix.ai.elnerel.databinding.DialogNewArrivalsBinding
import com.fenvanix.ai.elnerel.databinding.DialogRevealResultCloseBinding
import com.fenvanix.ai.elnerel.databinding.DialogSparkGuideBinding
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import androidx.databinding.ViewDataBinding
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import kotlin.jvm.internal.Ref
import com.fenvanix.ai.elnerel.databinding.DialogPurchaseBinding
import com.fenvanix.ai.elnerel.databinding.DialogSignDayBinding
import com.fenvanix.ai.elnerel.databinding.DialogTerminateStripeBinding
import com.fenvanix.ai.elnerel.ui.activity.ClickDispatcher
import com.fenvanix.ai.elnerel.repository.UserRepository
import com.fenvanix.ai.elnerel.ui.adapter.PurchaseDialogAdapter
import com.fenvanix.ai.elnerel.ui.adapter.SignItemAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.launch
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback
import java.lang.ref.WeakReference

object AppDialogUtils {

    private fun show(
        activity: Activity, message: String, okText: String, cancelText: String?,
        onOk: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, null, message, okText, cancelText, onOk, onCancel)

    /** Storage or camera permission was refused: offer the app's settings; from an enhance the page closes on cancel. */
    @JvmStatic
    fun showPromptDialog(activity: FragmentActivity, fromEnhance: Boolean): AlertDialog? {
        return show(activity, activity.getString(R.string.label_allow_permission), activity.getString(R.string.label_go_permission),
            activity.getString(R.string.common_cancel), {
                activity.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
                )
            }, { if (fromEnhance) activity.finish() })
    }

    @JvmStatic
    fun showTipDialog(activity: FragmentActivity, fromEnhance: Boolean) = showPromptDialog(activity, fromEnhance)

    @JvmStatic
    fun showCommonDialog(activity: FragmentActivity, fromEnhance: Boolean) = showPromptDialog(activity, fromEnhance)

    /** The share target's app is not installed. */
    @JvmStatic
    fun showImageDialog(activity: Activity) {
        show(activity, activity.getString(R.string.share_not_install), activity.getString(R.string.ok), null, {}, {})
    }

    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(activity: FragmentActivity, onConfirm: () -> Any? = {}, onCancel: () -> Any? = {}): AlertDialog? {
        return show(activity, activity.getString(R.string.tips_title), activity.getString(R.string.confirm),
            activity.getString(R.string.cancel), onConfirm, onCancel)
    }

    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(
        activity: FragmentActivity, message: String, confirmText: String,
        onConfirm: () -> Any?, onCancel: () -> Any? = {}
    ): AlertDialog? {
        return show(activity, message, confirmText, activity.getString(R.string.cancel), onConfirm, onCancel)
    }

    @JvmStatic
    @JvmOverloads
    fun showNoticeDialog(activity: FragmentActivity, onDismiss: () -> Any? = {}): AlertDialog? {
        return show(activity, activity.getString(R.string.tips_title), activity.getString(R.string.common_got), null, onDismiss, onDismiss)
    }

    /** A feature the app does not offer to this user: its title and one button. */
    @JvmStatic
    fun showFormattedNoticeDialog(activity: FragmentActivity, title: String, onOk: () -> Any?) {
        show(activity, title, activity.getString(R.string.common_got), null, onOk, onOk)
    }

    @JvmStatic
    fun showCancelableDialog(activity: FragmentActivity, onOk: () -> Any?) {
        show(activity, activity.getString(R.string.tips_title), activity.getString(R.string.ok), null, onOk, {})
    }

    /** The subscribe offer: the positive button subscribes, closing calls the close lambda. */
    @JvmStatic
    fun showSubscribeDialog(activity: FragmentActivity, onSubscribe: () -> Any?, onClose: () -> Any?, cancelable: Boolean): AlertDialog? {
        return alert(activity, null, activity.getString(R.string.tips_title), activity.getString(R.string.confirm),
            activity.getString(R.string.cancel), onSubscribe, onClose)?.apply { setCancelable(cancelable) }
    }

    /** Icon, title, content, buttons: ok calls onOkClick, the cancel button onCancelClick(false). */
    @JvmStatic
    fun showNoticeDialog(
        activity: FragmentActivity, icon: String, showClose: Boolean, title: String, content: String,
        buttonIcon: String, okText: String, cancelText: String, cancelable: Boolean, callback: ConfirmDialogCallback
    ): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(cancelable)
            .setPositiveButton(okText) { _, _ -> callback.onOkClick() }
        if (cancelText.isNotEmpty()) builder.setNegativeButton(cancelText) { _, _ -> callback.onCancelClick(false) }
        return builder.show()
    }

    @JvmStatic
    fun showConfirmDialog(
        activity: FragmentActivity, icon: String, showClose: Boolean, title: String, content: String,
        buttonIcon: String, okText: String, cancelText: String, cancelable: Boolean, callback: ConfirmDialogCallback
    ) = showNoticeDialog(activity, icon, showClose, title, content, buttonIcon, okText, cancelText, cancelable, callback)

    @JvmStatic
    fun showCommonDialog(
        activity: FragmentActivity, icon: String, showClose: Boolean, title: String, content: String,
        buttonIcon: String, okText: String, cancelText: String, cancelable: Boolean, callback: ConfirmDialogCallback
    ) = showNoticeDialog(activity, icon, showClose, title, content, buttonIcon, okText, cancelText, cancelable, callback)

    @JvmStatic
    fun showNoAppDialog(activity: Activity) = showImageDialog(activity)

    /** A dialog holding the given layout at the given width; null once the page is going away. */
    @JvmStatic
    fun createDialog(activity: FragmentActivity, layoutId: Int, cancle: Boolean, width: Int): Dialog? =
        createDialog(activity, LayoutInflater.from(activity).inflate(layoutId, null), width)?.apply { setCancelable(cancle) }

    @JvmStatic
    fun createDialog(activity: FragmentActivity, view: View, width: Int): Dialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        // An AlertDialog, as the click handlers of these dialogs (a_2) hold it.
        val dialog = AlertDialog.Builder(activity).setView(view).create()
        dialog.show()
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        return dialog
    }

    /** A titled notice with one or two buttons; null once the page is going away. */
    private fun alert(
        activity: Activity, title: String?, message: String?, okText: String, cancelText: String?,
        onOk: () -> Any?, onCancel: () -> Any?, cancelable: Boolean = true
    ): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(okText) { _, _ -> onOk() }
        if (!cancelText.isNullOrEmpty()) builder.setNegativeButton(cancelText) { _, _ -> onCancel() }
        return builder.setOnCancelListener { onCancel() }.show()
    }

    private fun Activity.text(id: Int) = getString(id)

    /** A dialog holding a layout's binding, which wire fills; a cancel calls onCancel. Null once the page is going away. */
    private fun <B : ViewDataBinding> bindingDialog(
        activity: FragmentActivity, layoutId: Int, onCancel: () -> Any?, cancelable: Boolean = true, wire: (B, AlertDialog) -> Unit
    ): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val binding = DataBindingUtil.inflate<B>(activity.layoutInflater, layoutId, null, false)!!
        val dialog = AlertDialog.Builder(activity).setView(binding.root).setCancelable(cancelable).setOnCancelListener { onCancel() }.show()
        wire(binding, dialog)
        return dialog
    }

    /** A click on this view closes the dialog and runs action. */
    private fun View.closes(dialog: Dialog, action: () -> Any?) = setOnClickListener { dialog.dismiss(); action() }

    /** Title, content and two buttons: the first calls updaterAction, the second or a cancel calls callback(false). */
    @JvmStatic
    fun showSubmitDialog(
        activity: FragmentActivity, backgroundRes: Int, showIcon: Boolean, title: String, content: String,
        priButtonStr: String, subButtonStr: String, checkShow: Boolean, updaterAction: () -> Any?, callback: (Boolean) -> Any?
    ): AlertDialog? = alert(activity, title, content, priButtonStr, subButtonStr, updaterAction, { callback(false) }, checkShow)

    /** The update notice: its title and content come from the caller. */
    @JvmStatic
    fun submitDialog(
        activity: FragmentActivity, backgroundRes: Int, showIcon: Boolean, title: String, content: String,
        priButtonStr: String, subButtonStr: String, checkShow: Boolean, onConfirm: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, title, content, priButtonStr, subButtonStr, onConfirm, onCancel, checkShow)

    /** Before a feature starts: start it, watch an ad for it, or subscribe. */
    @JvmStatic
    fun showDetailStartDialog(
        activity: FragmentActivity, onStart: () -> Any?, onAdRetry: () -> Any?, onGoSubscribe: () -> Any?
    ): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        return AlertDialog.Builder(activity).setTitle(activity.text(R.string.tips_title))
            .setPositiveButton(activity.text(R.string.confirm)) { _, _ -> onStart() }
            .setNeutralButton(activity.text(R.string.re_generation)) { _, _ -> onAdRetry() }
            .setNegativeButton(activity.text(R.string.label_go_permission)) { _, _ -> onGoSubscribe() }
            .show()
    }

    /** The free uses are gone: the first action invites friends for more, the last one closes. */
    @JvmStatic
    @JvmOverloads
    fun showFreeDialog(
        activity: FragmentActivity, title: String, source: String, content: String? = null, isAutoDismiss: Boolean? = true,
        isCountDown: Boolean = false, buttonText: String? = null, onConfirmFirstParamClick: () -> Any? = {}, onClose: () -> Any? = {}
    ): AlertDialog? = alert(activity, title, content, buttonText ?: activity.text(R.string.confirm),
        activity.text(R.string.cancel), onConfirmFirstParamClick, onClose, isAutoDismiss != false)

    /** A questionnaire's title and question; confirming answers it. */
    @JvmStatic
    fun showQuestionDialog(activity: FragmentActivity, bean: QuestionBean, callback: ConfirmDialogCallback): AlertDialog? =
        alert(activity, bean.qnTitle, bean.question, activity.text(R.string.confirm), activity.text(R.string.cancel),
            { callback.onOkClick() }, { callback.onCancelClick(false) })

    @JvmStatic
    fun showQuestionDialog(activity: FragmentActivity, bean: QuestionBean, callback: OnQuestionCallback): AlertDialog? =
        alert(activity, bean.qnTitle, bean.question, activity.text(R.string.confirm), activity.text(R.string.cancel),
            { callback.onQuestionConfirm() }, {})

    @JvmStatic
    fun showQuestionDialog(activity: FragmentActivity, bean: QuestionBean, onConfirm: () -> Any?): AlertDialog? =
        alert(activity, bean.qnTitle, bean.question, activity.text(R.string.confirm), activity.text(R.string.cancel), onConfirm, {})

    @JvmStatic
    @JvmOverloads
    fun showTwoButtonDialog(
        context: FragmentActivity, title: String = context.text(R.string.tips_title), content: String = "",
        onConfirmClick: () -> Any? = {}, onCancelClick: () -> Any? = {}
    ): AlertDialog? = alert(context, title, content, context.text(R.string.confirm), context.text(R.string.cancel), onConfirmClick, onCancelClick)

    /** The membership offer: subscribe, a rewarded ad, the member page, or try the ad again. */
    @JvmStatic
    @JvmOverloads
    fun showMemberDialog(
        activity: FragmentActivity, onSubClick: () -> Any? = {}, onSubRewardClick: () -> Any? = {},
        onMemberClick: () -> Any? = {}, onAdsTryAgainClick: () -> Any? = {}
    ): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        return AlertDialog.Builder(activity).setTitle(activity.text(R.string.tips_title))
            .setPositiveButton(activity.text(R.string.confirm)) { _, _ -> onMemberClick() }
            .setNeutralButton(activity.text(R.string.re_generation)) { _, _ -> onAdsTryAgainClick() }
            .setNegativeButton(activity.text(R.string.cancel)) { _, _ -> onSubClick() }
            .setOnCancelListener { onSubRewardClick() }
            .show()
    }

    /** Asks for a star rating: the stars and an empty comment go to callback, a close to onCancel. */
    @JvmStatic
    fun showRatingDialog(activity: FragmentActivity, title: String?, callback: OnReviewCallback): BottomSheetDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val ratingBar = RatingBar(activity).apply { numStars = 5; stepSize = 1f }
        val submit = Button(activity).apply { text = activity.text(R.string.confirm) }
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(activity).apply { text = title ?: activity.text(R.string.rate_us) })
            addView(ratingBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(submit)
        }
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(content)
        var submitted = false
        submit.setOnClickListener {
            submitted = true
            callback.onReviewSubmit(ratingBar.rating.toInt(), "")
            dialog.dismiss()
        }
        dialog.setOnDismissListener { if (!submitted) callback.onCancel() }
        dialog.show()
        return dialog
    }

    /** The notice form with its callback, and the short forms: content with one or two actions. */
    @JvmStatic
    fun showOkCancelDialog(
        activity: FragmentActivity, icon: String, showClose: Boolean, title: String, content: String,
        buttonIcon: String, okText: String, cancelText: String, cancelable: Boolean, callback: ConfirmDialogCallback
    ): AlertDialog? = showNoticeDialog(activity, icon, showClose, title, content, buttonIcon, okText, cancelText, cancelable, callback)

    @JvmStatic
    fun showOkCancelDialog(
        activity: FragmentActivity, content: String, okText: String, onOk: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, null, content, okText, activity.text(R.string.cancel), onOk, onCancel)

    @JvmStatic
    fun showOkCancelDialog(
        activity: FragmentActivity, title: String, source: String, isCancelable: Boolean, isCanceledOnTouchOutside: Boolean,
        onCancelClick: () -> Any?, onOkClick: () -> Any?
    ): AlertDialog? = alert(activity, title, null, activity.text(R.string.confirm), activity.text(R.string.cancel),
        onOkClick, onCancelClick, isCancelable)?.apply { setCanceledOnTouchOutside(isCanceledOnTouchOutside) }

    /** The VIP offer: subscribe or close. */
    @JvmStatic
    @JvmOverloads
    fun showVipDialog(
        activity: FragmentActivity, onSubscribe: () -> Any? = {}, onClose: () -> Any? = {}, cancelable: Boolean = true
    ): AlertDialog? = alert(activity, activity.text(R.string.tips_title), null, activity.text(R.string.confirm),
        activity.text(R.string.cancel), onSubscribe, onClose, cancelable)

    /** No uses left for this feature: the button invites friends for more. */
    @JvmStatic
    fun showVipDialog(
        activity: FragmentActivity, bean: HomeListBean?, source: String, isOldUser: Boolean, onInvite: () -> Any?
    ): AlertDialog? = alert(activity, bean?.title ?: activity.text(R.string.tips_title), null,
        activity.text(R.string.confirm), activity.text(R.string.cancel), onInvite, {})

    @JvmStatic
    fun showNoFreeCountDialog(
        activity: FragmentActivity, bean: HomeListBean?, source: String, isOldUser: Boolean, onInvite: () -> Any?
    ): AlertDialog? = showVipDialog(activity, bean, source, isOldUser, onInvite)

    @JvmStatic
    fun showNoCountToVipDialog(
        activity: FragmentActivity, bean: HomeListBean?, source: String, isOldUser: Boolean, onInvite: () -> Any?
    ): AlertDialog? = showVipDialog(activity, bean, source, isOldUser, onInvite)

    @JvmStatic
    fun showNoFreeDialog(
        activity: FragmentActivity, bean: HomeListBean?, source: String, isOldUser: Boolean, onInvite: () -> Any?
    ): AlertDialog? = showVipDialog(activity, bean, source, isOldUser, onInvite)

    @JvmStatic
    fun showNoCountDialog(activity: FragmentActivity): AlertDialog? = showVipDialog(activity)

    /** No uses left; the chosen invite type (0) goes to onInvite. */
    @JvmStatic
    fun showNoCountDialog(
        activity: FragmentActivity, bean: HomeListBean?, source: String, isOldUser: Boolean, onInvite: (Int) -> Any?
    ): AlertDialog? = showVipDialog(activity, bean, source, isOldUser) { onInvite(0) }

    /** The free limit is reached: subscribe or close. */
    @JvmStatic
    fun showFreeLimitDialog(activity: FragmentActivity, onSubscribe: () -> Any?, onClose: () -> Any?, cancelable: Boolean): AlertDialog? =
        showVipDialog(activity, onSubscribe, onClose, cancelable)

    @JvmStatic
    fun showDefaultSubscribeDialog(activity: FragmentActivity, onSubscribe: () -> Any?, onCancel: () -> Any?): AlertDialog? =
        showVipDialog(activity, onSubscribe, onCancel, true)

    /** Share the result, or close. */
    @JvmStatic
    fun showShareDialog(activity: FragmentActivity, onShare: () -> Any?, onClose: () -> Any?): AlertDialog? =
        alert(activity, activity.text(R.string.tips_title), null, activity.text(R.string.confirm), activity.text(R.string.cancel), onShare, onClose)

    /** The form whose second callback is told the chosen platform, type and position; a close passes none. */
    @JvmStatic
    fun showShareDialog(activity: FragmentActivity, onShare: () -> Any?, onShared: (Any?, Any?, Any?) -> Any?): AlertDialog? =
        showShareDialog(activity, onShare) {}

    /** Answers the two choices of the reveal-result dialog. */
    interface ClickEventListener {
        fun subscribeClick()
        fun rewardClick()
    }

    /** A blurred result is revealed by subscribing or by a rewarded ad (dialog_reveal_result_close); its close icon closes it. */
    @JvmStatic
    fun showRevealResultDialog(activity: FragmentActivity, imageUrl: String?, onSubscribe: () -> Any?, onReward: () -> Any?): AlertDialog? =
        bindingDialog<DialogRevealResultCloseBinding>(activity, R.layout.dialog_reveal_result_close, {}) { binding, dialog ->
            binding.titleText.closes(dialog, onSubscribe)
            binding.actionText.closes(dialog, onReward)
            binding.closeIcon.closes(dialog) {}
        }

    @JvmStatic
    fun showRevealResultDialog(
        activity: FragmentActivity, imageUrl: String?, subscribeListener: ClickEventListener, rewardListener: ClickEventListener
    ): AlertDialog? = showRevealResultDialog(activity, imageUrl, { subscribeListener.subscribeClick() }, { rewardListener.rewardClick() })

    /** Confirm or cancel an action; onAction runs on confirm. */
    @JvmStatic
    @JvmOverloads
    fun showActionDialog(activity: FragmentActivity, onAction: () -> Any?, onCancel: () -> Any? = {}): AlertDialog? =
        alert(activity, activity.text(R.string.tips_title), null, activity.text(R.string.confirm), activity.text(R.string.cancel), onAction, onCancel)

    @JvmStatic
    fun showCommonTipsDialog(
        activity: FragmentActivity, iconRes: Int, showIcon: Boolean, title: String, content: String, confirmText: String,
        cancelText: String, cancelable: Boolean, onConfirm: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, title, content, confirmText, cancelText, onConfirm, onCancel, cancelable)

    @JvmStatic
    fun showIconTipsDialog(
        activity: FragmentActivity, iconRes: Int, showIcon: Boolean, title: String, content: String, confirmText: String,
        cancelText: String, cancelable: Boolean, onConfirm: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, title, content, confirmText, cancelText, onConfirm, onCancel, cancelable)

    @JvmStatic
    fun showCustomConfirmDialog(
        activity: FragmentActivity, title: String, content: String, confirmText: String, onConfirm: () -> Any?,
        onCancel: () -> Any?, cancelable: Boolean
    ): AlertDialog? = alert(activity, title, content, confirmText, activity.text(R.string.cancel), onConfirm, onCancel, cancelable)

    @JvmStatic
    fun showBackDialog(
        activity: FragmentActivity, title: String, confirmText: String, cancelText: String, onConfirm: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, title, null, confirmText, cancelText, onConfirm, onCancel)

    /** The eraser's notice (dialog_ai_eraser): its text and two buttons; the cancel button or a cancel calls onCancel. */
    @JvmStatic
    fun showAiEraserDialog(
        activity: FragmentActivity, content: String, confirmText: String, cancelText: String, onConfirm: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = bindingDialog<DialogAiEraserBinding>(activity, R.layout.dialog_ai_eraser, onCancel) { binding, dialog ->
        binding.titleText.text = content
        binding.confirmText.text = confirmText
        binding.cancelText.text = cancelText
        binding.confirmText.closes(dialog, onConfirm)
        binding.cancelText.closes(dialog, onCancel)
    }

    @JvmStatic
    fun showCleanDialog(
        activity: FragmentActivity, title: String, content: String, confirmText: String, onConfirm: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, title, content, confirmText, activity.text(R.string.cancel), onConfirm, onCancel)

    @JvmStatic
    fun showUpdateVipDialog(
        activity: FragmentActivity, icon: String, content: String, buttonText: String, onConfirm: () -> Any?, onClose: () -> Any?
    ): AlertDialog? = alert(activity, null, content, buttonText, activity.text(R.string.cancel), onConfirm, onClose)

    @JvmStatic
    fun showNotificationTipsDialog(
        activity: FragmentActivity, content: String, buttonText: String, onConfirm: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, null, content, buttonText, activity.text(R.string.cancel), onConfirm, onCancel)

    @JvmStatic
    fun showSubtitleDialog(
        activity: FragmentActivity, subtitle: String, title: String, onConfirm: () -> Any?, onCancel: () -> Any?,
        confirmText: String, cancelText: String
    ): AlertDialog? = alert(activity, title, subtitle, confirmText, cancelText, onConfirm, onCancel)

    @JvmStatic
    fun showMessageTipsDialog(
        activity: FragmentActivity, subtitle: String, cancelText: String, onConfirm: () -> Any?, onCancel: () -> Any?,
        confirmText: String, title: String
    ): AlertDialog? = alert(activity, title, subtitle, confirmText, cancelText, onConfirm, onCancel)

    @JvmStatic
    fun showMemberExpireDialog(
        activity: FragmentActivity, title: String, content: String, confirmText: String, onConfirm: () -> Any?,
        onCancel: () -> Any?, cancelable: Boolean
    ): AlertDialog? = alert(activity, title, content, confirmText.ifEmpty { activity.text(R.string.confirm) },
        activity.text(R.string.cancel), onConfirm, onCancel, cancelable)

    /** A task failed: retry, or cancel and close. */
    @JvmStatic
    fun showRetryDialog(
        activity: FragmentActivity, content: String, onRetry: () -> Any?, onCancel: () -> Any?
    ): AlertDialog? = alert(activity, null, content, activity.text(R.string.re_generation), activity.text(R.string.cancel), onRetry, onCancel)

    @JvmStatic
    fun showRetryDialog(
        activity: FragmentActivity, content: String, buttonText: String, onRetry: () -> Any?, onCancel: () -> Any?,
        icon: String, otherText: String
    ): AlertDialog? = alert(activity, null, content, buttonText, otherText, onRetry, onCancel)

    /** The offer made when a paywall is closed (dialog_close_discount): its button takes it, a cancel declines. */
    @JvmStatic
    fun showCloseDiscountDialog(activity: FragmentActivity, content: String, onConfirm: () -> Any?, onCancel: () -> Any?): AlertDialog? =
        bindingDialog<DialogCloseDiscountBinding>(activity, R.layout.dialog_close_discount, onCancel) { binding, dialog ->
            binding.discountText.text = content
            binding.titleView.closes(dialog, onConfirm)
        }

    @JvmStatic
    fun showTextDialog(activity: FragmentActivity, title: String, content: String, onConfirm: () -> Any?, onCancel: () -> Any?): AlertDialog? =
        alert(activity, title, content, activity.text(R.string.confirm), activity.text(R.string.cancel), onConfirm, onCancel)

    @JvmStatic
    fun showMessageDialog(activity: FragmentActivity, content: String, onConfirm: () -> Any?): AlertDialog? =
        alert(activity, null, content, activity.text(R.string.common_got), null, onConfirm, {})

    @JvmStatic
    fun showChoiceDialog(activity: FragmentActivity, onConfirm: () -> Any?, onCancel: () -> Any?): AlertDialog? =
        showActionDialog(activity, onConfirm, onCancel)

    @JvmStatic
    fun showTaskLimitDialog(activity: FragmentActivity, content: String, onConfirm: () -> Any?): AlertDialog? =
        showMessageDialog(activity, content, onConfirm)

    /** A task could not be done: a notice whose button runs onConfirm. */
    @JvmStatic
    @JvmOverloads
    fun showTaskErrorDialog(activity: FragmentActivity, title: String = activity.text(R.string.tips_title), onConfirm: () -> Any? = {}): AlertDialog? =
        alert(activity, title, null, activity.text(R.string.common_got), null, onConfirm, {})

    @JvmStatic
    fun showTaskErrorDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? =
        showTaskErrorDialog(activity, activity.text(R.string.tips_title), onConfirm)

    @JvmStatic
    fun showTaskRejectDialog(activity: FragmentActivity): AlertDialog? = showTaskErrorDialog(activity)

    @JvmStatic
    fun showTaskUnavailableDialog(activity: FragmentActivity): AlertDialog? = showTaskErrorDialog(activity)

    @JvmStatic
    fun showSourceErrorDialog(activity: FragmentActivity): AlertDialog? = showTaskErrorDialog(activity)

    @JvmStatic
    fun showLimitDialog(activity: FragmentActivity): AlertDialog? = showTaskErrorDialog(activity)

    @JvmStatic
    fun showSingleButtonDialog(activity: FragmentActivity): AlertDialog? = showTaskErrorDialog(activity)

    /** The group photos' tips on the faces (dialog_face_tips): its last line closes it. */
    @JvmStatic
    fun showTipsDialog(activity: FragmentActivity): AlertDialog? =
        bindingDialog<DialogFaceTipsBinding>(activity, R.layout.dialog_face_tips, {}) { binding, dialog ->
            binding.root.findViewById<View>(R.id.view4).closes(dialog) {}
        }

    /** The subscription's help (dialog_new_subscribe_tips): its close icon and its button close it. */
    @JvmStatic
    fun showHelpDialog(activity: FragmentActivity): AlertDialog? =
        bindingDialog<DialogNewSubscribeTipsBinding>(activity, R.layout.dialog_new_subscribe_tips, {}) { binding, dialog ->
            listOf(R.id.iv_play_fast, R.id.view1).forEach { binding.root.findViewById<View>(it).closes(dialog) {} }
        }

    @JvmStatic
    fun showYearbookDialog(activity: FragmentActivity): AlertDialog? = showTaskErrorDialog(activity)

    @JvmStatic
    fun showTaskRetryDialog(activity: FragmentActivity, onRetry: () -> Any?, onCancel: () -> Any?): AlertDialog? =
        showRetryDialog(activity, activity.text(R.string.tips_title), onRetry, onCancel)

    /** The coins are short (dialog_goods): its button tops up, its close icon or a cancel declines. */
    @JvmStatic
    fun showTopUpDialog(activity: FragmentActivity, onConfirm: () -> Any?, onCancel: () -> Any?): AlertDialog? =
        bindingDialog<DialogGoodsBinding>(activity, R.layout.dialog_goods, onCancel) { binding, dialog ->
            binding.rootLayout.findViewById<View>(R.id.button_view8).closes(dialog, onConfirm)
            binding.rootLayout.findViewById<View>(R.id.iv_play_fast).closes(dialog, onCancel)
        }

    /** The terminate dialog as the dialog list shows it: a valid e-mail calls onConfirm. */
    @JvmStatic
    fun showGrayTerminateDialog(activity: FragmentActivity, onConfirm: () -> Any?, onCancel: () -> Any?): AlertDialog? =
        showStripeTerminateDialog(activity, { _, _ -> onConfirm() }, onCancel)

    @JvmStatic
    fun showVipFreeUseDialog(activity: FragmentActivity, onConfirm: () -> Any?, onCancel: () -> Any?, cancelable: Boolean): AlertDialog? =
        showVipDialog(activity, onConfirm, onCancel, cancelable)

    /** One action behind a confirm: the menu, report, gem, option and figure prompts. */
    @JvmStatic
    fun showMenuDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? = showActionDialog(activity, onConfirm)

    @JvmStatic
    fun showReportDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? = showActionDialog(activity, onConfirm)

    @JvmStatic
    fun showGemDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? = showActionDialog(activity, onConfirm)

    @JvmStatic
    fun showOptionDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? = showActionDialog(activity, onConfirm)

    @JvmStatic
    fun showFigureDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? = showActionDialog(activity, onConfirm)

    @JvmStatic
    fun showShareTipDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? = showActionDialog(activity, onConfirm)

    @JvmStatic
    fun showPaySuccessDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? =
        alert(activity, activity.text(R.string.tips_title), null, activity.text(R.string.common_got), null, onConfirm, onConfirm)

    /** The coins guide (dialog_spark_guide): its button closes it and runs onConfirm. */
    @JvmStatic
    fun showSparkGuideDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? =
        bindingDialog<DialogSparkGuideBinding>(activity, R.layout.dialog_spark_guide, {}) { binding, dialog ->
            binding.guideText.closes(dialog, onConfirm)
        }

    @JvmStatic
    fun showLinkDialog(activity: FragmentActivity, title: String, onConfirm: () -> Any?): AlertDialog? =
        alert(activity, title, null, activity.text(R.string.confirm), activity.text(R.string.cancel), onConfirm, {})

    @JvmStatic
    fun showFreeTrialDialog(activity: FragmentActivity, cancelable: Boolean, onConfirm: () -> Any?): AlertDialog? =
        showVipDialog(activity, onConfirm, {}, cancelable)

    /** An update is offered; an app-store page is opened on confirm. */
    @JvmStatic
    fun showUpdateDialog(activity: FragmentActivity, onConfirm: () -> Any?): AlertDialog? =
        alert(activity, activity.text(R.string.update_dialog), null, activity.text(R.string.confirm), activity.text(R.string.cancel), onConfirm, {})

    /** The version's update prompt, whose button downloads the new package for the installer. */
    @JvmStatic
    fun showUpdateDialog(activity: FragmentActivity, bean: VersionBean?): AlertDialog? {
        if (bean != null) AppUpdateHelper(activity, bean).showUpdateDialog()
        return null
    }

    @JvmStatic
    fun showNewVersionDialog(activity: FragmentActivity, bean: VersionBean?): AlertDialog? = showUpdateDialog(activity, bean)

    @JvmStatic
    fun showVersionUpdateDialog(activity: FragmentActivity, bean: VersionBean?): AlertDialog? = showUpdateDialog(activity, bean)

    @JvmStatic
    fun showUpdateVersionDialog(activity: FragmentActivity, bean: VersionBean?): AlertDialog? = showUpdateDialog(activity, bean)

    /** The ad could not load: retry, acknowledge, subscribe, or invite friends. */
    @JvmStatic
    fun showAdsLoadFailedDialog(
        activity: FragmentActivity, onRetry: () -> Any?, onKnow: () -> Any?, onSubscribe: () -> Any?, onInvite: () -> Any?
    ): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val invite = Button(activity).apply { text = activity.text(R.string.invite_friend_desc) }
        val dialog = AlertDialog.Builder(activity).setTitle(activity.text(R.string.tips_title)).setView(invite)
            .setPositiveButton(activity.text(R.string.re_generation)) { _, _ -> onRetry() }
            .setNeutralButton(activity.text(R.string.label_go_permission)) { _, _ -> onSubscribe() }
            .setNegativeButton(activity.text(R.string.common_got)) { _, _ -> onKnow() }
            .show()
        invite.setOnClickListener { dialog.dismiss(); onInvite() }
        return dialog
    }

    @JvmStatic
    fun showAdFailedDialog(
        activity: FragmentActivity, onRetry: () -> Any?, onKnow: () -> Any?, onSubscribe: () -> Any?, onInvite: () -> Any?
    ): AlertDialog? = showAdsLoadFailedDialog(activity, onRetry, onKnow, onSubscribe, onInvite)

    @JvmStatic
    fun showPermissionDialog(activity: FragmentActivity): AlertDialog? = showPromptDialog(activity, false)

    @JvmStatic
    fun showPermissionDenied(activity: FragmentActivity): AlertDialog? = showPromptDialog(activity, false)

    @JvmStatic
    fun showPermissionDeniedDialog(activity: FragmentActivity): AlertDialog? = showPromptDialog(activity, false)

    @JvmStatic
    fun showPermissionSettingDialog(activity: FragmentActivity, fromEnhance: Boolean): AlertDialog? = showPromptDialog(activity, fromEnhance)

    @JvmStatic
    fun showPermissionGoSettingsDialog(activity: FragmentActivity, permission: String): AlertDialog? = showPromptDialog(activity, false)

    /** Reports an issue with the result: the chosen text and its issue go to the callback. */
    @JvmStatic
    fun showReportIssueDialog(activity: FragmentActivity, callback: OnIssueCallback): AlertDialog? =
        showReportIssueDialog(activity) { content, bean -> callback.onIssueReport(content, bean) }

    @JvmStatic
    fun showReportIssueDialog(activity: FragmentActivity, onReport: (String, ReportIssueBean) -> Any?): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val input = EditText(activity)
        return AlertDialog.Builder(activity).setTitle(activity.text(R.string.dialog_feedback)).setView(input)
            .setPositiveButton(activity.text(R.string.confirm)) { _, _ -> onReport(input.text.toString(), ReportIssueBean()) }
            .setNegativeButton(activity.text(R.string.cancel), null)
            .show()
    }

    @JvmStatic
    fun showIssueAppDialog(activity: FragmentActivity, callBack: () -> Any?): AlertDialog? = showActionDialog(activity, callBack)

    /** The reward for invited users: how many joined and the days earned. */
    @JvmStatic
    fun showRewardDialog(activity: FragmentActivity, userCount: Int, rewardDays: Int): AlertDialog? =
        showCountDialog(activity, userCount, rewardDays) {}

    @JvmStatic
    fun showCountDialog(activity: FragmentActivity, userCount: Int, rewardDays: Int, onConfirm: () -> Any?): AlertDialog? =
        alert(activity, activity.text(R.string.tips_title), "$userCount / $rewardDays", activity.text(R.string.common_got), null, onConfirm, {})

    /** A dialog holding the given view at the given width. */
    @JvmStatic
    fun createDialogWithView(activity: FragmentActivity, view: View, width: Int): Dialog? = createDialog(activity, view, width)

    @JvmStatic
    fun createDialogWithScreenWidth(activity: FragmentActivity, view: View, width: Int): Dialog? = createDialog(activity, view, width)

    @JvmStatic
    fun showCustomDialog(activity: FragmentActivity, layoutId: Int, cancelable: Boolean, width: Int): Dialog? =
        createDialog(activity, layoutId, cancelable, width)

    @JvmStatic
    fun createCustomDialog(activity: FragmentActivity, layoutId: Int, cancelable: Boolean, width: Int): Dialog? =
        createDialog(activity, layoutId, cancelable, width)

    /** A bottom sheet with a title and a confirm button. */
    @JvmStatic
    fun createBottomSheetDialog(activity: FragmentActivity, title: String, onConfirm: () -> Any?): BottomSheetDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val dialog = BottomSheetDialog(activity)
        dialog.setContentView(Button(activity).apply {
            text = title
            setOnClickListener { onConfirm(); dialog.dismiss() }
        })
        dialog.show()
        return dialog
    }

    /** The object itself, for callers that reach it through an instance. */
    @JvmStatic
    val instance: AppDialogUtils
        get() = this

    @JvmStatic
    fun showErrorDialog(
        context: FragmentActivity, description: String, buttonText: String, confirmClick: () -> Any?, cancelClick: () -> Any?
    ): AlertDialog? = alert(context, null, description, buttonText.ifEmpty { context.text(R.string.common_got) },
        context.text(R.string.cancel), confirmClick, cancelClick)

    /** A task failed: retry it or cancel; the message is the error, or the default text when there is none. */
    @JvmStatic
    fun showTaskFailedDialog(
        activity: FragmentActivity, tips: String, cancelText: String, onRetry: () -> Any?, onCancel: () -> Any?,
        errorMessage: String?, defaultText: String
    ): AlertDialog? = alert(activity, tips, errorMessage?.ifEmpty { null } ?: defaultText,
        activity.text(R.string.re_generation), cancelText, onRetry, onCancel)

    /**
     * Ending a card or PayPal subscription: the e-mail and the reason go to onConfirm once the e-mail is valid
     * (ClickDispatcher's check); the close icon or a cancel calls onCancel.
     */
    @JvmStatic
    fun showStripeTerminateDialog(activity: FragmentActivity, onConfirm: (String, String) -> Any?, onCancel: () -> Any?): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val binding = DataBindingUtil.inflate<DialogTerminateStripeBinding>(activity.layoutInflater, R.layout.dialog_terminate_stripe, null, false)!!
        val dialog = AlertDialog.Builder(activity).setView(binding.root).setOnCancelListener { onCancel() }.show()
        binding.inputView1.addTextChangedListener(StripeTerminateTextWatcher(binding, activity))
        binding.inputView1.onFocusChangeListener = FocusBackgroundListener(binding, activity, 0)
        binding.inputView2.onFocusChangeListener = FocusBackgroundListener(binding, activity, 1)
        binding.iconView1.setOnClickListener { binding.inputView1.setText("") }
        binding.iconView2.setOnClickListener { dialog.dismiss(); onCancel() }
        binding.titleView.setOnClickListener(ClickDispatcher(9, binding, onConfirm, dialog))
        return dialog
    }

    /** A notice; when isClose is set, confirming it also closes the page. */
    @JvmStatic
    @JvmOverloads
    fun showCloseDialog(activity: FragmentActivity, isClose: Boolean = false): AlertDialog? =
        alert(activity, activity.text(R.string.tips_title), null, activity.text(R.string.confirm), activity.text(R.string.cancel),
            { if (isClose) activity.finish() }, {})

    /** Asks to turn on the check-in reminder: confirm turns it on, the other button opens the settings. */
    @JvmStatic
    fun showCheckinNotificationDialog(activity: FragmentActivity, type: Int, onConfirm: () -> Any?, onSettings: () -> Any?): AlertDialog? =
        alert(activity, activity.text(R.string.tips_title), null, activity.text(R.string.confirm), activity.text(R.string.label_go_permission),
            onConfirm, onSettings)

    /**
     * A recommended feature from the home banners (dialog_subscribe_recommend): its picture and title, a button
     * that opens it, and a close icon; the close icon or a cancel calls onClose.
     */
    @JvmStatic
    fun showHomeRecommendDialog(activity: FragmentActivity, bean: BannerBean, onOpen: () -> Any?, onClose: () -> Any?): AlertDialog? =
        bindingDialog<DialogSubscribeRecommendBinding>(activity, R.layout.dialog_subscribe_recommend, onClose) { binding, dialog ->
            val root = binding.root
            AppImageUtils.loadImage(activity, bean.fileUrl, root.findViewById(R.id.thumb), false)
            root.findViewById<TextView>(R.id.iv_error).text = bean.title
            root.findViewById<View>(R.id.ll_female).closes(dialog, onOpen)
            root.findViewById<View>(R.id.iv_play_fast).closes(dialog, onClose)
        }

    /** A permission was refused for good: the settings page is offered, and the request can be made again. */
    @JvmStatic
    fun showAlwaysDeniedDialog(
        activity: FragmentActivity, owner: Any?, type: Int, permissionLauncher: ActivityResultLauncher<Intent>
    ): AlertDialog? = showPromptDialog(activity, false)

    @JvmStatic
    fun updatePromptDialog(activity: FragmentActivity, fromEnhance: Boolean): AlertDialog? = showPromptDialog(activity, fromEnhance)

    private var loadingDialog: WeakReference<GlobalDialog>? = null

    /** The shared loading dialog, until dismissLoadingDialog. */
    @JvmStatic
    fun showLoadingDialog(activity: FragmentActivity) {
        if (activity.isFinishing || activity.isDestroyed) return
        loadingDialog = WeakReference(GlobalDialog.getInstance(activity).also { it.show() })
    }

    @JvmStatic
    fun dismissLoadingDialog() {
        loadingDialog?.get()?.dismiss()
        loadingDialog = null
    }

    /** Shows a demo of the feature; confirming starts it. */
    @JvmStatic
    fun showDemoDialog(activity: FragmentActivity, onStart: () -> Any?): AlertDialog? = showActionDialog(activity, onStart)

    /** Offers the figurine for sale (dialog_figure_buy): its button buys it. */
    @JvmStatic
    fun showFigureBuyDialog(context: Context, onBuy: () -> Any?): AlertDialog? {
        val activity = context as? FragmentActivity ?: return null
        return bindingDialog<DialogFigureBuyBinding>(activity, R.layout.dialog_figure_buy, {}) { binding, dialog ->
            binding.priceText.closes(dialog, onBuy)
        }
    }

    /** Feedback on a result: the chosen reason's position goes to the callback. */
    @JvmStatic
    fun showFeedbackDialog(activity: FragmentActivity, callback: OnFeedCallback): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val reasons = arrayOf(activity.text(R.string.dialog_feedback))
        return AlertDialog.Builder(activity).setTitle(activity.text(R.string.dialog_feedback))
            .setItems(reasons) { _, which -> callback.onFeedSelected(which) }
            .setNegativeButton(activity.text(R.string.cancel), null)
            .show()
    }

    /** The pay channels of a product, as the sheet below lists them; the chosen channel's EnumPayType value goes to onPay. */
    @JvmStatic
    fun showPurchaseDialog(activity: FragmentActivity, collect: PurchaseCollectBean?, onPay: (Int) -> Any?): BottomSheetDialog? =
        showPurchaseSheet(activity, collect) { bean: PurchaseInfoBean -> onPay(bean.payType ?: EnumPayType.GOOGLE.value) }

    /**
     * The pay channels of a product in a sheet (dialog_purchase): Google Play, and card or PayPal where the
     * collection holds them (the first row is selected); a tap selects a row, and the button hands the selected product to onPick (ClickDispatcher).
     */
    @JvmStatic
    fun showPurchaseSheet(activity: FragmentActivity, collect: PurchaseCollectBean?, onPick: (PurchaseInfoBean) -> Any?): BottomSheetDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val dialog = BottomSheetDialog(activity)
        val binding = DataBindingUtil.inflate<DialogPurchaseBinding>(activity.layoutInflater, R.layout.dialog_purchase, null, false)!!
        val adapter = PurchaseDialogAdapter()
        adapter.submitList(listOfNotNull(collect?.googlePurchaseInfoBean, collect?.stripPurchaseInfoBean, collect?.paypalPurchaseInfoBean))
        adapter.setOnItemClickListener { _, _, position ->
            adapter.selectedPosition = position
            adapter.notifyDataSetChanged()
        }
        binding.itemsList.layoutManager = LinearLayoutManager(activity)
        binding.itemsList.adapter = adapter
        binding.purchaseButton.setOnClickListener(ClickDispatcher(5, adapter, onPick, dialog))
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }

    /** The same choice, told with the collection it came from. */
    @JvmStatic
    fun showPurchaseDialog(activity: FragmentActivity, collect: PurchaseCollectBean?, onPay: (Int, PurchaseCollectBean?) -> Any?): BottomSheetDialog? =
        showPurchaseDialog(activity, collect) { payType: Int -> onPay(payType, collect) }

    /** A tip with its text, a second line, and the buttons named; an empty cancel text shows none. */
    @JvmStatic
    fun showTipDialog(
        activity: FragmentActivity, content: String, subContent: String, onOk: () -> Any?, onCancel: () -> Any?,
        okText: String, cancelText: String
    ): AlertDialog? = alert(activity, content, subContent, okText, cancelText, onOk, onCancel)

    /**
     * The task screen's form: the icon is a theme drawable, the first button runs onOk, the second
     * or a cancel calls callback(false).
     */
    @JvmStatic
    fun showCommonDialog(
        activity: FragmentActivity, iconRes: Int, showIcon: Boolean, title: String, content: String,
        okText: String, cancelText: String, cancelable: Boolean, onOk: () -> Any?, callback: (Boolean) -> Any?
    ): AlertDialog? = showSubmitDialog(activity, iconRes, showIcon, title, content, okText, cancelText, cancelable, onOk, callback)

    /**
     * The daily check-in sheet (dialog_sign_day): the days and their coins, the claim button, which
     * signs in at the server and then hands the given type to onSignIn, the reminder button, and
     * the rule view. Closing the sheet runs onClose.
     */
    @JvmStatic
    fun showSignInDialog(
        activity: FragmentActivity, type: Int, signInfo: UserSignInfo, onSignIn: (Any?) -> Any?, onClose: () -> Any?
    ): BottomSheetDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val dialog = BottomSheetDialog(activity)
        val binding = DataBindingUtil.inflate<DialogSignDayBinding>(activity.layoutInflater, R.layout.dialog_sign_day, null, false)!!
        binding.dayList.adapter = SignItemAdapter(signInfo.currentDay ?: 0, signInfo.todaySigned == true)
            .apply { setList(signInfo.days) }
        val repository = UserRepository()
        binding.claimButton.setOnClickListener(SignDialogClickListener(signInfo, type, { _: Int ->
            activity.lifecycleScope.launch {
                runCatching { repository.submitUserSign().await() }.onSuccess { onSignIn(type) }
                    .onFailure { showToast(AppUseUtils.toApiException(it).errorMsg) }
            }
        }, dialog))
        val remind: () -> Unit = { activity.lifecycleScope.launch { runCatching { repository.openSignNotify().await() } } }
        binding.cancelButton.setOnClickListener(SignDialogClickListener(remind, binding, type, dialog, 1))
        binding.dayStatusText.setOnClickListener(SignRuleViewClickListener(type, binding))
        binding.ivClose.setOnClickListener { dialog.cancel() }
        dialog.setOnCancelListener { onClose() }
        dialog.setContentView(binding.root)
        dialog.show()
        return dialog
    }

    /**
     * The new features to subscribe to (dialog_new_arrivals): its pager pages through the list, each page
     * selected goes to onSelect and AnimationUtils binds its pictures; a tap on a page buys it, and the
     * close icon or a cancel (the back key only when cancelable) closes, each with the shown page's item and index.
     */
    @JvmStatic
    fun showNewArrivalsDialog(
        activity: FragmentActivity, list: List<EnhanceInfoBean>, cancelable: Boolean, onShow: () -> Any?,
        onSelect: (Int) -> Any?, onBuy: (EnhanceInfoBean, Int) -> Unit, onClose: (EnhanceInfoBean, Int) -> Unit
    ): AlertDialog? {
        if (list.isEmpty()) return null
        lateinit var pager: BannerViewPager<EnhanceInfoBean, BaseViewHolder>
        val close = { onClose(list[pager.currentItem], pager.currentItem) }
        return bindingDialog<DialogNewArrivalsBinding>(activity, R.layout.dialog_new_arrivals, close, cancelable) { binding, dialog ->
            @Suppress("UNCHECKED_CAST")
            pager = binding.bannerPager as BannerViewPager<EnhanceInfoBean, BaseViewHolder>
            pager.setAdapter(object : BaseBannerAdapter<EnhanceInfoBean>() {
                override fun getLayoutId(viewType: Int) = R.layout.item_new_arrivals_page
                override fun c(holder: BaseViewHolder, data: EnhanceInfoBean, position: Int) {
                    (holder.itemView as TextView).text = EnhanceUtils.getDisplayTitle(data)
                    holder.itemView.closes(dialog) { onBuy(data, position) }
                }
            })
            pager.registerOnPageChangeCallback(NewArrivalsPageCallback(list, { _, position -> onSelect(position) }, binding, Ref.ObjectRef()))
            pager.create(list)
            binding.imageView.closes(dialog, close)
            dialog.setOnDismissListener { pager.onDestroy() }
            onShow()
        }
    }

    /**
     * The share sheet of a result (dialog_custom_share): its five options are TikTok, Facebook, Instagram,
     * the system share and WhatsApp, the share platforms 0 to 4 that onShare is given; the sheet closes
     * first. A result's figurine shows above them and opens its page. onDismiss runs when it closes.
     */
    @JvmStatic
    fun showCustomShareDialog(
        activity: FragmentActivity, onShare: (Int) -> Any?, onDismiss: () -> Any?, shareSuccessListener: ((Any?) -> Any?)?,
        imageInfoBean: Any?, aiYearbookResultBean: AiYearbookResultBean?, figurineLinkBean: FigurineLinkBean?
    ): BottomSheetDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val dialog = BottomSheetDialog(activity)
        val binding = DataBindingUtil.inflate<DialogCustomShareBinding>(activity.layoutInflater, R.layout.dialog_custom_share, null, false)!!
        listOf(binding.firstOptionLayout, binding.secondOptionLayout, binding.thirdOptionLayout, binding.fourthOptionLayout,
            binding.fifthOptionLayout).forEachIndexed { platform, option -> option.closes(dialog) { onShare(platform) } }
        binding.cardView.visibility = if (figurineLinkBean == null) View.GONE else View.VISIBLE
        if (figurineLinkBean != null) {
            binding.figurineView.loadImage(activity, figurineLinkBean.materialUrl)
            binding.figurineView.closes(dialog) {
                AppIntentUtils.openH5Page(activity, figurineLinkBean.link ?: "", imageInfoBean as? ImageInfoBean, aiYearbookResultBean)
            }
        }
        dialog.setContentView(binding.root)
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
        return dialog
    }
}
