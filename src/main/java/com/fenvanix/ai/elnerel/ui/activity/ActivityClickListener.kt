/*
 * Handles clicks for several activities, with the integer type choosing the branch and the
 * activity class the stored activity is cast to, so type and activity must match. Branches open
 * fullscreen video, start a batch job or send non-VIP users to the subscription page, toggle a
 * checkbox, or close the screen, and any unmatched type finishes a MyRewardActivity.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityAiVideoResultBinding
import com.fenvanix.ai.elnerel.databinding.ActivityFacialImageBinding
import com.fenvanix.ai.elnerel.databinding.ActivityKeyFramesVideoImageBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.base.BaseActivity

// Click handlers shared by several activities; type picks the branch.
class ActivityClickListener(val activity: BaseActivity<*, *>, val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val activity = activity as AiVideoResultActivity
                val binding = activity.getDataBinding()
                binding.videoView.startWindowFullscreen(activity, true, true)
            }
            1 -> {
                val activity = activity as BatchImageActivity
                // With nothing pending, only a toast is shown. Otherwise the click is always
                // reported before the VIP check.
                val minfo = activity.pendingInfo
                if (minfo == null) {
                    showToast(activity.getString(R.string.batch_image_handle_toast4))
                } else {
                    EnhanceUtils.reportFunctionClick(minfo)
                    if (AppLocalDataUtils.isCurrentVip()){
                        // The menu dialog is dismissed before moving to the result, and a null
                        // dialog is skipped.
                        activity.bottomMenuDialog?.dismiss()
                        activity.goToResult()
                    }else{
                        AppIntentUtils.openSubscribe(activity, EnumPurchaseSource.SUBSCRIBE_BATCH_START.value, -4)
                    }
                }
            }
            2 -> {
                val activity = activity as FacialImageActivity
                val binding = activity.getDataBinding()
                // Flips the checkbox as if it had been tapped, so any listener on it reacts to
                // this change as well.
                binding.selectAllCheckBox.isChecked = !binding.selectAllCheckBox.isChecked
            }
            3 -> {
                val activity = activity as KeyFramesVideoImageActivity
                val binding = activity.getDataBinding()
                binding.checkBox.isChecked = !binding.checkBox.isChecked
            }
            else -> {
                // Any type other than 0 to 3 is treated as the reward screen and closes it.
                val activity = activity as MyRewardActivity
                activity.finish()
            }
        }
    }

}
