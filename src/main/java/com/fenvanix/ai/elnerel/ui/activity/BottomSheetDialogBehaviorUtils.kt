/*
 * Opens a bottom sheet at its full height instead of its peek height.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object BottomSheetDialogBehaviorUtils {
    /** Call once the sheet is shown, when its views are in place. */
    @JvmStatic
    fun setExpand(dialog: BottomSheetDialog) {
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
