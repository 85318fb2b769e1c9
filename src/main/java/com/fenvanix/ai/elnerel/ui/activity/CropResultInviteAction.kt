/*
 * Callback that calls startToInvite(3) on the CropResultActivity it holds.
 */
package com.fenvanix.ai.elnerel.ui.activity

class CropResultInviteAction(private val activity: CropResultActivity) : () -> Unit {
    override fun invoke() {
        activity.startToInvite(3)
    }
}
