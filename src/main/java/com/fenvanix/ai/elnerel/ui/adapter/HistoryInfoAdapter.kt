/*
 * Binds a history list that mixes date headers (type 1) with image cards (type 0), and supports an
 * edit mode where cards show a selection mark. setSelectMode fills or empties selectedImages and
 * then redraws the whole list. convert reads editMode, selectMode and selectedImages to pick each
 * card's icon, and in select mode it also adds every card it binds to selectedImages. Outside edit
 * mode, the corner icon depends on the item's aiType, sonCount and URL. Every card gets a height
 * of one third of a computed size, an image and a set of visible views that depends on its status.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils

class HistoryInfoAdapter(val activity: FragmentActivity) : BaseMultiItemQuickAdapter<ImageInfoBean, BaseViewHolder>(null),
    LoadMoreModule {
    /**
     * When true, convert hides the result icon on every card and shows the selection mark on cards
     * whose status is not 0. Changing it redraws nothing by itself, so the new value takes effect
     * only when rows are bound again.
     */
    var editMode : Boolean = false

    /**
     * Selected entries keyed by pictureId, with a null id stored under the empty string; the
     * LinkedHashMap keeps insertion order.
     */
    val selectedImages = LinkedHashMap<String, ImageInfoBean>()

    /**
     * This is a plain field for Java callers, so assigning it directly skips the clearing, filling
     * and redraw that setSelectMode does.
     */
    @JvmField
    var selectMode = false

    /**
     * Maps view type 0 to the card layout and 1 to the header layout; convert branches on the same
     * two numbers.
     */
    init {
        addItemType(0, R.layout.item_history)
        addItemType(1, R.layout.item_history_header)
    }

    /**
     * Both branches first drop any earlier selection. Turning the mode on then selects every card
     * (type 0) whose status is not 0 and skips headers. Either way the whole list is redrawn so
     * every mark matches.
     */
    fun setSelectMode(selectMode: Boolean) {
        this.selectMode = selectMode
        if (selectMode) {
            selectedImages.clear()
            for (bean in data) {
                if (bean.type == 0 && bean.status != 0) {
                    selectedImages[bean.pictureId ?: ""] = bean
                }
            }
            notifyDataSetChanged()
        } else {
            selectedImages.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Headers only get their two texts. Cards go through the icon, size, image and status steps
     * below, in that order.
     */
    override fun convert(holder: BaseViewHolder, item: ImageInfoBean) {
        when (holder.itemViewType) {
            1 -> {
                holder.setText(R.id.tv_date, item.formatStr)
                    .setText(R.id.tv_text, item.dateAfter)
            }
            0 -> {
                if (editMode) {
                    holder.setGone(R.id.iv_result, true)
                    if (item.status ==0 ){
                        holder.setGone(R.id.iv_select, true)

                    }else{
                        holder.setGone(R.id.iv_select, false)

                        // An entry already in selectedImages always shows the selected mark.
                        // Otherwise select mode adds it now, as it is bound, so a card bound later
                        // in select mode becomes selected even if it was not in data when
                        // setSelectMode ran.
                        if (selectedImages[item.pictureId ?: ""] == null){
                            if (selectMode){
                                selectedImages[item.pictureId ?: ""] =  item
                                holder.setImageResource(R.id.iv_select , AppUseUtils.resolveThemeAttrResId(R.attr.grid_select,context))
                            }else{
                                holder.setImageResource(R.id.iv_select , AppUseUtils.resolveThemeAttrResId(R.attr.grid_unSelect,context))
                            }
                        }else{
                            holder.setImageResource(R.id.iv_select , AppUseUtils.resolveThemeAttrResId(R.attr.grid_select,context))
                        }
                    }
                }else{
                    holder.setGone(R.id.iv_select, true)
                    // For these two algorithm types, a sonCount above 1 shows the count icon. A
                    // null sonCount counts as 0, so it falls through to the video-URL check just
                    // like a count of 1.
                    if (EnhanceTypeUtils.isAlgorithm100006(item.aiType) ||EnhanceTypeUtils.isAlgorithm100008(item.aiType) ){
                        if ((item.sonCount?:0L)>1L){
                            holder.setGone(R.id.iv_result, false)
                            holder.setImageResource(R.id.iv_result , AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_count,context))
                        }else{ //结果图和可能返回的是 视频
                            if (AppUseUtils.isVideoUrl(item.enhancePicUrl) ){
                                holder.setImageResource(R.id.iv_result , AppUseUtils.resolveThemeAttrResId(R.attr.ic_home_play,context))
                                holder.setGone(R.id.iv_result, false)
                            }else{
                                holder.setGone(R.id.iv_result, true)
                            }
                        }
                    } else if (item.aiTypeExt==EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value){
                        holder.setImageResource(R.id.iv_result , AppUseUtils.resolveThemeAttrResId(R.attr.ic_home_play,context))
                        holder.setGone(R.id.iv_result, false)
                    } else{
                        holder.setGone(R.id.iv_result, true)
                    }
                }
                // Example: if ScreenUtils.getScreenWidth() returns 1080 and the two offsets are 30 and 30, size
                // is 1020 and the card height set below is 340; integer division drops any
                // remainder.
                val size = ScreenUtils.getScreenWidth() -(context.resources.getDimensionPixelOffset(
                    2131166272
                )+context.resources.getDimensionPixelOffset(
                    2131166240
                ))
                val ivPic = holder.getView<AppCompatImageView>(R.id.iv_pic)
                val cdPic = holder.getView<CardView>(R.id.cd_bg)
                // The cast requires the card to be the row's root view, placed directly in the
                // RecyclerView. Only the height changes, so the width comes from the layout.
                val params = cdPic.layoutParams as RecyclerView.LayoutParams
                params.height = size/3
                cdPic.layoutParams = params
                // aiType 80 and 99 always load enhancePicUrl. Other types prefer originS3ThumbUrl
                // and fall back to enhancePicUrl when it is null or empty. Both placeholder
                // arguments use the same theme attribute.
                if (item.aiType == 80 || item.aiType == 99){
                    AppImageUtils.loadImage(activity,item.enhancePicUrl,ivPic,false, AppUseUtils.resolveThemeAttrResId(R.attr.ic_placehold_null,context),AppUseUtils.resolveThemeAttrResId(R.attr.ic_placehold_null,context))
                } else{
                    AppImageUtils.loadImage(activity,if (TextUtils.isEmpty(item.originS3ThumbUrl)) item.enhancePicUrl else item.originS3ThumbUrl,ivPic,false, AppUseUtils.resolveThemeAttrResId(R.attr.ic_placehold_null,context),AppUseUtils.resolveThemeAttrResId(R.attr.ic_placehold_null,context))
                }
                // Status 0 shows the load-state text and the progress bar, and hides the picture
                // and the fail icon.
                if ( item.status == 0) {
                    holder.setGone(R.id.tv_load_state, false)
                    holder.setGone(R.id.iv_fail, true)
                    holder.setGone(R.id.pb_load, false)
                    holder.setGone(R.id.iv_pic, true)
                }  else if (item.status == 1) {
                    holder.setGone(R.id.pb_load, true)
                    // Status 1 hides the progress bar and the picture. The text and fail icon stay
                    // hidden only for the 100003 algorithm type.
                    if (EnhanceTypeUtils.isAlgorithm100003(item.aiType)){
                        holder.setGone(R.id.tv_load_state, true)
                        holder.setGone(R.id.iv_fail, true)
                    }else{
                        holder.setGone(R.id.tv_load_state, false)
                        holder.setGone(R.id.iv_fail, false)
                    }
                    holder.setGone(R.id.iv_pic, true)
                } else if (item.status == 2) {
                    holder.setGone(R.id.tv_load_state, true)
                    holder.setGone(R.id.iv_fail, true)
                    holder.setGone(R.id.pb_load, true)
                    holder.setGone(R.id.iv_pic, false)
                }
            }
        }
    }
}
