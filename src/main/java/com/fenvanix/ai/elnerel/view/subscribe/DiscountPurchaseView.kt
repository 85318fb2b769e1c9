/*
 * Builds a discount purchase card. It inflates its bound layout into itself, strikes through the
 * original price and starts several endless decorative animations. The host then fills in prices
 * or shows the error panel. Two star images pulse on AnimatorSets whose listener restarts each set
 * when it ends. A fourth image wobbles and pauses, then hands off to a ViewActionTask posted after
 * a delay, while a first image slides side to side without end. Each construction reports
 * purchase_sale_display once.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemDiscountPurchaseBinding
import com.fenvanix.ai.elnerel.ui.activity.PurchaseDiscountActivity
import com.fenvanix.ai.elnerel.ui.adapter.ViewActionTask
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

class DiscountPurchaseView : LinearLayoutCompat {

    /**
     * Assigned in initView, which every constructor calls, so it is ready once construction
     * finishes.
     */
    lateinit var mDataBind: ItemDiscountPurchaseBinding
    var translateAnimator: ObjectAnimator? = null
    constructor(activity: PurchaseDiscountActivity) : super(activity) {
        initView(activity)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.item_discount_purchase,
            this,
            true
        )
        AppUseUtils.setStrikeThrough(mDataBind.textView)
        setStarAnimation(mDataBind.secondImage, false)
        setStarAnimation(mDataBind.thirdImage, true)
        setRotateAnim()
        // Slides firstImage 0 → 30 → 0 px along X in one second and repeats without end.
        translateAnimator =
            ObjectAnimator.ofFloat(mDataBind.firstImage, "translationX", 0f, 30f, 0f).apply {
                duration = 1000L // 1秒完成一次动画
                repeatCount = ValueAnimator.INFINITE // 无限重复
            }
        translateAnimator?.start()
        ReportUtils.reportEvent("purchase_sale_display")
    }

    /**
     * Fills the price texts from already formatted strings. Percent gets a percent sign appended,
     * so "30" shows as "30%". Number appears both inside the promo sentence and as "+ number". Any
     * exception, such as a format mismatch with the string resources, is printed, and fields after
     * the failing step keep their old text.
     */
    fun updatePrices(
        number: Int,
        translatedPrice: String?,
        originalPrice: String?,
        percent: String
    ) {
        try {
            mDataBind.gradientText.text = translatedPrice
            mDataBind.textView.text = originalPrice
            mDataBind.secondBoldText.text =
                String.format(context.getString(R.string.open_vip_and_get_free), percent + "%", number.toString(), translatedPrice)
            mDataBind.secondLayout.visibility = View.VISIBLE
            mDataBind.firstBoldText.text =
                String.format(context.getString(R.string.activity_tips_new), percent + "%")
            mDataBind.thirdBoldText.text = "+ $number"
        } catch (e: Exception) {
            e.printStackTrace()
            // 错误处理
        }
    }

    /**
     * Shows the error container in place of firstLayout.
     */
    fun setErrorView(msg: String) {
        mDataBind.layoutPurchaseError.errorLayout.visibility = View.VISIBLE
        mDataBind.firstLayout.visibility = View.GONE
    }

    /**
     * Runs one cycle of two steps. First comes a 1200 ms damped wobble of fourthImage (±10°, ±6°,
     * ±3°, back to 0). Then a 3000 ms alpha tween from 1 to 1 only holds still, for 4200 ms in
     * total. When the set ends, RotateAnimListener posts a ViewActionTask carrying this view three
     * seconds later.
     */
    fun setRotateAnim() {
        try {
            val rotateAnimator = ObjectAnimator.ofFloat(mDataBind.fourthImage,
                "rotation",
                0f,
                -10f,
                10f,
                -6f,
                6f,
                -3f,
                3f,
                0f).apply {
                duration = 1200L
                repeatCount = 0
            }

            val delayAnimator =
                ObjectAnimator.ofFloat(
                    mDataBind.fourthImage, "alpha",
                    1f, 1f // 透明度保持不变，仅作停顿
                ).apply {
                    duration = 3000L
                }

            // 使用AnimatorSet实现按顺序执行
            val animatorSet =
                AnimatorSet().apply {
                    playSequentially(
                        rotateAnimator,
                        delayAnimator
                    ) // 使用playSequentially而不是playTogether
                    addListener(RotateAnimListener(this@DiscountPurchaseView))
                }

            animatorSet.start()
            animatorSets.add(animatorSet)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private class RotateAnimListener(private val outerView: DiscountPurchaseView) :
        AnimatorListenerAdapter() {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        /**
         * Posts to the current thread's looper, so the task runs on the thread of this callback
         * after 3000 ms.
         */
        override fun onAnimationEnd(animation: Animator) {
            Handler(Looper.myLooper()!!).postDelayed(
                ViewActionTask(
                    7,
                    outerView
                ), 3000
            )
        }
    }

    val animatorSet = AnimatorSet()
    /**
     * Though declared below initView, property initializers run before any constructor body, so
     * initView can already add to this list.
     */
    val animatorSets = ArrayList<AnimatorSet>()
    /**
     * One star pass scales up over 300 * 80 / 60 = 400 ms, holds 1000 ms and scales down over 400
     * ms, 1800 ms in all. StarAnimationListener restarts the set on every end, so it loops. With
     * resetYTranslate the 300 ms startDelay applies to every restart, so that star runs 2100 ms
     * passes against 1800 ms.
     */
    private fun setStarAnimation(view: View, resetYTranslate: Boolean) {
        val scaleUpAnimation = AnimatorUtils.createScaleAnimators(
            view,
            300 * 80L / 60L, 0, null, 0f, 1f
        )

        val scaleDownAnimation = AnimatorUtils.createScaleAnimators(
            view,
            300 * 80L / 60L, 0, null, 1f, 0f
        )

        val waitAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000L
        }
        AnimatorSet().apply {
            animatorSets.add(this)
            val scaleUpSet = AnimatorUtils.createTogetherSet(scaleUpAnimation, null)
            play(scaleUpSet)
            // The after() links order the three steps; without them all would start together.
            play(waitAnimator).after(scaleUpSet)
            play(AnimatorUtils.createTogetherSet(scaleDownAnimation, null))
                .after(waitAnimator) // 延迟时间
            if (resetYTranslate) {
                startDelay = 300L
            }
            addListener(StarAnimationListener(this))
            start()
        }
    }

    // 动画监听器类
    private class StarAnimationListener(private val animatorSet: AnimatorSet) :
        Animator.AnimatorListener {
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            cancelled = false
        }

        /**
         * Starting the same set again from its own end callback keeps the cycle running until
         * something cancels it.
         */
        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                animatorSet.start() // 递归启动动画
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationRepeat(animation: Animator) {}
    }

    private class PriceAnimationListener(private val outerView: DiscountPurchaseView) :
        Animator.AnimatorListener {
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            cancelled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                outerView.animatorSet.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

}
