/*
 * Stand-in for the consent SDK's debug settings, made with a builder.
 */
package com.google.android.ump

import android.content.Context

class ConsentDebugSettings private constructor() {

    class Builder(context: Context) {
        fun build() = ConsentDebugSettings()
    }
}
