/*
 * Runs one of three share actions on the calling thread, chosen by mode. Mode 0 shows the loading
 * view and launches the download-and-share coroutine in the activity's lifecycle scope. Mode 1
 * posts a HideViewAndToast after 100 ms. Any other value logs the missing-permission message and
 * shows the prompt dialog. Mode 0 and the default branch first check that the activity is neither
 * destroyed nor finishing.
 */
package com.fenvanix.ai.elnerel.util.business

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.common.setVisible
import kotlinx.coroutines.launch

class ShareEnhanceResultTask(
    private val utils: ShareEnhanceResultUtils,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                val activity = utils.activity
                // Stops before touching views once the activity is gone; a coroutine launched in
                // lifecycleScope is cancelled when the lifecycle is destroyed.
                if (activity.isDestroyed || activity.isFinishing) {
                    AppLogUtils.log(utils.logTag, "setDownloadImage--页面已销毁")
                    return
                }
                utils.loadingView?.setVisible()

                //保存分享
                try {
                    // The try catches only exceptions thrown while launching; failures inside
                    // startToShareWithDownload happen in the coroutine and are not caught here.
                    activity.lifecycleScope.launch {
                        utils.startToShareWithDownload()
                    }
                } catch (e: Exception) {
                    utils.showToastError("下载图片发生异常---${e.message}")
                    e.printStackTrace()
                }
            }

            1 -> {
                // Looper.myLooper() is null on a thread without a looper, so mode 1 must be
                // invoked from a looper thread such as the main thread, or the !! throws.
                Handler(Looper.myLooper()!!).postDelayed(
                    HideViewAndToast(1, utils),
                    100
                )
            }

            else -> {
                AppLogUtils.log(utils.logTag, "没有权限")
                val activity = utils.activity
                if (!activity.isDestroyed && !activity.isFinishing) {
                    AppDialogUtils.showPromptDialog(activity,false)
                }
            }
        }
    }
}
