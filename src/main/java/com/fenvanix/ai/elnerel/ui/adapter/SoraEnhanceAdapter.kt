/*
 * Binds a list of style tiles, each showing either a blur-hash image or a looping video, along
 * with a badge, an avatar, a title and a usage count. convert draws one tile and records its
 * binding in bindingsById under the item's style id. setSelectedPosition later uses that map to
 * repaint the old and new selected tiles directly instead of rebinding them. Both paths read
 * selectedPosition, so convert also repaints the border on every bind. releaseHiddenVideos takes
 * positions that are no longer shown and frees the players stored for them in AppConstants.mapD.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bindingAdapter.formatCount
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ItemSoraEnhanceBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class SoraEnhanceAdapter : BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemSoraEnhanceBinding>>(
    R.layout.item_sora_enhance, null
) {

    /**
     * Keyed by soraStyleVo.soraStyleId, or the empty string when that id is null, so items sharing
     * an id (or lacking one) share one entry and the last bound tile wins.
     */
    @JvmField
    val bindingsById = mutableMapOf<String, ItemSoraEnhanceBinding>()
    /**
     * -1 equals RecyclerView.NO_POSITION and means no tile is selected yet.
     */
    @JvmField
    var selectedPosition = -1
    /**
     * Both the old and new positions must be valid indexes, because getItem is called on them. A
     * tile whose binding was never cached is skipped without error and only shows its correct
     * border on its next convert.
     */
    fun setSelectedPosition(position: Int) {
        val oldPosition = selectedPosition
        if (oldPosition!= RecyclerView.NO_POSITION) {
            val oldId = getItem(oldPosition).soraStyleVo?.soraStyleId
            AppLogUtils.log("图片选中判断", "旧的id:" + oldId)
            val oldBinding = bindingsById[oldId ?: ""]
            oldBinding?.containerLayout?.setBackgroundColor(context.getColor(R.color.color_181B1F))
        }
        selectedPosition = position

        if (selectedPosition!= RecyclerView.NO_POSITION) {
            val newId = getItem(selectedPosition).soraStyleVo?.soraStyleId
            AppLogUtils.log("图片选中判断", "新的id:" + newId)
            val newBinding = bindingsById[newId ?: ""]
            newBinding?.containerLayout?.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.colorEnhanceTileBorder,
                    context
                )
            )
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemSoraEnhanceBinding>, item: EnhanceInfoBean
    ) {
        val binding = holder.dataBinding ?: return

        val containerLayout = binding.containerLayout
        val videoView = binding.detailPlayer
        val iconLeft = binding.ivImage
        val iconRight = binding.iconRight
        val infoLayout = binding.clTag
        val priceText = binding.priceText
        // A tag of 1, 2 or 3 picks the top-selection, new-arrival or featured badge with its icon
        // and theme color. Any other value hides the badge row.
        when (item.tag) {
            1 -> {
                infoLayout.setVisible()
                priceText.text = context .getString(R.string.common_type_badge_top_selection)
                iconRight.setImageResource(R.mipmap.icon_sora_enhance_hot)
                priceText.setTextColor(
                    context . getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorSelectionFg,
                            context
                        )
                    )
                )
            }
            2 -> {
                infoLayout.setVisible()
                iconRight.setImageResource(R.mipmap.icon_sora_enhance_new)
                priceText.text = context .getString(R.string.common_type_badge_new_arrival)
                priceText.setTextColor(
                    context . getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorNewArrivalFg,
                            context
                        )
                    )
                )
            }
            3 -> {
                infoLayout.setVisible()
                iconRight.setImageResource(R.mipmap.icon_sora_enhance_collet)
                priceText.text = context .getString(R.string.common_type_badge_featured)
                priceText.setTextColor(
                    context . getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorSelectionFg,
                            context
                        )
                    )
                )
            }
            else -> {
                infoLayout.setGone()
            }
        }
        // Only an exact match with the image type string takes this branch. Every other type,
        // including a null one, is handled as a video.
        if (item.soraStyleVo?.type == EnumAiTypeExt.SORA_IMAGE.value.toString()) {
            videoView.setGone()
            iconLeft.setVisible()
            // The blur hash falls back to originPicUrlBlurHash when enhancePicUrlBlurHash is null
            // or empty. For example, a null enhanced hash with an original hash of "abc" passes
            // "abc".
            AppImageUtils.loadBlurHashImage(
                context as FragmentActivity,
                item.enhancePicUrl ?: "",
                iconLeft,
                true,
                if(TextUtils.isEmpty(item.enhancePicUrlBlurHash ?: "")){
                    item.originPicUrlBlurHash ?: ""
                }else{
                    item.enhancePicUrlBlurHash ?: ""
                }
            )
        } else {
            // The holder's layout position becomes the player's play position. The play tag
            // combines aiId and aiType, so aiId 7 with aiType 3 gives "sora_7_3".
            val position = holder.layoutPosition
            try {
                iconLeft.setGone()
                videoView.setVisible()
                val url = item.enhancePicUrl
                val tag = "sora_${item.aiId}_${item.aiType}"
                videoView.setPlayPosition(position)
                videoView.setPlayTag(tag)
                videoView.setReleaseWhenLossAudio(false)
                videoView.loadCover(
                    item.enhancePicUrl ?: "",
                    item.thumbUrl ?: "",
                    if(TextUtils.isEmpty(item.enhancePicUrlBlurHash ?: "")){
                        item.originPicUrlBlurHash ?: ""
                    }else{
                        item.enhancePicUrlBlurHash ?: ""
                    }
                )

                videoView.setUp(url, true, "")
                videoView.isLooping = true
                GSYVideoType.setShowType(4)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        AppImageUtils.loadCircleImage(
            context as FragmentActivity,
            item.originPicUrl,
            binding.ivAvatar,
            true
        )

        binding.titleText.text = EnhanceUtils.getDisplayTitle(item)
        // A null virtualUsageCount is formatted as 0.
        binding.subtitleText.text = formatCount(item.virtualUsageCount ?: 0)

        // This is reapplied on every bind because holders are recycled. Without it, a reused view
        // could keep the selected border of another item.
        if (holder.layoutPosition == selectedPosition) {
            containerLayout.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.colorEnhanceTileBorder,
                    context
                )
            )
        } else {
            containerLayout.setBackgroundColor(context.getColor(R.color.color_181B1F))
        }

        // 缓存binding
        bindingsById[item.soraStyleVo?.soraStyleId ?:""] = binding

    }

    /**
     * Each position is read with getItem, so all must be in range, and only video items are
     * handled. Their players are looked up in AppConstants.mapD under "sora_" plus the position,
     * so position 5 gives "sora_5". A position with no entry is skipped and the rest are still
     * handled.
     */
    fun releaseHiddenVideos(hideVideos: MutableList<Int>) {
        try {
            hideVideos.forEach { position ->
                val item = getItem(position)
                if (item.soraStyleVo?.type == EnumAiTypeExt.SORA_VIDEO.value.toString()) {
                    val tag = "sora_${position}"
                    val videoState = AppConstants.mapD[tag] ?: return@forEach
                    videoState.multiSampleVideo?.release()
                    AppConstants.mapD.remove(tag)
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Results the screen has filtered out of its list; the rows are redrawn with them. */
    private var hiddenResults: MutableList<ImageInfoBean>? = null

    fun setHiddenList(hiddenList: MutableList<ImageInfoBean>?) {
        hiddenResults = hiddenList
        notifyDataSetChanged()
    }

    /**
     * The counterpart of releaseHiddenVideos for positions that came into view: each video item's
     * player stored in AppConstants.mapD under "sora_" plus the position starts, unless it plays.
     */
    fun addHiddenVideos(showVideos: MutableList<Int>) {
        showVideos.forEach { position ->
            try {
                if (getItem(position).soraStyleVo?.type == EnumAiTypeExt.SORA_VIDEO.value.toString()) {
                    val player = AppConstants.mapD["sora_${position}"]?.multiSampleVideo
                    if (player != null && !player.isInPlayingState) player.startPlayLogic()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
