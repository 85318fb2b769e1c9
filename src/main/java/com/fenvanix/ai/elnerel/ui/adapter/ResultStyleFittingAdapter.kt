/*
 * Binds each wardrobe entry of a style-fitting result list into a tile, treating position 0 as an
 * add slot and later positions as picture tiles. convert works in a fixed order: it shows the add
 * prompt or the rounded picture, then picks a coin tag or VIP icon for non-first tiles from the
 * adapter-wide enhanceInfo, then paints the selected or plain background from selectedPosition,
 * and finally sets the overlays from the item's result status. Because later steps overwrite
 * earlier ones, the status step decides the final visibility of vReset and the selection step
 * decides the final background.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemStyleFittingBinding
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class ResultStyleFittingAdapter(val enhanceInfo: EnhanceInfoBean?) :
    BaseQuickAdapter<WardrobeInfoBean, BaseDataBindingHolder<ItemStyleFittingBinding>>(R.layout.item_style_fitting) {

    /**
     * Adapter position of the highlighted tile. The default of -1 matches no position, so nothing
     * is highlighted. convert only reads this value, so a row shows a change only after it is
     * rebound.
     */
    var selectedPosition = -1
    override fun convert(holder: BaseDataBindingHolder<ItemStyleFittingBinding>, item: WardrobeInfoBean) {
        val binding = holder.dataBinding
        binding?.apply {
            val tvCoinsNum = binding.coinsTag
            val ivCover1 = binding.ivImage
            val layoutCl = binding.contentLayout
            val cardView = binding.clContent
            val tvPointUpload = binding.llAdd
            val ivVip = binding.ivVipFilter
            val ivDeleteSelect = binding.ivComplete
            val layoutDeleteSelect = binding.llLoading
            val viewAiBg = binding.vReset
            val index = holder.layoutPosition
            // The first row never shows the VIP badge. When it has no picUrl it shows the llAdd
            // prompt in place of the picture card.
            if (index == 0) {//做一些特殊处理
                setGone(viewAiBg)
                setGone(ivVip)
                //处理点击添加
                if (TextUtils.isEmpty(item.picUrl)) {
                    setVisible(tvPointUpload)
                    setGone(cardView)
                    layoutCl.setBackgroundColor(
                        context.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.colorBackgroundFloating,
                                context
                            )
                        )
                    )
                } else {
                    setGone(tvPointUpload)
                    setVisible(cardView)
                    AppImageUtils.loadRoundedImageWithDefaults(
                        context as FragmentActivity, item.picUrl, ivCover1,
                        context.resources.getDimensionPixelOffset(R.dimen.margin_26)
                    )
                }
            } else {
                setGone(viewAiBg)
                setGone(tvPointUpload)
                setVisible(cardView)
                AppImageUtils.loadRoundedImageWithDefaults(
                    context as FragmentActivity, item.picUrl, ivCover1,
                    context.resources.getDimensionPixelOffset(R.dimen.margin_26)
                )
                //显示顶部的tag vip处理
                val enhanceInfo = this@ResultStyleFittingAdapter.enhanceInfo
                val coins = enhanceInfo?.functionCoinsConfig?.useCoins
                // Coins show only when isCoinsFreeLimited is true and the coin config does not
                // explicitly set useCoins to 0. A useCoins of 0 falls to the VIP branch. A null
                // config or null coin value still passes the second check, so the coin tag is
                // given a null config.
                if (EnhanceUtils.isCoinsFreeLimited(enhanceInfo?.vipOnly,enhanceInfo?.freeLimitType) && !(enhanceInfo != null && enhanceInfo.functionCoinsConfig != null && coins != null && coins == 0)) {
                    // 展示金币
                    setGone(ivVip)
                    tvCoinsNum.setCoinsInfo(this@ResultStyleFittingAdapter.enhanceInfo?.functionCoinsConfig)
                } else {
                    // 展示Vip
                    tvCoinsNum.setCoinsViewShow(false)
                    // If enhanceInfo is null, this step is skipped and ivVip is not touched here.
                    enhanceInfo?.apply {
                        EnhanceUtils.updateVipIconDefault(this, ivVip,
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.icon_vip,
                                context
                            ))
                    }
                }
            }

            //处理点击选中和没有选中的效果
            if (selectedPosition == holder.layoutPosition) {
                // For an empty first slot, this replaces the floating background that the
                // position-0 branch set earlier.
                layoutCl.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(
                        R.attr.common_cl_selected_round_bg,
                        context
                    )
                )
            } else {
                layoutCl.setBackgroundColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorBackgroundFloating,
                            context
                        )
                    )
                )
            }
            //如果是没有结果
            val result = item.aiYearbookResultBean
            // No result yet: both status overlays are hidden, and vReset shows only on a first
            // slot that already has a picture.
            if (result == null) {
                setGone(layoutDeleteSelect)
                setGone(ivDeleteSelect)
                val dataIndex = holder.layoutPosition
                if (dataIndex == 0) {
                    if (TextUtils.isEmpty(item.picUrl)) {
                        setGone(viewAiBg)
                    } else {
                        setVisible(viewAiBg)
                    }
                } else {
                    setGone(viewAiBg)
                }
            } else {

                // The status is matched against the enum values. A null status or any other value
                // goes to the loading branch.
                val status = result.status
                //成功处理
                if (status != null && status == EnumProcessState.PROCESS_SUCCESS.value) {
                    //展示正常的数据
                    if (holder.layoutPosition == 0) {
                        setVisible(viewAiBg)
                    } else {
                        setGone(viewAiBg)
                    }
                    // Success shows the ivComplete mark and failure hides it. Both hide llLoading,
                    // and both show vReset only on row 0.
                    setGone(layoutDeleteSelect)
                    setVisible(ivDeleteSelect)
                } else if (status != null && status == EnumProcessState.PROCESS_FAILED.value) {
                    if (holder.layoutPosition == 0) {
                        setVisible(viewAiBg)
                    } else {
                        setGone(viewAiBg)
                    }
                    setGone(layoutDeleteSelect)
                    setGone(ivDeleteSelect)
                } else {
                    // Any other status, including null, counts as still processing. llLoading
                    // shows, and vReset is hidden even on the first row.
                    setGone(viewAiBg)
                    setVisible(layoutDeleteSelect)
                    setGone(ivDeleteSelect)
                    AppLogUtils.log("展示加载图标", item.toString())
                }
            }
        }
    }
}
