/*
 * Binds the sign-in day list. Each row shows its coin reward and day label. One position is
 * highlighted based on totalDays and lastIsToday. Days with status 2 show a check instead of
 * coins, and only the rows near the end show the gift icon.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.UserSignDayInfo
import com.fenvanix.ai.elnerel.databinding.ItemSignBinding
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setInvisible
import com.fenvanix.libMvvm.common.setVisible

class SignItemAdapter(
    val totalDays: Int,
    lastIsToday: Boolean
) :
    BaseQuickAdapter<UserSignDayInfo, BaseDataBindingHolder<ItemSignBinding>>(R.layout.item_sign) {
    /**
     * Copied from the constructor parameter in init and never changed afterwards.
     */
    val lastIsToday: Boolean

    init {
        this.lastIsToday = lastIsToday
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSignBinding>, item: UserSignDayInfo) {
        val binding = holder.dataBinding
        binding?.apply {
            val viGift = binding.ivGift
            val tvCardCheck = binding.ivCheck
            val tvCircleIcon = binding.vCircle
            val layoutContain = binding.clContain
            val tvDayString = binding.tvDay
            val tvCoinsNum = binding.tvCoins
            tvCoinsNum.text = "+" + item.coins
            tvDayString.text = context.getString(R.string.sign_day_string, item.day)
            //处理当前选中的效果
            val positionS = if (lastIsToday) totalDays - 1 else totalDays
            if (holder.layoutPosition == positionS) {
                layoutContain.setBackgroundResource(R.drawable.shape_sign_selected_type)
                tvCircleIcon.setBackgroundResource(R.drawable.icon_sign_today_bg)
                tvDayString.setTextColor(context.getColor(R.color.color_D6593A))
            } else {
                layoutContain.setBackgroundResource(R.drawable.shape_sign_normal_type)
                tvCircleIcon.setBackgroundResource(R.drawable.icon_sign_unselected_bg)
                tvDayString.setTextColor(context.getColor(R.color.color_5D5C62))
            }
            val status = item.status
            // Status 2 shows the check and hides the coin count. Any other status, including null,
            // shows the coins.
            if (status != null && status == 2) {
                setVisible(tvCardCheck)
                setGone(tvCoinsNum)
            } else {
                setGone(tvCardCheck)
                setVisible(tvCoinsNum)
            }
            // With 7 items, only positions 5 and 6 pass the check (greater than 4), so the last
            // two rows show the gift. With fewer than 3 items, every row passes.
            if (holder.layoutPosition > data.size - 3) {
                setVisible(viGift)
            } else {
                setInvisible(viGift)
            }
        }
    }
}
