/*
 * Binds HomeListBean items into rows that show a title, a rounded image, a VIP badge and a
 * selection border. The selection is kept as an index, and only the row at that index shows its
 * border. Setting position redraws both the old and the new row so the border moves. The image
 * uses enhancePicUrl, or originPicUrl when enhancePicUrl is empty.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ItemAiFilterResultBinding
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class AiFilterDetailAdapter: BaseQuickAdapter<HomeListBean, BaseDataBindingHolder<ItemAiFilterResultBinding>>(R.layout.item_ai_filter_result) {

    /**
     * 获取会员显示逻辑
     */
    private fun setVipOnly(vipImage: AppCompatImageView, bean: HomeListBean) {
        // VIP users never see the badge. For everyone else it shows only when vipOnly is exactly
        // 1; a null or any other value hides it.
        if (AppPrefs.instance.isVip()) {
            vipImage.visibility = View.GONE
        } else {
            if (bean.vipOnly == null) {
                vipImage.visibility = View.GONE
            } else {
                if (bean.vipOnly == 1) {
                    vipImage.visibility = View.VISIBLE
                } else {
                    vipImage.visibility = View.GONE
                }
            }
        }
    }

    /**
     * -1 means nothing is selected, and current then returns null.
     */
    private var currentPos = -1

    val current: HomeListBean?
        get() = if (currentPos == -1) {
            null
        } else {
            // Any value other than -1 is read straight from data, so it must index an existing
            // item.
            data[currentPos]
        }

    var position: Int
        get() = currentPos
        set(pos) {
            val oldPos = currentPos
            currentPos = pos
            // Both rows are rebound: the old one drops its border and the new one shows it. For
            // example, moving from 2 to 5 redraws rows 2 and 5 only.
            notifyItemChanged(oldPos)
            notifyItemChanged(currentPos)
        }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAiFilterResultBinding>,
        item: HomeListBean
    ) {
        val binding = holder.dataBinding
        binding?.let {
            // The check uses the holder's layoutPosition, so the border follows the index set
            // through position.
            if (currentPos == holder.layoutPosition) {
                it.ivBorder.visibility = View.VISIBLE
            } else {
                it.ivBorder.visibility = View.GONE
            }

            binding.tvTitle.text = item.name
            // isEmpty treats null and an empty string alike, so both fall back to originPicUrl.
            if (TextUtils.isEmpty(item.enhancePicUrl)) {
                // The cast requires the adapter's context to be a FragmentActivity.
                AppImageUtils.loadRoundedImage(
                    context as FragmentActivity,
                    item.originPicUrl,
                    binding.ivImage,
                    SizeUtils.dp2px(8f)
                )
            } else {
                AppImageUtils.loadRoundedImage(
                    context as FragmentActivity,
                    item.enhancePicUrl,
                    binding.ivImage,
                    SizeUtils.dp2px(8f)
                )
            }
            setVipOnly(binding.ivVip, item)
        }
    }
}
