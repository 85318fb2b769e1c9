/*
 * Binds detail menu categories in one of two looks chosen by showImage: a loaded background image
 * with a label, or a bold tag alone. In tag mode the tag at selectedPosition is painted with a
 * two-colour gradient and the other tags use a flat themed colour. Both fields are read only
 * during binding, so rows must rebind to pick up changes.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import com.fenvanix.ai.elnerel.R
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.DetailMenuBean
import com.fenvanix.ai.elnerel.databinding.ItemDetailCategoryBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class DetailCategoryAdapter(layoutResId: Int = R.layout.item_detail_category, data: MutableList<DetailMenuBean>? = null) :
    BaseQuickAdapter<DetailMenuBean, BaseDataBindingHolder<ItemDetailCategoryBinding>>(
        layoutResId, data
    ) {

    var selectedPosition: Int = 0
    var showImage: Boolean = false

    override fun convert(
        holder: BaseDataBindingHolder<ItemDetailCategoryBinding>,
        item: DetailMenuBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            val textView = binding.tvTag
            val imageView = binding.rlImage
            val tag = binding.tvTagBold
            // Passes the bean to the layout's data binding before the views are adjusted.
            binding.setMenu(item)
            binding.executePendingBindings()
            if (showImage) {
                // The adapter's context must be a FragmentActivity here; any other context makes
                // this cast throw.
                val activity = context as FragmentActivity
                AppImageUtils.loadImageWithDefaults(
                    activity,
                    item.backgroundUrl,
                    binding.ivImage,
                    false,
                    0,
                    48
                )
                setVisible(imageView)
                setVisible(textView)
                setGone(tag)
            } else {
                setGone(imageView)
                setGone(textView)
                setVisible(tag)
                if (selectedPosition == holder.layoutPosition) {
                    // The gradient spans from the origin to the measured width of the tag text and
                    // to the text size.
                    val shader = LinearGradient(
                        0f, 0f, tag.paint.measureText(tag.text.toString()),
                        tag.textSize,
                        intArrayOf(
                            context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe, context)),
                            context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.custom_subscribe_2, context))
                        ), null, Shader.TileMode.CLAMP
                    )
                    tag.paint.shader = shader
                } else {
                    tag.setTextColor(context.getColor(AppUseUtils.getAttrResId(com.fenvanix.ai.elnerel.R.attr.feedback_submit_button_4, context)))
                    // The shader is reset so a reused holder does not keep the gradient from a
                    // previously selected tag.
                    tag.paint.shader = null
                }
                // Changing the paint's shader directly does not request a redraw, so the view is
                // invalidated.
                tag.invalidate()
            }
        }
    }

    /** Set with the -1 selection, before the first item is chosen. */
    @JvmField
    var isFirstSelect: Boolean = false
}
