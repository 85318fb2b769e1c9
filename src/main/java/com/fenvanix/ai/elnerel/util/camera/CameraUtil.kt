/*
 * Builds a lookup from display rotation constants to degrees, filled once on the object's first
 * access, and keeps a private zero-size metering region.
 */
package com.fenvanix.ai.elnerel.util.camera

import android.hardware.camera2.params.MeteringRectangle
import android.util.SparseIntArray
import android.view.Surface

object CameraUtil {

    private val ORIENTATIONS = SparseIntArray()

    private var focusRegion: MeteringRectangle = MeteringRectangle(0, 0, 0, 0, 0)

    init {
        // For example, ROTATION_0 maps to 90 and ROTATION_90 maps to 0.
        ORIENTATIONS.append(Surface.ROTATION_0, 90)
        ORIENTATIONS.append(Surface.ROTATION_90, 0)
        ORIENTATIONS.append(Surface.ROTATION_180, 270)
        ORIENTATIONS.append(Surface.ROTATION_270, 180)
    }
}
