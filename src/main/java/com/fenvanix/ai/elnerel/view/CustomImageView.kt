/*
 * Shows an image with a red stroked rectangle over each detected face; setFaces swaps the face
 * list and requests a redraw, after which onDraw paints the image and then the boxes.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import m2.DetectedFace

class CustomImageView : AppCompatImageView {

    private val paint = Paint()
    /**
     * Empty until setFaces is called, so only the image is drawn.
     */
    private var faces: List<DetectedFace> = emptyList<DetectedFace>()


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = 3f
        paint.color = Color.RED
        // Origin (10, 20) with size 50 by 60 gives the box 10, 20, 60, 80, in canvas units.
        faces.forEach { face ->
            val left = face.getOrigin().getX()
            val top = face.getOrigin().getY()
            val right = left + face.getSize().width
            val bottom = top + face.getSize().height
            val boundingBox = RectF(left, top, right, bottom)

            // 绘制检测到的人脸矩形框
            canvas.drawRect(boundingBox, paint)
        }
    }

    fun setFaces(faces: List<DetectedFace>) {
        this.faces = faces
        // Without this, new boxes would not appear until some unrelated redraw.
        invalidate()
    }
}
