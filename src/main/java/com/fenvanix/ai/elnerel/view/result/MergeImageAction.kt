/*
 * Shows the loading view, joins originBitmap and resultBitmap side by side, then hands the
 * combined bitmap to startToMergeImage in a coroutine tied to the activity's lifecycle.
 */
package com.fenvanix.ai.elnerel.view.result

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MergeImageAction(private val resultView: EnhanceResultView, private val activity: FragmentActivity) : () -> Unit {

    override fun invoke() {
        resultView.binding.loadingView.visibility = View.VISIBLE
        // Both bitmaps must be non-null, and the joining runs on a background dispatcher inside the
        // coroutine.
        val origin = resultView.originBitmap!!
        val result = resultView.resultBitmap!!
        activity.lifecycleScope.launch {
            val combined = withContext(Dispatchers.Default) { EnhanceImageUtils.combineHorizontally(origin, result) }
            resultView.startToMergeImage(activity, combined)
        }
    }
}
