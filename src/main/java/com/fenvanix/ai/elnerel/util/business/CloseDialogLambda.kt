/*
 * Wraps AppDialogUtils.showCloseDialog as a no-argument function that passes the stored activity
 * and isClose.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils

internal class CloseDialogLambda(
    private val activity: FragmentActivity,
    private val isClose: Boolean
) : () -> Unit {
    override fun invoke() {
        AppDialogUtils.showCloseDialog(activity, isClose)
    }
}
