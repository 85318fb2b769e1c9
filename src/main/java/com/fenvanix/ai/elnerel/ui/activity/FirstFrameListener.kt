/*
 * Hides an activity's placeholder image once its video reports that rendering has started, using
 * the media player's info callback. Kind 0 casts the activity to EnhanceCollectionActivity and any
 * other kind casts it to NewMenuIntroActivity, so a mismatched kind throws a ClassCastException on
 * the first info event. Every info event returns true, not just the first-frame one.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.media.MediaPlayer
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setGone

/**
 * 视频首帧监听
 */
class FirstFrameListener(
    private val activity: BaseActivity,
    private val kind: Int,
) : MediaPlayer.OnInfoListener {
    override fun onInfo(
        mp: MediaPlayer?,
        what: Int,
        extra: Int,
    ): Boolean {
        return when (kind) {
            0 -> with(activity as EnhanceCollectionActivity) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.ivImage.setGone()
                    AppLogUtils.log("加载视频", "首帧")
                }
                true
            }

            else -> with(activity as NewMenuIntroActivity) {
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                    binding.ivImage.setGone()
                    AppLogUtils.log("加载视频", "首帧")
                }
                true
            }
        }
    }
}
