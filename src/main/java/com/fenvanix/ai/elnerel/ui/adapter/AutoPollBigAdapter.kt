/*
 * Supplies item views for a larger auto-scrolling demo banner list, each inflated from
 * item_ai_auto_image_big, with no data list of its own.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R

/**
 * 轮播图演示图片的适配器
 * */
class AutoPollBigAdapter : RecyclerView.Adapter<AutoPollBigAdapter.AutoPollViewHolder>() {

    override fun getItemCount(): Int {
        // Reporting Int.MAX_VALUE makes the list effectively endless, so auto-scrolling never
        // reaches an end.
        return Int.MAX_VALUE
    }

    override fun onBindViewHolder(holder: AutoPollViewHolder, position: Int) {
        // 没有可绑定的数据
        throw NullPointerException()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoPollViewHolder {
        // 未持有上下文
        val rootView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ai_auto_image_big, parent, false)
        val autoPollViewHolder = AutoPollViewHolder(rootView)
        val bannerIv = rootView.findViewById<AppCompatImageView>(R.id.bannerIv)
        return autoPollViewHolder
    }


    class AutoPollViewHolder(view: View) : RecyclerView.ViewHolder(view){
    }
}
