/*
 * Draws a rounded card inside a FrameLayout over a blurred shadow that sits in the padding around
 * it. Attributes are read once at construction; updatePadding then reserves shadowLimit plus the
 * offset on each enabled side. On every positive size change, rebuildBackground renders the shadow
 * into a quarter-size bitmap and sets it as the background. onDraw paints backPaint as a rounded
 * rect inside that padding. Touches and setSelected switch backPaint between backColor and
 * backColorClicked, and selectorMode decides which of the two may do so.
 */
package com.fenvanix.libMvvm.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fenvanix.libMvvm.R
import kotlin.math.abs

/**
 * 阴影布局
 */
open class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {


    private var offsetY: Float = 0f
    private var showRight = false
    private var showBottom = false
    private var showLeft = false
    private var showTop = false

    private var fillPaint: Paint? = null
    var backPaint: Paint? = null

    private var shadowLeft: Int = 0
    private var shadowTop: Int = 0
    private var shadowRight: Int = 0
    private var shadowBottom: Int = 0

    private var backColor: Int = 0
    private var backColorClicked: Int = 0
    private var shadowColor: Int = 0


    var shadowLimit: Float = 0f
        private set
    var cornerRadius: Float = 0f
        private set
    private var dx: Float = 0f

    private val shadowBounds = RectF()

    /**
     * Both touch and setSelected change the color in mode 3, which is the default. In mode 2 only
     * setSelected changes it.
     */
    private var selectorMode = 3
    private var showShadow = true

    init {
        init(attrs)
    }

    companion object {
        @Throws(IllegalArgumentException::class)
        fun parseColor(argb: String): Int {
            return Color.parseColor(if (argb.startsWith("#")) argb else "#${argb}")
        }
    }

    fun createShadowBitmap(
        shadowWidth: Int,
        shadowHeight: Int,
        cornerRadius: Float,
        shadowRadius: Float,
        dx: Float,
        dy: Float,
        shadowColor: Int,
        fillColor: Int
    ): Bitmap {
        // The shadow is drawn at a quarter of the size, and BitmapDrawable stretches it to the
        // view. For example, a 400x200 view gives a 100x50 bitmap, which is 1/16 of the pixels.
        // Width and height below 4 are kept at 1, since createBitmap rejects 0.
        val dx = dx / 4
        val dy = dy / 4
        val shadowWidth = (shadowWidth / 4).coerceAtLeast(1)
        val shadowHeight = (shadowHeight / 4).coerceAtLeast(1)
        val cornerRadius = cornerRadius / 4
        val shadowRadius = shadowRadius / 4

        val output = Bitmap.createBitmap(shadowWidth, shadowHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        // The rect is inset by the blur radius so the blur fits inside the bitmap. For a 400x200
        // view with shadowLimit 20 and dy 8, the values become 100x50, radius 5 and dy 2. That
        // gives a rect of (5,5,95,45), and the dy step narrows it to top 7, bottom 43.
        val shadowRect = RectF(
            shadowRadius,
            shadowRadius,
            (shadowWidth - shadowRadius),
            (shadowHeight - shadowRadius)
        )

        // Both signs shrink the rect by |dy| at the top and bottom, so the shadow shifted by dy
        // still fits in the bitmap.
        if (dy > 0) {
            shadowRect.top += dy
            shadowRect.bottom -= dy
        } else if (dy < 0) {
            shadowRect.top += abs(dy)
            shadowRect.bottom -= abs(dy)
        }

        if (dx > 0) {
            shadowRect.left += dx
            shadowRect.right -= dx
        } else if (dx < 0) {
            shadowRect.left += abs(dx)
            shadowRect.right -= abs(dx)
        }

        fillPaint?.color = fillColor

        // The layout editor preview skips the shadow layer.
        if (!isInEditMode) {
            fillPaint?.setShadowLayer(shadowRadius, dx, dy, shadowColor)
        }
        // rebuildBackground passes a fill color of 0, so the rect itself is transparent and only
        // its shadow layer shows.
        canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, fillPaint!!)
        return output
    }

