/*
 * Binds each custom style category to an image loaded from its background URL and a name label.
 * The layout id comes from the caller, but the holder binding is fixed to
 * `ItemDetailStyleCustomBinding`.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailStyleCustomBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils

class CustomResultAdapter(layoutId: Int, mData: MutableList<NewDetailCategoryBean>?) :
    BaseQuickAdapter<NewDetailCategoryBean, BaseDataBindingHolder<ItemDetailStyleCustomBinding>>(
        layoutId,
        mData
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemDetailStyleCustomBinding>,
        item: NewDetailCategoryBean
    ) {
        val binding = holder.dataBinding
        // Nothing is bound when the holder has no data binding.
        binding?.apply {
            // The adapter's context is cast to `FragmentActivity`; a context of any other type
            // throws `ClassCastException`.
            AppImageUtils.loadImageWithDefaults(
                (context as FragmentActivity?),
                item.backgroundUrl,
                ivImage,
                true
            )
            categoryName.text = item.classificationName
        }
    }

}
