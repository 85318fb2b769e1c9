/*
 * Shows TipsDescribeBean suggestions as image cards, each with a title and a rounded, cropped
 * image, and highlights one selected card. The selection lives in selectedPosition, where -1 means
 * none. setSelectedPosition rebinds both the old card and the new one so the highlight moves.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.databinding.ItemTextualEditsSuggestionImageBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils

class TextualEditsSuggestionImgAdapter:BaseQuickAdapter<TipsDescribeBean,BaseDataBindingHolder<ItemTextualEditsSuggestionImageBinding>>(R.layout.item_textual_edits_suggestion_image,null) {

    /**
     * As a JvmField it has no setter, so assigning it directly skips the row refresh that
     * setSelectedPosition performs.
     */
    @JvmField
    var selectedPosition = -1
    fun setSelectedPosition(newPosition:Int) {

           // The old row is notified before the field changes. Both notifications lead to convert,
           // which compares each row against the updated value.
           notifyItemChanged(selectedPosition)
           selectedPosition =  newPosition
           notifyItemChanged(newPosition)

    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemTextualEditsSuggestionImageBinding>,
        item: TipsDescribeBean
    ) {
        val binding =  holder.dataBinding
        binding?.run {
            container.run {
                textView.text = item.title
                val activity = this@TextualEditsSuggestionImgAdapter.context as FragmentActivity
                // Falls back to the Int 0 when imgUrl is null. The load call is also given the
                // suggestion item height in pixels.
                val data = item.imgUrl?:0
                AppImageUtils.loadCroppedRoundedResource(activity, data, imageView, this@TextualEditsSuggestionImgAdapter.context.resources.getDimensionPixelOffset(R.dimen.textual_edit_suggestion_item_height));
                if (selectedPosition == holder.layoutPosition) {
                    setBackgroundResource( AppUseUtils.resolveThemeAttrResId(R.attr.home_select_bg,this@TextualEditsSuggestionImgAdapter.context))
                } else {
                    setBackgroundColor( this@TextualEditsSuggestionImgAdapter.context.getColor( AppUseUtils.resolveThemeAttrResId(R.attr.recycle_item_normal_bg,this@TextualEditsSuggestionImgAdapter.context)))
                }

            }

        }

    }

}
