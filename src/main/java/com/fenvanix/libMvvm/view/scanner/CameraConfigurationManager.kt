/*
 * Reads the screen size and the camera's preview size and format, and sets the preview size that
 * lies closest to the screen's.
 */
package com.fenvanix.libMvvm.view.scanner

import android.content.Context
import android.graphics.Point
import android.hardware.Camera

@Suppress("DEPRECATION")
class CameraConfigurationManager(private val context: Context) {
    var screenResolution: Point? = null
    var cameraResolution: Point? = null
    var previewFormat = 0
    var previewFormatString: String? = null

    fun initFromCameraParameters(camera: Camera) {
        val parameters = camera.parameters
        previewFormat = parameters.previewFormat
        previewFormatString = parameters.get("preview-format")
        val metrics = context.resources.displayMetrics
        val screen = Point(metrics.widthPixels, metrics.heightPixels)
        screenResolution = screen
        // The preview is landscape, so the portrait screen is compared with its sides swapped.
        val wanted = Point(maxOf(screen.x, screen.y), minOf(screen.x, screen.y))
        val best = parameters.supportedPreviewSizes?.minByOrNull {
            Math.abs(it.width - wanted.x) + Math.abs(it.height - wanted.y)
        }
        cameraResolution = if (best != null) Point(best.width, best.height) else wanted
    }

    fun setDesiredCameraParameters(camera: Camera) {
        val size = cameraResolution ?: return
        val parameters = camera.parameters
        parameters.setPreviewSize(size.x, size.y)
        camera.parameters = parameters
        camera.setDisplayOrientation(90)
    }
}
