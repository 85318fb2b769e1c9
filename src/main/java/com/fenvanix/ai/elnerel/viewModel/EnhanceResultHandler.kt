/*
 * Dispatches EnhanceResultViewModel callbacks by the mode chosen at construction. Modes 0, 4 and 6
 * merge a polled task update into the owner's categoryMap or resultMap by task id. They skip tasks
 * that are unknown or already finished, and they publish the whole map as a list once the new
 * status is success or failure. Modes 2 and 3 both end in queryResult, so the result query follows
 * the pending-list lookup whether that lookup succeeds or fails. Mode 8 records the full list,
 * picks owner.category, and then passes the list to enhanceList.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException

class EnhanceResultHandler(private val owner: EnhanceResultViewModel, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            // AI写真查询
            0 -> {
                val updateInfo = p1 as AiYearbookResultBean
                // A task id that was never stored gives null, and the update is then dropped with
                // only a log line.
                var wardrobeInfoBean =
                    owner.categoryMap[updateInfo.portraitStyleTaskId] as WardrobeInfoBean?
                if (wardrobeInfoBean == null) {
                    AppLogUtils.log("获取详情", "未保存")
                    return
                }
                // A task already at success or failure is left alone, so a late poll response
                // cannot overwrite a final result.
                if (wardrobeInfoBean.aiYearbookResultBean?.status == EnumProcessState.PROCESS_SUCCESS.value || wardrobeInfoBean.aiYearbookResultBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                    AppLogUtils.log("获取详情", "已经成功或者失败，停止轮询")
                    return
                }
                // The bean from the map is changed in place, so an intermediate status is saved
                // without publishing anything; only a final status reaches the UI.
                wardrobeInfoBean.aiYearbookResultBean = updateInfo
                AppLogUtils.log("结果信息", "loopAiFittingDetail:" + wardrobeInfoBean.aiYearbookResultBean)

                // 如果成功了或者失败了，停止轮询 以及更新UI
                if (wardrobeInfoBean.aiYearbookResultBean?.status == EnumProcessState.PROCESS_SUCCESS.value || wardrobeInfoBean.aiYearbookResultBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                    AppLogUtils.log("获取详情", "更新UI")
                    owner.categoryMap[updateInfo.portraitStyleTaskId ?: ""] = wardrobeInfoBean
                    val resultList = ArrayList<WardrobeInfoBean>()
                    // The published list holds every tracked task, not just the one that changed,
                    // so observers get the full set on each final update.
                    for ((_, value) in owner.categoryMap) {
                        resultList += value
                    }
                    owner.filterResult.postValue(resultList)
                    return
                }
            }
            // AI写真查询失败
            1 -> {
                val error = p1 as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage(
                    "停止轮询---", error.errorCode, "----", error.errorMessage, "发生异常"
                )
                // An errorCode of 0 is never passed to enhanceResult; only non-zero codes are
                // reported.
                if (error.errorCode != 0) {
                    owner.enhanceResult.postValue(error.errorCode)
                }
            }
            // 记录处理中的item信息
            2 -> {
                val items = p1 as List<EnhanceInfoBean>
                // The pending items are stored in AppConstants.pendingItems before queryResult
                // runs, so they are already in place when that query starts.
                AppConstants.pendingItems = items
                owner.queryResult()
            }
            // 处理中的列表的查询失败
            3 -> {
                p1 as ApiException
                // A failed pending lookup still continues to queryResult, so the result query runs
                // in both outcomes, and pendingItems keeps its previous value.
                owner.queryResult()
            }
            // 写真查询
            4 -> {
                // Follows the same flow as mode 0, except that the task lives in resultMap as an
                // EnhanceInfoBean, its yearbookResultBean holds the status, and the finished list
                // goes to fittingResult.
                val updateInfo = p1 as AiYearbookResultBean
                var wardrobeInfoBean =
                    owner.resultMap[updateInfo.portraitStyleTaskId] as EnhanceInfoBean?
                if (wardrobeInfoBean == null) {
                    AppLogUtils.log("获取详情", "未保存")
                    return
                }
                if (wardrobeInfoBean.yearbookResultBean?.status == EnumProcessState.PROCESS_SUCCESS.value || wardrobeInfoBean.yearbookResultBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                    AppLogUtils.log("获取详情", "已经成功或者失败，停止轮询")
                    return
                }
                wardrobeInfoBean.yearbookResultBean = updateInfo
                // 如果成功了或者失败了，停止轮询 以及更新UI
                if (wardrobeInfoBean.yearbookResultBean?.status == EnumProcessState.PROCESS_SUCCESS.value || wardrobeInfoBean.yearbookResultBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                    AppLogUtils.log("获取详情", "更新UI")
                    owner.resultMap[updateInfo.portraitStyleTaskId ?: ""] = wardrobeInfoBean
                    val resultList = ArrayList<EnhanceInfoBean>()
                    for ((_, value) in owner.resultMap) {
                        resultList += value
                    }
                    com.google.android.gms.internal.play_billing.AppHelpers.logWithNumber(
                        owner.resultMap.size,
                        "loopAiYearbookDetail:",
                        "查询处理中的任务"
                    )
                    owner.fittingResult.postValue(resultList)
                    return
                }
            }
            // 写真查询失败
            5 -> {
                val error = p1 as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.logWithCodeAndMessage(
                    "停止轮询---", error.errorCode, "----", error.errorMessage, "发生异常"
                )
                if (error.errorCode != 0) {
                    owner.enhanceResult.postValue(error.errorCode)
                }
            }
            // 通用查询
            6 -> {
                // Looks the task up by imgToImgStyleTaskId rather than portraitStyleTaskId and
                // reads its status from imageInfoBean.
                val updateInfo = p1 as ImageInfoBean
                var wardrobeInfoBean =
                    owner.resultMap[updateInfo.imgToImgStyleTaskId] as EnhanceInfoBean?

                if (wardrobeInfoBean == null) {
                    AppLogUtils.log("获取详情", "未保存")
                    return
                }
                if (wardrobeInfoBean.imageInfoBean?.status == EnumProcessState.PROCESS_SUCCESS.value || wardrobeInfoBean.imageInfoBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                    AppLogUtils.log("获取详情", "已经成功或者失败，停止轮询")
                    return
                }
                // aiType is overwritten on every accepted update before the bean is stored, so the
                // stored imageInfoBean carries 100001 whatever the server sent.
                updateInfo.aiType = 100001

                wardrobeInfoBean.imageInfoBean = updateInfo
                // 如果成功了或者失败了，停止轮询 以及更新UI
                if (wardrobeInfoBean.imageInfoBean?.status == EnumProcessState.PROCESS_SUCCESS.value || wardrobeInfoBean.imageInfoBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                    AppLogUtils.log("获取详情", "更新UI")
                    owner.resultMap[updateInfo.imgToImgStyleTaskId ?: ""] = wardrobeInfoBean
                    val resultList = ArrayList<EnhanceInfoBean>()
                    for ((_, value) in owner.resultMap) {
                        resultList += value
                    }
                    // Mode 6 results go to yearbookResult2 and not to fittingResult, so mode 4 and
                    // mode 6 updates reach different observers.
                    owner.yearbookResult2.i(resultList)
                    return
                }
            }
            // 请求失败，错误码为0时单独提示
            7 -> {
                val error = p1 as ApiException
                // With code 0 the credit_shortage string is shown and true is passed to loading;
                // with any other code the server's message is shown.
                if (error.errorCode == 0) {
                    showToast(BaseApp.appContext.getString(R.string.credit_shortage))
                    owner.loading.postValue(true)
                } else {
                    showToast(error.errorMessage)
                }
            }
            // 查所有的数据
            8 -> {
                val data = p1 as List<EnhanceInfoBean>
                // The full list is saved in AppConstants.selectedItems before the category lookup
                // and before enhanceList receives the data.
                AppConstants.selectedItems = data
                // 类型200005按aiId查找分级，其余按类型匹配
                owner.category = if (owner.retryCount == 200005) {
                    val categories = EnhanceRouteUtils.findCategoriesByAiId(
                        (owner.imageInfo.value as ImageInfoBean?)?.aiId ?: ""
                    )
                    // Only the first match is used, and an empty result leaves category null.
                    if (categories.isNotEmpty()) categories[0] else null
                } else {
                    // imageInfo and aiYearbookResult are read at the moment the list arrives, and
                    // either may be null, so the matched category depends on what they hold at
                    // that time.
                    ResultEnhanceData.findMatchingCategory(
                        owner.retryCount,
                        owner.imageInfo.value as ImageInfoBean?,
                        owner.aiYearbookResult.value as AiYearbookResultBean?
                    )
                }
                AppLogUtils.log("查找到到分级", owner.category.toString())
                owner.enhanceList.postValue(data)
            }
            // 查所有的数据 失败
            else -> {
                p1 as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(owner.enhanceList)
            }
        }
    }
}
