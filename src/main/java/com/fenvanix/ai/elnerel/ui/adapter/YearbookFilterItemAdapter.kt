/*
 * Binds filter items to a RecyclerView, with a layout and sizing scheme chosen once by homeStyle.
 * The init block maps every item type to that style's layout. Each bind in convert then sets the
 * VIP icon, resizes the card in the big-and-small styles (every fifth position is big), sizes the
 * CustomAnimView, picks the title text and attaches a click listener. openAnimations and
 * closeAnimations switch isOpenAnim on animation-type beans at given positions and push each
 * change back through setData, so the row is bound again.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumHomeStyle
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.CustomAnimView
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/**
 * beanList becomes the base adapter's data, so positions passed to openAnimations and
 * closeAnimations index into this list; homeStyle is kept as a property because convert reads it
 * on every bind.
 */
class YearbookFilterItemAdapter(val homeStyle: Int, style: Int ,type: String ,beanList: MutableList<EnhanceInfoBean>) :
    BaseMultiItemQuickAdapter<EnhanceInfoBean, BaseViewHolder>(beanList){

    /**
     * Public so the host can assign it; it starts as null.
     */
    var itemClickListener: OnYearbookFilterItemClickListener? = null

    /**
     * Item types 0, 1 and 2 all map to the same layout for a given style, so a bean's item type
     * never changes the view, only homeStyle does; an unknown style falls back to the vertical big
     * template, matching the size fallback in convert.
     */
    init {
        if (homeStyle == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value) {
            addItemType(0, R.layout.item_filter_horizontal_big_template)
            addItemType(1, R.layout.item_filter_horizontal_big_template)
            addItemType(2, R.layout.item_filter_horizontal_big_template)
        } else if (homeStyle == EnumHomeStyle.STYLE_VERTICAL_BIG.value) {
            addItemType(0, R.layout.item_filter_vertical_big_template)
            addItemType(1, R.layout.item_filter_vertical_big_template)
            addItemType(2, R.layout.item_filter_vertical_big_template)
        } else if (homeStyle == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value) {
            addItemType(0, R.layout.item_filter_vertical_big_916_template)
            addItemType(1, R.layout.item_filter_vertical_big_916_template)
            addItemType(2, R.layout.item_filter_vertical_big_916_template)
        } else if (homeStyle == EnumHomeStyle.STYLE_SQUARE.value) {
            addItemType(0, R.layout.item_filter_square_template)
            addItemType(1, R.layout.item_filter_square_template)
            addItemType(2, R.layout.item_filter_square_template)
        } else if (homeStyle == EnumHomeStyle.STYLE_VERTICAL.value) {
            addItemType(0, R.layout.item_filter_vertical_template)
            addItemType(1, R.layout.item_filter_vertical_template)
            addItemType(2, R.layout.item_filter_vertical_template)
        } else if (homeStyle == EnumHomeStyle.STYLE_VERTICAL_916.value) {
            addItemType(0, R.layout.item_filter_vertical_916_template)
            addItemType(1, R.layout.item_filter_vertical_916_template)
            addItemType(2, R.layout.item_filter_vertical_916_template)
        } else if (homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL.value
            ||homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value
        ) {
            // Both big-and-small variants share this layout; convert tells them apart only by the
            // dimensions it applies.
            addItemType(0,R.layout.item_filter_big_and_small_template)
            addItemType(1,R.layout.item_filter_big_and_small_template)
            addItemType(2,R.layout.item_filter_big_and_small_template)
        } else {
            addItemType(0, R.layout.item_filter_vertical_big_template)
            addItemType(1, R.layout.item_filter_vertical_big_template)
            addItemType(2, R.layout.item_filter_vertical_big_template)
        }
    }

    /**
     * 根据传入的位置开始动画，更改数据对象对应的值
     */
    fun openAnimations(startVideos: List<Number>) {
        // Any exception, such as a position beyond data, is printed and ends the loop there, so
        // the positions after it in the list stay unchanged.
        try {
            startVideos.forEach { index ->
                val anim = data[index.toInt()]
                //更改数据
                if (anim.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value && anim.isOpenAnim == false) {
                    // Only animation-type beans that are still closed change, so a repeated
                    // position causes one rebind, not two.
                    anim.isOpenAnim = true
                    // setData replaces the item at this index and notifies the adapter, which runs
                    // convert again for that row.
                    setData(index.toInt(), anim)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据传入的位置停止动画，更改数据对象对应的值
     */
    fun closeAnimations(hideVideos: List<Number>) {
        try {
            hideVideos.forEach { index ->
                val anim = data[index.toInt()]
                //更改数据
                if (anim.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value && anim.isOpenAnim == true) {
                    // Mirror of openAnimations: only open animation beans are closed, so closing
                    // an already closed item does nothing.
                    anim.isOpenAnim = false
                    setData(index.toInt(), anim)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sizing work comes first so the card size set for big-and-small styles matches the image size
     * chosen further down for the same position.
     */
    override fun convert(holder: BaseViewHolder, item: EnhanceInfoBean) {
        var imageView = holder.getView<AppCompatImageView>(R.id.isVip)
        EnhanceUtils.updateVipIconDefault(item, imageView)
        if (homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL.value
            ||homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value
        ) {
            //大小图样式
            val topV = holder.getView<AppCompatImageView>(R.id.topV)
            val bottomV = holder.getView<LinearLayoutCompat>(R.id.bottomV)
            val bigSmallView = holder.getView<CardView>(R.id.big_small_view)
            // The card is the row's root view, so its params are RecyclerView.LayoutParams.
            val params = bigSmallView.layoutParams as RecyclerView.LayoutParams

            if (homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value){
                // Every fifth position (0, 5, 10, …) is a big cell; for example position 7 gives 7
                // % 5 = 2, so it takes the small width.
                params.width = if (holder.layoutPosition % 5 == 0){
                    AppHelpers.dimensionPixelSize(this, R.dimen.filter_big_width_916)
                }else{
                    AppHelpers.dimensionPixelSize(this, R.dimen.filter_small_width)
                }
                params.height = if (holder.layoutPosition % 5 == 0){
                    AppHelpers.dimensionPixelSize(this, R.dimen.filter_big_height_916)
                }else{
                    AppHelpers.dimensionPixelSize(this, R.dimen.filter_small_height_916)
                }
            }else{
                params.width = if (holder.layoutPosition % 5 == 0){
                    AppHelpers.dimensionPixelSize(this, R.dimen.filter_big_width)
                }else{
                    AppHelpers.dimensionPixelSize(this, R.dimen.filter_small_width)
                }
                params.height = if (holder.layoutPosition % 5 == 0){
                    AppHelpers.dimensionPixelSize(this, R.dimen.filter_big_height)
                }else{
                    AppHelpers.dimensionPixelSize(this, R.dimen.filter_small_height)
                }
            }
            // Icon margins follow the cell size: dp_margin_8 for big cells, dp_margin_5 for small
            // ones.
            val imageSize = (imageView.layoutParams as RelativeLayout.LayoutParams)
            if (holder.layoutPosition % 5 == 0) {
                params.bottomMargin = 0
                topV.setVisible()
                bottomV.setVisible()
                val margin = context.resources.getDimensionPixelOffset(R.dimen.dp_margin_8)
                imageSize.setMargins(margin, margin, margin, margin)
            } else {
                //奇数位置的小图增加底部间距
                if (holder.layoutPosition % 2 == 1) {
                    // The % 5 check runs first, so position 5 is big whatever its parity. Position
                    // 6 is small and even, so it gets no margin, while position 7 is small and odd
                    // and gets dp_margin_8 at the bottom.
                    params.bottomMargin = AppHelpers.dimensionPixelSize(this, R.dimen.dp_margin_8)
                } else {
                    //偶数
                    params.bottomMargin = 0
                }
                topV.setGone()
                bottomV.setGone()
                val margin = context.resources.getDimensionPixelOffset(R.dimen.dp_margin_5)
                imageSize.setMargins(margin, margin, margin, margin)
            }
            // Reassigning both layoutParams makes the views apply the changed margins and sizes.
            imageView.layoutParams = imageSize
            bigSmallView.layoutParams = params
        }
        // Declared without values; every branch below assigns both, which lets the later reads
        // compile.
        val viewWidth: Int
        val viewHeight: Int
        // Horizontal-big swaps the long and short sides compared with vertical-big; the
        // big-and-small branches repeat the % 5 rule so the image matches the card size set above.
        if (homeStyle == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value) {
            viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_long_side)
            viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_short_side)
        } else if (homeStyle == EnumHomeStyle.STYLE_VERTICAL_BIG.value) {
            viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_short_side)
            viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_long_side)
        } else if (homeStyle == EnumHomeStyle.STYLE_VERTICAL_BIG_916.value) {
            viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_vertical_big_916_width)
            viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_vertical_big_916_height)
        } else if (homeStyle == EnumHomeStyle.STYLE_SQUARE.value) {
            viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_square_side)
            viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_square_side)
        } else if (homeStyle == EnumHomeStyle.STYLE_VERTICAL.value) {
            viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_vertical_width)
            viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_vertical_height)
        } else if (homeStyle == EnumHomeStyle.STYLE_VERTICAL_916.value) {
            viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_vertical_916_width)
            viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_vertical_916_height)
        } else if (homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL.value) {
            if (holder.layoutPosition % 5 == 0) {
                viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_big_width)
                viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_big_height)
            } else {
                viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_small_width)
                viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_small_height)
            }
        } else if (homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value) {
            if (holder.layoutPosition % 5 == 0) {
                viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_big_width_916)
                viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_big_height_916)
            } else {
                viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_small_width)
                viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_small_height_916)
            }
        } else{
            // Fallback uses the same sizes as vertical-big, matching the fallback layout in init.
            viewWidth = AppHelpers.dimensionPixelSize(this, R.dimen.filter_short_side)
            viewHeight = AppHelpers.dimensionPixelSize(this, R.dimen.filter_long_side)
        }
        //横向
        if (homeStyle == EnumHomeStyle.STYLE_HORIZONTAL_BIG.value){
            // Horizontal style sizes only the container and the animation view; it handles no
            // title or top marker.
            holder.getView<RelativeLayout>(R.id.avvVideoIL).apply {
                val params = layoutParams as FrameLayout.LayoutParams
                params.width = viewWidth
                params.height = viewHeight
                layoutParams = params
            }

            holder.getView<CustomAnimView>(R.id.avvVideo).apply {
                this.resizeImages(viewWidth, viewHeight)
                // resetViews is called only in the horizontal branch.
                resetViews(item)
                setViewType(item)
            }
        }else{
            var avvVideo = holder.getView<CustomAnimView>(R.id.avvVideo)
            var title = holder.getView<AppCompatTextView>(R.id.title)

            var commonShowContent: String? = null

            // Null for small cells in the big-and-small styles, so the visibility step below
            // leaves their marker alone; convert has already hidden those markers.
            var topV =
                if (homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL.value
                    ||homeStyle == EnumHomeStyle.STYLE_BIG_AND_SMALL_916.value){
                    if (holder.layoutPosition % 5 == 0){
                        //最显眼的layout上增加
                        (holder.getView<AppCompatImageView>(R.id.topV))
                    }else{
                        null
                    }
                }else{
                    (holder.getView<AppCompatImageView>(R.id.topV))
                }


            // TextUtils.isEmpty treats null as empty. For aiType values accepted by isAlgorithm47,
            // title wins and portraitStyleName is the untrimmed fallback; otherwise
            // titleDescription wins over title and both are trimmed. For example, an empty
            // titleDescription and a title of " Retro " give "Retro".
            if (EnhanceTypeUtils.isAlgorithm47(item.aiType)){
                //如果外面没传值，那么就不显示
                if (TextUtils.isEmpty(item.title)){
                    commonShowContent = item.portraitStyleVo?.portraitStyleName
                }else{
                    commonShowContent = item.title
                }
            }else if (TextUtils.isEmpty(item.titleDescription)){
                commonShowContent = item.title?.trim()
            }else{
                commonShowContent = item.titleDescription?.trim()
            }

            //标题开关未打开时不显示标题
            if (item.titleStatus != null && item.titleStatus == EnumSwitchState.SWITCH_OPEN.value) {
                title.text = commonShowContent
            } else {
                title.text = ""
            }

            //有标题时才显示顶部标记
            if (null != topV){
                if (!TextUtils.isEmpty(commonShowContent)){
                    topV.setVisible()
                }else{
                    topV.setGone()
                }
            }

            // Made visible on every bind in this branch before it is resized and typed.
            avvVideo.apply {
                setVisible()
                resizeImages(viewWidth, viewHeight)
                setViewType(item)
            }
        }


        // Non-horizontal styles take clicks on the clickV overlay with mode 0; horizontal takes
        // them on the video container with mode 1.
        if (homeStyle != EnumHomeStyle.STYLE_HORIZONTAL_BIG.value) {
            holder.getView<View>(R.id.clickV).setOnClickListener(
                OnSingleClickListener(
                    YearbookFilterClickListener(this, item, holder, 0)
                )
            )
        }else{
            holder.getView<RelativeLayout>(R.id.avvVideoIL).setOnClickListener(
                OnSingleClickListener(
                    YearbookFilterClickListener(this, item, holder, 1)
                )
            )
        }
    }

    /**
     * Told of a tap on an item, with the bound bean.
     */
    interface OnYearbookFilterItemClickListener {
        fun onItemClick(bean: EnhanceInfoBean)
    }
}
