/*
 * Handles user input on the yearbook record list. Load-more and pull-to-refresh both call
 * getAiYearbookRecodeList and differ only in the flag, false or true. A child-view click opens, deletes or
 * retries the tapped record. Every click first stores the position and the record on the fragment,
 * and the delete confirmation action reads that record later.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.text.TextUtils
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

@Suppress("UNCHECKED_CAST")
class AiYearbookRecodeClickListener(
    val fragment: AiYearbookRecodeFragment
) : OnItemChildClickListener, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onLoadMore() {
        fragment.viewModel.getAiYearbookRecodeList(false)
    }

    override fun onRefresh() {
        fragment.viewModel.getAiYearbookRecodeList(true)
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Both fields must be set before the dialog below is shown, because
        // AiYearbookRecodeFragmentAction kind 3 reads yearbookResult when the user confirms. The
        // cast throws if the adapter item is not an AiYearbookResultBean.
        fragment.selectedPosition = position
        fragment.yearbookResult = fragment.adapter.data[position] as AiYearbookResultBean
        when (view.id) {
            R.id.tvButton -> {
                AppIntentUtils.routeYearbookResult(
                    fragment.requireActivity(),
                    fragment.yearbookResult
                )
            }

            R.id.btn_delete -> {
                val curAlgorithmId: Int? =
                    fragment.yearbookResult?.portraitStyleVo?.algorithmId
                // Algorithm id 72 picks the portrait text. Any other id, including null, goes to
                // isAlgorithm100003, which chooses between the photography text and the avatar
                // text.
                val content = when (curAlgorithmId) {
                    72 -> fragment.getString(R.string.deleting_portrait_photo)
                    else -> {
                        if (EnhanceTypeUtils.isAlgorithm100003(curAlgorithmId)) {
                            fragment.getString(R.string.deleting_photography)
                        } else {
                            fragment.getString(R.string.deleting_ai_avatar)
                        }
                    }
                }
                // Confirming runs kind 3 of AiYearbookRecodeFragmentAction, which reports the
                // event and deletes by portraitStyleTaskId.
                AppDialogUtils.showTwoButtonDialog(
                    fragment.requireActivity(),
                    content,
                    fragment.getString(R.string.cancel_delete),
                    AiYearbookRecodeFragmentAction(fragment, 3),
                    androidx.activity.NoOpCallback(1)
                )
            }

            R.id.llTryAgain -> {
                val fromTask = fragment.yearbookResult?.portraitStyleVo
                val algorithmId = fromTask?.algorithmId
                val historyStyleId = fragment.yearbookResult?.styleId
                var portraitStyleName = fragment.yearbookResult?.portraitStyleVo?.portraitStyleName
                if (TextUtils.isEmpty(portraitStyleName)) {
                    portraitStyleName = fragment.getString(R.string.enhance_face)
                }
                ReportUtils.reportEvent("history_ai_lab_retry")
                val portraitStyleId = fragment.yearbookResult?.portraitStyleVo?.algorithmId
                // Records with algorithm id 100004 are resubmitted by style id, and all others are
                // retried by task id. A missing styleId becomes "0" and so 0; a styleId that is
                // not numeric makes toInt throw NumberFormatException.
                if (portraitStyleId == 100004) {
                    fragment.viewModel.submitStyleIds(
                        listOf((fragment.yearbookResult?.styleId ?: "0").toInt())
                    )
                } else {
                    fragment.viewModel.retryAiYearbook(
                        fragment.yearbookResult?.portraitStyleTaskId ?: ""
                    )
                }
            }
        }
    }
}
