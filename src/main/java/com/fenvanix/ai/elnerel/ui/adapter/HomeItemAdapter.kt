/*
 * Binds home-feed cards for RecyclerView through BRVAH's multi-item adapter, choosing one item
 * layout and one binding path from the `style` given at construction. Image-style cards fill
 * `CustomAnimView` or hand video items to `bindVideo`. The other styles size a container from
 * `ScreenUtils.getScreenWidth()` and load a blur-hash image or a video. `releaseVideos` and `playVideosDelayed`
 * are called from outside for lists of item positions. They stop or start videos through tags
 * shared with `AppConstants.videoStateMap`, or they toggle `openAnim` and rebind the item. Every
 * click on a card is forwarded to `multiplyRecyclerCallback`.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.CustomAnimView
import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

/**
 * One adapter instance serves exactly one home style, since `style` is fixed in the constructor
 * and read on every bind.
 */
class HomeItemAdapter : BaseMultiItemQuickAdapter<EnhanceInfoBean, BaseViewHolder> {

    /**
     * Compared against `EnumHomeStyle` values both in `getLayoutByStyle` and in `convert`, so the
     * chosen layout and the views looked up there must match.
     */
    val style: Int
    /**
     * Shown only as the title text of `STYLE_HORIZONTAL_BIG` cards, the same for every item.
     */
    private val label: String
    val tagValue: Int
    /**
     * Receives every card click with the bound item and its holder; while it is null, clicks do
     * nothing.
     */
    var multiplyRecyclerCallback: ((EnhanceInfoBean, BaseViewHolder) -> Unit)? = null

    /**
     * `style` must be assigned before the `addItemType` calls, because `getLayoutByStyle` reads
     * it; types 0, 1 and 2 all map to the same layout and differ only in how `convert` binds them.
     */
    constructor(data: MutableList<EnhanceInfoBean>, style: Int, label: String, tagValue: Int) : super(data) {
        this.style = style
        this.label = label
        this.tagValue = tagValue
        addItemType(0, getLayoutByStyle())
        addItemType(1, getLayoutByStyle())
        addItemType(2, getLayoutByStyle())
    }


