/*
 * Handles the result of the enhancement pre-check on the image detail screen. On success, an
 * algorithm-47 type goes straight to the portrait-style route with the current image URL. Any
 * other type either asks for storage permission or starts processing. On failure or a status
 * change, the bean is marked to skip its intro, reported as a function click, and the
 * subscription screen opens.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

/**
 * [OnCheckEnhanceCallback] for the image detail screen: starts the chosen enhancement
 * once the check passes, or opens the subscription route otherwise.
 */
internal class CheckEnhanceConditionCallback(
    private val activity: ImageDetailActivity
) : OnCheckEnhanceCallback {

    override fun onCheckResult(bean: EnhanceInfoBean?, isDownloadWatermarkPic: Boolean?) {
        val aiBean = bean!!
        ReportUtils.reportEvent("detail_start_enhance")
        if (EnhanceTypeUtils.isAlgorithm47(aiBean.aiType)) {
            val portraitStyleVo = aiBean.portraitStyleVo
            if (portraitStyleVo != null) {
                // Uses the activity's local path first; when that is empty it falls back to the
                // enhanced URL of the view model's detail image, which may be null.
                val targetUrl = if (TextUtils.isEmpty(activity.localUrl)) {
                    val imageInfoBean = activity.getViewModel().detailImage.value
                    imageInfoBean?.enhancePicUrl
                } else {
                    activity.localUrl
                }
                portraitStyleVo.openIntro = false
                portraitStyleVo.isRandom = true
                AppIntentUtils.routeEnhance(activity, portraitStyleVo, EnumGenderType.GENDER_FEMALE.value, targetUrl)
            }
            // Returns even when portraitStyleVo is null, so an algorithm-47 bean never reaches
            // jumpToProcess.
            return
        }
        // While albumPending is set, storage permission is requested instead of starting
        // processing.
        if (activity.albumPending) {
            activity.requestStoragePermission()
        } else {
            activity.jumpToProcess(aiBean)
        }
    }

    override fun onCheckFailed(enhanceInfoBean: EnhanceInfoBean) {
        enhanceInfoBean.openIntro = false
        EnhanceUtils.reportFunctionClick(enhanceInfoBean)
        ImageDetailActivity.openSubscribeEnhance(activity, enhanceInfoBean)
    }

    /**
     * Handled exactly like onCheckFailed; isFinish and isWatermarkPic are ignored.
     */
    override fun onStatusChanged(enhanceInfoBean: EnhanceInfoBean, isFinish: Boolean, isWatermarkPic: Boolean) {
        enhanceInfoBean.openIntro = false
        EnhanceUtils.reportFunctionClick(enhanceInfoBean)
        ImageDetailActivity.openSubscribeEnhance(activity, enhanceInfoBean)
    }

    override fun onCheckStart(enhanceInfoBean: EnhanceInfoBean) {}
    override fun onCheckCancel(enhanceInfoBean: EnhanceInfoBean) {}
}
