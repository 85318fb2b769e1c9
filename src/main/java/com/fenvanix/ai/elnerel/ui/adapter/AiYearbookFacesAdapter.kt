/*
 * Shows a grid of face models in which an item with an empty portraitStyleModelId is drawn as an
 * add tile, and every other item as a photo with a close button. The adapter keeps one selected
 * model, and convert compares each item's portraitStyleModelId with it to decide whether to show
 * the rlView highlight. setAiYearbookModelBean changes the selection and redraws all rows.
 * setRemoveItem clears the selection and posts a MessageEvent when the removed model is the
 * selected one.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.databinding.ItemAiYearbookFacesBinding
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

class AiYearbookFacesAdapter : BaseQuickAdapter<AiYearbookModelBean, BaseDataBindingHolder<ItemAiYearbookFacesBinding>>(R.layout.item_ai_yearbook_faces) {
    /**
     * Holds the selected model, or null when none is chosen; rows are matched to it by
     * portraitStyleModelId, not by object identity.
     */
    private var aiYearbookModelBean: AiYearbookModelBean? = null

    fun getAiYearbookModelBean(): AiYearbookModelBean? = aiYearbookModelBean

    fun setAiYearbookModelBean(aiYearbookModelBean: AiYearbookModelBean) {
        this.aiYearbookModelBean = aiYearbookModelBean
        notifyDataSetChanged()
    }

    fun setRemoveItem(removed: AiYearbookModelBean) {
        val remove = removed.portraitStyleModelId
        val select = aiYearbookModelBean?.portraitStyleModelId
        // Ids are compared with ==, so when nothing is selected, select is null, and a removed
        // item whose id is also null counts as a match.
        if (remove==select){
            AppLogger.log("模型选择流程","删除的和选中的是同一条，清空选中状态")
            EventBus.getDefault().post(MessageEvent(32, 0, null))
            aiYearbookModelBean=null
        }

    }

    override fun convert(holder: BaseDataBindingHolder<ItemAiYearbookFacesBinding>, item: AiYearbookModelBean) {
        holder.dataBinding?.apply {
            val layoutParamsA = ivImage.layoutParams as RelativeLayout.LayoutParams
            val layoutParamsB = rlView.layoutParams as RelativeLayout.LayoutParams
            // Both views get the same height, half of ScreenUtils.getScreenWidth() minus margin_39. For example, 1080
            // and 117 px give (1080 - 117) / 2 = 481.
            layoutParamsA.height = (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.margin_39)) / 2
            layoutParamsB.height = (ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.margin_39)) / 2
            ivImage.layoutParams = layoutParamsA
            rlView.layoutParams = layoutParamsB
            // TextUtils.isEmpty treats a null id and an empty id alike, so either kind of item
            // becomes the add tile with no highlight and no close button.
            if (TextUtils.isEmpty(item.portraitStyleModelId)) {
                rlView.visibility = View.GONE
                ivClose.visibility = View.GONE
                GlideImageLoader.loadResourceFade(context as FragmentActivity, R.mipmap.icon_face_add, ivImage, true)
            } else {
                // When nothing is selected, the left side is null while the item's id is non-empty
                // here, so the row is not highlighted.
                if (aiYearbookModelBean?.portraitStyleModelId == item.portraitStyleModelId) {
                    rlView.visibility = View.VISIBLE
                } else {
                    rlView.visibility = View.GONE
                }
                ivClose.visibility = View.VISIBLE
                GlideImageLoader.loadUrlFade(context as FragmentActivity, item.originPicUrl, ivImage, true)
            }
        }

    }
}
