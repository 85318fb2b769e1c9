/*
 * Decides whether an image enhancement may run and tells the caller which route to take through
 * OnCheckEnhanceCallback. The two suspend handlers fetch either the coin pricing or the remaining
 * free-use count from the repositories. They write the result into the shared EnhanceInfoBean and
 * pass that same bean to checkEnhanceCoins or checkEnhanceAccess. Those checks either call back at
 * once or open a subscribe or ad dialog whose listeners call back later. Each handler always
 * closes the router's loading dialog when it ends, whether the fetch worked, failed or threw.
 */
package com.fenvanix.ai.elnerel.util.business

import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FreeLimitBean
import com.fenvanix.ai.elnerel.bean.SoraRequestParams
import com.fenvanix.ai.elnerel.callback.OnCheckEnhanceCallback
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.enumModel.SoraEnhanceType
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.repository.ImageRepository
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.EventBus
import rxhttp.awaitResult

/**
 * Description: AI 图片增强核心校验引擎.
 */
object EnhanceValidationEngine {

    // region 1. 金币校验与逻辑流转

    /**
     * 检查算法的金币消耗配置，并通过 [callback] 返回路由指令。
     */
    fun checkEnhanceCoins(info: EnhanceInfoBean, callback: OnCheckEnhanceCallback) {
        // The cost comes from the current coin config and the number of enhancements. A null
        // enhanceNumber is passed on as is here but counts as 1 in the balance check below.
        val coinsCost = CoinsUtils.getCoinsCost(info.functionCoinsConfig, info.enhanceNumber)
        val isCoinsEnough = CoinsUtils.hasEnoughCoins(coinsCost, info.enhanceNumber ?: 1)

        if (isCoinsEnough) {
            // The second argument is true only when the computed cost is zero, so a free run is
            // reported differently from a paid one.
            callback.onCheckResult(info, coinsCost == 0)
        } else {
            // Without enough coins, VIP users go to onCheckStart and everyone else gets
            // onStatusChanged with isSpeed true.
            if (AppLocalDataUtils.isCurrentVip()) {
                callback.onCheckStart(info)
            } else {
                callback.onStatusChanged(info, false, true)
            }
        }
    }

    // endregion

    // region 2. 次数与次数扣减判定

