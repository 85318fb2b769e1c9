/*
 * Binds subscription plans to selectable rows. Each row shows the plan's store price, an optional
 * hot badge and a duration label, plus a derived per-week price for plans longer than a week. The
 * selected plan is held in mPayInfoBean: setPayInfoBean stores it and rebinds every row, and
 * convert highlights any row whose googleProductId matches it. getPayInfoBean returns that plan,
 * or null until one is set.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.databinding.ItemEnhanceSubscribeBinding
import com.fenvanix.ai.elnerel.util.business.VipPriceHelper
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave as MemberType

class EnhanceSubscribeAdapter : BaseQuickAdapter<PayListBean, BaseDataBindingHolder<ItemEnhanceSubscribeBinding>>(
        R.layout.item_enhance_subscribe) {

    /**
     * Matched to rows by googleProductId rather than by object identity.
     */
    private var mPayInfoBean: PayListBean? = null

    fun getPayInfoBean(): PayListBean? = mPayInfoBean

    fun setPayInfoBean(payInfoBean: PayListBean) {
        mPayInfoBean = payInfoBean
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemEnhanceSubscribeBinding>, item: PayListBean) {
        val dataBinding = holder.dataBinding
        dataBinding?.apply {
            // Hands the bean to the layout's data binding. The lines below set the views that need
            // computed text.
            vm = item
            var originPrice = item.googlePrice ?: ""
            // Drops an all-zero decimal part: for example, "9.00" becomes "9", while "9.50" is
            // kept as it is. A null price is shown as an empty string.
            if (originPrice.endsWith(".0") || originPrice.endsWith(".00") || originPrice.endsWith(".000") || originPrice.endsWith(".0000") || originPrice.endsWith(".0000")){
                originPrice =  originPrice.substring(0,originPrice.indexOf("."))
            }
            tvOriginPrice.setText(originPrice)
            if (mPayInfoBean != null && mPayInfoBean?.googleProductId == item.googleProductId) {
                llItem.setBackgroundResource(R.drawable.shape_vip_border)
                ivState.setImageResource(R.mipmap.icon_page2_sel)
            } else {
                llItem.setBackgroundResource(R.drawable.shape_vip_nor)
                ivState.setImageResource(R.mipmap.icon_page2_nor)
            }

            if (item.hot != null && item.hot == 1) {
                ivHot.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE, so the hidden badge still takes up its space in the
                // layout.
                ivHot.visibility = View.INVISIBLE
            }

            when {
                // Monthly, quarterly and yearly plans (the yearly trial included) pass the store
                // price, its micros and its currency code to formatWeekPrice, along with the plan
                // length in days (30, 90 or 365). The result is shown followed by "/" and the
                // localized word for week.
                item.memberType != null && (item.memberType == MemberType.PRO_MONTH.value) -> { //月
                    tvName.setText(BaseApp.getInstance().getString(R.string.vippage_1_month))
                    val priceWeek = VipPriceHelper.formatWeekPrice(
                            item.googlePrice ?: "", item.priceAmountMicros ?: 0, item.priceCurrencyCode
                            ?: "", 30
                    )
                    tvPrice.text = priceWeek + "/" + context.resources.getString(R.string.vippage_single_week)
                    tvPrice.visibility = View.VISIBLE
                }
                item.memberType != null && (item.memberType == MemberType.PRO_SEASON.value) -> { //季
                    tvName.setText(BaseApp.getInstance().getString(R.string.vippage_3_months))
                    val priceWeek = VipPriceHelper.formatWeekPrice(
                            item.googlePrice ?: "", item.priceAmountMicros ?: 0, item.priceCurrencyCode
                            ?: "", 90
                    )
                    tvPrice.text = priceWeek + "/" + context.resources.getString(R.string.vippage_single_week)
                    tvPrice.visibility = View.VISIBLE
                }
                item.memberType != null && ((item.memberType == MemberType.PRO_YEAR.value) || (item.memberType == MemberType.NORMAL_YEAR_TRIAL.value)) -> { //年&&试用
                    tvName.setText(BaseApp.getInstance().getString(R.string.vippage_1_Year))
                    val priceWeek = VipPriceHelper.formatWeekPrice(
                            item.googlePrice ?: "", item.priceAmountMicros ?: 0, item.priceCurrencyCode
                            ?: "", 365
                    )
                    tvPrice.text = priceWeek + "/" + context.resources.getString(R.string.vippage_single_week)
                    tvPrice.visibility = View.VISIBLE
                }

                // Weekly plans, discounted or not, show only their name, and the per-week line is
                // removed with GONE.
                item.memberType != null && (item.memberType == MemberType.PRO_WEEK.value) || item.memberType == MemberType.PRO_WEEK_DISCOUNT.value -> { // 周&&限时打折
                    tvName.setText(BaseApp.getInstance().getString(R.string.vippage_1_week))
                    tvPrice.visibility = View.GONE
                }
                // A member type outside all these cases sets neither the name nor the price
                // visibility, so those views keep whatever an earlier binding of the recycled row
                // left.
                item.memberType != null && (item.memberType == MemberType.NORMAL_FOREVER.value) -> { //终身
                    tvName.setText(BaseApp.getInstance().getString(R.string.vippage_forever))
                    tvPrice.visibility = View.GONE
                }
            }
        }
    }

}
