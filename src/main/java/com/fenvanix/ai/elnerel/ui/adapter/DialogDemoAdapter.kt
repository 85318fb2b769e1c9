package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.databinding.ItemDialogDemoBinding

/**
 * Shows a list of plain strings, writing each one into the item's textView. The safe call skips a
 * holder without a data binding.
 */
class DialogDemoAdapter(layoutResId: Int, data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemDialogDemoBinding>>(layoutResId, data) {
    override fun convert(holder: BaseDataBindingHolder<ItemDialogDemoBinding>, item: String) {
        holder.dataBinding?.apply {
            textView.text = item
        }
    }
}
