/*
 * Download callback for ImageDetailActivity that carries a fixed ImageInfoBean. When a download
 * finishes, it hides the loading view and opens SaveSuccessActivity with the bean, the file URL
 * and the success flag. When a download fails, it shows a generic fault toast.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.util.showToast

class ImageDetailDownloadCallback(
    private val activity: ImageDetailActivity,
    val imageInfoBean: ImageInfoBean
) : OnDownloadCallback {
    override fun onDownloadFinished(fileUrl: String, isSuccess: Boolean) {

        activity.hideLoadingView("isShowFeedDialog")
        try {
            val intent = Intent(activity, SaveSuccessActivity::class.java)
            intent.putExtra("jump_data", imageInfoBean)
            intent.putExtra("jump_url", fileUrl)
            // The save screen opens for both values of isSuccess, and the flag is only passed
            // along as an extra.
            intent.putExtra("jump_boolean", isSuccess)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // If the intent cannot be started, the error is only printed and the user stays on the
            // detail screen.
            e.printStackTrace()
        }
    }

    override fun onDownloadFailed(msg: String) {

        showToast(activity.getString(R.string.app_common_repair_faultPrompt))
    }
}
