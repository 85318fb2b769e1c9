/*
 * Binds one page of a zhpan banner that shows an EnhanceInfoBean as a subscription prompt. The
 * override c looks up every view of the page. It then chooses which title and button group to
 * show, based on isCompactMode and, outside compact mode, on the user's VIP state. It attaches
 * SubscribeBannerClickListener instances, each tagged with an integer code for its click target.
 * Next it shows the media for the item's photoType (animation, looping video or static image) and
 * finally sets the VIP badge. setTitleText fills the helper title for both layouts and reads the
 * same isCompactMode flag.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.EnhanceDialogCallback
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.CustomAnimView
import com.fenvanix.ai.elnerel.view.CustomButtonView
import com.fenvanix.ai.elnerel.view.video.SingleVideoView
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.view.CustomBoldTextView
import com.fenvanix.libMvvm.view.CustomTextView
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.zhpan.bannerview.utils.BannerUtils

class SubscribeNewBannerAdapter(val activity: FragmentActivity, val isCompactMode: Boolean):BaseBannerAdapter<com.fenvanix.ai.elnerel.bean.EnhanceInfoBean>() {
    /**
     * Screen width and height are read once per adapter instance, on first use, and only the
     * animated pages use them for sizing.
     */
    private val widthLazy by lazy {
        activity.resources.displayMetrics.widthPixels
    }
    private val heightLazy by lazy {
        activity.resources.displayMetrics.heightPixels
    }
    var lifecycleHelper: androidx.lifecycle.compose.a_2? = null
    var utilHelper: EnhanceDialogCallback? = null

    /**
     * Runs on each page bind, and looks up the holder's views again every time instead of caching
     * them in the holder.
     */
    override fun c(holder: BaseViewHolder, item: com.fenvanix.ai.elnerel.bean.EnhanceInfoBean, position: Int) {
        val bannerTitle = holder.findViewById<CustomBoldTextView>(R.id.bannerTitle)
        val tvSub1 = holder.findViewById<CustomButtonView>(R.id.tvSub1)
        val animView = holder.findViewById<CustomAnimView>(R.id.animView)
        val videoView = holder.findViewById<SingleVideoView>(R.id.videoView)
        val ivVip = holder.findViewById<AppCompatImageView>(R.id.ivVip)
        val titleTextFreeTrials = holder.findViewById<CustomBoldTextView>(R.id.titleTextFreeTrials)
        val titleTextImageHelp = holder.findViewById<CustomTextView>(R.id.titleText)
        val titleTextFreeTrialsCompact =
            holder.findViewById<CustomBoldTextView>(R.id.titleTextFreeTrialsCompact)
        val titleTextImageHelpCompact =
            holder.findViewById<CustomTextView>(R.id.titleTextiMageHelpCompact)
        val btnNotNow = holder.findViewById<AppCompatTextView>(R.id.btnNotNow)
        val btnYes = holder.findViewById<AppCompatTextView>(R.id.btnYes)
        val layoutButtonsCompact = holder.findViewById<LinearLayoutCompat>(R.id.layoutButtonsCompact)
        val titleTextFreeTrialsContainerCompact =
            holder.findViewById<RelativeLayout>(R.id.titleTextFreeTrialsContainerCompact)
        val layoutButtonsLegacy = holder.findViewById<LinearLayoutCompat>(R.id.layoutButtonsLegacy)
        val titleTextFreeTrialsContainerLegacy =
            holder.findViewById<RelativeLayout>(R.id.titleTextFreeTrialsContainerLegacy)
        val ivCloseLegacy = holder.findViewById<AppCompatImageView>(R.id.ivCloseLegacy)
        val touchOutside = holder.findViewById<View>(R.id.touch_outside)
        val realPosition = BannerUtils.a(position, mList.size)

        AppLogUtils.log(
            "选中下标",
            "position:${position}" + ",realPosition:" + realPosition + ",layoutPosition:" + holder.layoutPosition
        )
        // Tags the page root with its adapter layout position, so layoutPosition 3 gives
        // "banner_pos_3" and the page can be found with findViewWithTag.
        holder.itemView.tag = "banner_pos_${holder.layoutPosition}"

        // 控制 layoutButtons 的显示逻辑
        if (isCompactMode) {
            // Compact mode hides the compact free-trial container, the banner title and the legacy
            // container, and shows both button rows and the Yes and Not now buttons. The
            // non-compact title views are filled, and setTitleText uses the wallpaper subscription
            // string whatever the tag.
            titleTextFreeTrialsContainerCompact.setGone()
            layoutButtonsCompact.setVisible()
            layoutButtonsLegacy.setVisible()

            bannerTitle.setGone()
            titleTextFreeTrialsContainerLegacy.setGone()

            btnNotNow.setVisible()
            btnYes.setVisible()
            titleTextFreeTrials.text = EnhanceUtils.getDisplayTitle(item)
            // A null tag falls back to 1, which setTitleText renders as "What's New" outside
            // compact mode.
            setTitleText(titleTextImageHelp, item.tag ?: 1)

            // Each click target gets its own listener carrying the item and a code: 0 for btnYes,
            // 1 for btnNotNow, and further down 2 for tvSub1, 3 for bannerTitle and 4 for the
            // outside-touch area.
            btnYes.setOnClickListener(
                SubscribeBannerClickListener(
                    this,
                item, 0
                )
            )
            btnNotNow.setOnClickListener(
                SubscribeBannerClickListener(
                    this,
                item, 1
                )
            )
        } else {
            // Outside compact mode, a current VIP sees the compact free-trial container with its
            // own title views and no buttons. A non-VIP sees the button rows and gets listeners on
            // tvSub1 and bannerTitle; the VIP branch leaves those listeners unset.
            if (AppLocalDataUtils.isCurrentVip()) {
                titleTextFreeTrialsContainerCompact.setVisible()
                layoutButtonsCompact.setGone()
                layoutButtonsLegacy.setGone()

                titleTextFreeTrialsCompact.text = EnhanceUtils.getDisplayTitle(item)
                setTitleText(titleTextImageHelpCompact, item.tag ?: 1)
            } else {
                titleTextFreeTrialsContainerCompact.setGone()
                layoutButtonsCompact.setVisible()
                layoutButtonsLegacy.setVisible()

                titleTextFreeTrials.text = EnhanceUtils.getDisplayTitle(item)
                setTitleText(titleTextImageHelp, item.tag ?: 1)
                tvSub1.setOnClickListener(
                    SubscribeBannerClickListener(
                        this,
                    item, 2
                    )
                )
                bannerTitle.setOnClickListener(
                    SubscribeBannerClickListener(
                        this,
                    item, 3
                    )
                )
            }
            // The legacy close icon shows only for a subscribed member who is not currently VIP.
            // INVISIBLE rather than GONE keeps its space in the layout, and compact mode never
            // touches this icon.
            if (!EnhanceUtils.isSubscribeMembership() || AppLocalDataUtils.isCurrentVip()) {
                ivCloseLegacy.visibility = View.INVISIBLE
            } else {
                ivCloseLegacy.setVisible()
            }
        }
        touchOutside.setOnClickListener(
            SubscribeBannerClickListener(
                this,
                item, 4
            )
        )

        AppLogUtils.log("首页推荐弹窗", "真实下标:$realPosition")
        // The media shown depends on photoType. A value matching none of the three types leaves
        // animView and videoView with whatever visibility they already had.
        when (item.photoType) {
            EnumPhotoType.PHOTO_TYPE_ANIMATION.value -> {
                // Animation pages clear openAnim on the item. The animation view is then sized to
                // the full screen dimensions before setViewType configures it from the item.
                item.isOpenAnim = false

                animView.run {
                    setVisible()
                    videoView.setGone()
                    resizeImages(widthLazy, heightLazy)
                    setViewType(item)
                }
            }

            EnumPhotoType.PHOTO_TYPE_VIDEO.value -> {
                AppLogUtils.log("首页推荐弹窗", "videoKey")

                animView.setGone()
                videoView.setVisible()
                // The cover loads from the origin URL, thumbnail and blur hash, each passed as an
                // empty string when null. setUp then points the player at the same origin URL, and
                // looping is turned on.
                videoView.loadCover(
                    item.originPicUrl ?: "",
                    item.thumbUrl ?: "",
                    item.originPicUrlBlurHash ?: ""
                )
                videoView.setUp(item.originPicUrl, true, item.title)
                videoView.setNeedShowWifiTip(false)
                videoView.setLooping(true)
                // GSYVideoType holds the show type statically, so this full-screen setting applies
                // to every GSY player in the process, not just this page.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            }
            EnumPhotoType.PHOTO_TYPE_SINGE.value -> {
                animView.setVisible()
                videoView.setGone()
                animView.loadStaticImage(
                    item.originPicUrl ?: "",
                    item.originPicUrlBlurHash ?: ""
                )
            }
        }

        // The VIP badge is updated for every photo type, using the theme's ic_vip_tag_push
        // drawable resolved against the activity.
        EnhanceUtils.updateVipIcon(item,
            ivVip, AppUseUtils.resolveThemeAttrResId(R.attr.ic_vip_tag_push, activity),8)
       }


    /**
     * Compact mode always uses the wallpaper_subscription string. Otherwise tag 2 gives "What's
     * Popular", and any other value, including the default 1, gives "What's New".
     */
    fun setTitleText(textView: CustomTextView, tag: Int) {
        if (isCompactMode) {
            textView.text = activity.getString(R.string.wallpaper_subscription)
        } else {
            if (tag == 2) {
                textView.text = "What's Popular"
            } else {
                textView.text = "What's New"
            }
        }
    }
}
