/*
 * Binds skin choices into a selectable list. The row whose id matches selectedSkin gets the
 * selected backgrounds on firstSkin and secondSkin, and every other row gets the plain ones.
 * thirdSkin always shows the skin's drawable resource.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SkinItemBean
import com.fenvanix.ai.elnerel.databinding.ItemSkinSelectBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class SkinSelectAdapter(layoutResId: Int = R.layout.item_skin_select, data: MutableList<SkinItemBean>? = null) :
    BaseQuickAdapter<SkinItemBean, BaseDataBindingHolder<ItemSkinSelectBinding>>(layoutResId, data) {

    /**
     * The match is by id, so a different bean instance with the same id still highlights. A null
     * value highlights nothing. Rows repaint only when they are rebound after this changes.
     */
    var selectedSkin: SkinItemBean? = null

    override fun convert(holder: BaseDataBindingHolder<ItemSkinSelectBinding>, item: SkinItemBean) {
        val binding = holder.dataBinding
        binding?.apply {
            val ivSelectedIcon = binding.secondSkin
            val selectedLayout = this.firstSkin
          // Both branches set both views, so a recycled row never keeps an earlier row's
          // highlight.
          if (selectedSkin!=null&&selectedSkin!!.id == item.id) {
              selectedLayout.setBackgroundResource(
                  AppUseUtils.resolveThemeAttrResId(R.attr.cl_selected_skin_bg,context)
              )
              ivSelectedIcon.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.common_cl_round_bg,context))
          } else {
              selectedLayout.setBackgroundResource(
                  AppUseUtils.resolveThemeAttrResId(R.attr.common_cl_round_bg,context)
                  )

              ivSelectedIcon.setBackgroundColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorBackgroundFloating,context))
              )
          }
            val ivSkinCover = binding.thirdSkin
            ivSkinCover.setImageResource(item.skinResource)
        }
    }



}
