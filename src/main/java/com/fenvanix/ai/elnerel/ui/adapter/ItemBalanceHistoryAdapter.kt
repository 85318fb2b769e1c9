/*
 * Renders a paged list of CoinsItemBean records, one row per record, using BaseQuickAdapter with
 * LoadMoreModule for incremental loading. Each bind shades the row by position parity and picks a
 * label from styleName or from the record and recharge types. It then shows how many whole videos
 * the coins cover and prints the creation time as a date and a time on two lines.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CoinsItemBean
import com.fenvanix.ai.elnerel.databinding.ItemBalanceHistoryBinding
import com.fenvanix.ai.elnerel.enumModel.EnumCoinsRecodeType
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import java.math.BigDecimal
import java.math.RoundingMode

class ItemBalanceHistoryAdapter protected constructor() :
    BaseQuickAdapter<CoinsItemBean, BaseDataBindingHolder<ItemBalanceHistoryBinding>>(R.layout.item_balance_history),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemBalanceHistoryBinding>,
        item: CoinsItemBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            val stateText = amountText
            val root = rootLayout
            // Even layout positions get contentBackground and odd ones get backgroundColor, so
            // adjacent rows alternate between two shades taken from the current theme.
            if (holder.layoutPosition % 2 == 0) {
                root.setBackgroundColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.contentBackground,
                            context
                        )
                    )
                )
            } else {
                root.setBackgroundColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.backgroundColor,
                            context
                        )
                    )
                )
            }
            // A non-empty styleName wins, and the type mapping below runs only when styleName is
            // null or empty.
            if (TextUtils.isEmpty(item.styleName)) {
                val state = item.recordType
                // recordType is checked before rechargeType, so a back or consume record gets its
                // label whatever its rechargeType is, and anything unmatched falls back to the
                // recharge text.
                val text = when {
                    state == EnumCoinsRecodeType.COINS_BACK.value -> context.getString(R.string.coins_recode_type_reduce_back_txt)
                    state == EnumCoinsRecodeType.COINS_CONSUME.value -> context.getString(R.string.coins_recode_type_reduce_txt)
                    item.rechargeType == EnumCoinsRecodeType.COINS_ADD_SUBSCRIBE.value -> context.getString(
                        R.string.coins_recode_type_subscribe_add_txt
                    )

                    item.rechargeType == EnumCoinsRecodeType.COINS_ADD_PURCHASE.value -> context.getString(
                        R.string.coins_recode_type_recharge_txt
                    )

                    item.rechargeType == EnumCoinsRecodeType.COINS_ADD_SEND.value -> context.getString(
                        R.string.coins_recode_type_add_send_txt
                    )

                    // The new and old restore-subscription types share one label.
                    item.rechargeType == EnumCoinsRecodeType.COINS_ADD_RESTORE_SUBSCRIBE_NEW.value -> context.getString(
                        R.string.coins_recode_type_add_subscription_txt
                    )

                    item.rechargeType == EnumCoinsRecodeType.COINS_ADD_RESTORE_SUBSCRIBE_OLD.value -> context.getString(
                        R.string.coins_recode_type_add_subscription_txt
                    )

                    else -> context.getString(R.string.coins_recode_type_recharge_txt)
                }
                stateText.text = text
            } else {
                stateText.text = item.styleName
            }
            val oldCoins = item.coins ?: 0
            val videoOldCoins = item.videoUseCoins ?: 0
            // A zero videoUseCoins short-circuits to "0", which also keeps BigDecimal.divide from
            // throwing on division by zero.
            val text = if (videoOldCoins == 0) {
                "0"
            } else {
                val videoPointTotal = BigDecimal(oldCoins)
                val videoPointUnit = BigDecimal(videoOldCoins)
                // For example, coins 250 and videoUseCoins 100 give 2.50, which shows as "+2",
                // while coins 50 give 0.50, whose integer part shows as "0".
                val result =
                    videoPointTotal.divide(videoPointUnit, 2, RoundingMode.DOWN)// 保留两位小数，向零舍入
                AppLogUtils.log(
                    "视频点数", "可使用视频数为:$result"
                )
                // toInt drops the fraction, so only a whole count above zero gets a plus sign, and
                // a result of -2.50 shows as "-2".
                if (result.toInt() > 0) {
                    "+${result.toInt()}"
                } else {
                    result.toInt().toString()
                }
            }
            titleText.text = text
            // A missing createTime falls back to the current time, so the row shows the moment it
            // was bound.
            val bookDate = item.createTime ?: System.currentTimeMillis()
            val dayOfWeek = TimeUtils.millis2String(bookDate, "dd/MM/yyyy")
            val hour = TimeUtils.millis2String(bookDate, "HH:mm:ss")
            detailText.text = "$dayOfWeek\n$hour"
        }
    }
}
