/*
 * Fills a two-page subscription banner. Page 0 shows the Lite tier and every later page shows Pro.
 * Both pages also show a coin bonus looked up from the single purchaseInfo the adapter holds. The
 * theme icons and the formatted price string are resolved through the activity passed in at
 * construction, not through the parent view's context.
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
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.youth.banner.adapter.BannerAdapter
import java.util.ArrayList

class SubscribeBannerAdapter: BannerAdapter<String, SubscribeBannerAdapter.BannerViewHolder> {

    /**
     * Used to resolve theme attributes and to load the price format string while binding.
     */
    val activity: FragmentActivity

    /**
     * Read on every bind, so after changing it the banner must rebind before the new bonus
     * appears.
     */
    var purchaseInfo:PurchaseInfoBean?=null

// 显式调用 BannerAdapter 的构造函数
    constructor(activity:FragmentActivity, list: ArrayList<String>) :super(list){
        this.activity = activity
    }

    class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: AppCompatImageView = view.findViewById(R.id.iconImage)
        val titleText: AppCompatTextView = view.findViewById(R.id.titleText)
        val badgeText: AppCompatTextView = view.findViewById(R.id.badgeText)
        val priceText: AppCompatTextView = view.findViewById(R.id.priceText)
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with a null parent drops the root's layout params from the XML, which is why
        // the next line sets them.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner_subscribe, null)
        // -1 is MATCH_PARENT for both sides, so each page fills the whole banner.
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
            // The tier is chosen only by position, not by the data string. Position 0 shows Lite
            // with the badge removed, and positions 1 and up show Pro with the badge shown.
            if (position == 0) {
                icon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_vip_lite,activity))
                badgeText.setGone()

                val titleGreen = "Lite"

                titleText.setText(titleGreen)

            } else {
                icon.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_vip_pro,activity))
                badgeText.setVisible()
                val titleGreen = "Pro"

                titleText.setText(titleGreen)


            }
            // A null purchaseInfo or a null productId passes an empty string. All pages share one
            // lookup, so every page shows the same number.
            val num = CoinsUtils.getSendCoinsForProduct(purchaseInfo?.productId?:"")
            // The coin count is converted to text before it fills the resource's format
            // placeholder.
            priceText.setText(String.format(activity.getString(R.string.banner_subscribe_price),num.toString()))


        }
    }

}
