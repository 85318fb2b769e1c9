/*
 * Handles results for MainActivity, with the caseId given at construction choosing the branch. The
 * branches cover the version check, banner recommendations, push and deep link routing, home
 * dialogs, and yearbook task results. Branches that show no dialog usually fall back to
 * refreshHomeState or showDelayedPro, so the home flow continues either way. State is shared with
 * the activity and its view model. The push and deep link branches clear
 * MainViewModel.pushOrDeepLinkBean. The yearbook branches remove finished ids from
 * activity.pendingTaskIds and stop pollRunnable on pollHandler once none remain.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel.PushOrDeepLinkStatus
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.DialogTrialStateBinding
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.MainViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus

/**
 * Dialog callbacks are built from MainActivityHandler and BannerPopupAction instances that carry
 * their own numeric ids.
 */
class MainActivityResultHandler(val activity: MainActivity, caseId: Int) : (Any?) -> Unit {
    val caseId: Int
    init {
        this.caseId = caseId
    }

    override fun invoke(t: Any?) {
        when (caseId) {
            0 -> {
                val bean = t as VersionBean?
                // A null version bean skips the comparison and goes straight to refreshing home
                // state.
                if (bean == null) activity.refreshHomeState() else {
                    var hasNewVersion = false
                    try {
                        if (!TextUtils.isEmpty(bean.newver)) {
                            // Versions are compared component by component as integers, e.g.
                            // installed "1.2.3" against server "1.2.4"; 3 < 4 in the last part,
                            // so the bean is saved as new version info.
                            val newVersion = bean.newver ?: ""
                            val version = AppUtils.getAppVersionName()
                            if (EnhanceUtils.compareVersions(version, newVersion) < 0) {
                                LocalDataUtils.putParcelable("app_new_version_info", bean)
                                hasNewVersion = true
                            } else LocalDataUtils.remove("app_new_version_info")
                        } else LocalDataUtils.remove("app_new_version_info")
                    } catch (e: Exception) {
                        // A parse failure lands here with hasNewVersion still false, and the
                        // stored version info is neither saved nor removed.
                        e.printStackTrace()
                    }
                    if (hasNewVersion) {
                        // If the stored daily marker equals today's date formatted as yyyy-MM-dd,
                        // the update dialog is skipped and home state refreshes. Otherwise the
                        // dialog opens and refreshHomeState is not called on this path.
                        val string =
                            LocalDataUtils.getString("is_daily_show_version") ?: ""
                        val date =
                            TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd")
                        if (string == date) activity.refreshHomeState() else AppDialogUtils.showVersionUpdateDialog(
                            activity,
                            bean
                        )
                    } else activity.refreshHomeState()
                }
            }

            1 -> {
                // The cast is unchecked, so a list holding other element types fails only when an
                // element is read.
                val list = t as List<BannerBean>
                if (list.isNotEmpty()) {
                    // Takes the first banner whose appUseId equals
                    // AppConstants.defaultEnhanceSelect; a banner with a null appUseId never
                    // matches.
                    val bean = list.firstOrNull {
                        null != it.appUseId && AppConstants.defaultEnhanceSelect == it.appUseId
                    }
                    if (null != bean) AppDialogUtils.showHomeRecommendDialog(
                        activity,
                        bean,
                        BannerPopupAction(bean, activity, 0),
                        MainActivityHandler(activity, 2)
                    ) else activity.showDelayedPro()
                } else activity.showDelayedPro()
            }

            2 -> {
                val status = t as PushOrDeepLinkStatus?
                // A null status matches none of the is-checks and reaches the else branch, which
                // throws NoWhenBranchMatchedException.
                when (status) {
                    is PushOrDeepLinkStatus.StateToEnhance -> activity.openEnhanceDetail(status.enhanceInfoBean)
                    is PushOrDeepLinkStatus.StatePushToChangeTab -> EventBus.getDefault()
                        .post(MessageEvent(5, 0, ""))

                    is PushOrDeepLinkStatus.StateDeepLinkToChangeTab -> when (status.tabIndex) {
                        // Deep link tab indexes are remapped: 2 and 3 both select tab 2, 4 selects
                        // tab 1, and any other index is used as given, e.g. 3 selects tab 2.
                        2, 3 -> activity.selectTab(2)
                        4 -> activity.selectTab(1)
                        else -> activity.selectTab(status.tabIndex)
                    }

                    is PushOrDeepLinkStatus.StateEnhanceNotFound -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                activity.viewModel.pushOrDeepLinkBean = null
                // Reached after every handled status. The event with code 81 goes to the default
                // EventBus only while AppConstants.pushOrDeepLink is non-null.
                if (AppConstants.pushOrDeepLink != null) {
                    EventBus.getDefault().post(MessageEvent(81, 0, false))
                }
            }

            3 -> {
                val refreshHome = t as Boolean
                // False leaves home state untouched.
                if (refreshHome) activity.refreshHomeState()
            }

            4 -> {
                val bean = t as EnhanceInfoBean?
                // A null bean opens nothing, but the pending bean is still cleared below.
                if (bean != null) activity.openEnhanceDetail(bean)
                activity.viewModel.pushOrDeepLinkBean = null
                if (AppConstants.pushOrDeepLink != null) {
                    EventBus.getDefault().post(MessageEvent(81, 0, false))
                }
            }

            5 -> {
                val bool = t as Boolean?
                // Events 74 and 43 go out only while the activity is neither destroyed nor
                // finishing, whatever Boolean arrives.
                if (!activity.isDestroyed && !activity.isFinishing) {
                    EventBus.getDefault().post(MessageEvent(74, 0, null))
                    EventBus.getDefault()
                        .post(MessageEvent(43, 0, null))
                }
            }

            6 -> {
                val portraitTaskId = t as String?
                // A null or empty id is ignored; otherwise it is dropped both from the stored
                // recent yearbooks and from pendingTaskIds.
                if (!portraitTaskId.isNullOrEmpty()) {
                    AppLocalDataUtils.removeRecentYearbook(portraitTaskId)
                    activity.pendingTaskIds.remove(portraitTaskId)
                }
            }

            7 -> {
                val status = t as MainViewModel.DialogStatus?
                // Statuses are compared with ==, so null or an unlisted status reaches the last
                // else and throws.
                if (status == MainViewModel.DialogStatus.ShowSubscribeDialog) {
                    val beans = arrayListOf<EnhanceInfoBean>()
                    // Flattens every enhance group into one list for the dialog; a group whose
                    // list is null adds nothing.
                    for (bean in activity.viewModel.enhanceList) {
                        beans.addAll(bean.list ?: emptyList())
                    }
                    AppDialogUtils.showNewArrivalsDialog(
                        activity,
                        beans,
                        false,
                        { true },
                        { position: Int -> true },
                        HomeSubscribeCallback(activity, 0),
                        HomeSubscribeCallback(activity, 1)
                    )
                } else if (status == MainViewModel.DialogStatus.ShowBannerDialog) {
                    val list = activity.viewModel.unusedEnhanceList
                    if (list.isNotEmpty()) {
                        // Picks a random unused entry and checks the flag stored under
                        // "banner_show_" plus its bannerId, with 0 for a null id. For example,
                        // bannerId 7 reads "banner_show_7", and a true value shows the delayed pro
                        // screen instead of the dialog.
                        val bean = list[Random.nextInt(list.size)]
                        val show = LocalDataUtils.getBoolean("banner_show_" + (bean.bannerId ?: 0), false)
                        AppLogUtils.log("推送弹窗", "banner是否展示过")
                        if (show) activity.showDelayedPro() else AppDialogUtils.showHomeRecommendDialog(
                            activity,
                            bean,
                            BannerPopupAction(bean, activity, 1),
                            MainActivityHandler(activity, 4)
                        )
                    } else activity.showDelayedPro()
                } else if (status == MainViewModel.DialogStatus.ShowFreeOutDialog) {
                    //试用结束弹窗
                    LocalDataUtils.put(true, "is_trial_over_show")
                    // The trial-over flag is written before the liveness check, so it stays set
                    // even when no dialog is built.
                    val bgRes = AppUseUtils.resolveThemeAttrResId(
                        R.attr.place_holder_white_24_bg, activity
                    )
                    val msg = activity.getString(R.string.dialog_free_out_message)
                    val button = activity.getString(R.string.dialog_free_out_button)
                    val iconRes = AppUseUtils.resolveThemeAttrResId(
                        R.attr.icon_start_subscribe_star,
                        activity
                    )
                    val handler = MainActivityHandler(
                        activity,
                        3
                    )
                    val close = { }
                    // The dialog is inflated and wired only while the activity is alive; otherwise
                    // nothing is shown.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        val binding = DialogTrialStateBinding.inflate(activity.layoutInflater)
                        val confirmView = binding.tvConfirm
                        val dialog = AppDialogUtils.createDialog(activity, binding.root, ScreenUtils.getScreenWidth())
                        binding.tvMessage.text = msg
                        confirmView.text = button
                        binding.ivIcon.setImageResource(iconRes)
                        binding.layoutContent.setBackgroundResource(bgRes)
                        // Close only dismisses, because close is an empty lambda; confirm
                        // dismisses and then invokes the handler created with id 3.
                        binding.ivClose.setOnClickListener {
                            dialog?.dismiss()
                            close()
                        }
                        confirmView.setOnClickListener {
                            dialog?.dismiss()
                            handler.invoke()
                        }
                    }
                } else if (status == MainViewModel.DialogStatus.ShowInviteDialog) {
                    //邀请弹窗
                    val userCount =
                        activity.viewModel.rewardInfo?.userCount ?: 0
                    // Missing reward info gives 0 for both the user count and the reward days.
                    val rewardDays = activity.viewModel.rewardInfo?.awardDays ?: 0
                    AppDialogUtils.showCountDialog(activity, userCount, rewardDays) { }
                } else if (status == MainViewModel.DialogStatus.ShowEnhanceLimit) {
                    //宣传弹窗
                    val bean = activity.viewModel.enhanceLimitBanner
                    // When enhanceLimitBanner is null, nothing is shown and no fallback screen is
                    // triggered.
                    if (null != bean) AppDialogUtils.showHomeRecommendDialog(
                        activity,
                        bean,
                        { },
                        { }
                    )
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }

            else -> {
                // Any caseId above 7 handles yearbook results. Only the SUCCESS and FAILED
                // statuses act; any other status changes nothing and polling continues.
                val bean = t as AiYearbookResultBean?
                if (!activity.isDestroyed && !activity.isFinishing && bean != null) {
                    val result = bean
                    if (result.status == EnumProcessState.PROCESS_SUCCESS.value
                        || result.status == EnumProcessState.PROCESS_FAILED.value
                    ) {
                        AppLogUtils.log("写真记录轮询", "结束轮询，跳转页面")
                        EventBus.getDefault().post(MessageEvent(43, 0, null))
                        // Success stores the result on the activity and sends event 59; failure
                        // hides the yearbook tips instead.
                        if (result.status == EnumProcessState.PROCESS_SUCCESS.value) {
                            activity.yearbookResult = result
                            EventBus.getDefault()
                                .post(MessageEvent(59, 0, null))
                        } else {
                            activity.hideYearbookTips()
                        }
                        // 移除当前完成的任务
                        AppLocalDataUtils.removeRecentYearbook(result.portraitStyleTaskId ?: "")
                        // A null task id is passed to removeRecentYearbook as "", but to
                        // pendingTaskIds.remove as null.
                        activity.pendingTaskIds.remove(result.portraitStyleTaskId)
                        // 如果所有任务都完成了，停止轮询
                        if (activity.pendingTaskIds.isEmpty()) {
                            AppLogUtils.log("写真记录轮询", "任务轮询结束，停止轮询")
                            // Polling stops only when every pending id is gone. With two tasks,
                            // the first final result leaves one id and polling goes on; the second
                            // empties the collection and removes pollRunnable.
                            activity.pollHandler.removeCallbacks(activity.pollRunnable)
                        }
                    }
                }
            }
        }
    }
}
