/*
 * Stand-in for the Microsoft Clarity session analytics SDK, which no registry here serves. It
 * records nothing.
 */
package com.microsoft.clarity

import android.content.Context

object Clarity {

    fun initialize(context: Context, config: ClarityConfig) = Unit
}
