/*
 * Binds each yearbook model tab to its title view. The tab whose row position equals
 * selectedPosition (0 by default, so the first tab) gets the theme's selected background and white
 * text, and every other tab gets a transparent background and black text. Colours and drawables
 * come from theme attributes. convert only reads selectedPosition, so after changing it the
 * affected rows must be rebound for the highlight to move.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookTabBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class AiYearbookModelTabAdapter(
    layoutResId: Int = R.layout.item_ai_yearbook_tab,
    datas: MutableList<AiYearbookModelTabBean>? = null
) :
    BaseQuickAdapter<AiYearbookModelTabBean, BaseDataBindingHolder<ItemAiYearbookTabBinding>>(
        layoutResId,
        datas
    ) {
    /**
     * 选中的下标
     */
    var selectedPosition = 0

    /**
     * Selects the tab whose bean has this id, by moving selectedPosition to it (-1 when no tab has
     * it).
     */
    var selectedId: String? = null
        set(value) {
            field = value
            selectedPosition = data.indexOfFirst { it.id == value }
        }

    /**
     * The selected tab as the pickers set it (-1 for none); the rows are rebound so the highlight
     * moves with it.
     */
    var current: Int
        get() = selectedPosition
        set(value) {
            selectedPosition = value
            notifyDataSetChanged()
        }

    /**
     * Told of taps on a tab; it is registered as the adapter's item click listener.
     */
    var onTabClickListener: OnItemClickListener? = null
        set(value) {
            field = value
            setOnItemClickListener(value)
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAiYearbookTabBinding>,
        item: AiYearbookModelTabBean
    ) {
        holder.dataBinding?.apply {
            val textView = tabTitle
            if (selectedPosition == holder.layoutPosition) {
                textView.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_tab_selected,context))
                textView.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.text_white,context)))
            } else {
                textView.setBackgroundColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.transparent,context)))
                textView.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.text_black,context)))
            }
            // An empty or null portraitStyleClassificationName falls back to name, so a tab with
            // classification name "" shows its name.
            textView.text = if (TextUtils.isEmpty(item.portraitStyleClassificationName)){
                item.name
            }else{item.portraitStyleClassificationName}
        }
    }
}
