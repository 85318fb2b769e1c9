/*
 * Binds each yearbook rule banner. The bean is set as the layout's rule variable, and its local
 * image resource is loaded cropped with rounded corners of ConvertUtils.dp2px(12f). The right-hand
 * icon is chosen by bannerType.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.databinding.ItemYearbookRuleBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils

class AiYearbookRuleAdapter(
    layoutResId: Int = R.layout.item_yearbook_rule,
    data: MutableList<BannerBean>? = null
) : BaseQuickAdapter<BannerBean, BaseDataBindingHolder<ItemYearbookRuleBinding>>(
    layoutResId,
    data
){

    override fun convert(holder: BaseDataBindingHolder<ItemYearbookRuleBinding>, item: BannerBean) {
        holder.dataBinding?.apply {
            val iconRight = iconRight
            this.rule = item

            // A null localImage is passed as resource 0; the cast requires a FragmentActivity
            // context.
            AppImageUtils.loadCroppedRoundedResource((context as FragmentActivity),item.localImage ?: 0,ivImage,ConvertUtils.dp2px(12f))

            // Only bannerType 0 shows icon_rule_right; null or any other value shows
            // icon_rule_exchange_to_right.
            if (item.bannerType != null && item.bannerType == 0){
                iconRight.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_rule_right, context))
            }else{
                iconRight.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_rule_exchange_to_right, context))
            }
        }
    }
}
