/*
 * Handles the result-detail screen's observed values, with mode choosing the branch. Mode 0 sets
 * up the player to play the enhanced video URL with the original thumbnail. Mode 1 reports a
 * failed result request and closes the page. Other modes, on true, post through the default
 * EventBus, show an error toast and close the page.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.http.ApiException
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import org.greenrobot.eventbus.EventBus

/**
 * api接口请求 livedata 观察者
 */
class VideoEnhanceDetailObserver(
    private val mode: Int,
    private val activity: VideoEnhanceDetailActivity
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val info = p1 as ImageInfoBean
                activity.dataBinding.cbLoading.setGone()
                val result = info.enhancePicUrl ?: ""
                val original = info.originS3ThumbUrl ?: ""
                // This time is captured before setup and handed to the callback, which receives it
                // along with the URL.
                val time = System.currentTimeMillis()
                //设置video
                activity.dataBinding.videoDetailVideo.setNeedShowWifiTip(false)
                activity.dataBinding.videoDetailVideo.setReleaseWhenLossAudio(false)
                activity.dataBinding.videoDetailVideo.setUp(result, true, "")
                activity.dataBinding.videoDetailVideo.setNeedOrientationUtils(false)
                activity.dataBinding.videoDetailVideo.setVoiceState(true)
                activity.dataBinding.videoDetailVideo.setLooping(false)
                // The callback is attached after setUp, and the thumbnail is set after it.
                activity.dataBinding.videoDetailVideo.setVideoAllCallBack(VideoInitCallback(time, activity, result))
                activity.dataBinding.videoDetailVideo.setThumbUrl(original)
                val option = ArrayList<VideoOptionModel>()
                option.add(VideoOptionModel("enable-accurate-seek"))
                // This assigns a new list to the shared GSYVideoManager instance, replacing any
                // options set earlier.
                GSYVideoManager.instance().optionModelList = option
                GSYVideoType.setShowType(0)
            }

            1 -> {
                val error = p1 as ApiException?
                //获取增强结果接口失败
                if (error != null) {
                    // The error message is reported through the view model before finish, and the
                    // close is logged afterwards.
                    activity.viewModel.reportResultDetail(2, error.errorMessage, 0, "", 0, 0L, 0L, "")
                    activity.finish()
                    AppLogUtils.log("关闭页面","获取增强结果接口失败")
                }
            }

            else -> {
                // A false value does nothing. A null value fails the non-null cast.
                if (p1 as Boolean) {
                    com.google.android.gms.internal.play_billing.AppHelpers.postEvent(74, 0, null, EventBus.getDefault())
                    // The message is read from resources before finish is called.
                    val toast = activity.getString(R.string.request_error_intro)
                    showToast(toast)
                    activity.finish()
                }
            }
        }
    }
}
