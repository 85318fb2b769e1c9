/*
 * Binds purchase options into rows of a RecyclerView. It switches between a VIP layout and a
 * standard layout, and marks one row as selected using gradient or plain styling.
 * onCreateViewHolder inflates ItemPurchaseBinding and stores it on the holder, and
 * onBindViewHolder reads it back to set visibility, colours, backgrounds, the discount percent and
 * the coin texts. selectedPosition is the state shared between binding and getSelectedItem.
 * Whoever changes it must rebind the affected rows so the styling follows.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemPurchaseBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.util.business.PurchaseGroupUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Purchase Item Adapter: Display purchase options
 */
class PurchaseItemAdapter(private val vipMode: Boolean) :
    BaseQuickAdapter<PurchaseInfoBean, PurchaseItemAdapter.PurchaseViewHolder>() {

    /**
     * The binding is set once in onCreateViewHolder, so it is initialised before any bind that
     * reads it.
     */
    class PurchaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var itemBinding: ItemPurchaseBinding
    }

    /**
     * Index of the chosen row, where -1 means nothing is selected. Binding compares it with
     * holder.layoutPosition, and getSelectedItem uses it to index items.
     */
    var selectedPosition = -1

    /**
     * Every branch sets both visibility and styling explicitly, because recycled holders keep
     * whatever a previous item left on their views.
     */
    override fun onBindViewHolder(holder: PurchaseViewHolder, position: Int, item: PurchaseInfoBean?) {
        val binding = holder.itemBinding
        binding.purchaseInfo = item

        // Get references to UI components
        val yearlyContainer = binding.llNormalPrice
        val lifetimeContainer = binding.llVipPrice
        val giftCoinsText = binding.tvSendCoins
        val discountText = binding.titleText
        val coinsText = binding.periodText
        val originalPriceText = binding.tvDiscountPrice
        val priceText = binding.priceText
        val discountPriceText = binding.discountPriceText
        val clPriceContainer = binding.monthlyContainer
        val dividerView = binding.viewMargin
        val clTip = binding.llPercent

        // Handle VIP mode layout
        if (vipMode) {
            // In VIP mode the lifetime price block replaces the yearly one and the original price
            // is struck through.
            yearlyContainer.setGone()
            lifetimeContainer.setVisible()
            AppUseUtils.setStrikeThrough(originalPriceText)
            coinsText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_coins, context)))

            // Configure layout based on membership status
            if (MemberInfoUtils.isAnyMember()) {
                // Members see the percent tip and the struck-through original price with no
                // divider. Non-members get the opposite.
                clTip.setVisible()
                originalPriceText.setVisible()
                dividerView.setGone()
            } else {
                originalPriceText.setGone()
                clTip.setGone()
                dividerView.setVisible()
            }
            priceText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_white_80, context)))
        } else {
            // Handle standard layout
            clTip.setGone()
            lifetimeContainer.setGone()
            yearlyContainer.setVisible()
            dividerView.setVisible()
            // The trial text is filled from the paired option's googlePrice. If the item or its
            // pair is null, the null goes into the format.
            binding.otherPriceText.text = String.format(
                context.getString(R.string.free_trial_9), item?.otherPurchaseInfoBean?.googlePrice
            )
            coinsText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_coins, context)))

            // Handle text group variations
            if (PurchaseGroupUtils.isTextGroupBOrC()) {
                priceText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_theme_color, context)))
            } else {
                priceText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_white_80, context)))
            }
        }

        // Handle selected state
        if (selectedPosition == holder.layoutPosition) {
            // The selected VIP row paints discountPriceText with a two-colour gradient instead of
            // a flat colour.
            if (vipMode) {
                clPriceContainer.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_gradient_home_yearly, context))
                // Apply gradient colors for discounted price
                val colors = intArrayOf(
                    context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_gradient_from, context)),
                    context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_gradient_to, context))
                )
                // The gradient runs from (0,0) to (measured text width, text size), so it spans
                // the rendered text. CLAMP repeats the end colours beyond that box.
                val shader: Shader = LinearGradient(
                    0f, 0f,
                    discountPriceText.paint.measureText(discountPriceText.text.toString()),
                    discountPriceText.textSize,
                    colors, null, Shader.TileMode.CLAMP
                )
                // The shader stays on the shared Paint until it is replaced or set to null, which
                // the unselected branch does.
                discountPriceText.paint.shader = shader
            } else {
                // Handle text group variations for selected state
                if (PurchaseGroupUtils.isTextGroupBOrC()) {
                    // For text groups B or C the selected standard row only swaps its background
                    // and leaves priceText's paint untouched.
                    clPriceContainer.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_index_yearly, context))
                } else {
                    clPriceContainer.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(R.attr.bg_gradient_home_yearly, context)
                    )
                    // Apply gradient colors for regular price
                    val colors = intArrayOf(
                        context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_gradient_from, context)),
                        context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_gradient_to, context))
                    )
                    // This is the same gradient construction as the VIP branch, but sized to
                    // priceText's current text.
                    val shader: Shader = LinearGradient(
                        0f, 0f,
                        priceText.paint.measureText(priceText.text.toString()),
                        priceText.textSize,
                        colors, null, Shader.TileMode.CLAMP
                    )
                    priceText.paint.shader = shader
                }
            }
        } else {
            // Handle unselected state
            if (vipMode) {
                clPriceContainer.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.bg_gradient_home_simple, context)
                )
                // Unselected VIP rows restore a flat colour and drop any gradient left from a
                // previous selected bind.
                val color = context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_white_80, context))
                discountPriceText.setTextColor(color)
                discountPriceText.paint.shader = null
            } else {
                // Handle text group variations for unselected state
                if (PurchaseGroupUtils.isTextGroupBOrC()) {
                    clPriceContainer.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(R.attr.bg_index_monthly, context)
                    )
                } else {
                    clPriceContainer.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(R.attr.bg_index_yearly_select, context)
                    )
                    priceText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_white_80, context)))
                    // Clearing the shader is what makes setTextColor visible again after this row
                    // was selected.
                    priceText.paint.shader = null
                }
            }
        }

        // Calculate and display discount percentage
        val priceMicros = item?.priceAmountMicros ?: 0L
        // A missing item or missing paired option counts as 0 micros, which sends the result to
        // the "0" branch.
        val otherPriceMicros = item?.otherPurchaseInfoBean?.priceAmountMicros ?: 0L
        // The smaller price is divided by the larger one to 2 decimals, rounded down, and the
        // percent is 100 minus that. For example, 2,990,000 against 9,990,000 gives 0.29 → 29 →
        // "71".
        discountText.text = if (priceMicros != 0L && otherPriceMicros != 0L) {
            var discountRate = if (priceMicros > otherPriceMicros) {
                BigDecimal(otherPriceMicros).divide(BigDecimal(priceMicros), 2, RoundingMode.FLOOR).multiply(BigDecimal(100))
            } else {
                BigDecimal(priceMicros).divide(BigDecimal(otherPriceMicros), 2, RoundingMode.FLOOR).multiply(BigDecimal(100))
            }
            (100 - discountRate.toInt()).toString()
        } else {
            // If either price is zero, "0" is shown and no division takes place.
            0.toString()
        }

        // Set coins text
        coinsText.text = (item?.sendCoins ?: 0).toString()

        // Display gift coins if available
        val giftCoinsNum = item?.giftCoins ?: 0
        // A gift count of zero, or a null item, hides the gift text completely.
        if (giftCoinsNum == 0) {
            giftCoinsText.setGone()
        } else {
            giftCoinsText.setVisible()
            giftCoinsText.text = String.format(
                context.getString(R.string.get_free), giftCoinsNum.toString()
            )
        }
    }

    /**
     * The view is inflated with attachToParent false because RecyclerView attaches the root
     * itself.
     */
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): PurchaseViewHolder {
        val inflater = LayoutInflater.from(context)
        val itemBinding = ItemPurchaseBinding.inflate(inflater, parent, false)
        return PurchaseViewHolder(itemBinding.root).apply {
            this.itemBinding = itemBinding
        }
    }

    /**
     * Get the selected purchase item
     */
    fun getSelectedItem(): PurchaseInfoBean? {
        // With no selection it returns null without touching items.
        if (selectedPosition == -1) return null
        return try {
            // An index that is out of range after the list changes throws here, and the catch
            // turns that into null.
            items[selectedPosition]
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
