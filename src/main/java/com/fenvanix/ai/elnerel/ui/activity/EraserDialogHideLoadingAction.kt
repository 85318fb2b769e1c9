/*
 * Callback that calls hideLoading on the held activity when invoked.
 */
package com.fenvanix.ai.elnerel.ui.activity

private class EraserDialogHideLoadingAction(
    private val activity: AiEraserOperaActivity
) : () -> Unit {
    override fun invoke() {
        activity.hideLoading()
    }
}
