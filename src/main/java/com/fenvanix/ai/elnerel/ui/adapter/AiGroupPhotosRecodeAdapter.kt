/*
 * Binds each history record as a date label, a time label and a nested 3-column grid of its
 * enhanced pictures. Tapping a picture in that grid opens AiGroupPhotosResultActivity with the
 * whole record and the tapped index.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.databinding.ItemAiGroupPhotosRecodeBinding
import com.fenvanix.ai.elnerel.ui.activity.AiGroupPhotosResultActivity
import com.fenvanix.ai.elnerel.ui.activity.HistoryActivity
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.libMvvm.ext.init

class AiGroupPhotosRecodeAdapter :
    BaseQuickAdapter<AiYearbookResultBean, BaseDataBindingHolder<ItemAiGroupPhotosRecodeBinding>>(R.layout.item_ai_group_photos_recode) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemAiGroupPhotosRecodeBinding>,
        item: AiYearbookResultBean
    ) {
        val binding = holder.dataBinding
        if (binding != null) {
            // A new inner adapter is built on each bind, so a recycled row never keeps the
            // previous record's images or click listener.
            val adapter = AiGroupPhotosItemAdapter()
            adapter.setList(item.enhancePicUrlList)
            binding.recyclerView.init(
                GridLayoutManager(context, 3),
                adapter
            )
            // A null completeTime falls back to the current time, so that record shows the moment
            // it was bound. The date uses the yyyy-MM-dd pattern and the time uses 24-hour HH:mm.
            binding.tvData.text =
                TimeUtils.millis2String(item.completeTime ?: System.currentTimeMillis(), "yyyy-MM-dd")
            binding.tvTime.text =
                TimeUtils.millis2String(item.completeTime ?: System.currentTimeMillis(), "HH:mm")
            // position indexes enhancePicUrlList, so the result screen gets the tapped picture's
            // index. The cast requires this list to be shown inside HistoryActivity.
            adapter.setOnItemClickListener { _, _, position ->
                AppNavigator.jumpWithParams(context as HistoryActivity, AiGroupPhotosResultActivity::class.java) {
                    putExtra("jump_data", item)
                    putExtra("jump_position", position)
                }
            }
        }

    }
}
