/*
 * Binds a list of enhancement records mixed with header rows and supports load-more paging. View
 * type 0 shows a record: the card height is recomputed on each bind, then one image or a grid of
 * up to four is loaded, depending on how many result URLs exist and whether the user is VIP, and
 * finally the status overlays are toggled. View type 1 shows month text and a number taken from
 * the item's formatStr and dateAfter.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible

class AiFilterRecodeAdapter(data: MutableList<ImageInfoBean>? = null) :
    BaseMultiItemQuickAdapter<ImageInfoBean, BaseViewHolder>(data), LoadMoreModule {

    override fun convert(
        helper: BaseViewHolder,
        item: ImageInfoBean
    ) {
        when (helper.itemViewType) {
            0 -> {

                val list = item.enhancePicUrlList
                val itemNum = list?.size ?: 0
                val cardView5 = helper.getView<CardView>(R.id.cv)
                val publicParam = cardView5.layoutParams as RecyclerView.LayoutParams
                // The height is half of what remains after subtracting dp_60 from ScreenUtils.getScreenWidth():
                // with 1080 and a dp_60 of 180 px, the card gets (1080 − 180) / 2 = 450 px.
                publicParam.height =
                    ((ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_60)) / 2.0f).toInt()
                cardView5.layoutParams = publicParam
                val singleImage = helper.getView<AppCompatImageView>(R.id.iv_image)
                val groupContainer = helper.getView<LinearLayoutCompat>(R.id.ll_group)
                val singleImage1 = helper.getView<AppCompatImageView>(R.id.iv_1)
                val singleImage2 = helper.getView<AppCompatImageView>(R.id.iv_2)
                val singleImage3 = helper.getView<AppCompatImageView>(R.id.iv_3)
                val singleImage4 = helper.getView<AppCompatImageView>(R.id.iv_4)
                // A null list counts as zero, so zero or one URL takes the single-image path; with
                // an empty list nothing is loaded into singleImage.
                if (itemNum <= 1) {
                    singleImage.visible()
                    groupContainer.gone()
                    val dataList = item.enhancePicUrlList ?: arrayListOf()
                    if (dataList.isNotEmpty()) {
                        AppImageUtils.loadImageWithDefaults(
                            context as FragmentActivity, dataList[0], singleImage,
                            false
                        )
                    }
                } else {
                    // Only VIP users see the grid; non-VIP users with several results get just the
                    // first URL in the single image.
                    if (AppLocalDataUtils.isCurrentVip()) {
                        singleImage.gone()
                        groupContainer.visible()
                        // All four cells are cleared first, so a recycled row now holding two URLs
                        // after having four does not keep the third and fourth images.
                        singleImage1.setImageDrawable(null)
                        singleImage2.setImageDrawable(null)
                        singleImage3.setImageDrawable(null)
                        singleImage4.setImageDrawable(null)
                        // Indexes past 3 match no branch, so the fifth URL and any after it are
                        // never shown.
                        item.enhancePicUrlList?.forEachIndexed { index, url ->
                            when (index) {
                                0 -> AppImageUtils.loadImageWithDefaults(
                                    context as FragmentActivity, url, singleImage1,
                                    false
                                )

                                1 -> AppImageUtils.loadImageWithDefaults(
                                    context as FragmentActivity, url, singleImage2,
                                    false
                                )

                                2 -> AppImageUtils.loadImageWithDefaults(
                                    context as FragmentActivity, url, singleImage3,
                                    false
                                )

                                3 -> {
                                    AppImageUtils.loadImageWithDefaults(
                                        context as FragmentActivity, url, singleImage4,
                                        false
                                    )
                                }
                            }
                        }
                    } else {
                        singleImage.visible()
                        groupContainer.gone()
                        val dataList = item.enhancePicUrlList ?: arrayListOf()
                        if (dataList.isNotEmpty()) {
                            // Unlike the other loads, this one passes the themed ai_image_default
                            // drawable as both the placeholder and the error image.
                            AppImageUtils.loadImage(
                                context as FragmentActivity, dataList[0], singleImage,
                                false,
                                placeholderImg = AppUseUtils.resolveThemeAttrResId(
                                    R.attr.ai_image_default, context
                                ),
                                errorImg = AppUseUtils.resolveThemeAttrResId(
                                    R.attr.ai_image_default, context
                                )
                            )
                        }
                    }
                }
                // Statuses 0 and 1 differ only in which of iv_status and tv_status is shown; in
                // both, lottie_view is visible and view is hidden.
                when (item.status) {
                    0 -> {
                        helper.setGone(R.id.lottie_view, false)
                        helper.setGone(R.id.iv_status, true)
                        helper.setGone(R.id.tv_status, false)
                        helper.setGone(R.id.view, true)
                    }

                    1 -> {
                        helper.setGone(R.id.lottie_view, false)
                        helper.setGone(R.id.iv_status, false)
                        helper.setGone(R.id.tv_status, true)
                        helper.setGone(R.id.view, true)
                    }

                    // Status 2 hides lottie_view, iv_status and tv_status and shows view; any other
                    // status changes none of these four views.
                    2 -> {
                        helper.setGone(R.id.lottie_view, true)
                        helper.setGone(R.id.iv_status, true)
                        helper.setGone(R.id.tv_status, true)
                        helper.setGone(R.id.view, false)
                    }
                }
            }

            1 -> {
                // Header rows only set text; the card sizing and image logic above apply to type 0
                // alone.
                helper.setText(R.id.tv_month, item.formatStr)
                    .setText(R.id.tv_number, item.dateAfter)
            }
        }
    }

    /** Registers the layout of one row type; the screen that builds this adapter calls it. */
    fun registerItemType(type: Int, layoutResId: Int) = addItemType(type, layoutResId)
}
