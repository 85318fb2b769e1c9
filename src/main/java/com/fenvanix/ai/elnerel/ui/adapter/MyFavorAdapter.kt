/*
 * Binds favourite-feed cards in a grid where every card has the same height, computed once in the
 * companion object. Single photos and animations go to the custom animation view, and any other
 * type gets a looping video player tagged by aiId and aiType. After the media, convert fills the
 * title, nickname, like count, round avatar, like icon and VIP icon.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bindingAdapter.formatCount
import com.fenvanix.ai.elnerel.databinding.ItemMyFavorBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.view.gradient.GradientBorderInit
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class MyFavorAdapter(
    layoutResId: Int = R.layout.item_my_favor,
    items: MutableList<EnhanceInfoBean>? = null
) : BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemMyFavorBinding>>(
    layoutResId,
    items
) {


    /**
     * itemWidth is ScreenUtils.getScreenWidth() minus the favor_item_horizontal_space dimension, halved and
     * truncated; itemHeight divides it by 0.5625, so a width of 540 gives 960. Both are fixed once
     * the companion is first used, and that needs GradientBorderInit.context to be ready by then.
     */
    companion object {
        /**
         * 图片的宽度比例
         */
        private val widthRatio = 0.5625

        /**
         * Item的宽度
         */
        val itemWidth =
            ((ScreenUtils.getScreenWidth() - GradientBorderInit.context.resources.getDimensionPixelOffset(R.dimen.favor_item_horizontal_space))
                / 2.0f).toInt()

        /**
         * Item的高度
         */
        val itemHeight = (itemWidth / widthRatio).toInt()
    }

    override fun convert(holder: BaseDataBindingHolder<ItemMyFavorBinding>, item: EnhanceInfoBean) {
        val binding = holder.dataBinding ?: return
        with(binding) {
            val isPlayView = secondImageView
            val videoLayout = cardView
            val animView = customAnim

            // Only the height is forced; the card's width still comes from its layout.
            val params = videoLayout.layoutParams as ConstraintLayout.LayoutParams
            params.height = itemHeight
            videoLayout.layoutParams = params
            // A photoType of PHOTO_TYPE_SINGE or PHOTO_TYPE_ANIMATION goes to the animation view
            // sized to itemWidth by itemHeight; any other value, null included, is bound as a
            // video.
            if (item.photoType == EnumPhotoType.PHOTO_TYPE_SINGE.value || item.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                //自定义展示方式
                detailPlayer.setGone()
                animView.setVisible()
                animView.resizeImages(itemWidth, itemHeight)
                animView.setViewType(item)
            } else {
                try {
                    animView.setGone()
                    detailPlayer.setVisible()
                    val videoUrl = item.originPicUrl
                    // The "favor_" prefix keeps these tags apart from the "sora_" tags of the
                    // motion-video list.
                    val videoKey = "favor_" + item.aiId + "_" + item.aiType
                    val player = detailPlayer
                    //播放位置
                    player.setPlayPosition(holder.layoutPosition)
                    player.setPlayTag(videoKey)
                    player.loadCover(
                        item.originPicUrl ?: "",  // 视频地址
                        item.thumbUrl ?: "",  // 占位图片
                        item.originPicUrlBlurHash ?: "",  // 占位图片
                    )
                    player.setUp(item.originPicUrl, true, item.title)
                    player.setNeedShowWifiTip(false)
                    //音频焦点冲突时是否释放
                    player.setReleaseWhenLossAudio(false)
                    player.setUp(
                        videoUrl,
                        true,
                        ""
                    )
                    //循环
                    player.setLooping(true)
                    //全屏动画
                    player.setAutoFullWithSize(true)

                    GSYVideoType.setShowType(4)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }


            likeTitle.text = EnhanceUtils.getDisplayTitle(item)
            nickName.text = item.nickname
            // A null likeCount sets null text, which a TextView shows as empty.
            likeCount.text = item.likeCount?.let { formatCount(it) }
            AppImageUtils.loadCircleImage(
                activity = context as FragmentActivity,
                imageUrl = item.avatar,
                imageView = ivAvatar,
                crop = true
            )
            // The like icon is read from the local like list on every bind, so a like made
            // elsewhere shows once this item is bound again.
            if (AppLocalDataUtils.isInLikeList(EnhanceUtils.buildSocialItem(item)!!)) {
                isPlayView.setImageResource(R.mipmap.ic_like_favor_select)
            } else {
                isPlayView.setImageResource(R.mipmap.ic_like_favor_normal)
            }
            val vipIcon = ivVip
            EnhanceUtils.updateVipIconDefault(item, vipIcon)

        }
    }
}
