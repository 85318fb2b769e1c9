/*
 * Routes observed values for the yearbook confirm screen to one of four behaviours, picked by the
 * branch index given at construction, so one class serves as several observers. Branch 0 picks the
 * default model and requests style limits. Branch 1 rewrites the tips text and, when a trial jump
 * is pending, either loads facial models or opens purchase. Branch 2 handles a failed load. Any
 * other branch builds the hand-off bean and starts the skin tone screen. Every branch reads shared
 * state from the activity and its view model, so that state must be set before a value arrives.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookConfirmBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookConfirmBinding
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.MemberInfoUtils
import com.fenvanix.ai.elnerel.viewModel.AiYearbookConfirmViewModel
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException

/**
 * The branch fixes which cast invoke applies to its argument, so pairing an instance with an
 * observable of another value type throws at the cast.
 */
class AiYearbookConfirmObserver(private val activity: AiYearbookConfirmActivity, private val branch: Int)
    : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (branch) {
            0 -> {
                val list = it as MutableList<AiYearbookModelBean>
                activity.selectedModel = EnhanceUtils.getDefaultModel(list)
                // A null enhanceInfo or portraitStyleId still sends a one-element list holding an
                // empty string, not an empty list.
                val enhanceInfo = (activity.viewModel as AiYearbookConfirmViewModel).enhanceInfo
                (activity.viewModel as AiYearbookConfirmViewModel).getAiYearbookLimit(
                    arrayListOf(enhanceInfo?.portraitStyleId ?: ""), false
                )
            }

            1 -> {
                val vo = it as EnhanceCountInfoBean

                // 更新UI显示
                val vm = activity.viewModel as AiYearbookConfirmViewModel
                val enhanceInfo: EnhanceInfoBean? = vm.enhanceInfo
                val selectedStyleIds: EnhanceCountInfoBean? = vm.selectedStyleIds.value
                // Falls back to one when enhanceNumber is unset, so the use type is computed as
                // for a single image.
                val enhanceNumber = enhanceInfo?.enhanceNumber ?: 1

                // The use type decides the tips text below, and types outside the listed groups
                // leave tvTips untouched.
                val type = EnhanceUtils.getYearbookUseType(enhanceInfo, selectedStyleIds, enhanceNumber)

                val dataBinding = activity.dataBinding as ActivityAiYearbookConfirmBinding
                if (type == EnumYearbookUse.AI_YEARBOOK_FREE.value
                    || type == EnumYearbookUse.AI_YEARBOOK_FREE_CLOSE.value
                    || type == EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value) {
                    //免费的
                    dataBinding.tvTips.text = activity.getString(R.string.settings_support)
                } else if (type == EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value ||
                    type == EnumYearbookUse.AI_YEARBOOK_TRIAL_PRO.value) {
                    //剩余次数
                    val num: Int = if (selectedStyleIds == null) { 0 } else {
                        val num = selectedStyleIds.remainCount ?: 0
                        num
                    }
                    // A count of zero, including a null bean or a null remainCount, hides the
                    // tips. Otherwise a count of 3 is formatted as "3" into photo_tips_1, and the
                    // view is shown again in case an earlier value hid it.
                    if (num == 0) {
                        setGone(dataBinding.tvTips)
                    } else {
                        setVisible(dataBinding.tvTips)
                        dataBinding.tvTips.text = String.format(
                            activity.getString(R.string.photo_tips_1), "$num"
                        )
                    }
                } else if (type == EnumYearbookUse.AI_YEARBOOK_SUBSCRIBE.value
                    || type == EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value) {
                    dataBinding.tvTips.text = activity.getString(R.string.settings_support)
                }

                // The count decides navigation only when the activity flagged a pending trial;
                // otherwise the loading view is just hidden.
                if (activity.pendingTrial) { //跳转界面
                    val remain = vo.remainCount ?: 0
                    // For total or daily free limits, a positive remain such as 2 loads facial
                    // models and zero opens purchase. Other limit types need an active trial as
                    // well as a positive remain, or purchase opens.
                    if (vo.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value
                        || vo.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value) {
                        if (remain > 0) {
                            vm.getAiYearbookFacialModel(true)
                        } else {
                            if (MemberInfoUtils.isTrialActive() && remain > 0) {
                                vm.getAiYearbookFacialModel(true)
                            } else {
                                activity.goToPurchase(true)
                            }
                        }
                    } else {
                        if (MemberInfoUtils.isTrialActive()) {
                            //在试用状态下，如果有次数
                            if (remain > 0) {
                                vm.getAiYearbookFacialModel(true)
                            } else {
                                activity.goToPurchase(true)
                            }
                        } else {
                            activity.goToPurchase(true)
                        }
                    }
                } else {
                    setGone(dataBinding.cbLoading)
                }
            }
            2 -> {
                val exception = it as ApiException?
                if (exception == null) {
                } else { //加载失败
                    // On a failed load, a pending trial goes straight to purchase; otherwise only
                    // the loading view is hidden. A null exception changes nothing.
                    if (activity.pendingTrial) { //跳转界面
                        activity.goToPurchase(true)
                    } else {
                        val dataBinding = activity.dataBinding as ActivityAiYearbookConfirmBinding
                        setGone(dataBinding.cbLoading)
                    }
                }
            }

            else -> {
                // A value that arrives after the activity is finishing or destroyed does no UI
                // work or navigation.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    val dataBinding = activity.dataBinding as ActivityAiYearbookConfirmBinding
                    setGone(dataBinding.cbLoading)

                    val vm = activity.viewModel as AiYearbookConfirmViewModel
                    val enhanceInfo = vm.enhanceInfo
                    var styleGender = enhanceInfo?.portraitStyleGenderVo?.gender ?: ""
                    // Without enhanceInfo nothing is launched, although the loading view is
                    // already hidden.
                    if (enhanceInfo == null) return

                    var pageName = ""
                    // Single mode forces enhanceNumber to 1 and takes the page name from the
                    // selected banner's title, so selectedPosition must index a BannerBean in the
                    // adapter data. Otherwise enhanceNumber is copied from num, and if num is null
                    // it falls back to 1 below. Both paths mutate the view model's shared
                    // enhanceInfo.
                    if (activity.isSingle) {
                        vm.enhanceInfo?.enhanceNumber = 1
                        pageName = (activity.modelAdapter.data[activity.modelAdapter.selectedPosition] as BannerBean).title ?: ""
                    } else {
                        vm.enhanceInfo?.enhanceNumber = vm.enhanceInfo?.num
                    }

                    val selectedStyleIds = vm.selectedStyleIds.value
                    val enhanceNumber = enhanceInfo.enhanceNumber ?: 1
                    val type = EnhanceUtils.getYearbookUseType(enhanceInfo, selectedStyleIds, enhanceNumber)
                    // Only the free-limit and free-ads types count as free here; the plain free
                    // and free-close types give false.
                    val isFree = type == EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value
                            || type == EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value

                    val bean = AiYearbookConfirmBean(
                        enhanceInfo,
                        imgList = arrayListOf<EnhanceImageBean>(),
                        emptyStyleId = activity.emptyStyleId,
                        emptyPortraitId = activity.emptyPortraitStyleId,
                        gender = styleGender,
                        isFree = isFree,
                        number = enhanceNumber,
                        pageName = pageName,
                        portraitStyleModelId = activity.selectedModel?.portraitStyleModelId ?: "",
                        limitStyle = vm.styleLimits.value
                    ).apply { aiYearbookModelBean = it as MutableList<AiYearbookModelBean> }

                    // A failure to start the screen is printed and swallowed, which leaves the
                    // user on this screen.
                    try {
                        val intent = Intent(activity, SkinToneActivity::class.java)
                        intent.putExtra("jump_data", bean)
                        activity.startActivity(intent)
                    } catch (e: Exception) { e.printStackTrace() }
                }
            }
        }
    }
}
