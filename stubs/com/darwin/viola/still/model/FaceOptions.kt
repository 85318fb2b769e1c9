/*
 * Stand-in for the Viola face detector's settings, made from a builder whose field b the app sets.
 */
package com.darwin.viola.still.model

class FaceOptions(builder: Builder) {

    class Builder {
        @JvmField
        var b = 0
    }
}
