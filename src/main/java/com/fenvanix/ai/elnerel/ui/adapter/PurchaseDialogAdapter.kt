/*
 * Binds payment-method rows in a purchase dialog. Each row shows the processor logo and name, the
 * prices, an optional discount badge, and a selected or normal style. selectedPosition is the
 * single piece of shared state: onBindViewHolder compares it with each holder's layout position,
 * and getSelectedItem reads the item at that index. onCreateViewHolder inflates the binding once
 * per VH, and binding reuses it.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemPurchaseDialogBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible

class PurchaseDialogAdapter :
    BaseQuickAdapter<PurchaseInfoBean, PurchaseDialogAdapter.VH>() {

    /**
     * Starts at 0, so the first row is selected by default. -1 is treated as no selection by
     * getSelectedItem.
     */
    var selectedPosition: Int = 0

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: PurchaseInfoBean?
    ) {
        val binding = holder.binding
        val subscribeItemContainer = binding.planContainer
        val priceTextView = binding.lifetimePriceText
        val logo = binding.closeButton
        val price = binding.tvPercent
        val memo = binding.tvOriginPrice
        val special = binding.yearlyPriceText

        // Unknown or null payType values fall back to the Google Pay logo and label.
        when (item?.payType) {
            EnumPayType.GOOGLE.value -> {
                logo.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.google_pay_ic,
                        context
                    )
                )
                priceTextView.text = "GooglePay"
            }

            EnumPayType.STRIPE.value -> {
                logo.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.stripe_ic,
                        context
                    )
                )
                priceTextView.text = "Stripe"
            }

            EnumPayType.PAYPAL.value -> {
                logo.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.large_pay_ic,
                        context
                    )
                )
                priceTextView.text = "Paypal"
            }

            else -> {
                logo.setImageResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.google_pay_ic,
                        context
                    )
                )
                priceTextView.text = "GooglePay"
            }
        }

        AppUseUtils.setStrikeThrough(memo)
        // Google-style rows show the free-trial price with the regular price struck through when
        // isFreeDays is true. Stripe and PayPal rows always show the struck googlePrice plus "$"
        // and price.
        if (item?.payType != EnumPayType.STRIPE.value && item?.payType != EnumPayType.PAYPAL.value) {
            if (item?.isFreeDays == true) {
                memo.visible()
                memo.text = item.googlePrice
                special.text = item.googleFreePrice
            } else {
                memo.gone()
                special.text = item?.googlePrice
            }
        } else {
            memo.visible()
            memo.text = item.googlePrice
            special.text = "$" + item.price
        }

        if (AppUseUtils.isRtlLayout()) {
            price.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.strike_through_price_bg2,
                    context
                )
            )
        } else {
            price.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.strike_through_price_bg1,
                    context
                )
            )
        }
        // A null or empty cheapDiscount hides the badge. Otherwise the "%" is removed before
        // formatting, so "30%" becomes "30" in member_center_normal_sale.
        if (TextUtils.isEmpty(item?.cheapDiscount)) {
            price.gone()
        } else {
            price.visible()
            val str = context.getString(R.string.member_center_normal_sale)
            price.text = String.format(str, item?.cheapDiscount?.replace("%", ""))
        }
        // Comparing with layoutPosition means that a change to selectedPosition takes effect only
        // when the affected rows are rebound.
        if (selectedPosition == holder.layoutPosition) {
            subscribeItemContainer.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.purchase_dialog_item_bg_select,
                    context
                )
            )
            // The gradient spans the measured text width horizontally and the text size
            // vertically. For text 120 px wide at 40 px size it runs from (0,0) to (120,40), and
            // CLAMP extends the end colours past that.
            val colors = intArrayOf(
                context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.select_start_color,
                        context
                    )
                ),
                context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.select_end_color,
                        context
                    )
                )
            )
            //gradient
            val gradient: LinearGradient = LinearGradient(
                0f,
                0f,
                special.paint.measureText(special.text.toString()),
                special.textSize,
                colors,
                null,
                Shader.TileMode.CLAMP
            )
            special.paint.shader = gradient
        } else {
            subscribeItemContainer.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.purchase_dialog_item_bg_normal,
                    context
                )
            )
            special.setTextColor(
                context.getColor(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.item_normal_text,
                        context
                    )
                )
            )
            // The shader is cleared because recycled views may still carry the gradient from a
            // selected row. This branch also hides memo, overriding its earlier visibility.
            special.paint.shader = null
            memo.gone()
        }
    }

    //负责创建 VH 实例
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val inflater = LayoutInflater.from(context)
        // 使用 DataBindingUtil 加载布局
        val binding: ItemPurchaseDialogBinding = DataBindingUtil.inflate<ItemPurchaseDialogBinding>(
            inflater,
            R.layout.item_purchase_dialog,
            parent,
            false,
            null
        )!!
        // 创建并返回 VH 的新实例
        val vh = VH(binding.root)
        // binding is lateinit, so it must be assigned here before any bind reads it.
        vh.binding = binding // 在这里初始化 binding
        return vh
    }

    class VH(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var binding: ItemPurchaseDialogBinding
    }

    /**
     * Returns null when selectedPosition is -1 or when indexing fails, for example when the index
     * is past the end of items; the exception is printed and then swallowed.
     */
    fun getSelectedItem(): PurchaseInfoBean? {
        if (selectedPosition == -1) return null
        return try {
            items[selectedPosition]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
