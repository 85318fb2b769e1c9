/*
 * Draws a button with coin icons and, for discounted prices, a struck-through original count
 * beside the price actually charged. Construction reads text, icons, backgrounds, colours, text
 * size and height from XML, keeping two parallel sets of icon, background and text colour: a plain
 * set and a "cheap" set that setEnable switches to when the button is disabled. Callers then drive
 * the price display through setCountInfo, which picks between setIsCoins, setIsCheapStyle and
 * setCountText from an EnhanceCountInfoBean and a multiplier. The setters write straight to the
 * bound views and keep no other state, so the last call wins.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.databinding.LayoutCoinsButtonBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

/**
 * 带有金币图标的按钮
 */
class CoinsButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Fallback for the icon attributes and starting value of the style fields before init reads
     * any attributes.
     */
    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Inflated during property initialisation, before the init block runs, so the attribute code
     * below can already use it.
     */
    val binding: LayoutCoinsButtonBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_coins_button,
        this,
        true
    )
    /**
     * These fields keep what init read so setEnable can swap between the plain and cheap sets
     * later; without an attribute set they stay 0.
     */
    @JvmField
    var iconResource: Int = DEFAULT_INT
    @JvmField
    var cheapIconResource: Int = DEFAULT_INT
    @JvmField
    var backgroundResource: Int = DEFAULT_INT
    @JvmField
    var cheapBackgroundResource: Int = DEFAULT_INT
    @JvmField
    var textColor: Int = DEFAULT_INT
    @JvmField
    var cheapTextColor: Int = DEFAULT_INT


    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.CoinsButtonView
            )

            try {
                val text = typedArray.getString(5) ?: ""
                iconResource =
                    typedArray.getResourceId(3, DEFAULT_INT)
                cheapIconResource = typedArray.getResourceId(
                    4,
                    DEFAULT_INT
                )
                backgroundResource = typedArray.getResourceId(
                    0,
                    AppUseUtils.resolveThemeAttrResId(R.attr.ai_lab_process_btn_background, context)
                )
                // The cheap background and cheap text colour default to their plain counterparts,
                // so a layout that sets only the plain values keeps the same background and colour
                // when disabled.
                cheapBackgroundResource = typedArray.getResourceId(
                    1,
                    backgroundResource
                )
                textColor = typedArray.getColor(
                    6,
                    context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.feedback_submit_button_4, context))
                )
                cheapTextColor =
                    typedArray.getColor(7, textColor)

                val textSize = typedArray.getDimensionPixelOffset(
                    8,
                    resources.getDimensionPixelOffset(2131166692)
                )
                val height = typedArray.getDimensionPixelOffset(
                    2,
                    resources.getDimensionPixelOffset(2131166311)
                )

                // 设置文本内容
                binding.priceText.apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
                    setTextColor(textColor)
                    setText(
                        text
                    )
                }
                binding.bottomLayout.setBackgroundResource(
                    backgroundResource
                )

                binding.leftIcon.setImageResource(iconResource)
                setBtnHeight(height)
                // The original coin count view gets its strike-through styling once, at
                // construction.
                AppUseUtils.setStrikeThrough(binding.badgeText)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Casts to LinearLayoutCompat params, so bottomLayout must sit in a LinearLayoutCompat or this
     * throws. The params are reassigned even when the height is unchanged, which still requests a
     * new layout.
     */
    private fun setBtnHeight(height: Int) {
        val layoutParams: LayoutParams =
            binding.bottomLayout.layoutParams as LayoutParams
        if (layoutParams.height != height) {
            layoutParams.height = height
        }
        binding.bottomLayout.layoutParams = layoutParams
    }

    /**
     * 设置文本正常样式的内容
     */
    fun setCountText(oCount: Int, tCount: Int) {
        binding.badgeText.text = oCount.toString()
        binding.titleText.text = tCount.toString()
    }

    /**
     * 设置是否消耗金币
     */
    fun setCountInfo(bean: EnhanceCountInfoBean?, scale: Int) {
        // A missing bean or a cost of exactly 0 switches to the no-coins look; a null useCoins is
        // not 0, so it passes here and is treated as a cost of 0 below.
        if (bean == null || bean.useCoins == 0) {
            setIsCoins(false)
            return
        }
        val regularCoins = bean.useCoins ?: 0
        val cheapCoins = bean.cheapUseCoins ?: 0
        val nextCoins = bean.nextCheapUseCoins ?: 0

        // With scale 1 the next-tier discount is ignored: useCoins 10, cheapUseCoins 8 and a
        // cheapDiscount show 10 against 8. For other scales the next-tier price wins whenever
        // nextCheapDiscount is present: scale 3, useCoins 10 and nextCheapUseCoins 6 show 30
        // against 18. Otherwise the price is cheapUseCoins times 3, or 30 against 30 with the
        // container hidden when there is no discount.
        if (scale == 1) {
            setIsCheapStyle(TextUtils.isEmpty(bean.cheapDiscount).not())
            setCountText(regularCoins, cheapCoins)
        } else {
            if (TextUtils.isEmpty(bean.nextCheapDiscount)) {
                if (TextUtils.isEmpty(bean.cheapDiscount)) {
                    setCountText(regularCoins * scale, regularCoins * scale)
                    setIsCheapStyle(false)
                } else {
                    setCountText(regularCoins * scale, cheapCoins * scale)
                    setIsCheapStyle(true)
                }
            } else {
                setIsCheapStyle(true)
                setCountText(regularCoins * scale, nextCoins * scale)
            }
        }
    }

    fun getSubTitleView(): AppCompatTextView {
        return binding.subtitleText
    }

    fun getTextView(): AppCompatTextView {
        return binding.priceText
    }

    /**
     * An empty message hides the subtitle so it takes no space.
     */
    fun setSubText(msg: String) {
        val textView = binding.subtitleText
        textView.text = msg
        textView.visibility = if (msg.isNotEmpty()) VISIBLE else GONE
    }

    fun setText(text: String) {
        binding.priceText.text = text
    }

    /**
     * Takes a colour resource id, unlike the textColor field, which holds a resolved colour value.
     */
    fun setTextColor(colorResId: Int) {
        binding.priceText.setTextColor(context.getColor(colorResId))
    }

    fun setBtnBackground(resourceId: Int) {
        binding.bottomLayout.setBackgroundResource(resourceId)
    }

    /**
     * Enabled uses the plain icon, background and colour, disabled uses the cheap set read in
     * init. The same icon goes to all three image views, and the container border comes from one
     * of two theme attributes.
     */
    fun setEnable(isEnable: Boolean) {
        binding.bottomLayout.setEnabled(isEnable)
        val bgResourceId = if (isEnable) backgroundResource else cheapBackgroundResource
        val textColor = if (isEnable) textColor else cheapTextColor
        val iconResource = if (isEnable) iconResource else cheapIconResource
        val strokeAttrResId = if (isEnable) R.attr.coins_button_view_stroke_attr_res_id else R.attr.coins_button_view_stroke_attr_res_id_2
        binding.bottomLayout.setBackgroundResource(
            bgResourceId
        )
        binding.priceText.setTextColor(textColor)
        binding.badgeText.setTextColor(textColor)
        binding.titleText.setTextColor(textColor)
        binding.leftIcon.setImageResource(iconResource)
        binding.centerIcon.setImageResource(iconResource)
        binding.rightIcon.setImageResource(iconResource)
        binding.buttonContainer.setBackgroundResource(
            AppUseUtils.resolveThemeAttrResId(
                strokeAttrResId,
                context
            )
        )
    }

    fun setEndImage(resourceId: Int) {
        binding.centerIcon.setImageResource(resourceId)
    }

    fun setIconShow(set: Boolean) {
        binding.leftIcon.visibility = if (set) VISIBLE else GONE
    }

    fun setImageResource(resourceId: Int) {
        binding.leftIcon.setImageResource(resourceId)
    }

    /**
     * Switches between two fixed heights and shows either the cheap price block or the single
     * icon, never both.
     */
    fun setIsCheap(isCheap: Boolean) {
        if (isCheap) {
            setBtnHeight(
                resources.getDimensionPixelOffset(2131166318)
            )
            binding.topLayout.visibility = VISIBLE
            binding.leftIcon.visibility = GONE
        } else {
            setBtnHeight(
                resources.getDimensionPixelOffset(2131166311)
            )
            binding.topLayout.visibility = GONE
            binding.leftIcon.visibility = VISIBLE
        }
    }

    /**
     * Whatever the flag, this hides the single icon and shows the price block; the flag only
     * toggles buttonContainer, and the end icon is always reset from the same theme attribute.
     */
    fun setIsCheapStyle(isCheap: Boolean) {
        val imageView = binding.leftIcon
        val buttonContainer = binding.buttonContainer
        imageView.visibility = GONE
        binding.topLayout.visibility = VISIBLE
        if (isCheap) {
            buttonContainer.visibility = VISIBLE
        } else {
            buttonContainer.visibility = GONE
        }
        setEndImage(AppUseUtils.resolveThemeAttrResId(R.attr.coins_button_view_end_image, context))
    }

    /**
     * 设置是否消耗金币
     */
    fun setIsCoins(isCoins: Boolean) {
        // True only resizes the end icon and sets the coin image. False also resets the height,
        // hides the container through setIsCheapStyle, clears both counts and applies a different
        // size and image. The params object is edited in place and reassigned at the end so the
        // new size is laid out.
        val imageView = binding.centerIcon
        val layoutParams = imageView.layoutParams
        if (isCoins) {
            layoutParams.width = resources.getDimensionPixelOffset(2131166207)
            layoutParams.height = resources.getDimensionPixelOffset(2131166207)
            setEndImage(AppUseUtils.resolveThemeAttrResId(R.attr.coins_button_view_end_image, context))
        } else {
            setBtnHeight(
                resources.getDimensionPixelOffset(2131166318)
            )
            setIsCheapStyle(false)
            binding.titleText.text = ""
            binding.badgeText.text = ""
            layoutParams.width = resources.getDimensionPixelOffset(2131166240)
            layoutParams.height = resources.getDimensionPixelOffset(2131166240)
            setEndImage(AppUseUtils.resolveThemeAttrResId(R.attr.skin_tone_btn_confirm, context))
        }
        imageView.layoutParams = layoutParams
    }

}
