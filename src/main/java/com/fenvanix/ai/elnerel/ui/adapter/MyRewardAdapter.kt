/*
 * Binds reward-history rows and supports load-more paging. Each row passes its bean to the
 * layout's data binding, then sets a fixed status text, the reward amount with its theme colour,
 * and the completion date.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.MyRewardListBean
import com.fenvanix.ai.elnerel.databinding.ItemMyRewardBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.BaseApp

class MyRewardAdapter(layoutResId: Int = R.layout.item_my_reward, items: MutableList<MyRewardListBean>? = null) :
    BaseQuickAdapter<MyRewardListBean, BaseDataBindingHolder<ItemMyRewardBinding>>(
        layoutResId,
        items
    ),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<ItemMyRewardBinding>,
        item: MyRewardListBean
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.let {
            val title = dataBinding.titleView
            it.rewardBean = item
            val statusView = dataBinding.statusView
            val nameView = dataBinding.nameView
            statusView.text = BaseApp.instance.getString(R.string.v20_redemption_report)
            val awardDays = item.awardDays
            // Exactly 0 shows "+0" in the pink theme colour; any other value, null included, is
            // formatted with v27_vip_6 from its string form, so 30 gives "+" followed by that
            // string filled with "30".
            if (awardDays != null && awardDays == 0) {
                title.text = "+${item.awardDays}"
                title.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(
                    attrResId = R.attr.pink ,
                    context =
                    context )))
            } else {
                title.text = "+" +
                        "${
                            String.format(
                                BaseApp.instance.getString(R.string.v27_vip_6),
                                item.awardDays.toString()
                            )
                        }"
                title.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(attrResId = R.attr.title_color_title , context = context)))
            }
            // A null completionTime is formatted as time 0; the pattern gives dates such as
            // "2000-01-31".
            nameView.text = TimeUtils.millis2String(item.completionTime ?: 0L, "yyyy-MM-dd")
        }

    }
}
