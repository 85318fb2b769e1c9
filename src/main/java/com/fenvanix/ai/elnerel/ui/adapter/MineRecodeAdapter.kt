/*
 * Shows history records as thumbnails, with a status overlay for records whose aiType is not 0.
 * The image comes from originS3ThumbUrl, or from enhancePicUrl when that is null or empty. Overlay
 * visibility is set on every bind, so recycled holders show the right state for each status the
 * when block names.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HistoryMultiplyInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemMineRecodeBinding
import com.fenvanix.ai.elnerel.util.GlideImageLoader

class MineRecodeAdapter : BaseQuickAdapter<HistoryMultiplyInfoBean, BaseDataBindingHolder<ItemMineRecodeBinding>>(
    R.layout.item_mine_recode) {
    override fun convert(holder: BaseDataBindingHolder<ItemMineRecodeBinding>, item: HistoryMultiplyInfoBean) {
        // The context is cast to FragmentActivity, so the RecyclerView must be hosted in one. The
        // error color doubles as the loading placeholder.
        GlideImageLoader.loadUrlFade((context as FragmentActivity), if(TextUtils.isEmpty(item.originS3ThumbUrl)) item.enhancePicUrl else item.originS3ThumbUrl, holder.getView(R.id.iv_image),
            needCross = true, errorRes = R.color.bg_history_error, loadingRes = R.color.bg_history_error)

        // setGone(id, true) hides a view. Status 0 shows rl_error with iv_loading, 1 shows
        // rl_error with iv_failed, and 2 hides rl_error. Any other status changes nothing, leaving
        // the recycled holder's previous visibility.
        if (item.aiType != 0) {
            when (item.status) {
                0 -> {
                    holder.setGone(R.id.rl_error, false)
                    holder.setGone(R.id.iv_failed, true)
                    holder.setGone(R.id.iv_loading, false)
                }
                1 -> {
                    holder.setGone(R.id.rl_error, false)
                    holder.setGone(R.id.iv_failed, false)
                    holder.setGone(R.id.iv_loading, true)
                }
                2 -> {
                    holder.setGone(R.id.rl_error, true)
                }
            }
        } else {
            // A record with aiType 0 gets no overlay, so all three views are hidden.
            holder.setGone(R.id.rl_error, true)
            holder.setGone(R.id.iv_failed, true)
            holder.setGone(R.id.iv_loading, true)
        }
    }
}
