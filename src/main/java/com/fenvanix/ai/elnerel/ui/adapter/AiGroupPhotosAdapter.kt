/*
 * A plain RecyclerView adapter that shows one image per URL string in spots. Because spots is a
 * public var, reassigning it changes the item count, but this adapter calls no notify method
 * itself.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenvanix.ai.elnerel.R

class AiGroupPhotosAdapter(
    var spots: List<String> = listOf()
) : RecyclerView.Adapter<AiGroupPhotosAdapter.ViewHolder>() {

    override fun getItemCount(): Int = spots.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = spots[position]
        // Glide.with(view) ties the load to the view's host lifecycle. Loading into a recycled
        // view cancels its earlier request, so stale images don't land on new rows.
        Glide.with(holder.image).load(item).into(holder.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false for attachToRoot lets RecyclerView attach the view, while the parent still
        // supplies its layout params.
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_group_photos, parent, false)
        return ViewHolder(v)
    }

    /**
     * Holds the image view of one item.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.item_image)
    }
}
