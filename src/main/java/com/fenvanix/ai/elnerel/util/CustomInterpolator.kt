/*
 * Curves animation progress as input to the 80th power: 0.9 gives about 0.0002, and 1 gives 1.
 */
package com.fenvanix.ai.elnerel.util

import android.animation.TimeInterpolator

class CustomInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float {
        return (Math.pow(input.toDouble(), 80.0)).toFloat()
    }
}
