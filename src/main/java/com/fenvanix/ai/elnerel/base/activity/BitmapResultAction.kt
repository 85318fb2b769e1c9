/*
 * Builds the callback that runs once a bitmap result arrives: it reports the elapsed cost using
 * the action's own mode as the report type, stores both bitmaps on the activity, then hands them
 * to the caller.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel

class BitmapResultAction(
    val mode: Int,
    val activity: BaseResultActivity<*, *>,
    val source: String,
    val callback: (Bitmap, Bitmap?) -> Unit,
) : (Long, Bitmap, Bitmap?) -> Unit {
    override fun invoke(result: Long, originBitmap: Bitmap, out: Bitmap?) {
        val resultViewModel = activity.getViewModel() as BaseResultViewModel
        val cost = resultViewModel.calcElapsed(
            result,
            resultViewModel.startTime,
            resultViewModel.loadStartTime
        )
        resultViewModel.reportResultDetail(
            1,
            "",
            mode,
            source,
            1,
            cost,
            result,
            ""
        )
        // Both bitmaps are stored before the callback runs, so the callback can already read them
        // from the activity.
        activity.originBitmap = originBitmap
        activity.resultBitmap = out
        callback(originBitmap, out)
    }
}
