/*
 * Builds subscription banner slides that are either a looping video or a rounded image with a
 * caption, chosen by the bean's bannerType. onBindView writes the title to all four text views,
 * then type 3 shows the video container and other types show the image and one caption view. Video
 * setup works with two pieces of state: the bean's isInit flag and the VideoView tag, which
 * together stop a repeat bind from reloading a player already set up for that item. updateData
 * replaces the list contents in place, and the Context must be a FragmentActivity for the image
 * loader cast.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.SizeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.SubscribeTestBean
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.view.subscribe.SubscribeTestHolder
import com.youth.banner.adapter.BannerAdapter

/**
 * vip轮播适配器
 */
class VipLeaveTestAdapter(context: Context, mData: MutableList<SubscribeTestBean>) :
    BannerAdapter<SubscribeTestBean, SubscribeTestHolder>(mData) {
    private val mContext = context
    fun updateData(data: MutableList<SubscribeTestBean>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindView(holder: SubscribeTestHolder, data: SubscribeTestBean, position: Int, size: Int) {
        holder.tvLeft.text = data.title
        holder.tvCenter.text = data.title
        holder.tvBottom.text = data.title
        holder.tvBottomLeft.text = data.title
        when(data.bannerType){
            3 -> {//视频
                holder.ivImage.visibility = View.GONE
                holder.cvVideoView.visibility = View.VISIBLE
                holder.ivThumb.visibility = View.VISIBLE
                // isInit lives on the bean and turns true once the player is prepared; the video
                // view's tag records the item its player was set up for, so later binds of the
                // same item to the same holder skip setting the path and restarting playback.
                if(data.isInit == false || holder.videoView.tag !== data){
                    holder.videoView.tag = data
                    // Builds an android.resource URI from the package name and backgroundUrl,
                    // which is used as a raw resource id.
                    val videoPath = "android.resource://" + mContext.packageName + "/" + data.backgroundUrl
                    holder.videoView.setVideoPath(videoPath)
                    // Playback starts only after the player is prepared. The listener sets crop
                    // scaling, hides the thumbnail once the first frame renders, loops on
                    // completion and marks the bean as initialised.
                    holder.videoView.setOnPreparedListener { mediaPlayer ->
                        DebugLog.log("加载视频","加载好了")
                        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                        mediaPlayer.setOnInfoListener { mp, what, extra ->
                            if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){//首帧出来了隐藏占位图
                                holder.ivThumb.visibility = View.GONE
                                DebugLog.log("加载视频","首帧")
                            }
                            // Returning true reports every info event as handled.
                            true
                        }
                        // Restarting from the completion callback makes the video loop.
                        holder.videoView.setOnCompletionListener { mp ->
                            holder.videoView.start()
                        }
                        data.isInit = true
                        holder.videoView.start()
                    }
                }
            }
            else -> {
                // Non-video slides hide the video container and show the image instead.
                holder.ivImage.visibility = View.VISIBLE
                holder.cvVideoView.visibility = View.GONE
                AppImageUtils.loadCroppedRoundedResource(
                    mContext as FragmentActivity,
                    data.backgroundUrl ?: 0,
                    holder.ivImage,
                    SizeUtils.dp2px(16f)
                )
                // Type 1 shows the left caption, type 2 the centred one, and any other value the
                // bottom-left one. tvBottom's visibility is never changed here.
                when(data.bannerType){
                    1 -> {
                        holder.tvLeft.visibility = View.VISIBLE
                        holder.tvCenter.visibility = View.GONE
                        holder.tvBottomLeft.visibility = View.GONE
                    }
                    2 -> {
                        holder.tvLeft.visibility = View.GONE
                        holder.tvCenter.visibility = View.VISIBLE
                        holder.tvBottomLeft.visibility = View.GONE
                    }

                    else -> {
                        holder.tvLeft.visibility = View.GONE
                        holder.tvCenter.visibility = View.GONE
                        holder.tvBottomLeft.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): SubscribeTestHolder {
        // A null parent drops the XML root params, so match-parent params are set afterwards.
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_custom_subscribe_tab_test, null)
        inflate.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return SubscribeTestHolder(inflate)
    }
}
