/*
 * Binds ratio options as text labels, coloring the row at selectedPosition with the selected-menu
 * theme color and all others with a second theme color.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemSoraRatioBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class SoraRatioAdapter(layoutResId: Int, data: MutableList<OperaMenuBean>?) :
    BaseQuickAdapter<OperaMenuBean, BaseDataBindingHolder<ItemSoraRatioBinding>>(
        layoutResId, data
    ) {

    /**
     * This starts at 0, so the first option is highlighted by default. convert reads it only while
     * binding, so after changing it the caller must refresh the affected rows to repaint them.
     */
    var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemSoraRatioBinding>, item: OperaMenuBean
    ) {
        val binding = holder.dataBinding ?: return

        val ratioText = binding.ratioText
        ratioText.text = item.adjustTitle
        // The comparison uses layoutPosition, so the highlight follows the row's current place in
        // the layout.
        if (selectedPosition == holder.layoutPosition) {
            ratioText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorEditMenuIconSelected,context)))
        } else {
            ratioText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.colorNewArrivalFg,context)))
        }
    }
}
