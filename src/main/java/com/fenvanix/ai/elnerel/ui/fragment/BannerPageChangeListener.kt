/*
 * Plays a banner's video when its page is selected and pauses every banner video when a non-video
 * page is selected. Players are looked up by bannerId in the adapter's videoPlayers map, and the
 * scroll callbacks do nothing.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.ui.adapter.HomeBannerRadiusAdapter
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo
import com.youth.banner.listener.OnPageChangeListener

class BannerPageChangeListener(private val banners: List<BannerBean>, private val bannerAdapter: HomeBannerRadiusAdapter) : OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {

    }

    override fun onPageSelected(position: Int) {
        // 视频Banner开始播放，其他情况暂停所有视频
        val videoPlayers = bannerAdapter.videoPlayers
        // position must be a valid index into banners, or this throws.
        val banner = banners[position]
        val fileUrl = banner.fileUrl
        // A page counts as video only when its URL ends in mp4. A missing bannerId uses key 0, and
        // an absent player is skipped. Returning here leaves the other players as they were.
        if (fileUrl != null && fileUrl.endsWith("mp4")) {
            (videoPlayers[banner.bannerId ?: 0] as MultiSampleVideo?)?.startPlayLogic()
            return
        }
        for ((_, videoPlayer) in videoPlayers) {
            (videoPlayer as MultiSampleVideo).onVideoPause()
        }
    }
}
