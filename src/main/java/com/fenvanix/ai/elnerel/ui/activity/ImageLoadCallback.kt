/*
 * Handles the outcome of loading a result image for AiPaintResultActivity. Preload outcomes are
 * only logged. For a normal load, success hides the loading image and reports the time since
 * mStartLoadingTime. Failure reposts startToLoadImage while retries remain, then marks creation
 * failed with 99998 and reports the failure with its message.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.callback.ReportResultListener

class ImageLoadCallback(private val preload: Boolean, private val activity: AiPaintResultActivity,
        private val imageInfo: ImageInfoBean,
        private val source: String) : ReportResultListener {

    override fun onSuccess() {
        if (!preload) {
            activity.dataBinding.ivLoadingImage.visibility = View.GONE
            val duration = System.currentTimeMillis() - activity.mStartLoadingTime
            activity.formatReportLoadingData(
                imageInfo,
                1,
                "",
                2,
                source,
                1,
                duration,
                duration,
                ""
            )
        } else {
            DebugLog.log("AI绘画页面", "图片预加载成功")
        }
    }

    override fun onFailed(msg: String) {
        if (!preload) {
            // The shared count allows retries at 0, 1 and 2, which makes four attempts in total
            // before giving up.
            if (activity.retryLoadingCount < 3) {
                activity.retryLoadingCount += 1
                // The non-null assertion requires the calling thread to have a Looper.
                val handler = Handler(Looper.myLooper()!!)
                handler.post { activity.startToLoadImage(imageInfo, false) }
                DebugLog.log("AI绘画页面", "结果页加载失败第" + activity.retryLoadingCount + "次，重试")
                return
            }
            activity.aiPaintCreateFailed(99998)
            DebugLog.log("AI绘画页面", "结果页增强图全部失败")
            val time = System.currentTimeMillis() - activity.mStartLoadingTime
            activity.reportLoadingToThird("detail_enhance_download_failed", time)
            activity.formatReportLoadingData(
                imageInfo,
                1,
                "",
                2,
                source,
                2,
                time,
                time,
                msg
            )
        } else {
            DebugLog.log("AI绘画页面", "图片预加载失败:::" + msg)
        }
    }
}
