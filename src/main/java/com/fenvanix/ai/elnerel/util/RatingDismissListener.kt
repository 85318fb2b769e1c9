/*
 * Runs when the rating dialog is dismissed. Unless the shared flag is already set, it reports a
 * close, advances a close counter and stores a cooldown and a timestamp. It then always clears the
 * download and use-count state.
 */
package com.fenvanix.ai.elnerel.util

import android.content.DialogInterface
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlin.jvm.internal.Ref

class RatingDismissListener(
    private val closed: Ref.BooleanRef,
    private val isHome: Boolean
) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialog: DialogInterface?) {
        if (!closed.element) {
            if (isHome) {
                ReportUtils.reportEvent("home_rating_pop_close")
            } else {
                ReportUtils.reportEvent("res_page_rating_pop_close")
            }

            val closeCount = LocalDataUtils.getInt(0, "score_dialog_close_count")
            // The counter cycles through 1, 2 and 3: 0 becomes 1, 1 becomes 2, 2 becomes 3, and 3
            // or more goes back to 1.
            if (closeCount >= 3) {
                LocalDataUtils.put(1, "score_dialog_close_count")
            } else {
                LocalDataUtils.put(closeCount + 1, "score_dialog_close_count")
            }

            AppLocalDataUtils.updateScoreCoolingPeriod(0f, 1)
            LocalDataUtils.put(System.currentTimeMillis(), "score_dialog_close_timestamps")
        }
        // These three resets run on every dismissal, including one that follows a submit.
        LocalDataUtils.put(false, "is_click_download")
        LocalDataUtils.put(false, "is_show_use_count")
        LocalDataUtils.put(0, "process_use_count")
    }

}
