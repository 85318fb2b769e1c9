/*
 * Builds a promotional subscription card from its data-binding layout and keeps it animated. On
 * inflation it strikes through the original price, reports a display event, starts an endlessly
 * pulsing scale on the shadow view and loops two star scale sequences, with the second offset by
 * 300 ms. The title and the current price are painted with a vertical gradient of two theme colors
 * through applyGradientText. Callers then fill in the prices, duration and discount text, or
 * switch the card to its error layout.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemChristmasVipBinding
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

class ChristmasSubscribeView : LinearLayoutCompat {

    /**
     * Binding for the inflated layout, attached to this view as its child; assigned in initView.
     */
    private lateinit var mDataBind: ItemChristmasVipBinding

    /**
     * Kept after start so the looping shadow pulse stays reachable from the view; the star
     * animations are not stored in a field.
     */
    var shadowAnimator: AnimatorSet? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    constructor(context: Context) : super(context)

    fun initView(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this view and every
        // later step reaches child views through mDataBind.
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_christmas_vip,
            this,
            true
        )
        AppUseUtils.setStrikeThrough(mDataBind.descriptionText)
        // Fires once per inflation, so each card built reports one display event.
        ReportUtils.reportEvent("purchase_sale_display")
        // endless pulse on the shadow container
        shadowAnimator = AnimatorUtils.createTogetherSet(
            AnimatorUtils.createScaleAnimators(
                mDataBind.shadowContainer, 2000L, -1, null,
                1f, 0.94f, 1f
            ),
            null
        )
        shadowAnimator?.start()
        animateStar(mDataBind.firstImage)
        animateStar(mDataBind.secondImage, true)
        applyGradientText(
            context.getString(2131952395),
            mDataBind.badgeText,
            context.getColor(
                AppUseUtils.resolveThemeAttrResId(R.attr.feedback_submit_button_4, context)
            ),
            context.getColor(
                AppUseUtils.resolveThemeAttrResId(R.attr.christmas_subscribe_view, context)
            )
        )
        TextViewCompat.setAutoSizeTextTypeWithDefaults(mDataBind.badgeText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }


    fun applyGradientText(
        text: String,
        textView: AppCompatTextView,
        gradientStartColor: Int,
        gradientEndColor: Int
    ) {
        val textPaint: TextPaint = textView.getPaint()
        // The gradient runs vertically from y 0 to a y equal to the text size in pixels, so it
        // spans about one line; for a 48 px text size the end point is (0, 48).
        val width = textView.getTextSize()
        // With null positions the three colors sit at 0, 0.5 and 1, so the start color fills the
        // top half and then blends into the end color over the bottom half. CLAMP extends the edge
        // colors beyond that range, so lines below the first keep the end color.
        val gradient = LinearGradient(
            0f,
            0f,
            0f,
            width,
            intArrayOf(gradientStartColor, gradientStartColor, gradientEndColor),
            null,
            Shader.TileMode.CLAMP
        )
        // The shader is set on the view's own paint, so it stays in effect for any later text on
        // this view until it is replaced.
        textPaint.setShader(gradient)
        val spannable = SpannableString(text)
        // The span reuses the paint's current color and covers the whole string, from 0 to its
        // length.
        val colorSpan = ForegroundColorSpan(textPaint.getColor())
        spannable.setSpan(colorSpan, 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = spannable
    }

    fun setPrices(amount: String?, originPrice: String?) {
        // Kotlin string concatenation turns a null amount into the literal text null after the
        // space.
        val label = context.getString(2131952128) + " " + amount
        mDataBind.descriptionText.text = originPrice
        applyGradientText(
            label, mDataBind.priceText, context.getColor(
                AppUseUtils.resolveThemeAttrResId(R.attr.feedback_submit_button_4, context)
            ), context.getColor(
                AppUseUtils.resolveThemeAttrResId(R.attr.christmas_subscribe_view, context)
            )
        )
    }

    fun setDurationText(duration: String) {
        mDataBind.titleText.text = duration
    }

    fun setErrorView(msg: String) {
        // Only swaps visibility: the content is hidden with GONE, which frees its space, and the
        // nested error layout is shown.
        mDataBind.contentLayout.visibility = View.GONE
        mDataBind.purchaseErrorLayout.errorLayout.visibility = View.VISIBLE
    }

    fun setPercentText(price: String) {
        mDataBind.discountText.text = price
    }

    companion object {
        /**
         * Each star runs an 1800 ms cycle: a 400 ms scale up from 0 to 1, a 1000 ms hold and a 400
         * ms scale down to 0. It then restarts from its end listener, looping without any repeat
         * count.
         */
        fun animateStar(image: View, isSecondImage: Boolean = false) {
            // 第一阶段：从0放大到1
            val scaleUpAnimator = AnimatorUtils.createScaleAnimators(
                image, 400L, 0, null,
                0f, 1f
            )

            // 中间停留阶段
            val staticAnimator =
                ValueAnimator.ofFloat(0f, 1f).setDuration(1000) // 静态动画，不改变任何属性

            // 第二阶段：从1缩小到0
            val scaleDownAnimator = AnimatorUtils.createScaleAnimators(
                image, 400L, 0, null,
                1f, 0f
            )

            // 创建动画集合
            val animatorSet = AnimatorSet()
            val upSet = AnimatorUtils.createTogetherSet(scaleUpAnimator, null)
            animatorSet.play(upSet)
            // after() chains the steps: the hold waits for the up set and the down set waits for
            // the hold, so the three run in sequence rather than together.
            animatorSet.play(staticAnimator).after(upSet)
            val downSet = AnimatorUtils.createTogetherSet(scaleDownAnimator, null)
            animatorSet.play(downSet).after(staticAnimator)

            // startDelay applies on every start, including each restart from onAnimationEnd. The
            // second star therefore waits 300 ms every cycle (2100 ms in total) and stays out of
            // step with the first.
            if (isSecondImage) animatorSet.startDelay = 300

            animatorSet.addListener(object : Animator.AnimatorListener {
                private var cancelled = false

                override fun onAnimationStart(animation: Animator) {
                    cancelled = false
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Restarting inside the end callback is what makes the sequence loop; the
                    // scale ends at 0, so each cycle begins from hidden.
                    if (!cancelled) animatorSet.start()
                }

                override fun onAnimationCancel(animation: Animator) {
                    cancelled = true
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
            // 启动动画
            animatorSet.start()
        }
    }
}
