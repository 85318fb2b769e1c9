/*
 * A single shared do-nothing () -> Unit for callers that require a callback.
 */
package com.fenvanix.ai.elnerel.util

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
