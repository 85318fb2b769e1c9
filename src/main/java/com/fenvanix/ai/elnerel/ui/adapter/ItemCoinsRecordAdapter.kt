/*
 * Displays coin ledger entries from CoinsItemBean in a paged list, taking its layout and initial
 * data from the constructor and supporting load-more through LoadMoreModule. Each row alternates
 * its background by position, resolves a type label and shows the signed coin amount. It also
 * formats the creation time as date and time on a single line.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CoinsItemBean
import com.fenvanix.ai.elnerel.databinding.ItemCoinsRecodeBinding
import com.fenvanix.ai.elnerel.enumModel.EnumCoinsRecodeType
import com.fenvanix.ai.elnerel.util.AppUseUtils

/**
 * layoutResId must name a layout whose generated binding is ItemCoinsRecodeBinding, because that
 * is the binding type every holder exposes. data may be null, as its parameter type allows.
 */
class ItemCoinsRecordAdapter(layoutResId: Int = R.layout.item_coins_recode, data: MutableList<CoinsItemBean>? = null) :
    BaseQuickAdapter<CoinsItemBean, BaseDataBindingHolder<ItemCoinsRecodeBinding>>(
        layoutResId, data
    ), LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCoinsRecodeBinding>,
        item: CoinsItemBean
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            val stateText = amountText
            val root = rootLayout
            // Row parity picks the theme colour: even layout positions use contentBackground and
            // odd ones use backgroundColor, so neighbouring rows differ.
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
            // The type mapping is used only when styleName is null or empty, and otherwise
            // styleName is shown as it is.
            if (TextUtils.isEmpty(item.styleName)) {
                val state = item.recordType
                // Branches are tried top to bottom, so a back or consume recordType wins over any
                // rechargeType. Both cancel types share the cancel label, both restore types share
                // the subscription label, and unknown types fall back to the recharge text.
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

                    item.rechargeType == EnumCoinsRecodeType.COINS_ADD_RESTORE_SUBSCRIBE_NEW.value -> context.getString(
                        R.string.coins_recode_type_add_subscription_txt
                    )

                    item.rechargeType == EnumCoinsRecodeType.COINS_ADD_RESTORE_SUBSCRIBE_OLD.value -> context.getString(
                        R.string.coins_recode_type_add_subscription_txt
                    )

                    item.rechargeType == EnumCoinsRecodeType.COINS_USER_CANCEL.value -> context.getString(
                        R.string.coins_recode_type_user_cancel_txt
                    )

                    item.rechargeType == EnumCoinsRecodeType.COINS_USER_CANCEL_PURCHASE.value -> context.getString(
                        R.string.coins_recode_type_user_cancel_txt
                    )

                    item.rechargeType == EnumCoinsRecodeType.COINS_SIGN_GIFT.value -> context.getString(
                        R.string.coins_recod_desc_sign_gift
                    )

                    else -> context.getString(R.string.coins_recode_type_recharge_txt)
                }
                stateText.text = text
            } else {
                stateText.text = item.styleName
            }
            // A null coins value counts as zero.
            val oldCoins = item.coins ?: 0
            // Only positive amounts get an explicit plus: 30 shows "+30", 0 shows "0", and -10
            // keeps its own minus as "-10".
            val text = if (oldCoins > 0) {
                "+$oldCoins"
            } else {
                oldCoins.toString()
            }
            titleText.text = text
            // A missing createTime falls back to the current time, and the pattern puts two spaces
            // between the dd/MM/yyyy date and the HH:mm:ss time.
            val bookDate = TimeUtils.millis2String(
                item.createTime ?: System.currentTimeMillis(),
                "dd/MM/yyyy  HH:mm:ss"
            )
            subtitleText.text = bookDate
        }
    }
}
