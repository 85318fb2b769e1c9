/*
 * Builds a horizontal row that shows a title between optional left and right icons, styled from
 * XML attributes. Every constructor goes through applyAttributes. That method inflates the layout
 * into this view. Only when an attribute set is present does it read the text, icons, size,
 * colour, start margin and mirror flag and push them onto the bound views. Views created from code
 * therefore get the bare layout and must be filled through setText or textView afterwards.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.LayoutCenterImageWordBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class CenterImageWordView : LinearLayoutCompat {

    /**
     * Assigned in applyAttributes, which every constructor calls, so it is set before any other
     * member can be used.
     */
    lateinit var binding: LayoutCenterImageWordBinding

    constructor(context: Context) : super(context) {
        applyAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        applyAttributes(context, attrs)
    }

    /**
     * Each call inflates a fresh copy of the layout and attaches it to this view; each constructor
     * calls it exactly once.
     */
    fun applyAttributes(context: Context, attrs: AttributeSet?) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_center_image_word,
            this,
            true
        )
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CenterImageWordView)
            val text = typedArray.getString(7)

            // A resource id of 0 means the attribute was not given, and the checks below then
            // leave that icon with whatever visibility the layout declares.
            val rightSrc = typedArray.getResourceId(2, 0)
            val leftSrc = typedArray.getResourceId(1, 0)
            val textSize = typedArray.getDimensionPixelOffset(
                10,
                context.resources.getDimensionPixelOffset(2131166689)
            )
            val textColor = typedArray.getColor(
                8,
                context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.custom_subscribe_product_name_2, context))
            )

            val margin = typedArray.getDimensionPixelOffset(
                4,
                context.resources.getDimensionPixelOffset(
                    2131166337
                )
            )
            val isTurn = typedArray.getBoolean(5, false)
            typedArray.recycle()
            // When the flag is set, both icons get the same rotationY, taken from an integer
            // resource.
            if (isTurn) {
                binding.rightIcon.rotationY = resources.getInteger(2131427412).toFloat()
                binding.leftIcon.rotationY = resources.getInteger(2131427412).toFloat()
            }
            binding.wordText.text = text
            // The size was read as pixels, so it is applied in pixel units rather than scaled
            // again as sp.
            binding.wordText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            binding.wordText.setTextColor(textColor)
            if (rightSrc != 0) {
                binding.rightIcon.visibility = View.VISIBLE
                binding.rightIcon.setImageResource(rightSrc)
            }
            if (leftSrc != 0) {
                binding.leftIcon.setImageResource(leftSrc)
                binding.leftIcon.visibility = View.VISIBLE
            }
            // Layout params that are not margin-aware are copied into new MarginLayoutParams so
            // the start margin can be set; reassigning them makes the change take effect, e.g. a
            // margin of 12px gives the title 12px of space at its start.
            val textLp: ViewGroup.MarginLayoutParams =
                binding.wordText.layoutParams as? ViewGroup.MarginLayoutParams
                    ?: ViewGroup.MarginLayoutParams(binding.wordText.layoutParams)
            textLp.marginStart = margin
            binding.wordText.layoutParams = textLp
        }
    }

    val textView: AppCompatTextView
        get() = binding.wordText

    fun setText(text: String) {
        binding.wordText.text = text
    }
}
