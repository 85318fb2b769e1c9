/*
 * Dismiss listener that reports onCheckCancel only when the shared flag is false at dismiss time,
 * so a click listener that set it true first suppresses the cancel. It never dismisses anything
 * itself, and it acts on the opposite flag value from DismissConfirmListener.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.DialogInterface
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import kotlin.jvm.internal.Ref

class DismissCallbackListener(
    private val flag: Ref.BooleanRef,
    private val callback: OnCheckEnhanceCallback,
    private val info: EnhanceInfoBean
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        if (!flag.element) {
            callback.onCheckCancel(info)
        }
    }
}
