/*
 * Wraps a lambda that takes a nullable value as a LiveData Observer, taking equality and hash code
 * from the lambda, so two adapters around one function count as the same observer.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.Observer

private class ObserverAdapter<T>(private val function: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (other is ObserverAdapter<*>) {
            function == other.function
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
