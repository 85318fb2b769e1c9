/*
 * Dispatches the AI video result screen's callbacks by a fixed index, and each branch casts the
 * payload p to the type it expects, so a wrong payload type throws ClassCastException. The
 * branches cover the watermarked video state, paging new items into the adapter, completion,
 * sharing and saving, purchase-intent extras, starting and stopping list playback, first load of a
 * result, and download-limit gating. AiVideoResultViewModel is the shared state. Branch 12 resets
 * its createTime, and every load-cost figure in branches 2 and 12 is measured from that time, with
 * aiYearbookResult as the current result. Player objects for list items live in the global
 * AppConstants.mapG, keyed by adapter position.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.chad.library.adapter.base.SwitchingClickListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.VideoWaterState
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiVideoResultBinding
import com.fenvanix.ai.elnerel.databinding.DialogDownloadLimitBinding
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumLimitSource
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.AiVideoResultViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import org.greenrobot.eventbus.EventBus
import unnamed.MultiTaskRunnable

/**
 * Unlike the task-processing callback, the index comes first here, and it selects the same branch
 * on every invoke.
 */
class AiVideoResultCallback(
    private val index: Int,
    private val activity: AiVideoResultActivity
) : (Any?)->Unit {

    override fun invoke(p: Any?) {

        when(index){
            0 -> {
                activity.shareVideoSave()
            }
            1 -> {
                activity.finish()
            }
            2 -> {
                // NONE returns before the loading view is hidden, so the loader stays visible
                // until a Success or Failed state arrives.
                if ((p as VideoWaterState) is VideoWaterState.NONE) {
                    return
                }

                val success = p is VideoWaterState.Success
                if (success) {
                    (activity.getDataBinding() as ActivityAiVideoResultBinding).videoLoading.setGone()
                    activity.playVideo((p as VideoWaterState.Success).videoPath)
                } else {
                    // Any state other than NONE, Success or Failed throws
                    // NoWhenBranchMatchedException, as an exhaustive when would.
                    if (p !is VideoWaterState.Failed) {
                        throw NoWhenBranchMatchedException()
                    }

                    (activity.getDataBinding() as ActivityAiVideoResultBinding).videoLoading.setGone()
                    // On failure the first portrait result's URL is played, and a null URL plays
                    // as "". With no result or an empty list, the load is reported with code 1 and
                    // the time since createTime, e.g. created at 10000 ms and now 12500 ms gives
                    // 2500.
                    val portraitResults = (activity.getViewModel() as AiVideoResultViewModel)
                        .aiYearbookResult.value?.portraitStyleResPictures
                        ?: mutableListOf()

                    if (portraitResults.isNotEmpty()) {
                        val videoUrl = portraitResults[0].enhancePicUrl ?: ""
                        activity.playVideo(videoUrl)
                    } else {
                        val costTime = System.currentTimeMillis() - (activity.getViewModel() as AiVideoResultViewModel).createTime
                        activity.reportLoadResult(
                            (activity.getViewModel() as AiVideoResultViewModel).aiYearbookResult.value,
                            1,
                            costTime,
                            "portraitStyleResPictures"
                        )
                    }
                }
            }
            3 -> {
                // The passed bean itself is changed to type 1, so the caller's object sees the
                // change; the result's enhancePicUrl, or "" when absent, is passed along with 8.
                val bean = p as EnhanceInfoBean
                bean.type=1
                AppIntentUtils.openHdVideoIntroDefaults(
                    activity, bean, (activity.getViewModel() as AiVideoResultViewModel).aiYearbookResult.value?.enhancePicUrl ?: "", 8
                )
            }
            4 -> {
                // An empty page leaves the adapter untouched.
                val newItems = p as List<EnhanceInfoBean>
                if (newItems.isNotEmpty()) {
                    activity.getAdapter().addData(newItems)
                }
            }
            5 -> {
                // Only true acts: event 43 is posted and the toast shown before the screen
                // finishes; false does nothing.
                if (p as Boolean) {
                    AppLogUtils.log("刷新写真列表", "发送推送:43")
                    EventBus.getDefault().post(MessageEvent(43, 0, null))

                    showToast(activity.getString(R.string.repair_success))
                    activity.finish()
                }
            }
            6 -> {
                activity.shareVideo( p as Int,false)
            }
            7 -> {
                // The caller's intent is filled in place with the purchase source, AI type 47 and
                // the style ids taken from the current result; nothing is started here.
                val intent = p as Intent
                intent.putExtra("jump_from_where", EnumPurchaseSource.SUBSCRIBE_LIMIT_DOWNLOAD.value)
                intent.putExtra(
                    "jump_ai_type", 47
                )
                intent.putExtra(
                    "jump_style_id",
                    ReportParamsUtils.resolveBaseStyleId(
                        null, (activity.getViewModel() as AiVideoResultViewModel).aiYearbookResult.value
                    )
                )
                intent.putExtra(
                    "jump_portrait_styleId",
                    ReportParamsUtils.resolvePortraitStyleId(
                        (activity.getViewModel() as AiVideoResultViewModel).aiYearbookResult.value
                    )
                )
            }
            8 -> {
                // 新增播放
                val positions = p as List<Int>
                val adapter = activity.getAdapter()
                Handler(Looper.myLooper()!!).postDelayed(MultiTaskRunnable(0, positions, adapter), 50)
                AppLogUtils.log("聚合页面视频播放", "新增:$positions")
            }
            9 -> {
                val adapter = activity.getAdapter()
                // 移除加载
                try {
                    // A video position releases and removes its player stored under
                    // "video_result_<position>", e.g. position 2 uses "video_result_2". A video
                    // position with no entry is skipped, and the loop goes on to later positions.
                    // An animation position gets openAnim cleared and is written back to
                    // the adapter. A bad cast or out-of-range position is caught, so the log line
                    // below still runs.
                    for (position in p as List<Int>) {
                        val item = adapter.data[position]
                        if (item.photoType == EnumPhotoType.PHOTO_TYPE_VIDEO.value) {
                            val videoStateBean = AppConstants.mapG["video_result_${position}"]
                            if (videoStateBean != null) {
                                videoStateBean.multiSampleVideo?.release()
                                AppConstants.mapG.remove("video_result_${position}")
                            } else {
                                continue
                            }
                        } else if (item.photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {
                            item.isOpenAnim = false
                            adapter.setData(position, item)
                            AppLogUtils.log("分类页动画状态", "停止动画-${position}")
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                AppLogUtils.log("聚合页面视频播放", "移除:$p")
            }
            10 -> {
                if (p as Boolean) {
                    // Only true saves the video; false is ignored.
                    activity.saveVideo(false)
                }
            }
            11 -> {
                // Only the first bean is routed, with its intro flag cleared first and the female
                // gender value passed.
                val count = p as List<EnhanceInfoBean>
                if (count.isNotEmpty()) {
                    count[0].openIntro = false
                    AppIntentUtils.routeEnhance(
                        activity, count[0], EnumGenderType.GENDER_FEMALE.value, ""
                    )
                }
            }
            12 -> {
                // This bare cast smart-casts p for the rest of the branch; createTime is reset
                // here, before any cost is measured.
                p as AiYearbookResultBean
                (activity.getViewModel() as AiVideoResultViewModel).createTime = System.currentTimeMillis()
                EventBus.getDefault().post(MessageEvent(45, 0, p))
                (activity.getViewModel() as AiVideoResultViewModel).text.value = p.portraitStyleVo?.portraitStyleName
                (activity.getViewModel() as AiVideoResultViewModel).titleRes.value = AppUseUtils.resolveThemeAttrResId(R.attr.SecondBackground, activity)
                val aType = p.portraitStyleVo?.algorithmId

                // In the image group, 100004 with more than 2 style pictures plays or reports the
                // first result. Other group members, and 100004 with 2 or fewer pictures, request
                // storage permissions with actions 3, 4 and 5 instead. Algorithms outside the
                // group always play or report.
                if (EnhanceTypeUtils.isAlgorithmInImageGroup(aType)) {
                    if (aType == 100004) {
                        val pictureList = p.stylePictures ?: mutableListOf()
                        if (pictureList.size > 2) {

                            val portraitResults = p.portraitStyleResPictures
                                ?: mutableListOf()
                            if (portraitResults.isNotEmpty()) {
                                val videoUrl = portraitResults[0].enhancePicUrl ?: ""
                                activity.playVideo(videoUrl)
                            } else {
                                val costTime = System.currentTimeMillis() - (activity.getViewModel() as AiVideoResultViewModel).createTime
                                activity.reportLoadResult(
                                    (activity.getViewModel() as AiVideoResultViewModel).aiYearbookResult.value,
                                    1,
                                    costTime,
                                    "portraitStyleResPictures"
                                )
                            }

                        } else {
                            PermissionUtils.requestPermissions(
                                activity,
                                PermissionUtils.getStoragePermissions(),
                                AiVideoResultAction(3,activity),
                                AiVideoResultAction(4,activity),
                                AiVideoResultAction(5,activity)
                            )
                        }
                    } else {
                        PermissionUtils.requestPermissions(
                            activity,
                            PermissionUtils.getStoragePermissions(),
                             AiVideoResultAction(3,activity),
                             AiVideoResultAction(4,activity),
                            AiVideoResultAction(5,activity)
                        )
                    }
                } else {
                    val portraitResults = p.portraitStyleResPictures ?: mutableListOf()
                    if (portraitResults.isNotEmpty()) {
                        val videoUrl = portraitResults[0].enhancePicUrl ?: ""
                        activity.playVideo(videoUrl)
                    } else {
                        val costTime = System.currentTimeMillis() - (activity.getViewModel() as AiVideoResultViewModel).createTime
                        activity.reportLoadResult(
                            (activity.getViewModel() as AiVideoResultViewModel).aiYearbookResult.value,
                            1,
                            costTime,
                            "portraitStyleResPictures"
                        )
                    }

                }
                (activity.getDataBinding() as ActivityAiVideoResultBinding).videoView.setVoiceAndMute(activity.isVideoSoundEnabled())
                // The limit blur covers the main layout only when the style's VIP-only and
                // free-limit flags mark it as VIP-free detail.
                if (EnhanceUtils.isVipFreeDetail(
                        p.portraitStyleVo?.vipOnly,
                        p.portraitStyleVo?.freeLimitType
                    )
                ) {
                    (activity.getDataBinding() as ActivityAiVideoResultBinding).subscribeView.showLimitView(
                        activity,
                        (activity.getDataBinding() as ActivityAiVideoResultBinding).main,
                        EnhanceUtils.getEnhancePicUrlOrDefault(null, p),
                        EnumLimitSource.YEARBOOK.value
                    )
                }
            }
            else -> {
                // This handles any index other than 0 to 12: a null or empty list reports the
                // download at once, and otherwise only the first entry's flags decide.
                val countInfo = (p as List<EnhanceCountInfoBean>?) ?: mutableListOf()
                if (countInfo.isEmpty()) {
                    activity.shareVideoSave()
                } else {
                    val isVipDownload =
                        EnhanceUtils.isVipFreeDownload(
                            countInfo[0].vipOnly,
                            countInfo[0].freeLimitType
                        )
                    val appReviewed = AppLocalDataUtils.isAppReviewed()
                    // The limit sheet appears only for a VIP-only download while the app-reviewed
                    // flag is false, and in that path no download is reported.
                    if (isVipDownload && !appReviewed) {
                        val bindingTip = DialogDownloadLimitBinding.inflate(activity.layoutInflater)//获取绑定
                        val sheetDialogTip =
                            BottomSheetDialog(activity, R.style.BottomFullSheetDialog)
                        ReportUtils.reportEvent("detail_start_dialog")
                        bindingTip.containerLayout.setBackgroundResource(
                            AppUseUtils.resolveThemeAttrResId(R.attr.Back17,activity)
                        )
                        // The title gets a SwitchingClickListener built with 4, the sheet and the
                        // activity, while the action button and icon only dismiss the sheet.
                        bindingTip.titleText.setOnClickListener(
                            SwitchingClickListener(
                                4, sheetDialogTip, activity
                            )
                        )
                        bindingTip.actionButtonText.setOnClickListener {
                            sheetDialogTip.dismiss()
                        }
                        bindingTip.iconImage.setOnClickListener {
                            sheetDialogTip.dismiss()
                        }
                        sheetDialogTip.setContentView(bindingTip.root)
                        sheetDialogTip.show()
                    } else {
                        AppLogUtils.log("下载限制判断", "未配置，不限制")
                        activity.shareVideoSave()
                    }
                }
            }
        }
    }
}
