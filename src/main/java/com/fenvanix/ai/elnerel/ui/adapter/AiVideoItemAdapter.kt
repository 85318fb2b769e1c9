/*
 * Binds one card of the horizontal inner list, showing either a still image or a video cover,
 * sized by the style value the outer adapter sets. convert resizes the card, chooses image or
 * video by photoType, fills in the title, the VIP badge and the "more" marker, and sends clicks to
 * itemListener. onBindViewHolder lets the outer adapter refresh only the VIP icon through the
 * "REFRESH_VIP_ICON" payload. setupVideo and buildPlayTag prepare a MultiAIVideoView to play an
 * item under a tag built from its portrait style.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemAiVideoItemBinding
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.ui.fragment.OnAiVideoItemClickListener
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class AiVideoItemAdapter(
    layoutResId: Int,
    data: MutableList<EnhanceInfoBean>?
) :
    BaseQuickAdapter<EnhanceInfoBean,
            BaseDataBindingHolder<ItemAiVideoItemBinding>>(layoutResId, data) {
    /**
     * Compared against EnumHomeStyle values in convert, so it must be set before rows are bound.
     */
    var style: Int = 0
    var itemListener: OnAiVideoItemClickListener? = null

    /**
     * Example: portraitStyleId 3, styleId 7 and gender 1 give "ai_video_3_7_1". A null part is
     * printed as "null" by the string template, so every item without portraitStyleVo gets
     * "ai_video_null_null_null".
     */
    fun buildPlayTag(bean: EnhanceInfoBean): String {
        val styleId = bean.portraitStyleVo?.portraitStyleId
        val actualId = bean.portraitStyleVo?.styleId
        val gender = bean.portraitStyleVo?.portraitStyleGenderVo?.gender
        return "ai_video_${styleId}_${actualId}_$gender"
    }

    /**
     * Sets the position and tag on the view before setUp, passes the item's originPicUrl as the
     * source and turns looping on.
     */
    fun setupVideo(
        holderVideoView: MultiAIVideoView,
        item: EnhanceInfoBean,
        position: Int
    ) {
        val tag = buildPlayTag(item)
        holderVideoView.setPlayPosition(position)
        holderVideoView.playTag = tag
        holderVideoView.setReleaseWhenLossAudio(false)
        holderVideoView.setUp(item.originPicUrl, true, "")
        holderVideoView.setLooping(true)
        AppLogUtils.log("视频加载播放盘点", "${position}视频---新建")
    }

    /**
     * A payload-only update touches just the VIP icon and leaves the size, media and title from
     * the last full bind.
     */
    override fun onBindViewHolder(holder: BaseDataBindingHolder<ItemAiVideoItemBinding>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                // 只处理 VIP 图标的局部刷新
                if (payload == "REFRESH_VIP_ICON") {
                    // Reads the item by adapter position, so the payload must arrive while data
                    // still matches the rows on screen.
                    val currentItem = data[position]

                    // The same VIP icon that the full bind in convert updates.
                    val view = holder.dataBinding?.ivVip ?: continue

                    // 重新计算 VIP 状态并刷新图标
                    EnhanceUtils.updateVipIconDefault(currentItem, view)

                    AppLogUtils.log("refreshLogo", "局部刷新了第 $position 个 Item 的图标")
                }
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Everything except the click listener runs only when dataBinding is non-null.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemAiVideoItemBinding>, item: EnhanceInfoBean) {
        val binding = holder.dataBinding
        binding?.apply {
            // 1. 圆角裁切设置
            view2.clipToOutline = true

            // 2. 定义判断逻辑
            val isBigStyle = style == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value

            // 3. 动态计算宽高
            val targetWidth = when {
                // Width by style: big horizontal uses dp_101, vertical 9:16 uses dp_60 and any
                // other value uses dp_46. Height follows the same choice with dp_46, dp_105 and
                // dp_80, so the big horizontal card is wide and short.
                isBigStyle -> context.resources.getDimensionPixelOffset(R.dimen.dp_101)
                style == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value -> context.resources.getDimensionPixelOffset(R.dimen.dp_60)
                else -> context.resources.getDimensionPixelOffset(R.dimen.dp_46)
            }

            val targetHeight = when {
                isBigStyle -> context.resources.getDimensionPixelOffset(R.dimen.dp_46)
                style == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value -> context.resources.getDimensionPixelOffset(R.dimen.dp_105)
                else -> context.resources.getDimensionPixelOffset(R.dimen.dp_80)
            }

            // 5. 属性对比与赋值
            val params = view2.layoutParams

            // 使用这个逻辑：如果值变了，才触发 setLayoutParams
            val needsRelayout = params.width != targetWidth || params.height != targetHeight

            // Writes layoutParams only when the size differs, so a recycled card that already has
            // the right size does not request a new layout on every bind.
            if (needsRelayout) {
                params.width = targetWidth
                params.height = targetHeight
                view2.layoutParams = params
            }

            // 6. 加载 Image 或 Video
            if (item.photoType != EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                // Any photoType other than the video value, including null, takes the image path.
                videoView.setGone()
                ivImage.setVisible()
                // The placeholder color comes from the theme attribute, so it follows the current
                // theme.
                AppImageUtils.loadImage(
                    context as FragmentActivity,
                    item.originPicUrl,
                    ivImage,
                    true,
                    context.getColor(AppUseUtils.getAttrResId(R.attr.bg_f7f200_131315, context))
                )
            } else {
                videoView.setVisible()
                ivImage.setGone()
                // Video items only get a cover here, and null URLs or blur hash become empty
                // strings; this method does not start playback.
                videoView.loadCover(
                    item.originPicUrl.orEmpty(),
                    item.thumbUrl.orEmpty(),
                    item.originPicUrlBlurHash.orEmpty(),
                )
            }

            // 7. 标题显示逻辑
            if (TextUtils.isEmpty(item.title)) {
                // Falls back to the style name when the title is null or empty.
                title1.text = item.portraitStyleVo?.portraitStyleName
            } else {
                title1.text = item.title
            }
            EnhanceUtils.updateVipIconDefault(item, ivVip)
            // A null num counts as 0. The marker shows only for two or more, and otherwise becomes
            // INVISIBLE so it keeps its space in the layout.
            if ((item.num ?: 0) > 1) {
                ivMoreImage.setVisible()
            } else {
                ivMoreImage.visibility = View.INVISIBLE
            }
        }
        // Set on every bind so the lambda captures the current item; a null itemListener makes the
        // tap do nothing.
        holder.getView<View>(R.id.root).setOnClickListener(OnSingleClickListener { itemListener?.onHomeItemClick(item) })
    }

    interface OnHomeItemClickListener {
    }

}
