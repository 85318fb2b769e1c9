/*
 * Shows one item_home row per HomeMenuBean by handing the bean to the row's data binding as its vm
 * variable.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeBinding

class HomeListAdapter : BaseQuickAdapter<HomeMenuBean, BaseDataBindingHolder<ItemHomeBinding>>(R.layout.item_home) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeBinding>, item: HomeMenuBean) {
        // Does nothing when the holder has no binding, so that row stays unbound.
        holder.dataBinding?.apply {
            vm = item
        }
    }

}
