/*
 * Binds subscription plan rows, each a PurchaseInfoBean, in one of two layouts chosen by
 * compactMode. In compact mode the row at selectedPosition grows through startItemAnim, and a row
 * that had grown shrinks back. Each bean keeps its own isScale flag and its last AnimatorSets, so
 * a later bind can cancel them before starting new ones. Otherwise rows are square, sized from the
 * number of items in the list. After sizing, convert highlights the selected row with a gradient
 * price, picks the free-trial or regular price, and shows either a hot badge or a computed
 * discount badge.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeTestBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.view.CustomBoldTextView
import java.math.BigDecimal
import java.math.RoundingMode

class CustomSubscribeAdapter(layout: Int, data: MutableList<PurchaseInfoBean>?) :
    BaseQuickAdapter<PurchaseInfoBean, BaseDataBindingHolder<ItemCustomSubscribeTestBinding>>(
        layout,
        data
    ) {
    /**
     * Adapter position of the highlighted plan, compared with holder.layoutPosition on every bind;
     * only rows that rebind pick up a new value.
     */
    var selectedPosition = 0
    /**
     * True gives rows of a fixed height whose container animates; false gives square containers
     * sized from the list length.
     */
    var compactMode = false

    /**
     * Animates the container's width and height together between dimension resources. Growing
     * passes through a middle value to a final size over 500 ms, and shrinking goes straight back
     * to the base size over 300 ms, both decelerating. Both always start from fixed values, not
     * from the container's current size.
     */
    fun startItemAnim(
        container: LinearLayoutCompat,
        needProTv: CustomBoldTextView,
        isScale: Boolean,
        data: PurchaseInfoBean
    ) {
        // Any earlier animation on this bean is stopped first; otherwise two animators would write
        // the same layout params at once.
        data.reduceAnimSet?.cancel()
        data.scaleAnimSet?.cancel()
        val screenWidth = ScreenUtils.getScreenWidth()
        val marginWidth = context.resources.getDimensionPixelOffset(2131166303)
        val containerLayoutParams: RelativeLayout.LayoutParams =
            container.layoutParams as RelativeLayout.LayoutParams
        val itemWidthAnim: ValueAnimator = if (isScale) {
            ValueAnimator.ofInt(
                context.resources.getDimensionPixelOffset(2131166350),
                context.resources.getDimensionPixelOffset(2131166177),
                context.resources.getDimensionPixelOffset(2131166171)
            )
        } else {
            ValueAnimator.ofInt(
                context.resources.getDimensionPixelOffset(2131166171),
                context.resources.getDimensionPixelOffset(2131166350)
            )
        }
        val itemHeightAnim: ValueAnimator = if (isScale) {
            ValueAnimator.ofInt(
                context.resources.getDimensionPixelOffset(2131166156),
                context.resources.getDimensionPixelOffset(2131166197),
                context.resources.getDimensionPixelOffset(2131166191)
            )
        } else {
            ValueAnimator.ofInt(
                context.resources.getDimensionPixelOffset(2131166191),
                context.resources.getDimensionPixelOffset(2131166156)
            )
        }
        // Both listeners share the container's params object and differ only in the 0 or 1
        // argument passed with it.
        itemWidthAnim.addUpdateListener(LayoutSizeAnimatorListener(containerLayoutParams, container, 0))
        itemHeightAnim.addUpdateListener(LayoutSizeAnimatorListener(containerLayoutParams, container, 1))
        val animatorSet = AnimatorSet()
        animatorSet.duration = if (isScale) 500L else 300L
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.playTogether(itemWidthAnim, itemHeightAnim)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            // When the set ends, the price text is set again from the bean captured here: the
            // free-trial price when isFreeDays is true, otherwise the regular price, or an empty
            // string when that price is null.
            override fun onAnimationEnd(animation: Animator) {
                val price = if (data.isFreeDays == true) {
                    data.googleFreePrice ?: ""
                } else {
                    data.googlePrice ?: ""
                }
                needProTv.text = price
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animatorSet.start()
        // The set is stored on the bean so the next convert or startItemAnim call for this item
        // can cancel it.
        if (isScale) {
            data.scaleAnimSet = animatorSet
        } else {
            data.reduceAnimSet = animatorSet
        }
    }

    /**
     * Sizes the row first, then styles selection, price and badges. Every view state is set on
     * both branches because holders are reused for other items.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomSubscribeTestBinding>,
        item: PurchaseInfoBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            val rootLayout = binding.rootLayout
            val hotContainer = binding.tvHot
            val productName = binding.tvName
            val backgroundImage = binding.ivPercent
            val offText = binding.tvOriginPrice
            val container = binding.llContent
            val hotNum = binding.tvPercent
            val needPro = binding.tvPrice
            val rootLayoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams
            val containerLayoutParams = container.layoutParams as RelativeLayout.LayoutParams

            // In compact mode the row height is fixed, and the inner container's size is left to
            // the animation or set straight to its base size.
            if (compactMode) {
                rootLayoutParams.height = context.resources.getDimensionPixelOffset(2131166197)
                // The selected row replays the grow animation on every bind. It is also marked
                // isScale, so it shrinks once it is no longer selected.
                if (selectedPosition == holder.layoutPosition) {
                    startItemAnim(container, needPro, true, item)
                    item.isScale = true
                } else {
                    if (item.isScale == true) {
                        item.isScale = false
                        startItemAnim(container, needPro, false, item)
                    } else {
                        // A row that never grew gets its base size at once, after any animation
                        // still held by the bean is cancelled.
                        item.reduceAnimSet?.cancel()
                        item.scaleAnimSet?.cancel()
                        containerLayoutParams.width =
                            context.resources.getDimensionPixelOffset(2131166350)
                        containerLayoutParams.height =
                            context.resources.getDimensionPixelOffset(2131166156)
                    }
                }
            } else {
                // Square items share the available screen width according to the item count
                val screenWidth = ScreenUtils.getScreenWidth()
                val marginWidth = context.resources.getDimensionPixelOffset(2131166303)
                // For example, a 1080 px screen with a 40 px margin and a 20 px gap gives two
                // items (1080 - 40 - 20) / 2 = 510 px each. Four or more items fall back to one
                // fixed dimension.
                val width = when (data.size) {
                    1 -> screenWidth - marginWidth
                    2 -> (screenWidth - marginWidth - context.resources.getDimensionPixelOffset(2131166337)) / 2
                    3 -> (screenWidth - marginWidth - context.resources.getDimensionPixelOffset(2131166240)) / 3
                    else -> context.resources.getDimensionPixelOffset(2131166156)
                }
                containerLayoutParams.width = width
                containerLayoutParams.height = width
                // The row is taller than its square container by one fixed offset, the same value
                // used as the gap for three items.
                val itemHeight =
                    width + context.resources.getDimensionPixelOffset(2131166240)
                rootLayoutParams.height = itemHeight
            }
            // Assigning the params back applies the size changes on this pass.
            container.layoutParams = containerLayoutParams
            rootLayout.layoutParams = rootLayoutParams

            // The corner badge image is swapped and its text turned -40 instead of 40 degrees for
            // right-to-left layouts.
            if (AppUseUtils.isRtlLayout()) {
                backgroundImage.setImageResource(2131755775)
                hotNum.rotation = -40f
            } else {
                backgroundImage.setImageResource(2131755774)
                hotNum.rotation = 40f
            }
            if (selectedPosition == holder.layoutPosition) {
                if (compactMode) {
                    container.setBackgroundResource(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_container, context))
                } else {
                    setGone(offText)
                    container.setBackgroundResource(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_container_2, context))
                }
                productName.setTextColor(context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_product_name, context)))
                needPro.setTextColor(context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_product_name, context)))
                // The gradient runs from the origin to the measured width of the text currently in
                // the view and to the text size, so it spans that text diagonally.
                val linearGradientTxt = LinearGradient(
                    0.toFloat(), 0.toFloat(),
                    needPro.paint.measureText(needPro.text.toString()), needPro.textSize,
                    intArrayOf(
                        context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe, context)),
                        context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_2, context))
                    ), null, Shader.TileMode.CLAMP
                )
                needPro.paint.shader = linearGradientTxt
            } else {
                productName.setTextColor(context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_product_name_2, context)))
                container.setBackgroundResource(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_container_3, context))
                needPro.setTextColor(context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_need_pro, context)))
                // Clearing the shader matters because a reused holder may still carry the gradient
                // from a selected row.
                needPro.paint.shader = null
            }
            val price = if (item.isFreeDays == true) {
                item.googleFreePrice ?: ""
            } else {
                item.googlePrice ?: ""
            }
            needPro.text = price
            // In compact mode the top hot label is hidden but keeps its space. A plan without a
            // free price shows the corner badge only when hot equals SWITCH_OPEN, while a plan
            // with a free price always shows a discount badge.
            if (compactMode) {
                hotContainer.setVisibility(View.INVISIBLE)
                if (TextUtils.isEmpty(item.googleFreePrice)) {
                    if (item.hot == EnumSwitchState.SWITCH_OPEN.value) {
                        setVisible(backgroundImage)
                        setVisible(hotNum)
                        hotNum.setText(context.getString(2131953716))
                    } else {
                        setGone(backgroundImage)
                        setGone(hotNum)
                    }
                    setGone(offText)
                } else {
                    // Only the selected row shows the regular price, struck through, next to the
                    // free price.
                    if (selectedPosition == holder.layoutPosition) {
                        setVisible(offText)
                        offText.text = item.googlePrice ?: ""
                        AppUseUtils.setStrikeThrough(offText)
                    } else {
                        setGone(offText)
                    }
                    setVisible(backgroundImage)
                    setVisible(hotNum)
                    try {
                        // Discount percent: 100 - free price / full price * 100
                        val fullPrice = item.priceAmountMicros ?: 0L
                        // A null or non-positive full price gives 0. For example, free 3,333,333
                        // and full 10,000,000 micros give 0.3333, rounded up to 0.34, times 100 is
                        // 34, so the badge shows 66. toInt drops any fraction.
                        val discount = if (fullPrice <= 0L) BigDecimal(0) else {
                            val ratio = BigDecimal(item.freePriceAmountMicros ?: 0L).divide(
                                BigDecimal(
                                    fullPrice
                                ), 2, RoundingMode.UP
                            ).multiply(BigDecimal("100"))
                            BigDecimal(100).subtract(ratio)
                        }
                        hotNum.text = String.format(
                            context.getString(2131954175),
                            "${discount.toInt()}"
                        )
                    } catch (e: Exception) {
                        // If formatting fails, the stack trace is printed and the badge keeps
                        // whatever text it had.
                        e.printStackTrace()
                    }
                }
            } else {
                // Square mode uses only the top hot label, which is made INVISIBLE rather than
                // gone when not hot, so it keeps its space.
                setGone(backgroundImage)
                setGone(hotNum)
                setGone(offText)
                if (item.hot == EnumSwitchState.SWITCH_OPEN.value) {
                    setVisible(hotContainer)
                } else {
                    hotContainer.setVisibility(View.INVISIBLE)
                }
            }
            productName.text = SubscribeUtils.getMemberTypeName(item.memberType)
        }
    }
}
