/*
 * Stand-in for the AdMob SDK's ad request, made with a builder.
 */
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        fun build() = AdRequest()
    }
}
