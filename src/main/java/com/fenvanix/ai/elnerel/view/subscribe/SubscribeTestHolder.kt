/*
 * Holds the views of one subscribe banner page (item_custom_subscribe_tab_test): the picture, the
 * video card with its player and the thumbnail over it, and the four title positions.
 */
package com.fenvanix.ai.elnerel.view.subscribe

import android.view.View
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R

class SubscribeTestHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivImage: AppCompatImageView = view.findViewById(R.id.iv_image)
    val cvVideoView: View = view.findViewById(R.id.cv_video_view)
    val videoView: VideoView = view.findViewById(R.id.video_view)
    val ivThumb: View = view.findViewById(R.id.iv_thumb)
    val tvLeft: TextView = view.findViewById(R.id.tv_left)
    val tvCenter: TextView = view.findViewById(R.id.tv_center)
    val tvBottom: TextView = view.findViewById(R.id.tv_bottom)
    val tvBottomLeft: TextView = view.findViewById(R.id.tv_bottom_left)
}
