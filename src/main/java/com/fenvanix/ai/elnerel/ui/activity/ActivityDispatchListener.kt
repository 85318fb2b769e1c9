/*
 * Dispatches list item clicks, child clicks, activity results, success callbacks and tab
 * configuration for many screens through one listener object. The integer mode picks the
 * behaviour, and target is cast to the screen type that mode expects. Each callback has its own
 * mode table. Its else branch casts target to a default screen type, so any unlisted mode lands
 * there. The listener reads and writes the target screen's adapters, bindings and fields directly.
 * It must therefore be built with a mode and target that match the callback it is registered for,
 * or the first event fails with ClassCastException.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AnswerOptionBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.bean.QuestionOptionBean
import com.fenvanix.ai.elnerel.bean.SearchItemBean
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumScalePercent
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.CustomBtnView
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.util.LocalDataUtils

import java.math.BigDecimal
import java.math.RoundingMode

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * 按 mode 分发各 Activity 的列表点击、Tab 配置、页面返回结果与成功回调。
 */
class ActivityDispatchListener(val mode: Int, val target: Any) :
    OnItemClickListener,
    OnItemChildClickListener,
    ActivityResultCallback<Any>,
    OnSuccessListener<Any>,
    TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Handles modes 3, 7, 11, 13 and 5; every other mode is treated as the motion video screen, so a
     * wrong mode here casts target to VideoMotionActivity.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            // The AI filter category's styles and the dialog page's rows are tapped as whole items;
            // their routes stand with the child clicks.
            3, 7 -> onItemChildClick(adapter, view, position)
            11 -> {
                val activity = target as MyFavorActivity
                // The -1 passed alongside the favorite's bean is a fixed argument; only the
                // clicked bean changes between calls.
                AppIntentUtils.openEnhanceExpand(
                    activity,
                    activity.adapter.data[position] as EnhanceInfoBean,
                    -1,
                )
            }

            // Modes 13 and 5 run the same steps with the same purchase source and differ only in
            // the screen type target is cast to.
            13 -> {
                val activity = target as PolymerizationActivity
                val bean = activity.adapter.data[position] as EnhanceInfoBean
                // The click is reported before routing, so it is recorded even if routing then
                // opens a purchase page instead of the function.
                EnhanceUtils.reportFunctionClick(bean)
                EnhanceRouteUtils.instance.routeToEnhance(
                    EnumPurchaseSource.SUBSCRIBE_POLYMERIZATION_ITEM.value,
                    activity,
                    bean,
                    "",
                    false
                )
            }

            5 -> {
                val activity = target as CategoryDetailActivity
                val bean = activity.adapter.data[position] as EnhanceInfoBean
                EnhanceUtils.reportFunctionClick(bean)
                EnhanceRouteUtils.instance.routeToEnhance(
                    EnumPurchaseSource.SUBSCRIBE_POLYMERIZATION_ITEM.value,
                    activity,
                    bean,
                    "",
                    false
                )
            }

            else -> {
                // The upload view is checked before the adapter data is read, so tapping it never
                // depends on the bean at that position.
                val activity = target as VideoMotionActivity
                if (view.id == R.id.iv_upload) {
                    activity.startToSelectMedia(true)
                    return
                }
                // Clicks on any view other than the upload or content view are ignored.
                if (view.id != R.id.iv_content) return
                val bean = activity.adapter.data[position] as EnhanceInfoBean
                // Position 0 with an empty picture URL acts as the upload placeholder. A null URL
                // makes the safe call yield null, which is not true, so a null-URL item falls
                // through to normal selection instead.
                if (position == 0 && bean.enhancePicUrl?.isEmpty() == true) {
                    // The flag defaults to true, so the guide dialog shows until something stores
                    // false under that key.
                    if (LocalDataUtils.getBoolean("is_first_motion_video", true)) {
                        activity.dialogMotionVideo(true)
                    } else {
                        activity.startToSelectMedia(true)
                    }
                    return
                }
                // Re-tapping the selected item does nothing, which avoids a repeat report and a
                // repeat style selection.
                if (activity.adapter.selectedPosition != position) {
                    activity.adapter.setSelectedPosition(position)
                    activity.dataBinding.recyclerEnhance.scrollToPositionSafe(position, true)
                    bean.soraStyleVo?.let { activity.viewModel.selectSoraStyle(it) }
                    ReportUtils.reportEvent("mc_input_Theme_click")
                }
            }
        }
    }

    /**
     * Dispatches child clicks for many screens by mode; the else branch treats any unlisted mode
     * as the text edit screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (mode) {
            8 -> {
                val activity = target as EnhanceCollectionActivity
                activity.getAdapter().selectedPosition = position
                // A full refresh is used because the previously selected row is not remembered
                // here.
                activity.getAdapter().notifyDataSetChanged()
                // A null aiType is passed to playPreview as 0.
                activity.playPreview((activity.getAdapter().data[position] as EnhanceInfoBean).aiType ?: 0)
                // Scrolling only happens for lists of more than four items; shorter lists are left
                // where they are.
                if (activity.getAdapter().data.size > 4) {
                    activity.dataBinding.recyclerView.scrollToPositionSafe(position, true)
                }
            }

            17 -> {
                val activity = target as TemplateActivity
                val bean = adapter.data[position] as EnhanceInfoBean
                // Tapping the template already shown returns early. If both aiIds are null, or
                // currentInfo is null and the bean's aiId is null, they compare equal and the tap
                // is also ignored.
                if (bean.aiId == activity.currentInfo?.aiId) return
                // The cover is cleared and the video reset before setContentMedia, so the previous
                // template's image and playback do not linger while the new one loads.
                activity.dataBinding.coverImage.setImageDrawable(null)
                activity.dataBinding.videoView.onVideoReset()
                activity.currentInfo = bean
                activity.setContentMedia()
                val templateAdapter = activity.templateAdapter
                // The old row is notified before selectedPosition changes, so it redraws as
                // unselected. The new row is notified after the change. Reversing this order would
                // leave two rows drawn as selected.
                templateAdapter.notifyItemChanged(templateAdapter.selectedPosition)
                templateAdapter.selectedPosition = position
                templateAdapter.notifyItemChanged(position)
            }

            7 -> {
                val activity = target as DialogDemoActivity
                // Each position opens one sample dialog with no-op callbacks; positions outside
                // 0..30 do nothing.
                when (position) {
                    0 -> AppDialogUtils.showCountDialog(activity, 1, 1, { })
                    1 -> AppDialogUtils.showVipDialog(activity, { }, { }, true)
                    2 -> AppDialogUtils.showVipDialog(activity, { }, { }, false)
                    3 -> {
                        val dialog = AlertDialog.Builder(activity, 2132017573).create()
                        // show() runs before setContentView so the dialog's window already exists
                        // when its content is replaced. The findViewById calls after it search
                        // that new content.
                        dialog.show()
                        // The non-null assertion throws if the dialog has no window.
                        val window = dialog.window!!
                        window.setContentView(2131558637)
                        dialog.setCancelable(false)
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.findViewById<CustomBtnView>(2131363700).setOnClickListener { dialog.dismiss() }
                        dialog.findViewById<View>(2131363701).setOnClickListener { dialog.dismiss() }
                    }

                    4 -> AppDialogUtils.showOptionDialog(activity, { })
                    5 -> AppDialogUtils.showUpdateVersionDialog(activity, VersionBean())
                    6 -> AppDialogUtils.showImageDialog(activity)
                    7 -> {
                        val iconRes = AppUseUtils.resolveThemeAttrResId(R.attr.base_enhance_icon_res_id, activity)
                        val title = activity.getString(2131952648)
                        val content = activity.getString(2131953803)
                        AppUseUtils.resolveThemeAttrResId(R.attr.progress, activity)
                        val confirmText = activity.getString(2131953802)
                        AppDialogUtils.showCommonTipsDialog(
                            activity, iconRes, true, title, content, confirmText, "", true, { }, { }
                        )
                    }

                    8 -> AppDialogUtils.showMemberDialog(activity, { }, { }, { }, { })
                    9 -> AppDialogUtils.showConfirmDialog(activity, { }, { })
                    10 -> AppDialogUtils.showHelpDialog(activity)
                    11 -> AppDialogUtils.showPromptDialog(activity, true)
                    12 -> AppDialogUtils.showMenuDialog(activity, { })
                    13 -> {
                        val subtitle = AppUseUtils.getErrorMessage(0, false)
                        val title = activity.getString(2131951787)
                        AppUseUtils.resolveThemeAttrResId(R.attr.base_enhance, activity)
                        val confirmText = activity.getString(2131953566)
                        AppDialogUtils.showSubtitleDialog(activity, subtitle, title, { }, { }, confirmText, "")
                    }

                    14 -> AppDialogUtils.showQuestionDialog(
                        activity,
                        QuestionBean(qnTitle = "问券标题", question = "问卷内容"),
                        { }
                    )

                    15 -> {
                        val bean = QuestionBean(qnTitle = "问券标题", question = "问卷内容")
                        // Each button of this hand-built dialog dismisses it first and then
                        // reports a code: 1 for the negative button, 2 for the positive one and 3
                        // for the close icon.
                        val onAction: (Int) -> Unit = { }
                        val dialog = AlertDialog.Builder(activity, 2132017573).create()
                        dialog.show()
                        dialog.window?.setContentView(2131558602)
                        // The width is whatever ScreenUtils.getScreenWidth() returns; the height wraps the
                        // content.
                        dialog.window?.setLayout(ScreenUtils.getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                        dialog.setCancelable(true)
                        dialog.setCanceledOnTouchOutside(true)
                        val tvTitle = dialog.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                        val tvQuestion = dialog.findViewById<AppCompatTextView>(2131363715)
                        val tvPositive = dialog.findViewById<AppCompatTextView>(2131363910)
                        val tvNegative = dialog.findViewById<AppCompatTextView>(2131363802)
                        tvTitle.text = bean.qnTitle
                        tvQuestion.text = bean.question
                        tvNegative.setOnClickListener {
                            dialog.dismiss()
                            onAction(1)
                        }
                        tvPositive.setOnClickListener {
                            dialog.dismiss()
                            onAction(2)
                        }
                        dialog.findViewById<AppCompatImageView>(2131362476).setOnClickListener {
                            dialog.dismiss()
                            onAction(3)
                        }
                    }

                    16 -> {
                        val title = activity.getString(2131951656)
                        val content = activity.getString(2131951657)
                        val confirmText = activity.getString(2131951655)
                        AppDialogUtils.showCleanDialog(activity, title, content, confirmText, { }, { })
                    }

                    17 -> {
                        // createBottomSheetDialog may return null, in which case the safe call
                        // skips show().
                        val bottomSheetDialog = AppDialogUtils.createBottomSheetDialog(activity, "平分标题", { })
                        bottomSheetDialog?.show()
                    }

                    18 -> {
                        // No dialog is created for an activity that is finishing or already
                        // destroyed.
                        if (!activity.isFinishing && !activity.isDestroyed) {
                            // createDialog returns a nullable dialog, so every use below is
                            // guarded by a safe call or a null check.
                            val dialog = AppDialogUtils.createDialog(activity, 2131558593, false, ScreenUtils.getScreenWidth())
                            dialog?.setCancelable(false)
                            dialog?.setCanceledOnTouchOutside(false)
                            if (dialog != null) {
                                dialog.findViewById<AppCompatImageView>(2131362476)
                                    .setOnClickListener { dialog.dismiss() }
                            }
                        }
                    }

                    19 -> AppDialogUtils.showMemberExpireDialog(activity, "", "", "", { }, { }, false)
                    20 -> AppDialogUtils.showCancelableDialog(activity, { })
                    21 -> AppDialogUtils.showReportDialog(activity, { })
                    22 -> AppDialogUtils.showActionDialog(activity, { }, { })
                    23 -> AppDialogUtils.showGemDialog(activity, { })
                    24 -> AppDialogUtils.showLinkDialog(activity, "黑白上色", { })
                    25 -> {
                        // The "3" is substituted into the first format placeholder of the string
                        // resource.
                        val content = String.format(activity.getString(2131952031), "3")
                        val confirmText = activity.getString(2131952023)
                        val title = activity.getString(2131952032)
                        AppDialogUtils.showCommonTipsDialog(
                            activity,
                            AppUseUtils.resolveThemeAttrResId(R.attr.activity_dispatch_icon_res, activity),
                            true, title, content, confirmText, "", true, { }, { }
                        )
                    }

                    26 -> {
                        // This case matches position 25 except that the confirm text comes from a
                        // different string, and the string that was the confirm text becomes a
                        // non-empty cancel text.
                        val content = String.format(activity.getString(2131952031), "3")
                        val cancelText = activity.getString(2131952023)
                        val confirmText = activity.getString(2131952021)
                        val title = activity.getString(2131952032)
                        AppDialogUtils.showCommonTipsDialog(
                            activity,
                            AppUseUtils.resolveThemeAttrResId(R.attr.activity_dispatch_icon_res, activity),
                            true, title, content, confirmText, cancelText, true, { }, { }
                        )
                    }

                    27 -> {
                        val iconRes = AppUseUtils.resolveThemeAttrResId(R.attr.activity_dispatch_icon_res, activity)
                        val title = activity.getString(2131952032)
                        val content = activity.getString(2131952454)
                        AppUseUtils.resolveThemeAttrResId(R.attr.activity_dispatch, activity)
                        val confirmText = activity.getString(2131953566)
                        val cancelText = activity.getString(2131952261)
                        AppDialogUtils.showCommonTipsDialog(
                            activity, iconRes, true, title, content, confirmText, cancelText, true, { }, { }
                        )
                    }

                    28 -> {
                        val subtitle = activity.getString(2131952284)
                        val title = activity.getString(2131952261)
                        AppUseUtils.resolveThemeAttrResId(R.attr.base_enhance, activity)
                        val confirmText = activity.getString(2131953566)
                        AppDialogUtils.showSubtitleDialog(activity, subtitle, title, { }, { }, confirmText, "")
                    }

                    29 -> AppDialogUtils.showYearbookDialog(activity)
                    30 -> AppDialogUtils.showGrayTerminateDialog(activity, { }, { })
                }
            }

            // The bean's aiType is overwritten with 100001 before routing. Because the bean is the
            // adapter's own object, later reads of that list item see the new value too.
            3 -> {
                val activity = target as AiFilterAllActivity
                val bean = activity.adapter.data[position] as EnhanceInfoBean
                bean.aiType = 100001
                EnhanceRouteUtils.instance.routeToEnhance(
                    EnumPurchaseSource.SUBSCRIBE_FILTER_ITEM.value,
                    activity,
                    bean,
                    "",
                    false
                )
            }

            9 -> {
                val activity = target as EnhanceSelectActivity
                val bean = adapter.data[position] as BannerBean
                // The chosen banner id is stored in a global, and a null id becomes 0, before the
                // guide screen starts.
                AppConstants.defaultEnhanceSelect = bean.bannerId ?: 0
                // A failure to start the guide screen is only printed. This activity finishes
                // either way, so the user can leave it without reaching the guide.
                try {
                    Intent(activity, GuideActivity::class.java).apply {
                        putExtra("jump_boolean", activity.jumpFromIntent)
                        activity.startActivity(this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                activity.finish()
            }

            14 -> {
                val activity = target as QuestionActivity
                val bean = adapter.data[position] as QuestionOptionBean
                // Every tapped option is appended as an answer pairing the survey son id with the
                // option id, one per step.
                activity.answerList.add(
                    AnswerOptionBean(
                        bean.questionnaireSurveySonId,
                        bean.id
                    )
                )
                // The last question is the one at index questionCount - 1. For example, with 3
                // questions, a tap at index 2 posts all answers and jumps to the guide, while taps
                // at 0 and 1 advance.
                if (activity.currentIndex == activity.questionCount - 1) {
                    activity.viewModel.postAnswer(activity.answerList)
                    activity.jumpToGuide()
                } else {
                    // The prefix increment updates currentIndex before showQuestion reads it, so
                    // the next question is shown and the stored index below is already the new
                    // one.
                    activity.showQuestion(++activity.currentIndex)
                    // Answers and the new index are saved after each non-final step, which lets
                    // progress survive leaving the screen. Nothing is saved here on the final
                    // step.
                    AppLocalDataUtils.saveList(
                        "answer_list",
                        activity.answerList
                    )
                    LocalDataUtils.put(activity.currentIndex, "questionnaire_location")
                }
            }

            15 -> {
                val activity = target as SearchActivity
                val bean = activity.resultAdapter.data[position] as SearchItemBean
                // The bean to route is chosen in this order: aiFunctionVO, then img2ImgStyleVo,
                // then a new bean of aiType 47 built from portraitStyleVo.
                val info = bean.aiFunctionVO ?: bean.img2ImgStyleVo ?: EnhanceInfoBean(
                    aiType = 47,
                    portraitStyleVo = bean.portraitStyleVo,
                )
                // The check reads the search item, not the chosen bean. When both aiFunctionVO and
                // img2ImgStyleVo are set, it is the aiFunctionVO bean that gets aiType 100001.
                if (bean.img2ImgStyleVo != null) {
                    info.aiType = 100001
                }
                EnhanceRouteUtils.instance.routeToEnhance(
                    EnumPurchaseSource.SUBSCRIBE_SEARCH.value,
                    activity,
                    info,
                    "",
                    false
                )
            }

            4 -> {
                val activity = target as AiYearbookConfirmActivity
                val currentPosition = activity.modelAdapter.selectedPosition
                // Tapping the already selected model does nothing.
                if (currentPosition != position) {
                    try {
                        // The flag is set first, before the pager page is changed below.
                        activity.switchedByUser = true
                        val recyclerView = activity.dataBinding.recyclerView
                        try {
                            // The scroll aims one item past the tapped one in the direction of
                            // travel. Moving from 2 to 5 scrolls to 6, and moving from 5 to 2
                            // scrolls to 1. The inner catch keeps a failed scroll from stopping
                            // the page and selection update.
                            if (currentPosition <= position) {
                                recyclerView.smoothScrollToPosition(position + 1)
                            } else {
                                recyclerView.smoothScrollToPosition(position - 1)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The pager page, adapter selection and full refresh stay in step with the
                        // tapped position; the outer catch only prints failures.
                        activity.dataBinding.viewPager.currentItem = position
                        val modelAdapter = activity.modelAdapter
                        modelAdapter.selectedPosition = position
                        modelAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            12 -> {
                val activity = target as NanoEnhanceActivity
                // As in mode 4, re-tapping the selected item is ignored. Here, though, the list
                // scrolls exactly to the tapped position and the banner page follows it.
                if (activity.modelConfirmAdapter.selectedPosition != position) {
                    try {
                        activity.dataBinding.recyclerDemo.scrollToPositionSafe(position, true)
                        activity.dataBinding.banner.currentItem = position
                        val modelConfirmAdapter = activity.modelConfirmAdapter
                        modelConfirmAdapter.selectedPosition = position
                        modelConfirmAdapter.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            0 -> {
                val activity = target as AiFilterCropActivity
                // Choosing the crop ratio that is already selected does nothing.
                if (position != activity.filterCropAdapter.selectedPosition) {
                    val bean = activity.filterCropAdapter.data[position] as OperaMenuBean
                    // Freestyle mode is reset to 0 on every change; only the free option switches
                    // it to 1 below.
                    activity.dataBinding.cropView.overlayView.setFreestyleCropMode(0)
                    // 0 is the default ratio. The original option, the free option and any type
                    // not listed all pass 0 to setCropPercent.
                    var percent = 0f
                    when (bean.type) {
                        EnumAdjustType.CROP_PERCENT_WALL_PAGER.value -> {
                            // The ratio is ScreenUtils.getScreenWidth() divided by ScreenUtils.getScreenHeight(), cut to two
                            // decimals toward zero. For example, 1080 / 2340 = 0.4615... becomes
                            // 0.46.
                            percent = BigDecimal(ScreenUtils.getScreenWidth())
                                .divide(BigDecimal(ScreenUtils.getScreenHeight()), 2, RoundingMode.DOWN)
                                .toFloat()
                        }

                        EnumAdjustType.CROP_PERCENT_SQUARE.value -> {
                            percent = EnumScalePercent.PERCENT_1.value
                        }

                        EnumAdjustType.CROP_PERCENT_916.value -> {
                            percent = EnumScalePercent.PERCENT_916.value
                        }

                        EnumAdjustType.CROP_PERCENT_34.value -> {
                            percent = EnumScalePercent.PERCENT_34.value
                        }

                        EnumAdjustType.CROP_PERCENT_169.value -> {
                            percent = EnumScalePercent.PERCENT_169.value
                        }

                        EnumAdjustType.CROP_PERCENT_43.value -> {
                            percent = EnumScalePercent.PERCENT_43.value
                        }

                        EnumAdjustType.CROP_PERCENT_ORIGIN.value -> {
                            // 原始比例即 percent = 0f
                        }

                        EnumAdjustType.CROP_PERCENT_FREE.value -> {
                            activity.dataBinding.cropView.overlayView.setFreestyleCropMode(1)
                            // The free option keeps the ratio at 0 and enables scaling on the
                            // gesture image view.
                            activity.mGestureCropImageView.setScaleEnabled(true)
                        }
                    }
                    // setCropPercent runs in the activity's lifecycleScope, so it is cancelled if
                    // the activity is destroyed.
                    activity.lifecycleScope.launch {
                        activity.setCropPercent(percent)
                    }
                    // As with the template list, the old row is notified before selectedPosition
                    // changes and the new row after it, so exactly one row is drawn as selected.
                    activity.filterCropAdapter.notifyItemChanged(activity.filterCropAdapter.selectedPosition)
                    activity.filterCropAdapter.selectedPosition = position
                    activity.filterCropAdapter.notifyItemChanged(position)
                    activity.dataBinding.recyclerView.scrollToPositionSafe(position, true)
                }
            }

            else -> {
                // Any mode without its own branch above is handled as the text edit screen.
                val activity = target as TextualEditsActivity
                val currentPosition = activity.suggestionAdapter.selectedPosition
                // Tapping the selected template toggles it off. The selection becomes -1, and both
                // the chosen tips and the prompt text are cleared.
                if (currentPosition == position && activity.suggestionAdapter.selectedPosition != -1) {
                    activity.suggestionAdapter.setSelectedPosition(-1)
                    activity.selectedTipsBean = null
                    activity.editPrompt = ""
                } else {
                    // The event name carries the position, for example
                    // textual_detail_template_click_2 for the third template.
                    ReportUtils.reportEvent("textual_detail_template_click_$position")
                    activity.dataBinding.rvList.scrollToPositionSafe(position, true)
                    activity.suggestionAdapter.setSelectedPosition(position)
                    // The tips list is indexed with the adapter position, so the two must stay in
                    // the same order and length. The prompt falls back to an empty string when the
                    // entry or its multiplyDescribe is null.
                    val bean: TipsDescribeBean? = AppUseUtils.getTipsList()[position]
                    activity.selectedTipsBean = bean
                    activity.editPrompt = bean?.multiplyDescribe ?: ""
                }
                // The prompt is refreshed after both a selection and a deselection.
                activity.refreshEditPromptStyle()
            }
        }
    }

    /**
     * Routes returned activity results by mode; the else branch treats any other mode as the web
     * view screen's file chooser.
     */
    override fun onActivityResult(result: Any) {
        when (mode) {
            16 -> {
                val activity = target as TaskProcessingActivity
                val data = (result as ActivityResult).data
                // A result without data is ignored. The source read from the extras, defaulting to
                // 0, decides which branch runs, and any other source does nothing.
                if (data != null) {
                    val jumpBoolean = data.getBooleanExtra("jump_boolean", false)
                    val jumpFrom = data.getIntExtra("jump_from_where", 0)
                    if (jumpFrom == EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.value) {
                        if (jumpBoolean) {
                            // A true flag marks the ad result as a success. The jump to the detail
                            // page happens here only if the task has already finished; otherwise
                            // only the status is set.
                            activity.processAdUtils?.setResultStatus(EnumAdModel.AdsResultStatus.SUCCESS)
                            if (activity.taskFinished) {
                                activity.jumpToDetail("成为会员了，跳转详情页")
                            }
                        } else {
                            AppLogUtils.log("广告加载", "VIP页面看完，任务完成了")
                            // A false flag posts the start event and then passes on any held ad
                            // result, only when it is non-null. The task is then cancelled and the
                            // screen closed.
                            activity.postStartEvent()
                            val adsResult = activity.processAdUtils?.adsResult
                            if (adsResult != null) {
                                EventBus.getDefault().post(MessageEvent(3, 0, adsResult))
                            }
                            activity.cancelTask()
                            activity.finish()
                        }
                    } else if (jumpFrom == EnumPurchaseSource.SUBSCRIBE_ADS_FAILED.value) {
                        if (jumpBoolean) {
                            AppLogUtils.log("ProcessAdUtils", "成为会员了，开始上传图片")
                            // For the failed-ads source, a true flag starts the image upload and a
                            // false flag just closes the screen.
                            activity.uploadImages()
                        } else {
                            AppLogUtils.log("ProcessAdUtils", "未成为会员，关闭任务")
                            activity.finish()
                        }
                    }
                }
            }

            1 -> {
                val activity = target as AiEraserOperaActivity
                val data = (result as ActivityResult).data
                if (data != null) {
                    val jumpFrom = data.getIntExtra("jump_from_where", 0)
                    // The album permission is requested only when the result came from a subscribe
                    // download source and the user is currently VIP.
                    if (EnhanceUtils.isSubscribeDownloadSource(jumpFrom) && AppLocalDataUtils.isCurrentVip()) {
                        activity.downloadUtils?.requestAlbumPermission()
                    }
                }
            }

            else -> {
                val activity = target as WebViewActivity
                val activityResult = result as ActivityResult
                // Only RESULT_OK results are parsed; any other result code sends null, which
                // releases the web page's file chooser request.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    // parseResult turns the returned intent into the URI array that the web view's
                    // file chooser callback expects.
                    val parseResult = WebChromeClient.FileChooserParams.parseResult(
                        activityResult.resultCode,
                        activityResult.data
                    )
                    // The callback is cleared right after use so it is delivered at most once per
                    // request; a later result with no pending callback does nothing.
                    activity.filePathCallback?.let {
                        it.onReceiveValue(parseResult)
                        activity.filePathCallback = null
                    }
                } else {
                    activity.filePathCallback?.let {
                        it.onReceiveValue(null)
                        activity.filePathCallback = null
                    }
                }
            }
        }
    }

    /**
     * Ignores mode and always forwards the result to target, which must be an ActivityObserver.
     */
    override fun onSuccess(result: Any) {
        (target as ActivityObserver).invoke(result)
    }

    /**
     * Builds a custom view for each tab. Mode 6 uses the coins record screen, and every other mode
     * uses the history screen.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (mode) {
            6 -> {
                val activity = target as CoinsRecordActivity
                // The last argument is true only for the first tab.
                tab.setCustomView(
                    activity.createTabView(
                        position,
                        false,
                        position == 0
                    )
                )
            }

            else -> {
                val activity = target as HistoryActivity
                // Inflating with a null parent means the root's XML layout parameters are not
                // applied to the tab view.
                val tabView = LayoutInflater.from(activity).inflate(R.layout.item_history_tab, null)
                val llContent = tabView.findViewById<LinearLayoutCompat>(R.id.ll_content)
                val ivTabIcon = tabView.findViewById<AppCompatImageView>(R.id.iv_tab_icon)
                val tvTabTitle = tabView.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                // tabTitles, selectedIcons and unselectedIcons are all indexed by the tab
                // position, so each must have at least as many entries as there are tabs.
                tvTabTitle.text = activity.tabTitles[position]
                // The first tab is built with the selected styling: a start margin, the secondary
                // text color, the enhance background and the selected icon. Every other tab gets
                // the unselected styling.
                if (position == 0) {
                    // The cast requires llContent's layout params to be LinearLayoutCompat params,
                    // meaning its parent in the tab layout is a LinearLayoutCompat.
                    val params = llContent.layoutParams as LinearLayoutCompat.LayoutParams
                    params.marginStart =
                        activity.resources.getDimensionPixelOffset(R.dimen.dp_12)
                    llContent.layoutParams = params
                    tvTabTitle.setTextColor(
                        activity.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.textColorSecondary,
                                activity
                            )
                        )
                    )
                    llContent.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.drawableEnhance,
                            activity
                        )
                    )
                    ivTabIcon.setImageResource(activity.selectedIcons[position])
                } else {
                    tvTabTitle.setTextColor(
                        activity.getColor(
                            AppUseUtils.resolveThemeAttrResId(
                                R.attr.textColorH2,
                                activity
                            )
                        )
                    )
                    llContent.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.selectEnhanceColor,
                            activity
                        )
                    )
                    ivTabIcon.setImageResource(activity.unselectedIcons[position])
                }
                // The finished view replaces the tab's default content.
                tab.setCustomView(tabView)
            }
        }
    }
}
