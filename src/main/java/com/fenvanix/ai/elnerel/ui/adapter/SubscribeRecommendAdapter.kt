/*
 * Defines a RecyclerView adapter for recommendation pages. Its view holder inflates
 * item_subscribe_recommend and looks up the animation view, video player, free-trial title,
 * outside-touch area and VIP icon once, at construction.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.view.CustomAnimView
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo

class SubscribeRecommendAdapter() :
    RecyclerView.Adapter<SubscribeRecommendAdapter.PagerViewHolder>() {


    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    /**
     * Inflates without attaching to the parent, because RecyclerView attaches the item view
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_subscribe_recommend, parent, false)

        return PagerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        throw NullPointerException()
    }

    /**
     * Only videoView and touch_outside are public, so code outside the holder can reach the player
     * and the outside-touch view through it.
     */
    class PagerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val animView =
            view.findViewById<CustomAnimView>(R.id.animView)
        val videoView = view.findViewById<MultiSampleVideo>(R.id.videoView)
        private val titleText =
            view.findViewById<androidx.appcompat.widget.AppCompatTextView>(R.id.titleTextFreeTrials)
        val touch_outside = view.findViewById<View>(R.id.touch_outside)
        private val ivVip = view.findViewById<AppCompatImageView>(R.id.ivVip)
    }
}
