/*
 * Keeps one private metering rectangle that starts as a zero-size region with zero weight.
 */
package com.fenvanix.ai.elnerel.util.camera

import android.hardware.camera2.params.MeteringRectangle

object AutoFocusHelper {
    private var focusRegion: MeteringRectangle =
        MeteringRectangle(0, 0, 0, 0, 0)
}
