/*
 * Binds each PayListBean into a subscription plan card for a bottom sheet. Card widths are
 * sized from the screen width and the total item count. Each card's style depends on whether
 * it is the chosen plan, and its period text and weekly price tag depend on memberType. Because cards
 * are recycled, every branch sets backgrounds and visibility explicitly so that nothing carries
 * over from a previous item.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import androidx.core.widget.TextViewCompat
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.databinding.ItemDialogVipBinding
import com.fenvanix.ai.elnerel.enumModel.EnumVipLeave
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import java.math.BigDecimal
import java.math.RoundingMode

class SubscribeBottomSheetAdapter : BaseQuickAdapter<PayListBean, BaseDataBindingHolder<ItemDialogVipBinding>> {

    constructor() : super(R.layout.item_dialog_vip, null)

    /** The chosen plan. While null, no card is highlighted. */
    private var mPayInfoBean: PayListBean? = null

    fun getPayInfoBean(): PayListBean? = mPayInfoBean

    fun setPayInfoBean(payInfoBean: PayListBean) {
        mPayInfoBean = payInfoBean
        // Full rebind, since the previously highlighted card isn't tracked.
        notifyDataSetChanged()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemDialogVipBinding>,
        item: PayListBean
    ) {
        val dataBinding = holder.dataBinding
        if(dataBinding == null){
            return
        }

        dataBinding.apply {
            // Gives the layout's data-binding expressions the current item before the views are
            // adjusted by hand below.
            dataBinding.setPurchaseInfo(item)
            //计算宽度和间距
            val screenWidth: Float = ScreenUtils.getScreenWidth().toFloat() - context.resources.getDimensionPixelOffset(R.dimen.dimen32)-context.resources.getDimensionPixelOffset(R.dimen.dimen64)
            // The usable width is the screen width minus the dimen32 and dimen64 offsets.
            val layoutParams = thirdLayout.layoutParams as RelativeLayout.LayoutParams
            // With fewer than three plans the usable width is split evenly. For example, 1000 px
            // across 2 plans gives 500 px each, and a single plan takes all 1000 px. With three or
            // more plans, each card gets the fixed dimen160 width. The size is never zero here,
            // because convert runs only for an existing item.
            if(data.size < 3){
                layoutParams.width = (screenWidth / (data.size)).toInt()
            }else{
                layoutParams.width = context.resources.getDimensionPixelSize(R.dimen.dimen160)
            }

            // Assigning the params back makes the view request a new layout with the changed
            // width.
            thirdLayout.layoutParams = layoutParams

            TextViewCompat.setAutoSizeTextTypeWithDefaults(firstText, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            // A null googlePrice shows as empty text.
            firstText.setText(item.googlePrice?:"")
            // The chosen plan gets the stroked, highlighted card, and its discount row appears
            // only when cheapDiscount is non-empty. Any other item gets the plain common stroke,
            // the item background colour, and a discount row that is always hidden.
            if(mPayInfoBean != null && mPayInfoBean?.googleProductId == item.googleProductId){
                if(TextUtils.isEmpty(item.cheapDiscount)){
                    llPercent.setGone()
                }else{
                    llPercent.setVisible()
                }
                thirdLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.shape_stroke_corner,context))
                firstLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.shape_top_corner,context))
            }else{
                llPercent.setGone()
                thirdLayout.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.shape_bg_common_stroke,context))
                firstLayout.setBackgroundColor(context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.common_item_bg,context)))
            }
            //rtl和ltr角度不同
            if(AppUseUtils.isRtlLayout()){
                // The tag sits in the top-left corner in RTL layouts and the top-right corner
                // otherwise, so its rounded background is mirrored to match.
                tvTag.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.shape_top_left_corner,context))
            }else{
                tvTag.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.shape_top_right_corner,context))
            }

            val type = item.memberType
            // A memberType that matches none of these values leaves tvTag and thirdText exactly as
            // the recycled view last had them.
            when(type){
                EnumVipLeave.PRO_MONTH.value ->{
                    // INVISIBLE rather than gone keeps the tag's space, so cards with and without
                    // a tag keep the same height.
                    tvTag.setVisibility(View.INVISIBLE)
                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_month_desc))
                }
                EnumVipLeave.NORMAL_MONTH.value ->{
                    tvTag.setVisibility(View.INVISIBLE)
                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_month_desc))
                }
                EnumVipLeave.PRO_SEASON.value ->{
                    tvTag.setVisibility(View.INVISIBLE)
                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_sea_desc))
                }
                EnumVipLeave.NORMAL_SEASON.value ->{
                    tvTag.setVisibility(View.INVISIBLE)
                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_sea_desc))
                }
                EnumVipLeave.PRO_YEAR.value ->{
                    tvTag.setVisible()
                    // A null price counts as 0. Micros go through Float and its string form, which
                    // BigDecimal parses even in exponent notation such as "5.999E7".
                    val num = (item.priceAmountMicros?:0L).toFloat().toString()
                    val bigDecimal = BigDecimal(num)
                    // Micros are turned into a price rounded to two places, and that price is
                    // split per day and again rounded to two places before being multiplied by 7.
                    // For example, 59990000 gives 59.99, then 0.16 per day, then 1.12, which is
                    // shown as "1.12/" plus the week string with no currency symbol.
                    val bigDecimal2 = bigDecimal.divide(BigDecimal("1000000"), 2, RoundingMode.HALF_UP)
                    val week = bigDecimal2.divide(BigDecimal("365"),2, RoundingMode.HALF_UP).multiply(BigDecimal("7"))

                    val str = context.getString(R.string.membership_expiration_week)
                    tvTag.setText(""+week.toString()+"/"+str)
                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_year_desc))
                }
                EnumVipLeave.NORMAL_YEAR.value ->{
                    tvTag.setVisible()
                    // Same weekly calculation as the PRO_YEAR branch, applied to the normal yearly
                    // plan.
                    val num = (item.priceAmountMicros?:0L).toFloat().toString()
                    val bigDecimal = BigDecimal(num)
                    val bigDecimal2 = bigDecimal.divide(BigDecimal("1000000"), 2, RoundingMode.HALF_UP)
                    val week = bigDecimal2.divide(BigDecimal("365"),2, RoundingMode.HALF_UP).multiply(BigDecimal("7"))
                    val str = context.getString(R.string.membership_expiration_week)
                    tvTag.setText(""+week.toString()+"/"+str)
                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_year_desc))
                }
                // The trial shares the year description but, unlike the paid yearly plans, shows
                // no weekly price tag.
                EnumVipLeave.NORMAL_YEAR_TRIAL.value ->{
                    tvTag.setVisibility(View.INVISIBLE)
                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_year_desc))
                }
                // Both discounted week values and NORMAL_WEEK bind identically: no tag and the
                // week description.
                EnumVipLeave.PRO_DISCOUNT_WEEK.value ->{
                    tvTag.setVisibility(View.INVISIBLE)

                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_week_desc))
                }
                EnumVipLeave.PRO_WEEK_DISCOUNT.value ->{
                    tvTag.setVisibility(View.INVISIBLE)

                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_week_desc))
                }
                EnumVipLeave.NORMAL_WEEK.value ->{
                    tvTag.setVisibility(View.INVISIBLE)

                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_week_desc))
                }
                EnumVipLeave.NORMAL_FOREVER.value ->{
                    tvTag.setVisibility(View.INVISIBLE)

                    thirdText.setText(BaseApp.Companion.getInstance().getString(R.string.vip_valid_bievaey_desc))
                }

            }
        }
    }

}
