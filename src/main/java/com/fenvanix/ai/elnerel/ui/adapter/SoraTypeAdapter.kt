/*
 * Lists OperaMenuBean entries as data-bound rows in which one row is drawn as selected. The row
 * whose layout position equals selectedPosition gets selectImage and one theme color, and every
 * other row gets normalImage and another color. Only the row at position 2 shows its divider line.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemSoraTypeBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class SoraTypeAdapter(layoutResId: Int, data: MutableList<OperaMenuBean>?) :
    BaseQuickAdapter<OperaMenuBean, BaseDataBindingHolder<ItemSoraTypeBinding>>(
        layoutResId, data
    ) {

    /**
     * Starts at 0, so the first row is highlighted at first. Setting it does not refresh any rows,
     * so callers must notify the adapter themselves.
     */
    var selectedPosition = 0


    override fun convert(holder: BaseDataBindingHolder<ItemSoraTypeBinding>, item: OperaMenuBean) {
        val binding = holder.dataBinding
        // A holder without a binding is skipped and keeps whatever it showed before.
        if (binding != null) {
            val typeDivider = binding.vLine
            val typeIcon = binding.typeIcon
            val typeText = binding.typeText
            typeText.text = item.adjustTitle
            // Compares against layoutPosition, so the highlight follows the row's current place in
            // the layout.
            if (selectedPosition == holder.layoutPosition) {
                typeIcon.setImageResource(item.selectImage)
                typeText.setTextColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.custom_subscribe_product_name,
                            context
                        )
                    )
                )
            } else {
                typeIcon.setImageResource(item.normalImage)
                typeText.setTextColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            com.fenvanix.ai.elnerel.R.attr.feedback_submit_button_4,
                            context
                        )
                    )
                )
            }

            // The divider appears only at position 2 and is explicitly hidden elsewhere, so a
            // recycled row never keeps it.
            if (holder.layoutPosition != 2) {
                typeDivider.setGone()
            } else {
                typeDivider.setVisible()
            }
        }

    }
}
