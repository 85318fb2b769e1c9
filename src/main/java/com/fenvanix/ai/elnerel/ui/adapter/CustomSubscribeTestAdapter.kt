/*
 * Renders one subscription plan card per PayListBean. Each card is sized from the screen width and
 * the number of plans, shows a price with a zero fraction trimmed, gets a highlight when its
 * googleProductId matches payInfoBean, and shows a hot badge. The period label is chosen from
 * memberType. Assigning payInfoBean or calling setIsPro triggers notifyDataSetChanged, so every
 * visible card is bound again through convert.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.databinding.ItemCustomSubscribeTestBinding
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType

class CustomSubscribeTestAdapter :
    BaseQuickAdapter<PayListBean, BaseDataBindingHolder<ItemCustomSubscribeTestBinding>>(R.layout.item_custom_subscribe_test) {

    /**
     * The selected plan, or null for none. Rebinding everything lets the previously highlighted
     * card revert and the new one take the border.
     */
    var payInfoBean: PayListBean? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var isPro: Boolean = false

    fun setIsPro(isPro: Boolean) {
        this.isPro = isPro
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomSubscribeTestBinding>,
        item: PayListBean
    ) {
        holder.dataBinding?.apply {
            setVm(item)
            // The cast holds only while rlItem is the row's root view, laid out directly by the
            // RecyclerView.
            val params = rlItem.layoutParams as RecyclerView.LayoutParams
            val width: Int =
                (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.margin_48))
            // Up to three plans split the width from ScreenUtils.getScreenWidth() less margin_48 evenly, e.g. 960 px
            // across two plans gives 480 px each. Any other list size gives each row the fixed
            // margin_104 width.
            params.width = (
                    when (data.size) {
                        3 -> width / 3f
                        2 -> width / 2f
                        1 -> width.toFloat()
                        else -> context.resources.getDimensionPixelOffset(R.dimen.margin_104)
                            .toFloat()
                    }
                    ).toInt()
            rlItem.layoutParams = params
            // A null price becomes an empty string. That matches no suffix check and is passed on
            // as is.
            var scorePrice = item.googlePrice ?: ""
            // Drop an all-zero fraction, e.g. "9.00" becomes "9"
            if (scorePrice.endsWith(".0") || scorePrice.endsWith(".00") || scorePrice.endsWith(".000") || scorePrice.endsWith(
                    ".0000"
                ) || scorePrice.endsWith(".0000")
            ) {
                // The cut is at the first dot, so "12.00" keeps "12".
                scorePrice = scorePrice.substring(0, scorePrice.indexOf("."))
            }
            // Uniform auto-size shrinks long price strings to fit the card width computed above.
            TextViewCompat.setAutoSizeTextTypeWithDefaults(tvPrice, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            tvPrice.text = VipPriceHelper.normalizePrice(scorePrice)
            // The explicit null check stops a plan with a null googleProductId from matching when
            // nothing is selected. Without it, null == null would highlight that plan.
            if (payInfoBean != null && payInfoBean?.googleProductId == item.googleProductId) {
                llItem.setBackgroundResource(R.drawable.shape_vip_border)
                tvName.setTextColor(ContextCompat.getColor(context, R.color.text_5f))
                tvPrice.setTextColor(ContextCompat.getColor(context, R.color.text_5f))
            } else {
                tvName.setTextColor(
                    ContextCompat.getColor(
                        context, com.fenvanix.libMvvm.R.color.text_color_98
                    )
                )
                llItem.setBackgroundResource(R.drawable.shape_vip_nor)
                tvPrice.setTextColor(
                    ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_1f)
                )
            }
            if (item.hot == 1) {
                tvHot.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the badge's space, so cards with and without it
                // keep the same layout.
                tvHot.visibility = View.INVISIBLE
            }
            // A memberType that matches none of these branches leaves tvName untouched here.
            when (item.memberType) {
                MemberType.PRO_MONTH.value, MemberType.NORMAL_MONTH.value -> {
                    tvName.text = BaseApp.baseAppContext.getString(R.string.vippage_1_month)
                }

                MemberType.PRO_SEASON.value, MemberType.NORMAL_SEASON.value -> {
                    tvName.text = BaseApp.baseAppContext.getString(R.string.vippage_3_months)
                }

                MemberType.PRO_YEAR.value, MemberType.NORMAL_YEAR_TRIAL.value, MemberType.NORMAL_YEAR.value -> {
                    tvName.text = BaseApp.baseAppContext.getString(R.string.vippage_1_Year)
                }

                MemberType.PRO_WEEK.value, MemberType.PRO_WEEK_DISCOUNT.value, MemberType.NORMAL_WEEK.value -> {
                    tvName.text = BaseApp.baseAppContext.getString(R.string.vippage_1_week)
                }

                MemberType.NORMAL_FOREVER.value -> {
                    tvName.text = BaseApp.baseAppContext.getString(R.string.vippage_forever)
                }
            }
        }
    }
}
