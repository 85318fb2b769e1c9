/*
 * Binds banner pages for a subscribe carousel in which the first page shows a highlighted image
 * and every later page shows a plain image with a title. `onCreateHolder` inflates the page and
 * fills the holder's view fields, which `onBindView` then reads.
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
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.youth.banner.adapter.BannerAdapter

class ChristmasSubscribeAdapter protected constructor() :
    BannerAdapter<BannerBean, ChristmasSubscribeAdapter.ChristmasViewHolder>(null) {
    override fun onBindView(
        holder: ChristmasViewHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        val ivSelected = holder.ivSelected
        val ivImage = holder.ivImage
        // The plain image is set on every bind; a null `localImage` falls back to 0.
        ivImage.setImageResource(data.localImage ?: 0)
        // Only position 0 uses the selected image view; each branch hides the other view so the
        // two never show together.
        if (position == 0) {
            ivSelected.setVisible()
            ivImage.setGone()
            AppImageUtils.loadResourceImage(
                holder.itemView.context as FragmentActivity,
                data.localSelectImage ?: 0,
                ivSelected,
                true
            )
        } else {
            ivImage.setVisible()
            ivSelected.setGone()
            AppLogUtils.log("圣诞刷新", "$position")
            holder.tvTitle.text=data.title
        }


    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ChristmasViewHolder {
        // The view is inflated without a parent, so its layout params are set by hand below to
        // fill the banner page.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_christmas_subscribe, null)
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The `lateinit` fields must be assigned here before binding, or reading them throws.
        val holder = ChristmasViewHolder(itemView)
        holder.ivSelected = itemView.findViewById(R.id.iv_selected)
        holder.ivImage = itemView.findViewById(R.id.iv_image)
        holder.tvTitle = itemView.findViewById(R.id.tv_title)
        return holder
    }

    class ChristmasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var ivSelected: AppCompatImageView
        lateinit var ivImage: AppCompatImageView
        lateinit var tvTitle: AppCompatTextView
    }

}
