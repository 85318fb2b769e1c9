/*
 * Shows each message a billing view model posts as a toast; an empty message shows nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.showToast

class CommonObserver(private val type: Int) : (String?) -> Unit {
    override fun invoke(message: String?) {
        showToast(message ?: "")
    }
}
