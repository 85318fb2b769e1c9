/*
 * Renders home-feed cards whose width is half the screen minus a margin and whose height follows
 * each item's own width/height ratio. convert sets the background colour, the new/hot badge and
 * the click handler. For photoType 0 or 1 it calls setImageUi, which sizes the image views and
 * sets the title, the VIP diamond and the images. Items with aiType 88888888 show the llSpecial
 * layout instead of llNormal and load no images here. Clicks go to the one listener registered
 * through setHomeItemClickListener.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.ItemHomeNewBinding
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.LocalCache
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo
import com.fenvanix.libMvvm.callback.ViewClickCallback
import java.math.BigDecimal
import java.math.RoundingMode

class HomeRecommendAdapter : BaseQuickAdapter<HomeListBean, BaseDataBindingHolder<ItemHomeNewBinding>>(R.layout.item_home_new, null)  {

    /**
     * Sizes the views before it chooses which ones to show, so the size values are written in both
     * the llNormal branch and the llSpecial branch.
     */
    private fun setImageUi(itemHomeNewBinding: ItemHomeNewBinding, value: HomeListBean, layoutPosition: Int) {
        val imageParams = itemHomeNewBinding.image2.layoutParams as FrameLayout.LayoutParams
        val image1Params = itemHomeNewBinding.image1.layoutParams as FrameLayout.LayoutParams
        val rlImageParams = itemHomeNewBinding.rlImage.layoutParams as LinearLayoutCompat.LayoutParams
        // rlLine's params are not resized here. They go to AnimationUtils.startAnimation together
        // with viewWidth.
        val rlLineParams = itemHomeNewBinding.rlLine.layoutParams as RelativeLayout.LayoutParams

        val llSpecialParams = itemHomeNewBinding.llSpecial.layoutParams as RelativeLayout.LayoutParams

        val screenW = ScreenUtils.getScreenWidth()
        // The card width is (screen width − margin_44) / 2, truncated. For example, a 1080px
        // screen with a 132px margin gives 474.
        val viewMargin = context.resources.getDimensionPixelOffset(R.dimen.margin_44)

        // 宽度
        val viewWidth = ((screenW - viewMargin) / 2f).toInt()
        // 高度
        val width = value.width?: 0
        val height = value.height?: 0
        val viewHeight: Int
        // If the item has no width or height, or either is 0, the card falls back to a fixed
        // height of margin_160.
        if (width == 0 || height == 0) {
            viewHeight = context.resources.getDimensionPixelOffset(R.dimen.margin_160)
        } else {
            // The ratio is rounded to 2 decimals, and the height is then truncated. For example,
            // 1080×1920 gives 0.5625, which HALF_DOWN makes 0.56. A 474px width then gives 474 /
            // 0.56 = 846.42, so the height is 846.
            val ratio = BigDecimal(width).divide(BigDecimal(height), 2, RoundingMode.HALF_DOWN)
            viewHeight = BigDecimal(viewWidth).divide(ratio, 2, RoundingMode.DOWN).toInt()
        }

        // Size logging runs only for aiType 88888888.
        if (value.aiType == 88888888) {
            AppLogger.log("距离底部", "宽度为:$viewWidth")
            AppLogger.log("距离底部", "高度为:$viewHeight")
            AppLogger.log("距离底部", "原比例为:$width/$height = ${width.toFloat()/height}---$layoutPosition")
            AppLogger.log("距离底部", "最终比例为:$viewWidth/$viewHeight = ${viewWidth.toFloat()/viewHeight}---$layoutPosition")
        }

        // image1, image2, rlImage and llSpecial all get the same size, so the stacked images and
        // the special layout cover exactly the same area.
        imageParams.width = viewWidth
        imageParams.height = viewHeight
        image1Params.width = viewWidth
        image1Params.height = viewHeight
        rlImageParams.width = viewWidth
        rlImageParams.height = viewHeight


        llSpecialParams.width= viewWidth
        llSpecialParams.height= viewHeight

        itemHomeNewBinding.rlImage.layoutParams = rlImageParams
        itemHomeNewBinding.image2.layoutParams = imageParams
        itemHomeNewBinding.image1.layoutParams = image1Params

        itemHomeNewBinding.llSpecial.layoutParams = llSpecialParams

        //会员标志判断
        val ivDiamond = itemHomeNewBinding.ivDiamond
        setVipOnly(ivDiamond, value)


        // A non-empty titleDescription always wins. Without it, aiType 47 shows the portrait style
        // name, and any other aiType shows the trimmed title.
        if (value.aiType != 47) {


            if (TextUtils.isEmpty(value.titleDescription)) {
                itemHomeNewBinding.tvTitle.text = value.title?.let { it.trim().toString() }
            }else{
                itemHomeNewBinding.tvTitle.text = value.titleDescription?.let { it.trim().toString() }
            }
        }else{
            if (TextUtils.isEmpty(value.titleDescription)) {
                itemHomeNewBinding.tvTitle.text = value.portraitStyleVo?.portraitStyleName
            }else{
                itemHomeNewBinding.tvTitle.text = value.titleDescription?.let { it.trim().toString() }
            }
        }
        // A random loading colour is picked on every bind. It is used both as the placeholder and
        // as the error colour, so a rebound card may show a different colour.
        val colorList = AppUtils.loadingColors().shuffled().take(1)
        val color = colorList[0]

        if (value.aiType!= 88888888) {
            itemHomeNewBinding.llNormal.visibility = View.VISIBLE
            itemHomeNewBinding.llSpecial.visibility = View.GONE
            // This cast requires the adapter's context to be a FragmentActivity. If it is not, the
            // exception is caught by the try in convert.
            val fragmentActivity = context as FragmentActivity
            // In this branch only photoType 1 reaches here, because convert calls this method only
            // for 0 or 1. That type shows a single image, with no overlay or divider. With the
            // animation on it shows the original image. Otherwise it prefers the enhanced image
            // and falls back to the original.
            if (value.photoType != 0) {
                itemHomeNewBinding.rlFront.visibility = View.GONE
                itemHomeNewBinding.rlLine.visibility = View.GONE
                if (value.isOpenAnim == true) {
                    GlideImageLoader.loadUrlWithPlaceholder(fragmentActivity, value.originPicUrl, itemHomeNewBinding.image1, context.resources.getDimensionPixelOffset(R.dimen.margin_8), color , color)
                } else {
                    if (TextUtils.isEmpty(value.enhancePicUrl)) {
                        GlideImageLoader.loadUrlWithPlaceholder(fragmentActivity, value.originPicUrl, itemHomeNewBinding.image1, context.resources.getDimensionPixelOffset(R.dimen.margin_8), color , color)
                    } else {
                        GlideImageLoader.loadUrlWithPlaceholder(fragmentActivity, value.enhancePicUrl, itemHomeNewBinding.image1, context.resources.getDimensionPixelOffset(R.dimen.margin_8), color , color)
                    }
                }
            } else {
                // With the animation on, photoType 0 stacks the enhanced image (image1) over the
                // original (image2). AnimationUtils then moves rlFront and rlLine across the
                // viewWidth.
                if (value.isOpenAnim == true) {
                    itemHomeNewBinding.rlFront.visibility = View.VISIBLE
                    itemHomeNewBinding.rlLine.visibility = View.VISIBLE
                    GlideImageLoader.loadUrlWithPlaceholder(fragmentActivity, value.enhancePicUrl, itemHomeNewBinding.image1, context.resources.getDimensionPixelOffset(R.dimen.margin_8), color , color)
                    GlideImageLoader.loadUrlWithPlaceholder(fragmentActivity, value.originPicUrl, itemHomeNewBinding.image2, context.resources.getDimensionPixelOffset(R.dimen.margin_8), color , color)

                    val layout = itemHomeNewBinding.rlFront.layoutParams as RelativeLayout.LayoutParams

                    AnimationUtils.startAnimation(value, viewWidth, layout, rlLineParams, itemHomeNewBinding.rlFront, itemHomeNewBinding.rlLine, itemHomeNewBinding.image1, itemHomeNewBinding.image2)
                } else {
                    // Without the animation, only one image is shown. It is the enhanced one if
                    // present, otherwise the original.
                    itemHomeNewBinding.rlFront.visibility = View.GONE
                    itemHomeNewBinding.rlLine.visibility = View.GONE
                    if (TextUtils.isEmpty(value.enhancePicUrl)) {
                        GlideImageLoader.loadUrlWithPlaceholder(fragmentActivity, value.originPicUrl, itemHomeNewBinding.image1, context.resources.getDimensionPixelOffset(R.dimen.margin_8), color , color)
                    } else {
                        GlideImageLoader.loadUrlWithPlaceholder(fragmentActivity, value.enhancePicUrl, itemHomeNewBinding.image1, context.resources.getDimensionPixelOffset(R.dimen.margin_8), color , color)
                    }
                }
            }


        } else {
            // The height of the special layout decides what it shows. At margin_46 or more it
            // shows llSpecial with the filter icon. From margin_30 up to that, it shows llSpecial
            // without the icon. Below margin_30 it shows neither.
            if (viewHeight >= context.resources.getDimensionPixelOffset(R.dimen.margin_46))  {
                itemHomeNewBinding.llSpecial.visibility = View.VISIBLE
                itemHomeNewBinding.ivImageFilter.visibility = View.VISIBLE
            }else if (viewHeight >= context.resources.getDimensionPixelOffset(R.dimen.margin_30)){
                itemHomeNewBinding.llSpecial.visibility = View.VISIBLE
                itemHomeNewBinding.ivImageFilter.visibility = View.GONE
            }else {
                itemHomeNewBinding.llSpecial.visibility = View.GONE
                itemHomeNewBinding.ivImageFilter.visibility = View.GONE
            }
            itemHomeNewBinding.llNormal.visibility = View.GONE
        }
    }

    private fun initVideoView(videoPlayer: MultiSampleVideo, value: HomeListBean, position: Int) {
    }

    /**
     * VIP users never see the diamond. For aiType 47 with a portrait style, the style's vipOnly == 1
     * shows it. Otherwise the item's vipOnly == 1 shows it.
     */
    private fun setVipOnly(ivVip: AppCompatImageView, value: HomeListBean) {
        if (LocalCache.isVip()) {
            ivVip.visibility = View.GONE
        } else {
            if (value.aiType == 47 && value.portraitStyleVo != null) {
                if (value.portraitStyleVo?.vipOnly == 1) {
                    ivVip.visibility = View.VISIBLE
                } else {
                    ivVip.visibility = View.GONE
                }
            } else {
                when (value.vipOnly) {
                    1 -> {
                        ivVip.visibility = View.VISIBLE
                    }

                    else -> {
                        ivVip.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * If the holder has no data binding, nothing is bound.
     */
    override fun convert(holder: BaseDataBindingHolder<ItemHomeNewBinding>, item: HomeListBean) {
        val itemHomeNewBinding = holder.dataBinding


        if (itemHomeNewBinding != null) {
            itemHomeNewBinding.vm = item

            val colorStr = item.backgroundColor
            // The card background comes from the item's backgroundColor string through
            // AppUtils.parseColor.
            itemHomeNewBinding.rootView.setCardBackgroundColor(AppUtils.parseColor(colorStr))
            // Both badges are set on every bind because holders are reused. Tag 1 shows "new", tag
            // 2 shows "hot", and any other value shows neither.
            when(item.tag) {
                1 -> {
                    itemHomeNewBinding.ivNew.visibility = View.VISIBLE
                    itemHomeNewBinding.ivHot.visibility = View.GONE
                }
                2 -> {
                    itemHomeNewBinding.ivNew.visibility = View.GONE
                    itemHomeNewBinding.ivHot.visibility = View.VISIBLE
                }
                else -> {
                    itemHomeNewBinding.ivNew.visibility = View.GONE
                    itemHomeNewBinding.ivHot.visibility = View.GONE
                }
            }

            try {
                // Only photoType 0 or 1 gets sizing, title, VIP diamond and images here. Other
                // types keep whatever those views already show.
                if (item.photoType == 1 || item.photoType == 0) {
                    setImageUi(itemHomeNewBinding, item, holder.layoutPosition)
                }

                // layoutPosition is read when the card is clicked, not when it is bound, so the
                // position reported is the current one. If no listener is set, a click does
                // nothing.
                holder.getView<View>(R.id.root_view).setOnClickListener(ViewClickCallback {
                    onHomeItemClickListener?.onItemClick(item, holder.layoutPosition)
                })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * 点击回调
     */
    private var onHomeItemClickListener: OnHomeItemClickListener? = null
    /**
     * Only one listener is held. A second call replaces the first.
     */
    fun setHomeItemClickListener(onHomeItemClickListener: OnHomeItemClickListener) {
        this.onHomeItemClickListener = onHomeItemClickListener
    }
    interface OnHomeItemClickListener {
        fun onItemClick(item: HomeListBean, position: Int)
    }
}
