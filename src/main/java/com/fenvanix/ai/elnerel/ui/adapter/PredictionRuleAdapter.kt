/*
 * Binds a BannerBean into a square, rounded image tile sized so that three tiles fit in a row. The
 * item is also handed to the layout's data binding through setBanner. The container width and the
 * image width and height all use the same computed value.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import android.widget.RelativeLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.databinding.ItemPredictionRuleBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils

class PredictionRuleAdapter :
    BaseQuickAdapter<BannerBean, BaseDataBindingHolder<ItemPredictionRuleBinding>>(R.layout.item_prediction_rule,null){
    override fun convert(
        holder: BaseDataBindingHolder<ItemPredictionRuleBinding>,
        item: BannerBean
    ) {
        holder.dataBinding?.apply {
            val layout = layout
            val image = image

            // Passes the item to the binding variable declared in item_prediction_rule, so any
            // bindings in the layout XML refresh.
            setBanner(item)

            val layoutParams = layout.layoutParams as LinearLayoutCompat.LayoutParams
            val roundParams = image.layoutParams as RelativeLayout.LayoutParams
            //(屏幕宽度-各边距)/3
            val itemWidth =
                (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dimen_92) - context.resources.getDimensionPixelOffset(
                    R.dimen.dimen_65
                ) - context.resources.getDimensionPixelOffset(R.dimen.dimen_19)) / 3f

            layoutParams.width = itemWidth.toInt()
            layout.layoutParams = layoutParams

            roundParams.width = itemWidth.toInt()
            roundParams.height = itemWidth.toInt()
            image.layoutParams = roundParams

            // A null localImage falls back to resource id 0. The context must be a
            // FragmentActivity, as in the other adapters.
            AppImageUtils.loadCroppedRoundedResource(context as FragmentActivity, item.localImage?:0,image, ConvertUtils.dp2px(12f))
        }
    }
}
