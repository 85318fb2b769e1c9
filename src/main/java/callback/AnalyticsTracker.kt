/*
 * Told how the start checks of an outpainting task went: the count left, the checks passed or
 * failed, the ad and paywall steps, and when to show or hide the loading view.
 */
package callback

import com.fenvanix.ai.elnerel.bean.AdsConfigBean

interface AnalyticsTracker {
    fun onProcessStart(isRetry: Boolean, msg: String)

    fun onVersionError(isDeal: Boolean)

    fun onLimitCountUpdate(count: Int)

    fun onAdLoadSuccess(adsConfigBean: AdsConfigBean, isEarn: Boolean, startTime: Long)

    fun onProcessError(msg: String, errorCode: Int, errorSource: Int)

    fun onProcessCreateSuccess()

    fun onCancelToVip(vipSource: Int)

    fun showLoading()

    fun hideLoading(source: Int)

    fun onStartUploadImage()

    fun onStartToVip(vipSource: String)
}
