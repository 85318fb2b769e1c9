/*
 * A reusable no-op `() -> Unit` callback, shared through one companion instance.
 */
package com.fenvanix.ai.elnerel.ui.activity

class EmptyAction:()->Unit {
    override fun invoke() {

    }
    companion object {
        val instance:EmptyAction = EmptyAction()
    }
}
