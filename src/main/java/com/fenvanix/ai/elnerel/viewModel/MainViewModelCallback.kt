/*
 * Feeds the results of the main screen's startup requests into MainViewModel, with the branch
 * chosen by a case number fixed at construction. The cases form a chain. Banner results either
 * show the enhance-limit dialog or start the subscribe request, handled by cases 7 and 8. That
 * request either shows the subscribe dialog or moves on to getRewardIncome, whose results (case 9
 * and the else branch) pick the invite, free-out or banner dialog. invoke always returns Unit.
 */
package com.fenvanix.ai.elnerel.viewModel

import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.RewardInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumBannerType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.util.LocalDataUtils

/**
 * Each branch casts its argument to its own expected type, so a callback must receive the result
 * that its caseIndex was built for, or the cast throws ClassCastException.
 */
class MainViewModelCallback(val viewModel: MainViewModel, val caseIndex: Int) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (caseIndex) {
            0 -> {
                val banners = it as List<BannerBean>
                // Only the first banner of the enhance-limit type counts, and when one is present
                // the subscribe request is skipped.
                val banner = banners.find { banner -> banner.bannerType == EnumBannerType.BANNER_TYPE_ENHANCE_LIMIT.value }
                if (banner == null) {
                    viewModel.unusedEnhanceList = banners
                    val onSubscribeData = MainViewModelCallback(viewModel, 7)
                    val onSubscribeError = MainViewModelCallback(viewModel, 8)
                    // Index 7 handles the subscribe data and 8 its failure, so either outcome
                    // still reaches getRewardIncome.
                    viewModel.launchRequest(false, {
                        viewModel.subscribeEnhanceData()
                    }, onSubscribeData, onSubscribeError, false)
                } else {
                    viewModel.enhanceLimitBanner = banner
                    viewModel.systemConfigData.value = MainViewModel.DialogStatus.ShowEnhanceLimit
                }
            }

            1 -> {
                val exception = it as ApiException
                // A failed banner request continues the chain like case 0 with no limit banner,
                // but leaves unusedEnhanceList unchanged.
                val onSubscribeData = MainViewModelCallback(viewModel, 7)
                val onSubscribeError = MainViewModelCallback(viewModel, 8)
                viewModel.launchRequest(false, {
                    viewModel.subscribeEnhanceData()
                }, onSubscribeData, onSubscribeError, false)
            }

            2 -> {
                val banners = it as List<BannerBean>
                // The flag is false after a successful list and true after a failure (case 3).
                viewModel.enhanceListData.value = false
                viewModel.bannerDialogData.value = banners
            }

            3 -> {
                val exception = it as ApiException
                AppLogUtils.log("广告列表", "失败:${exception.errorMessage}---${exception.errorCode}")
                viewModel.enhanceListData.value = true
            }

            4 -> {
                val purchase = it as AiYearbookResultBean
                viewModel.purchaseInfoData.value = purchase
            }

            5 -> {
                val enhances = it as List<AiYearbookModelTabBean>
                viewModel.soraEnhanceData.value = enhances
            }

            6 -> {
                val exception = it as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.setEmpty(viewModel.soraEnhanceData)
            }

            7 -> {
                val enhances = it as List<AiYearbookModelTabBean>
                if (enhances.isEmpty()) {
                    viewModel.getRewardIncome()
                } else {
                    // An equal cache means the same items were already shown, so the dialog is
                    // skipped.
                    val cacheList = AppLocalDataUtils.loadList(String::class.java, "subscribe_data")
                    val aiIds = arrayListOf<String>()
                    enhances.forEachIndexed { index, enhanceBean ->
                        enhanceBean.list?.forEach {
                            // A key joins the tab position and the aiId, so the second tab holding
                            // aiId 12 gives "1_12". Moving an item to another tab, or reordering
                            // items, makes the list differ from the cache.
                            aiIds.add("${index}_${it.aiId}")
                        }
                    }
                    if (aiIds == cacheList) {
                        viewModel.getRewardIncome()
                    } else {
                        viewModel.enhanceList = enhances
                        //展示内容
                        viewModel.systemConfigData.value = MainViewModel.DialogStatus.ShowSubscribeDialog
                        // The keys are saved after the dialog state is set, so the same set of
                        // items will not raise the dialog again.
                        AppLocalDataUtils.saveList("subscribe_data", aiIds)
                    }
                }
            }

            8 -> {
                val exception = it as ApiException
                viewModel.getRewardIncome()
            }

            9 -> {
                val rewardInfo = it as RewardInfoBean
                viewModel.rewardInfo = rewardInfo
                //展示内容
                viewModel.systemConfigData.value = MainViewModel.DialogStatus.ShowInviteDialog
                AppLogUtils.log("获取奖励弹窗数据", "获取奖励弹窗数据:::${rewardInfo}")
            }

            else -> {
                val app = it as ApiException
                com.google.android.gms.internal.play_billing.AppHelpers.logWithTag("获取奖励弹窗数据失败:::", app.errorMessage, "获取奖励弹窗数据")
                //试用已结束且未展示过时展示试用结束弹窗
                val value = viewModel.systemConfigData;
                val memberInfo = AppLocalDataUtils.getMemberInfo()
                val isTrialBoolean = memberInfo?.isTrial == EnumSwitchState.SWITCH_OPEN.value
                // With null member info both flags are false, so the banner dialog is chosen.
                val isExpireBoolean = memberInfo?.expire ?: false
                val isTrialOverDialog = isTrialBoolean && isExpireBoolean
                // This branch only reads the flag and never sets it, so the free-out dialog is
                // chosen again on each failure while the flag stays false.
                val isTrialOverShowDone = LocalDataUtils.getBoolean("is_trial_over_show", false)
                if (isTrialOverDialog && !isTrialOverShowDone) {
                    value.value = MainViewModel.DialogStatus.ShowFreeOutDialog
                } else {
                    value.value = MainViewModel.DialogStatus.ShowBannerDialog
                }
            }
        }
    }


}
