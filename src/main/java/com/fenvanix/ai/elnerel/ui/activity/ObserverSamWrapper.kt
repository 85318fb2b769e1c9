package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverSamWrapper<T>(@JvmSuppressWildcards private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override val functionDelegate: Function<*> = function

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * match each other.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T) = function(t)
}
