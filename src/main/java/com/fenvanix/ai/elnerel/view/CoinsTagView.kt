/*
 * Shows a coin cost tag that adds a struck-through original count beside the cost when a discount
 * applies. setCoinsInfo is the usual entry: it hides the tag for a null bean, and otherwise
 * chooses the cheap or plain look through setCoinsCheap and fills both counts. setCoinsCheap picks
 * one of two background drawables for each look, depending on layout direction.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.databinding.LayoutCoinsTagBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils

/**
 * 带有金币图标的tag标签
 */
class CoinsTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Inflated before init runs; init only applies the strike-through to the original count, once.
     */
    val binding: LayoutCoinsTagBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_coins_tag,
        this,
        true
    )

    init {
        AppUseUtils.setStrikeThrough(binding.tagText)
    }


    /**
     * The cheap look shows the original count next to the tag value, while the plain look hides it
     * so only the value remains.
     */
    fun setCoinsCheap(isChap:Boolean){
        if (isChap){
            if (AppUseUtils.isRtlLayout()){
                binding.tagContainer.setBackgroundResource(
                    2131231959
                )
            }else{
            binding.tagContainer.setBackgroundResource(
                2131231958
            )}
            binding.tagValue.setTextColor(
                context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.feedback_submit_button_4,context))
            )
            binding.tagText.visibility = VISIBLE
            binding.tagIcon.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.coins_button_view_end_image,context)
            )

        }else{
            if (AppUseUtils.isRtlLayout()){
                binding.tagContainer.setBackgroundResource(
                    2131231957
                )
            }else{
                binding.tagContainer.setBackgroundResource(
                    2131231956
                )}
            binding.tagValue.setTextColor(
                context.getColor(AppUseUtils.resolveThemeAttrResId(R.attr.custom_subscribe_product_name,context))
            )
            binding.tagText.visibility = GONE
            binding.tagIcon.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.coins_tag_view,context)
            )
        }
    }
    fun setCoinsInfo(bean: EnhanceCountInfoBean?) {
        if (bean == null) {
            binding.tagContainer.visibility = GONE
            return
        }
        binding.tagContainer.visibility = VISIBLE
        // Any non-empty cheapDiscount selects the cheap look; null and empty both select the plain
        // one.
        setCoinsCheap(TextUtils.isEmpty(bean.cheapDiscount).not())
        // The tag value is the cost CoinsUtils computes for a scale of 1, while the original count
        // is the raw useCoins, with null shown as 0.
        val totalResumeCoins = CoinsUtils.getCoinsCost(bean, 1)
        val coins = bean.useCoins ?: 0
        binding.tagText.text = coins.toString()
        binding.tagValue.text = totalResumeCoins.toString()
    }
    fun setCoinsViewShow(isShow:Boolean){
        binding.tagContainer.visibility = if (isShow) VISIBLE else GONE
    }
}
