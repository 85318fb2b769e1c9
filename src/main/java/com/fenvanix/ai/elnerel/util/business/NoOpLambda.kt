/*
 * A single shared no-argument function whose invocation has no effect.
 */
package com.fenvanix.ai.elnerel.util.business

internal object NoOpLambda : () -> Unit {
    override fun invoke() {}
}
