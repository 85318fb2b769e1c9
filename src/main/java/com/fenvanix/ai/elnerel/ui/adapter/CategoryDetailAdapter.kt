/*
 * Binds each home-style item to a card whose size is set by the adapter's `style` and which shows
 * either an animated image view or a looping video player. `convert` works out the card size
 * first, then picks a display path from the portrait checks, `photoType` and the picture URL. The
 * companion methods `showImage` and `playVideo` each make one of the two views visible and hide
 * the other. `playVideo` reads `originPicUrl`, which `convert` may overwrite on the bean just
 * before the call.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeAllBinding
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/**
 * Item layout id and list are supplied by the caller; the view holder uses data binding to
 * `ItemHomeAllBinding`.
 */
class CategoryDetailAdapter(layoutId: Int, mData: MutableList<EnhanceInfoBean>?) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemHomeAllBinding>>(layoutId, mData) {
    /**
     * Compared against `EnumHomeStyle` values in `convert`; any value that matches neither the
     * square style nor the large horizontal style falls through to the tall two-column size.
     * Change it before items are bound, since it is read only at bind time.
     */
    var style = 0
    override fun convert(holder: BaseDataBindingHolder<ItemHomeAllBinding>, bean: EnhanceInfoBean) {
        val binding = holder.dataBinding
        binding?.apply {
            val point = ivVip
            val envelopeBg = viewBg
            val envelopeTV = tvTitle
            var videoHeight = 0
            var videoWidth = 0
            // item size depends on the home list style
            if (style == EnumHomeStyle.STYLE_SQUARE.value) {
                // Two columns share the width left after the `dp_48_` offset; for example, if the
                // value from `ScreenUtils.getScreenWidth()` minus the offset is 1000, each card is 500 by 500.
                videoHeight =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_48_)) / 2f).toInt()
                videoWidth = videoHeight
            } else if (style == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value) {
                // One full-width card minus the `dp_32` offset, with height 60% of width; for
                // example, a width of 1000 gives a height of 600.
                videoWidth = ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_32)
                videoHeight = (videoWidth * 0.6f).toInt()
            } else {
                // Same column width as the square style but taller; for example, a width of 500
                // gives a height of `(500 * 1.34).toInt()` = 670.
                videoWidth =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_48_)) / 2f).toInt()
                videoHeight = (videoWidth * 1.34f).toInt()
            }
            // The cast needs `viewBg` to sit inside a `FrameLayout`; any other parent type throws
            // `ClassCastException` here.
            val layoutParams = envelopeBg.layoutParams as FrameLayout.LayoutParams
            layoutParams.height = videoHeight
            layoutParams.width = videoWidth
            // The params are assigned back so the view picks up the new size.
            envelopeBg.layoutParams = layoutParams
            // Portrait items take this branch, as does any bean that carries a
            // `portraitStyleGenderVo`, whatever its `aiType`.
            if (EnhanceTypeUtils.isPortraitType(bean.aiType) || bean.portraitStyleGenderVo != null) {
                // An empty or null title falls back to the portrait style name, which may itself
                // be null.
                if (TextUtils.isEmpty(bean.title)) {
                    envelopeTV.text = bean.portraitStyleVo?.portraitStyleName
                } else {
                    envelopeTV.text = bean.title
                }
                // A missing gender entry or picture URL becomes an empty string, so the
                // `photoType` fallback below is used.
                val imgUrl = bean.portraitStyleGenderVo?.picUrl ?: ""
                if (TextUtils.isEmpty(imgUrl)) {
                    // Single photos and animations both go to the image view; every other
                    // `photoType` is played as video.
                    if (bean.photoType == EnumPhotoType.PHOTO_TYPE_SINGE.value) {
                        showImage(this, bean, videoWidth, videoHeight)
                    } else if (bean.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                        showImage(this, bean, videoWidth, videoHeight)
                    } else {
                        playVideo(this, holder.layoutPosition, bean)
                    }
                } else {
                    // Overwrites the bean's `originPicUrl` so that `playVideo` uses the gender
                    // picture as its source.
                    bean.originPicUrl = imgUrl
                    // A URL ending in ".mp4" is treated as video; any other URL is shown as an
                    // image.
                    if (imgUrl.endsWith(".mp4")) {
                        playVideo(this, holder.layoutPosition, bean)
                    } else {
                        showImage(this, bean, videoWidth, videoHeight)
                    }
                }

            } else {
                envelopeTV.text = bean.title
                if (bean.photoType == EnumPhotoType.PHOTO_TYPE_SINGE.value) {
                    showImage(this, bean, videoWidth, videoHeight)
                } else if (bean.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                    showImage(this, bean, videoWidth, videoHeight)
                } else {
                    playVideo(this, holder.layoutPosition, bean)
                }
            }
            // The VIP icon is updated on every path through the branches above.
            EnhanceUtils.updateVipIconDefault(bean, point)
        }
    }


    companion object {
        @JvmStatic
        fun showImage(
            binding: ItemHomeAllBinding,
            bean: EnhanceInfoBean,
            videoWidth: Int,
            videoHeight: Int
        ) {
            // Hides the player and shows the animation view, so a recycled holder never shows
            // both.
            val animView = binding.customAnim
            animView.setVisible()
            val videoView = binding.detailPlayer
            videoView.setGone()
            animView.resizeImages(
                videoWidth,
                videoHeight,
            )
            animView.setViewType(bean)
        }

        /**
         * Any exception thrown while setting up the player is caught and printed, so a failure can
         * leave the views partly switched.
         */
        @JvmStatic
        fun playVideo(binding: ItemHomeAllBinding, position: Int, bean: EnhanceInfoBean) {
            try {
                val animView = binding.customAnim
                animView.setGone()
                val videoView = binding.detailPlayer
                videoView.setVisible()
                val imgUrl: String? = bean.originPicUrl
                // The play tag is built from the ids; for example, aiId 12 and aiType 3 give
                // "all_12_3".
                val cacheFile = "all_${bean.aiId}_${bean.aiType}"
                // Release comes first because the holder may be recycled while still holding an
                // earlier item's player.
                videoView.release()
                videoView.setPlayPosition(position)
                videoView.setPlayTag(cacheFile)
                videoView.setReleaseWhenLossAudio(false)
                val thumbUrl: String? = bean.thumbUrl
                val originUrl: String? = bean.originPicUrlBlurHash
                videoView.loadCover(
                    imgUrl ?: "", thumbUrl ?: "", originUrl ?: ""
                )
                // The source is `originPicUrl` as it stands after `convert`, and it may be null.
                videoView.setUp(imgUrl, true, "")
                videoView.setLooping(true)
                // This is a static call on `GSYVideoType` rather than on this player instance.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
