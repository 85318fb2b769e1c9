/*
 * Sets up one video player per local media item, with the player configured when its view is
 * attached to the window rather than when it is bound, and released when the view is detached.
 * `playingVideo` holds the player of the most recently attached holder. Each attach also resets
 * options on the shared `GSYVideoManager` singleton, so those settings apply to every player, not
 * just this page.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.play_billing.AppHelpers
import com.fenvanix.ai.elnerel.R
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.ai.elnerel.view.video.AlbumPreviewVideo
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class VideoPreviewAdapter(data: List<LocalMedia>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val mediaList = data
    var playingVideo: AlbumPreviewVideo? = null


    override fun getItemCount(): Int {
        return mediaList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as VideoPreviewHolder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_preview_video, parent, false)
        return VideoPreviewHolder(view)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder as VideoPreviewHolder)
        // The media is looked up by the holder's current layout position at attach time, so it
        // always matches the page now on screen.
        val media = mediaList[holder.layoutPosition]
        AppHelpers.logWithNumber(holder.layoutPosition, "onViewAttachedToWindow:", "视频监听")
        // Overwritten on every attach, so it points at the last attached player even if an earlier
        // page is still attached.
        playingVideo = holder.videoView
        playingVideo?.run {
            visibility = View.VISIBLE
            setNeedShowWifiTip(false)
            setReleaseWhenLossAudio(false)
            // The video plays from `realPath`, while the thumbnail below comes from
            // `availablePath`.
            setUp(media.realPath, true, "")
            setNeedOrientationUtils(false)
            setVoiceShow(true)
            setVoiceState(true)
            setLooping(false)
            setThumbUrl(media.availablePath)
            setTotalTime(AppTimeUtils.formatMillisMinSec(media.duration))
        }

        // The option list replaces any list already on the global manager, so this one option is
        // all that is set afterwards.
        val optionModel = VideoOptionModel("enable-accurate-seek")
        val list = ArrayList<VideoOptionModel>()
        list.add(optionModel)
        GSYVideoManager.instance().setOptionModelList(list)
        GSYVideoType.setShowType(0)
    }


    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        holder as VideoPreviewHolder
        super.onViewDetachedFromWindow(holder)
        // Releases the last attached player first only when it belongs to this page, then releases
        // the detaching holder's own player.
        if (playingVideo === holder.videoView) playingVideo?.release()
        holder.videoView.release()
        AppHelpers.logWithNumber(holder.layoutPosition, "onViewDetachedFromWindow:", "视频监听")
    }

    class VideoPreviewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val videoView: AlbumPreviewVideo = view.findViewById(R.id.preview_video)
    }
}
