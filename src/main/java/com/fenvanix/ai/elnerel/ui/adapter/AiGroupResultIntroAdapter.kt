/*
 * Binds a list of intro entries to recycled pager pages, each showing a main image, two side
 * icons, two labels and an intro text. The RecyclerView asks onCreateViewHolder to inflate a page
 * and build a ViewPagerHolder, then onBindViewHolder fills it from the entry at that position. The
 * list is held by reference and never copied, and getItemCount reads its current size.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiGroupPhotosIntroBean
import com.fenvanix.libMvvm.BaseApp

class AiGroupResultIntroAdapter(private val data: MutableList<AiGroupPhotosIntroBean>) :
    RecyclerView.Adapter<AiGroupResultIntroAdapter.ViewPagerHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewPagerHolder, position: Int) {
        data[position].run {
            // A null resource becomes 0, which leaves the view with no image instead of the one
            // from a recycled page.
            holder.ivImage1.setImageResource(image ?: 0)

            holder.ivLeft.setImageResource(point1 ?: 0)

            holder.ivRight.setImageResource(point2 ?: 0)

            holder.tvLeft.text = title1

            holder.tvLeftOpera.text = title2

            holder.tvIntro.text = intro

            // The first page gets its own label colour. The else branch must also set a colour,
            // because a recycled page keeps whatever colour it was last given.
            if (position == 0) {
                holder.tvLeftOpera.setTextColor(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        R.color.text_color_9990FF
                    )
                )
            } else {
                holder.tvLeftOpera.setTextColor(
                    ContextCompat.getColor(
                        BaseApp.getAppContext(),
                        R.color.color_gradient_start
                    )
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerHolder {
        return ViewPagerHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ai_group_photos_pager, parent, false)
        )
    }

    /**
     * Looks up each child view once when the page is created, so binding does not search the
     * layout again.
     */
    class ViewPagerHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivImage1: AppCompatImageView = itemView.findViewById(R.id.iv_image)
        var ivLeft: AppCompatImageView = itemView.findViewById(R.id.iv_left)
        var ivRight: AppCompatImageView = itemView.findViewById(R.id.iv_right)
        var tvLeft: AppCompatTextView = itemView.findViewById(R.id.tv_left)
        var tvLeftOpera: AppCompatTextView = itemView.findViewById(R.id.tv_left_opera)
        var tvIntro: AppCompatTextView = itemView.findViewById(R.id.tv_intro)
    }
}
