package com.fenvanix.ai.elnerel.view

import net.ErrorInfo

/**
 * Error callback that ignores the ErrorInfo it receives, so invoking it has no effect.
 */
internal object RestoreNoopCallback : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
    }
}
