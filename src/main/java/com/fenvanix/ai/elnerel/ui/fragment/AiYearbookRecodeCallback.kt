/*
 * A single callback type that the yearbook record fragment builds once per kind, where the kind
 * fixed at construction selects which branch of invoke handles the incoming value. Each branch
 * casts the value to the type it expects, so pairing a kind with the wrong value throws. Kind 0
 * renders a page of results, 1 handles a request about fragment.yearbookResult, 2 shows a
 * load-failure view with retry, 3 marks a record as processing, 4 reports processing errors, and
 * any other kind opens the enhance screen. Branches rely on fragment state set beforehand:
 * yearbookResult, selectedPosition and the view model's page_number.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.PagerBean
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException

class AiYearbookRecodeCallback(private val fragment: AiYearbookRecodeFragment,private val kind:Int) :
    (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when (kind) {
            0->{
                val pagerBean = it as PagerBean<AiYearbookResultBean>
                // Fragment 未添加或宿主 Activity 已结束时直接返回
                if (!fragment.isAdded || fragment.hostActivity == null || fragment.hostActivity?.isFinishing == true || fragment.hostActivity?.isDestroyed == true) {
                    return
                }
                fragment.loadService.showSuccess()
                // A total of zero shows an empty view whose button finishes the activity, clears
                // the list, disables pull-to-refresh and hides the create button; any other total
                // turns pull-to-refresh back on.
                if (pagerBean.totalElements == 0) {
                    fragment.adapter.setEmptyView(
                        AppUseUtils.inflateDialogView(
                            fragment.requireActivity(),
                            fragment.getString(R.string.ai_picture_yearbook_tips_one),
                            fragment.getString(R.string.reset_filter_function)
                        ) {
                            fragment.requireActivity().finish()
                        })
                    fragment.adapter.setList(ArrayList())
                    fragment.dataBinding.refreshLayout.isEnabled =
                        false
                    fragment.dataBinding.btnCreate.setGone()
                } else {
                    fragment.dataBinding.btnCreate.setVisible()
                    fragment.dataBinding.refreshLayout.isEnabled = true
                    // 第一页替换列表，其余页追加
                    if (fragment.viewModel.page_number == 1) {
                        fragment.adapter.setList(pagerBean.content)
                    } else {
                        fragment.adapter.addData(pagerBean.content)
                    }
                    // Load-more stays on while the server total exceeds the rows held: with a
                    // total of 25, 20 loaded rows enable it, and 25 rows disable it.
                    if (pagerBean.totalElements > fragment.adapter.data.size) {
                        fragment.adapter.loadMoreModule.isEnableLoadMore = true
                    } else {
                        fragment.adapter.loadMoreModule.isEnableLoadMore = false
                    }
                }
                fragment.dataBinding.refreshLayout.isRefreshing =
                    false
                // The refresh spinner and the load-more state are reset after every page, whether
                // it was empty or not.
                fragment.adapter.loadMoreModule.loadMoreComplete()
                AppLogUtils.log("aiYearbookResultBeans", pagerBean.content.toString())
            }
            1->{
                // A null exception means success; a non-null one only shows its message.
                val exception=   it as ApiException?

                if (exception == null) {
                    //请求成功
                    if (fragment.yearbookResult != null) {
                        // On success the stored record is removed, and if the list is then empty
                        // the same empty view as a zero total appears, although pull-to-refresh is
                        // left enabled here.
                        fragment.adapter.remove(fragment.yearbookResult!!)
                    }
                    if (fragment.adapter.data.isEmpty()) {
                        val dialogView = AppUseUtils.inflateDialogView(
                            fragment.requireActivity(),
                            fragment.getString(R.string.ai_picture_yearbook_tips_one),
                            fragment.getString(R.string.reset_filter_function)
                        ) {
                            fragment.requireActivity().finish()
                        }
                        fragment.dataBinding.btnCreate.setGone()
                        fragment.adapter.setEmptyView(dialogView)
                    }
                    AppLogUtils.log("aiYearbookResultBeans", (fragment.adapter.data).toString())
                } else {
                    //请求失败
                    exception.errorMessage.showToast()
                }
            }
            // Ignores its argument; clears the list and shows a failure view whose button reloads
            // with getAiYearbookRecodeList(true).
            2->{
                //加载失败
                fragment.loadService.showSuccess()
                fragment.dataBinding.btnCreate.setGone()
                fragment.adapter.setList(ArrayList())
                val dialogView = AppUseUtils.inflateDialogView(
                    fragment.requireActivity(),
                    fragment.getString(R.string.ai_picture_yearbook_tips_one),
                    fragment.getString(R.string.str_generation_failed)
                ) {
                    fragment.viewModel.getAiYearbookRecodeList(true)
                }
                fragment.adapter.setEmptyView(dialogView)
                fragment.dataBinding.refreshLayout.isEnabled =
                    false
            }
            3->{
                //订单执行
                val contentdata = it as AiYearbookResultBean
                // A selectedPosition of -1 reloads the whole list; otherwise it must be a valid row index,
                // and that row gets the new remaining time and the loading status in place.
                if (fragment.selectedPosition == -1) {
                    fragment.viewModel.getAiYearbookRecodeList(true)
                } else {
                    val data = fragment.adapter.data[fragment.selectedPosition] as AiYearbookResultBean
                    data.remainingTime =contentdata.remainingTime
                    data.status = EnumProcessState.PROCESS_LOADING.value
                    fragment.adapter.setData(fragment.selectedPosition, data)
                }
            }
            4->{
                //订单执行失败
                val exception=   it as ApiException?
                if (exception != null) {
                    val code = exception.errorCode
                    // Only these codes log a removal; all of them except -74 and -76 also remove
                    // the local order keyed by yearbookResult's orderNo, or by an empty string
                    // when that is null. A toast follows for any non-null exception.
                    if (code == -66 || code == -67 || code == -68 || code == -74 || code == -59 || code == -76) {
                        AppLogUtils.log(
                            "本地存储",
                            "handlerProcessError移除"
                        )
                        if (code != -74 && code != -76) {
                            AppLocalDataUtils.removeLocalOrder(fragment.yearbookResult?.orderNo ?: "")
                        }
                    }
                    fragment.getString(R.string.ema_process_error).showToast()
                }

            }
            else ->{
                // Only the first style is used, and an empty list does nothing. Its intro is
                // turned off, orderNo is blanked when the stored order number starts with "free-"
                // or "vipPro" and copied otherwise (possibly null), and the female gender value is
                // always passed.
                val aiStylesPro = it as List<EnhanceInfoBean>
                if (aiStylesPro.isNotEmpty()) {
                    val enhanceInfo = aiStylesPro[0]
                    enhanceInfo.openIntro = false
                    if (fragment.yearbookResult?.orderNo?.startsWith("free-") == true) {
                        enhanceInfo.orderNo = ""
                    } else if (fragment.yearbookResult?.orderNo?.startsWith("vipPro") == true) {
                        enhanceInfo.orderNo = ""
                    } else {
                        enhanceInfo.orderNo = fragment.yearbookResult?.orderNo
                    }
                    AppIntentUtils.routeEnhance(
                        fragment.requireActivity(),
                        enhanceInfo,
                        EnumGenderType.GENDER_FEMALE.value,
                        ""
                    )
                }
            }
        }

    }
}
