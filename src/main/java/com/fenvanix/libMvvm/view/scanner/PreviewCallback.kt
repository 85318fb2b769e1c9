/*
 * Passes one preview frame to the waiting handler as previewMessage, with the frame's width in
 * arg1, its height in arg2 and the bytes in obj, and then forgets the handler.
 */
package com.fenvanix.libMvvm.view.scanner

import android.hardware.Camera
import android.os.Handler

@Suppress("DEPRECATION")
class PreviewCallback(private val configManager: CameraConfigurationManager?) : Camera.PreviewCallback {
    var previewHandler: Handler? = null
    var previewMessage = 0

    override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
        val handler = previewHandler ?: return
        val resolution = configManager?.cameraResolution ?: return
        handler.obtainMessage(previewMessage, resolution.x, resolution.y, data).sendToTarget()
        previewHandler = null
    }
}
