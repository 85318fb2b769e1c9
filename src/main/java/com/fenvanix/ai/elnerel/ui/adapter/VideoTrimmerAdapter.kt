/*
 * Shows a row of cells, one per thumbnail bitmap, each bound directly from the list by position.
 * Every cell is given a fixed width of a sixth of the trimmer timeline width when its holder is
 * created.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimmerUtil

class VideoTrimmerAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both the item count and the binding come from this list, so it must stay in step with any
     * change notification.
     */
    private val thumbnails = ArrayList<Bitmap>()
    private val inflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return thumbnails.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TrimmerViewHolder).thumbView.setImageBitmap(thumbnails[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.item_frame, parent, false)
        return TrimmerViewHolder(view)
    }

    internal class TrimmerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val thumbView: ImageView =
            view.findViewById<View>(R.id.thumb) as ImageView

        /**
         * The width is set once per created holder and reused when the holder is recycled. Because
         * of integer division, a `timelineWidth` of 605 gives 100 px per cell, so six cells cover
         * 600 px.
         */
        init {
            thumbView.layoutParams = thumbView.layoutParams.apply {
                // Requires the thumb view's parent to be a `ConstraintLayout`; any other parent
                // type makes this cast throw.
                this as ConstraintLayout.LayoutParams
                this.width = VideoTrimmerUtil.timelineWidth / 6
            }
        }
    }

    /** Appends one thumbnail at the end of the strip. */
    fun addBitmaps(bitmap: Bitmap) {
        thumbnails.add(bitmap)
        notifyItemInserted(thumbnails.size - 1)
    }
}
