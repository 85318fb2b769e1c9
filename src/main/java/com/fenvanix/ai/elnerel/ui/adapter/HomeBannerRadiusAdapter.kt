/*
 * Binds banner entries into a carousel where each page either plays a video or shows an image
 * loaded with a blur hash, and forwards page clicks to fragment. onCreateHolder looks up the three
 * views once per holder. onBindView picks video or image by whether fileUrl ends in "mp4".
 * videoPlayers remembers, per bannerId, the player already started, so binding the same banner
 * to that player again does not set it up and start it a second time.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.ui.fragment.HomeMultiplyListeners
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.youth.banner.adapter.BannerAdapter

class HomeBannerRadiusAdapter (val activity: FragmentActivity, data: List<BannerBean>)
    : BannerAdapter<BannerBean, HomeBannerRadiusAdapter.NewHomeBannerHolder>(data) {
    /**
     * Must be assigned before any page is clicked; reading an unassigned lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragment: HomeMultiplyListeners

    /**
     * Players started so far, keyed by bannerId, with a null id stored under 0; onBindView adds to
     * it.
     */
    val videoPlayers: LinkedHashMap<Int, MultiSampleVideo> = LinkedHashMap()
    override fun onBindView(
        holder: NewHomeBannerHolder,
        data: BannerBean,
        position: Int,
        size: Int
    ) {
        val cover = holder.cover
        val videoPlayer = holder.videoPlayer
        val item = data
        // A null fileUrl becomes an empty string and takes the image branch. The check is
        // case-sensitive and looks only at the end, so ".../a.mp4" plays but ".../a.MP4" does not.
        if ((data.fileUrl ?: "").endsWith("mp4")) {
            setGone(cover)
            setVisible(videoPlayer)
            if (videoPlayers[item.bannerId ?: 0] !== videoPlayer) { //只让他去播放一次
                // Example: position 2 gives playPosition 10002 and a playTag of "2_" followed by
                // the file URL.
                videoPlayer.playPosition = 10000 + position;
                videoPlayer.playTag = position.toString() + "_" + item.fileUrl;
                videoPlayer.setUp(item.fileUrl ?: "", true, "");
                videoPlayer.setReleaseWhenLossAudio(false)
                videoPlayer.setNeedShowWifiTip(false);
                videoPlayer.startPlayLogic()
                AppLogUtils.log("视频播放", "开始播放视频轮播")
                // Storing the player here is what makes the check above skip setup on later binds
                // of the same bannerId to this same player.
                videoPlayers[item.bannerId ?: 0] = videoPlayer
            }
        } else {
            setVisible(cover)
            setGone(videoPlayer)
            AppImageUtils.loadBlurHashImage(
                activity,
                data.fileUrl ?: "",
                cover,
                true,
                item.fileUrlBlurHash ?: ""
            )
        }
        // Each bind replaces the listener, so a click reports the item and position of the latest
        // binding.
        holder.container.setOnClickListener {
            fragment.OnBannerClick(item, position)
        }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): NewHomeBannerHolder {
        // Inflating with a null parent drops the root's layout attributes, so the full-size params
        // are set by hand just after; otherwise RecyclerView would give the page default params.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_home_banner_radius, null)
        root.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val holder = NewHomeBannerHolder(root)
        holder.cover = root.findViewById(R.id.iv_banner)
        holder.videoPlayer = root.findViewById(R.id.video_player)
        holder.container = root.findViewById(R.id.container)
        return holder
    }

    /**
     * Its three lateinit views are filled only in onCreateHolder, which runs before any bind.
     */
    class NewHomeBannerHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var cover: AppCompatImageView
        lateinit var videoPlayer: MultiSampleVideo
        lateinit var container: View
    }
}
