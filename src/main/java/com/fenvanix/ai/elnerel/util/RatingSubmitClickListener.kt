/*
 * Handles the submit tap on a rating bottom sheet. It rejects a zero score, reports the score
 * under a home or result-page event, sets the shared submitted flag, and passes the score and
 * trimmed text to the review callback before storing the cooldown and close time. Scores above 3
 * then open the store review and lower scores open the feedback screen, and the dialog is
 * dismissed last.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnReviewCallback
import com.fenvanix.ai.elnerel.ui.activity.FeedbackActivity
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlin.jvm.internal.Ref

class RatingSubmitClickListener(
    private val rating: Ref.FloatRef,
    private val activity: Activity,
    private val isHome: Boolean,
    private val submitted: Ref.BooleanRef,
    private val input: AppCompatEditText,
    private val callback: OnReviewCallback,
    private val dialog: BottomSheetDialog
) : View.OnClickListener {

        override fun onClick(v: View?) {
            val score = rating.element
            // A score of exactly 0 shows a toast and returns, so nothing is reported or stored and
            // the dialog stays open.
            if (score == 0f) {
                activity.getString(R.string.dialog_tip_11).showToast()
                return
            }

            if (isHome) {
                // The score is truncated to an int, so 4.5 is reported as
                // home_rating_pop_submit_4.
                ReportUtils.reportEvent("home_rating_pop_submit_" + score.toInt())
            } else {
                ReportUtils.reportEvent("res_page_rating_pop_submit_" + score.toInt())
            }

            // This is set before dismiss() so that anything reading the shared flag during
            // dismissal sees a submitted state.
            submitted.element = true
            val text = input.text.toString().trim()
            callback.onReviewSubmit(score.toInt(), text)
            AppLocalDataUtils.updateScoreCoolingPeriod(rating.element, 2)
            LocalDataUtils.put(System.currentTimeMillis(), "score_dialog_close_timestamps")

            // The test is strictly above 3: 3.5 opens the store review, while 3 or less opens
            // feedback with the truncated score as jump_type.
            if (rating.element > 3) {
                AppUseUtils.openAppStoreReview(activity)
            } else {
                try {
                    val intent = Intent(activity, FeedbackActivity::class.java).apply {
                        putExtra("jump_boolean", false)
                        putExtra("jump_type", rating.element.toInt())
                    }
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            dialog.dismiss()
        }
    }
