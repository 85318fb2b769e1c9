/*
 * When a focus pass ends, sends autoFocusMessage to the waiting handler a moment later, so that
 * focusing repeats while the scanner previews.
 */
package com.fenvanix.libMvvm.view.scanner

import android.hardware.Camera
import android.os.Handler

@Suppress("DEPRECATION")
class AutoFocusCallback : Camera.AutoFocusCallback {
    var autoFocusHandler: Handler? = null
    var autoFocusMessage = 0

    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        val handler = autoFocusHandler ?: return
        handler.sendMessageDelayed(handler.obtainMessage(autoFocusMessage, success), 1500L)
        autoFocusHandler = null
    }
}
