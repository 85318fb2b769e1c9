/*
 * An image view clipped to a rounded rectangle. img_radius rounds every corner; the per-corner
 * attributes override it for their corner. A positive img_aspectRatio makes the height that
 * ratio of the width.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenvanix.ai.elnerel.R

class RoundImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val radii = FloatArray(8)
    private var aspectRatio = 0f
    private val clipPath = Path()
    private val bounds = RectF()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView)
        val radius = typedArray.getDimension(R.styleable.RoundImageView_img_radius, 0f)
        val corners = intArrayOf(
            R.styleable.RoundImageView_img_leftTopRadius,
            R.styleable.RoundImageView_img_rightTopRadius,
            R.styleable.RoundImageView_img_rightBottomRadius,
            R.styleable.RoundImageView_img_leftBottomRadius
        )
        corners.forEachIndexed { index, attr ->
            val cornerRadius = typedArray.getDimension(attr, radius)
            radii[index * 2] = cornerRadius
            radii[index * 2 + 1] = cornerRadius
        }
        aspectRatio = typedArray.getFloat(R.styleable.RoundImageView_img_aspectRatio, 0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio > 0f) {
            setMeasuredDimension(measuredWidth, (measuredWidth * aspectRatio).toInt())
        }
    }

    override fun onDraw(canvas: Canvas) {
        clipPath.reset()
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW)
        canvas.save()
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
        canvas.restore()
    }
}
