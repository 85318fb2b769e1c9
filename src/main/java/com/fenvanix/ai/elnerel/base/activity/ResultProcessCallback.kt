/*
 * Three-argument callback that reads a timestamp, an original bitmap and a result bitmap. It
 * computes elapsed time from the view model's startTime and loadStartTime, reports the result
 * detail with taskTag, then passes both bitmaps to the optional callback.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.graphics.Bitmap

class ResultProcessCallback(
    private val actionType: Int,
    private val activity: BaseResultActivity<*, *>,
    private val taskTag: String,
    private val callback: Function2<Bitmap?, Bitmap?, Unit>?
) : Function3<Any?, Any?, Any?, Unit> {

    companion object {
        const val TYPE_ORIGINAL = 0
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (actionType) {
            // TYPE_ORIGINAL needs a non-null original and reports 2 as the third argument. It
            // stores both bitmaps on the activity, and needs callback to be set or the !! throws.
            TYPE_ORIGINAL -> {
                val timestamp = p1 as Long
                val original = p2 as Bitmap
                val result = p3 as Bitmap?
                val elapsed = activity.viewModel.calcElapsed(
                    timestamp,
                    activity.viewModel.startTime,
                    activity.viewModel.loadStartTime
                )
                activity.viewModel.reportResultDetail(1, "", 2,taskTag, 1, elapsed, timestamp,"")
                activity.originBitmap = original
                activity.resultBitmap = result
                callback!!.invoke(original, result)
            }
            else -> {
                // Other types allow a null original and report 1 as the third argument. They leave
                // the activity's bitmaps untouched and skip a null callback.
                val timestamp = p1 as Long
                val original = p2 as Bitmap?
                val result = p3 as Bitmap?
                val elapsed = activity.viewModel.calcElapsed(
                    timestamp,
                    activity.viewModel.startTime,
                    activity.viewModel.loadStartTime
                )
                activity.viewModel.reportResultDetail(1, "", 1,taskTag, 1, elapsed, timestamp,"")
                callback?.invoke(original, result)
            }
        }
    }
}
