/*
 * Shows the loading view, joins originBitmap and resultBitmap side by side, then hands the
 * combined bitmap to startToMergeImage in a coroutine tied to the activity's lifecycle.
 */
package com.fenvanix.ai.elnerel.view.result

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import kotlinx.coroutines.launch

class MergeImageAction(private val resultView: EnhanceResultView, private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        resultView.binding.loadingView.visibility = View.VISIBLE
        // Both bitmaps must be non-null, and the joining runs on the calling thread before the
        // coroutine starts.
        val combined = EnhanceImageUtils.combineHorizontally(resultView.originBitmap!!, resultView.resultBitmap!!)
        activity.lifecycleScope.launch {
            resultView.startToMergeImage(activity, combined)
        }
    }
}
