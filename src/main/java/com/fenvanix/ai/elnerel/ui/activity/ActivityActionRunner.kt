/*
 * Wraps a host activity, a boolean and an action selector into a no-argument callback that, when
 * invoked, runs one follow-up step for that host. The steps are: start a merge coroutine for
 * ImageToVideoActivity, attach a picture-selection callback for AiFaceProcessActivity, report a
 * purchase result to SubscribeActivity, start or prepare uploads for TaskProcessingActivity, and
 * attach a media-selection callback for VideoMotionActivity. Each branch casts the stored activity
 * to its own class, so the selector and the activity must be paired consistently.
 */
package com.fenvanix.ai.elnerel.ui.activity

import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager
import com.fenvanix.ai.elnerel.viewModel.ImageToVideoViewModel
import com.fenvanix.ai.elnerel.viewModel.TaskProcessingViewModel
import com.fenvanix.ai.elnerel.viewModel.VideoMotionViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.base.DialogLiveData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * Runs a deferred action on one of several activities, chosen by [actionType].
 */
class ActivityActionRunner(
    private val activity: BaseActivity<*, *>, private var enabled: Boolean,
    private var actionType: Int,
) :
    Function0<Any> {

    /**
     * Fixes actionType at 3, so a runner built this way always takes the upload branch.
     */
    constructor(activity: TaskProcessingActivity, enabled: Boolean) : this(activity, enabled, 3)

    /**
     * Pairing an actionType with another activity's class throws ClassCastException here, because
     * every branch casts unconditionally.
     */
    override fun invoke(): Any {
        when (actionType) {
            0 -> {
                val activity = activity as ImageToVideoActivity

                val viewModel1 = activity.viewModel as ImageToVideoViewModel
                // The dialog is shown before the coroutine starts, so it is already visible while
                // the merge check runs.
                DialogLiveData.showDialog(viewModel1.dialogLiveData, true)

                // The holder starts as an empty string and is passed by reference, so the
                // coroutine reads and writes the same element.
                val mergedPath = Ref.ObjectRef<String>()
                mergedPath.element = ""
                // Launched on the activity's lifecycleScope, so the coroutine is cancelled when
                // that lifecycle is destroyed.
                activity.lifecycleScope.launch {
                    checkMergeImageCoroutine(activity, mergedPath, enabled)
                }


            }

            1 -> {
                val activity = activity as AiFaceProcessActivity
                    // aiType falls back to 0 when enhanceInfo or its aiType is null.
                    val model: PictureSelectionModel = PictureSelectManager.createSelectionModel(
                        activity,
                        activity.enhanceInfo?.aiType ?: 0, "", 1, 1, 1,
                        activity.enhanceInfo?.title, null, true, false,

                        )
                    // The function type is overwritten after the model is built, so this value
                    // replaces whatever createSelectionModel set.
                    model.selectorConfig.aiFunctionType = EnumAIFunType.AI_FUN_TYPE_NORMAL.value
                    model.setCallBack(
                            AiFaceProcessSelectImageCallback(
                                activity,
                                enabled
                            )
                        )
            }

            2 -> {
                val activity = activity as SubscribeActivity
                // enabled is passed through unchanged as the purchase-result flag.
                activity.handlePurchaseResult(enabled)

            }

            3 -> {
                val activity = this.activity as TaskProcessingActivity
                // When enabled, the label switches to the upload text and an AWS token is
                // requested for the view model's aiType; otherwise prepareUploads runs instead.
                if (enabled) {
                    activity.dataBinding.boldText.text = activity.getString(R.string.textUpload)
                    with(activity.viewModel as TaskProcessingViewModel) {
                        checkAwsToken(aiType)
                    }

                } else {
                    activity.prepareUploads()
                }
            }

            else -> {
                val activity = activity as VideoMotionActivity
                // Every actionType other than 0 to 3 lands here, and the only argument that
                // depends on enabled is 2 when true and 1 when false.
                val model: PictureSelectionModel =
                    PictureSelectManager.createSelectionModel(
                        activity,
                        (activity.viewModel as VideoMotionViewModel).enhanceInfo?.aiType
                            ?: 0,
                        ReportParamsUtils.resolveImgToImgStyleId((activity.viewModel as VideoMotionViewModel).enhanceInfo),
                        if (enabled) 2 else 1,
                        1,
                        1,
                        "",
                        null,
                        true,
                        false
                    )
                // Crop text and function type are set on the config after the model exists,
                // overriding what createSelectionModel put there.
                val config = model.selectorConfig
                config.imageCropContent = activity.getString(R.string.textApp004)
                config.aiFunctionType = EnumAIFunType.AI_FUN_TYPE_ONE_MORE_FACIAL.value
                model.setCallBack(VideoMotionSelectMediaCallback(activity, enabled))
            }

        }

        // Unit is returned on every path to satisfy Function0<Any>.
        return Unit
    }

}
