/*
 * Binds each subscription product on the splash screen to one list row. convert first resets the
 * row's optional views and writes the regular price, then runs the helpers for selection, text
 * direction, badge and weekly price hint in that order. setupSubscriptionDetails may overwrite the
 * price that convert writes, so that assignment has to come first. selectedPurchase is the only
 * state the adapter keeps; each row compares its productId against it, so after changing it the
 * caller must refresh the rows for the highlight to move. Rows are recycled, so the helpers set
 * every view they touch in each branch rather than relying on layout defaults.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumBadgeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 闪屏页会员订阅商品列表适配器
 */
class SplashSubscribeAdapter : BaseQuickAdapter<PurchaseInfoBean, BaseDataBindingHolder<ItemCustomSubscribeBinding>>(
    R.layout.item_custom_subscribe,
    null
) {

    /**
     * 当前选中的订阅商品
     */
    var selectedPurchase: PurchaseInfoBean? = null

    override fun convert(holder: BaseDataBindingHolder<ItemCustomSubscribeBinding>, item: PurchaseInfoBean) {
        // Returns without binding if the holder has no data binding, which leaves the recycled row
        // as it was.
        val binding = holder.dataBinding ?: return

        // 初始化状态：隐藏折扣、原价、热门标签和倒计时
        hideAllViews(binding)

        // 设置价格文本
        binding.badgeText.text = item.googlePrice.orEmpty()

        // 获取订阅类型名称
        val baseTitle = SubscribeUtils.getMemberTypeName(item.memberType)

        // 设置背景和图标（根据选中状态）
        setupSelectionState(binding, item)

        // 设置方向性背景
        setupDirectionBackground(binding)

        // 设置标签类型和价格信息
        setupSubscriptionDetails(binding, item)

        // 设置价格提示
        setupPriceHint(binding, item)

        // 设置订阅类型名称
        binding.tagText.text = baseTitle
    }

    // ==================== 私有辅助方法 ====================

    /**
     * 隐藏折扣、原价、热门标签和倒计时
     */
    private fun hideAllViews(binding: ItemCustomSubscribeBinding) {
        // A recycled row may still show views that an earlier item made visible, so every bind
        // starts from this collapsed state.
        binding.apply {
            setGone(tvDiscount)
            setGone(tvOriginPrice)
            setGone(tvHot)
            setGone(llCountDown)
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tvPrice, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
        }
    }

    /**
     * 设置选中状态（背景和图标）
     */
    private fun setupSelectionState(binding: ItemCustomSubscribeBinding, item: PurchaseInfoBean) {
        // Matches by productId rather than by object identity, so a fresh bean for the same
        // product still shows as selected; when selectedPurchase is null, no row matches and every
        // row uses the unselected drawables.
        if (selectedPurchase?.productId == item.productId) {
            // Theme attributes are resolved to resource ids on each bind, so the row always takes
            // the drawables of the active theme.
            binding.bottomLayout.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.splashPriceIconSelected, context)
            )
            binding.iconImage.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.splashPriceIconSelector, context)
            )
        } else {
            binding.bottomLayout.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.splashPriceIconUnselected, context)
            )
            binding.iconImage.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.splashPriceIcon, context)
            )
        }
    }

    /**
     * 设置方向性背景（RTL/LTR）
     */
    private fun setupDirectionBackground(binding: ItemCustomSubscribeBinding) {
        // Runs on every bind because the direction comes from AppUseUtils and is not stored in the
        // row; tvHot stays collapsed after hideAllViews, so only its background changes here.
        if (AppUseUtils.isRtlLayout()) {
            binding.tvHot.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.splashSubscribeRightTag, context)
            )
        } else {
            binding.tvHot.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.splashSubscribeLeftTag, context)
            )
        }
    }

    /**
     * 设置标签类型和价格详情
     */
    private fun setupSubscriptionDetails(binding: ItemCustomSubscribeBinding, item: PurchaseInfoBean) {
        // The cast requires bottomLayout's parent to be a RelativeLayout. The badge branch below
        // changes this same params object, and it is assigned back at the end so the new top
        // margin takes effect.
        val params = binding.bottomLayout.layoutParams as RelativeLayout.LayoutParams
        // badgeStyle is the raw value compared against each enum's value. A value matching no
        // branch of the badge when below leaves all six badge views and the margin as the recycled
        // row had them.
        val isNoTag = item.badgeStyle == EnumBadgeStyle.NONE.value

        // Offer pricing applies only when the product has a badge and googleFreePrice is
        // non-empty; a NONE badge with an offer price still shows the regular price.
        when {
            // 有标签且有优惠价格
            !isNoTag && !TextUtils.isEmpty(item.googleFreePrice) -> {
                // The micros amounts are turned into BigDecimal so the difference and ratio are
                // exact; a missing amount counts as zero.
                val priceAmount = BigDecimal(item.priceAmountMicros ?: 0L)
                val freePriceAmount = BigDecimal(item.freePriceAmountMicros ?: 0L)
                val discountAmount = priceAmount.subtract(freePriceAmount)

                // 计算折扣百分比
                if (priceAmount > BigDecimal.ZERO) {
                    // Worked example: price 9,990,000 and offer 4,990,000 micros give 5,000,000 /
                    // 9,990,000 = 0.5005, rounded up at two places to 0.51, times 100 = 51.00,
                    // shown as 51. The zero check above avoids dividing by zero; in that case
                    // tvBadgeStyle3 keeps its previous text.
                    val discountPercentage = discountAmount
                        .divide(priceAmount, 2, RoundingMode.UP)
                        .multiply(BigDecimal("100"))

                    // This text is only seen for the OFF badge, because only that branch makes
                    // tvBadgeStyle3 visible.
                    binding.tvBadgeStyle3.text = String.format(
                        context.getString(R.string.splash_discount_date_value),
                        discountPercentage.toInt().toString()
                    )
                }
                // Replaces the regular price that convert wrote into badgeText, so a tagged
                // product with an offer shows the offer price.
                binding.badgeText.text = item.googleFreePrice.orEmpty()
                setGone(binding.tvOriginPrice)
            }

            // 其他情况
            else -> {
                // Same collapse as hideAllViews; badgeText keeps the regular price from convert.
                binding.apply {
                    setGone(tvDiscount)
                    setGone(tvOriginPrice)
                }
            }
        }

        // 根据标签类型显示对应的标签
        when (item.badgeStyle) {
            // NONE 标签
            EnumBadgeStyle.NONE.value -> {
                // No badge: all six badge views collapse and bottomLayout gets the dedicated
                // no-badge top margin instead of the 16dp one used whenever a badge is shown.
                binding.apply {
                    setGone(tvBadgeStyle1)
                    setGone(tvBadgeStyle2)
                    setGone(tvBadgeStyle3)
                    setGone(tvBadgeStyle4)
                    setGone(tvBadgeStyle5)
                    setGone(tvBadgeStyle6)
                }
                params.topMargin = context.resources.getDimensionPixelOffset(
                    R.dimen.subscribe_no_badge_top_margin
                )
            }

            // BEST_VALUE 标签
            EnumBadgeStyle.BEST_VALUE.value -> {
                // Every badge branch shows exactly one of the six badge views and sets a 16dp top
                // margin; here it is tvBadgeStyle1.
                binding.apply {
                    setVisible(tvBadgeStyle1)
                    setGone(tvBadgeStyle2)
                    setGone(tvBadgeStyle3)
                    setGone(tvBadgeStyle4)
                    setGone(tvBadgeStyle5)
                    setGone(tvBadgeStyle6)
                }
                params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_16dp_px)
            }

            // MOST_POPULAR 标签
            EnumBadgeStyle.MOST_POPULAR.value -> {
                binding.apply {
                    setGone(tvBadgeStyle1)
                    setVisible(tvBadgeStyle2)
                    setGone(tvBadgeStyle3)
                    setGone(tvBadgeStyle4)
                    setGone(tvBadgeStyle5)
                    setGone(tvBadgeStyle6)
                }
                params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_16dp_px)
            }

            // OFF 标签：有优惠价格时显示折扣百分比
            EnumBadgeStyle.OFF.value -> {
                // OFF shows its percentage badge only when an offer price exists; without one it
                // is laid out exactly like NONE, with no badge and the no-badge margin.
                if (!TextUtils.isEmpty(item.googleFreePrice)) {
                    binding.apply {
                        setGone(tvBadgeStyle1)
                        setGone(tvBadgeStyle2)
                        setVisible(tvBadgeStyle3)
                        setGone(tvBadgeStyle4)
                        setGone(tvBadgeStyle5)
                        setGone(tvBadgeStyle6)
                    }
                    params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_16dp_px)
                } else {
                    binding.apply {
                        setGone(tvBadgeStyle1)
                        setGone(tvBadgeStyle2)
                        setGone(tvBadgeStyle3)
                        setGone(tvBadgeStyle4)
                        setGone(tvBadgeStyle5)
                        setGone(tvBadgeStyle6)
                    }
                    params.topMargin = context.resources.getDimensionPixelOffset(
                        R.dimen.subscribe_no_badge_top_margin
                    )
                }
            }

            // EVENT_PICK 标签
            EnumBadgeStyle.EVENT_PICK.value -> {
                // EVENT_PICK shows tvBadgeStyle4, HOT shows tvBadgeStyle5 and RECOMMENDED shows
                // tvBadgeStyle6, each with the 16dp margin.
                binding.apply {
                    setGone(tvBadgeStyle1)
                    setGone(tvBadgeStyle2)
                    setGone(tvBadgeStyle3)
                    setVisible(tvBadgeStyle4)
                    setGone(tvBadgeStyle5)
                    setGone(tvBadgeStyle6)
                }
                params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_16dp_px)
            }

            // HOT 标签
            EnumBadgeStyle.HOT.value -> {
                binding.apply {
                    setGone(tvBadgeStyle1)
                    setGone(tvBadgeStyle2)
                    setGone(tvBadgeStyle3)
                    setGone(tvBadgeStyle4)
                    setVisible(tvBadgeStyle5)
                    setGone(tvBadgeStyle6)
                }
                params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_16dp_px)
            }

            // RECOMMENDED 标签
            EnumBadgeStyle.RECOMMENDED.value -> {
                binding.apply {
                    setGone(tvBadgeStyle1)
                    setGone(tvBadgeStyle2)
                    setGone(tvBadgeStyle3)
                    setGone(tvBadgeStyle4)
                    setGone(tvBadgeStyle5)
                    setVisible(tvBadgeStyle6)
                }
                params.topMargin = context.resources.getDimensionPixelOffset(R.dimen.common_16dp_px)
            }
        }

        // 应用布局参数
        binding.bottomLayout.layoutParams = params
    }

    /**
     * 设置价格提示
     */
    private fun setupPriceHint(binding: ItemCustomSubscribeBinding, item: PurchaseInfoBean) {
        // OFF 标签且有优惠价格时按优惠价格计算
        val priceAmount = if (!TextUtils.isEmpty(item.googleFreePrice) &&
            item.badgeStyle == EnumBadgeStyle.OFF.value
        ) {
            // Uses the offer amount only for an OFF badge with an offer price. Every other case
            // uses the regular micros amount, and a null amount becomes 0.
            item.freePriceAmountMicros ?: 0L
        } else {
            item.priceAmountMicros ?: 0L
        }

        // 根据会员类型设置价格提示
        when (item.memberType) {
            // 月度会员
            EnumVipLeave.PRO_MONTH.value,
            EnumVipLeave.NORMAL_MONTH.value,
            EnumVipLeave.PRO_DISCOUNT_MONTH.value,
            EnumVipLeave.PRO_NEW_MONTH.value -> {
                binding.apply {
                    // The last argument is the plan's length in days, 30 for these monthly types.
                    // Null price or currency strings are passed as empty strings, and the result
                    // is suffixed with the per-week label.
                    tvPrice.text = SubscribeUtils.formatWeeklyPrice(
                        priceAmount,
                        item.googlePrice ?: "",
                        item.priceCurrencyCode ?: "",
                        30
                    ) + "/" + context.resources.getString(R.string.common_week)
                    setVisible(tvPrice)
                }
            }

            // 季度会员
            EnumVipLeave.PRO_SEASON.value,
            EnumVipLeave.NORMAL_SEASON.value -> {
                binding.apply {
                    // Seasonal types pass 90 days to the same formatter.
                    tvPrice.text = SubscribeUtils.formatWeeklyPrice(
                        priceAmount,
                        item.googlePrice ?: "",
                        item.priceCurrencyCode ?: "",
                        90
                    ) + "/" + context.resources.getString(R.string.common_week)
                    setVisible(tvPrice)
                }
            }

            // 年度会员
            EnumVipLeave.PRO_YEAR.value,
            EnumVipLeave.NORMAL_YEAR_TRIAL.value,
            EnumVipLeave.NORMAL_YEAR.value,
            EnumVipLeave.PRO_DISCOUNT_YEAR.value,
            EnumVipLeave.PRO_NEW_YEAR.value -> {
                binding.apply {
                    // Yearly types, including NORMAL_YEAR_TRIAL, pass 365 days.
                    tvPrice.text = SubscribeUtils.formatWeeklyPrice(
                        priceAmount,
                        item.googlePrice ?: "",
                        item.priceCurrencyCode ?: "",
                        365
                    ) + "/" + context.resources.getString(R.string.common_week)
                    setVisible(tvPrice)
                }
            }

            // 周度会员
            EnumVipLeave.PRO_DISCOUNT_WEEK.value,
            EnumVipLeave.PRO_WEEK_DISCOUNT.value,
            EnumVipLeave.NORMAL_WEEK.value -> {
                // Weekly types hide the hint; their price is already shown in badgeText.
                setGone(binding.tvPrice)
            }

            // 永久会员
            EnumVipLeave.NORMAL_FOREVER.value -> {
                // NORMAL_FOREVER hides the hint as well. A memberType matching none of these
                // branches leaves tvPrice as the earlier steps set it.
                setGone(binding.tvPrice)
            }
        }
    }
}
