/*
 * Renders EnhanceInfoBean entries as menu items with an icon, a title and a VIP marker, and
 * highlights the row at selectedPosition with a themed background and a bold title. The adapter's
 * context must be a FragmentActivity, because convert casts it for image loading.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemSecondMenuBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

class TemplateAdapter(layoutResId: Int = R.layout.item_second_menu, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemSecondMenuBinding>>(
        layoutResId,
        data
    ) {
    /**
     * Compared against layout positions in convert and defaults to the first row. This class never
     * notifies on change, so the caller must refresh the old and new rows after setting it.
     */
    var selectedPosition = 0
    override fun convert(
        holder: BaseDataBindingHolder<ItemSecondMenuBinding>,
        item: EnhanceInfoBean
    ) {
        val binding = holder.dataBinding
        val activity = context as FragmentActivity
        binding?.run {
            this.enhanceInfo = item
            val original = item.originPicUrl ?: ""
            val parentImage = item.detailPicUrl ?: ""
            val enhanceImage = item.enhancePicUrl?:""
            // Picks the icon source in the order detailPicUrl, originPicUrl, enhancePicUrl,
            // skipping null or empty values. For example, an empty detail URL with origin "a"
            // gives "a", and all three empty gives an empty string.
            val data: Any = if (TextUtils.isEmpty(parentImage)) {
                if (TextUtils.isEmpty(original)) {
                    enhanceImage
                }else{
                    original
                }
            }else{
                parentImage
            }

           leftIcon.let {
               AppImageUtils.loadImageWithDefaults(activity, data, it, true, AppUseUtils.resolveThemeAttrResId(R.attr.logo_app_card_radius,this@TemplateAdapter.context),32)
           }
            container.run {
                if (selectedPosition == holder.layoutPosition) {
                    setBackgroundResource( AppUseUtils.resolveThemeAttrResId(R.attr.selected_background,this@TemplateAdapter.context))
                } else {
                    setBackgroundResource( AppUseUtils.resolveThemeAttrResId(R.attr.item_icon_normal_bg,this@TemplateAdapter.context))
                }
            }
          // Bolds the title through the paint's fake-bold flag, so the selected row appears bold
          // whatever the typeface.
          title.paint.isFakeBoldText = selectedPosition==holder.layoutPosition
              rightIcon.let { EnhanceUtils.updateVipIconDefault(item,
                  it) }
        }
    }
}
