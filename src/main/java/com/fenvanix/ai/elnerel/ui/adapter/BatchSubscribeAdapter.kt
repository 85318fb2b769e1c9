/*
 * Binds subscription price options for batch processing, highlighting the selected product and
 * labelling each row with its billing period. The caller sets selectedProduct, and rows are
 * compared to it by productId. Per-period prices come from SubscribeUtils.formatPeriodPrice, which
 * is given the raw micros, the store price string, the currency code and the period length in
 * days. Each result is shown followed by "/" and the price_unit string.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemBatchSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.common.disappear
import com.fenvanix.libMvvm.common.visible

/**
 * 批量订阅价格适配器
 * */
class BatchSubscribeAdapter : BaseQuickAdapter<PurchaseInfoBean, BaseDataBindingHolder<ItemBatchSubscribeBinding>>(R.layout.item_batch_subscribe) {

    override fun convert(holder: BaseDataBindingHolder<ItemBatchSubscribeBinding>, item: PurchaseInfoBean) {
        val dataBinding = holder.dataBinding as ItemBatchSubscribeBinding?
        dataBinding?.let {
            val hotIcon = it.ivHot
            val checkIcon = it.checkIcon
            val outerLayout = it.outerLayout
            val innerLayout = it.innerLayout
            val googlePriceText = it.googlePriceText
            val subtitleText = it.subtitleText
            val priceText = it.priceText

            // A null store price shows as empty text.
            priceText.text = item.googlePrice ?: ""
            googlePriceText.text = item.googlePrice ?: ""

            // Matching by productId rather than by layout position keeps the highlight on the same
            // product when the list order changes.
            if (selectedProduct?.productId == item.productId) {
                innerLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_fcf0f1_2_e7375a_bd16,context))
                outerLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_fcf0f1_2_e7375a_bd16,context))
                checkIcon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_vip_month_check,context))
                priceText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_2db976,context)))
                subtitleText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_cecece,context)))
                googlePriceText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_cecece,context)))
            } else {
                outerLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_eeeeee_bd12,context))
                innerLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_ffffff_2_313131,context))
                checkIcon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_choose_default_bg,context))
                priceText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_3b3b3b,context)))
                subtitleText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_fffefe,context)))
                googlePriceText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_fffefe,context)))
            }

            // Only the SWITCH_OPEN value shows the hot tag; INVISIBLE keeps its space, so rows
            // line up whether or not the tag is shown.
            if(item.hot == EnumSwitchState.SWITCH_OPEN.value){
                hotIcon.visible()
            }else{
                hotIcon.visibility = View.INVISIBLE
            }
            googlePriceText.text = item.googlePrice ?: ""

            // priceText starts hidden and is shown again only by the month, quarter and year
            // branches. Week, forever and any memberType not listed below leave it hidden.
            priceText.disappear()
            when(item.memberType){
                //按月订阅
                EnumVipLeave.PRO_MONTH.value,EnumVipLeave.NORMAL_MONTH.value,EnumVipLeave.PRO_DISCOUNT_MONTH.value->{
                    subtitleText.text = BaseApp.getAppContext().getString(R.string.subs_month)

                    // 30 is the period length in days. Missing micros, price or currency fall back
                    // to 0L or empty strings, so formatting still runs.
                    val monthlyAmountMicros = SubscribeUtils.formatPeriodPrice(item.priceAmountMicros ?: 0L, item.googlePrice ?: "", item.priceCurrencyCode ?: "", 30)
                    priceText.text = monthlyAmountMicros + "/" + context.resources.getString(R.string.price_unit)
                    priceText.visible()
                }
                //按季订阅
                EnumVipLeave.PRO_SEASON.value, EnumVipLeave.NORMAL_SEASON.value->{
                    subtitleText.text = BaseApp.getAppContext().getString(R.string.subs_quarter)

                    // Same as the monthly case, with 90 days for a quarter.
                    val quarterAmountMicros= SubscribeUtils.formatPeriodPrice(item.priceAmountMicros ?: 0L, item.googlePrice ?: "", item.priceCurrencyCode ?: "", 90)
                    priceText.text = quarterAmountMicros + "/" + context.resources.getString(R.string.price_unit)
                    priceText.visible()
                }

                //订阅年
                EnumVipLeave.PRO_YEAR.value,EnumVipLeave.NORMAL_YEAR_TRIAL.value,EnumVipLeave.NORMAL_YEAR.value,EnumVipLeave.PRO_DISCOUNT_YEAR.value,EnumVipLeave.PRO_NEW_YEAR.value->{
                    subtitleText.text = BaseApp.getAppContext().getString(R.string.subs_year)

                    // All yearly plans, including trial and discount ones, use 365 days.
                    val yearAmountMicros= SubscribeUtils.formatPeriodPrice(item.priceAmountMicros ?: 0L, item.googlePrice ?: "", item.priceCurrencyCode ?: "", 365)
                    priceText.text = yearAmountMicros + "/" + context.resources.getString(R.string.price_unit)
                    priceText.visible()
                }

                //按周订阅
                EnumVipLeave.PRO_DISCOUNT_WEEK.value,EnumVipLeave.PRO_WEEK_DISCOUNT.value,EnumVipLeave.NORMAL_WEEK.value->{
                    subtitleText.text = BaseApp.getAppContext().getString(R.string.subs_week)
                    //按周订阅不显示priceText
                    priceText.disappear()
                }

                //永久
                EnumVipLeave.NORMAL_FOREVER.value->{
                    // A forever purchase has no billing period, so no per-period price is
                    // computed.
                    subtitleText.text = BaseApp.getAppContext().getString(R.string.subs_forever)
                    priceText.disappear()
                }
            }
        }
    }

    /**
     * Null until the caller picks a product. Changing it repaints nothing until rows are rebound,
     * since convert reads it only while binding.
     */
    var selectedProduct: PurchaseInfoBean? = null
}
