/*
 * Lists TipsDescribeBean suggestions as plain text rows showing each item's originDescribe; the
 * binding is null-checked, so a holder without data binding is left unchanged.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.databinding.ItemTextualEditsSuggestionBinding

class TextualEditsSuggestionAdapter protected constructor() :
    BaseQuickAdapter<TipsDescribeBean, BaseDataBindingHolder<ItemTextualEditsSuggestionBinding>>(
        R.layout.item_textual_edits_suggestion, null
    ) {


    override fun convert(holder: BaseDataBindingHolder<ItemTextualEditsSuggestionBinding>, item: TipsDescribeBean) {
        val binding =  holder.dataBinding

        binding?.run {
            suggestionText.text = item.originDescribe
        }
    }

}
