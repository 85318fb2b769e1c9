/*
 * Handles results for the facial model management screen through one Function1 class whose index
 * picks the branch. Branch 0 fills the adapter with the model list and chooses the initial
 * selection. Branch 1 handles an operation that reports success as a null ApiException, and branch
 * 2 broadcasts the chosen default model and closes. Any other index takes a Boolean and either
 * finishes directly or asks for confirmation. All branches share activity state: selectedModel,
 * selectedPosition, jumpId and the adapter.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.enumModel.EnumModelType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException
import org.greenrobot.eventbus.EventBus

class FacialManagerCallback(private val activity: FacialManagerActivity, private val index: Int) :
    Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (index) {
            0 -> {
                val facialManagerList = p1 as MutableList<AiYearbookModelBean>
                activity.dataBinding.cbLoading.setGone()
                activity.dataBinding.contentLayout.setVisible()
                activity.adapter.setList(facialManagerList)
                if (TextUtils.isEmpty(activity.jumpId)) {
                    // Without a jumpId the entry flagged SWITCH_OPEN is selected. The loop never
                    // stops early, so the last match wins. Position 0 is skipped, which leaves a
                    // default in the first slot to the fallback below. The lambda's index is the
                    // list position, not the callback's branch index.
                    facialManagerList.forEachIndexed { index, bean ->
                        if ((bean.isDefault == EnumSwitchState.SWITCH_OPEN.value) &&
                            (index != 0)
                        ) {
                            activity.dataBinding.facialRecyclerView.smoothScrollToPosition(index)
                            AppLogUtils.log("默认选中", "默认选中:${index}")
                            activity.selectedModel = bean
                        }
                    }
                } else {
                    facialManagerList.forEachIndexed { index, bean ->
                        if ((bean.portraitStyleModelId == activity.jumpId) &&
                            (index != 0)
                        ) {
                            // With a jumpId the entry whose portraitStyleModelId matches is
                            // selected, and FacialScrollRunnable is posted 50 ms later on the
                            // current thread's Looper, which must exist or the !! throws.
                            Handler(Looper.myLooper()!!)
                                .postDelayed(FacialScrollRunnable(activity, index), 50L)
                            AppLogUtils.log("默认选中", "默认选中:${index}")
                            activity.selectedModel = bean
                        }
                    }
                }
                // Fallback: when the match is at position 0 or nothing matches, the first entry is
                // selected; an empty list leaves selectedModel null.
                if (activity.selectedModel == null && facialManagerList.isNotEmpty()) {
                    activity.selectedModel = facialManagerList.get(0)
                }
                activity.updateViewState()
            }

            1 -> {
                // A null exception marks success.
                val data = p1 as ApiException?
                if (data == null) {
                    // 成功执行
                    activity.adapter.removeAt(activity.selectedPosition)
                    EventBus.getDefault().post(
                        MessageEvent(
                            36, 0, activity.adapter.data
                        )
                    )

                    activity.updateViewState()
                } else {
                    showToast(data.errorMessage)
                }
            }

            2 -> {
                val data = p1 as ApiException?
                if (activity.isFinishing || activity.isDestroyed) return
                if (data != null) {
                    showToast(data.errorMessage)
                    return
                }
                val selectedModel = activity.adapter.data[activity.selectedPosition] as AiYearbookModelBean
                EventBus.getDefault().post(
                    MessageEvent(
                        35, EnumModelType.FACIAL_SET_DEFAULT.value,
                        selectedModel
                    )
                )

                showToast(activity.getString(2131953607))
                activity.finish()
            }

            else -> {
                if (p1 as Boolean) {
                    // Only true acts. An empty list asks for confirmation with true. Otherwise the
                    // screen closes without a dialog only when the entry at selectedPosition has
                    // the same portraitStyleModelId as selectedModel.
                    if (activity.adapter.data.isEmpty()) {
                        activity.showConfirmDialog(true)
                    } else {
                        val selectedModel = activity.adapter.data[activity.selectedPosition] as AiYearbookModelBean
                        if (activity.selectedModel?.portraitStyleModelId == selectedModel.portraitStyleModelId) {
                            activity.finish()
                        } else {
                            activity.showConfirmDialog(false)
                        }
                    }
                }
            }
        }
    }
}
