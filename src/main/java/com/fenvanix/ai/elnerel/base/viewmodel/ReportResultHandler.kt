/*
 * Handles the outcome of a task-creation, yearbook or ad-report request, and the private
 * constructor ties a type code to a target object. The ad constructor always selects the report
 * branch with an AdsResultBean target, while the other constructor passes through the caller's
 * type and view model. isAIYearbook chooses between the loaded and the normal creation event. It
 * also decides whether the yearbook error event is raised and whether the report-cancel record is
 * cleared.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.AiYearbookRecodeViewModel
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

class ReportResultHandler private constructor(
    private val type: Int,
    private val target: Any,
    private val isAIYearbook: Boolean
) : Function1<Any, Unit> {

    constructor(adsResultBean: AdsResultBean, isAIYearbook: Boolean) : this(2, adsResultBean, isAIYearbook)

    /**
     * For type 0, model must be a BaseEnhanceViewModel at runtime, and for type 1 an
     * AiYearbookRecodeViewModel, because invoke casts target to those classes.
     */
    constructor(isAIYearbook: Boolean, model: BaseTitleViewModel, type: Int) : this(type, model, isAIYearbook)

    override fun invoke(param: Any) {
        when (type) {
            0 -> {

                val baseEnhanceViewModel = target as BaseEnhanceViewModel
                val adsBean = param as CreateTaskResultBean
                EnhanceUtils.reportFirstTaskCreate {

                    if (!TextUtils.isEmpty(adsBean.taskId)) {
                        AppConstants.isTodayCreatedByUser = true
                    }
                }

                // Yearbook creations are marked as loaded and go to createTaskLoadedEvent; all
                // others are reset and go to createTaskEvent.
                if (isAIYearbook) {
                    baseEnhanceViewModel.isResultLoaded = true
                    baseEnhanceViewModel.createTaskLoadedEvent.value = adsBean

                } else {
                    baseEnhanceViewModel.isResultLoaded = false
                    baseEnhanceViewModel.createTaskEvent.value = adsBean
                }


            }

            1 -> {
                val myAIPortraitViewModel = target as AiYearbookRecodeViewModel
                val exception = param as ApiException
                if(isAIYearbook){
                    myAIPortraitViewModel.recodeState.value = exception
                }

                AppLogUtils.log("会员页面", "得到服务器数据失败:::${exception.errorCode}---${exception.errorMessage}")
            }
            else -> {
                val adsResultBean = target as AdsResultBean
                // This unused cast only asserts that a successful report delivers a String.
                param as String
                if (adsResultBean.adtype == EnumAdModel.AdType.OPEN_ADS.value) {
                    AppLogUtils.log("开屏广告", "getReportAdsResult上报成功:::$adsResultBean")
                    // Only open-ad reports remove the stored open_ads_report entry once the server
                    // accepts them.
                    LocalDataUtils.remove("open_ads_report")
                }

                if(isAIYearbook){
                    AppLocalDataUtils.clearReportTaskCancel()
                }
                AppLogUtils.log("广告上报", "上报成功")
            }


        }
    }
}
