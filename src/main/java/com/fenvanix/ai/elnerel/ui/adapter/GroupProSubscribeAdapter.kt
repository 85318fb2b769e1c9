/*
 * Binds one subscription plan card per PurchaseInfoBean and sizes each card by its position. The
 * card whose productId matches selectedPurchase is highlighted. Each convert call sets layout
 * params first, then colours, then picks one of three price layouts: a plain price when no free
 * price exists, a discounted price with a struck-through original for the two welcome products, or
 * a plain price otherwise. convert reads selectedPurchase only while binding, so callers must
 * rebind items after changing it for the highlight to move.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeProBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGoogleProduct
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import java.math.BigDecimal
import java.math.RoundingMode

class GroupProSubscribeAdapter(layoutResId: Int = R.layout.item_custom_subscribe_pro, data: MutableList<PurchaseInfoBean>? = null) :
    BaseQuickAdapter<PurchaseInfoBean, BaseDataBindingHolder<ItemCustomSubscribeProBinding>>(
        layoutResId,
        data
    ) {
    /**
     * Matched by productId rather than identity, so a different bean for the same product still
     * shows as selected.
     */
    var selectedPurchase: PurchaseInfoBean? = null
    var selectionActive: Boolean = false

    override fun convert(holder: BaseDataBindingHolder<ItemCustomSubscribeProBinding>, item: PurchaseInfoBean) {
        val binding = holder.dataBinding ?: return

        val rootLayout = binding.rootLayout
        val priceText = binding.priceText
        val titleText = binding.titleText
        val contentLayout = binding.contentLayout
        val originalPriceText = binding.tvSave
        val noteText = binding.tvSubPrice
        val subtitleText = binding.tvPercent
        val iconImage = binding.ivPercent
        val badgeImage = binding.tvHot
        // The badge is hidden for every item, whatever its data.
        badgeImage.setGone()
        //根布局
        var rootLayoutParams = rootLayout.layoutParams as RecyclerView.LayoutParams

        //内容布局
        var contentLayoutParams = contentLayout.layoutParams as RelativeLayout.LayoutParams

        //可用的宽度
        var availableWidth = ScreenUtils.getScreenWidth() -
                context.resources.getDimensionPixelOffset(R.dimen.dp_375) -
                context.resources.getDimensionPixelOffset(R.dimen.dp_30)-
                context.resources.getDimensionPixelOffset(R.dimen.dp_100)

        //总的剩余宽度
        var remainingWidth = ScreenUtils.getScreenWidth() -
                context.resources.getDimensionPixelOffset(R.dimen.dp_375) -
                availableWidth-
                context.resources.getDimensionPixelOffset(R.dimen.dp_100)

        // Every card gets the same dp_156 root height. Only position 1 also gets dp_10 side
        // margins and the wide content width below.
        rootLayoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.dp_156)
        if (holder.layoutPosition == 1) {
            val itemSize: Float = context.resources.getDimensionPixelOffset(R.dimen.dp_156).toFloat()
            rootLayoutParams.marginStart = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
            rootLayoutParams.marginEnd = context.resources.getDimensionPixelOffset(R.dimen.dp_10)

            // The card at position 1 takes availableWidth across and the dp_156 offset in height.
            contentLayoutParams.width = availableWidth
            contentLayoutParams.height = itemSize.toInt()

        } else {
            // Substituting availableWidth, remainingWidth reduces to the dp_30 offset alone,
            // because ScreenUtils.getScreenWidth(), dp_375 and dp_100 cancel out. If dp_30 resolved to 90 px,
            // these cards would be 45 px wide.
            val itemSize: Float = remainingWidth / 2.0f
            //强制子布局的宽度
            contentLayoutParams.width = itemSize.toInt()
            contentLayoutParams.height = context.resources.getDimensionPixelOffset(R.dimen.dp_125)
        }
        // Right-to-left layouts use the mirrored arrow drawable and tilt the discount label the
        // other way, -40 instead of 40 degrees.
        if (AppUseUtils.isRtlLayout()) {
            iconImage.setImageResource(R.drawable.ic_subscribe_arrow_rtl)
            subtitleText.rotation = -40f
        } else {
            iconImage.setImageResource(R.drawable.ic_subscribe_arrow)
            subtitleText.rotation = 40f
        }

        // The modified params are assigned back so the views request a new layout; changing the
        // objects alone does not trigger one.
        contentLayout.layoutParams = contentLayoutParams
        rootLayout.layoutParams = rootLayoutParams

        // Selected plans get the prime colour background with contrast title text; all others get
        // the divider colour and primary text. When selectedPurchase is null, an item with a null
        // productId also counts as selected, since both sides are null.
        if (selectedPurchase?.productId == item.productId) {
            contentLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.prime_color,context))
            titleText.setTextColor(context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.prime_txt_contrast,
                    context
                )
            ))
        } else {
            titleText.setTextColor(context.getColor(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.primary_text,
                    context
                )
            ))
            contentLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.divider_color,context))
        }

        // The strike-through is applied on every bind, so noteText always appears crossed out
        // whenever it is visible.
        AppUseUtils.setStrikeThrough(noteText)

        when {
            // Checked first, so a welcome product with an empty googleFreePrice still gets the
            // plain price layout.
            TextUtils.isEmpty(item.googleFreePrice) -> {
                noteText.setGone()
                priceText.text = item.googlePrice ?: ""

                iconImage.setGone()
                originalPriceText.setGone()
            }
            // Welcome products show googleFreePrice as the main price and googlePrice as the
            // crossed-out note. The monthly one adds a percentage label; the yearly one adds a
            // saved-amount label instead.
            item.productId == EnumGoogleProduct.PRO_WELCOME_MONTH.value || item.productId == EnumGoogleProduct.PRO_WELCOME_YEAR.value-> {
                noteText.setVisible()
                priceText.text = item.googleFreePrice ?: ""

                noteText.text = item.googlePrice ?: ""
                if (item.productId == EnumGoogleProduct.PRO_WELCOME_MONTH.value) {
                    iconImage.setVisible()
                    subtitleText.setVisible()
                    originalPriceText.setGone()
                    try {
                        // Missing micro amounts become 0. A zero or negative price gives a 0
                        // percent discount directly, so the division below never divides by zero.
                        val priceAmountMicros = item.priceAmountMicros ?: 0L
                        val percent: BigDecimal =
                            if (priceAmountMicros <= 0L) {
                                BigDecimal(0)
                            } else {
                                // The discount is 100 minus the free-to-full ratio, rounded up to
                                // two decimals and then times 100. Example: 4,990,000 over
                                // 9,990,000 micros is 0.4995, which rounds up to 0.50, becomes 50,
                                // and gives 100 - 50 = 50 percent.
                                BigDecimal(item.freePriceAmountMicros ?: 0L).divide(
                                    BigDecimal(priceAmountMicros),2,RoundingMode.UP).multiply(BigDecimal("100"))
                                    .run {
                                        BigDecimal(100).subtract(this)

                                    }
                            }
                        // A formatting failure is caught and printed, and the label text is left
                        // unchanged.
                        subtitleText.text =
                            String.format(context.getString(R.string.text_discount), percent.toInt().toString())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    iconImage.setGone()
                    subtitleText.setGone()
                    originalPriceText.setVisible()
                    // The saved amount is the micro difference divided by 1,000,000 and truncated
                    // by toInt. A difference of 119,990,000 minus 59,990,000 gives 60, while a
                    // difference of 12,500,000 gives 12.
                    val priceAmountMicros = item.priceAmountMicros ?: 0L
                    val freePriceAmountMicros = item.freePriceAmountMicros ?: 0L
                    // amount saved in whole currency units
                    val saveAmount =
                        BigDecimal(priceAmountMicros - freePriceAmountMicros).divide(BigDecimal(1000000)).toInt()
                    // The symbol goes in front and a plus sign after, so 60 with the symbol $ is
                    // formatted as $60+.
                    val currencySymbol = SubscribeUtils.getCurrencySymbol(item.priceCurrencyCode ?: "")
                    try {
                        originalPriceText.text =
                            String.format(context.getString(2131953717), "$currencySymbol$saveAmount+")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                // Products that are not welcome products but do have a free price still show only
                // googlePrice, with every extra label hidden.
                noteText.setGone()
                iconImage.setGone()
                subtitleText.setGone()
                originalPriceText.setGone()
                priceText.text = item.googlePrice ?: ""
            }

        }
        // The title comes from memberType, not from the product id or its price.
        titleText.text = SubscribeUtils.getMemberTypeName(item.memberType)

    }
}
