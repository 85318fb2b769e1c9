/*
 * Adapts a TaskProcessingCallback into a LiveData Observer that forwards every value unchanged.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 把回调包装成 LiveData 的 Observer，相等性按所包装的函数判断
 */
class TaskProcessingObserver(private val callback: TaskProcessingCallback) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override val functionDelegate: Function<*>
        get() = callback

    /**
     * Two wrappers around the same callback compare equal and share a hash code, so collections
     * keyed by observer treat them as one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
