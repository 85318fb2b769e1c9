/*
 * The video result player's callback as the result observer builds it: it times the first load
 * from the given start time and reports it with the played URL, through VideoPlayCallback.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import kotlin.jvm.internal.Ref

class VideoInitCallback(time: Long, activity: VideoEnhanceDetailActivity, url: String) :
    VideoAllCallBack by VideoPlayCallback(Ref.LongRef().apply { element = time }, activity, url)
