/*
 * Zero-argument callback that calls startToInvite(3) on the activity it was built with.
 */
package com.fenvanix.ai.elnerel.ui.activity

import kotlin.jvm.internal.Lambda

internal class InviteFromFourthLambda(
    private val activity: NewColorizeDetailActivity,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.startToInvite(3)
    }
}
