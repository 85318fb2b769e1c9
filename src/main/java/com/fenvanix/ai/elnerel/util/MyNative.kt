/*
 * The companion loads the "native" library once, before the two external functions can be called.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Context

class MyNative {

    external fun cNative(context: Context?): Boolean

    external fun getNative(context: Context?): String?

    companion object {
        init {
            System.loadLibrary("native")
        }
    }
}
