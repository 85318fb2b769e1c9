/*
 * Fills square home menu tiles with EnhanceInfoBean entries. convert picks the icon and title from
 * one of three cases. Type 99 shows a fixed icon and string chosen by useAltLabel. aiType 99999999
 * parses originPicUrl as a drawable resource id. Any other item loads originPicUrl as an image.
 * The last two cases then call applyTagStyle, which sets the tile background and the hot and new
 * markers. Every tile is sized from itemWidth, which is computed once for the whole class.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemNewHomeMenuBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.common.setInvisible
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.view.gradient.GradientBorderDrawable

class NewHomeCenterAdapter :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemNewHomeMenuBinding>>(R.layout.item_new_home_menu) {

    companion object {
        /**
         * Computed once, on first use of the companion: ScreenUtils.getScreenWidth() minus the px_31 and px_40
         * dimensions, divided by 5 as a float. If those were 1080, 31 and 40 pixels, the result
         * would be 1009 / 5 = 201.8. The value is never recomputed after that.
         */
        val itemWidth =
            (ScreenUtils.getScreenWidth() - BaseApp.appContext.resources.getDimensionPixelOffset(R.dimen.px_31) - BaseApp.appContext.resources.getDimensionPixelOffset(
                R.dimen.px_40
            )) / 5f
    }

    /**
     * Created on the first HOT tile and then shared, so every HOT tile this adapter binds has the
     * same drawable instance as its background.
     */
    private val gradientBorder by lazy {
        GradientBorderDrawable(context)
    }

    fun applyTagStyle(
        item: EnhanceInfoBean,
        tvHot: AppCompatTextView,
        tvNew: AppCompatImageView,
        itemView: RelativeLayout
    ) {
        // Cases are checked in order, so type 99 wins over any tag and tag 2 wins over tag 1. Only
        // the HOT case replaces the bg_center_item background with the gradient border.
        when {
            // 类型 99，不显示标签
            item.type == 99 -> {
                itemView.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.bg_center_item, context)
                )
                tvNew.setInvisible()
                tvHot.setInvisible()
            }

            // HOT标签
            item.tag == 2 -> {
                itemView.setBackgroundDrawable(gradientBorder)
                tvHot.setVisible()
                tvNew.setInvisible()
            }

            // NEW标签
            item.tag == 1 -> {
                tvHot.setInvisible()
                val aiId = item.aiId.orEmpty()
                // The new_center_click list is loaded again on every bind of a NEW tile. An id
                // added to that list hides the NEW marker the next time the tile is bound.
                val clickList = AppLocalDataUtils.loadList(
                    String::class.java,
                    "new_center_click"
                )
                val status = clickList.contains(aiId)
                AppLogUtils.log("添加的点击功能","是否点击过："+status)
                itemView.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.bg_center_item, context)
                )
                if (status) {
                    tvNew.setInvisible()
                } else {
                    tvNew.setVisible()
                }
            }

            // 默认样式
            else -> {
                itemView.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.bg_center_item, context)
                )
                tvHot.setInvisible()
                tvNew.setInvisible()
            }
        }
    }

    /**
     * Chooses the icon and text of the type-99 tile. convert is the only place that reads it, so a
     * change shows only after a rebind such as notifyDataSetChanged.
     */
    var useAltLabel = true

    override fun convert(holder: BaseDataBindingHolder<ItemNewHomeMenuBinding>, item: EnhanceInfoBean) {
        holder.dataBinding?.let { binding ->
            val tvNew: AppCompatImageView = binding.tvNew        // NEW 标签
            // Despite the names, tvHot is labelView and receives the tile title. tvTitle is the
            // binding's tvHot view and serves as the HOT marker, and applyTagStyle receives it as
            // its tvHot parameter.
            val tvHot: TextView = binding.labelView
            val tvTitle: AppCompatTextView = binding.tvHot            // HOT 标签
            val itemView: RelativeLayout = binding.llLayout         // 模板子项
            val ivSelected: AppCompatImageView =  binding.itemImage    // 模板图标
            when {
                // Type 99 sets its background and hides both markers here directly, without
                // calling applyTagStyle.
                item.type == 99 -> {
                    itemView.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(R.attr.bg_center_item, context)
                    )
                    if (useAltLabel) {
                        ivSelected.setImageResource(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.ic_home_model_shift,
                                context
                            )
                        )
                        tvHot.text = context.getString(R.string.change_models)
                    } else {
                        ivSelected.setImageResource(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.ic_home_nude,
                                context
                            )
                        )
                        tvHot.text = context.getString(R.string.deep_nude)
                    }

                    tvNew.setInvisible()   // NEW 标签始终不显示
                    tvTitle.setInvisible()   // HOT 标签始终不显示

                }

                // A null originPicUrl becomes "0" before parseInt. A non-numeric string makes
                // parseInt throw NumberFormatException.
                item.aiType == 99999999 -> {
                    // Both image-loading branches cast the context, so the adapter must be
                    // attached under a FragmentActivity, or the cast throws ClassCastException.
                    val activity = context as FragmentActivity
                    AppImageUtils.loadResourceImage(
                        activity,Integer.parseInt(item.originPicUrl?:"0"),ivSelected,false
                    )
                    tvHot.text = EnhanceUtils.getDisplayTitle(item)
                    applyTagStyle(item, tvTitle, tvNew,itemView)
                }

                else -> {
                    val activity = context as FragmentActivity
                    AppImageUtils.loadImageWithDefaults(
                        activity,item.originPicUrl,ivSelected,false
                    )
                    tvHot.text = EnhanceUtils.getDisplayTitle(item)
                    applyTagStyle(item, tvTitle, tvNew,itemView)
                }
            }

            // The HOT marker gets bg_new_corner_xs in right-to-left layouts and bg_new_corner_se
            // otherwise.
            if (AppUseUtils.isRtlLayout()) tvTitle.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_new_corner_xs,context)) else tvTitle.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.bg_new_corner_se,context))

            val lp = itemView.layoutParams as ConstraintLayout.LayoutParams
            val ivLp = ivSelected.layoutParams as RelativeLayout.LayoutParams
            val itemPadding = context.resources.getDimensionPixelOffset(R.dimen.px_25).toFloat()
            // The tile is itemWidth square, and the icon is itemWidth minus px_25, truncated to an
            // int. With itemWidth 201.8 and a padding of 25 pixels, the tile is 201 and the icon
            // 176 pixels square.
            val itemSize = (itemWidth - itemPadding).toInt()
            lp.width = itemWidth.toInt()
            lp.height = lp.width
            ivLp.width = itemSize
            ivLp.height = itemSize
            // Assigning both params back makes the tile and icon lay out again at the new sizes.
            itemView.layoutParams = lp
            ivSelected.layoutParams = ivLp
        }
    }

}
