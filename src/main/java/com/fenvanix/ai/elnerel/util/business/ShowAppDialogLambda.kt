/*
 * Each invocation shows the close dialog for the stored activity, using the showCloseDialog
 * overload that takes no isClose flag.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils

internal class ShowAppDialogLambda(
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        AppDialogUtils.showCloseDialog(activity)
    }
}