    /**
     * 解析
     */
    private fun readAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        try {
            showShadow =
                typedArray.getBoolean(R.styleable.ShadowLayout_hl_isShowShadow, true);
            showLeft =
                typedArray.getBoolean(R.styleable.ShadowLayout_hl_leftShow, true);

            showRight =
                typedArray.getBoolean(R.styleable.ShadowLayout_hl_rightShow, true);

            showBottom =
                typedArray.getBoolean(R.styleable.ShadowLayout_hl_bottomShow, true);

            showTop =
                typedArray.getBoolean(R.styleable.ShadowLayout_hl_topShow, true);

            cornerRadius =
                typedArray.getDimension(
                    R.styleable.ShadowLayout_hl_cornerRadius,
                    resources.getDimension(R.dimen.margin_5)
                )
            shadowLimit =
                typedArray.getDimension(
                    R.styleable.ShadowLayout_hl_shadowLimit,
                    resources.getDimension(R.dimen.margin_5)
                )
            dx = typedArray.getDimension(R.styleable.ShadowLayout_hl_dx, 0f)

            offsetY = typedArray.getDimension(R.styleable.ShadowLayout_hl_dy, 0f)

            shadowColor =
                typedArray.getColor(
                    R.styleable.ShadowLayout_hl_shadowColor,
                    ContextCompat.getColor(context, R.color.main_color)
                )
            backColor = typedArray.getColor(
                R.styleable.ShadowLayout_hl_shadowBackColor,
                ContextCompat.getColor(context, R.color.shadow_color)
            )
            backColorClicked = typedArray.getColor(
                R.styleable.ShadowLayout_hl_shadowBackColorClicked,
                ContextCompat.getColor(context, R.color.shadow_color)
            )
            // -0x1 and -1 are the same value, and the attribute defaults to shadow_color. So the
            // view becomes clickable unless the clicked color is set to -1, which lets DOWN and UP
            // reach onTouchEvent.
            if (backColorClicked != -0x1) {
                isClickable = true
            }
            selectorMode =
                typedArray.getInt(R.styleable.ShadowLayout_hl_selectorMode, 3)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * 初始化
     */
    private fun init(attrs: AttributeSet?) {
        readAttributes(attrs)
        fillPaint = Paint()
        fillPaint!!.isAntiAlias = true
        fillPaint?.style = Paint.Style.FILL

        backPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        backPaint?.style = Paint.Style.FILL
        backPaint?.color = backColor

        updatePadding()
    }


    /**
     * Only a fully opaque color is rewritten, to the same RGB at alpha 0x80. For example,
     * 0xFF336699 becomes "#80336699", and a channel of 5 is padded to "05". The result is stored
     * back into shadowColor, so later calls leave it unchanged.
     */
    private fun deriveShadowColor(shadowColor: Int) {
        if(Color.alpha(shadowColor) == 0xFF){
            val red = Color.red(shadowColor).toString(16)
            val green = Color.green(shadowColor).toString(16)
            val blue = Color.blue(shadowColor).toString(16)
            this.shadowColor = parseColor("#80" + (if(red.length == 1) "0$red" else red) +
                    (if(green.length == 1) "0$green" else green) + (if(blue.length == 1) "0$blue" else blue))
        }
    }

    /**
     * 根据大小构建背景
     */
    private fun rebuildBackground(w: Int, h: Int) {
        if (showShadow) {
            deriveShadowColor(shadowColor)
            val output =
                createShadowBitmap(w, h, cornerRadius, shadowLimit, dx, offsetY, shadowColor, 0)

            // BitmapDrawable stretches the quarter-size bitmap back to the full view. Setting any
            // background, the transparent color included, also lets this ViewGroup run onDraw.
            background = BitmapDrawable(output)
        } else {
            setBackgroundColor(Color.parseColor("#00000000"))
        }
    }

    /**
     * 绘制阴影区域的 padding
     */
    private fun updatePadding() {
        // Padding is truncated to whole pixels. For example, shadowLimit 15 and dx -4.6 give 19.6,
        // which becomes 19. A hidden side gets 0, so the card reaches that edge.
        val hPadding = (shadowLimit + abs(dx)).toInt()
        val vPadding = (shadowLimit + abs(offsetY)).toInt()
        shadowLeft = if (showLeft) hPadding else 0
        shadowTop = if (showTop) vPadding else 0
        shadowRight = if (showRight) hPadding else 0
        shadowBottom = if (showBottom) vPadding else 0
        setPadding(shadowLeft, shadowTop, shadowRight, shadowBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        shadowBounds.left = shadowLeft.toFloat()
        shadowBounds.top = shadowTop.toFloat()
        shadowBounds.right = (width - shadowRight).toFloat()
        shadowBounds.bottom = (height - shadowBottom).toFloat()
        // The radius is capped at half the inner height, using integer division. With an inner
        // height of 41 the cap is 20, so a cornerRadius of 30 draws a pill with radius 20.
        if (cornerRadius > ((shadowBounds.bottom - shadowBounds.top).toInt() / 2)) {
            canvas.drawRoundRect(
                shadowBounds,
                ((shadowBounds.bottom - shadowBounds.top).toInt() / 2).toFloat(),
                ((shadowBounds.bottom - shadowBounds.top).toInt() / 2).toFloat(),
                backPaint!!
            )
        } else {
            canvas.drawRoundRect(shadowBounds, cornerRadius, cornerRadius, backPaint!!)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // A zero width or height is skipped, so no bitmap is built before layout.
        if (w > 0 && h > 0) {
            rebuildBackground(w, h)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (backColorClicked != -1) {
            when (event.action) {
                // Only DOWN, UP and CANCEL change the color. This is skipped while selected or in mode 2,
                // so the selected color stays.
                MotionEvent.ACTION_DOWN -> if (!isSelected && selectorMode != 2) {
                    backPaint?.color = backColorClicked
                    postInvalidate()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (!isSelected && selectorMode != 2) {
                    backPaint?.color = backColor
                    postInvalidate()
                }
            }
        }
        // The super result is still returned, so clicks work as usual after the color change.
        return super.onTouchEvent(event)
    }

    /**
     * 设置底部阴影显示与隐藏
     */
    fun setBottomShow(bottomShow: Boolean) {
        showBottom = bottomShow
        updatePadding()
    }

    /**
     * 设置圆角度数
     *
     */
    fun setCornerRadius(cornerRadius: Int) {
        this.cornerRadius = cornerRadius.toFloat()
        // The background is rebuilt only once the view has a size. Before that, onSizeChanged
        // picks up the new radius, and onDraw uses it on its next pass.
        if (width != 0 && height != 0) {
            rebuildBackground(width, height)
        }
    }

    /**
     * 设置左侧阴影的显示和隐藏
     */
    fun setLeftShow(leftShow: Boolean) {
        showLeft = leftShow
        updatePadding()
    }

    /**
     * 水平偏移
     */
    fun setMDx(dx: Float) {
        // The offset is clamped to ±shadowLimit. With a limit of 10, -14 becomes -10. Only the
        // padding is updated here; the shadow bitmap keeps its old offset until rebuildBackground
        // runs again.
        if (abs(dx) > shadowLimit) {
            this.dx = if (dx > 0) shadowLimit else -shadowLimit
        } else {
            this.dx = dx
        }
        updatePadding()
    }

    /**
     * 垂直偏移
     */
    fun setMDy(mDy: Float) {
        if (abs(mDy) > shadowLimit) {
            this.offsetY = if (mDy > 0) shadowLimit else -shadowLimit
        } else {
            this.offsetY = mDy
        }
        updatePadding()
    }

    /**
     * 阴影右侧显示和隐藏
     */
    fun setRightShow(rightShow: Boolean) {
        showRight = rightShow
        updatePadding()
    }

    /**
     * 根据SelectorMode模式自动变换背景色
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Modes 2 and 3 follow the selected state. In other modes the color is left as it is.
        if (selectorMode == 3 || selectorMode == 2) {
            if (selected) {
                backPaint?.color = backColorClicked
            } else {
                backPaint?.color = backColor
            }
            postInvalidate()
            invalidate()
        }
    }


    /**
     * 设置阴影颜色
     */
    fun setShadowColor(shadowColor: Int) {
        // An opaque color given here is still reduced to alpha 0x80 by deriveShadowColor when the
        // background is rebuilt.
        this.shadowColor = shadowColor
        if (width != 0 && height != 0) {
            rebuildBackground(width, height)
        }
    }

    /**
     * 设置阴影范围
     */
    fun setShadowLimit(shadowLimit: Int) {
        // dx and offsetY are not clamped again against the new limit, and the background is not
        // rebuilt here.
        this.shadowLimit = shadowLimit.toFloat()
        updatePadding()
    }


    /**
     * 设置顶部显示和隐藏
     */
    fun setTopShow(topShow: Boolean) {
        showTop = topShow
        updatePadding()
    }


}
