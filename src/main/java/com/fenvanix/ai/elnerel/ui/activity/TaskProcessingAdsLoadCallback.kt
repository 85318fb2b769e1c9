/*
 * Receives the rewarded-ad lifecycle events for TaskProcessingActivity and turns each one into
 * activity state plus a next step: start the upload, open the result page, or show a failure or
 * remove-ads dialog. Every callback except onAdsErrorCode clears isT1FreeAd first, so that flag
 * stays true only after an error code let the upload start without an ad.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

/**
 * 广告播放回调
 */
class TaskProcessingAdsLoadCallback(val activity: TaskProcessingActivity) :
    OnAdsLoadCallback {
    override fun onAdsLoaded(
        adsConfigBean: AdsConfigBean,
        isRewarded: Boolean,
        adPlayTime: Long
    ) {
        activity.isT1FreeAd = false
        AppLogUtils.log("任务处理过程", "广告播放结束，是否获取到奖励:::$isRewarded")
        AppLogUtils.log(
            "任务处理过程",
            "任务是否完成了," + activity.taskFinished + ",是否用户手动关闭" + isRewarded + ",广告状态:::" + activity.processAdUtils?.resultStatus
                .toString()
        )
        activity.adsConfig = adsConfigBean
        activity.adPlayTime = adPlayTime
        // The runnable is built on every call but is posted only when the reward was earned and
        // the task has already finished; otherwise the rewarded path just waits for the task.
        val switchCheckRunnable = ActivityDispatchRunnable(activity, 8)
        if (isRewarded) {
            if (activity.taskFinished) {
                // Posted 100 ms later on the current thread's looper; myLooper()!! throws if this
                // callback arrives on a thread that has no looper.
                Handler(Looper.myLooper()!!).postDelayed(switchCheckRunnable, 100)
                AppLogUtils.log("任务处理过程", "广告看完，任务完成了跳转详情页面")
            } else {
                AppLogUtils.log("任务处理过程", "广告看完，任务未完等待弹窗开始倒计时")
            }
            //广告播放成功
            ReportUtils.reportEvent("enhance_ad_success")
            AppLocalDataUtils.clearReportTaskCancel()
        } else {
            // After a non-rewarded close the ad result is saved first. The remove-ads offer then
            // appears only if no pending dialog, free-limit result, existing remove-ads dialog or
            // closing activity stops it, checked in that order.
            activity.saveAdsResult()
            //广告播放失败
            ReportUtils.reportEvent("enhance_ad_cancel")
            AppLogUtils.log("任务处理过程", "广告中断，展示失败弹窗")
            activity.errorDialog?.dismiss()
            val taskBean: CreateTaskResultBean? =
                activity.viewModel.aiFilterResult.value

            // isLimit is false while aiFilterResult holds no value, and true only when
            // freeLimitType matches the total or daily enhance limit.
            val isLimit = taskBean?.let { bean ->
                bean.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value || bean.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value
            } ?: false
            if (activity.pendingDialog?.isShowing == true || isLimit) {
                AppLogUtils.log("广告加载", "激励广告关闭--存在无次数弹窗，后续不走")
                return
            }
            if (activity.removeAdsDialog?.isShowing == true) {
                AppLogUtils.log("广告加载", "激励广告关闭--已经存在去广告弹窗了")
                return
            }
            if (activity.isFinishing || activity.isDestroyed) {
                AppLogUtils.log("广告加载", "页面不存在了，弹窗不弹")
                return
            }

            ReportUtils.reportEvent("requestsettle_remove_ads_click")
            AppUseUtils.resolveThemeAttrResId(
                R.attr._text_third_color,
                activity
            )
            // Keeping the dialog reference lets the isShowing check above stop a second copy from
            // opening if this callback fires again.
            activity.removeAdsDialog = AppDialogUtils.showSubmitDialog(
                activity,
                AppUseUtils.resolveThemeAttrResId(
                    com.fenvanix.ai.elnerel.R.attr._bg_color,
                    activity
                ),
                true,
                activity.getString(R.string.remove_the_ads),
                activity.getString(R.string.get_unlimited_use_of_all_photo_editing_tools),
                activity.getString(R.string.you_may_still_re_process_via_gallery),
                "", true,
                TaskProcessingAction(activity, 10),
                TaskProcessingCallback(activity, 2)
            )
        }
    }

    /**
     * Handled as the timeout case: the failure dialog is shown instead of starting the upload.
     */
    override fun onAdsLoadStart() {
        activity.isT1FreeAd = false
        AppLogUtils.log("任务处理过程", "广告超时展示失败弹窗")
        //超时展示失败弹窗
        TaskProcessingActivity.showAdFailedDialog(activity)
    }

    /**
     * The code itself is only logged; any error code sets isT1FreeAd and starts the upload, so
     * processing continues without an ad.
     */
    override fun onAdsErrorCode(errorCode: Int) {
        AppLogUtils.log("任务处理过程", "T1国家前${errorCode}次失败")
        activity.isT1FreeAd = true
        activity.uploadImages()
    }

    /**
     * Dismisses backDialog if one is open, then enters the same startUploadImages path that
     * onAdsErrorCode uses.
     */
    override fun onAdsClosed() {
        activity.isT1FreeAd = false
        activity.backDialog?.dismiss()
        AppLogUtils.log("任务处理过程", "广告展示，开始上传图片")
        activity.uploadImages()
    }

    override fun onFailed(msg: String) {
        activity.isT1FreeAd = false
        AppLogUtils.log("任务处理过程", "广告失败展示失败弹窗")
        //失败展示失败弹窗
        TaskProcessingActivity.showAdFailedDialog(activity)
    }
}
