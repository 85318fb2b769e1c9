/*
 * Shows an image fitted to the view with a four-corner crop frame over it. The frame starts on the
 * image's corners, setCropPoints places it (in image pixels), and dragging a corner moves it and
 * sets isMoveToCrop. crop cuts the frame out of the image: straightened into a rectangle, or as
 * the frame's bounding box.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import kotlin.math.hypot
import kotlin.math.max

class CropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /** True once the user has dragged a corner of the frame since the image was set. */
    var isMoveToCrop = false
        private set

    private var bitmap: Bitmap? = null
    private var points = arrayOf<Point>()
    private var dragIndex = -1
    private val touchRadius = 24 * resources.displayMetrics.density
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val cornerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setImageToCrop(bitmap: Bitmap?) {
        this.bitmap = bitmap
        isMoveToCrop = false
        points = if (bitmap == null) arrayOf() else arrayOf(
            Point(0, 0), Point(bitmap.width, 0),
            Point(bitmap.width, bitmap.height), Point(0, bitmap.height)
        )
        setImageBitmap(bitmap)
    }

    fun setCropPoints(cropPoints: Array<Point>) {
        if (bitmap == null || cropPoints.size != 4) return
        points = cropPoints.map { Point(it.x, it.y) }.toTypedArray()
        invalidate()
    }

    /**
     * Cuts the frame out of the image. With perspective the frame's corners are mapped onto a
     * rectangle as wide and high as its longer opposite sides; without, its bounding box is cut.
     */
    fun crop(perspective: Boolean): Bitmap? {
        val source = bitmap ?: return null
        if (points.size != 4) return source
        if (!perspective) {
            val left = points.minOf { it.x }.coerceIn(0, source.width - 1)
            val top = points.minOf { it.y }.coerceIn(0, source.height - 1)
            val right = points.maxOf { it.x }.coerceIn(left + 1, source.width)
            val bottom = points.maxOf { it.y }.coerceIn(top + 1, source.height)
            return Bitmap.createBitmap(source, left, top, right - left, bottom - top)
        }
        // Top-left has the least x+y, bottom-right the most; top-right the most x-y.
        val tl = points.minBy { it.x + it.y }
        val br = points.maxBy { it.x + it.y }
        val tr = points.maxBy { it.x - it.y }
        val bl = points.minBy { it.x - it.y }
        val width = max(distance(tl, tr), distance(bl, br)).toInt().coerceAtLeast(1)
        val height = max(distance(tl, bl), distance(tr, br)).toInt().coerceAtLeast(1)
        val src = floatArrayOf(
            tl.x.toFloat(), tl.y.toFloat(), tr.x.toFloat(), tr.y.toFloat(),
            br.x.toFloat(), br.y.toFloat(), bl.x.toFloat(), bl.y.toFloat()
        )
        val dst = floatArrayOf(
            0f, 0f, width.toFloat(), 0f, width.toFloat(), height.toFloat(), 0f, height.toFloat()
        )
        val matrix = Matrix()
        if (!matrix.setPolyToPoly(src, 0, dst, 0, 4)) return null
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        Canvas(result).drawBitmap(source, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
        return result
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (points.size != 4) return
        val view = toView(points)
        val path = Path()
        path.moveTo(view[0], view[1])
        for (i in 1 until 4) path.lineTo(view[2 * i], view[2 * i + 1])
        path.close()
        canvas.drawPath(path, linePaint)
        for (i in 0 until 4) canvas.drawCircle(view[2 * i], view[2 * i + 1], touchRadius / 2, cornerPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val source = bitmap ?: return super.onTouchEvent(event)
        if (points.size != 4) return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val view = toView(points)
                dragIndex = (0 until 4).filter {
                    hypot(view[2 * it] - event.x, view[2 * it + 1] - event.y) <= touchRadius
                }.minByOrNull { hypot(view[2 * it] - event.x, view[2 * it + 1] - event.y) } ?: -1
                return dragIndex >= 0
            }
            MotionEvent.ACTION_MOVE -> if (dragIndex >= 0) {
                val inverse = Matrix()
                imageMatrix.invert(inverse)
                val at = floatArrayOf(event.x - paddingLeft, event.y - paddingTop)
                inverse.mapPoints(at)
                points[dragIndex] = Point(
                    at[0].toInt().coerceIn(0, source.width),
                    at[1].toInt().coerceIn(0, source.height)
                )
                isMoveToCrop = true
                invalidate()
                return true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragIndex >= 0) {
                dragIndex = -1
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /** The points in view coordinates, as x, y pairs. */
    private fun toView(imagePoints: Array<Point>): FloatArray {
        val out = FloatArray(imagePoints.size * 2)
        imagePoints.forEachIndexed { i, p ->
            out[2 * i] = p.x.toFloat()
            out[2 * i + 1] = p.y.toFloat()
        }
        imageMatrix.mapPoints(out)
        for (i in imagePoints.indices) {
            out[2 * i] += paddingLeft
            out[2 * i + 1] += paddingTop
        }
        return out
    }

    private fun distance(a: Point, b: Point) = hypot((a.x - b.x).toDouble(), (a.y - b.y).toDouble())
}
