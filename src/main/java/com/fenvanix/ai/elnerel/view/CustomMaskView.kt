/*
 * Shows a source bitmap with a 75%-opaque mask layer on top that the user paints or erases with
 * one finger, and lets two fingers pinch the zoom. Touches are mapped through inverseMatrix into
 * bitmap pixel coordinates, and live strokes are drawn straight into maskBitmap. A stroke becomes
 * a PathDrawingInfo in pathList when the finger lifts. Undo, redo and clearAll move entries
 * between pathList and removePathList and rebuild the mask with redrawPaths. setImageBitmap must
 * come first, and onDraw must run before touches count, because it builds inverseMatrix and
 * touchRect. getMaskBitmap and getColorMaskBitmap build exports from pathList alone.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.createBitmap

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PathDrawingInfo
import com.fenvanix.ai.elnerel.callback.SimpleGestureCallback
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.SimpleGestureListenerImpl

class CustomMaskView @JvmOverloads constructor(
    private val context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Committed strokes in drawing order, in bitmap coordinates; undo takes the last entry.
     */
    val pathList = mutableListOf<PathDrawingInfo>()
    /**
     * Undone strokes, used as a stack by redo; emptied when a new stroke is committed or clearAll
     * runs.
     */
    val removePathList = mutableListOf<PathDrawingInfo>()
    /**
     * Brush width in screen pixels; strokes store paintWidth / originScale, so they look this wide
     * at the fit zoom.
     */
    private var paintWidth = 50f
    var scale = 1f        // 当前缩放比例（相当于初始的1.0）
    /**
     * Fit scale from calculateFit; pinch zoom never goes below it.
     */
    private var originScale = 1f

    var offsetX = 0f      // X方向平移偏移
    var offsetY = 0f      // Y方向平移偏移

    private var sourceBitmap: Bitmap? = null
    /**
     * Same size as the source bitmap, so mask pixels line up one to one with image pixels.
     */
    private var maskBitmap: Bitmap? = null
    private var maskCanvas: Canvas? = null

    // Drawing matrix and its inverse for mapping touch coordinates
    private val drawMatrix = Matrix()
    /**
     * Rebuilt on every onDraw; maps view touch points back to bitmap pixels.
     */
    private val inverseMatrix = Matrix()
    private var downX = 0f
    private var downY = 0f
    /**
     * View-space bounds of the drawn bitmap; moves whose raw position falls outside it paint
     * nothing.
     */
    private val touchRect = Rect()

    /**
     * Compared with scale in onDraw to tell whether the image is wider or taller than the view.
     */
    private var fitScaleX = 0f
    private var fitScaleY = 0f

    private var bitmapWidth = 1
    private var bitmapHeight = 1
    /**
     * Set once a second pointer appears and cleared only by the next ACTION_DOWN, so a gesture
     * never resumes painting after a pinch.
     */
    private var isMultiTouch = false
    /**
     * Becomes true only when calculateFit ran with a real view size and a bitmap; until then
     * onDraw keeps retrying it.
     */
    private var isLayoutDone = false
    /**
     * When false, onTouchEvent returns true for every event without acting on it.
     */
    var canOpera = true
    // Paint for drawing the mask overlay
    private val bitmapPaint = Paint().apply {
        // 255 * 0.75 = 191.25, truncated to alpha 191.
        alpha = (255 * 0.75f).toInt() // 75% opacity
    }

    @get:JvmName("getIsEraser")
    @set:JvmName("setIsEraser")
    var isEraser = false
        set(value) {
            field = value
            // CLEAR makes live strokes wipe mask pixels to transparent instead of painting colour.
            strokePaint.xfermode = if (value) eraserXfermode else null
        }

    private val eraserXfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

    private val scaleDetector =
        ScaleGestureDetector(context, SimpleScaleListenerImpl())
    /**
     * This detector receives events only from the multi-touch branch of onTouchEvent.
     */
    private val gestureDetector = GestureDetector(
        context, SimpleGestureListenerImpl(object : SimpleGestureCallback {})
    )

    /**
     * Used for live strokes on maskCanvas and copied into each committed PathDrawingInfo; its
     * colour comes from the theme's red attribute.
     */
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_theme_red, context))
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = paintWidth
        xfermode = if (isEraser) eraserXfermode else null
    }

    // colorMaskPaint 用于绘制彩色蒙版
    private val colorMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    // 图层画笔，用于控制透明度
    private val layerPaint = Paint().apply {
        alpha = (255 * 0.75f).toInt() // 75% 不透明度
    }

    /**
     * The stroke in progress, in bitmap coordinates; null between gestures.
     */
    private var currentPath: Path? = null

    /**
     * Only strokePaint changes here; the move handler sets its width again to paintWidth /
     * originScale.
     */
    fun setPaintWidth(width: Int) {
        paintWidth = width.toFloat()
        strokePaint.strokeWidth = paintWidth
        invalidate()
    }

    /**
     * Returns the fit scale factor itself, for example 0.54, not a value times 100.
     */
    val originScalePercent: Float get() = originScale

    fun undo() {
        if (pathList.isNotEmpty()) {
            val lastPath = pathList.removeAt(pathList.size - 1)
            removePathList.add(lastPath)
            // redrawPaths clears the mask and replays what is left, so the removed stroke
            // disappears.
            redrawPaths()
        }
    }

    fun redo() {
        if (removePathList.isNotEmpty()) {
            val lastPath = removePathList.removeAt(removePathList.size - 1)
            pathList.add(lastPath)
            redrawPaths()
        }
    }

    fun clearAll() {
        pathList.clear()
        removePathList.clear()
        redrawPaths()
    }

    /**
     * Creates a new, empty mask but keeps pathList, so old strokes come back on the next
     * redrawPaths.
     */
    override fun setImageBitmap(bm: Bitmap) {
        super.setImageBitmap(bm)
        sourceBitmap = bm
        bitmapWidth = bm.width
        bitmapHeight = bm.height
        calculateFit()
        createMaskBitmap()
        invalidate()
    }

    private fun createMaskBitmap() {
        if (bitmapWidth > 0 && bitmapHeight > 0) {
            // The previous mask is recycled before being replaced.
            maskBitmap?.recycle()
            maskBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
            maskCanvas = Canvas(maskBitmap!!)
        }
    }

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * If called before layout, it returns early and leaves isLayoutDone false. Example: a
     * 1080x1920 view with a 2000x1000 bitmap gives fitScaleX 0.54 and fitScaleY 1.92, so scale is
     * 0.54. The offsets are -460 and 460, which puts the bitmap centre at (540, 960), the view
     * centre.
     */
    private fun calculateFit() {
        viewWidth = width
        viewHeight = height
        if (viewWidth <= 0 || viewHeight <= 0 || sourceBitmap == null) return

        isLayoutDone = true
        // 计算适应 View 的缩放比例
        fitScaleX = viewWidth.toFloat() / bitmapWidth
        fitScaleY = viewHeight.toFloat() / bitmapHeight

        scale = fitScaleX.coerceAtMost(fitScaleY)
        originScale = scale

        offsetX = (viewWidth - bitmapWidth) / 2f
        offsetY = (viewHeight - bitmapHeight) / 2f
    }

    /**
     * Builds a new bitmap on every call: black background, white where strokes painted, black
     * where eraser strokes passed. Later paths cover earlier ones, and any exception gives null.
     */
    fun getMaskBitmap(): Bitmap? {
        // 确保图像的尺寸已经初始化
        if (bitmapWidth <= 0 || bitmapHeight <= 0) return null

        return try {
            val bitmap = createBitmap(bitmapWidth, bitmapHeight)
            val canvas = Canvas(bitmap)

            // 先填充背景为黑色，确保整图基础是黑色
            canvas.drawColor(Color.BLACK)

            // 颜色蒙版的画笔
            val colorMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.STROKE
                strokeCap = Paint.Cap.ROUND
                strokeJoin = Paint.Join.ROUND
            }

            // 遍历所有的 pathList，绘制每一条路径
            pathList.forEach { pathInfo ->
                // 设置画笔颜色：非橡皮擦为白色，橡皮擦为黑色
                colorMaskPaint.color = if (pathInfo.isEraser == true) Color.BLACK else Color.WHITE
                colorMaskPaint.strokeWidth = pathInfo.stroke
                pathInfo.path?.let { path ->
                    canvas.drawPath(path, colorMaskPaint)
                }
            }

            // 返回最终生成的 Bitmap
            bitmap
        } catch (e: Exception) {
            null
        }
    }

    interface OnPathCompleteListener {
        fun onPathComplete()
        /**
         * Called after each pinch step with the new scale and the offsets from the last onDraw,
         * before the next draw clamps them.
         */
        fun onScaleChanged(scale: Float, offsetX: Float, offsetY: Float)
    }

    private var pathCompleteListener: OnPathCompleteListener? = null

    val onPathCompleteListener: OnPathCompleteListener? get() = pathCompleteListener

    fun setOnPathCompleteListener(listener: OnPathCompleteListener) {
        pathCompleteListener = listener
    }

    /**
     * Draws the source, then draws the strokes in a layer at 75% alpha. Eraser paths use CLEAR,
     * which wipes only that layer, so the source shows through where they pass. restoreToCount
     * blends the layer onto the source. Out-of-memory errors and exceptions both give null.
     */
    val colorMaskBitmap: Bitmap? get() {
        val paint = colorMaskPaint
        val bitmap = sourceBitmap ?: return null
        return try {
            val resultBitmap = createBitmap(bitmapWidth, bitmapHeight)
            val canvas = Canvas(resultBitmap)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            // 保存图层，应用透明度
            val layerId = canvas.saveLayer(0f, 0f, bitmapWidth.toFloat(), bitmapHeight.toFloat(), layerPaint)
            // 从资源中获取颜色
            val themeRedColor = getContext().getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_theme_red, context))
            pathList.forEach { pathInfo ->
                // 设置画笔宽度
                paint.strokeWidth = pathInfo.stroke
                if (pathInfo.isEraser == true) {
                    paint.xfermode = eraserXfermode
                } else {
                    paint.xfermode = null
                    paint.color = themeRedColor
                }
                pathInfo.path?.let { canvas.drawPath(it, paint) }
            }
            canvas.restoreToCount(layerId)
            resultBitmap
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
            null
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }




    /**
     * Clamping keeps the image covering the view on an axis where it is larger than the view, and
     * inside the view where it is smaller. The scaled left edge is offsetX - (scale - 1) *
     * bitmapWidth / 2, so keeping it at or below 0 gives the first bound.
     */
    override fun onDraw(canvas: Canvas) {
        val bitmap = sourceBitmap ?: return
        if (!isLayoutDone) calculateFit()
        // 限制平移范围，确保不超出主体边界
        if (scale > fitScaleX) {
            offsetX = offsetX.coerceAtMost((scale - 1) * (bitmapWidth / 2))
            offsetX = offsetX.coerceAtLeast(viewWidth - bitmapWidth - ((scale - 1) * (bitmapWidth / 2)))
        } else {
            offsetX = offsetX.coerceAtLeast((scale - 1) * (bitmapWidth / 2))
            offsetX = offsetX.coerceAtMost(viewWidth - bitmapWidth - ((scale - 1) * (bitmapWidth / 2)))
        }
        if (scale > fitScaleY) {
            offsetY = offsetY.coerceAtMost((scale - 1) * (bitmapHeight / 2))
            offsetY = offsetY.coerceAtLeast(viewHeight - bitmapHeight - ((scale - 1) * (bitmapHeight / 2)))
        } else {
            offsetY = offsetY.coerceAtLeast((scale - 1) * (bitmapHeight / 2))
            offsetY = offsetY.coerceAtMost(viewHeight - bitmapHeight - ((scale - 1) * (bitmapHeight / 2)))
        }

        val centerX = offsetX + bitmapWidth / 2f
        val centerY = offsetY + bitmapHeight / 2f

        drawMatrix.reset()
        drawMatrix.postTranslate(offsetX, offsetY)
        // Scaling about the translated bitmap centre keeps the image centre fixed while zooming.
        drawMatrix.postScale(scale, scale, centerX, centerY)

        // Invert for touch handling
        drawMatrix.invert(inverseMatrix)

        // Apply matrix
        val saveCount = canvas.save()
        canvas.concat(drawMatrix)

        try {
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            // Mask drawn at alpha 191 over the source.
            maskBitmap?.let { mb ->
                canvas.drawBitmap(mb, 0f, 0f, bitmapPaint)
            }
        } finally {
            canvas.restoreToCount(saveCount)
        }

        // Update touch rect
        val touchCX = offsetX + bitmapWidth / 2f
        val touchCY = offsetY + bitmapHeight / 2f
        val hw = bitmapWidth * scale / 2f
        val hh = bitmapHeight * scale / 2f
        touchRect.left = (touchCX - hw).toInt()
        touchRect.right = (touchCX + hw).toInt()
        touchRect.top = (touchCY - hh).toInt()
        touchRect.bottom = (touchCY + hh).toInt()

    }
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!canOpera) return true   // 禁用后吞掉所有事件（包括 UP/CANCEL）
        // Two or more pointers only feed the detectors. currentPath is kept, so it is still
        // committed on ACTION_UP if it is long enough.
        if (event.pointerCount >= 2) {
            isMultiTouch = true
            scaleDetector.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)
            return true
        }
        val fa = floatArrayOf(event.x, event.y)
        inverseMatrix.mapPoints(fa)
        val tx = fa[0]; val ty = fa[1]
        val paint = strokePaint
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isMultiTouch = false
                downX = tx; downY = ty
                val np = Path()
                np.moveTo(tx, ty); currentPath = np
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!isMultiTouch) {
                    // Recreates an empty mask if it was released, for example after detaching.
                    if (maskBitmap == null) createMaskBitmap()
                    if (event.x >= touchRect.left && event.x <= touchRect.right && event.y >= touchRect.top && event.y <= touchRect.bottom) {
                        // Midpoint smoothing: with a previous point of (10,10) and a new one of
                        // (20,14), the curve goes to (15,12) with (10,10) as the control point.
                        val mx = (downX + tx) / 2f
                        val my = (downY + ty) / 2f
                        currentPath?.quadTo(downX, downY, mx, my)
                        // Width in bitmap pixels: 50 at originScale 0.5 gives 100, so the stroke
                        // is 50 screen pixels at the fit zoom, whatever the pinch zoom is.
                        paint.strokeWidth = paintWidth / originScale

                        // The whole path so far is stroked again on each move.
                        maskCanvas?.drawPath(currentPath!!, paint)

                        downX = tx; downY = ty

                        invalidate()
                    }
                }
                return true

            }
            MotionEvent.ACTION_UP -> {
                currentPath?.let { p ->
                    if (PathMeasure(p, false).length > 30f) {
                        // An eraser stroke is not recorded while pathList is empty.
                        if (!isEraser || pathList.isNotEmpty()) {
                            val info = PathDrawingInfo().apply {
                                path = Path(p)
                                // 创建一个新的 Paint 对象，完整复制当前 strokePaint 的属性
                                val customPaint = Paint(paint)
                                if(this@CustomMaskView.isEraser) {
                                    customPaint.xfermode = eraserXfermode
                                }else {
                                    customPaint.xfermode = null
                                }
                                this.paint = customPaint// 确保绘制完整性
                                // Bitmap-space width that both export methods use as the stroke
                                // width.
                                stroke = paintWidth / originScale
                                isEraser = this@CustomMaskView.isEraser
                            }
                            pathList.add(info)
                            // A new stroke empties the redo stack.
                            removePathList.clear()
                            pathCompleteListener?.onPathComplete()
                        }
                    } else {
                        redrawPaths()
                    }
                }
                currentPath = null
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                currentPath = null
                redrawPaths()
                return true
            }

        }
        return true
    }

    /**
     * Wipes the mask to transparent and has every committed entry draw itself onto it, in order.
     */
    private fun redrawPaths() {
        val bmpMask = maskBitmap ?: return
        bmpMask.eraseColor(Color.TRANSPARENT)
        val canvas = maskCanvas ?: Canvas(bmpMask)
        pathList.forEach { it.draw(canvas) }
        invalidate()
    }

    /**
     * Releases the mask; committed strokes reappear only when redrawPaths next runs.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        maskBitmap?.recycle()
        maskBitmap = null
        maskCanvas = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (maskBitmap == null && sourceBitmap != null) {
            createMaskBitmap()
            redrawPaths()
        }
    }

    /**
     * Multiplies scale by each step's factor and clamps it between originScale and 3. If
     * originScale is above 3, the lower bound wins and scale stays at originScale.
     */
    inner class SimpleScaleListenerImpl : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale *= detector.scaleFactor
            scale = originScale.coerceAtLeast(scale.coerceAtMost(3f))
            invalidate()
            pathCompleteListener?.onScaleChanged(scale, offsetX, offsetY)
            return true
        }
    }
}
