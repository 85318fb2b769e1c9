/*
 * Maps the two autofocus modes onto the matching Camera2 CaptureRequest CONTROL_AF_MODE integer
 * constants, for use when building capture requests.
 */
package com.fenvanix.ai.elnerel.util.camera

import android.hardware.camera2.CaptureRequest

internal enum class AutoFocusMode {

    CONTINUOUS_PICTURE,
    AUTO;

    fun switchToCamera2FocusMode():Int{
        return when(this){
            CONTINUOUS_PICTURE -> CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE

            AUTO -> CaptureRequest.CONTROL_AF_MODE_AUTO
        }
    }
}
