/*
 * RecyclerView view holder that looks up its item's child views once, when it is created. Binding
 * code can then set the image, the card-wrapped video, the thumbnail and the four text views
 * without searching again.
 */
package com.fenvanix.ai.elnerel.view

import android.view.View
import android.widget.RelativeLayout
import android.widget.VideoView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R

class VipEquityHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * The item layout must contain every id with a matching view type. A missing id puts null into
     * a non-null property and fails when the holder is built.
     */
    var llitem: RelativeLayout = view.findViewById(R.id.ll_item)
    var rlImage: RelativeLayout = view.findViewById(R.id.rl_image)
    var ivImage: AppCompatImageView = view.findViewById(R.id.iv_image)
    var cvVideoView: CardView = view.findViewById(R.id.card_view)
    var videoView: VideoView = view.findViewById(R.id.video_view)
    var ivThumb: AppCompatImageView = view.findViewById(R.id.iv_thumb)
    var tvLeft: AppCompatTextView = view.findViewById(R.id.tv_left)
    var tvCenter: AppCompatTextView = view.findViewById(R.id.tv_center)
    var tvBottom: AppCompatTextView = view.findViewById(R.id.tv_bottom)
    var tvBottomLeft: AppCompatTextView = view.findViewById(R.id.tv_bottom_left)
}
