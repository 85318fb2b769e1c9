/*
 * An overlay for users who are not VIP. It blurs a given view behind a panel and fades it in, and
 * it can fade the panel out again later. showLimitView stores the source and image URL, reports an
 * analytics event that depends on the source, applies the blur and starts a 300 ms fade-in.
 * hideBlurView runs the reverse fade and removes the blur view once the fade ends. Taps on the
 * icon and on the content are sent to LimitBlurClickListener with codes 0 and 1, while taps on the
 * blur itself are absorbed.
 */
package com.fenvanix.ai.elnerel.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.LayoutBlurViewBinding
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.libMvvm.callback.OnSingleClickListener

class LimitBlurView : LinearLayoutCompat {

    lateinit var binding: LayoutBlurViewBinding

    @JvmField
    var subscribeClickListener: (() -> Any?)? = null
    @JvmField
    var leaveClickListener: (() -> Any?)? = null

    /**
     * Holds only the most recent fade-out; the fade-in started by showLimitView is not kept here.
     */
    var fadeAnimator: ObjectAnimator? = null

    var showImageUrl = ""

    /**
     * Stored by showLimitView so other code can tell which feature caused the limit; 0 until the
     * first call.
     */
    var limitSource = 0

    companion object {
        const val DEFAULT_FLAG = 0
    }

    constructor(context: Context) : super(context) {
        initView(context)
    }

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

    fun initView(context: Context) {
        binding = DataBindingUtil.inflate<LayoutBlurViewBinding>(
            LayoutInflater.from(context),
            R.layout.layout_blur_view,
            this,
            true
        ).apply {
            // Wrapped in OnSingleClickListener; code DEFAULT_FLAG (0) marks the icon and code 1
            // marks the content layout.
            iconImage.setOnClickListener(OnSingleClickListener(LimitBlurClickListener(this@LimitBlurView, DEFAULT_FLAG)))
            contentLayout.setOnClickListener(OnSingleClickListener(LimitBlurClickListener(this@LimitBlurView, 1)))
            // An empty listener makes the blur view consume taps, so touches don't fall through to
            // the content beneath it.
            blurView.setOnClickListener(OnSingleClickListener { })
        }
    }

    /**
     * Each call creates a new animator and replaces fadeAnimator.
     */
    fun hideBlurView() {
        fadeAnimator = ObjectAnimator.ofFloat(binding.blurView, "alpha", 1f, 0f)
        fadeAnimator?.apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Visibility changes only when the fade ends; a cancelled fade leaves the view
                    // visible at its current alpha.
                    binding.blurView.visibility = GONE
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }

            })
            start()
        }
    }

    fun showLimitView(activity: FragmentActivity, view: ViewGroup, imgUrl: String, limitSource: Int) {
        // VIP users never see the overlay, and limitSource and showImageUrl also keep their old
        // values.
        if (AppLocalDataUtils.isCurrentVip()) return
        this.limitSource = limitSource
        showImageUrl = imgUrl
        // Only four sources report an event; any other value shows the overlay without reporting
        // one.
        if (limitSource == EnumLimitSource.MERGE_ENHANCE.value) {
            ReportUtils.reportEvent("filter_detail_limit_view_show")
        } else if (limitSource == EnumLimitSource.YEARBOOK.value) {
            ReportUtils.reportEvent("photo_detail_limit_view_show")
        } else if (limitSource == EnumLimitSource.CUSTOM_ENHANCE.value) {
            ReportUtils.reportEvent("enhance_detail_limit_view_show")
        } else if (limitSource == EnumLimitSource.TEXTUAL.value) {
            ReportUtils.reportEvent("textual_detail_limit_view_show")
        }

        // Blurs view into vBlurView with a radius argument of 5f; this happens before the view is
        // made visible and faded in.
        EnhanceImageUtils.applyBlurBackground(activity, binding.blurView, view, 5f)
        fadeAnimator?.cancel()
        binding.blurView.visibility = VISIBLE
        ObjectAnimator.ofFloat(binding.blurView, "alpha", 0f, 1f).apply {
            duration = 300 // 动画持续时间，单位为毫秒
            start()
        }
    }

    fun setOnSubscribeClick(listener: () -> Any?) {
        subscribeClickListener = listener
    }

    fun setOnLeaveClick(listener: () -> Any?) {
        leaveClickListener = listener
    }

    /**
     * Writes into subtitleText.
     */
    fun setTipsTitle(title: String) {
        binding.subtitleText.text = title
    }

    /**
     * Writes into titleText.
     */
    fun setTipsDesc(desc: String) {
        binding.titleText.text = desc
    }
}
