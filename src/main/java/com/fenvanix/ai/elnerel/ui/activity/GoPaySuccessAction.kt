/*
 * Callback object that calls goPaySuccess on the held VipActivity when invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

internal class GoPaySuccessAction(private val activity: VipActivity) : () -> Unit {
    override fun invoke() {
        activity.goPaySuccess()
    }
}
