/*
 * Draws a horizontal slider centred on zero and reports the thumb position to an OnSeekbarCallback
 * as a whole number from -100 to 100. The drawables and their intrinsic sizes are loaded once in
 * the constructors, and onMeasure then fixes the usable width and keeps the thumb at its progress,
 * the centre at first.
 * Touch input moves the thumb, and setProgress places it from a value. Each of these only changes
 * thumbOffset and invalidates the view. onDraw paints from thumbOffset and fires the callback on
 * every draw, so the listener hears about each redraw, not only about user drags.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnSeekbarCallback
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import java.math.BigDecimal

class SliderSeekBar : View {

    /**
     * The track is drawn inset by half a thumb width at each end, so the thumb centre can reach
     * both ends without clipping.
     */
    private var trackDrawable: Drawable? = null // 未选中部分背景图
    private var progressDrawable: Drawable? = null // 已选中部分背景图片重叠
    private var thumbDrawable: Drawable? = null // 拖动滑块图片
    private var markDrawable: Drawable? = null
    private var trackWidth: Int = 0 //未选中背景图宽高
    private var trackHeight: Int = 0
    private var markWidth: Int = 0//滑块中游标宽高
    private var markHeight: Int = 0
    private var thumbWidth: Int = 0//滑块宽高
    private var thumbHeight: Int = 0
    /**
     * X coordinate of the thumb centre in view pixels, kept between thumbWidth / 2 and distance +
     * thumbWidth / 2.
     */
    private var thumbOffset: Double = 0.0//滑块位置
    /**
     * Midpoint of the internal 0..200 scale, so the thumb starts at the zero position.
     */
    private val defaultProgress: Double = 100.0//默认选择进度
    /**
     * Set in onMeasure as the view width minus the thumb width, and used as the divisor when
     * turning position into progress.
     */
    private var distance: Int = 0//进度滑块可滑动的距离

    /**
     * Set to 1 only when ACTION_DOWN lands inside the thumb; ACTION_MOVE moves the thumb only
     * while it is 1.
     */
    private var dragging = 0

    private var seekBarCallback: OnSeekbarCallback? = null

    private fun loadAttributes(context: Context, attrs: AttributeSet?) {
        //attrs为空说明是用代码实例化的空间
        // Styleable indices: 0 mark, 1 track, 2 progress, 3 thumb. Each one falls back to a
        // drawable resolved from the current theme, as all four do without attributes.
        val array = attrs?.let { context.obtainStyledAttributes(it, R.styleable.styleableSetP) }
        trackDrawable = array?.getDrawable(1) ?: getContext().getDrawable(
            AppUseUtils.resolveThemeAttrResId(R.attr.bodyShapeSeekBarViewBackgroundResId, context)
        )
        thumbDrawable = array?.getDrawable(3) ?: getContext().getDrawable(
            AppUseUtils.resolveThemeAttrResId(R.attr.bodyShapeSeekBarThumbResId, context)
        )
        markDrawable = array?.getDrawable(0) ?: getContext().getDrawable(
            AppUseUtils.resolveThemeAttrResId(R.attr.bodyShapeSeekBarMarkResId, context)
        )
        progressDrawable = array?.getDrawable(2) ?: getContext().getDrawable(
            AppUseUtils.resolveThemeAttrResId(R.attr.bodyShapeSeekBarProgressViewBackgroundResId, context)
        )
        array?.recycle()

        // These intrinsic sizes drive all layout maths. trackWidth is replaced by the measured
        // width in onMeasure.
        trackWidth = trackDrawable!!.intrinsicWidth
        trackHeight = trackDrawable!!.intrinsicHeight

        thumbWidth = thumbDrawable!!.intrinsicWidth
        thumbHeight = thumbDrawable!!.intrinsicHeight

        markWidth = markDrawable!!.intrinsicWidth
        markHeight = markDrawable!!.intrinsicHeight
    }

    /**
     * The bar is centred vertically inside the thumb height, and the thumb fills the view from y =
     * 0.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        //未选中进度条条背景图片绘制区域
        val trackTopY: Int = thumbHeight / 2 - trackHeight / 2
        val trackBottomY: Int = trackTopY + trackHeight

        //中间游标滑块
        val markTopY: Int = thumbHeight / 2 - markHeight / 2
        val markBottomY: Int = markTopY + markHeight

        //进度条未选择部分背景图
        trackDrawable!!.setBounds(thumbWidth / 2, trackTopY, trackWidth - thumbWidth / 2, trackBottomY)
        trackDrawable!!.draw(canvas)

        //进度背景图片，两端重叠
        if (thumbOffset > trackWidth / 2) {
            // The progress fill always runs between the bar centre and the thumb, growing right or
            // left from the middle.
            progressDrawable!!.setBounds(trackWidth / 2, trackTopY, thumbOffset.toInt(), trackBottomY)
        } else if (thumbOffset < trackWidth / 2) {
            progressDrawable!!.setBounds(thumbOffset.toInt(), trackTopY, trackWidth / 2, trackBottomY)
        } else {
            progressDrawable!!.setBounds(thumbOffset.toInt(), trackTopY, trackWidth / 2, trackBottomY)
        }

        progressDrawable!!.draw(canvas)

        //中间游标
        markDrawable!!.setBounds(
            trackWidth / 2 - markWidth / 2,
            markTopY,
            trackWidth / 2 + markWidth / 2,
            markBottomY
        )
        // The mark is a fixed tick at the horizontal centre, showing the zero point.
        markDrawable!!.draw(canvas)

        //拖动滑块
        thumbDrawable!!.setBounds(
            thumbOffset.toInt() - thumbWidth / 2,
            0,
            thumbOffset.toInt() + thumbWidth / 2,
            thumbHeight
        )
        thumbDrawable!!.draw(canvas)

        //进度回调
        var progress: Double = round(((thumbOffset - thumbWidth / 2) * 200 / distance.toDouble()))

        AppLogUtils.log("进度条监听","thumbOffset:${thumbOffset}---thumbWidth:${thumbWidth}----distance:${distance}--progress:${progress}")
        progress = if (progress.toInt() == 100) { // 拖拽至100变0
            0.0
        } else if (progress.toInt() > 100) { // 保证拖拽的正向数据
            (progress - 100.0)
        } else if (progress.toInt() < 100) { // 保证拖拽的负向数据
            (progress - 100.0)
        } else {
            (progress - 100)
        }
        seekBarCallback?.onProgressChanged(progress.toInt())
    }

    /**
     * Each measure pass keeps the thumb at its current progress; before the first measure the
     * thumb is put at the centre.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val measureWidthMode: Int = MeasureSpec.getMode(widthMeasureSpec)
        val measureWidth: Int = MeasureSpec.getSize(widthMeasureSpec)
        when (measureWidthMode) {
            MeasureSpec.EXACTLY -> {
                AppLogUtils.log("measureWidth", "$measureWidthMode")
                //精确值模式
            }
            MeasureSpec.AT_MOST -> {
                //最大值模式
                AppLogUtils.log("measureWidth", "$measureWidthMode")
            }
        }
        val currentProgress = if (distance > 0) (thumbOffset - thumbWidth / 2) * 200 / distance else defaultProgress
        trackWidth = measureWidth
        thumbOffset = (measureWidth / 2).toDouble()//初始值，滑块中间位置
        AppLogUtils.log("进度条监听111","onMeasure:seekBarWidth${measureWidth},thumbOffset:${thumbOffset},thumbWidth:${thumbWidth}")


        //进度需要滑动的总距离
        distance = measureWidth - thumbWidth
        AppLogUtils.log("进度条监听111", "onMeasure:distance${distance},defaultThumbOffSet:${defaultProgress}")
        // Example: width 440, thumbWidth 40 gives distance 400 and thumbOffset 100 / 200 * 400 +
        // 20 = 220, the view's middle.
        thumbOffset = round(currentProgress / 200 * distance + thumbWidth / 2)

        // The height is taken from the thumb alone; the vertical MeasureSpec is ignored.
        val height = thumbHeight + 2
        val width = measureWidth
        setMeasuredDimension(width, height)

    }

    /**
     * 拖动滑块
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (seekBarCallback == null) {
                    AppLogUtils.log("SliderSeekBar","mSeekBarChangeListener为空")
                }

                // Hit test against the thumb's bounds, using the same rectangle onDraw gives the
                // thumb drawable.
                dragging = if (event.y >= 0 && event.y <= thumbHeight &&
                    event.x >= thumbOffset - thumbWidth / 2 && event.x <= thumbOffset + thumbWidth / 2
                ) {
                    1
                } else {
                    0
                }
                if (dragging == 1) {
                    thumbDrawable?.state = PRESSED_WINDOW_FOCUSED_STATE
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (dragging == 1) {
                    //拖动
                    thumbOffset = if (event.x < 0 || event.x <= thumbWidth / 2) {
                        //滑动到最左边 或者小于规定位置
                        (thumbWidth / 2).toDouble()
                    } else if (event.x >= trackWidth - thumbWidth / 2) {
                        //滑动至最右边或者超过规定位置
                        (distance + thumbWidth / 2).toDouble()
                    } else {
                        round(event.x.toDouble())
                    }
                    AppLogUtils.log("进度条监听", "ACTION_MOVE--thumbOffset:${thumbOffset}")

                }
                // The view redraws on every move, even when not dragging, and each redraw fires
                // the callback.
                invalidate()
            }
            MotionEvent.ACTION_UP -> {
                thumbDrawable!!.state = EMPTY_STATE
            }
        }
        // Returning true for every event keeps the MOVE and UP events coming to this view after
        // DOWN.
        return true
    }

    constructor(context: Context) : super(context) {
        loadAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(context, attrs)
    }

    /**
     * 设置进度变化监听
     */
    fun setOnSeekBarChangeListener(listener: OnSeekbarCallback?) {
        this.seekBarCallback = listener
    }

    /**
     * Inverse of the onDraw mapping, taking progress from -100 to 100. Example: progress 50,
     * distance 400, thumbWidth 40 gives 150 / 200 * 400 + 20 = 320. This only works once distance
     * has been set by onMeasure.
     */
    fun setProgress(progress: Double) {
        AppLogUtils.log(
            "进度条监听",
            "setProgress前:progress:${progress},distance:${distance},thumbWidth:${thumbWidth},thumbOffset:${thumbOffset}")
        if (progress >= 0) {
            thumbOffset = round((100 + progress) / 200 * distance) + thumbWidth / 2
        } else if (progress < 0) {
            thumbOffset = round((100 + progress) / 200 * distance) + thumbWidth / 2
        }
        AppLogUtils.log(
            "进度条监听",
            "setProgress后:progress:${progress},distance:${distance},thumbWidth:${thumbWidth},thumbOffset:${thumbOffset}"
        )
        invalidate()
    }

    companion object {
        /**
         * Applied to the thumb drawable while dragging so that it shows its pressed look.
         * EMPTY_STATE restores the default on ACTION_UP.
         */
        private val PRESSED_WINDOW_FOCUSED_STATE: IntArray = intArrayOf(
            android.R.attr.state_pressed,
            android.R.attr.state_window_focused
        )

        private val EMPTY_STATE: IntArray = IntArray(0)

        /**
         * Rounds half-up to two decimal places. BigDecimal(d) starts from the exact binary value
         * of the double.
         */
        fun round(d: Double): Double {
            val bd = BigDecimal(d)
            return bd.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble()
        }
    }
}
