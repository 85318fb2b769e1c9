/*
 * What a result view implements to receive the value that a ResultClickDispatcher's success
 * callback hands on unchanged.
 */
package com.fenvanix.ai.elnerel.view.result

fun interface SuccessCallback {
    fun invoke(value: Any?)
}
