/*
 * Supplies item views for an auto-scrolling demo banner list, each inflated from the
 * item_ai_auto_image layout and showing the demo images in turn.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R

/**
 * 轮播图演示图片的适配器
 * */
class AutoPollAdapter(private val context: Context, private val imageList: List<Int>) :
    RecyclerView.Adapter<AutoPollAdapter.AutoPollViewHolder>() {

    override fun getItemCount(): Int {
        // Reporting Int.MAX_VALUE makes the list effectively endless, so auto-scrolling never
        // reaches an end.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: AutoPollViewHolder, position: Int) {
        if (imageList.isEmpty()) return
        holder.itemView.findViewById<AppCompatImageView>(R.id.bannerIv)
            .setImageResource(imageList[position % imageList.size])
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoPollViewHolder {
        val rootView =
            LayoutInflater.from(context)
                .inflate(R.layout.item_ai_auto_image, parent, false)
        val autoPollViewHolder = AutoPollViewHolder(rootView)
        val bannerIv = rootView.findViewById<AppCompatImageView>(R.id.bannerIv)
        return autoPollViewHolder
    }


    class AutoPollViewHolder(view: View) : RecyclerView.ViewHolder(view){
    }
}
