/*
 * Decides how an enhancement may start (free, with ads, limited, by subscription or by coin
 * purchase) and publishes the outcome through LiveData. startEnhance either fetches the coin
 * configuration first through getCoin or classifies the use type at once in handleEnhanceCount.
 * For the limited types, handleEnhanceCount sets pendingStart and requests the free-use limits
 * instead of deciding. When updateEnhanceState is later called, it reclassifies from enhanceInfo
 * and moves taskState only while pendingStart is true. coinsFlowRequired is cleared at the start
 * of each classification and set only for the coin subscribe or purchase outcomes.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.libMvvm.BaseApp

open class BaseEnhancePrepareViewModel: BaseEnhanceViewModel() {
    /**
     * Count configuration that handleEnhanceCount passes to getYearbookUseType; it may still be
     * null when no count result has been stored.
     */
    val countInfo = MutableLiveData<EnhanceCountInfoBean>()

    val useLimitList = MutableLiveData<List<EnhanceCountInfoBean>>()

    val tipText = MutableLiveData<String>()

    /**
     * Starts at YEARBOOK_DEFAULT and is moved here only to a start, start-with-ads, subscribe,
     * purchase or limit value.
     */
    val taskState = MutableLiveData<Int>(EnumAiYearbookTask.YEARBOOK_DEFAULT.value)

    /**
     * 使用限制
     */
    val usageType = MutableLiveData<Int>(-1)
    /**
     * Set true only by handleEnhanceCount for the limited types, and no method in this class
     * resets it.
     */
    var pendingStart = false
    var coinsFlowRequired = false

    fun getCoin(isVipFlag: Boolean, needRetry: Boolean, portraitsId: String, style: Int) {
        // Without enhanceInfo no request is launched.
        val config = enhanceInfo
            ?: return
        // -1 and a missing type both fall back to type 47
        val aiType = if (config.aiType == -1) 47 else config.aiType ?: 47
        val countCallback = EnhanceCountCallback(this, needRetry, portraitsId, style, isVipFlag)
        // No loading indicator is shown, and the request lambda reads enhanceInfo again when it
        // runs.
        launchRequest(isShowDialog = false, block = {
            val resolvedPortraits = ReportParamsUtils.resolveStyleId(enhanceInfo)
            val reportType = EnhanceUtils.getReportType(config)
            val repository = homeRepository
            repository.getFunctionCoinsConfig(aiType, resolvedPortraits, reportType)
        }, success = countCallback, error = EnhanceCountCallback(this, needRetry, portraitsId, style, isVipFlag), isSkipOverTime = false)
    }

    fun getEnhanceUseLimit(isVipFlag: Boolean, styleIds: ArrayList<String>, needRetry: Boolean, tipFlag: Boolean? = false) {
        val listCallback = EnhanceListCallback(this, needRetry, tipFlag)
        // isVipFlag only controls whether a loading indicator is shown, and the limit bean is
        // built from enhanceInfo.
        launchRequest(isShowDialog = isVipFlag, block = {
            val info = EnhanceUtils.buildFreeLimitBean(enhanceInfo)
            homeRepository.getAiModuleFreeLimitCount(
                aiIds = info.aiId,
                img2ImgStyleIds = info.img2ImgStyleIds,
                portraitStyleIds = info.portraitStyleIds
            )
        }, success = listCallback, error = {
            // A failed count request goes on with the config enhanceInfo already holds, as a
            // failed coin request does.
            updateEnhanceState(tipFlag, needRetry)
        }, isSkipOverTime = false)
    }

    fun startEnhance(n: Int, styleId: String) {
        // When this check passes, the coin configuration is fetched first; otherwise the stored
        // countInfo is classified immediately.
        if (CoinsUtils.isCoinsSwitchVipOnly(enhanceInfo)) {
            getCoin(needRetry = true, isVipFlag = false, portraitsId = styleId, style = n)
        } else {
            handleEnhanceCount(n, styleId)
        }
    }

    /**
     * 显示可使用的更新
     */
    fun updateEnhanceState(tipFlag: Boolean?, needRetry: Boolean) {
        // Only type-47 algorithms get a use classification, and every other type just clears the
        // tip.
        if (EnhanceTypeUtils.isAlgorithm47(enhanceInfo?.aiType)) {
            coinsFlowRequired = false
            val config = enhanceInfo?.functionCoinsConfig
            // The number of enhancements defaults to 1 when enhanceInfo has none or is null.
            usageType.value = EnhanceUtils.getYearbookUseType(
                enhanceInfo,
                config,
                enhanceInfo?.enhanceNumber ?: 1
            )
            var tip = ""
            when (usageType.value) {
                EnumYearbookUse.AI_YEARBOOK_FREE.value -> {
                    // Each branch changes taskState only when a start is pending, so a call
                    // without a pending start can only refresh the tip.
                    if (pendingStart) {
                        taskState.value = EnumAiYearbookTask.YEARBOOK_START.value
                    }
                }

                EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value -> {
                    if (pendingStart) {
                        taskState.value = EnumAiYearbookTask.AI_YEARBOOK_LIMIT_OVAL.value
                    }
                }

                EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value -> {
                    if (pendingStart) {
                        // tipFlag true starts with ads and local saving, while false or null sends
                        // the user to subscribe.
                        if (tipFlag == true) {
                            isLocalSaveEnabled = true
                            taskState.value = EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value
                        } else {
                            taskState.value = EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value
                        }
                    }
                }

                EnumYearbookUse.AI_YEARBOOK_COINS_SUBSCRIBE.value -> {
                    if (pendingStart) {
                        coinsFlowRequired = true
                        taskState.value = EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value
                    }
                }

                EnumYearbookUse.AI_YEARBOOK_COINS_PURCHASE.value -> {
                    if (pendingStart) {
                        coinsFlowRequired = true
                        taskState.value = EnumAiYearbookTask.YEARBOOK_PURCHASE.value
                    }
                }

                EnumYearbookUse.AI_YEARBOOK_COINS_FREE.value -> {
                    if (pendingStart) {
                        taskState.value = EnumAiYearbookTask.YEARBOOK_START.value
                    }
                }

                EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value -> {
                    // The remaining-uses tip is shown to non-VIP users unless the algorithm is
                    // 100720; for example, a remainCount of 3 is formatted into the string as "3",
                    // and a missing count gives "0".
                    if (enhanceInfo?.algorithmId != 100720 && !AppLocalDataUtils.isCurrentVip()) {
                        tip = (String.format(BaseApp.instance.getString(R.string.n_free_use), config?.remainCount?.toString() ?: "0"))
                    }
                    if (pendingStart) {
                        // VIP users and nano tasks start directly, and all other users start with
                        // ads.
                        if (!AppLocalDataUtils.isCurrentVip() && enhanceInfo?.isNano != true) {
                            isLocalSaveEnabled = true
                            taskState.value = EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value
                        } else {
                            taskState.value = EnumAiYearbookTask.YEARBOOK_START.value
                        }

                    }
                }

                else -> {
                    if (pendingStart) {
                        taskState.value = EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value
                    }
                }
            }
            // Every branch except the limit branch leaves tip empty, so an earlier tip is cleared.
            tipText.value = tip
        } else {
            tipText.value = ""
        }
    }

    fun handleEnhanceCount(n: Int, styleId: String) {
        coinsFlowRequired = false
        // n is the count passed to getYearbookUseType, and a null countInfo goes through the same
        // classification.
        val useType = EnhanceUtils.getYearbookUseType(enhanceInfo, countInfo.value, n)
        when (useType) {
            // Both free kinds start at once, with no pending flag or extra request.
            EnumYearbookUse.AI_YEARBOOK_FREE.value, EnumYearbookUse.AI_YEARBOOK_COINS_FREE.value -> {
                taskState.value = EnumAiYearbookTask.YEARBOOK_START.value
            }

            // The limited types defer the decision: the pending flag is set and the free-use
            // limits are fetched for this single style.
            EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value, EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value -> {
                pendingStart = true
                // isVipFlag true here only makes the limit request show a loading indicator.
                getEnhanceUseLimit(
                    isVipFlag = true,
                    styleIds = arrayListOf(styleId),
                    needRetry = false
                )
            }

            EnumYearbookUse.AI_YEARBOOK_COINS_SUBSCRIBE.value -> {
                coinsFlowRequired = true
                taskState.value = EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value
            }

            EnumYearbookUse.AI_YEARBOOK_COINS_PURCHASE.value -> {
                coinsFlowRequired = true
                taskState.value = EnumAiYearbookTask.YEARBOOK_PURCHASE.value
            }


            EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value -> {
                // Local saving is enabled before the ad-gated start is published.
                isLocalSaveEnabled = true
                taskState.value = EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value;
            }

            else -> {
                // Unrecognised use types fall back to the subscribe state.
                taskState.value = EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value
            }
        }
    }
}
