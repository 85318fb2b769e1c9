/*
 * Builds a Ramadan sale subscription card from the item_ramadan_vip layout, with a pulsing shadow
 * view and title, price and duration text painted in a vertical gradient of the theme's primary
 * start and end colours. initView runs once from the attribute constructors. The host then fills
 * in the card through the setters, each of which sends coloured text through applyGradientText, or
 * swaps the card for the error layout.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemRamadanVipBinding
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.LocaleHelper
import com.fenvanix.ai.elnerel.util.business.ReportUtils

class RamadanSubscribeView : LinearLayoutCompat {
    /**
     * Set only by initView, which only the attribute constructors call; with the context-only
     * constructor, every other method throws until initView has run.
     */
    lateinit var mDataBind: ItemRamadanVipBinding
    var pulseAnimator: AnimatorSet? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    constructor(context: Context) : super(context)

    fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate<ItemRamadanVipBinding>(
            LayoutInflater.from(context),
            R.layout.item_ramadan_vip,
            this,
            true,
            null
        )
        AppUseUtils.setStrikeThrough(mDataBind.descriptionText)
        // Runs once per initView, so each inflated card reports one display event.
        ReportUtils.reportEvent("purchase_sale_display")
        // Passes the scale values 1.0, 0.94 and 1.0 with 2000 and ValueAnimator.INFINITE, so the
        // shadow shrinks slightly and returns, over and over.
        pulseAnimator = AnimatorUtils.createTogetherSet(
            AnimatorUtils.createScaleAnimators(mDataBind.shadowLayout, 2000, ValueAnimator.INFINITE, null, 1.0f, 0.94f, 1.0f),
            null
        )
        pulseAnimator?.start()
        applyGradientText(
            context.getString(R.string.ramadan_sale_text),
            mDataBind.titleText,
            context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.themePrimaryColorStart, context)),
            context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.themePrimaryColorEnd, context))
        )
        mDataBind.discountText.text = context.getString(R.string.ramadan_45_off_text)
        TextViewCompat.setAutoSizeTextTypeWithDefaults(mDataBind.titleText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }

    fun applyGradientText(text: String?, textView: AppCompatTextView, startColor: Int, endColor: Int) {
        // The gradient runs vertically from y = -0.5 × textSize to y = textSize, with the colours
        // start, start and end spread evenly. For 40 px text it spans -20 to 40, holds the start
        // colour down to y = 10, then blends to the end colour at 40, and CLAMP keeps the end
        // colour below that. It is sized at call time, so a later text-size change needs another
        // call.
        val shader = LinearGradient(
            0f,
            -0.5f * textView.textSize,
            0f,
            textView.textSize,
            intArrayOf(startColor, startColor, endColor),
            null,
            Shader.TileMode.CLAMP
        )
        val paint = textView.paint
        // The shader goes on the view's own paint, so it applies to everything this TextView
        // draws, not only the string set below.
        paint.shader = shader
        val spannable = SpannableString(text).apply {
            // The span gives the whole string the paint's current colour, and the shader above
            // supplies the gradient.
            setSpan(
                ForegroundColorSpan(paint.color),
                0,
                length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = spannable
    }

    fun setPrices(nowPrice: String?, originPrice: String?) {
        mDataBind.descriptionText.text = originPrice
        applyGradientText(
            nowPrice,
            mDataBind.priceText,
            context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.themePrimaryColorStart, context)),
            context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.themePrimaryColorEnd, context))
        )
    }

    fun setPercentText(price: String) {
        mDataBind.oldPriceText.text = price
    }

    fun setDurationText(duration: String) {
        var durationText = duration
        // Japanese and Chinese show the duration as given; other locales insert it into the
        // ramadan_subscribe_title_text format string first.
        if (!LocaleHelper.isJapanese() && !LocaleHelper.isChinese()) {
            durationText = String.format(context.getString(R.string.ramadan_subscribe_title_text), duration)
        }
        applyGradientText(
            durationText,
            mDataBind.buttonText,
            context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.themePrimaryColorStart, context)),
            context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.themePrimaryColorEnd, context))
        )
    }

    fun setErrorView(msg: String) {
        mDataBind.rootContainer.visibility = GONE
        mDataBind.purchaseErrorBinding.errorLayout.visibility = VISIBLE
    }
}
