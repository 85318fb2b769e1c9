/*
 * Feeds AiYearbookDescBean entries to a RecyclerView, one dialog_ai_yearbook_desc page per entry.
 * Each holder finds its five views once; onBindViewHolder copies the title, two image ids and two
 * texts from the entry at that position, and getItemCount, the list size, bounds the positions.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookDescBean

class AiYearbookTipsAdapter(
    private var mDataList: List<AiYearbookDescBean>
) : RecyclerView.Adapter<AiYearbookTipsAdapter.ViewPagerHolder>() {

    /**
     * Caches the view lookups so that rebinding a recycled holder does not search the layout
     * again.
     */
    class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitle: AppCompatTextView = itemView.findViewById(R.id.tv_title)
        var ivImage1: AppCompatImageView = itemView.findViewById(R.id.iv_image_1)
        var ivImage2: AppCompatImageView = itemView.findViewById(R.id.iv_image_2)
        var tvDesc1: AppCompatTextView = itemView.findViewById(R.id.tv_desc_1)
        var tvDesc2: AppCompatTextView = itemView.findViewById(R.id.tv_desc_2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.dialog_ai_yearbook_desc, parent, false)
        return ViewPagerHolder(view)
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        val data = mDataList[position]
        holder.tvTitle.text = data.title
        // A missing image id becomes 0, which leaves the ImageView with no drawable instead of the
        // image from the page this holder showed before.
        holder.ivImage1.setImageResource(data.image1 ?: 0)
        holder.ivImage2.setImageResource(data.image2 ?: 0)
        holder.tvDesc1.text = data.desc1
        holder.tvDesc2.text = data.desc2
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }
}
