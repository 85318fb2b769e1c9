/*
 * Listens to the detail player for VideoEnhanceDetailActivity to time and report the first video
 * load, using a start time kept in a Ref.LongRef owned by the activity. u stores the current time
 * and shows the loading view. y, on the activity's first play, reports the elapsed time through
 * its view model and sets the total-time label, and it hides the loading view every time. j only
 * logs, and all other callbacks are empty.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import kotlin.jvm.internal.Ref

class VideoPlayCallback(
    private val startTime: Ref.LongRef, private val
    activity: VideoEnhanceDetailActivity,
    private val videoId: String,
) : VideoAllCallBack {
    override fun a(vararg p0: Any?) {
    }

    override fun a0(vararg p0: Any?) {
    }

    override fun O(vararg p0: Any?) {
    }

    override fun o(vararg p0: Any?) {
    }

    override fun L(vararg p0: Any?) {
    }

    override fun H(vararg p0: Any?) {
    }

    override fun X(vararg p0: Any?) {
    }

    override fun u(vararg p0: Any?) {
        /** 如果首先加载就记录开始时间 */
        startTime.element = System.currentTimeMillis()
        AppLogUtils.log("视频播放器", "onStartPrepared")
        activity.dataBinding.cbLoading.setVisible()
    }

    override fun s(vararg p0: Any?) {
    }

    override fun j(p0: String?, vararg p1: Any?) {
        AppLogUtils.log("失败", "失败")
    }

    override fun y(p0: String?, vararg p1: Any?) {
        // The flag lives on the activity, so a callback recreated by a later startPlay does not
        // report again.
        if (activity.isFirstPlay) {
            // For example, a start of 1000 ms and a current time of 3500 ms gives 2500, which is
            // passed as both timing arguments.
            val time = System.currentTimeMillis() - startTime.element
            activity.viewModel.reportResultDetail(
                1,
                "",
                1,
                videoId,
                1,
                time,
                time,
                ""
            )
            activity.isFirstPlay = false
            AppLogUtils.log("视频播放器", "加载时间:${time}")
            // The player's duration is formatted with AppTimeUtils and shown as the total time.
            val time2 = AppTimeUtils.formatMillisMinSec(activity.dataBinding.videoDetailVideo.duration)
            activity.dataBinding.videoDetailVideo.setTotalTime(time2)
        }
        // This runs on every call, not only the first, so the loading view is always hidden here.
        activity.dataBinding.cbLoading.setGone()
    }

    override fun V(vararg p0: Any?) {
    }

    override fun e(vararg p0: Any?) {
    }

    override fun Z(vararg p0: Any?) {
    }

    override fun h0(vararg p0: Any?) {
    }

    override fun g0(vararg p0: Any?) {
    }

    override fun U(vararg p0: Any?) {
    }

    override fun p(vararg p0: Any?) {
    }

    override fun i0(vararg p0: Any?) {
    }

    override fun c0(vararg p0: Any?) {
    }

    override fun E(vararg p0: Any?) {
    }

    override fun R(vararg p0: Any?) {
    }

    override fun N(vararg p0: Any?) {
    }
}
