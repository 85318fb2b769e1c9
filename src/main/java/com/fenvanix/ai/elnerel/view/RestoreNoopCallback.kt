/*
 * Error handler that accepts an ApiException and does nothing with it.
 */
package com.fenvanix.ai.elnerel.view

import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

internal object RestoreNoopCallback : Function1<ErrorInfo, Unit> {
    override fun invoke(it: ErrorInfo) {
    }
}
