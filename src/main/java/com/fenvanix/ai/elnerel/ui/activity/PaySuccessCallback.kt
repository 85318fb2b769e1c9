/*
 * A no-argument callback that calls goPaySuccess on the given SubscribeActivity when invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

class PaySuccessCallback(private val activity: SubscribeActivity) : () -> Unit {
    override fun invoke() {
        activity.goPaySuccess()
    }
}
