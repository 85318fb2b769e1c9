/*
 * Shows the history-save-failed string as a custom toast when invoked.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.libMvvm.BaseApp

/**
 * Implementing () -> Unit lets this single instance be passed as a no-argument callback.
 */
data object SaveFailedToast:() -> Unit {
    override fun invoke() {
        MessageUtils.showCustomToast(BaseApp.getContext().getString(R.string.history_save_failed))
    }
}
