/*
 * Fills a subscription group banner where every page shows the same background image and one
 * coin-bonus line. The image is picked by layout direction, and the bonus comes from the single
 * purchaseInfo the adapter holds. tagHidden and purchaseInfo are read at bind time, so changing
 * either needs a rebind to show.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.libMvvm.common.setVisible
import com.youth.banner.adapter.BannerAdapter
import java.util.ArrayList

class SubscribeGroupBannerAdapter : BannerAdapter<String, SubscribeGroupBannerAdapter.BannerViewHolder> {

    val activity: FragmentActivity
    /**
     * When true, the bonus line is made INVISIBLE rather than gone, so the page layout keeps its
     * space.
     */
    var tagHidden = false
    var purchaseInfo:PurchaseInfoBean?=null

// 显式调用 BannerAdapter 的构造函数
    constructor(activity:FragmentActivity, list: ArrayList<String>) :super(list){
        this.activity = activity
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Bound to the priceText view in the layout; it carries the bonus text that tagHidden
         * controls.
         */
        val tagText: AppCompatTextView = view.findViewById(R.id.priceText)
        val icon: AppCompatImageView = view.findViewById(R.id.iconImage)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflated without a parent, so the next line sets MATCH_PARENT (-1) on both sides to fill
        // the page.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_common_rtl_ltr, null)
        view.layoutParams = ViewGroup.LayoutParams(-1, -1)
        return BannerViewHolder(view)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: String,
        position: Int,
        size: Int
    ) {
        holder.run {
            if(tagHidden){
                tagText.setVisibility(View.INVISIBLE)
            }else{
                tagText.setVisible()
            }
            // A separate image is used for RTL layouts, presumably mirrored so that its shape
            // matches the reading direction.
            if(AppUseUtils.isRtlLayout()){
                icon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_bg_rtl_top_two,activity))
            }else{
                icon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_bg_two_top,activity))
            }
            // A null purchaseInfo or productId passes an empty string. The count fills the group
            // price format string as text.
            val num = CoinsUtils.getSendCoinsForProduct(purchaseInfo?.productId?:"")
            tagText.setText(String.format(activity.getString(R.string.group_banner_subscribe_price),num.toString()))
        }
    }

}
