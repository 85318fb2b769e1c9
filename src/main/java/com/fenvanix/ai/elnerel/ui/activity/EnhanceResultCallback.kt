/*
 * Routes callbacks from EnhanceResultActivity to the work each one needs. Each instance is built
 * with a fixed kind and handles one stream of data: upload states, yearbook task states, the blur
 * backdrop, result tab data, enhance and yearbook results, user info, wardrobe polling, yearbook
 * and filter polling, and a delete result. All shared state lives in the activity's
 * EnhanceResultViewModel, which each branch reads again on every access, so a branch always sees
 * whatever the other callbacks last wrote there. The view model and activity calls start tasks,
 * show dialogs and update the UI, and the callback itself always returns Unit.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.bean.OrderImages
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.bean.WardrobeInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumUploadState
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.CoinsUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData
import com.fenvanix.ai.elnerel.view.result.CategoryClickHandler
import com.fenvanix.ai.elnerel.viewModel.EnhanceResultViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.UserInfo
import eightbitlab.com.blurview.BlurView
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.cache.CacheMode

/**
 * A single Function1 whose behaviour is fixed by kind at construction. The payload p1 is cast to a
 * different type per kind, so each instance must only be fed the payload type its kind expects, or
 * the cast throws.
 */
class EnhanceResultCallback(
    private val activity: EnhanceResultActivity,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Dispatches on kind. Kinds 0 to 9 have their own branches, and any other kind is treated as a
     * Boolean delete result.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // A null or unknown upload state still runs the wardrobe path rewrite below, but
                // matches no branch of the state switch.
                val type = p1 as Int?
                if (activity.isDestroyed || activity.isFinishing) {
                    return Unit
                }
                val uploadedList: List<UploadImageBean> =
                    activity.viewModel.uploadedList
                // Maps each uploaded image back to the selected wardrobe item that was built from
                // the same local file.
                for (uploadedItem in uploadedList) {
                    val wardrobeList: List<NanoSelectBean> =
                        activity.viewModel.wardrobeList
                    // Only the first selected item with the same local path gets the uploaded url
                    val wardrobeItem = wardrobeList.firstOrNull { item ->
                        val localMedia = item.localMedia
                        // The compressed path wins when it is non-empty. With compressPath "" and
                        // realPath "/a.jpg", "/a.jpg" is compared against localUrl.
                        val textPath =
                            if (TextUtils.isEmpty(localMedia?.compressPath)) localMedia?.realPath else localMedia?.compressPath
                        textPath == uploadedItem.localUrl
                    }
                    if (wardrobeItem != null) {
                        val mLocalMedia = wardrobeItem.localMedia
                        // Both paths are overwritten with the remote url, so the rewritten item no
                        // longer matches a local path. If two uploads share one localUrl, the
                        // second one falls through to the next item that still holds that path.
                        mLocalMedia?.setCompressPath(uploadedItem.httpUrl)
                        mLocalMedia?.realPath = uploadedItem.httpUrl
                    }
                }
                // On success, the branches are tried in order: algorithm 78 by the style's
                // algorithmId, then 47 and 100001 by aiType, then the default enhance flow.
                when (type) {
                    EnumUploadState.STATE_UPLOAD_SUCCESS.value -> {
                        val enhanceInfo = activity.viewModel.enhanceInfo
                        val styleVo = enhanceInfo?.portraitStyleVo
                        if (EnhanceTypeUtils.isAlgorithm78(styleVo?.algorithmId)) {
                            // The whole upload url list from the view model goes to the activity.
                            activity.startZjlEnhance(activity.viewModel.getUploadImageUrls())
                        } else if (EnhanceTypeUtils.isAlgorithm47(activity.viewModel.enhanceInfo?.aiType)) {
                            val enhanceInfo2 = activity.viewModel.enhanceInfo
                            // If enhanceInfo is null, nothing is started and the loading state is
                            // left as it is.
                            if (enhanceInfo2 != null) {
                                val taskType = enhanceInfo2.type
                                activity.viewModel
                                    .createYearbookTask(
                                        enhanceInfo2.portraitStyleVo?.portraitStyleId ?: "",
                                        activity.viewModel.buildStylePictures(),
                                        enhanceInfo2.portraitStyleVo?.portraitStyleGenderVo?.gender
                                            ?: EnumGenderType.GENDER_FEMALE.value,
                                        (if (taskType == 6 || taskType == 5 || taskType == 7) 3 else taskType ?: 3).toString(),
                                        activity.viewModel.imgToImgTaskId,
                                        if (TextUtils.isEmpty(enhanceInfo2.orderNo)) null else 1,
                                        activity.viewModel.banner?.title,
                                        1,
                                    )
                            }
                        } else if (EnhanceTypeUtils.isAlgorithm100001(activity.viewModel.enhanceInfo?.aiType)) {
                            // The per-image order values are paired with uploads by index in the
                            // list built below.
                            val styleImageOrders =
                                EnhanceUtils.getStyleImageOrders(activity.viewModel.enhanceInfo)
                            activity.viewModel
                                .createAiFilterProcess(
                                    activity.viewModel.enhanceInfo?.aiId
                                        ?: "",
                                    if (TextUtils.isEmpty(activity.viewModel.enhanceInfo?.id)) activity.viewModel.enhanceInfo?.img2ImgStyleId
                                        ?: "" else activity.viewModel.enhanceInfo?.id
                                        ?: "",
                                    "",
                                    true,
                                    ArrayList(
                                        activity.viewModel.uploadedList.mapIndexed({ index, item ->
                                            OrderImages(
                                                item.httpUrl,
                                                styleImageOrders.getOrElse(index) { 0 }.toInt()
                                            )
                                        }),
                                    ))
                        } else {
                            // Reads the first uploaded item, so this branch expects uploadedList
                            // to hold at least one entry. portraitTaskId is set before
                            // startEnhanceAndNanoEdit runs, so the value is already in place when
                            // it starts.
                            activity.viewModel.portraitTaskId =
                                activity.viewModel.uploadedList[0].httpUrl
                            activity.startEnhanceAndNanoEdit()
                        }
                    }

                    // Both failure states share one handling path. Any other upload state gets no
                    // action in this switch.
                    EnumUploadState.STATE_UPLOAD_FAILED.value,
                    EnumUploadState.STATE_UPLOAD_ALL_FAILED.value,
                        -> {
                        // Reports the failure to the activity first, then hides loading, then
                        // tells the user.
                        activity.onUploadFailed("图片上传失败")
                        activity.showLoading(false)
                        showToast(activity.getString(R.string.upload_failed))
                    }
                }
            }

            1 -> {
                // Handles yearbook task signals. A null or unmatched id does nothing.
                val id = p1 as Int?
                when (id) {
                    EnumAiYearbookTask.YEARBOOK_START.value -> {
                        // The start path depends on whether the style's vipOnly and freeLimitType
                        // make it a limited free use.
                        if (EnhanceUtils.isCoinsFreeLimited(
                                activity.viewModel.enhanceInfo?.vipOnly,
                                activity.viewModel.enhanceInfo?.freeLimitType
                            )
                        ) {
                            activity.checkFreeLimitAndStart()
                        } else {
                            activity.startBadgeList()
                        }
                    }

                    EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value -> {
                        // Lets the user choose an ad, a subscription or coins, and each choice
                        // goes to its own badge list starter on the activity.
                        AppDialogUtils.showDetailStartDialog(
                            activity,
                            onStart = activity::startCoinsAiBadgeList,
                            onAdRetry = activity::startAdBadgeList,
                            onGoSubscribe = activity::startSubscribeBadgeList,
                        )
                    }

                    EnumAiYearbookTask.YEARBOOK_SUBSCRIBE.value -> {
                        // The required coin amount is taken from the view model at the moment of
                        // the call.
                        activity.toCoinSystem(
                            activity.viewModel.coinsFlowRequired,
                            null
                        )
                    }

                    // This case matches against an EnumYearbookUse value rather than an
                    // EnumAiYearbookTask value, but uses the same id.
                    EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value -> {
                        AppDialogUtils.showSubscribeDialog(
                            activity,
                            onSubscribe = activity::onSubscribeCustomFunction,
                            onClose = activity::onSubscribeCustomDirect,
                            cancelable = true,
                        )
                    }

                    EnumAiYearbookTask.YEARBOOK_PURCHASE.value -> {
                        // Opens purchase with the coins source, and aiType falls back to -1 when
                        // enhanceInfo or aiType is null.
                        AppIntentUtils.openPurchase(
                            activity = activity,
                            from = EnumPurchaseSource.PURCHASE_ENHANCE_COINS.value,
                            resourceType = activity.viewModel.enhanceInfo?.aiType
                                ?: -1,
                            gemStyle = ReportParamsUtils.resolveStyleId(activity.viewModel.enhanceInfo),
                            gemPortraitStyle = ReportParamsUtils.resolvePortraitOrStyleId(
                                activity.viewModel.enhanceInfo
                            ),
                            isFullyVisible = true
                        )
                    }
                }
            }

            2 -> {
                // A non-null cast, so this kind must always receive a BlurView. The blur is taken
                // from binding.main with a fixed 5f value.
                val blurView = p1 as BlurView
                EnhanceImageUtils.applyBlurBackground(
                    activity, blurView,
                    activity.binding.main, 5f
                )
            }

            3 -> {
                // A null payload becomes an empty list, which still resets the tabs.
                val data = p1 as List<com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean>? ?: arrayListOf()
                val retryCount = activity.viewModel.retryCount
                val imageInfo = activity.viewModel.imageInfo.value
                val aiYearbookResult = activity.viewModel.aiYearbookResult.value
                // Index of the first category holding a child that matches the current result, else 0
                var toSelectItem = 0
                // Scans AppConstants.selectedItems against the current retry count, image info and
                // yearbook result, and the resulting index preselects the tab below.
                for ((index, category) in AppConstants.selectedItems.withIndex()) {
                    if ((category as com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean).childList?.any {
                            ResultEnhanceData.matchesCategory(retryCount, it, imageInfo, aiYearbookResult)
                        } == true
                    ) {
                        toSelectItem = index
                        break
                    }
                }
                // Items are assigned before the tabs are built, so the result view has data when a
                // tab is selected.
                activity.binding.resultView.items = data
                activity.binding.resultView.mDataBind.resultTabs.setTabs(
                    data,
                    toSelectItem,
                    CategoryClickHandler(
                        activity.binding.resultView,
                        1
                    )
                )
                // With no category chosen, the current results are rendered directly. Otherwise,
                // imageInfo is cached and the saved category is reselected.
                if (activity.viewModel.category == null) {
                    activity.updateResult(
                        activity.viewModel.imageInfo.value,
                        activity.viewModel.aiYearbookResult.value,
                    )
                } else {
                    // category was checked non-null just above and is read again from the view
                    // model here.
                    val category = activity.viewModel.category!!
                    val childList = category.childList ?: arrayListOf()
                    activity.viewModel.imageInfo.value?.let {
                        ResultEnhanceData.cacheImageInfo(it)
                    }
                    // A null deliveryType is passed as 0 and a null childList as an empty list.
                    activity.selectCategory(true, category.deliveryType ?: 0, category, childList)
                }
            }

            4 -> {
                // For enhance results, the display url comes from the image info, with no yearbook
                // result given.
                val imageInfoBean = p1 as ImageInfoBean?
                activity.viewModel.portraitTaskId =
                    EnhanceUtils.getEnhancePicUrlOrDefault(imageInfoBean, null)
                AppLogUtils.log(
                    "任务流转地址",
                    "enhanceResultBean:${activity.viewModel.portraitTaskId}"
                )
                // Loads the new url into the main image, with the ready and error callbacks on the
                // activity.
                activity.showLoadImage(
                    activity.binding.ivImage,
                    activity.viewModel.portraitTaskId,
                    2,
                    false,
                    activity::onImageReady,
                    activity::onImageLoadError
                )
                // The enhance list is fetched only when it is not loaded yet. It reads the cache
                // first and goes to the network if the cache read fails.
                if (activity.viewModel.enhanceList.value.isNullOrEmpty()) {
                    activity.viewModel
                        .getEnhanceList(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
                }
            }

            5 -> {
                // Mirrors the enhance result branch, but resolves the url from a yearbook result
                // instead.
                val it = p1 as AiYearbookResultBean?
                activity.viewModel.portraitTaskId =
                    EnhanceUtils.getEnhancePicUrlOrDefault(null, it)
                AppLogUtils.log(
                    "任务流转地址",
                    "aiYearbookResultBean:${activity.viewModel.portraitTaskId}"
                )
                activity.showLoadImage(
                    activity.binding.ivImage,
                    activity.viewModel.portraitTaskId,
                    2,
                    false,
                    activity::onImageReady,
                    activity::onImageLoadError
                )
                if (activity.viewModel.enhanceList.value.isNullOrEmpty()) {
                    activity.viewModel
                        .getEnhanceList(CacheMode.READ_CACHE_FAILED_REQUEST_NETWORK)
                }
            }

            // 用户信息
            6 -> {
                // Refreshes the subtitle with the coin count from CoinsUtils whenever user info is
                // delivered.
                p1 as UserInfo?
                activity.binding.subtitleText.text = CoinsUtils.getUserCoins().toString()
            }

            // 换衣轮询
            7 -> {
                // A null list is treated as empty. Entries that are neither succeeded nor failed
                // are skipped until a later poll reports them.
                for (wardrobeInfoBean in p1 as List<WardrobeInfoBean>? ?: arrayListOf()) {
                    if (wardrobeInfoBean.aiYearbookResultBean?.status == EnumProcessState.PROCESS_SUCCESS.value) {
                        AppLogUtils.log("换衣轮询", "换衣更新")
                        // When local save is enabled, the result is shown only if the local ad
                        // reached SUCCESS. Otherwise the video is started.
                        if (activity.viewModel.isLocalSaveEnabled) {
                            if (activity.mLocalAdUtils?.resultStatus == EnumAdModel.AdsResultStatus.SUCCESS) {
                                AppLogUtils.log(
                                    "换衣轮询",
                                    "换衣结果轮询，广告播放完成"
                                )
                                activity.showPlayEffectAd(wardrobeInfoBean)
                            } else {
                                activity.startVideoPlay(wardrobeInfoBean)
                                AppLogUtils.log(
                                    "换衣轮询",
                                    "换衣结果轮询，广告未播放完成"
                                )
                            }
                        } else {
                            // Without the local save gate, the result is shown at once.
                            AppLogUtils.log("换衣轮询", "无需广告完成")
                            activity.showPlayEffectAd(wardrobeInfoBean)
                        }
                    } else if (wardrobeInfoBean.aiYearbookResultBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                        // On failure, the event is posted first, then the job is handled, the
                        // video is started, and onFailed gets the error code, or 0 when it is
                        // absent, as a non-retry failure.
                        EventBus.getDefault().post(MessageEvent(43, 0, null))
                        activity.dealJob(wardrobeInfoBean)
                        activity.startVideoPlay(wardrobeInfoBean)
                        activity.onFailed(
                            code = wardrobeInfoBean.aiYearbookResultBean?.errorCode ?: 0,
                            isRetryTask = false,
                        )
                    }
                }
            }

            8 -> {
                // Yearbook polling has the same shape as wardrobe polling, but reads the status
                // from yearbookResultBean and the ad state from each entry.
                val key = p1 as List<EnhanceInfoBean>? ?: arrayListOf()
                for (enhanceInfoBean in key) {
                    if (enhanceInfoBean.yearbookResultBean?.status == EnumProcessState.PROCESS_SUCCESS.value) {
                        AppLogUtils.log(
                            "轮询结果回调",
                            "写真功能名称:${EnhanceUtils.getDisplayTitle(enhanceInfoBean)},是否需要看广告:${enhanceInfoBean.needAds}"
                        )
                        // A null needAds counts as no ad required.
                        if (enhanceInfoBean.needAds == true) {
                            if (enhanceInfoBean.adStatus == EnumAdModel.AdsResultStatus.SUCCESS) {
                                AppLogUtils.log(
                                    "轮询结果回调",
                                    "写真功能名称:${EnhanceUtils.getDisplayTitle(enhanceInfoBean)},广告播放完成"
                                )
                                activity.showYearbookResult(enhanceInfoBean, "写真结果轮询，广告播放完成")
                            } else {
                                AppLogUtils.log(
                                    "轮询结果回调",
                                    "写真功能名称:${EnhanceUtils.getDisplayTitle(enhanceInfoBean)},广告未播放完成"
                                )
                                activity.startTaskVideoPlay(enhanceInfoBean, "写真结果轮询，广告未播放完成")
                            }
                        } else {
                            activity.showYearbookResult(enhanceInfoBean, "无需广告完成")
                        }
                    } else if (enhanceInfoBean.yearbookResultBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                        // On yearbook failure, the event is posted last, after onFailed, unlike
                        // the wardrobe failure path.
                        activity.onFailedAiYearbook(enhanceInfoBean)
                        activity.startTaskVideoPlay(enhanceInfoBean, "写真处理失败")
                        activity.onFailed(enhanceInfoBean.yearbookResultBean?.errorCode ?: 0, false)
                        EventBus.getDefault().post(
                            MessageEvent(
                                43,
                                0,
                                null
                            )
                        )
                    }
                }
            }

            9 -> {
                // Filter polling reads its status from imageInfoBean and posts a different event
                // code on failure.
                val key = p1 as List<EnhanceInfoBean>? ?: arrayListOf()
                for (enhanceInfoBean in key) {
                    if (enhanceInfoBean.imageInfoBean?.status == EnumProcessState.PROCESS_SUCCESS.value) {
                        AppLogUtils.log(
                            "轮询结果回调",
                            "滤镜功能名称:${EnhanceUtils.getDisplayTitle(enhanceInfoBean)},是否需要看广告:${enhanceInfoBean.needAds}"
                        )
                        // needAds must be exactly true, and only a SUCCESS ad status shows the
                        // result directly.
                        if (enhanceInfoBean.needAds == true) {
                            if (enhanceInfoBean.adStatus == EnumAdModel.AdsResultStatus.SUCCESS) {
                                AppLogUtils.log(
                                    "轮询结果回调",
                                    "滤镜功能名称:${EnhanceUtils.getDisplayTitle(enhanceInfoBean)},广告播放完成"
                                )
                                activity.showPlayFilterAd(enhanceInfoBean, "滤镜结果轮询，广告播放完成")
                            } else {
                                AppLogUtils.log(
                                    "轮询结果回调",
                                    "滤镜功能名称:${EnhanceUtils.getDisplayTitle(enhanceInfoBean)},广告未播放完成"
                                )
                                activity.startTaskVideoPlay(enhanceInfoBean, "滤镜结果轮询，广告未播放完成")
                            }
                        } else {
                            activity.showPlayFilterAd(enhanceInfoBean, "无需广告完成")
                        }
                    } else if (enhanceInfoBean.imageInfoBean?.status == EnumProcessState.PROCESS_FAILED.value) {
                        // The filter failure handler runs before the video is started and before
                        // the shared onFailed.
                        activity.onFailedFilter(enhanceInfoBean)
                        activity.startTaskVideoPlay(enhanceInfoBean, "滤镜处理失败")
                        EventBus.getDefault().post(
                            MessageEvent(
                                74,
                                0,
                                null
                            )
                        )
                        activity.onFailed(enhanceInfoBean.imageInfoBean?.errorCode ?: 0, false)
                    }
                }
            }

            else -> {
                // Any kind not listed above expects a non-null Boolean, and only true takes
                // action.
                val key = p1 as Boolean
                if (key) {
                    // The event code is picked from the current result view. A yearbook result
                    // present gives 43, otherwise aiType 100001 gives 85, and anything else gives
                    // 74. So a view with no yearbook result and aiType 100001 posts 85.
                    EventBus.getDefault().post(
                        MessageEvent(
                            if (activity.currentResultView?.currentAiYearbookResultBean != null) 43 else if (EnhanceTypeUtils.isAlgorithm100001(
                                    activity.currentResultView?.currentEnhanceResult?.aiType
                                )
                            ) 85 else 74,
                            0,
                            null
                        )
                    )
                    // The toast is shown before finish, so it still appears as the screen closes.
                    showToast(activity.getString(R.string.delete_succsess))
                    activity.finish()
                }
            }
        }
        // Every branch that falls through, like the early exit, returns Unit.
        return Unit
    }
}
