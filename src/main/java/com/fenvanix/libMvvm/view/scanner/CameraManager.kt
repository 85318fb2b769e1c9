/*
 * Owns the camera that the scanner screen previews from: opens it on a surface, keeps whether the
 * preview runs, and hands the next preview frame to a handler as an R.id.decode message. The one
 * shared instance and the size of the crop box live in the companion.
 */
package com.fenvanix.libMvvm.view.scanner

import android.content.Context
import android.graphics.Rect
import android.hardware.Camera
import android.os.Handler
import android.view.SurfaceHolder
import com.fenvanix.ai.elnerel.R
import java.io.IOException

@Suppress("DEPRECATION")
class CameraManager(context: Context) {

    companion object {
        var cameraManager: CameraManager? = null
        var cropWidth = 0
        var cropHeight = 0
    }

    val configManager = CameraConfigurationManager(context)
    var camera: Camera? = null
    var previewing = false

    /** The parameters last read from the camera, written back when the flash is switched. */
    var parameters: Camera.Parameters? = null

    /** The crop box in preview coordinates, worked out on the first frame. */
    var framingRectInPreview: Rect? = null

    /** One-shot callbacks keep the camera from queueing frames the decoder does not want. */
    val useOneShotPreviewCallback = true
    val previewCallback = PreviewCallback(configManager)
    val autoFocusCallback = AutoFocusCallback()

    @Throws(IOException::class)
    fun openDriver(holder: SurfaceHolder?) {
        if (camera == null) {
            val opened = Camera.open() ?: throw IOException("no camera")
            camera = opened
            opened.setPreviewDisplay(holder)
            configManager.initFromCameraParameters(opened)
            configManager.setDesiredCameraParameters(opened)
        }
    }

    fun requestPreviewFrame(handler: Handler?) {
        val camera = camera ?: return
        if (!previewing) return
        previewCallback.previewHandler = handler
        previewCallback.previewMessage = R.id.decode
        if (useOneShotPreviewCallback) {
            camera.setOneShotPreviewCallback(previewCallback)
        } else {
            camera.setPreviewCallback(previewCallback)
        }
    }
}
