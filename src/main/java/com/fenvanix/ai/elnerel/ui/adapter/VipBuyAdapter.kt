/*
 * Binds each subscription plan in the adapter's list to a card, sizing the card by how many plans
 * are listed and styling it by whether it matches the plan passed to setPayInfoBean. convert reads
 * the shared data size, a right-to-left flag computed once for the class, and the stored selected
 * plan. setPayInfoBean swaps that selection and rebinds every row, so highlighting follows the
 * stored plan rather than any click state in the views. Prices lose all-zero decimals and are
 * scaled to fit the card width.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.databinding.ItemVipViewBinding
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.ResourceIdResolver
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType

class VipBuyAdapter : BaseQuickAdapter<PayListBean, BaseDataBindingHolder<ItemVipViewBinding>>(R.layout.item_vip_view) {

    companion object {
        /**
         * Companion values are initialized once, so this flag does not follow a layout direction
         * change made later while the process runs.
         */
        private val isRtlLayout: Boolean = AppUtils.isRtl()
    }

    /**
     * The highlighted plan, or null for none; rows match it by googleProductId, so every plan
     * sharing that id is highlighted.
     */
    private var mPayInfoBean: PayListBean? = null

    /**
     * A full refresh is used because both the previously highlighted row and the new one must be
     * rebound.
     */
    fun setPayInfoBean(payInfoBean: PayListBean) {
        mPayInfoBean = payInfoBean
        notifyDataSetChanged()
    }

    public override fun convert(holder: BaseDataBindingHolder<ItemVipViewBinding>, item: PayListBean) {
        holder.dataBinding?.apply {
            vm = item
            val layoutParams = rlView.layoutParams as FrameLayout.LayoutParams
            val parentParams = (rlParent.layoutParams as RecyclerView.LayoutParams)
            ivHot.setImageResource(ResourceIdResolver.getMipmapId(context, "icon_hot"))
            // This width feeds autoScaleText for the price and the lifetime hint. With fewer than
            // 3 plans it equals the square card size from margin_140; otherwise it is margin_93
            // and the card keeps its XML size.
            val width: Float
            if (data.size < 3) {
                val size = context.resources.getDimensionPixelOffset(R.dimen.margin_140)
                layoutParams.width = size
                layoutParams.height = size
                width = size.toFloat()
            } else {
                width = context.resources.getDimension(R.dimen.margin_93)
            }
            // Only in right-to-left layouts is the row width overridden, to margin_150 for fewer
            // than 3 plans or margin_112 otherwise; left-to-right rows keep their XML width.
            if (isRtlLayout) {
                if (data.size < 3) {
                    parentParams.width = context.resources.getDimensionPixelOffset(R.dimen.margin_150)
                } else {
                    parentParams.width = context.resources.getDimensionPixelOffset(R.dimen.margin_112)
                }
                rlParent.layoutParams = parentParams
            }

            var googlePrice = item.googlePrice ?: ""
            // drop trailing zero decimals from the price
            if (googlePrice.endsWith(".0") || googlePrice.endsWith(".00") || googlePrice.endsWith(".000") || googlePrice.endsWith(".0000") || googlePrice.endsWith(".0000")) {
                googlePrice = googlePrice.substring(0, googlePrice.indexOf("."))
            }
            tvOnce.setBackgroundResource(R.drawable.shape_1f_14)
            // The selected card gets a gradient background, an accent price colour and a stronger
            // shadow; any other card gets the plain white style with every badge hidden.
            if (mPayInfoBean != null && mPayInfoBean?.googleProductId == item.googleProductId) {
                rlView.setBackgroundResource(ResourceIdResolver.getDrawableId(context, "shape_gradient_15"))
                tvPrice.setTextColor(ContextCompat.getColor(context, ResourceIdResolver.getColorId(context, "text_color_51")))
                tvIntro.visibility = View.VISIBLE
                tvTitle.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_33))
                llShadow.setShadowColor(ContextCompat.getColor(context, R.color.text_color_51_20))
                // A lifetime plan shows the lifetime hint instead of the discount row; other plans
                // show llPercent only when cheapDiscount is non-empty.
                if (item.memberType == MemberType.NORMAL_FOREVER.value) {
                    tvOnce.visibility = View.VISIBLE
                    llPercent.visibility = View.GONE
                    AppUtils.autoScaleText(tvOnce, context.getString(R.string.vippage_lifetime_hint), width)
                } else {
                    tvOnce.visibility = View.GONE
                    if (TextUtils.isEmpty(item.cheapDiscount)) {
                        llPercent.visibility = View.GONE
                    } else {
                        llPercent.visibility = View.VISIBLE
                    }
                }
            } else {
                rlView.setBackgroundResource(com.fenvanix.libMvvm.R.drawable.shape_white_15)
                tvPrice.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_33))
                tvIntro.visibility = View.GONE
                llPercent.visibility = View.GONE
                tvOnce.visibility = View.GONE
                tvTitle.setTextColor(ContextCompat.getColor(context, com.fenvanix.libMvvm.R.color.text_color_99))
                llShadow.setShadowColor(ContextCompat.getColor(context, R.color.text_color_51_3))
            }
            AppUtils.autoScaleText(tvPrice, googlePrice, width)
            // This hides tvIntro for every item, including the selected one made visible above.
            tvIntro.visibility = View.GONE
            if (item.hot == 1) {
                ivHot.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the badge's space in the layout, unlike GONE.
                ivHot.visibility = View.INVISIBLE
            }
            // Year and year-trial plans share one title, as do week and week-discount plans; a
            // type not listed here leaves tvTitle unchanged.
            when (item.memberType) {
                MemberType.PRO_MONTH.value -> {
                    tvTitle.text = BaseApp.getAppContext().getString(R.string.vippage_1_month)
                }
                MemberType.PRO_SEASON.value -> {
                    tvTitle.text = BaseApp.getAppContext().getString(R.string.vippage_3_months)
                }
                MemberType.PRO_YEAR.value, MemberType.NORMAL_YEAR_TRIAL.value -> {
                    tvTitle.text = BaseApp.getAppContext().getString(R.string.vippage_1_Year)
                }
                MemberType.PRO_WEEK.value , MemberType.PRO_WEEK_DISCOUNT.value -> {
                    tvTitle.text = BaseApp.getAppContext().getString(R.string.vippage_1_week)
                }
                MemberType.NORMAL_FOREVER.value -> {
                    tvTitle.text = BaseApp.getAppContext().getString(R.string.vippage_forever)
                }
            }
            // Reassigning the params applies the width and height changed earlier in this method.
            rlView.layoutParams = layoutParams
        }
    }
}