    /**
     * Called by BRVAH for each bound holder. The method branches first on `style` and then, for
     * image styles, on `holder.itemViewType`. A style outside every branch gets only the click
     * listener, so every layout must contain `rl_click` or `getView` fails.
     */
    override fun convert(holder: BaseViewHolder, item: EnhanceInfoBean) {
        if (style == EnumHomeStyle.STYLE_VERTICAL_BIG.value || style == EnumHomeStyle.STYLE_SQUARE.value
            || style == EnumHomeStyle.STYLE_VERTICAL.value || style == EnumHomeStyle.STYLE_TOOL.value
            || style == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value || style == EnumHomeStyle.STYLE_VERTICAL_916.value
            || style == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value || style == EnumHomeStyle.STYLE_BIG_AND_SMALL.value
        ) {
            //图片样式

            val topRight = holder.getView<AppCompatImageView>(R.id.jiaobiao)
            // The corner badge is refreshed on every bind, because recycled holders still show the
            // previous item's badge.
            EnhanceUtils.updateVipIconDefault(item, topRight)

            // Big-and-small styles give every fifth position (0, 5, 10…) a big cell with title and
            // icon and the rest small cells; position 5 is big, 6 is small.
            if (style == EnumHomeStyle.STYLE_BIG_AND_SMALL.value || style == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value) {
                val rlTitle = holder.getView<AppCompatImageView>(R.id.rl_title)
                val llIcon = holder.getView<LinearLayoutCompat>(R.id.ll_icon)
                val cardView = holder.getView<CardView>(R.id.cardView)
                // The size is set on the card's own `RecyclerView.LayoutParams`, so each cell can
                // differ in size from its neighbours.
                val layoutParams = cardView.layoutParams as RecyclerView.LayoutParams
                //设置宽度，高度 和 margin
                layoutParams.width = if (style == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value) {
                    if (holder.layoutPosition % 5 == 0) {
                        AppHelpers.dimension(this, R.dimen.dp_180)
                    } else {
                        AppHelpers.dimension(this, R.dimen.dp_180w)
                    }
                } else {
                    if (holder.layoutPosition % 5 == 0) {
                        AppHelpers.dimension(this, R.dimen.dp_160)
                    } else {
                        AppHelpers.dimension(this, R.dimen.dp_180w)
                    }
                }

                layoutParams.height = if (style == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value) {
                    if (holder.layoutPosition % 5 == 0) {
                        AppHelpers.dimension(this, R.dimen.dp_140)
                    } else {
                        AppHelpers.dimension(this, R.dimen.dp_160h_916)
                    }
                } else {
                    if (holder.layoutPosition % 5 == 0) {
                        AppHelpers.dimension(this, R.dimen.dp_164)
                    } else {
                        AppHelpers.dimension(this, R.dimen.dp_160h)
                    }
                }

                // The badge margins are narrowed to `dp_3` on big cells and widened to `dp_10` on
                // small ones, and both are written back only after all values are set.
                val layoutParams2 = topRight.layoutParams as RelativeLayout.LayoutParams
                if (holder.layoutPosition % 5 == 0) {
                    layoutParams.bottomMargin = 0
                    setVisible(rlTitle)
                    setVisible(llIcon)
                    val margin = context.resources.getDimensionPixelOffset(R.dimen.dp_3)
                    layoutParams2.setMargins(margin, margin, margin, margin)
                } else {
                    // Small cells at odd positions get a `dp_3` bottom margin and those at even
                    // positions get none, so position 7 gets `dp_3` and position 6 gets 0.
                    layoutParams.bottomMargin = if (holder.layoutPosition % 2 == 1) AppHelpers.dimension(this, R.dimen.dp_3) else 0
                    setGone(rlTitle)
                    setGone(llIcon)
                    val margin = context.resources.getDimensionPixelOffset(R.dimen.dp_10)
                    layoutParams2.setMargins(margin, margin, margin, margin)
                }
                topRight.layoutParams = layoutParams2
                cardView.layoutParams = layoutParams
            }
            // Single-photo and animation items share one path that uses `CustomAnimView`; video
            // items go through `bindVideo` instead.
            when (holder.itemViewType) {
                EnumPhotoType.PHOTO_TYPE_SINGE.value, EnumPhotoType.PHOTO_TYPE_ANIMATION.value -> {
                    var customAnimWidth = 0
                    var customAnimHeight = 0
                    // These sizes must match the dimensions used for the card in the same style;
                    // for big-and-small styles they repeat the `% 5` choice made above.
                    when (style) {
                        EnumHomeStyle.STYLE_VERTICAL_BIG.value, EnumHomeStyle.STYLE_TOOL.value -> {
                            customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_145)
                            customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_170)
                        }

                        EnumHomeStyle.STYLE_SQUARE.value -> {
                            customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_180_square)
                            customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_180_square)
                        }

                        EnumHomeStyle.STYLE_VERTICAL_BIG_916.value -> {
                            customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_139)
                            customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_200)
                        }

                        EnumHomeStyle.STYLE_VERTICAL_916.value -> {
                            customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_119)
                            customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_171)
                        }

                        EnumHomeStyle.STYLE_VERTICAL.value -> {
                            customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_116)
                            customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_136)
                        }

                        EnumHomeStyle.STYLE_BIG_AND_SMALL.value -> {
                            if (holder.layoutPosition % 5 == 0) {
                                customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_160)
                                customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_164)
                            } else {
                                customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_180w)
                                customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_160h)
                            }
                        }

                        EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value -> {
                            if (holder.layoutPosition % 5 == 0) {
                                customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_180)
                                customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_140)
                            } else {
                                customAnimWidth = AppHelpers.dimension(this, R.dimen.dp_180w)
                                customAnimHeight = AppHelpers.dimension(this, R.dimen.dp_160h_916)
                            }
                        }
                    }


                    val image = holder.getView<CustomAnimView>(R.id.customAnimView)
                    val videoView = holder.getView<MultiAIVideoView>(R.id.mAiVideoView)

                    //标题
                    val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
                    // Small big-and-small cells pass a null title view, so `bindTitle` leaves its
                    // visibility alone; the view was already hidden above.
                    val rlTitle = if (style == EnumHomeStyle.STYLE_BIG_AND_SMALL.value || style == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value) {
                        if (holder.layoutPosition % 5 == 0) {
                            holder.getView<AppCompatImageView>(R.id.rl_title)
                        } else {
                            null
                        }
                    } else {
                        holder.getView<AppCompatImageView>(R.id.rl_title)
                    }
                    bindTitle(tvTitle, rlTitle, item)
                    // The layout holds both the animation view and the video view, and a recycled
                    // holder may still show the video, so this branch shows one and hides the
                    // other.
                    setVisible(image)
                    setGone(videoView)
                    image.resizeImages(customAnimWidth, customAnimHeight)
                    image.setViewType(item)
                }

                EnumPhotoType.PHOTO_TYPE_VIDEO.value -> {
                    // The video mask is hidden on every bind, so a recycled holder never shows it.
                    val rlMask = holder.getView<RelativeLayout>(R.id.rl_video_mask)
                    setGone(rlMask)


                    //标题
                    val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
                    val rlTitle = if (style == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value) {
                        null
                    } else if (style == EnumHomeStyle.STYLE_BIG_AND_SMALL.value || style == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value) {
                        if (holder.layoutPosition % 5 == 0) {
                            holder.getView<AppCompatImageView>(R.id.rl_title)
                        } else {
                            null
                        }
                    } else {
                        holder.getView<AppCompatImageView>(R.id.rl_title)
                    }
                    bindTitle(tvTitle, rlTitle, item)


                    // The live adapter position is passed, so the video view's play position
                    // follows the holder's current place.
                    bindVideo(holder, item, holder.layoutPosition)
                }
            }

        } else if (this.style == EnumHomeStyle.STYLE_HORIZONTAL_VIDEO.value) {
            //横向视频样式
            val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
            val tvCopyright = holder.getView<AppCompatTextView>(R.id.tv_copyright)
            val topRight = holder.getView<AppCompatImageView>(R.id.jiaobiao)

            EnhanceUtils.updateVipIconDefault(item, topRight)

            bindTitle(tvTitle, null, item)
            tvCopyright.text = item.titleDescription

            bindVideo(holder, item, holder.layoutPosition)
        } else if (this.style == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value) {
            //横向大图样式
            val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_title)
            val image = holder.getView<AppCompatImageView>(R.id.image)
            val topRight = holder.getView<AppCompatImageView>(R.id.jiaobiao)
            EnhanceUtils.updateVipIconDefault(item, topRight)
            val layoutParams = image.layoutParams as RelativeLayout.LayoutParams
            // Height is `(ScreenUtils.getScreenWidth() - dp_32) * 0.6`, truncated; with 1080 and 96 px that is
            // 984 × 0.6 = 590.4, so 590.
            layoutParams.height =
                ((ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_32)) * 0.6f).toInt()
            image.layoutParams = layoutParams



            // The blur-hash argument falls back to an empty string when the item has none;
            // `context` must be a `FragmentActivity` or the cast throws.
            AppImageUtils.loadBlurHashImage(
                context as FragmentActivity, item.originPicUrl, image,
                false, item.originPicUrlBlurHash ?: ""
            )

            // The fixed `label` is used here rather than the item's own title.
            tvTitle.text = label

        } else if (this.style == EnumHomeStyle.STYLE_SUBSCRIBE.value) {
            //订阅列表样式
            val image = holder.getView<AppCompatImageView>(R.id.image)

            val rlContainer = holder.getView<RelativeLayout>(R.id.rl_container)

            val layoutParams = rlContainer.layoutParams as FrameLayout.LayoutParams
            // The same formula with factor 0.5625; with 1080 and 96 px, 984 × 0.5625 = 553.5, so
            // 553.
            layoutParams.height =
                ((ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_32)) * 0.5625f).toInt()
            rlContainer.layoutParams = layoutParams

            val videoView = holder.getView<MultiAIVideoView>(R.id.mAiVideoView)

            //类型：0图片、1视频
            val type = if (AppUseUtils.isVideoUrl(item.originPicUrl)) {
                1
            } else {
                0
            }
            // A URL that `AppUseUtils.isVideoUrl` accepts plays in the video view; any other URL
            // loads as a still image. Each case hides the other view.
            if (type == 1) {
                setGone(image)
                setVisible(videoView)
                bindVideo(holder, item, holder.layoutPosition)
            } else {
                setVisible(image)
                setGone(videoView)
                AppImageUtils.loadBlurHashImage(
                    context as FragmentActivity, item.originPicUrl, image,
                    false, item.originPicUrlBlurHash ?: ""
                )
            }

        } else if (this.style == EnumHomeStyle.STYLE_SOCIAL.value || style == EnumHomeStyle.OUT_LINE_WEBVIEW.value) {
            val image = holder.getView<AppCompatImageView>(R.id.image)
            val layoutParams = image.layoutParams as RelativeLayout.LayoutParams
            // Social and web-view cards use factor 0.245; with 1080 and 96 px, 984 × 0.245 =
            // 241.08, so 241.
            layoutParams.height =
                ((ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_32)) * 0.245f).toInt()
            image.layoutParams = layoutParams

            AppImageUtils.loadBlurHashImage(
                context as FragmentActivity, item.originPicUrl, image,
                false, item.originPicUrlBlurHash ?: ""
            )
        }


        /*************     设置 item 点击事件        **************/
        val rlClick = holder.getView<View>(R.id.rl_click)

        // A new listener is attached on every bind, so the click always reports the item bound
        // most recently.
        rlClick.setOnClickListener(  OnSingleClickListener { itemClickListener(item,holder) } )
    }

    /**
     * Click handling is left entirely to the owner of the adapter.
     */
    private fun itemClickListener(
        item:EnhanceInfoBean,
        holder:BaseViewHolder,
    ){
        //交给外部处理点击
        multiplyRecyclerCallback?.invoke(item, holder)
    }

    /**
     * Maps `style` to one item layout; unknown values and `STYLE_TOOL` both use the carousel
     * layout.
     */
    fun getLayoutByStyle(): Int {
        // 布局资源ID的映射关系
        return when {
            style == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value -> R.layout.item_home_image_big
            style == EnumHomeStyle.STYLE_VERTICAL_BIG.value -> R.layout.item_home_image_carousel
            style == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value -> R.layout.item_home_image_carousel_9_16
            style == EnumHomeStyle.STYLE_SQUARE.value -> R.layout.item_home_image_1_1
            style == EnumHomeStyle.STYLE_HORIZONTAL_VIDEO.value -> R.layout.item_home_vertical_video
            style == EnumHomeStyle.STYLE_VERTICAL.value -> R.layout.item_home_image_3_2
            style == EnumHomeStyle.STYLE_VERTICAL_916.value -> R.layout.item_home_image_9_16
            style == EnumHomeStyle.STYLE_SUBSCRIBE.value -> R.layout.item_home_subscribe
            style == EnumHomeStyle.STYLE_SOCIAL.value || style == EnumHomeStyle.OUT_LINE_WEBVIEW.value -> R.layout.item_home_social
            style == EnumHomeStyle.STYLE_TOOL.value -> R.layout.item_home_image_carousel
            // Both big-and-small variants share one layout; they differ only in the dimensions
            // picked in `convert`.
            style == EnumHomeStyle.STYLE_BIG_AND_SMALL.value || style == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value -> R.layout.item_home_image_4_5
            else -> R.layout.item_home_image_carousel // 默认布局
        }
    }


    //视频在缓存中的唯一标识
    fun buildVideoTag(item: EnhanceInfoBean): String {
        // The key for `AppConstants.videoStateMap`; `aiId` 12 with `aiType` 3 gives `home_12_3`,
        // so items sharing both values share a key.
        return "home_" + item.aiId + "_" + item.aiType
    }

    /**
     * Shows the video view and binds it to its position and tag, loads the cover from `thumbUrl`
     * and the blur hash, then sets the URL and turns on looping. Playback starts only later, in
     * `childRecylerPlay`.
     */
    fun bindVideo(holder: BaseViewHolder, item: EnhanceInfoBean, myItemPostion: Int) {
        val mAiVideoView = holder.getView<MultiAIVideoView>(R.id.mAiVideoView)
        val videoUrl = item.originPicUrl
        setVisible(mAiVideoView)
        mAiVideoView.setPlayPosition(myItemPostion)
        mAiVideoView.setPlayTag(buildVideoTag(item))
        // The GSY player is told not to release this view when audio focus is lost.
        mAiVideoView.setReleaseWhenLossAudio(false)
        mAiVideoView.loadCover(
            videoUrl ?: "",
            item.thumbUrl ?: "",
            item.originPicUrlBlurHash ?: ""
        )
        mAiVideoView.setUp(videoUrl, true, "")
        mAiVideoView.isLooping = true
        // This is a static GSY setting, so it applies to every player, not only this view, and is
        // reapplied on each bind.
        GSYVideoType.setShowType(4)

        AppLogUtils.log(
            "是否主动加载视频",
            "$myItemPostion" + "视频---新建"
        )
    }

    /**
     * Algorithm-47 items prefer `title` and fall back to the portrait style name. Other items
     * prefer the trimmed `titleDescription` and fall back to the trimmed `title`.
     */
    private fun bindTitle(
        tvTitle: AppCompatTextView,
        rlTitle: AppCompatImageView?,
        item: EnhanceInfoBean
    ) {
        val isAlgorithm47 = EnhanceTypeUtils.isAlgorithm47(item.aiType)
        val content = if (isAlgorithm47) {
            if (TextUtils.isEmpty(item.title)) {
                item.portraitStyleVo?.portraitStyleName
            } else {
                item.title
            }
        } else {
            if (TextUtils.isEmpty(item.titleDescription)) {
                item.title?.trim()
            } else {
                item.titleDescription?.trim()
            }
        }

        // Text appears only when `titleStatus` equals `SWITCH_OPEN`; a null or closed status
        // blanks it.
        if (item.titleStatus != null && item.titleStatus == EnumSwitchState.SWITCH_OPEN.value) {
            tvTitle.text = content
        } else {
            tvTitle.text = ""
        }

        // The container's visibility depends only on whether the content is empty, not on
        // `titleStatus`, so it can show with blank text.
        rlTitle?.let {
            if (TextUtils.isEmpty(content)) {
                setGone(it)
            } else {
                setVisible(it)
            }
        }
    }


    /**
     * Walks the given positions. Video items have their view released and their tag removed from
     * `videoStateMap`; animation items get `openAnim` cleared and are rebound. `myItemPosition`
     * appears only in the log.
     */
    fun releaseVideos(myItemPosition: Int, releaseRomatAnimPosition: MutableList<Int?>) {
        try {
            // 释放视频
            for (romatAnimPosition in releaseRomatAnimPosition) {
                // A null entry or an out-of-range index throws here, and the catch below ends the
                // whole loop.
                val item = data[romatAnimPosition!!]
                if (item.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                    val tag = buildVideoTag(item)
                    // This map is shared state, filled elsewhere with video views under the tags
                    // built by `buildVideoTag`.
                    val resultContainerMapTemp = AppConstants.videoStateMap
                    //取出所有现有视频数据
                    val goDetailItemModel = resultContainerMapTemp[tag]
                    // A missing tag skips only this position; later positions in the list are
                    // still processed.
                    if (goDetailItemModel == null) {
                        //如果水命周期map里面没有视频，则说明视频没有被主动添加
                        continue
                    }

                    // 释放视频
                    goDetailItemModel.videoView?.release()

                    // 从map里面移除视频
                    resultContainerMapTemp.remove(tag)
                } else {
                    // 释放动画
                    if (item.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                        // `setData` replaces the item and notifies a change, so `convert` runs
                        // again and `setViewType` sees `openAnim` as false.
                        item.isOpenAnim = false
                        setData(romatAnimPosition, item)
                        AppLogUtils.log(
                            "首页动画状态",
                            "停止动画-$myItemPosition-$romatAnimPosition"
                        )
                    }
                }
            }

        } catch (e: Exception) {
            // Exceptions are printed rather than rethrown, so callers get no sign of a partial
            // release.
            e.printStackTrace()
        }
    }

    /**
     * Playback is posted 20 ms later on the caller's looper; `Looper.myLooper()` is null on a
     * thread without one, and the `!!` then throws.
     */
    fun playVideosDelayed(itemIndex: Int, videoPositionList: MutableList<Int?>) {
        Handler((Looper.myLooper())!!)
            .postDelayed({ childRecylerPlay(itemIndex, videoPositionList) }, 20)
    }

    private fun childRecylerPlay(itemIndex: Int, videoPositionList: MutableList<Int?>) {
        // Null positions are skipped, but an index outside `data` still throws, and no catch wraps
        // this loop.
        for (position in videoPositionList) {
            if (position == null) continue
            val item = data[position]
            if (item.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                // 播放已绑定的视频
                val videoView = getViewByPosition(position, R.id.mAiVideoView) as? MultiAIVideoView
                // `getViewByPosition` yields null when no bound view exists at that position, and
                // the safe cast and call then skip it.
                videoView?.startPlayLogic()
            } else if (item.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                // 开启动画
                item.isOpenAnim = true
                // Rebinding through `setData` makes `convert` pass the item with `openAnim` true
                // to `CustomAnimView`.
                setData(position, item)
            }
        }
    }

    /**
     * Declares no members and is not referenced anywhere in this adapter.
     */
    interface OnHomeItemClickListener {
    }
}