    /**
     * 检查 AI 图片增强接口的模式约束及次数限制.
     */
    fun checkEnhanceAccess(activity: FragmentActivity, info: EnhanceInfoBean, callback: OnCheckEnhanceCallback) {
        // A null remainCount counts as zero, so missing data leads straight to the limit dialog.
        if ((info.remainCount ?: 0) > 0) {
            // A null aiType is passed to the type helpers as -1.
            val isFishWish100001 = EnhanceTypeUtils.isAlgorithm100001(info.aiType ?: -1)
            // aiType 11 is matched directly, on top of whatever isAlgorithm47 accepts.
            val isFishWish100002 = info.aiType == 11 || EnhanceTypeUtils.isAlgorithm47(info.aiType ?: -1)

            // Only these two algorithm groups are gated, and only when isNewFlower is exactly
            // false. A null isNewFlower skips the gate and falls to the plain result below.
            if ((isFishWish100001 || isFishWish100002) && info.isNewFlower == false) {
                // The returned use type picks one of three routes. Any value not listed falls to
                // onCheckResult with true.
                val useType = EnhanceUtils.getYearbookUseType(info, info.functionCoinsConfig, info.enhanceNumber ?: 1)
                when (useType) {
                    EnumYearbookUse.AI_YEARBOOK_SUBSCRIBE.value, EnumYearbookUse.AI_YEARBOOK_FREE_CLOSE.value -> {
                        callback.onStatusChanged(info, false, false)
                    }
                    EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value, EnumYearbookUse.AI_YEARBOOK_TRIAL_PRO.value -> {
                        // Both dialog outcomes reach the same callback through
                        // EnhanceCallbackFunction and are told apart only by the codes 11 and 12.
                        AppDialogUtils.showDefaultSubscribeDialog(
                            activity,
                            EnhanceCallbackFunction(callback, info, 11),
                            EnhanceCallbackFunction(callback, info, 12)
                        )
                    }
                    EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value, EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value -> {
                        // A dialog cannot be shown on a finishing or destroyed activity, so in
                        // that case nothing is shown and no callback fires.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            val view = LayoutInflater.from(activity).inflate(R.layout.layout_ad, null)
                            val mDialog = BottomSheetDialog(activity, R.style.BottomSheetDialog)
                            // One BooleanRef is shared by all three button listeners and the
                            // dismiss listener, so a value set by one is seen by the others.
                            val isResult = Ref.BooleanRef()

                            view.findViewById<AppCompatTextView>(R.id.tv_remove_ads).setOnClickListener(
                                RemoveAdsClickListener(isResult, activity, info, mDialog)
                            )
                            view.findViewById<AppCompatTextView>(R.id.tv_ad_set).setOnClickListener(
                                WatchAdClickListener(isResult, mDialog, callback, info, 2)
                            )
                            view.findViewById<AppCompatTextView>(R.id.tv_cancel).setOnClickListener(
                                WatchAdClickListener(isResult, callback, info, mDialog, 3)
                            )
                            mDialog.setOnDismissListener(
                                DismissCallbackListener(isResult, callback, info)
                            )
                            // The content view is set before show so the sheet opens with these
                            // buttons already wired.
                            mDialog.setContentView(view)
                            mDialog.show()
                        }
                    }
                    else -> callback.onCheckResult(info, true)
                }
            } else {
                // Types outside the two groups, and gated types whose isNewFlower is not false,
                // are reported at once with subscribe false.
                callback.onCheckResult(info, false)
            }
        } else {
            showEnhanceLimitDialog(activity, info, callback)
        }
    }

    // endregion

    // region 3. 高级订阅弹窗分发

    /**
     * 次数用尽时弹出订阅弹窗.
     */
    fun showEnhanceLimitDialog(activity: FragmentActivity, info: EnhanceInfoBean, callback: OnCheckEnhanceCallback) {
        // Codes 9 and 10 send the two dialog outcomes back into the same callback, and the dialog
        // can be cancelled.
        AppDialogUtils.showSubscribeDialog(
            activity,
            EnhanceCallbackFunction(callback, info, 9),
            EnhanceCallbackFunction(callback, info, 10),
            true
        )
    }

    // endregion

    // region 4. 异步核心执行闭环

    /**
     * 接管金币拉取任务.
     */
    suspend fun handleCoinsTaskDirect(
        aiType: Int,
        info: EnhanceInfoBean,
        callback: OnCheckEnhanceCallback,
        activity: FragmentActivity
    ) {
        try {
            try {
                // Types 100006 and 100008 are priced from a list request built by
                // buildRequestParams. Every other type uses the single config endpoint with its
                // style id and report type.
                if (EnhanceTypeUtils.isAlgorithm100006(aiType) || EnhanceTypeUtils.isAlgorithm100008(aiType)) {
                    ImageRepository.getFunctionCoinsList(ArrayList(buildRequestParams(info))).awaitResult()
                        .onSuccess { result ->
                            info.functionCoinsConfig = if (EnhanceTypeUtils.isAlgorithm100008(aiType)) {
                                CoinsUtils.findEnhanceCountForBean(info.soraStyleVo, result)
                            } else {
                                CoinsUtils.filterEnhanceCoinsByType(info.soraStyleVo, result)
                            }
                        }.onFailure { exception ->
                            val apiEx = AppUseUtils.toApiException(exception)
                            // A failed request only shows a toast. functionCoinsConfig keeps its
                            // old value, and the coin check below still runs on it.
                            showToast(apiEx.errorMsg)
                        }
                } else {
                    HomeRepository.getFunctionCoinsConfig(
                        aiType,
                        ReportParamsUtils.resolveStyleId(info),
                        EnhanceUtils.getReportType(info)
                    ).awaitResult()
                        .onSuccess { result ->
                            info.functionCoinsConfig = result
                        }.onFailure { exception ->
                            val apiEx = AppUseUtils.toApiException(exception)
                            showToast(apiEx.errorMsg)
                        }
                }
                // This runs after either branch, success or failure, so the caller gets a routing
                // callback unless the request throws.
                checkEnhanceCoins(info, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // Placed in finally so the loading dialog closes even when the request or the check
            // throws.
            EnhanceRouterManager.dismissDialog(activity)
        }
    }

    /**
     * 接管免费次数拉取任务.
     */
    suspend fun handleFreeLimitTaskDirect(
        bean: FreeLimitBean,
        activity: FragmentActivity,
        info: EnhanceInfoBean,
        callback: OnCheckEnhanceCallback
    ) {
        try {
            try {
                HomeRepository.getAiModuleFreeLimitCount(
                    bean.aiId,
                    bean.img2ImgStyleIds,
                    bean.portraitStyleIds
                ).awaitResult()
                    .onSuccess { result ->
                        if (result.isNotEmpty()) {
                            // An empty list leaves info untouched, and checkEnhanceAccess then
                            // decides from the previous counts.
                            info.remainCount = result[0].remainCount
                            info.aiType = result[0].aiType
                            info.freeLimitCount = result[0].freeLimitCount
                            info.usedCount = result[0].usedCount
                            info.freeLimitType = result[0].freeLimitType
                            // The whole first record also serves as the coin config, so later
                            // pricing reads from this free-limit response.
                            info.functionCoinsConfig = result[0]
                            // The key is built after aiType was overwritten above, so the cache
                            // entry is stored under the server's type.
                            EnhanceFreeLimitData.saveFreeLimit(
                                EnhanceUtils.getEnhanceKey(info),
                                result[0]
                            )
                            // The new remaining count, or 0 when it is null, is posted on the
                            // default EventBus.
                            EventBus.getDefault().post(MessageEvent(48, result[0].remainCount ?: 0, null))
                        }
                    }.onFailure { exception ->
                        val apiEx = AppUseUtils.toApiException(exception)
                        showToast(apiEx.errorMsg)
                    }
                // This runs whether the fetch worked or failed, using whatever counts info holds
                // at that point.
                checkEnhanceAccess(activity, info, callback)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            // Closes the loading dialog on every exit, including a thrown exception.
            EnhanceRouterManager.dismissDialog(activity)
        }
    }

    // endregion

    // region 5. 数据打包流转中心

    /**
     * 构建算法请求参数.
     */
    fun buildRequestParams(info: EnhanceInfoBean): ArrayList<SoraRequestParams> {
        // A 100008 bean yields three entries pairing its aiType with the 10s, 20s and 30s video
        // values. Every other type gets IMAGE, VIDEO_4S and VIDEO_8S instead.
        val list = if (EnhanceTypeUtils.isAlgorithm100008(info.aiType ?: -1)) {
            listOf(SoraEnhanceType.VIDEO_10S, SoraEnhanceType.VIDEO_20S, SoraEnhanceType.VIDEO_30S)
        } else {
            listOf(SoraEnhanceType.IMAGE, SoraEnhanceType.VIDEO_4S, SoraEnhanceType.VIDEO_8S)
        }
        // The list always has exactly three entries, and each one carries info.aiType unchanged,
        // null included.
        return ArrayList(list.map { SoraRequestParams(info.aiType, it.value) })
    }

    // endregion
}
