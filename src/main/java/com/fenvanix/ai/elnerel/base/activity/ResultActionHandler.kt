/*
 * One-argument callback handed out by a BaseResultActivity. The actionType fixed at construction
 * picks how the untyped argument is read. In the free-times case a Boolean is read, an event is
 * reported, the ad result is posted and the task is cancelled with back navigation; otherwise a
 * Bitmap is shown.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.util.business.ReportUtils

class ResultActionHandler(
    private val activity: BaseResultActivity<*, *>,
    private val actionType: Int
) : Function1<Any?, Unit> {

    companion object {
        const val TYPE_FREE_TIMES = 0
        const val TYPE_IMAGE = 1
    }

    override fun invoke(param: Any?) {
        when (actionType) {
            TYPE_FREE_TIMES -> {
                val isRewarded = param as Boolean
                ReportUtils.reportEvent("requestsettle_close_no_ads")
                activity.postAdsResultEvent()
                activity.cancelTask(
                    goBackResult = true,
                    isFinishing = true
                )
            }

            TYPE_IMAGE -> {
                val bitmap = param as Bitmap
                activity.onBitmapLoaded(bitmap)
            }

            else -> {
                // Any unknown actionType takes the image path, so the argument must be a Bitmap or
                // the cast throws.
                activity.onBitmapLoaded(param as Bitmap)
            }

        }
    }
}
