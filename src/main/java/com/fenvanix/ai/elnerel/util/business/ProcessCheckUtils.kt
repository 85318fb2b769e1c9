/*
 * Decides whether an outpainting task may start. It asks the home repository for the remaining
 * free-use count of the current enhance item, then starts the task on the activity, shows a
 * free-limit dialog, or opens the VIP subscription page. getDealCount runs the request in the view
 * model's coroutine scope and checks that the activity is still alive before it touches the UI.
 * The companion functions are the shared failure paths: handleRequestError turns request errors
 * into task failures, and onAdFailed, reached from the ad callback, shows at most one member
 * dialog at a time.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.AlertDialog
import android.text.TextUtils
import androidx.compose.runtime.SwitchingFunction0
import androidx.fragment.app.FragmentActivity
import callback.AnalyticsTracker
import com.blankj.utilcode.util.NetworkUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.libMvvm.http.ApiException
import androidx.lifecycle.viewModelScope
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.repository.SystemRepository
import com.fenvanix.ai.elnerel.ui.activity.ActivityIndexedLambda
import com.fenvanix.ai.elnerel.ui.activity.AiUncropActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.base.BaseViewModel
import kotlinx.coroutines.launch
import rxhttp.awaitResult

class ProcessCheckUtils(
    val activity: FragmentActivity, val viewModel: BaseViewModel,
    val enhanceInfo: EnhanceInfoBean, private val uncropHost: AiUncropActivity?
) {
    /** The uncrop screen that runs the task; only the uncrop screen's constructor sets it. */
    val aiUncropActivity: AiUncropActivity
        get() = uncropHost!!

    /**
     * Set from outside this class; while it is null, onAdFailed skips stopping the ad loader.
     */
    var adUtils: ProcessAdUtils? = null
    val homeRepository by lazy {
        HomeRepository
    }
    val systemRepository by lazy {
        SystemRepository()
    }
    /**
     * Kept so onAdFailed can tell that a dialog is already showing and does not open a second one.
     */
    private var failedDialog: AlertDialog? = null

    /**
     * With isOnlyGetCount true, the request still runs, but its errors and result are dropped, so
     * only a false call drives the task flow.
     */
    fun getDealCount(isOnlyGetCount: Boolean) {
        //否则获取可用次数。有次数开始任务。无次数弹窗拉起订阅。
        val id =
            enhanceInfo.aiId
        // A null aiId or id is sent as a one-element list holding an empty string, not as an empty
        // list.
        val enhanceIds = arrayListOf(id ?: "")
        val ids = arrayListOf(
            enhanceInfo.id ?: ""
        )
        // TextUtils.isEmpty is true for both null and an empty id, so either case queries by aiId
        // instead of id.
        viewModel.viewModelScope.launch(block = {
            val data = (if (TextUtils.isEmpty(enhanceInfo.id)) {
                homeRepository.getAiModuleFreeLimitCount(enhanceIds, null, null)
            } else {
                homeRepository.getAiModuleFreeLimitCount(null, ids, null)
            }).awaitResult().getOrElse {
                if (!isOnlyGetCount) {
                    handleRequestError(this@ProcessCheckUtils, it)
                }
                // This ends only this coroutine, so nothing after the request runs once it fails.
                return@launch
            }
            if (activity.isFinishing || activity.isDestroyed || data.isEmpty()) return@launch
            val dataBean = data[0]
            var remainCount = dataBean.remainCount
            if (remainCount == null) {
                // A missing count is treated as zero, so it takes the no-count branch below, but
                // the freeLimitType 0 fallback still reads the original field.
                remainCount = 0
            }
            //如果不是只拿次数，开始下一步的判断。包括拉起订阅和开始任务。
            if (!isOnlyGetCount) {
                //检测次数是否有剩余，有剩余则不弹窗,可以直接开始任务
                if (remainCount > 0) {
                    AppLogUtils.log("任务开始判断", "限免有次数，直接开始任务")
                    // Any positive count, for example 3, starts the task directly with no dialog.
                    uncropHost?.startTask("限免有次数，直接开始任务")
                } else {
                    // Loading is hidden before the type checks, so a freeLimitType that matches
                    // none of the three cases leaves the screen with no dialog at all.
                    uncropHost?.hideLoading()
                    AppLogUtils.log("任务开始判断", "限免无次数，弹窗提示")
                    val purchaseSource =
                        EnumPurchaseSource.SUBSCRIBE_AI_OUT_PAINTING_LIMIT.value
                    if (dataBean.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value) {
                        //总限免无限免次数，跳转免费弹窗
                        val function = ProcessInitFunction(this@ProcessCheckUtils, 4)
                        // Total and daily limits show the same dialog and differ only in the index
                        // passed to ProcessInitFunction, 4 here and 5 below.
                        AppDialogUtils.showFreeLimitDialog(
                            activity,
                            EnhanceActionFunction(activity, function, purchaseSource, enhanceInfo, "outpaint_purchase"),
                            SwitchingFunction0(13, activity, function),
                            true
                        )
                    } else if (dataBean.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value) {
                        //日限免无限免次数，跳转免费弹窗
                        val function = ProcessInitFunction(this@ProcessCheckUtils, 5)
                        AppDialogUtils.showFreeLimitDialog(
                            activity,
                            EnhanceActionFunction(activity, function, purchaseSource, enhanceInfo, "outpaint_purchase"),
                            SwitchingFunction0(13, activity, function),
                            true
                        )
                    } else if (dataBean.freeLimitType == 0) {
                        //兜底逻辑，如果全都是0，跳转vip订阅
                        if (dataBean.remainCount == 0) {
                            // This reads the raw field, so a null remainCount with freeLimitType 0
                            // opens nothing.
                            openVipPurchase()
                        }
                    }
                }
            }
        })
    }

    /**
     * Hides loading itself, so callers do not need to. It reports the click event, then opens the
     * subscription page with aiType, or 1 when aiType is null.
     */
    fun openVipPurchase() {
        uncropHost?.hideLoading()
        //跳转vip订阅页面
        ReportUtils.reportEvent("vip_dialog_click")
        AppIntentUtils.openSubscribeDefaults(
            activity,
            EnumPurchaseSource.SUBSCRIBE_AI_OUT_PAINTING.value,
            enhanceInfo.aiType ?: 1,
            enhanceInfo,
            true
        )
    }

    companion object {
        /**
         * Returns early when the activity is finishing or destroyed. The event is reported on
         * every other call, even when the earlier failed dialog is still showing and no new one is
         * created.
         */
        fun onAdFailed(utils: ProcessCheckUtils) {
            val activity = utils.activity
            if (activity.isFinishing || activity.isDestroyed) return
            utils.uncropHost?.hideLoading()
            utils.adUtils?.stopLoading("广告已经失败")
            ReportUtils.reportEvent("process_ad_failed_dialog")
            if (utils.failedDialog?.isShowing == true) {
                return
            }
            utils.failedDialog = AppDialogUtils.showMemberDialog(
                activity,
                ProcessInitFunction(utils, 0),
                ActivityIndexedLambda(28),
                ActivityIndexedLambda(utils),
                ProcessInitFunction(utils, 1)
            )
        }

        fun handleRequestError(utils: ProcessCheckUtils, error: Throwable?) {
            val apiException = AppUseUtils.toApiException(error ?: Throwable())
            // -27、-28、-8 错误码不回调任务失败
            if (apiException.errorCode != -27 && apiException.errorCode != -28 && apiException.errorCode != -8) {
                utils.uncropHost?.onTaskFailed(apiException.errorCode, apiException.errorMessage)
            }
        }
    }

    /** The outpainting screen's listener; set by its constructor, null for the uncrop screen. */
    private var tracker: AnalyticsTracker? = null

    /** The outpainting screen: the home item it runs, told of each step through tracker. */
    constructor(
        activity: FragmentActivity, viewModel: BaseViewModel, homeListBean: HomeListBean,
        type: Int, isRetry: Boolean, tracker: AnalyticsTracker
    ) : this(
        activity, viewModel,
        EnhanceInfoBean(aiId = homeListBean.aiId, aiType = homeListBean.aiType, subType = homeListBean.subType, title = homeListBean.title),
        null
    ) {
        this.tracker = tracker
    }

    /**
     * Asks how many free uses are left and tells tracker. Unless isOnlyGetCount, a count above 0
     * starts the task and none left hides loading and opens the VIP page.
     */
    fun queryRemainCount(isOnlyGetCount: Boolean) {
        viewModel.viewModelScope.launch(block = {
            val data = homeRepository.getAiModuleFreeLimitCount(arrayListOf(enhanceInfo.aiId ?: ""), null, null)
                .awaitResult().getOrElse {
                    if (!isOnlyGetCount) handleProcessResult(AppUseUtils.toApiException(it))
                    return@launch
                }
            if (activity.isFinishing || activity.isDestroyed || data.isEmpty()) return@launch
            val remainCount = data[0].remainCount ?: 0
            tracker?.onLimitCountUpdate(remainCount)
            if (isOnlyGetCount) return@launch
            if (remainCount > 0) {
                tracker?.onProcessStart(false, "限免有次数，直接开始任务")
            } else {
                tracker?.hideLoading(0)
                openVipPurchase()
            }
        })
    }

    /** Without a network the task fails at once; otherwise the free uses decide. */
    fun checkNetworkAndStart(isRetry: Boolean) {
        if (!NetworkUtils.isConnected()) {
            tracker?.onProcessError(activity.getString(R.string.common_not_network), -1, 0)
            return
        }
        queryRemainCount(false)
    }

    /** The task was created: the screen starts polling for its result. */
    fun handleCreateResult(freeLimitType: Int?, paintRecordId: String) {
        tracker?.onProcessCreateSuccess()
    }

    /** A failed request or task; the codes -27, -28 and -8 are not reported as failures. */
    fun handleProcessResult(error: ApiException) {
        if (error.errorCode != -27 && error.errorCode != -28 && error.errorCode != -8) {
            tracker?.onProcessError(error.errorMessage, error.errorCode, 0)
        }
    }
}
