/*
 * Dismiss listener that cancels the enhance check only while the shared flag is true, then also
 * dismisses the dialog captured at construction. It reads the flag at dismiss time, so a click
 * listener must set the flag before it calls dismiss. It is the counterpart of
 * DismissCallbackListener, which acts on false.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import kotlin.jvm.internal.Ref

class DismissConfirmListener(
    private val flag: Ref.BooleanRef,
    private val callback: OnCheckEnhanceCallback,
    private val info: EnhanceInfoBean,
    private val dialog: BottomSheetDialog
) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (flag.element) {
            callback.onCheckCancel(info)
            this.dialog.dismiss()
        }
    }
}
