/*
 * Handles taps in sign-in bottom sheets, with payload and extra loosely typed and cast according
 * to mode. Mode 0 routes NewMenuIntroActivity to the enhance page. Mode 1 runs an action, hides
 * the notify button and reports a remind click. Mode 2 reports a check-in and runs it with today's
 * coins.
 */
package com.fenvanix.ai.elnerel.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.ai.elnerel.databinding.DialogSignDayBinding
import com.fenvanix.ai.elnerel.ui.activity.NewMenuIntroActivity
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.common.setGone

class SignDialogClickListener(
    private val payload: Any?,
    private val extra: Any?,
    private val day: Int,
    private val dialog: BottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * Builds mode 2, where the UserSignInfo is the payload and the (Int) -> Unit action that
     * receives the coin count is the extra.
     */
    constructor(payload: UserSignInfo, day: Int, extra: (Int) -> Unit, dialog: BottomSheetDialog) : this(
        payload,
        extra,
        day,
        dialog,
        2
    )

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val activity = payload as NewMenuIntroActivity
                val info = extra as EnhanceInfoBean
                EnhanceRouteUtils.jumpToEnhancePage(activity, info, day, true)
                dialog.dismiss()
            }

            1 -> {
                val action = payload as () -> Unit
                val binding = extra as DialogSignDayBinding
                action()
                binding.cancelButton.setGone()
                ReportUtils.reportEvent("checkin_drawer_remind_click_$day")
                dialog.dismiss()
            }

            else -> {
                val signInfo = payload as UserSignInfo
                val action = extra as (Int) -> Unit
                // Only an explicit false acts here, so null or true leaves the tap with no effect
                // and the dialog open.
                if (signInfo.todaySigned == false) {
                    // Null counts become 0. With day 2, currentDay 4 and todayCoins 10, the event
                    // reads checkin_drawer_check_click_2_5_10.
                    ReportUtils.reportEvent(
                        "checkin_drawer_check_click_" + day + "_" + (signInfo.currentDay
                            ?: 0).plus(1) + "_" + (signInfo.todayCoins ?: 0)
                    )
                    action(signInfo.todayCoins ?: 0)
                    dialog.dismiss()
                }
            }
        }
    }
}
