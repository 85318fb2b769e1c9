/*
 * Zero-argument callback that calls startToInvite(2) on the activity it was built with.
 */
package com.fenvanix.ai.elnerel.ui.activity

import kotlin.jvm.internal.Lambda

internal class InviteFromSecondLambda(
    private val activity: NewColorizeDetailActivity,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.startToInvite(2)
    }
}
