/*
 * Wraps a submit lambda in its own () -> Unit class and invokes it unchanged.
 */
package com.fenvanix.ai.elnerel.util

internal class SubmitAction(private val submit: () -> Unit) : () -> Unit {
    override fun invoke() {
        submit()
    }
}
