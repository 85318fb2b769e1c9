/*
 * Shows a picture card in one of two modes: a single static image, or a looping reveal that
 * compares an enhanced image with the original. setViewType picks the mode from whether
 * enhancePicUrl is empty. resizeImages should run before setAnimationImage, because the width it
 * records sets the peak width of the reveal. The running AnimatorSet is stored on the
 * EnhanceInfoBean rather than on the view. Each later setAnimationImage or resetViews call for
 * that bean therefore cancels the animation it started before doing anything else.
 */
package com.fenvanix.ai.elnerel.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemCustomAnimBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils

/**
 * 功能描述: 动画宽度点的控件
 */
class CustomAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : androidx.appcompat.widget.LinearLayoutCompat(context, attrs, defStyle) {

    /**
     * The layout is inflated and attached to this view at construction. Every method below drives
     * its children directly.
     */
    val binding: ItemCustomAnimBinding =
        ItemCustomAnimBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Width from the last resizeImages call, which also sets the reveal's widest step. It stays 0
     * until resizeImages runs.
     */
    private var lastWidth = 0
    /**
     * Ten dp converted to pixels and computed on first use. For example, a density of 3.0 gives
     * 30.
     */
    private val margin10 by lazy { (10 * context.resources.displayMetrics.density).toInt() }

