/*
 * Builds a VIP discount card that inflates its bound layout and runs endless animations: a pulsing
 * price, two pulsing stars, a wobbling fourth image and a sliding first image. It also counts down
 * the time left on the offer. The countdown resumes from the seconds saved under
 * discount_countdown, minus the time since the stored close timestamp. It falls back to a full
 * AppConstants.secondsPerDay when that runs out. Every second, CountDown writes the remaining
 * seconds into countDownSeconds and the formatted time into firstBoldText, and on finish it resets
 * both stored values. The host then supplies prices, duration and gradient texts, or shows the
 * error panel.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ItemDiscountVipBinding
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.ui.activity.DiscountsVipActivity
import com.fenvanix.ai.elnerel.ui.adapter.ViewActionTask
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.util.LocalDataUtils

class DiscountSubscribeView : LinearLayoutCompat {

    lateinit var mDataBind: ItemDiscountVipBinding
    var countDownTimer: DiscountSubscribeView.CountDown? = null
    /**
     * Picks the third tip text in initView. Only the DiscountsVipActivity constructor sets it,
     * before initView runs, so instances inflated from layout keep ACTIVITY_NORMAL and show the
     * non-subscriber tip.
     */
    private var activityType = EnumActivityType.ACTIVITY_NORMAL.value
    /**
     * Seconds left on the offer. initView computes it, and then each CountDown tick refreshes it.
     */
    var countDownSeconds = 0
    private val separator = ":"

    constructor(activity: DiscountsVipActivity, activityType: Int) : super(activity) {
        this.activityType = activityType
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
            R.layout.item_discount_vip,
            this,
            true
        )

        AppUseUtils.setStrikeThrough(mDataBind.textView)
        if (activityType == EnumActivityType.ACTIVITY_SUBSCRIBE.value) {
            mDataBind.thirdGradientText.text = context.getString(R.string.discount_tip_inside_sub)
        } else {
            mDataBind.thirdGradientText.text = context.getString(R.string.discount_tip_not_sub)
        }
        // Pulses the price text to 90% scale and back over 1500 ms. PriceAnimationListener
        // restarts priceAnimatorSet on each end, so the pulse loops.
        val scaleXAnimator =
            ObjectAnimator.ofFloat(mDataBind.firstGradientText, "scaleX", 1f, 0.9f, 1f)
                .apply { duration = 1500 }
        val scaleYAnimator =
            ObjectAnimator.ofFloat(mDataBind.firstGradientText, "scaleY", 1f, 0.9f, 1f)
                .apply { duration = 1500 }
        priceAnimatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        priceAnimatorSet.addListener(PriceAnimationListener(this))
        priceAnimatorSet.start()
        setStarAnimation(mDataBind.secondImage, false)
        setStarAnimation(mDataBind.thirdImage, true)
        setRotateAnim()

        translateAnimator = ObjectAnimator.ofFloat(
            mDataBind.firstImage,
            "translationX",
            0f,
            30f,
            0f
        ).apply {
            duration = 1000L // 1秒完成一次动画
            repeatCount = ValueAnimator.INFINITE // 无限重复
        }
        translateAnimator?.start()

        // 读取保存的倒计时秒数
        countDownSeconds =
            LocalDataUtils.getInt(AppConstants.secondsPerDay, "discount_countdown")
        // 检查关闭时间戳，计算实际剩余时间
        val closeTimestamp = LocalDataUtils.getLong("discount_close_timestamps")
        // The timestamp is in milliseconds, so the gap is divided by 1000. For example, 3600 saved
        // seconds and a close 600 000 ms ago leave 3000. A stored 0 skips this step.
        if (closeTimestamp > 0) {
            val currentTime = System.currentTimeMillis()
            val hasCloseTime = (currentTime - closeTimestamp) / 1000
            countDownSeconds -= hasCloseTime.toInt()
        }
        // 如果到期或剩余时间无效，重置为默认值
        if (countDownSeconds <= 0) {
            // Covers an expired offer, for example 3600 − 4000 = −400, and also a saved value of
            // zero or less; both restart a full day.
            countDownSeconds = AppConstants.secondsPerDay
        }
        // 启动倒计时
        countDownTimer =
            CountDown(this, countDownSeconds * 1000L)
        // The timer starts at countDownSeconds * 1000 ms and ticks every 1000 ms, so 3000 s starts
        // at 3 000 000 ms.
        countDownTimer?.start()
        ReportUtils.reportEvent("purchase_sale_display")
    }

    /**
     * Wraps translatedPrice in the purchase_new format for the pulsing text. OriginalPrice keeps
     * the strike-through set in initView.
     */
    fun setPriceText(
        translatedPrice: String?,
        originalPrice: String?
    ) {
        mDataBind.firstGradientText.text = String.format(context.getString(R.string.purchase_new), translatedPrice)
        mDataBind.textView.text = originalPrice
    }

    /**
     * Runs only the 1200 ms damped wobble of fourthImage. The 3000 ms wait before the next step
     * comes from RotateAnimListener, which posts a ViewActionTask to this view when the set ends;
     * a view off its window holds the post until it is attached again.
     */
    fun setRotateAnim() {
        try {
            val rotateAnimator = ObjectAnimator.ofFloat(
                mDataBind.fourthImage,
                "rotation",
                0f,
                -10f,
                10f,
                -6f,
                6f,
                -3f,
                3f,
                0f
            ).apply {
                duration = 1200
                repeatCount = 0
            }
            val animatorSet = AnimatorSet().apply {
                playSequentially(
                    rotateAnimator,
                ) // 使用playSequentially而不是playTogether
                addListener(RotateAnimListener(this@DiscountSubscribeView))
            }
            animatorSet.start()
            animatorSets.add(animatorSet)
        } catch (e: Exception) {
            e.printStackTrace()
            // 错误处理
        }
    }

    private class RotateAnimListener(private val outerView: DiscountSubscribeView) :
        AnimatorListenerAdapter() {
        companion object {
            const val DEFAULT_VALUE = 0
        }

        override fun onAnimationEnd(animation: Animator) {
            outerView.postDelayed(
                ViewActionTask(
                    8,
                    outerView
                ), 3000
            )
        }
    }

    /**
     * Though declared below initView, these initializers run before any constructor body, so
     * initView can start priceAnimatorSet, fill animatorSets and set translateAnimator.
     */
    val priceAnimatorSet = AnimatorSet()
    val animatorSets = ArrayList<AnimatorSet>()
    var translateAnimator: ObjectAnimator? = null
    /**
     * Each pass scales up for 400 ms (300 * 80 / 60), holds 1000 ms and scales down for 400 ms.
     * The delayed star's 300 ms startDelay repeats on every restart, giving it 2100 ms passes
     * against 1800 ms.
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
         * Restarting from the end callback loops the set until it is cancelled.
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

    private class PriceAnimationListener(private val outerView: DiscountSubscribeView) :
        Animator.AnimatorListener {
        private var cancelled = false

        override fun onAnimationStart(animation: Animator) {
            cancelled = false
        }

        override fun onAnimationEnd(animation: Animator) {
            if (!cancelled) {
                outerView.priceAnimatorSet.start()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            cancelled = true
        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    // 倒计时处理
    class CountDown(private val outerView: DiscountSubscribeView, millisInFuture: Long) :
        CountDownTimer(millisInFuture, 1000) {

        /**
         * Truncates millisUntilFinished to whole seconds, so 5999 ms stores 5. In the displayed
         * text, each separator is widened to " : ".
         */
        override fun onTick(millisUntilFinished: Long) {
            val lastTime = (millisUntilFinished / 1000).toInt()
            outerView.countDownSeconds = lastTime
            val timeText = AppTimeUtils.formatMillisHms(millisUntilFinished)
                .replace(outerView.separator, " : ")
            outerView.mDataBind.firstBoldText.text = timeText
        }

        /**
         * Stores a full day back under discount_countdown and zeroes the close timestamp. The next
         * initView then skips the elapsed-time step and starts a fresh day.
         */
        override fun onFinish() {
            LocalDataUtils.put(AppConstants.secondsPerDay, "discount_countdown")
            LocalDataUtils.put(0L, "discount_close_timestamps")
        }
    }

    fun setDurationText(duration: String) {
        mDataBind.secondBoldText.text = duration
    }
    /**
     * Hides firstLayout and shows the error container in its place.
     */
    fun setErrorView(msg: String) {
        mDataBind.firstLayout.visibility = View.GONE
        mDataBind.layoutPurchaseError.errorLayout.visibility = View.VISIBLE
    }
    fun setGradientText(text: String) {
        mDataBind.secondGradientText.text = text
    }

}
