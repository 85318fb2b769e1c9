/*
 * Binds enhancement options to a grid of cards and reports taps to a MoreResultFunctionHandler.
 * convert first styles the card through viewEnhanceCardView, which sets the height, selection
 * background, title, tag, preview and click handler. It then shows the loading, error or completed
 * state from the item's processing result. Items that pass the algorithm-47 check read their
 * status from yearbookResultBean, and all others read it from imageInfoBean.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemMoreResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.view.result.MoreResultFunctionHandler
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class MoreResultAdapter(val listener: MoreResultFunctionHandler) :
    BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemMoreResultBinding>>(
            R.layout.item_more_result,
        ) {
        /**
         * Starts at -1, which no bound row's layout position equals, so no card is highlighted
         * until the caller sets a position and rebinds.
         */
        var selectedPosition: Int = -1
        /**
         * Computed once, on first use, then reused for every row: screen width minus 24 times the
         * dp_6 dimension, divided by three. For example, a 1080 px screen with an 18 px dimension
         * gives (1080 - 432) / 3 = 216 px.
         */
        val itemHeight by lazy {
            (context.resources.displayMetrics.widthPixels - 24 * context.resources.getDimensionPixelOffset(R.dimen.dp_6)) / 3f
        }

        /**
         * Requires the adapter context to be a FragmentActivity; a null blur hash is passed as an
         * empty string.
         */
        private fun AppCompatImageView.viewThirdImageView(enhanceInfoBean: EnhanceInfoBean) {
            AppImageUtils.loadRoundedImageWithBlurHash(
                this@MoreResultAdapter.context as FragmentActivity,
                EnhanceUtils.getPreviewPicUrl(enhanceInfoBean),
                this,
                this@MoreResultAdapter.context.resources.getDimensionPixelOffset(R.dimen.dp_6),
                enhanceInfoBean.originPicUrlBlurHash ?: "",
            )
        }

        private fun ItemMoreResultBinding.updateCoinsTag(enhanceInfoBean: EnhanceInfoBean) {
            when (
                EnhanceUtils.isCoinsFreeLimited(
                    enhanceInfoBean.vipOnly,
                    enhanceInfoBean.freeLimitType,
                )
            ) {
                true -> {
                    // A zero coin price keeps the VIP icon and hides the coins tag. Any other
                    // price, including a null config, hides the icon and hands the config,
                    // possibly null, to the tag.
                    if (enhanceInfoBean.functionCoinsConfig?.useCoins == 0) {
                        tagView.setCoinsViewShow(false)
                        EnhanceUtils.updateVipIconDefault(enhanceInfoBean, ivVipFilter)
                    } else {
                        ivVipFilter.setGone()
                        tagView.setCoinsInfo(enhanceInfoBean.functionCoinsConfig)
                    }
                }

                else -> {
                    tagView.setCoinsViewShow(false)
                    EnhanceUtils.updateVipIconDefault(enhanceInfoBean, ivVipFilter)
                }
            }
        }

        private fun ItemMoreResultBinding.viewEnhanceCardView(
            holder: BaseDataBindingHolder<ItemMoreResultBinding>,
            enhanceInfoBean: EnhanceInfoBean,
        ) {
            val layoutParams = cardView.layoutParams as ConstraintLayout.LayoutParams //获取当前控件的布局对象
            // toInt truncates, so a computed 216.67 becomes 216, and every card gets the same
            // height whatever its content.
            layoutParams.height = itemHeight.toInt() //设置当前控件布局的高度
            cardView.layoutParams = layoutParams //设置给控件
            // Both branches set a background so a recycled card does not keep a stale highlight.
            if (selectedPosition == holder.layoutPosition) {
                cardView.setBackgroundResource(
                    AppUseUtils.resolveThemeAttrResId(R.attr.ic_item_more_result_selected, context),
                )
            } else {
                cardView.setBackgroundColor(
                    context.getColor(
                        AppUseUtils.resolveThemeAttrResId(R.attr.toolbar_back, context),
                    ),
                )
            }
            nameText.text = EnhanceUtils.getDisplayTitle(enhanceInfoBean)
            // 标签
            updateCoinsTag(enhanceInfoBean)
            ivImage.viewThirdImageView(enhanceInfoBean)

            // The listener is replaced on every bind, so it always holds the current item; the
            // position is read at tap time, so it reflects the row's layout position at that
            // moment.
            thirdLayout.setOnClickListener(
                OnSingleClickListener {
                    listener.invoke(holder.layoutPosition, enhanceInfoBean)
                },
            )
        }

        override fun convert(
            holder: BaseDataBindingHolder<ItemMoreResultBinding>,
            item: EnhanceInfoBean,
        ) {
            // Logs the face count on every bind, including rebinds caused by scrolling.
            AppLogUtils.log("人脸需求", "人脸数量：${item.faceNum}")
            holder.dataBinding?.apply {
                viewEnhanceCardView(holder, item)
                // Both branches run the same state table and differ only in which result bean
                // supplies the status.
                if (EnhanceTypeUtils.isAlgorithm47(item.aiType)) {
                    val status = item.yearbookResultBean?.status
                    // With no result bean, all four status views are hidden.
                    if(item.yearbookResultBean==null){
                        llLoading.setGone()
                        llError.setGone()
                        ivComplete.setGone()
                        vReset.setGone()
                        return
                    }else if (status == EnumProcessState.PROCESS_SUCCESS.value) {
                        llLoading.setGone()
                        llError.setGone()
                        ivComplete.setVisible()
                        vReset.setVisible()
                    } else if (status == EnumProcessState.PROCESS_FAILED.value) {
                        ivComplete.setGone()
                        llLoading.setGone()
                        vReset.setGone()
                        llError.setVisible()
                    } else {
                        ivComplete.setGone()
                        llLoading.setVisible()
                        vReset.setGone()
                        llError.setGone()
                    }
                } else {
                    val status = item.imageInfoBean?.status
                    // Same table as above, driven by imageInfoBean: a null bean hides all four
                    // views, success shows complete and reset, failure shows error, and anything
                    // else shows loading.
                    if(item.imageInfoBean==null){
                        llLoading.setGone()
                        llError.setGone()
                        ivComplete.setGone()
                        vReset.setGone()
                        return
                    }else if (status == EnumProcessState.PROCESS_SUCCESS.value) {
                        llLoading.setGone()
                        llError.setGone()
                        ivComplete.setVisible()
                        vReset.setVisible()
                    } else if (status == EnumProcessState.PROCESS_FAILED.value) {
                        ivComplete.setGone()
                        llLoading.setGone()
                        vReset.setGone()
                        llError.setVisible()
                    } else {
                        ivComplete.setGone()
                        llLoading.setVisible()
                        vReset.setGone()
                        llError.setGone()
                    }
                }
            }
        }
    }
