/*
 * Groups three AiUncropActivity callbacks in one object: an activity result handler, a click
 * handler for the ratio list, and a child click handler for the result history list. Choosing a
 * ratio switches the thumbnails to that percentType and hides the result views. Choosing a history
 * item loads its enhanced image and shows the result views.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fenvanix.ai.elnerel.bean.AIUncropBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils

/**
 * Activity result and item click callbacks for AiUncropActivity
 */
class AiUncropCallback(private val activity: AiUncropActivity) : ActivityResultCallback<ActivityResult>, OnItemClickListener, OnItemChildClickListener {
    /**
     * Returns early when there is no result intent, or when the jump_from_where extra (default 0)
     * is not a subscribe download source. After that, only a current VIP triggers the album
     * permission request.
     */
    override fun onActivityResult(result: ActivityResult) {
        val data = result.data ?: return
        if (!EnhanceUtils.isSubscribeDownloadSource(data.getIntExtra("jump_from_where", 0))){
            return
        }
        if (AppLocalDataUtils.isCurrentVip()){
            activity.downloadImageUtils?.requestAlbumPermission()
        }
    }
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unlike the ratio list, this redraws the whole adapter with notifyDataSetChanged instead
        // of just the two changed rows.
        val infoBean = adapter.data[position] as ImageInfoBean
        activity.recodeAdapter.selectedPosition=position
        activity.recodeAdapter.notifyDataSetChanged()
        // A null enhancePicUrl becomes an empty string, so loadResultImage always receives a
        // non-null value.
        activity.loadResultImage(infoBean.enhancePicUrl.orEmpty())
        activity.updateResultViews(true, isSaveImg = false)
        activity.binding.recyclerView.scrollToPositionSafe(position, true)
    }
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = adapter.data[position] as AIUncropBean
        // applyPercentType runs before the selection moves. The old row is notified while
        // selectedPosition still points at it, then the new one. updateThumbnailList receives
        // percentType as a string.
        activity.applyPercentType(bean)
        val oldPage = activity.aiUncropAdapter
        oldPage.notifyItemChanged(oldPage.selectedPosition)
        oldPage.selectedPosition = position
        oldPage.notifyItemChanged(position)
        activity.updateThumbnailList(bean.percentType.toString())
        activity.updateResultViews(false, isSaveImg = false)
    }
}
