/*
 * An image view that shows a bitmap through its own matrix. loadImage decodes the source Uri off
 * the main thread and reports to the TransformImageListener, which may be set after the call.
 */
package com.fenvanix.ai.elnerel.util.select.ucrop.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class TransformImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    interface TransformImageListener {
        fun onLoadStart()
        fun onLoadComplete()
        fun onLoadFailure(e: Exception?)
        fun onRotate(currentAngle: Float)
        fun onScale(currentScale: Float)
    }

    protected val currentImageMatrix = Matrix()
    private var transformListener: TransformImageListener? = null
    var sourceBitmap: Bitmap? = null
        protected set
    var outputUri: Uri? = null
        protected set

    init {
        scaleType = ScaleType.MATRIX
    }

    fun setTransformImageListener(listener: TransformImageListener?) {
        transformListener = listener
    }

    /** Decodes [inputUri] in the background; the crop is later written to [outputUri]. */
    open fun loadImage(inputUri: Uri, outputUri: Uri, useDecodeRegion: Boolean) {
        this.outputUri = outputUri
        val handler = Handler(Looper.getMainLooper())
        Thread {
            val bitmap = try {
                context.contentResolver.openInputStream(inputUri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            handler.post {
                transformListener?.onLoadStart()
                if (bitmap == null) {
                    transformListener?.onLoadFailure(IllegalArgumentException("Cannot decode $inputUri"))
                } else {
                    sourceBitmap = bitmap
                    setImageBitmap(bitmap)
                    onImageLaidOut()
                    transformListener?.onLoadComplete()
                }
            }
        }.start()
    }

    /** Called once a new bitmap is set, to place it. */
    protected open fun onImageLaidOut() {}

    val currentScale: Float
        get() {
            val values = FloatArray(9)
            currentImageMatrix.getValues(values)
            return values[Matrix.MSCALE_X]
        }

    fun postScale(deltaScale: Float, px: Float, py: Float) {
        if (deltaScale == 0f) return
        currentImageMatrix.postScale(deltaScale, deltaScale, px, py)
        imageMatrix = currentImageMatrix
        transformListener?.onScale(currentScale)
    }

    fun postTranslate(deltaX: Float, deltaY: Float) {
        if (deltaX == 0f && deltaY == 0f) return
        currentImageMatrix.postTranslate(deltaX, deltaY)
        imageMatrix = currentImageMatrix
    }
}
