/*
 * Holds the views of one membership banner page (item_new_subscribe_tab): the title text, the
 * title image, the picture and the plan tag.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R

class SubscribeHolder(view: View) : RecyclerView.ViewHolder(view) {
    val tvTitle: TextView = view.findViewById(R.id.tv_title)
    val ivTitle: AppCompatImageView = view.findViewById(R.id.iv_title)
    val ivImage: AppCompatImageView = view.findViewById(R.id.iv_image)
    val ivTag: AppCompatImageView = view.findViewById(R.id.iv_tag)
}
