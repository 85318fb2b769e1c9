/*
 * Calls MessageUtils.showCustomToast with a fixed constant argument on every invocation.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.util.MessageUtils

internal object ShowToastLambda : () -> Unit {
    override fun invoke() {
        MessageUtils.showCustomToast("")
    }
}
