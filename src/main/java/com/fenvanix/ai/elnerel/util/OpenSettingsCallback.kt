/*
 * On OK, opens the system app-details settings screen for this package, then finishes the activity
 * if finishOnOk is true; on cancel, it finishes only when isDismiss is true.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback

class OpenSettingsCallback(private val activity: Activity, private val finishOnOk: Boolean) :
    ConfirmDialogCallback {
    override fun onOkClick() {
        try {
            val intent = Intent()
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            val uri = Uri.fromParts("package", AppUtils.getAppPackageName(), null)
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (finishOnOk) {
            activity.finish()
        }
    }

    override fun onCancelClick(isDismiss: Boolean) {
        if (isDismiss) {
            activity.finish()
        }
    }
}
