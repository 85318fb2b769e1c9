/*
 * A MaterialCardView whose four corners each get their own radius, read once from styled
 * attributes. The card's uniform radius is zeroed and its background replaced. onDraw clips the
 * canvas to a path with those radii before the card draws.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.fenvanix.ai.elnerel.R

class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(context, attrs, defStyle) {
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomRightRadius: Float
    private val bottomLeftRadius: Float

    init {
        // Zeroed so the material shape adds no uniform rounding on top of the per-corner clip.
        setRadius(0f)


        val ta = context.obtainStyledAttributes(attrs,R.styleable.RadiusCardView)
        // A missing attribute gives 0, which leaves that corner square.
        topLeftRadius = ta.getDimension(2,0f)
        topRightRadius = ta.getDimension(3,0f)
        bottomRightRadius = ta.getDimension(1,0f)
        bottomLeftRadius = ta.getDimension(0,0f)
        ta.recycle()
        background = ColorDrawable()

    }


    private fun getRectF(): RectF {
        val bounds = Rect()
        getDrawingRect(bounds)
        return RectF(bounds)
    }

    override fun onDraw(canvas: Canvas) {

        val path = Path()
        val rectF = getRectF()
        // addRoundRect takes x/y radius pairs clockwise from the top-left, so each value is
        // repeated to make circular corners.
        path.addRoundRect(
            rectF,
            floatArrayOf(
                topLeftRadius,
                topLeftRadius,
                topRightRadius,
                topRightRadius,
                bottomRightRadius,
                bottomRightRadius,
                bottomLeftRadius,
                bottomLeftRadius
            ), Path.Direction.CW
        )
        // The clip is applied before super.onDraw so the card's own drawing stays inside the
        // rounded path.
        canvas.clipPath(path, Region.Op.INTERSECT)
        super.onDraw(canvas)
    }
}
