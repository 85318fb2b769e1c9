/*
 * Stateless singleton callback; invoking it has no effect.
 */
package com.fenvanix.ai.elnerel.ui.activity

private object EraserEmptyAction : () -> Unit {
    override fun invoke() {
    }
}
