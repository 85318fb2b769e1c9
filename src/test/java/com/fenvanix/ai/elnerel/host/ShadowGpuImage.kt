/*
 * The device's GPU, for the host: a phone renders GPUImage's filters with OpenGL ES 2.0 in an
 * off-screen EGL surface, which the JVM host does not have (its device reports no GLES 2.0, and
 * EGL and GLES20 have no native library there). This stands in for those two pieces only: the
 * device reports GLES 2.0, and a filtered picture is the input's pixels, unfiltered. It runs no
 * shader and imitates no filter; GPUImage's own classes and the app's filter settings run as
 * written.
 */
package com.fenvanix.ai.elnerel.host

import android.content.Context
import android.graphics.Bitmap
import jp.co.cyberagent.android.gpuimage.GPUImage
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GPUImage::class)
class ShadowGpuImage {
    @Implementation
    protected fun supportsOpenGLES2(context: Context): Boolean = true

    @Implementation
    fun getBitmapWithFilterApplied(bitmap: Bitmap, recycle: Boolean): Bitmap =
        bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
}
