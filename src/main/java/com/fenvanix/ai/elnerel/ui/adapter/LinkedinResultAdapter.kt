/*
 * Binds each EnhanceInfoBean to a result row: convert passes the item to updateLinkedinResultUi.
 * That method styles the row by comparing selectedPosition with the holder's position, loads the
 * preview with a blur-hash placeholder, chooses between a coins tag and a VIP icon, and shows a
 * completion mark when a cached image result exists. selectedPosition is the only shared state,
 * and writing it redraws nothing, so the caller must trigger a rebind for the highlight to move.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemLinkinResultBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class LinkedinResultAdapter(layoutResId: Int, data: MutableList<EnhanceInfoBean>? = null) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemLinkinResultBinding>>(
            layoutResId,
            data,
        ) {
        /**
         * Starts at 0, so the first row is highlighted until the caller changes it; it is compared
         * with the holder's layout position, not a data index.
         */
        var selectedPosition: Int = 0

        /**
         * Casts the adapter context to FragmentActivity, so the adapter only works inside one; a
         * missing blur hash is passed on as an empty string.
         */
        private fun AppCompatImageView.updateImage(enhanceInfoBean: EnhanceInfoBean) {
            AppImageUtils.loadRoundedImageWithBlurHash(
                this@LinkedinResultAdapter.context as FragmentActivity,
                EnhanceUtils.getPreviewPicUrl(enhanceInfoBean),
                this,
                this@LinkedinResultAdapter.context.resources.getDimensionPixelOffset(R.dimen.dp_6),
                enhanceInfoBean.originPicUrlBlurHash ?: "",
            )
        }

        private fun ItemLinkinResultBinding.determineEnhanceToShow(enhanceInfoBean: EnhanceInfoBean) {
            when (
                EnhanceUtils.isCoinsFreeLimited(
                    enhanceInfoBean.vipOnly,
                    enhanceInfoBean.freeLimitType,
                )
            ) {
                true -> {
                    // The VIP icon stays only when the free-limit check passes and the coin price
                    // is exactly 0. A null functionCoinsConfig does not compare equal to 0, so it
                    // reaches the coins branch and setCoinsInfo receives null.
                    if (enhanceInfoBean.functionCoinsConfig?.useCoins == 0) {
                        tagView.setCoinsViewShow(false)
                        EnhanceUtils.updateVipIconDefault(
                            enhanceInfoBean,
                            ivVip,
                            AppUseUtils.resolveThemeAttrResId(R.attr.ic_home_vip_icon, context),
                        )
                    } else {
                        ivVip.setGone()
                        tagView.setCoinsInfo(enhanceInfoBean.functionCoinsConfig)
                    }
                }

                else -> {
                    tagView.setCoinsViewShow(false)
                    EnhanceUtils.updateVipIconDefault(
                        enhanceInfoBean,
                        ivVip,
                        AppUseUtils.resolveThemeAttrResId(R.attr.ic_home_vip_icon, context),
                    )
                }
            }
        }

        private fun ItemLinkinResultBinding.updateLinkedinResultUi(
            holder: BaseDataBindingHolder<ItemLinkinResultBinding>,
            enhanceInfoBean: EnhanceInfoBean,
        ) {
            // Both branches set a background because rows are recycled; without the else branch, a
            // reused row would keep the highlight of the row it last showed.
            if (selectedPosition == holder.layoutPosition) {
                rootLayout.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_item_more_result_selected, context),
                )
            } else {
                rootLayout.setBackgroundColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(R.attr.toolbar_back, context),
                    ),
                )
            }
            ivImage.updateImage(enhanceInfoBean)
            determineEnhanceToShow(enhanceInfoBean)

            // A row counts as complete only when ResultEnhanceData holds a cached result for this
            // item; otherwise the mark is hidden, which also clears it on recycled rows.
            if (ResultEnhanceData.findCachedImageInfo(enhanceInfoBean) == null) {
                ivComplete.setGone()
                return
            }
            ivComplete.setVisible()
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemLinkinResultBinding>,
            item: EnhanceInfoBean,
        ) {
            holder.dataBinding?.updateLinkedinResultUi(holder, item)
        }
    }
