/*
 * A click listener written as a lambda that receives the clicked view.
 */
package com.fenvanix.libMvvm.callback

import android.view.View

fun interface ViewClickCallback : View.OnClickListener
