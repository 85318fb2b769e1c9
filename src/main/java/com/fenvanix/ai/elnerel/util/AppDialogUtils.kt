/*
 * Shows the app's common dialogs and calls back the caller's lambdas: the permission prompt that
 * leads to the app's settings, the share target that is not installed, confirm and notice dialogs,
 * and the subscribe offer.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback

object AppDialogUtils {

    private fun show(
        activity: Activity, message: String, okText: String, cancelText: String?,
        onOk: () -> Unit, onCancel: () -> Unit
    ): AlertDialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        val builder = AlertDialog.Builder(activity).setMessage(message)
            .setPositiveButton(okText) { _, _ -> onOk() }
        if (cancelText != null) builder.setNegativeButton(cancelText) { _, _ -> onCancel() }
        return builder.setOnCancelListener { onCancel() }.show()
    }

    /** Storage or camera permission was refused: offer the app's settings; from an enhance the page closes on cancel. */
    @JvmStatic
    fun showPromptDialog(activity: FragmentActivity, fromEnhance: Boolean) {
        show(activity, activity.getString(R.string.label_allow_permission), activity.getString(R.string.label_go_permission),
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
    fun showConfirmDialog(activity: FragmentActivity, onConfirm: () -> Unit = {}, onCancel: () -> Unit = {}) {
        show(activity, activity.getString(R.string.tips_title), activity.getString(R.string.confirm),
            activity.getString(R.string.cancel), onConfirm, onCancel)
    }

    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(
        activity: FragmentActivity, message: String, confirmText: String,
        onConfirm: () -> Unit, onCancel: () -> Unit = {}
    ) {
        show(activity, message, confirmText, activity.getString(R.string.cancel), onConfirm, onCancel)
    }

    @JvmStatic
    @JvmOverloads
    fun showNoticeDialog(activity: FragmentActivity, onDismiss: () -> Unit = {}) {
        show(activity, activity.getString(R.string.tips_title), activity.getString(R.string.common_got), null, onDismiss, onDismiss)
    }

    /** A feature the app does not offer to this user: its title and one button. */
    @JvmStatic
    fun showFormattedNoticeDialog(activity: FragmentActivity, title: String, onOk: () -> Unit) {
        show(activity, title, activity.getString(R.string.common_got), null, onOk, onOk)
    }

    @JvmStatic
    fun showCancelableDialog(activity: FragmentActivity, onOk: () -> Unit) {
        show(activity, activity.getString(R.string.tips_title), activity.getString(R.string.ok), null, onOk, {})
    }

    /** The subscribe offer: the positive button subscribes, closing calls the close lambda. */
    @JvmStatic
    fun showSubscribeDialog(activity: FragmentActivity, onSubscribe: () -> Unit, onClose: () -> Unit, cancelable: Boolean) {
        show(activity, activity.getString(R.string.tips_title), activity.getString(R.string.confirm),
            activity.getString(R.string.cancel), onSubscribe, onClose)?.setCancelable(cancelable)
    }

    /** Icon, title, content, buttons: ok calls onOkClick, the cancel button onCancelClick(false). */
    @JvmStatic
    fun showNoticeDialog(
        activity: FragmentActivity, icon: String, showClose: Boolean, title: String, content: String,
        buttonIcon: String, okText: String, cancelText: String, cancelable: Boolean, callback: ConfirmDialogCallback
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(cancelable)
            .setPositiveButton(okText) { _, _ -> callback.onOkClick() }
        if (cancelText.isNotEmpty()) builder.setNegativeButton(cancelText) { _, _ -> callback.onCancelClick(false) }
        builder.show()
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
        val dialog = Dialog(activity)
        dialog.setContentView(view)
        dialog.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        return dialog
    }
}
