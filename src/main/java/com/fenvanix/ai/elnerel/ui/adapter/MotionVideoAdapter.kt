/*
 * Binds the motion-video list, where row 0 is normally a creation slot that shows either an empty
 * placeholder or the item's video, and later rows show a tag label, a usage count and either a
 * blurred image or a looping video player. convert sends video rows through bindPlayer, then
 * stores each row's binding by layout position. setSelectedPosition uses those stored bindings to
 * repaint the old and new selected rows without a rebind. selectedPosition is shared by convert
 * and setSelectedPosition, so a selection survives rebinding. startVideos and releaseHiddenVideos
 * work on players looked up in AppConstants.mapD under "sora_" plus a list position.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bindingAdapter.formatCount
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ItemMotionVideoBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class MotionVideoAdapter :

    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemMotionVideoBinding>>(R.layout.item_motion_video) {

    /**
     * When true, row 0 is bound like any other row (tag, count, image or video) instead of as the
     * creation slot; convert reads it at bind time, so set it before the list is refreshed.
     */
    var loadingFirst: Boolean = false
        private set

    fun setLoadingFirst(loading: Boolean) {
        this.loadingFirst = loading
    }

    /**
     * ----- Selected state management -----
     * ----- 选中状态管理 -----
     */
    var selectedPosition: Int = -1
        private set
    /**
     * Maps a layout position to the binding last drawn there; a later bind at the same position
     * replaces the entry, and a position with no entry cannot be repainted by setSelectedPosition.
     */
    private val bindingsByPosition = LinkedHashMap<Int, ItemMotionVideoBinding>()


    override fun convert(
        holder: BaseDataBindingHolder<ItemMotionVideoBinding>,
        item: EnhanceInfoBean
    ) {
        // Every view below comes from the data binding, so a holder without one is left unbound.
        val binding = holder.dataBinding ?: return

        with(binding) {
            val firstLayout = firstLayout
            val playThirdImg = ivRetry
            val videoView = detailPlayer
            val firstImageView = vHide
            val favorIcon = fourthImageView
            val descText = tvNum
            val coverImageView = ivImage
            val secondLayout = clTag
            val boldTitleText = boldTitleText

            // vHide is hidden only on row 0 and shown on every other row, whatever loadingFirst
            // is.
            if (holder.layoutPosition == 0) {
                firstImageView.setGone()
            } else {
                firstImageView.setVisible()
            }

            ivAdd.setGone()
            if (holder.layoutPosition == 0 && !loadingFirst) {
                // Only a non-null, empty enhancePicUrl gives the placeholder; a null URL makes the
                // check null, not true, so the row goes to bindPlayer with a null video URL.
                if (item.enhancePicUrl?.isEmpty() == true) {
                    videoView.setGone()
                    coverImageView.setVisible()
                    coverImageView.setImageResource(R.mipmap.ic_my_create_empty)
                    playThirdImg.setGone()
                    ivAdd.setVisible()
                } else {
                    playThirdImg.setVisible()
                    bindPlayer(binding, holder.layoutPosition, item)
                }
                secondLayout.setGone()
                descText.setGone()
            } else {

                // Tags 1, 2 and 3 pick the label text, icon and theme colour, with tags 1 and 3
                // sharing the boutique colour; any other tag, including null, hides the label.
                when (item.tag) {
                    1 -> {
                        secondLayout.setVisible()
                        boldTitleText.text=context.getString(R.string.prompt_label_motion_recommended)
                        favorIcon.setImageResource(R.mipmap.ic_sora_label_boutique)
                        boldTitleText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.boutiqueTitleTextColor,context)))
                    }

                    2 -> {
                        secondLayout.setVisible()
                        favorIcon.setImageResource(R.mipmap.ic_sora_label_hot)
                        boldTitleText.text=context.getString(R.string.prompt_label_motion_1)
                        boldTitleText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.hotTitleTextColor,context)))
                    }

                    3 -> {
                        secondLayout.setVisible()
                        favorIcon.setImageResource(R.mipmap.ic_sora_label_latest)
                        boldTitleText.text=context.getString(R.string.prompt_label_motion_2)
                        boldTitleText.setTextColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.boutiqueTitleTextColor,context)))
                    }

                    else -> {
                        secondLayout.setGone()
                    }
                }

                // soraStyleVo.type is a string, so the enum value is converted to a string before
                // comparing; matching items show a still image and never touch the player.
                if (item.soraStyleVo?.type == EnumAiTypeExt.SORA_IMAGE.value.toString()) {
                    videoView.setGone()
                    coverImageView.setVisible()
                    val context = context as FragmentActivity
                    val url = item.enhancePicUrl ?: ""
                    // The enhanced image's blur hash is preferred; the origin's is used when the
                    // enhanced one is null or empty, and an empty string when both are null.
                    val blurHash=if(TextUtils.isEmpty(item.enhancePicUrlBlurHash ?: "")) item.originPicUrlBlurHash ?: "" else item.enhancePicUrlBlurHash ?: ""
                    AppImageUtils.loadBlurHashImage(
                        context,
                        url,
                        coverImageView,
                        true,
                        blurHash
                    )
                } else {
                    bindPlayer(binding, holder.layoutPosition, item)
                }
                descText.setVisible()
                // A null virtualUsageCount is shown as formatCount(0).
                val countText: String = formatCount(item.virtualUsageCount ?: 0)
                descText.text = countText
            }
            // ----- Selected item background -----
            // ----- 选中状态背景 -----
            if (holder.layoutPosition == selectedPosition) {
                // The background is set on every bind, both ways, so a recycled view never keeps
                // another row's highlight.
                firstLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.video_select10_bgm_color,context))
            } else {
                firstLayout.setBackgroundColor(context.getColor(R.color.transparent))
            }
            // Stored after drawing so setSelectedPosition can reach this row later.
            bindingsByPosition.values.remove(binding)
            bindingsByPosition[holder.layoutPosition] = binding
        }
    }

    /**
     * Switches the row from cover image to video player and configures it: play position, a tag
     * made from aiId and aiType (aiId 12 and aiType 3 give "sora_12_3"), a cover from the
     * thumbnail and blur hash, and looping. Nothing here starts playback. Any exception is printed
     * and the row stays as far as setup got.
     */
    private fun bindPlayer(
        binding: ItemMotionVideoBinding,
        layoutPosition: Int,
        item: EnhanceInfoBean
    ) {
        try {
            val coverImageView = binding.ivImage
            val player = binding.detailPlayer
            coverImageView.setGone()
            player.setVisible()
            val videoUrl = item.enhancePicUrl
            val videoKey = "sora_" + item.aiId + "_" + item.aiType
            //播放位置
            player.setPlayPosition(layoutPosition)
            player.setPlayTag(videoKey)
            //音频焦点冲突时是否释放
            player.setReleaseWhenLossAudio(false)
            player.loadCover(
                videoUrl ?: "",  // 视频地址
                item.thumbUrl ?: "",  // 占位图片
                if(TextUtils.isEmpty(item.enhancePicUrlBlurHash ?: "")) item.originPicUrlBlurHash ?: "" else item.enhancePicUrlBlurHash ?: "",
            )
            player.setUp(videoUrl, true, "")
            //循环
            player.setLooping(true)

            // setShowType is a static setting of the library, so it applies to every player, not
            // only this row's.
            GSYVideoType.setShowType(4)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** ----- Public method -----
     * ----- 公共方法 -----
     */
    /**
     * Get the currently selected item
     * 获取当前选中的item
     */
    fun getSelectedItem(): EnhanceInfoBean? {
        // Any position outside the data, such as the -1 sentinel or 5 after the list shrinks to 3
        // items, yields null.
        return if (selectedPosition != -1 && selectedPosition < data.size && selectedPosition >= 0) {
            getItem(selectedPosition)
        } else null
    }

    /**
     * Manually set the selected position, -1 means deselect all
     * 手动设置选中位置，-1表示取消全部选中
     */
    fun setSelectedPosition(position: Int) {
        // The old row's stored binding is cleared first; with no stored binding nothing is
        // repainted here, and convert sets the right background on the next bind.
        if (selectedPosition != -1) {
            AppLogUtils.log("图片选中判断","旧的id:$selectedPosition")
            bindingsByPosition[selectedPosition]?.firstLayout?.setBackgroundColor(context.getColor(R.color.transparent))
        }

        // The new value is stored before repainting so rows bound later read it; passing the
        // current position again clears and then reapplies the same highlight.
        selectedPosition = position
        if (position != -1) {
            AppLogUtils.log("图片选中判断","新的id:$selectedPosition")
            bindingsByPosition[position]?.firstLayout?.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.video_select10_bgm_color,context))
        }
    }

    fun startVideos(startVideos: List<Int>) {
        // Runs 50 ms later on the calling thread's looper, so the caller must be on a looper
        // thread. Positions with no mapD entry or no player are skipped, players already playing
        // are left alone, and each position's exception is caught on its own so one failure does
        // not stop the rest.
        Handler(Looper.myLooper()!!).postDelayed(Runnable {
            startVideos.forEach { pos ->
                try {
                    val videoKey = "sora_" + pos
                    val bean = AppConstants.mapD[videoKey] ?: return@forEach
                    val player = bean.multiSampleVideo ?: return@forEach
                    if (!player.isInPlayingState) {
                        player.startPlayLogic()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, 50L) // 延迟 50 毫秒
    }

    /**
     * Release hidden videos (to avoid hogging resources after leaving the list)
     * 释放隐藏视频（离开列表后防止占用资源）
     */
    fun releaseHiddenVideos(hideVideos: List<Number>) {
        // Each position's player is released and its "sora_" plus position entry is removed from
        // mapD; an exception anywhere ends the whole batch and is printed.
        try {
            hideVideos.forEach { pos ->
                //根据下标拿多个item里面的组件
                val itemTag = data[pos.toInt()]
                val favorKey = "sora_" + pos.toInt()
                val bean = AppConstants.mapD[favorKey] ?: return@forEach
                bean.multiSampleVideo?.release()
                AppConstants.mapD.remove(favorKey)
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

    /** Ids of the results the user has picked, each once, in the order picked. */
    private val selectedIds = mutableListOf<String>()

    fun addSelected(ids: List<String?>) {
        ids.filterNotNull().distinct().filterNot { it in selectedIds }.forEach { selectedIds.add(it) }
    }

    fun removeSelected(ids: List<String?>) {
        selectedIds.removeAll(ids.filterNotNull().toSet())
    }
}
