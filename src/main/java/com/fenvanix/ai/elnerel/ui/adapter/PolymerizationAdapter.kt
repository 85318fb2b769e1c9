/*
 * Binds an EnhanceInfoBean card that shows either an image or animation view or a looping video
 * player. It also sets the title text and the VIP icon. Card width is computed on every bind from
 * ScreenUtils.getScreenWidth() minus a fixed spacing dimension, halved for two columns, and the height is a
 * fixed dimension.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemPolymerizationBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class PolymerizationAdapter(layoutResId: Int = R.layout.item_polymerization, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemPolymerizationBinding>>(
        layoutResId,
        data
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPolymerizationBinding>,
        item: EnhanceInfoBean
    ) {
        holder.dataBinding?.apply {
            val text = titleText
            val anim = customAnim
            val player = detailPlayer
            val imageHeight = context.resources.getDimensionPixelOffset(R.dimen.dimen_233)
            //屏幕宽度减去间距后除以2得到每个item的宽度
            val imageWidth =
                ((ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dimen_291)) / 2f).toInt()
            when (item.photoType) {
                // The single-image and animated types follow the same path: resize the custom
                // view, then let it pick its display mode from the item.
                EnumPhotoType.PHOTO_TYPE_SINGE.value -> {
                    //单图
                    player.gone()
                    anim.visible()
                    anim.resizeImages(imageWidth, imageHeight)
                    anim.setViewType(item)
                }

                EnumPhotoType.PHOTO_TYPE_ANIMATION.value -> {
                    //动图
                    player.gone()
                    anim.visible()
                    anim.resizeImages(imageWidth, imageHeight)
                    anim.setViewType(item)
                }

                else -> {
                    // Any photoType other than these two is treated as video. Failures during
                    // player setup are caught and printed, so the title and VIP icon below are
                    // still bound.
                    try {
                        //视频
                        anim.gone()
                        player.visible()
                        val thumbUrl = item.originPicUrl
                        val position = holder.layoutPosition
                        // Example tag for aiId 7 and aiType 2: "polymerization_7_2". Combined with
                        // the adapter position, it identifies this player instance.
                        val tag = "polymerization_" + item.aiId + "_" + item.aiType
                        player.setPlayPosition(position)
                        player.setPlayTag(tag)
                        player.loadCover(item.originPicUrl ?: "", item.thumbUrl ?: "", item.originPicUrlBlurHash ?: "")
                        player.setUp(item.originPicUrl, true, item.title)
                        player.setNeedShowWifiTip(false)
                        player.setReleaseWhenLossAudio(false)
                        // This second setUp runs after the first one with the same originPicUrl
                        // and an empty title, so it is the configuration left in place.
                        player.setUp(thumbUrl, true, "")
                        player.setLooping(true)
                        //根据视频尺寸选择全屏方向
                        player.setAutoFullWithSize(true)
                        GSYVideoType.setShowType(4)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
            // An empty or null title falls back to the portrait style name, which may itself be
            // null.
            if (TextUtils.isEmpty(item.title)) {
                text.text = item.portraitStyleVo?.portraitStyleName
            } else {
                text.text = item.title
            }
            EnhanceUtils.updateVipIconDefault(item, ivVip)
        }
    }
}
