/*
 * Builds the slides of a membership banner for the youth banner library. onCreateHolder inflates
 * one full-size item per slide, and onBindView fills its title text, title icon, rounded
 * background and tag icon from fixed resources. The resources are chosen only from the list size
 * and slide position, not from the BannerBean contents. updateData swaps the list contents in
 * place and rebinds every slide. The Context given to the constructor must be a FragmentActivity,
 * because binding casts it.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.view.subscribe.SubscribeHolder
import com.youth.banner.adapter.BannerAdapter

/**
 * vip轮播适配器
 */
class VipLeaveAdapter(context: Context,mData: MutableList<BannerBean>) :
    BannerAdapter<BannerBean, SubscribeHolder>(mData) {
    private val mContext = context
    /**
     * Refills the same list instance that BannerAdapter reads as mDatas, then forces a full
     * rebind, because size-based styling can change for every slide.
     */
    fun updateData(data: MutableList<BannerBean>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindView(holder: SubscribeHolder, data: BannerBean, position: Int, size: Int) {
        // With one item, that slide is pro. Otherwise position 0 is lite and every other position
        // is pro. For example, with size 3, position 0 is lite and positions 1 and 2 are pro.
        when (size) {//判断数组长度为1时，只有pro
            1 -> {
                holder.tvTitle.text = mContext.getString(R.string.membership_pro_title)
                holder.ivTitle.setImageResource(R.mipmap.icon_pro_title)
                // The 24dp corner radius is converted to pixels for the loader.
                GlideImageLoader.loadResourceRounded(mContext as FragmentActivity, R.mipmap.icon_pro_bg, holder.ivImage, SizeUtils.dp2px(24f))
                holder.ivTag.setImageResource(R.mipmap.icon_subscribe_premium_pro)
            }
            else -> {
                if(position == 0){
                    holder.tvTitle.text = mContext.getString(R.string.membership_title)
                    holder.ivTitle.setImageResource(R.mipmap.icon_lite_title)
                    GlideImageLoader.loadResourceRounded(mContext as FragmentActivity, R.mipmap.icon_lite_bg, holder.ivImage, SizeUtils.dp2px(24f))
                    holder.ivTag.setImageResource(R.mipmap.icon_subscribe_premium)
                }else{
                    holder.tvTitle.text = mContext.getString(R.string.membership_pro_title)
                    holder.ivTitle.setImageResource(R.mipmap.icon_pro_title)
                    GlideImageLoader.loadResourceRounded(mContext as FragmentActivity, R.mipmap.icon_pro_bg, holder.ivImage, SizeUtils.dp2px(24f))
                    holder.ivTag.setImageResource(R.mipmap.icon_subscribe_premium_pro)
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SubscribeHolder {
        // Inflating with a null parent drops the root layout params from the XML, so match-parent
        // params are set explicitly below.
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.item_new_subscribe_tab, null)
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return SubscribeHolder(inflate)
    }
}
