/*
 * Binds plain strings into item_issue_app rows through BaseQuickAdapter, writing each string to
 * titleText. The row whose text equals the issue_item_next string is painted with a colour
 * gradient, and every other row has its paint shader cleared.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.graphics.LinearGradient
import android.graphics.Shader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ItemIssueAppBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils

class IssueAppAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemIssueAppBinding>>(R.layout.item_issue_app) {
    override fun convert(holder: BaseDataBindingHolder<ItemIssueAppBinding>, item: String) {
        val binding = holder.dataBinding
        binding?.apply {
            // The text is set before the gradient is built because the shader's end point is
            // measured from titleText's current text.
            titleText.text = item
            val context = context
            if (item == context.getString(R.string.issue_item_next)) {
                val colors = intArrayOf(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.secondaryColor,
                            context
                        )
                    ), context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.bodyTextColor,
                            context
                        )
                    )
                )
                // The gradient runs from the secondaryColor theme colour at the origin to
                // bodyTextColor at the measured text width and textSize height, and CLAMP holds
                // the end colours beyond those points.
                val shader = LinearGradient(
                    0f,
                    0f,
                    titleText.paint.measureText(titleText.text.toString()),
                    titleText.textSize,
                    colors,
                    null,
                    Shader.TileMode.CLAMP
                )
                titleText.paint.shader = shader
            } else {
                // Holders are recycled, so the shader must be cleared here, or a row reused from
                // the issue_item_next item would keep its gradient.
                titleText.paint.shader = null
            }
        }
    }
}
