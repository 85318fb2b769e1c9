/*
 * Immutable event value carrying one integer state, compared by that state.
 */
package com.fenvanix.libMvvm.event

data class LogEvent(val state: Int) {
    companion object

}
