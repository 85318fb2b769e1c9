/*
 * Draws an editable tone curve. A list of control points, kept in ascending x order, is fitted
 * with one polynomial that passes through all of them. That polynomial is sampled once per pixel
 * column and drawn as short segments, with circles at the control points. onSizeChanged sets the
 * sample range and seeds two endpoint handles, and every touch move edits the control list and
 * calls computeCurve. Each onDraw then sends the control points, scaled to 0..1 by the view size,
 * to the registered OnPointChangeListener. The fields selectedPoint, pendingPoint, isDragging and
 * touchDownX last for one down–move–up gesture, while activePoint also lasts between gestures.
 */
package com.fenvanix.ai.elnerel.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ConvertUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PointInfoBean
import com.fenvanix.ai.elnerel.callback.OnPointChangeListener
import com.fenvanix.ai.elnerel.util.AppUseUtils
import kotlin.math.pow
import kotlin.math.sqrt

class CustomCurveView : View {
    /**
     * Existing control point caught by ACTION_DOWN within sqrt(2) * pointRadius of the touch;
     * ACTION_MOVE moves it and ACTION_UP clears it.
     */
    private var selectedPoint: PointInfoBean? = null
    /**
     * Control point created by the first move of a drag that began on the curve away from any
     * handle; later moves in the same gesture reposition it instead of adding more.
     */
    private var pendingPoint: PointInfoBean? = null
    /**
     * Unlike the other touch fields it survives ACTION_UP; a press that hits a sampled column but
     * lands farther than sqrt(2) * pointRadius from that sample clears it.
     */
    private var activePoint: PointInfoBean? = null// 跟踪当前激活的点
    /**
     * Set to the view width in onSizeChanged, so computeCurve evaluates one sample per pixel
     * column.
     */
    private var sampleCount = 0
    /**
     * True when ACTION_DOWN hit the curve but no control point, which makes ACTION_MOVE create a
     * point instead of moving one.
     */
    private var isDragging = false
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * X of the last ACTION_DOWN; every move compares against it, not against the previous move, to
     * choose the direction passed to movePoint.
     */
    private var touchDownX = 0f
    /**
     * One of the CurveType.type values; getViewColor reads it each time a handle is drawn, so a
     * change shows on the next redraw.
     */
    private var curveType = CurveType.CURVE_TYPE_RGB.type
    private var pointChangeListener: OnPointChangeListener? = null

    private val defaultPoints = ArrayList<PointInfoBean>()
    /**
     * Control points in ascending x order. Binary-search insertion and the spacing check in
     * movePoint keep that order, and removeActivePoint never drops the count below two, which
     * movePoint's neighbour lookups rely on.
     */
    private val points = ArrayList<PointInfoBean>()
    /**
     * Sampled curve rebuilt by computeCurve: one entry per pixel column inside the margins, in
     * increasing x.
     */
    private val curvePoints = ArrayList<PointInfoBean>()
    private val pointRadius = ConvertUtils.dp2px(8f)
    private val borderWidth = ConvertUtils.dp2px(1f)

