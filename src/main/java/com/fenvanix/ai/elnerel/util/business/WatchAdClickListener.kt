/*
 * Click handler for the buttons of the enhance-check dialog; the type picks whether the check
 * succeeds or is cancelled and what goes into the shared flag. Types 0 and 2 dismiss first and
 * then report success through OnCheckEnhanceCallback.reportSuccess. Type 1 and the else branch
 * call onCheckCancel before dismissing. Types 0 and 1 set the flag false and the rest set it true,
 * each before the dismiss so dismiss listeners see it. Only type 0 sends a report event.
 */
package com.fenvanix.ai.elnerel.util.business

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import kotlin.jvm.internal.Ref

class WatchAdClickListener(
    private val flag: Ref.BooleanRef,
    private val dialog: BottomSheetDialog,
    private val callback: OnCheckEnhanceCallback,
    private val info: EnhanceInfoBean,
    private val type: Int,
) : View.OnClickListener {

    /**
     * Same fields as the primary constructor, taken in a different order.
     */
    constructor(
        flag: Ref.BooleanRef,
        callback: OnCheckEnhanceCallback,
        info: EnhanceInfoBean,
        dialog: BottomSheetDialog,
        type: Int
    ) : this(flag, dialog, callback, info, type)

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                flag.element = false
                ReportUtils.reportEvent("detail_start_dialog_watch")
                dialog.dismiss()
                callback.reportSuccess(info, callback)
            }

            1 -> {
                flag.element = false
                callback.onCheckCancel(info)
                dialog.dismiss()
            }

            2 -> {
                flag.element = true
                dialog.dismiss()
                callback.reportSuccess(info, callback)
            }

            else -> {
                flag.element = true
                callback.onCheckCancel(info)
                dialog.dismiss()
            }
        }

    }
}
