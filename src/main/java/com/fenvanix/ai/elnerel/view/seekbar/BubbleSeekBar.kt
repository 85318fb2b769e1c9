/*
 * A seek bar whose value runs from bsb_min to bsb_max. While the thumb is dragged a bubble in its
 * own window floats above it with the value (unless bsb_hide_bubble); when the thumb is released
 * it settles with an animation and the bubble fades out. The listener hears every change, the
 * release, and the final value.
 */
package com.fenvanix.ai.elnerel.view.seekbar

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PixelFormat
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import com.fenvanix.ai.elnerel.R
import kotlin.math.roundToInt

class BubbleSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    interface OnProgressChangedListener {
        fun onProgressChanged(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean)

        fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float)

        fun getProgressOnFinally(bubbleSeekBar: BubbleSeekBar?, progress: Int, progressFloat: Float, fromUser: Boolean)
    }

    /** The floating value label, shown in its own window above the thumb. */
    class BubbleView(context: Context, bubbleColor: Int, textColor: Int, textSize: Float) : View(context) {
        private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = bubbleColor }
        private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = textColor
            this.textSize = textSize
            textAlign = Paint.Align.CENTER
        }
        private var progressText = ""

        fun setProgressText(text: String) {
            progressText = text
            invalidate()
        }

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val side = (textPaint.textSize * 2.5f).toInt()
            setMeasuredDimension(side, side)
        }

        override fun onDraw(canvas: Canvas) {
            val radius = width / 2f
            canvas.drawCircle(radius, radius, radius, bubblePaint)
            canvas.drawText(progressText, radius, radius - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
        }
    }

    /** Takes the bubble's window away once it has faded out. */
    class BubbleAnimListener(private val seekBar: BubbleSeekBar) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            if (!seekBar.bubbleVisible && seekBar.bubbleView.parent != null) {
                seekBar.windowManager.removeViewImmediate(seekBar.bubbleView)
            }
        }
    }

    private val min: Float
    private val max: Float
    @JvmField var progress: Float
    @JvmField var hideBubble: Boolean
    @JvmField var showProgressInFloat: Boolean
    @JvmField var animDuration: Long
    @JvmField var thumbCenterX = 0f
    @JvmField var bubbleCenterX = 0f
    @JvmField var bubbleVisible = false
    @JvmField var layoutInitialized = false
    @JvmField var progressListener: OnProgressChangedListener? = null
    @JvmField val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    @JvmField val bubbleLayoutParams = WindowManager.LayoutParams().apply {
        gravity = Gravity.START or Gravity.TOP
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
        format = PixelFormat.TRANSLUCENT
        flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        type = WindowManager.LayoutParams.TYPE_APPLICATION
    }
    @JvmField val bubbleView: BubbleView

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val secondTrackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeCap = Paint.Cap.ROUND }
    private val thumbPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbRadius: Float
    private var dragging = false
    private var settleAnimator: ValueAnimator? = null

    init {
        val density = resources.displayMetrics.density
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar)
        min = typedArray.getFloat(R.styleable.BubbleSeekBar_bsb_min, 0f)
        max = typedArray.getFloat(R.styleable.BubbleSeekBar_bsb_max, 100f)
        progress = typedArray.getFloat(R.styleable.BubbleSeekBar_bsb_progress, min)
        hideBubble = typedArray.getBoolean(R.styleable.BubbleSeekBar_bsb_hide_bubble, false)
        showProgressInFloat = typedArray.getBoolean(R.styleable.BubbleSeekBar_bsb_show_progress_in_float, false)
        animDuration = typedArray.getInteger(R.styleable.BubbleSeekBar_bsb_anim_duration, 200).toLong()
        trackPaint.color = typedArray.getColor(R.styleable.BubbleSeekBar_bsb_track_color, Color.LTGRAY)
        trackPaint.strokeWidth = typedArray.getDimension(R.styleable.BubbleSeekBar_bsb_track_size, 2 * density)
        secondTrackPaint.color = typedArray.getColor(R.styleable.BubbleSeekBar_bsb_second_track_color, Color.DKGRAY)
        secondTrackPaint.strokeWidth = typedArray.getDimension(R.styleable.BubbleSeekBar_bsb_second_track_size, 3 * density)
        thumbPaint.color = typedArray.getColor(R.styleable.BubbleSeekBar_bsb_thumb_color, secondTrackPaint.color)
        thumbRadius = typedArray.getDimension(R.styleable.BubbleSeekBar_bsb_thumb_radius, 8 * density)
        bubbleView = BubbleView(
            context,
            typedArray.getColor(R.styleable.BubbleSeekBar_bsb_bubble_color, secondTrackPaint.color),
            typedArray.getColor(R.styleable.BubbleSeekBar_bsb_bubble_text_color, Color.WHITE),
            typedArray.getDimension(R.styleable.BubbleSeekBar_bsb_bubble_text_size, 14 * density)
        )
        typedArray.recycle()
    }

    fun setOnProgressChangedListener(listener: OnProgressChangedListener?) {
        progressListener = listener
    }

    fun getProgress(): Int = progress.roundToInt()

    fun getProgressFloat(): Float = progress

    fun setProgress(progress: Float) {
        this.progress = progress.coerceIn(min, max)
        thumbCenterX = thumbXFor(this.progress)
        progressListener?.onProgressChanged(this, getProgress(), getProgressFloat(), false)
        progressListener?.getProgressOnFinally(this, getProgress(), getProgressFloat(), false)
        invalidate()
    }

    /** The value under the thumb's current position. */
    fun calculateProgress(): Float {
        val fraction = if (trackRight() > trackLeft()) (thumbCenterX - trackLeft()) / (trackRight() - trackLeft()) else 0f
        return min + (max - min) * fraction.coerceIn(0f, 1f)
    }

    /** The bubble window's left edge on screen, centred over the thumb. */
    fun calculateBubbleCenterX(): Float {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return location[0] + thumbCenterX - bubbleView.measuredWidth / 2f
    }

    /** With no bubble shown there is nothing to move; the animator's frame redraws and tells the listener. */
    fun updateWithoutBubble() {}

    /** Places the bubble's window just above the bar. */
    fun initLayout() {
        bubbleView.measure(0, 0)
        val location = IntArray(2)
        getLocationOnScreen(location)
        bubbleLayoutParams.y = location[1] - bubbleView.measuredHeight
        thumbCenterX = thumbXFor(progress)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        thumbCenterX = thumbXFor(progress)
        post(BubbleSeekBarTask(this, 1))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = (thumbRadius * 2).toInt() + paddingTop + paddingBottom
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val y = height / 2f
        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint)
        canvas.drawLine(trackLeft(), y, thumbCenterX, y, secondTrackPaint)
        canvas.drawCircle(thumbCenterX, y, if (dragging) thumbRadius * 1.2f else thumbRadius, thumbPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                settleAnimator?.also { settleAnimator = null }?.cancel()
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                moveThumbTo(event.x)
                showBubble()
            }
            MotionEvent.ACTION_MOVE -> moveThumbTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                progressListener?.getProgressOnActionUp(this, getProgress(), getProgressFloat())
                // The thumb settles on the whole value it was released at.
                settleAnimator = ValueAnimator.ofFloat(thumbCenterX, thumbXFor(getProgress().toFloat().coerceIn(min, max))).apply {
                    duration = animDuration
                    addUpdateListener(BubblePositionUpdateListener(this@BubbleSeekBar))
                    addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (settleAnimator !== animation) return
                            settleAnimator = null
                            hideBubbleView()
                            progressListener?.getProgressOnFinally(this@BubbleSeekBar, getProgress(), getProgressFloat(), true)
                        }
                    })
                    start()
                }
            }
        }
        return true
    }

    private fun moveThumbTo(x: Float) {
        thumbCenterX = x.coerceIn(trackLeft(), trackRight())
        progress = calculateProgress()
        if (!hideBubble && bubbleView.parent != null) {
            bubbleCenterX = calculateBubbleCenterX()
            bubbleLayoutParams.x = (bubbleCenterX + 0.5f).toInt()
            windowManager.updateViewLayout(bubbleView, bubbleLayoutParams)
            bubbleView.setProgressText(if (showProgressInFloat) getProgressFloat().toString() else getProgress().toString())
        }
        progressListener?.onProgressChanged(this, getProgress(), getProgressFloat(), true)
        invalidate()
    }

    private fun showBubble() {
        if (hideBubble || windowToken == null) return
        if (!layoutInitialized) initLayout()
        bubbleVisible = true
        bubbleView.alpha = 0f
        bubbleCenterX = calculateBubbleCenterX()
        bubbleLayoutParams.x = (bubbleCenterX + 0.5f).toInt()
        bubbleLayoutParams.token = windowToken
        bubbleView.setProgressText(if (showProgressInFloat) getProgressFloat().toString() else getProgress().toString())
        if (bubbleView.parent == null) windowManager.addView(bubbleView, bubbleLayoutParams)
        BubbleSeekBarTask(this, 0).run()
    }

    override fun onDetachedFromWindow() {
        bubbleVisible = false
        if (bubbleView.parent != null) windowManager.removeViewImmediate(bubbleView)
        super.onDetachedFromWindow()
    }

    private fun hideBubbleView() {
        if (!bubbleVisible) return
        bubbleVisible = false
        BubbleSeekBarTask(this, 0).run()
    }

    private fun trackLeft() = paddingLeft + thumbRadius

    private fun trackRight() = width - paddingRight - thumbRadius

    private fun thumbXFor(value: Float): Float {
        val fraction = if (max > min) (value - min) / (max - min) else 0f
        return trackLeft() + (trackRight() - trackLeft()) * fraction
    }
}
