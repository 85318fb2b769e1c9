/*
 * A shared callback that does nothing, for places that need a function value.
 */
package com.fenvanix.ai.elnerel.ui.activity

object NoOpCallback : () -> Unit {
    override fun invoke() = Unit
}
