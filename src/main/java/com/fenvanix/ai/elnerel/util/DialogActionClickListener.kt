/*
 * Runs a supplied action when a bottom-sheet button is tapped, sets the shared flag to true and
 * dismisses the dialog. Modes 0 and 1 first report their own event.
 */
package com.fenvanix.ai.elnerel.util

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import kotlin.jvm.internal.Ref

class DialogActionClickListener(
    private val flag: Ref.BooleanRef,
    private val action: () -> Unit,
    private val dialog: BottomSheetDialog,
    private val mode: Int
) : View.OnClickListener {

    /**
     * This convenience constructor is fixed to mode 2, which reports no event.
     */
    constructor(action: () -> Unit, flag: Ref.BooleanRef, dialog: BottomSheetDialog) : this(
        flag,
        action,
        dialog,
        2
    )

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                ReportUtils.reportEvent("detail_start_dialog_remove")
                flag.element = true
                action()
                dialog.dismiss()
            }

            1 -> {
                ReportUtils.reportEvent("detail_start_dialog_watch")
                flag.element = true
                action()
                dialog.dismiss()
            }

            else -> {
                // Here the action runs before the flag is set, so it still sees the earlier value;
                // modes 0 and 1 set the flag first.
                action()
                flag.element = true
                dialog.dismiss()
            }
        }
    }
}
