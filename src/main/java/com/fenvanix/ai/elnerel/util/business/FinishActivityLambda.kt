/*
 * A no-argument function that finishes the stored activity only when isClose is true.
 */
package com.fenvanix.ai.elnerel.util.business

import androidx.fragment.app.FragmentActivity

internal class FinishActivityLambda(
    private val isClose: Boolean,
    private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        if (isClose) activity.finish()
    }
}
