/*
 * A custom horizontal-or-vertical LinearLayoutCompat that inflates a title text view and three
 * image views, then styles them once from XML attributes when the view is built. Every constructor
 * funnels into initView, which fills binding and, only when attributes are present, applies text,
 * size, colour, gravity, margins, mirroring and images. Afterwards callers change the title
 * through setText or reach the text view directly through getTextView, both of which rely on
 * binding already being set by the constructor.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.LayoutImageWordBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class ImageWordView : LinearLayoutCompat {

    /**
     * Assigned in initView during construction, so setText and getTextView can use it as soon as a
     * constructor returns.
     */
    lateinit var binding: LayoutImageWordBinding

    constructor(context: Context) : super(context) {
        // Passes null attributes, so the whole styling block is skipped and the inflated children
        // keep the values from the layout file.
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    fun initView(context: Context, attrs: AttributeSet?) {
        // attachToRoot is true, so the layout's children are added straight into this
        // LinearLayoutCompat rather than returned as a detached tree.
        binding = DataBindingUtil.inflate<LayoutImageWordBinding>(
            LayoutInflater.from(context),
            R.layout.layout_image_word,
            this,
            true
        )
        attrs?.apply {

            // The values below are read by index into the ImageWordView styleable array; any index
            // not set in XML falls back to the default given in each call.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ImageWordView)
            val text = typedArray.getString(7)
            val resource = typedArray.getResourceId(2, 0)
            val firstResource = typedArray.getResourceId(1, 0)
            // Converted to pixels here and later applied with COMPLEX_UNIT_PX, so the dp_14
            // default is not scaled a second time.
            val textSize = typedArray.getDimensionPixelOffset(
                10,
                context.resources.getDimensionPixelOffset(R.dimen.dp_14)
            )
            val textColor =
                typedArray.getColor(
                    8,
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorPrimaryText,
                            context
                        )
                    )
                )
            val thirdResource = typedArray.getColor(3, 0)
            // The value at index 9 becomes the title's gravity; without it the text keeps
            // Gravity.START.
            val textStyle = typedArray.getColor(9, Gravity.START)
            val startMargin = typedArray.getDimensionPixelOffset(4, context.resources.getDimensionPixelOffset(R.dimen.dp_2))

            val topMargin = typedArray.getDimensionPixelOffset(6, context.resources.getDimensionPixelOffset(R.dimen.dp_10))
            val rotate = typedArray.getBoolean(5, false)

            val isBold = typedArray.getBoolean(0, false)
            typedArray.recycle()

            if (isBold) {
                binding.titleTextView.paint.isFakeBoldText = true
            }

            binding.titleTextView.gravity = textStyle

            // Mirrors all three images around their vertical axis by the angle held in the
            // rotation_180 integer resource.
            if (rotate){
                binding.thirdImageView.rotationY = resources.getInteger(R.integer.rotation_180).toFloat()
                binding.secondImageView.rotationY = resources.getInteger(R.integer.rotation_180).toFloat()
                binding.firstImageView.rotationY = resources.getInteger(R.integer.rotation_180).toFloat()
            }

            binding.titleTextView.text = text
            binding.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            binding.titleTextView.setTextColor(textColor)
            // The second and third image views always show the same drawable; only one of them is
            // visible at a time.
            binding.secondImageView.setImageResource(resource)

            binding.thirdImageView.setImageResource(resource)
            binding.firstImageView.setImageResource(firstResource)

            // If the title's existing params aren't margin params, a copy is wrapped in
            // MarginLayoutParams so the start margin can still be set.
            val marginParams = binding.titleTextView.layoutParams as? MarginLayoutParams ?: MarginLayoutParams(binding.titleTextView.layoutParams)
            marginParams.marginStart = startMargin
            binding.titleTextView.layoutParams = marginParams

            val thirdMarginParams = binding.thirdImageView.layoutParams as? MarginLayoutParams ?: MarginLayoutParams(binding.thirdImageView.layoutParams)
            thirdMarginParams.setMargins(0, topMargin, 0, 0)
            binding.thirdImageView.layoutParams = thirdMarginParams

            // A zero value at index 3, which is also the default, shows the second image; any
            // nonzero value shows the third one, whose top margin was set above, instead.
            if (thirdResource == 0){
                binding.secondImageView.visibility = VISIBLE
                binding.thirdImageView.visibility = GONE
            }else{
                binding.secondImageView.visibility = GONE
                binding.thirdImageView.visibility = VISIBLE
            }



        }
    }

    /**
     * Replaces only the text; size, colour and gravity from the attributes stay as they are.
     */
    fun setText(text: String) {
        binding.titleTextView.text = text
    }

    fun getTextView(): AppCompatTextView {
        return binding.titleTextView
    }
}
