/*
 * Binds one subscription-plan row from a PurchaseInfoBean. It sets the row background, shows the
 * hot badge with a matching top margin, and fills the plan label and per-week price according to
 * memberType. Every branch works on the same data-binding views of the holder, so each bind must
 * set all of them again.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemNormalSubscribeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.SubscribeUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible

class NormalSubscribeAdapter :
    BaseQuickAdapter<PurchaseInfoBean, BaseDataBindingHolder<ItemNormalSubscribeBinding>>(R.layout.item_normal_subscribe) {
    /**
     * The price view is hidden first; only the month, season and year branches make it visible
     * again. Each matched branch returns early, and memberType values that match no branch leave
     * planTips unchanged.
     */
    override fun convert(
        holder: BaseDataBindingHolder<ItemNormalSubscribeBinding>,
        item: PurchaseInfoBean
    ) {
        holder.dataBinding?.apply {
            val planTitle = tvHot
            val layout = rootLayout
            val planTips = priceView
            val planPrice = tvPrice
            val originalPrice =originalPriceView
            originalPrice.text = item.googlePrice ?: ""

            // A null productId selects the "select" background attribute, and any non-null id
            // selects the "normal" one, both resolved from the current theme.
            if (item.productId == null) {
                layout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.item_bg_bottom_select,
                        context
                    )
                )
            } else {
                layout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.item_bg_bottom_normal,
                        context
                    )
                )
            }
            // This cast requires the row's parent to be a RelativeLayout. The top margin is 24
            // dp-dimen when hot equals SWITCH_OPEN's value and 3 otherwise.
            val params = layout.layoutParams as RelativeLayout.LayoutParams
            if (item.hot == EnumSwitchState.SWITCH_OPEN.value) {
                planTitle.visible()
                params.topMargin =
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_24)
            } else {
                //隐藏
                planTitle.gone()
                //改变margin
                params.topMargin =
                    context.resources.getDimensionPixelOffset(R.dimen.dimen_3)
            }
            // The modified params are assigned back so the view lays out again with the new
            // margin.
            layout.layoutParams = params

            // This reset matters because views are recycled: a weekly or lifetime row must not
            // keep a price shown for an earlier item.
            planPrice.gone()
            when (item.memberType) {
                EnumVipLeave.PRO_MONTH.value -> {
                    //月订阅
                    planTips.text = BaseApp.getAppContext().getString(R.string.member_center_normal_month_title)
                    // The plan length in days (30 here, 90 and 365 below) is passed with the
                    // micros amount, display price and currency code, using 0L or "" when they are
                    // null. The result is then suffixed with "/" and the week label, for example
                    // "<formatted>/week".
                    planPrice.text = SubscribeUtils.formatWeeklyPrice(
                        item.priceAmountMicros ?: 0L, item.googlePrice ?: "", item.priceCurrencyCode ?: "", 30
                    ) + "/" + context.resources.getString(R.string.member_center_normal_week)
                    planPrice.visible()
                    return
                }

                EnumVipLeave.PRO_SEASON.value -> {
                    //季度订阅
                    planTips.text = BaseApp.getAppContext().getString(R.string.member_center_normal_season_title)
                    planPrice.text = SubscribeUtils.formatWeeklyPrice(
                        item.priceAmountMicros ?: 0L, item.googlePrice ?: "", item.priceCurrencyCode ?: "", 90
                    ) + "/" + context.resources.getString(R.string.member_center_normal_week)
                    planPrice.visible()
                    return
                }

                // The yearly plan and the yearly trial share one label and the 365-day price
                // computation.
                EnumVipLeave.PRO_YEAR.value, EnumVipLeave.NORMAL_YEAR_TRIAL.value -> {
                    planTips.text = BaseApp.getAppContext().getString(R.string.member_center_normal_year_title)
                    planPrice.text = SubscribeUtils.formatWeeklyPrice(
                        item.priceAmountMicros ?: 0L, item.googlePrice ?: "", item.priceCurrencyCode ?: "", 365
                    ) + "/" + context.resources.getString(R.string.member_center_normal_week)
                    planPrice.visible()
                    return
                }

                // Both weekly kinds show only the label, with no per-week price line.
                EnumVipLeave.PRO_WEEK_DISCOUNT.value,EnumVipLeave.PRO_DISCOUNT_WEEK.value -> {
                    //周订阅
                    planTips.text = BaseApp.getAppContext().getString(R.string.member_center_pro_week_month_title)
                    planPrice.gone()
                    return
                }

                EnumVipLeave.NORMAL_FOREVER.value -> {
                    planTips.text = BaseApp.getAppContext().getString(R.string.member_center_normal_three_title)
                    planPrice.gone()
                    return
                }
            }
        }
    }
}
