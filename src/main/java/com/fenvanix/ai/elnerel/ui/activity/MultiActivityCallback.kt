/*
 * Dispatches two-argument callbacks for several unrelated activities; the mode picks both the
 * activity subclass to cast to and the argument types. The Bitmap-pair modes (0, 1, 3, 4, 5) only
 * cast the bitmaps and then either reveal controls or apply a blurred background. Modes 2 and 7
 * forward two strings to a view model in swapped order, mode 6 passes an index and a selection to
 * NanoEnhanceActivity, and the default mode drives SoraResultActivity. The activity cast in each
 * branch must match the mode, or a ClassCastException is thrown.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.constants.EnhanceConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupSelectBinding
import com.fenvanix.ai.elnerel.databinding.ActivityAiLabResultBinding
import com.fenvanix.ai.elnerel.databinding.ActivityInPaintingDetailBinding
import com.fenvanix.ai.elnerel.databinding.ActivityMergeEnhanceBinding
import com.fenvanix.ai.elnerel.databinding.ActivityMergeShareBinding
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.GuideStartViewModel
import com.fenvanix.ai.elnerel.viewModel.MergeEnhanceViewModel
import com.fenvanix.ai.elnerel.viewModel.SettingViewModel
import com.fenvanix.ai.elnerel.viewModel.SoraResultViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

class MultiActivityCallback(
    private val activity: BaseActivity<*, *>,
    private val mode: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * The casts run before any work. Null passes the nullable Bitmap casts, but a null String,
     * Int, Boolean or bean argument throws.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                p1 as Bitmap?
                p2 as Bitmap?
                with(activity as AiGroupSelectActivity) {
                    (dataBinding as ActivityAiGroupSelectBinding).resultImageLayout.llRightBar.setVisible()
                }
            }

            1 -> {
                p1 as Bitmap?
                p2 as Bitmap?
                with(activity as AiLabResultActivity) {
                    // The literal 5f is passed through as the last argument, together with the
                    // figurine view's blurFunction and the root main view. Mode 5 uses the same
                    // value.
                    EnhanceImageUtils.applyBlurBackground(
                        this,
                        (dataBinding as ActivityAiLabResultBinding).figurineView.blurFunction,
                        (dataBinding as ActivityAiLabResultBinding).main, 5f
                    )
                }
            }

            2 -> {
                p1 as String
                p2 as String
                // The arguments reach loginWithEmail reversed, p2 first and then p1, so callers
                // must order them to match.
                with(activity as GuideStartActivity) {
                    (viewModel as GuideStartViewModel).loginWithEmail(p2, p1)
                }
            }

            3 -> {
                p1 as Bitmap?
                p2 as Bitmap?
                with(activity as InPaintingDetailActivity) {
                    (dataBinding as ActivityInPaintingDetailBinding).llCompare.setVisible()
                }
            }

            4 -> {
                p1 as Bitmap?
                p2 as Bitmap?
                with(activity as MergeEnhanceActivity) {
                    (dataBinding as ActivityMergeEnhanceBinding).ivCompare.setVisible()
                    (dataBinding as ActivityMergeEnhanceBinding).ivReport.setVisible()
                    (viewModel as MergeEnhanceViewModel).run {
                        // Both view-model flags are set to true before the HD label is decided.
                        errorFlag.value = true
                        refreshFlag.value = true
                    }

                    // The HD label is shown only when EnhanceConstants.photoEnhanceInfo is
                    // non-null at the moment this callback runs.
                    if (EnhanceConstants.photoEnhanceInfo == null) {
                        (dataBinding as ActivityMergeEnhanceBinding).tvHd.setGone()
                    } else {
                        (dataBinding as ActivityMergeEnhanceBinding).tvHd.setVisible()
                    }
                }
            }

            5 -> {
                p1 as Bitmap?
                p2 as Bitmap?
                with(activity as MergeShareActivity) {
                    EnhanceImageUtils.applyBlurBackground(
                        this,
                        (dataBinding as ActivityMergeShareBinding).figurineView.blurFunction,
                        (dataBinding as ActivityMergeShareBinding).main, 5f
                    )

                }

            }

            6 -> {
                p1 as Int
                p2 as NanoSelectBean
                with(activity as NanoEnhanceActivity) {
                    // The index and the selection bean are forwarded unchanged to
                    // startToSelectImage.
                    startToSelectImage(p1, p2)
                }
            }

            7 -> {
                p1 as String
                p2 as String
                // As in mode 2, reportFeedBack receives p2 before p1.
                with(activity as SettingActivity) {
                    (viewModel as SettingViewModel).reportFeedBack(p2, p1)
                    // The submit-click event is reported right after reportFeedBack is invoked,
                    // whatever that call leads to.
                    ReportUtils.reportEvent("mine_subscription_submit_click")
                }

            }

            else -> {
                // A true flag shows the view model's stored image through showResult with a null
                // second argument. False opens the issue dialog with a SoraResultCallback in mode
                // 4. The ImageInfoBean in p2 is only cast, never used.
                p1 as Boolean
                p2 as ImageInfoBean
                with(activity as SoraResultActivity) {
                    if (p1) {
                        showResult((viewModel as SoraResultViewModel).imageInfo.value, null)
                    } else {
                        AppDialogUtils.showIssueAppDialog(
                            activity = this,
                            callBack = SoraResultCallback(
                                activity = this,
                                mode = 4
                            )
                        )
                    }
                }
            }
        }
    }
}
