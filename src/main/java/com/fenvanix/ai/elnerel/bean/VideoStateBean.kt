/*
 * Records playback state for one item by category and enhance index, holding its views only weakly
 * so they can still be garbage collected.
 */
package com.fenvanix.ai.elnerel.bean

import com.fenvanix.ai.elnerel.view.video.MultiAIVideoView
import com.fenvanix.ai.elnerel.view.video.MultiSampleVideo
import java.lang.ref.WeakReference

/**
 * @Des 保存多个视频播放的状态
 */
data class VideoStateBean(
    val categoryIndex: Int,
    val enhanceIndex: Int,
    val videoViewRef: WeakReference<MultiAIVideoView>? = null,
    val isVideo: Boolean,//是否为视频
    val aiVideoViewRef: WeakReference<MultiSampleVideo>? = null,
) {
    /**
     * Null when no reference was passed or the view has already been collected.
     */
    val multiSampleVideo: MultiSampleVideo? get() = aiVideoViewRef?.get()
    val videoView: MultiAIVideoView? get() = videoViewRef?.get()
}
