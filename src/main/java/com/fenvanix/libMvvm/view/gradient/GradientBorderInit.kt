/*
 * Holds the application context that the gradient border views and list sizes read; BaseApp sets
 * it at start.
 */
package com.fenvanix.libMvvm.view.gradient

import android.content.Context

object GradientBorderInit {
    lateinit var context: Context
}
