/*
 * Handles the result of a text edit. On a Boolean result, kind 0 hands the edited prompt to the
 * task-processing screen and closes the activity. Other kinds show a non-empty String as a toast.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

class TextualEditsObserver(
    val activity: TextualEditsActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(obj:Any?) {
        when(kind){
            // Any non-null Boolean goes ahead, whether true or false, but a result that arrives
            // while the activity is finishing or destroyed is dropped.
            0 -> (obj as Boolean?)?.let { unit ->
                if (activity.isFinishing || activity.isDestroyed) return
                // The prompt is written into enhanceInfoBean before the bean is passed on, and
                // MessageEvents 21 and 73 are posted through EventBus first.
                activity.enhanceInfoBean?.description = activity.editPrompt
                EventBus.getDefault().post(MessageEvent(21, 0, null))
                EventBus.getDefault().post(MessageEvent(73, 0, null))
                // A null imagePath becomes an empty string, and enhanceInfoBean must be non-null
                // at this point.
                AppIntentUtils.openTaskProcessing(
                    activity,
                    arrayListOf(activity.imagePath?:""),
                    activity.enhanceInfoBean!!
                )
                activity.finish()
            }
            else -> (obj as String?)?.let { t ->
                if (activity.isFinishing || activity.isDestroyed) return
                if (t.isNotEmpty()) {
                    t.showToast()
                }
            }
        }
    }

}