    // 创建曲线画笔
    private val linePaint: Paint = Paint().apply {
        color = getViewColor()
        strokeWidth = ConvertUtils.dp2px(3f).toFloat()
        isAntiAlias = true
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * RGB and any unknown type use my_primary; the channel types use their red, green or blue
     * theme attribute.
     */
    private fun getViewColor(): Int {
        return (if (curveType == CurveType.CURVE_TYPE_RGB.type) {
            context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.my_primary,
                    context
                )
            )
        } else if (curveType == CurveType.CURVE_TYPE_R.type) {
            context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.my_rgb_red,
                    context
                )
            )
        } else if (curveType == CurveType.CURVE_TYPE_G.type) {
            context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.my_rgb_green,
                    context
                )
            )
        } else if (curveType == CurveType.CURVE_TYPE_B.type) {
            context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.my_rgb_blue,
                    context
                )
            )
        } else {
            context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.my_primary,
                    context
                )
            )
        }).toInt()
    }

    /**
     * Nothing happens with only two points left or with no active point. The point is located with
     * lastIndexOf, and the highlight moves to the previous point only when the removed one sat at
     * index 2 or later.
     */
    fun removeActivePoint() {
        if (points.size == 2) return
        activePoint?.let { point ->
            val index = points.lastIndexOf(point)
            if (index > 1) {
                // 找到要删除的点后，将前一个点设为激活状态
                activePoint = points[index - 1]
            }
            points.remove(point)
            computeCurve()
            invalidate() // 重绘界面以反映删除操作
        }
    }

    /**
     * Inactive handles are outlined and the active one is filled. The paint is a copy of
     * linePaint, so the colour, border width and style set here do not reach later drawLine
     * calls.
     */
    fun drawPoint(canvas: Canvas, point: PointInfoBean, isActive: Boolean) {
        val paint = Paint(linePaint).apply {
            isAntiAlias = true
            color = getViewColor()
            strokeWidth = borderWidth.toFloat()
        }
        // centerX holds the clamped vertical coordinate and centerY the horizontal one; drawCircle
        // takes them as (centerY, centerX), so the circle lands at the point's clamped (x, y).
        val centerX = when {
            point.y <= 0f -> 0f // 超出顶部边界时定位在Y轴0点
            point.y >= viewHeight -> viewHeight.toFloat() // 超出底部边界时定位在Y轴最大点（View的高度）
            else -> point.y
        }

        val centerY = when {
            point.x <= 0 -> 0f // 超出左边界时定位在X轴0点
            point.x >= viewWidth -> viewWidth.toFloat() // 超出右边界时定位在X轴最大点（View的宽度）
            else -> point.x.toFloat()
        }

        val radius = pointRadius.toFloat()
        if (!isActive) {
            paint.style = Paint.Style.STROKE
            // A fully transparent fill draws nothing visible under the default blending, so
            // inactive handles appear as rings.
            val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                style = Paint.Style.FILL
                color = Color.BLACK
                alpha = 0 // 0代表完全透明
            }
            // 先用透明画笔填充一个圆
            canvas.drawCircle(centerY, centerX, radius, clearPaint)

        } else {
            paint.style = Paint.Style.FILL_AND_STROKE
        }
        // 绘制点
        canvas.drawCircle(centerY, centerX, radius, paint)
    }


    /**
     * Discards all user points and seeds two endpoints, bottom-left and top-right, inset by
     * pointRadius + borderWidth so their circles fit. They are flagged isInit, so
     * getPointFormatList reads their origin fields until they are first moved.
     */
    fun resetPoints() {
        defaultPoints.clear()
        points.clear()

        val offset = pointRadius + borderWidth
        defaultPoints.add(PointInfoBean(0, offset, viewHeight - offset.toFloat(), 0, 0f, true))
        defaultPoints.add(
            PointInfoBean(
                1,
                viewWidth - offset,
                0f + offset.toFloat(),
                viewWidth,
                viewHeight.toFloat(),
                true
            )
        )
        points.addAll(defaultPoints)
        computeCurve()
    }

    /**
     * At every pixel column inside the margins, evaluates the polynomial of degree n - 1 through
     * all n control points. It builds the system a[j][k] = x_j^k, solves it by Gaussian
     * elimination without pivoting plus back substitution, and sums coefficient times x^k. Control
     * x values must be distinct, since a repeated x leaves a zero pivot. Example with offset 10 in
     * a 210 x 110 view: points (10, 100) and (200, 10) give slope -90 / 190, so column 105 gets y
     * = 100 - 0.474 * 95 = 55.
     */
    fun computeCurve() {
        curvePoints.clear()
        for (i in 0 until sampleCount) {
            val offset = pointRadius + borderWidth
            // Margin columns get no sample, so curvePoints runs from x = offset to viewWidth -
            // offset.
            if (i < offset || i > viewWidth - offset) continue

            val x = i.toFloat()
            var y: Float

            val n = points.size
            val xs = FloatArray(n)
            val ys = FloatArray(n)

            for (j in 0 until n) {
                xs[j] = points[j].x.toFloat()
                ys[j] = points[j].y
            }

            val a = Array(n) { FloatArray(n) }
            for (j in 0 until n) {
                for (k in 0 until n) {
                    // Powers are computed in Double and stored as Float.
                    a[j][k] = xs[j].toDouble().pow(k.toDouble()).toFloat()
                }
            }

            val augmented = Array(n) { FloatArray(n + 1) }
            for (j in 0 until n) {
                for (k in 0 until n) {
                    augmented[j][k] = a[j][k]
                }
                augmented[j][n] = ys[j]
            }

            for (j in 0 until n) {
                for (k in j + 1 until n) {
                    // Zeroes column j below the diagonal by subtracting a multiple of row j.
                    val factor = augmented[k][j] / augmented[j][j]
                    for (l in j until n + 1) {
                        augmented[k][l] -= factor * augmented[j][l]
                    }
                }
            }

            val coefficients = FloatArray(n)
            // Back substitution from the last row upward; coefficients[j] is the weight of x^j.
            for (j in n - 1 downTo 0) {
                var sum = 0f
                for (k in j + 1 until n) {
                    sum += augmented[j][k] * coefficients[k]
                }
                coefficients[j] = (augmented[j][n] - sum) / augmented[j][j]
            }

            y = 0f
            for (j in 0 until n) {
                y += coefficients[j] * x.toDouble().pow(j.toDouble()).toFloat()
            }
            // Clamps into the same margins as the control points, so overshoot between points
            // flattens against the top or bottom edge.
            if (y <= offset) {
                // 配置Y的最小点（偏移量）
                y = offset.toFloat();
            } else if (y >= viewHeight - offset) {
                // 配置Y的最大点（View的高度减去偏移量）
                y = (viewHeight - offset).toFloat();
            }

            curvePoints.add(PointInfoBean(i, i, y, i, y, false))
        }
        invalidate()
    }

    /**
     * Moves the point at index to (newX, y) only if it stays at least 2 * pointRadius from the
     * neighbour it approaches; otherwise both coordinates stay unchanged. The first point is
     * checked against the next and the last against the previous. A middle point is checked
     * against the next when nextTo is true (right of touch-down), otherwise against the previous.
     * Example: radius 8, next point at 100, newX 90 gives 10 < 16, so the move is rejected.
     */
    fun movePoint(
        nextTo: Boolean, index: Int, y: Float, newX: Int
    ) {

        val minDistance = pointRadius * 2
        // 检查新X值是否有效
        if (index == 0) {
            // 对于第一个点，仅检查与下一点的距离
            val nextPoint = points[index + 1].x
            if (nextPoint - newX < minDistance) return
        } else if (index == points.size - 1) {
            // 对于最后一个点，仅检查与上一点的距离
            val prevPoint = points[index - 1].x
            if (newX - prevPoint < minDistance) return
        } else {
            // 对于中间的点，检查与前后点的距离
            val prevPoint = points[index - 1]
            val nextPoint = points[index + 1]
            if (!nextTo) {
                if (newX - prevPoint.x < minDistance) return
            } else {
                if (nextPoint.x - newX < minDistance) return
            }
        }

        // 更新点的位置
        val point = points[index]
        // Mutated in place, so selectedPoint and activePoint, which refer to this object, see the
        // new position; the assignment below stores the same instance.
        point.apply {
            x = newX
            this.y = y
        }

        points[index] = point
    }

    /**
     * Scales each control point by view width and height into 0..1. It uses originX and originY
     * while isInit is set and the live x and y afterwards. Example: x = 105 in a 210-wide view
     * gives 0.5.
     */
    fun getPointFormatList(): ArrayList<PointF> {
        val list = ArrayList<PointF>()
        for (item in points) {
            val pointF = PointF()
            var formatX = 0f
            if (item.isInit) {
                formatX = item.originX.toFloat() / viewWidth
            } else {
                formatX = item.x.toFloat() / viewWidth
            }
            var formatY = 0f
            if (item.isInit) {
                formatY = item.originY.toFloat() / viewHeight
            } else {
                formatY = (viewHeight - item.y) / viewHeight
            }
            val originY = item.originX.toFloat() / viewHeight
            val originX = item.originY.toFloat() / viewHeight
            pointF.set(formatX, formatY)
            list.add(pointF)
        }
        return list
    }

    /**
     * Walks the samples from the second one. A sample within pointRadius of a control point draws
     * that point's handle (the last match in list order); otherwise a segment joins the previous
     * sample to it. The line near each handle is therefore replaced by repeated circles. Every
     * pass ends by sending getPointFormatList to the listener, on each redraw and not only after
     * edits.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The line takes the colour of the current curve type, as the handles do.
        linePaint.color = getViewColor()
        var localX = 0f
        var localY = 0f
        for ((i, point) in curvePoints.withIndex()) {
            var currentPoint: PointInfoBean? = null
            if (i > 0) {
                for (item in points) {
                    if (sqrt(
                            ((item.x - point.x).toFloat()
                                .pow(2) + (item.y - point.y).toFloat().pow(2))
                        ) < pointRadius
                    ) {
                        currentPoint = item
                    }
                }
                if (currentPoint == null) {
                    localX = point.x.toFloat()
                    localY = point.y
                    // 获取相邻的点坐标
                    val prevPoint = curvePoints[i - 1]

                    val offset = pointRadius + borderWidth
                    if (point.x > offset && point.x < viewWidth - offset) {
                        localX = point.x.toFloat()
                    }
                    if (point.y > offset && point.y < viewHeight - offset) {
                        localY = point.y
                    }
                    canvas.drawLine(
                        prevPoint.x.toFloat(), prevPoint.y, localX, localY, linePaint
                    )
                } else{


                    val active = activePoint
                    // A handle is highlighted when its x equals activePoint's x.
                    if (active == null)drawPoint(canvas, currentPoint, false)
                    else if (active.x == currentPoint.x)drawPoint(canvas, currentPoint, true)
                    else drawPoint(canvas, currentPoint, false)
                }

            }
        }
        val pointFormatList = getPointFormatList()
        pointFormatList.toString()

        pointChangeListener?.onPointsChanged(pointFormatList)
    }

    /**
     * Every size change sets one sample per pixel column and resets to the two endpoints, dropping
     * edited points.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        sampleCount = w

        resetPoints()
    }

    /**
     * ACTION_DOWN picks what the gesture edits, ACTION_MOVE applies it and recomputes the curve,
     * and ACTION_UP clears the per-gesture state; every event is consumed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val radius = pointRadius

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The press must fall on a sampled column. Margin columns have none, so presses
                // there return early and leave the earlier state.
                var index = -1
                for ((i, item) in curvePoints.withIndex()) {
                    if (item.x == event.x.toInt()) {
                        index = i
                        break
                    }
                }
                if (index == -1) {
                    return true
                }
                val dx = event.x - curvePoints[index].x
                val dy = event.y - curvePoints[index].y
                // Tolerance is sqrt(2) * pointRadius: with radius 10, a touch 12 px from the
                // sample gives 144 <= 200 and counts as a hit.
                if (dx * dx + dy * dy > radius * radius * 2) {
                    // 没点击到曲线点附近
                    activePoint = null
                    invalidate()
                    return true
                }
                // Keeps the last control point within the same tolerance; if none matches,
                // isDragging turns on so the drag adds a point.
                for (point in points) {
                    val dx = event.x - point.x
                    val dy = event.y - point.y
                    if (dx * dx + dy * dy <= radius * radius * 2) {
                        selectedPoint = point
                    }
                }
                touchDownX = event.x
                val touchDownY = event.y

                isDragging = selectedPoint == null

                // 按下时也更新激活的点
                selectedPoint?.let { point ->
                    activePoint = point
                    invalidate() // 重绘界面以高亮显示新的激活点
                }
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.x
                val y = event.y
                var xLargerThanTouch = false
                if (x >= touchDownX) xLargerThanTouch = true
                val offset =
                    pointRadius + borderWidth
                // At the edges x is clamped to the margin; inside, the touch position is used. With
                // offset 10 and width 210, x 5 gives 10, x 205 gives 200 and x 100 gives 100. newY
                // follows the same rule against the height.
                val newX = when {
                    x <= offset -> offset // 如果移动超出左边界，则定位在左边界
                    x >= viewWidth - offset -> viewWidth - offset // 如果移动超出右边界，则定位在右边界
                    else -> x.toInt() // 否则，直接使用触摸位置
                }

                val newY =   when{
                    y<= offset-> offset.toFloat()
                    y>= viewHeight - offset -> (viewHeight - offset).toFloat()
                    else -> y
                }


                // Moves the point caught on ACTION_DOWN; if the press caught none, the event
                // returns before the curve is recomputed.
                if (!isDragging) {
                    // 尝试移动现有点
                    if (selectedPoint == null) return true
                    selectedPoint?.let { sPoint ->
                        val currentIndex = points.indexOf(sPoint)
                        if (currentIndex != -1) {
                            // 移动后不再使用初始坐标
                            if (sPoint!=null && sPoint.isInit) {
                                // From now on getPointFormatList reports live coordinates instead
                                // of the origin values.
                                sPoint.isInit=false
                            }
                            movePoint(xLargerThanTouch,currentIndex, newY.toFloat(), newX)
                            // 更新激活的点
                            activePoint = selectedPoint
                        }
                    }

                } else {
                    // 仅当拖动新点或尚未处理时添加新点
                    pendingPoint?.let { pPoint ->
                        val currentIndex = points.indexOf(pPoint)
                        // Later moves of the same drag go through movePoint and its spacing check.
                        if (currentIndex != -1) {
                            movePoint(xLargerThanTouch, currentIndex, newY.toFloat(), newX)
                            // 更新激活的点
                            activePoint = pendingPoint
                        }
                    } ?: run {
                        // 首次拖动时创建新点
                        if (points.any { it.x == newX }) return true
                        val newPoint = PointInfoBean(
                            points.size,
                            newX,
                            newY.toFloat(),
                            newX,
                            newY.toFloat(),
                            false
                        )
                        pendingPoint = newPoint
                        points.toString()
                        // 二分查找按X坐标排序的插入位置
                        var low = 0
                        // Finds the first index whose x is not less than newX. Example: xs [10,
                        // 200] and newX 90: mid 0 has 10 < 90, so low = index = 1; mid 1 has 200
                        // >= 90, so high = 0 and the new point goes between the endpoints.
                        var high = points.size - 1
                        var index = 0
                        while (low <= high) {
                            val mid = (low + high) / 2
                            if (points[mid].x < newPoint.x) {
                                low = mid + 1
                                index = low
                            } else {
                                high = mid - 1
                            }
                        }
                        points.add(index, newPoint)
                        points.toString()
                        // 跟踪新添加的点
                        activePoint = pendingPoint
                    }
                }

                // Runs on every handled move, even when movePoint rejected the change.
                computeCurve()
            }

            // activePoint is kept, so the last touched handle stays highlighted and
            // removeActivePoint can still delete it.
            MotionEvent.ACTION_UP -> {
                // 保持激活的点不变，只在触摸点远离时取消激活
                isDragging = false
                selectedPoint = null
                pendingPoint = null
            }
        }
        return true
    }

    /**
     * Only stores the type; the new colour appears when the view next redraws.
     */
    fun setCurveViewType(curveType: Int) {
        this.curveType = curveType
    }

    fun setOnPointChangeListener(listener: OnPointChangeListener) {
        this.pointChangeListener = listener
    }

    /**
     * getViewColor maps each type value to a theme colour.
     */
    enum class CurveType(val type: Int) {
        CURVE_TYPE_RGB(1),
        CURVE_TYPE_R(2),
        CURVE_TYPE_G(3),
        CURVE_TYPE_B(4)
    }
}
