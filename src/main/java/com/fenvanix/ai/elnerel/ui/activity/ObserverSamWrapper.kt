/*
 * Adapts a Kotlin function to a lifecycle Observer, so onChanged hands each value straight to the
 * wrapped function.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverSamWrapper<T>(@JvmSuppressWildcards private val function: Function1<T, Unit>) :
    Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same function compare equal, and hashCode below uses the same
     * delegate so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(t: T) = function(t)
}
