/*
 * Runs deferred UI steps for the image detail screen, and kind picks the step. Kinds 3, 4 and 5
 * form a chain: zoom to 2x around the view centre, return to 1x after 500 ms, then hide
 * viewTransition after another 1000 ms. The remaining kinds finish the activity, show a one-time
 * question dialog, or size previewPhotoView to the screen width and photoView's current height.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import android.widget.FrameLayout
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.util.LocalDataUtils

class ImageDetailRunnable(
    private val activity: ImageDetailActivity,
    private val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                activity.finish()
            }
            1 -> {
                val question = AppConstants.extraQuestion
                if (question != null) {
                        // The key includes qnId, or is empty when it is null, so each question's
                        // dialog shows once. A later run finds false and skips it.
                        val key = "question_with_detail_${(question.qnId ?: "")}"
                        if (LocalDataUtils.getBoolean(key, true)) {
                        AppDialogUtils.showQuestionDialog(activity, question, ImageDetailQuestionCallback(activity, question ))
                            LocalDataUtils.put(false, key)
                    }
                }
            }
            2 -> {
                // Reads photoView's height at run time, so this has to run after layout has
                // measured the view.
                val oldHeight: Int = activity.dataBinding.photoView.height
                val params = activity.dataBinding.previewPhotoView.layoutParams as FrameLayout.LayoutParams
                params.width = activity.screenWidth
                params.height = oldHeight
                activity.dataBinding.previewPhotoView.layoutParams = params
            }
            3 -> {
                val attacher = activity.dataBinding.photoView.attacher
                attacher.setScale(2f, (attacher.imageView.right / 2).toFloat(), (attacher.imageView.bottom / 2).toFloat(), true)
                // Looper.myLooper()!! requires a thread with a looper, normally the main thread;
                // otherwise this throws.
                Handler(Looper.myLooper()!!).postDelayed(ImageDetailRunnable(activity,4),500)
            }
            4 -> {
                val attacher = activity.dataBinding.photoView.attacher
                attacher.setScale(1f, (attacher.imageView.right / 2).toFloat(), (attacher.imageView.bottom / 2).toFloat(), true)
                Handler(Looper.myLooper()!!).postDelayed(ImageDetailRunnable(activity,5),1000)
            }
            else -> {
                activity.dataBinding.viewTransition.setGone()
            }
        }
    }
}
