/*
 * Animation helpers that turn off RecyclerView item animations, loop a pulse on a discount badge,
 * and show a toast card that hides itself. They also set up a before/after comparison dialog where
 * dragging a divider resizes the left image. Scale effects are built with
 * AnimatorUtils.createScaleAnimators and grouped with createTogetherSet. They are then chained in
 * an AnimatorSet with a plain ValueAnimator that has no update listener, so it only adds a timed
 * pause.
 */
package com.fenvanix.ai.elnerel.util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.DialogNewArrivalsBinding
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import kotlin.math.abs

object AnimationUtils {

    /** Fades [view] out to GONE when it shows, or back in when it is gone. */
    fun animateGoneVisibility(view: View) {
        val show = view.visibility == View.GONE
        view.animate().cancel()
        if (show) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
        }
        view.animate().alpha(if (show) 1f else 0f).setDuration(200L)
            .withEndAction { if (!show) view.visibility = View.GONE }.start()
    }

    /**
     * 禁用 RecyclerView 的条目动画
     *
     * 关闭条目变化动画并将 changeDuration 设为 0，随后移除 ItemAnimator，
     * 并将 RecyclerView 设置为固定大小。
     *
     * @param recyclerView 要禁用动画的 RecyclerView 实例
     */

    fun disableRecyclerAnimations(recyclerView: RecyclerView) {
        // Both casts throw when the current animator is null or is not a DefaultItemAnimator. The
        // exception is caught, so the steps after the casts, including setHasFixedSize, are
        // skipped.
        try {
            val default = recyclerView.itemAnimator as SimpleItemAnimator
            val default2 = recyclerView.itemAnimator as DefaultItemAnimator
            default.supportsChangeAnimations = false
            default2.supportsChangeAnimations = false
            recyclerView.itemAnimator?.changeDuration = 0

            // With no ItemAnimator set, item adds, removes and changes are all applied without
            // animation.
            recyclerView.itemAnimator = null

            recyclerView.setHasFixedSize(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Each cycle scales the badge 1 → 0.7 → 1 over 600 ms, then waits 3000 ms, which makes one
     * cycle about 3.6 s. The cycle repeats because onAnimationEnd starts the set again.
     */
    fun setDiscountAnimation(view: AppCompatImageView) {

        val scAnimator = AnimatorUtils.createScaleAnimators(
            view, 600, 0, null, 1f, 0.7f, 1f
        )

        // This animator runs from 0 to 1 with no update listener, so it only acts as a 3000 ms
        // delay after the scale step.
        val teAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(3000)
        // 先播放缩放动画，再等待一段时间，结束后重新开始
        val seAnimator = AnimatorSet().apply {
            val together1 = AnimatorUtils.createTogetherSet(scAnimator)
            play(together1)
            play(teAnimator).after(together1)

            addListener(object : Animator.AnimatorListener {
                private var canceled = false

                override fun onAnimationStart(animation: Animator) {
                    canceled = false
                }

                override fun onAnimationEnd(animation: Animator) {

                    // Starting the set again from its own end callback is what makes it loop
                    // without a repeat count.
                    if (canceled) return
                    if (view.isAttachedToWindow) {
                        start()
                    } else {
                        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                v.removeOnAttachStateChangeListener(this)
                                start()
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                            }
                        })
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    canceled = true
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })


            start()
        }
    }

    /**
     * Shows the card and runs a 600 ms scale whose keyframes are all 1f, so its size does not
     * change. After that comes a 5000 ms pause, and then the card is hidden. The card stays
     * visible for about 5.6 s in total.
     */
    fun setToastAnimation(view: CardView) {

        setVisible(view)

        val scAnimator = AnimatorUtils.createScaleAnimators(
            view, 600, 0, null, 1f, 1f, 1f
        )
        val teAnimator = ValueAnimator.ofFloat(0f, 1f).setDuration(5000)
        val seAnimator = AnimatorSet().apply {
            val together1 = AnimatorUtils.createTogetherSet(scAnimator)
            play(together1)
            play(teAnimator).after(together1)

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    // Hiding the view when the set ends is the only step that removes the toast.
                    setGone(view)
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })


            start()
        }
    }

    fun bindEnhanceInfo(
        binding: DialogNewArrivalsBinding, enhanceInfo: EnhanceInfoBean, onCloseListener: (Boolean) -> Unit
    ) {
        var leftBitmap: Bitmap? = null

        /**
         * Set Left and Right image
         */
        binding.bannerPager.post {
            val imgLeft = binding.imgLeft
            val imgRight = binding.imgRight

            // A missing asset or a decode error gives null, and passing null to setImageBitmap
            // leaves the view with no image.
            leftBitmap = try {
                binding.root.context.assets.open(enhanceInfo.tagsLeftOrgImgPath).use { BitmapFactory.decodeStream(it) }

            } catch (e: Exception) {

                null
            }
            val rightBitmap: Bitmap? = try {
                binding.root.context.assets.open(enhanceInfo.tagsLeftOrgImgPath).use { BitmapFactory.decodeStream(it) }

            } catch (e: Exception) {
                null
            }

            imgLeft.setImageBitmap(leftBitmap)
            imgRight.setImageBitmap(rightBitmap)

            binding.viewDivide.post {
                // initialX starts at 0, so the first move that counts is a drag at least 90 px to
                // the right of the divider's left edge.
                var initialX = 0f
                var leftLayoutParams = imgLeft.layoutParams as FrameLayout.LayoutParams
                // Only ACTION_MOVE changes anything. Returning true consumes every event,
                // including ACTION_DOWN, so the divider keeps receiving the MOVE events that
                // follow.
                binding.viewDivide.setOnTouchListener { v, event ->

                    if (event.action == MotionEvent.ACTION_MOVE) {

                        var imgLeftHeight = imgLeft.measuredHeight
                        var imgLeftWidth = imgLeft.measuredWidth

                        val finalX = event.x

                        Log.e("AnimationUtils", "finalX: ${finalX}")
                        // event.x is measured relative to the divider. For example, from initialX
                        // 0, a move to 95 grows the image by 90 and sets initialX to 95. A later
                        // move to 150 is only 55 away, so nothing happens. A move to 4 is 91 to
                        // the left, so the image shrinks by 90.
                        if (finalX > initialX && abs(finalX - initialX) >= 90f) {
                            // 从左向右滑动
                            initialX = finalX
                            // The new size is based on the currently measured size, so each 90 px
                            // step adds to the previous one.
                            leftLayoutParams.width = (imgLeftWidth + 90)
                            leftLayoutParams.height = (imgLeftHeight + 90)
                            imgLeft.layoutParams = (leftLayoutParams)

                        } else if (finalX < initialX && abs(finalX - initialX) >= 90f) {
                            // 从右向左滑动
                            initialX = finalX
                            leftLayoutParams.width = (imgLeftWidth - 90)
                            leftLayoutParams.height = (imgLeftHeight - 90)
                            imgLeft.layoutParams = (leftLayoutParams)
                        }


                    }
                    true
                }
            }


        }


    }

    /**
     * Sweeps a before-and-after comparison across a card: the front layer, which holds the
     * enhanced image, narrows from the full width to nothing and widens back, and the divider line
     * follows its edge. Both images keep the full width, so the sweep uncovers the original
     * without squeezing either. The sweep repeats until the bean's animation is switched off.
     */
    fun startAnimation(
        bean: HomeListBean, viewWidth: Int, frontParams: RelativeLayout.LayoutParams,
        lineParams: RelativeLayout.LayoutParams, front: View, line: View, enhanced: View, origin: View
    ) {
        enhanced.layoutParams.width = viewWidth
        origin.layoutParams.width = viewWidth
        (front.tag as? Animator)?.cancel()
        val animator = ValueAnimator.ofInt(viewWidth, 0, viewWidth).apply {
            duration = 3000
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                if (bean.isOpenAnim != true) {
                    cancel()
                    return@addUpdateListener
                }
                val width = it.animatedValue as Int
                frontParams.width = width
                front.layoutParams = frontParams
                lineParams.leftMargin = width
                line.layoutParams = lineParams
            }
        }
        front.tag = animator
        animator.start()
    }

    /** Grows a list item's view from [fromScale] to its full size as it comes into view. */
    fun animateViewScale(view: View, fromScale: Float) {
        view.scaleX = fromScale
        view.scaleY = fromScale
        view.animate().scaleX(1f).scaleY(1f).setDuration(300).start()
    }

    /** Slides a view up into place from [distance] pixels below it. */
    fun animateViewSlideUp(view: View, distance: Float) {
        view.translationY = distance
        view.animate().translationY(0f).setDuration(300).start()
    }
}
