/*
 * Feeds SubscribeBean items to a banner, one page per bean. Each page shows the bean's
 * backgroundUrl, used as a drawable resource id, on its background image view.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SubscribeBean
import com.youth.banner.adapter.BannerAdapter

class AiFilterBannerAdapter(data: List<SubscribeBean>) :
    BannerAdapter<SubscribeBean, AiFilterBannerAdapter.SubscribeFilterHolder>(data) {

    class SubscribeFilterHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var backgroundView: AppCompatImageView
    }

    override fun onCreateHolder(
        parent: ViewGroup, viewType: Int
    ): SubscribeFilterHolder = LayoutInflater.from(parent.context)
        .inflate(R.layout.item_subscribe_filter_banner, null).apply {
            // Inflating with a null parent drops the layout root's params, so MATCH_PARENT is set
            // here to make each page fill the banner.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }.let { view ->
            SubscribeFilterHolder(view).apply {
                backgroundView = view.findViewById(R.id.background)
            }
        }


    override fun onBindView(
        holder: SubscribeFilterHolder, data: SubscribeBean, position: Int, size: Int
    ) {
        // A null id is passed on as 0.
        holder.backgroundView.setImageResource(data.backgroundUrl ?: 0)
    }

}
