/*
 * Lists report-issue choices and highlights the one at selectedPosition with theme colour and
 * background. Other rows get muted text and a common background. Selection only changes through
 * the public field, and rows restyle only when they are rebound.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ReportIssueBean
import com.fenvanix.ai.elnerel.databinding.ItemReportIssueBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

/**
 * Adapter for displaying report issue options
 */
class ReportIssueAdapter(
    layoutResId: Int,
    data: MutableList<ReportIssueBean>?,
) : BaseQuickAdapter<ReportIssueBean, BaseDataBindingHolder<ItemReportIssueBinding>>(layoutResId, data) {

    /**
     * Starting at 0 means the first row is highlighted before the user picks anything.
     */
    var selectedPosition = 0

    override fun convert(holder: BaseDataBindingHolder<ItemReportIssueBinding>, item: ReportIssueBean) {
        // Rows without a binding are left unstyled.
        val binding = holder.dataBinding ?: return
        val issueText = binding.issueText

        // Apply selected or unselected state styling
        if (selectedPosition == holder.layoutPosition) {
            issueText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_theme_color, context)))
            issueText.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_measure, context))
        } else {
            // The unselected style is reapplied in full, because a recycled holder may still carry
            // the highlighted colours.
            issueText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_white_80, context)))
            issueText.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_common, context))
        }
        issueText.text = item.content
    }
}
