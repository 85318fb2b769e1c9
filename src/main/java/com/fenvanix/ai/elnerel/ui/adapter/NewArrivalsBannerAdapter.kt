/*
 * Fills banner_new_arrivals pages of a youth Banner with EnhanceInfoBean entries. onCreateHolder
 * inflates each page and caches its child views in CardViewBannerHolder, and onBindView reads
 * those cached views. Binding switches between a member layout and a non-member layout using
 * AppLocalDataUtils.isCurrentVip(), and it sets the title and badge text. Taps post EventBusUtils
 * events that carry the bean. photoType then decides whether CustomAnimView or SingleVideoView
 * shows the media.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.youth.banner.adapter.BannerAdapter

class NewArrivalsBannerAdapter protected constructor() :
    BannerAdapter<EnhanceInfoBean, NewArrivalsBannerAdapter.CardViewBannerHolder>(null){

    override fun onBindView(holder: CardViewBannerHolder, data: EnhanceInfoBean, position: Int, size: Int) {
        val imageView = holder.imageView
        val bottomLayout = holder.bottomLayout
        val rootLayout = holder.rootLayout
        val overlayLayout = holder.overlayLayout

        val videoView = holder.videoView
        val animImageView = holder.animView
        // The tag joins the banner position and the holder's layoutPosition, so position 2 bound
        // at layout position 4 is tagged "2_4". Both values are kept because they need not match.
        holder.itemBanner.tag = "${position}_${holder.layoutPosition}"

        // Members see only the overlay with the bold name and badge label. Non-members see the
        // root and bottom layouts with the regular name and badge. Each branch sets the visibility
        // of all three containers, so a recycled holder does not carry over the other branch's
        // layout.
        if (AppLocalDataUtils.isCurrentVip()) {
            overlayLayout.setVisible()
            rootLayout.setGone()
            bottomLayout.setGone()

            holder.nameBoldView.text = EnhanceUtils.getDisplayTitle(data)
            val badgeLabel = holder.badgeLabel
            // A null tag counts as 1. Only tag 2 gives "What's Popular", and every other value,
            // such as 1 or 3, gives "What's New".
            badgeLabel.text = when (data.tag ?: 1) {
                2 -> "What's Popular"
                else -> "What's New"
            }
        } else {
            overlayLayout.setGone()
            rootLayout.setVisible()
            bottomLayout.setVisible()

            holder.nameView.text = EnhanceUtils.getDisplayTitle(data)
            holder.badgeView.text = when (data.tag ?: 1) {
                2 -> "What's Popular"
                else -> "What's New"
            }

            // The action button posts only vipLoadEvent. The title below posts vipLoadEvent first
            // and then bannerClickEvent.
            holder.actionButton.setOnClickListener {
                EventBusUtils.postObj(AppEvent.vipLoadEvent, data)
            }

            holder.titleText.setOnClickListener {

                EventBusUtils.postObj(AppEvent.vipLoadEvent, data)
                EventBusUtils.postObj(AppEvent.bannerClickEvent, data)
            }
        }

        // A tap anywhere on the page posts the same two events in the same order as the title, for
        // members and non-members alike.
        holder.itemBanner.setOnClickListener {
            EventBusUtils.postObj(AppEvent.vipLoadEvent, data)
            EventBusUtils.postObj(AppEvent.bannerClickEvent, data)
        }

        // The image shows only when EnhanceUtils.isSubscribeMembership() is true and the user is
        // not currently VIP. INVISIBLE, unlike GONE, keeps its space, so the page does not shift
        // between the two states.
        if (EnhanceUtils.isSubscribeMembership() && !AppLocalDataUtils.isCurrentVip()) {
            imageView.setVisible()
        } else {
            imageView.visibility = View.INVISIBLE
        }

        // photoType chooses the media view. A value that matches none of the three cases leaves
        // both views with the visibility the holder had from its last bind.
        when (data.photoType) {
            EnumPhotoType.PHOTO_TYPE_ANIMATION.value -> {
                // This clears openAnim on the bean itself, so binding changes the shared data
                // object before setViewType reads it.
                data.isOpenAnim = false
                animImageView.setVisible()
                videoView.setGone()
                animImageView.resizeImages(0, 0)
                animImageView.setViewType(data)
            }
            EnumPhotoType.PHOTO_TYPE_SINGE.value -> {
                animImageView.setVisible()
                videoView.setGone()
                // A null URL or blur hash is passed on as an empty string.
                animImageView.loadStaticImage(data.originPicUrl ?: "", data?.originPicUrlBlurHash ?: "")
            }
            EnumPhotoType.PHOTO_TYPE_VIDEO.value -> {
                AppLogUtils.log("首页推荐弹窗", "videoKey")
                animImageView.setGone()
                videoView.setVisible()
                // The cover is loaded first from the original URL, thumbnail and blur hash. setUp
                // then gets originPicUrl unchanged, which may be null, together with the title,
                // and playback is set to loop with no wifi tip.
                videoView.loadCover(
                    data.originPicUrl ?: "", data.thumbUrl ?: "", data?.originPicUrlBlurHash ?: ""
                )
                videoView.setUp(data.originPicUrl, true, data.title)
                videoView.setNeedShowWifiTip(false)
                videoView.setLooping(true)
            }

        }

        AppUseUtils.resolveThemeAttrResId(R.attr.rsb_progress_radius, holder.itemView.context)
    }

    /**
     * Inflating with a null parent drops the layout params of the XML root. The explicit
     * MATCH_PARENT params replace them so each page fills the banner.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardViewBannerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.banner_new_arrivals, null)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Each lateinit field of the holder is assigned here once, and onBindView reads them all
        // on every bind.
        val cardViewBannerHolder = CardViewBannerHolder(view)
        cardViewBannerHolder.titleText = view.findViewById(R.id.titleText)
        cardViewBannerHolder.actionButton = view.findViewById(R.id.actionButton)
        cardViewBannerHolder.animView = view.findViewById(R.id.animView)
        cardViewBannerHolder.videoView = view.findViewById(R.id.videoView)
        cardViewBannerHolder.imageView = view.findViewById(2131362634)
        cardViewBannerHolder.nameView = view.findViewById(R.id.nameView)
        cardViewBannerHolder.badgeView = view.findViewById(R.id.badgeView)
        cardViewBannerHolder.nameBoldView = view.findViewById(R.id.nameBoldView)
        cardViewBannerHolder.badgeLabel = view.findViewById(R.id.badgeLabel)
        cardViewBannerHolder.rootLayout = view.findViewById(R.id.rootLayout)
        cardViewBannerHolder.overlayLayout = view.findViewById(R.id.overlayLayout)
        cardViewBannerHolder.bottomLayout = view.findViewById(R.id.bottomLayout)
        cardViewBannerHolder.imageView = view.findViewById(R.id.imageView)
        cardViewBannerHolder.itemBanner = view.findViewById(R.id.itemBanner)

        return cardViewBannerHolder
    }

    /**
     * The constructor does not fill these fields; onCreateHolder assigns them right after it runs.
     * Reading a lateinit field before it is assigned throws UninitializedPropertyAccessException.
     */
    class CardViewBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var imageView: androidx.appcompat.widget.AppCompatImageView
        lateinit var nameView: com.fenvanix.libMvvm.view.CustomBoldTextView
        lateinit var bottomLayout: androidx.appcompat.widget.LinearLayoutCompat
        lateinit var rootLayout: androidx.appcompat.widget.LinearLayoutCompat

        lateinit var overlayLayout: android.widget.RelativeLayout

        lateinit var animView: com.fenvanix.ai.elnerel.view.CustomAnimView

        lateinit var badgeView: com.fenvanix.libMvvm.view.CustomTextView
        lateinit var nameBoldView: com.fenvanix.libMvvm.view.CustomBoldTextView
        lateinit var badgeLabel: com.fenvanix.libMvvm.view.CustomTextView

        lateinit var titleText: com.fenvanix.libMvvm.view.CustomBoldTextView
        lateinit var actionButton: com.fenvanix.ai.elnerel.view.CustomButtonView

        lateinit var videoView: com.fenvanix.ai.elnerel.view.video.SingleVideoView

        lateinit var itemBanner:View

    }
}
