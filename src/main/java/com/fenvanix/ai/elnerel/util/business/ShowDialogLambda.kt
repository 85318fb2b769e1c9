/*
 * Calls AppDialogUtils.showCloseDialog with only the stored activity, the same call
 * ShowAppDialogLambda makes.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils

internal class ShowDialogLambda(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        AppDialogUtils.showCloseDialog(activity)
    }
}
