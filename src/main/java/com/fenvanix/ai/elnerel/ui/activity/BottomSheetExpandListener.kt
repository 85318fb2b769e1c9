/*
 * Expands a BottomSheetDialog as soon as it is shown. For every mode except 5 it sets the dialog's
 * behavior to state 3, which is BottomSheetBehavior.STATE_EXPANDED, then sets the peek height to
 * the sheet container's height, so collapsing still shows the whole sheet. Mode 5 only expands,
 * taking the behavior from the container view rather than from the dialog.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.DialogInterface
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R

class BottomSheetExpandListener(private val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The cast throws if the listener is attached to anything other than a BottomSheetDialog
        // or if dialog is null, whatever the mode.
        val it = dialog as BottomSheetDialog
        when (this.mode) {
            0 -> {
                val bottomSheetBehavior = it.behavior
                bottomSheetBehavior.state = 3
                // design_bottom_sheet is the Material library's id for the sheet container inside
                // BottomSheetDialog. If it is not found, the peek height is skipped, but the sheet
                // stays expanded.
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // The height is read during onShow. If the container has not been laid out yet
                    // it is 0, which gives a peek height of 0.
                    bottomSheetBehavior.peekHeight = bottomSheet.height
                }
            }
            1 -> {
                val bottomSheetBehavior = it.behavior
                bottomSheetBehavior.state = 3
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheetBehavior.peekHeight = bottomSheet.height
                }
            }
            2 -> {
                val bottomSheetBehavior = it.behavior
                bottomSheetBehavior.state = 3
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheetBehavior.peekHeight = bottomSheet.height
                }
            }
            3 -> {
                val bottomSheetBehavior = it.behavior
                bottomSheetBehavior.state = 3
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheetBehavior.peekHeight = bottomSheet.height
                }
            }
            4 -> {
                val bottomSheetBehavior = it.behavior
                bottomSheetBehavior.state = 3
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheetBehavior.peekHeight = bottomSheet.height
                }
            }
            5 -> {
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    // Mode 5 leaves the peek height unchanged and does nothing at all when the
                    // container is missing.
                    BottomSheetBehavior.from(bottomSheet).state = 3
                }
            }
            else -> {
                // Modes 0 to 4 and this default all run the same steps.
                val bottomSheetBehavior = it.behavior
                bottomSheetBehavior.state = 3
                val bottomSheet = it.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    bottomSheetBehavior.peekHeight = bottomSheet.height
                }
            }
        }
    }
}