    /**
     * 创建单次放大+缩放动画
     */
    private fun createScaleAnimator(
        scaleFrom: Float, widthFrom: Int, scaleTo: Float, widthTo: Int
    ): AnimatorSet {
        // 宽度过渡动画
        val likeAnimator = ValueAnimator.ofInt(widthFrom, widthTo).apply {
            // The width animator and the scale animator below both last 1500 ms. Because they play
            // together, each step ends when both finish.
            duration = 1500
            addUpdateListener { animation ->
                val width = animation.animatedValue as Int
                // The existing layout params are changed in place, so requestLayout is needed for
                // the new width to show on this frame.
                binding.relativeContainer.layoutParams.width = width
                binding.relativeContainer.requestLayout()
            }


        }

        // 图片缩放动画
        val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.firstImage,
            PropertyValuesHolder.ofFloat(View.SCALE_X, scaleFrom, scaleTo),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleFrom, scaleTo),
        ).apply {
            duration = 1500
        }

        return AnimatorSet().apply {
            playTogether(likeAnimator, scaleAnimator)
        }
    }

    /**
     * 重置所有视图状态
     */
    fun resetViews(enhanceInfoBean: EnhanceInfoBean) {
        // Only the animator stored on this bean is cancelled. The reference stays on the bean.
        enhanceInfoBean.animatorSet?.cancel()
        binding.frameContainer.visibility = GONE
        binding.overlayView.visibility = GONE
        // 重置图片缩放
        binding.firstImage.scaleX = 1f
        binding.firstImage.scaleY = 1f
        binding.secondImage.scaleX = 1f
        binding.secondImage.scaleY = 1f
    }

    /**
     * Hides the comparison layers and loads only imgUrl into image1, passing blur as the blur-hash
     * argument. Nothing loads if the context is not a FragmentActivity.
     */
    fun loadStaticImage(imgUrl: String, blur: String) {
        binding.frameContainer.visibility = GONE
        binding.overlayView.visibility = GONE
        (context as? FragmentActivity)?.apply {
            AppImageUtils.loadBlurHashImage(this, imgUrl, binding.firstImage, true, blur)
        }
    }

    fun resizeImages(width: Int, height: Int) {
        // The early return compares against the recorded width and the container's current height.
        // Calling resizeImages(300, 200) twice therefore does nothing the second time.
        if (lastWidth == width && binding.relativeContainer.layoutParams.height == height) {
            return
        }
        lastWidth = width
        // image2 and relativeContainer get identical sizes, so the two images line up. The casts
        // assume image2's parent is a FrameLayout and the container's parent is a
        // LinearLayoutCompat; any other parent throws ClassCastException.
        binding.secondImage.apply {
            (layoutParams as FrameLayout.LayoutParams).apply {
                this.width = width
                this.height = height
            }.also { layoutParams = it }
        }
        binding.relativeContainer.apply {
            (layoutParams as LayoutParams).apply {
                this.width = width
                this.height = height
            }.also { layoutParams = it }
        }

    }


    /**
     * image1 receives the enhanced picture and image2 the original. Both loads use the original's
     * blur hash.
     */
    fun setAnimationImage(enhanceInfoBean: EnhanceInfoBean) {
        enhanceInfoBean.animatorSet?.cancel()
        binding.frameContainer.visibility = VISIBLE
        binding.firstImage.visibility = VISIBLE
        binding.overlayView.visibility = VISIBLE
        (context as? FragmentActivity)?.apply {
            AppImageUtils.loadBlurHashImage(
                this,
                enhanceInfoBean.enhancePicUrl,
                binding.firstImage, true,
                enhanceInfoBean.originPicUrlBlurHash ?: ""
            )
            AppImageUtils.loadBlurHashImage(
                this,
                enhanceInfoBean.originPicUrl,
                binding.secondImage, true,
                enhanceInfoBean.originPicUrlBlurHash ?: ""
            )
        }

        // Any exception thrown while building or starting the animation is printed, and the images
        // stay as loaded above.
        try {
            // 停止当前动画
            val currentAnimator = enhanceInfoBean.animatorSet
            currentAnimator?.cancel()
            // A null isOpenAnim counts as off, so the view is reset.
            if (enhanceInfoBean.isOpenAnim == true) {
                AppLogUtils.log(
                    "动画判断",
                    "开始动画: ${enhanceInfoBean.title}"
                )
                // 依次播放的缩放动画
                val marginValue = margin10
                // Worked example: lastWidth 300 at density 3.0 gives margin10 30 and a peak of
                // 270. Widths then run 0→270, 270→30, 30→270, 270→30, 30→270, 270→0, while image1
                // scales between 1 and 1.1. That is six 1500 ms steps, 9000 ms in total.
                val scaleLIke = lastWidth - margin10
                val likeAnimator1 = createScaleAnimator(1f, 0, 1.1f, scaleLIke)
                val likeAnimator2 = createScaleAnimator(1.1f, scaleLIke, 1f, marginValue)
                val likeAnimator3 = createScaleAnimator(1f, marginValue, 1.1f, scaleLIke)
                val likeAnimator4 = createScaleAnimator(1.1f, scaleLIke, 1f, marginValue)
                val likeAnimator5 = createScaleAnimator(1f, marginValue, 1.1f, scaleLIke)
                val likeAnimator6 = createScaleAnimator(1.1f, scaleLIke, 1f, 0)
                val likeAnimatorSet =
                    AnimatorSet().apply { playSequentially(likeAnimator1, likeAnimator2,likeAnimator3,likeAnimator4,likeAnimator5,likeAnimator6) }

                // Cancelling an Animator also calls onAnimationEnd, so the overlay is hidden
                // whether the sequence finishes or is cancelled.
                likeAnimatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {

                    }

                    override fun onAnimationEnd(animation: Animator) {
                        binding.overlayView.visibility = GONE
                        AppLogUtils.log(
                            "动画监听判断",
                            "播放结束"
                        )
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {

                    }

                })
                likeAnimatorSet.start()
                // Stored on the bean so the next call for this bean can cancel it.
                enhanceInfoBean.animatorSet = likeAnimatorSet
            } else {
                resetViews(enhanceInfoBean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setViewType(enhanceInfoBean: EnhanceInfoBean) {
        // TextUtils.isEmpty treats null as empty, so a missing enhanced URL also falls back to the
        // static original. A null original URL is passed on as an empty string.
        if (TextUtils.isEmpty(enhanceInfoBean.enhancePicUrl)) {
            val mPicUrl = enhanceInfoBean.originPicUrl ?: ""
            loadStaticImage(mPicUrl, enhanceInfoBean.originPicUrlBlurHash ?: "")
        } else {
            setAnimationImage(enhanceInfoBean)
        }
    }

}
