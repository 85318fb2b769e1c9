/*
 * Passes ad-loading events on to ProcessCheckUtils. onAdsLoadStart and onFailed both hand off to
 * onAdFailed, which shows the failure dialog, while the loaded, error-code and closed events only
 * write log lines.
 */
package com.fenvanix.ai.elnerel.util.business

import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import com.fenvanix.ai.elnerel.util.AppLogUtils

class InitProcessingUtilsCallback(private val utils: ProcessCheckUtils) : OnAdsLoadCallback {
    override fun onAdsLoaded(adsConfigBean: AdsConfigBean, isRewarded: Boolean, showTime: Long) {
        AppLogUtils.log("任务处理过程", "广告播放结束，是否获取到奖励:::$isRewarded")
    }

    override fun onAdsLoadStart() {
        AppLogUtils.log("任务处理过程", "广告超时展示失败弹窗")
        // onAdFailed checks for a dialog that is still showing, so if both paths fire, only one
        // dialog appears.
        ProcessCheckUtils.onAdFailed(utils)
    }

    override fun onAdsErrorCode(code: Int) {
        AppLogUtils.log("任务处理过程", "T1国家前${code}次失败")
    }

    override fun onAdsClosed() {
        AppLogUtils.log("任务处理过程", "广告展示，开始上传图片")
    }

    override fun onFailed(msg: String) {
        AppLogUtils.log("任务处理过程", "广告失败展示失败弹窗")
        ProcessCheckUtils.onAdFailed(utils)
    }
}
