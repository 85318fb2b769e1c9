/*
 * Binds search results into fixed-size cards laid out in two columns. Each result may carry an
 * aiFunctionVO, an img2ImgStyleVo or a portraitStyleVo. The title and the cover are each chosen by
 * a precedence order across these sources. Both the card and its animation view are sized from b()
 * and a gap dimension. The cover goes either to setAnimationImage or to a plain loadImage call
 * that is also given the origin blur hash string.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.SearchItemBean
import com.fenvanix.ai.elnerel.databinding.ItemSearchResultBinding

class SearchResultAdapter(layoutResId: Int = R.layout.item_search_result, data: MutableList<SearchItemBean>? = null) :
    BaseQuickAdapter<SearchItemBean, BaseDataBindingHolder<ItemSearchResultBinding>>(
        layoutResId, data
    ) {

    override fun convert(holder: BaseDataBindingHolder<ItemSearchResultBinding>, item: SearchItemBean) {
        val binding = holder.dataBinding
        binding?.apply {
            val tvTitle = binding.title
            val bean: EnhanceInfoBean? = item.aiFunctionVO  //之前的数据
            val img2ImgStyleVo = item.img2ImgStyleVo

            // Each later non-null source overwrites the title, so portraitStyleVo beats
            // img2ImgStyleVo, which beats aiFunctionVO. Within a bean, a non-empty
            // titleDescription wins, then title, then name.
            if (bean != null) {
                tvTitle.text =
                    if (TextUtils.isEmpty(bean.titleDescription)) if (TextUtils.isEmpty(bean.title)) bean.name else bean.title else bean.titleDescription
            }
            if (img2ImgStyleVo != null) {
                tvTitle.text =
                    if (TextUtils.isEmpty(img2ImgStyleVo.titleDescription)) if (TextUtils.isEmpty(
                            img2ImgStyleVo.title
                        )
                    ) img2ImgStyleVo.name else img2ImgStyleVo.title else img2ImgStyleVo.titleDescription
            }
            if (item.portraitStyleVo != null) {
                tvTitle.text = item.portraitStyleVo!!.portraitStyleName
            }
            //处理Item的最大宽
            val maxHeight = context.resources.getDimensionPixelOffset(R.dimen.margin_233)
            //两边的items含有间距
            val itemGap = context.resources.getDimensionPixelOffset(R.dimen.margin_17)
            // Half of what remains after one gap is subtracted from b(). For example, a b() of
            // 1080 and an itemGap of 50 give 515.0, which toInt keeps as 515 px.
            val widthS = (ScreenUtils.getScreenWidth() - itemGap) / 2.0f

            val animImgView = binding.animView

            //设置沉浸式图片的宽高
            animImgView.resizeImages(widthS.toInt(), maxHeight)

            //设置本身的宽高
            val contentLayout = binding.container
            // The cast requires the container's layout params to be FrameLayout.LayoutParams,
            // otherwise a ClassCastException is thrown. The card and the animation view get the
            // same width and the same margin_233 height.
            val params = contentLayout.layoutParams as FrameLayout.LayoutParams
            params.width = widthS.toInt()
            params.height = maxHeight
            contentLayout.layoutParams = params

            val dataBean = item.aiFunctionVO
            val newDataBean = item.img2ImgStyleVo
            //设置封面信息
            if (item.portraitStyleVo != null) {
                // Portrait covers prefer searchPicUrl and fall back to picUrl. A missing value
                // becomes an empty string.
                if (TextUtils.isEmpty(item.portraitStyleVo?.portraitStyleGenderVo?.searchPicUrl)) {
                    animImgView.loadStaticImage(
                        item.portraitStyleVo?.portraitStyleGenderVo?.picUrl ?: "", item.portraitStyleVo?.originPicUrlBlurHash ?: ""
                    )
                } else {
                    animImgView.loadStaticImage(
                        item.portraitStyleVo?.portraitStyleGenderVo?.searchPicUrl ?: "", item.portraitStyleVo?.originPicUrlBlurHash ?: ""
                    )
                }
            } else {
                // Non-portrait items read every url and the hash from aiFunctionVO when it is
                // present, else from img2ImgStyleVo. If both are null, the urls are null and the
                // hash is empty.
                val enhancePicUrl =
                    if (dataBean == null) newDataBean?.enhancePicUrl else dataBean.enhancePicUrl
                val originPicUrl =
                    if (dataBean == null) newDataBean?.originPicUrl else dataBean.originPicUrl
                val searchPicUrl =
                    if (dataBean == null) newDataBean?.searchPicUrl else dataBean.searchPicUrl
                val hashUrl =
                    if (dataBean == null) {
                        "${if(newDataBean == null) "" else {newDataBean.originPicUrlBlurHash?:""}}"
                    } else {
                        dataBean.originPicUrlBlurHash  ?:""
                    }

                // Cover precedence is searchPicUrl first, then the animation when an enhanced
                // picture exists, then originPicUrl.
                if (TextUtils.isEmpty(searchPicUrl)) {
                    if (TextUtils.isEmpty(enhancePicUrl)) {
                        animImgView.loadStaticImage(originPicUrl?:"", hashUrl)
                    } else {
                        // When an enhanced picture exists, the bean that holds it is passed to
                        // setAnimationImage instead of a single url, with aiFunctionVO tried
                        // first.
                        val itemData = item.aiFunctionVO ?: item.img2ImgStyleVo
                        itemData?.apply {
                            animImgView.setAnimationImage(this)
                        }?:run {
                            animImgView.loadStaticImage(enhancePicUrl?:"",hashUrl)
                        }
                    }
                } else {
                    animImgView.loadStaticImage(searchPicUrl ?: "",hashUrl)
                }

            }
        }
    }
}
