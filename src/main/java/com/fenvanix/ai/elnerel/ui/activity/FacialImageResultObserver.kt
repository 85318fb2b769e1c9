/*
 * Handles four kinds of result for the facial image screen, picked by branch index, and each
 * branch skips all work once the activity is finishing or destroyed. Upload info restarts
 * processing with that info. A true start flag hides the loading view and processes with null. A
 * model result is broadcast on the EventBus and closes the screen. Any other branch shows a
 * network error toast and hides the loading view.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.enumModel.EnumModelType
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import org.greenrobot.eventbus.EventBus

class FacialImageResultObserver(private val activity: FacialImageActivity, private val branch: Int)
    : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        when (branch) {
            0 -> {
                val it = it as AwsInfoBean?
                if (!activity.isDestroyed && !activity.isFinishing) {
                    activity.startProcessing(it)
                }
            }
            1 -> { //开始处理
                // A false flag does nothing, and a null value throws at the cast.
                val it = it as Boolean
                if (!activity.isDestroyed && !activity.isFinishing) {
                    if (it) {
                        setGone(activity.dataBinding.cbLoading)
                        activity.startProcessing(null)
                    }
                }
            }

            2 -> {
                val bean = it as AiYearbookModelBean?

                if (!activity.isFinishing && !activity.isDestroyed) {
                    // The event code depends on jumpType: 33 when the screen was opened as
                    // FACIAL_CREATE_FIRST, 34 otherwise, with the possibly null bean as payload.
                    if (activity.jumpType == EnumModelType.FACIAL_CREATE_FIRST.value) {
                        EventBus.getDefault().post(MessageEvent(33, 0, bean))
                    } else {
                        EventBus.getDefault().post(MessageEvent(34, 0, bean))
                    }
                    setGone(activity.dataBinding.cbLoading)
                    activity.finish()
                }
            }
            else -> {
                if (!activity.isFinishing && !activity.isDestroyed) {
                    showToast(activity.getString(R.string.network_error))
                    setGone(activity.dataBinding.cbLoading)
                }
            }
        }
    }
}
