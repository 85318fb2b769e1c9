/*
 * Deferred activity step chosen by type and run when invoked as a () -> Unit. Types 0, 1 and 3
 * just finish the activity when finishOnSuccess is set, with type 1 also logging the cancel. Type
 * 2 shows the permission prompt and passes finishOnSuccess on to it. Any other type opens this
 * app's system settings page and then finishes if asked.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.Utils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils

class ActivityAction(private val activity: Activity, private val finishOnSuccess: Boolean, private val type: Int) : () -> Unit {

    /**
     * Takes the same values in a different order and accepts only a FragmentActivity, which the
     * branches for types 0 to 3 cast to anyway.
     */
    constructor(finishOnSuccess: Boolean, activity: FragmentActivity, type: Int) : this(activity, finishOnSuccess, type)

    override fun invoke() {
        when(type){
             0 -> {
                 // The primary constructor accepts any Activity, so this cast throws if such an
                 // activity reaches types 0 to 3; only the else branch works with a plain
                 // Activity.
                 activity as FragmentActivity
                 if (finishOnSuccess) {
                     activity.finish()
                 }
            }

            1 -> {
                // 点击取消
                activity as FragmentActivity
                 if (finishOnSuccess) {
                     activity.finish()
                     AppLogUtils.log(
                         "selectImage",
                         "相册选取页面，点击了取消"
                     )
                 }
            }
            2 -> {
                activity as FragmentActivity
                // 权限弹窗
                AppLogUtils.log("selectImage", "权限弹窗")
                AppDialogUtils.showPromptDialog(activity, finishOnSuccess)
            }
            3->{
                activity as FragmentActivity
                if (finishOnSuccess) {
                    activity.finish()
                }
            }
            else ->{
                try {
                    val intent = Intent()
                    intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                    // The package URI points the settings page at this app's own details.
                    val uri: Uri = Uri.fromParts("package", Utils.getApp().packageName, null)
                    intent.data = uri
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                if (finishOnSuccess) {
                    activity.finish()
                }
            }
        }

    }

}
