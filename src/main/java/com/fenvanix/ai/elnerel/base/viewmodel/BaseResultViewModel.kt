/*
 * Keeps the state of a result page: it loads one of three kinds of result detail, picks banners
 * for the page type, and builds timing and id data for load reports. Each fetch method starts a
 * request without a loading dialog. Results arrive through callbacks that take this view model, so
 * they can fill aiYearbookResult or imageInfo. assignBanners reads pagerType, so pagerType must be
 * set before it runs. reportResultDetail reads the loaded LiveData values, the cache flag and the
 * request time fields, so it gives empty ids until a result has loaded.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumPlacement
import com.fenvanix.ai.elnerel.enumModel.EnumResultPager
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils

/**
 * 用于处理结果页面相关的逻辑
 */
open class BaseResultViewModel : BaseEnhancePrepareViewModel() {

    var startTime: Long = 0

    /** 资源加载开始时间 */
    var loadStartTime: Long = 0

    /** 资源加载结束时间 */
    var loadEndTime: Long = 0

    /** 请求结束时间 */
    var requestEndTime: Long = 0

    /** 顶部 banner */
    var topBanner: FigurineLinkBean? = null

    /** 保存 banner */
    var saveBanner: FigurineLinkBean? = null

    /** 底部按钮 banner */
    var bottomBanner: FigurineLinkBean? = null

    /**
     * 请求耗时
     */
    var requestTime: Long = 0

    /**
     * 是否来源于本地缓存
     */
    var isFromCache = false

    /** Ai 校园详情数据*/
    val aiYearbookResult = MutableLiveData<AiYearbookResultBean?>()

    /** 返回和其他回调事件*/
    val loadState = MutableLiveData<Any?>()

    /** 普通增强结果*/
    val imageInfo = MutableLiveData<ImageInfoBean?>()

    /** 当前页面类型*/
    var pagerType = EnumResultPager.PAGER_RESULT_DEFAULT.value

    /**
     * 获取 AI 校园详情数据
     */
    fun fetchAiYearbookResult(portraitStyleTaskId: String) {
        // Both the success and the error path use the same callback type, built with this view
        // model; codes 0 and 1 tell the two outcomes apart.
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.getPortraitStyleRecordDetail(portraitStyleTaskId = portraitStyleTaskId, true) },
            success = AiResultCallback(this, 0),
            error = AiResultCallback(this, 1),
            isSkipOverTime = false
        )
    }

    /**
     * 滤镜历史查看详情数据
     */
    fun fetchAiFilterDetail(dateStr: Long, imgToImgStyleTaskId: String) {
        // The time is taken before the request is launched and handed to the success callback, so
        // that callback has the moment the request began.
        val t = System.currentTimeMillis()
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.getImgToImgStyleRecordDetail(isNeedRead = EnumSwitchState.SWITCH_OPEN.value, dateTimeMillis = dateStr, taskId = imgToImgStyleTaskId) },
            success = ImageResultCallback(this, t, 0),
            error = AiResultCallback(this, 2),
            isSkipOverTime = false
        )
    }

    /**
     * 获取增强详情数据
     */
    fun fetchEnhanceDetail(createTime: Long, pictureId: String) {
        // The same start time goes to both callbacks, with code 1 for success and 2 for failure,
        // so either outcome can work from when the request began.
        val t = System.currentTimeMillis()
        launchRequest(
            isShowDialog = false,
            block = { imageRepository.getHistoryPictureV2(id = pictureId, dateTimeMillis = createTime) },
            success = ImageResultCallback(this, t, 1),
            error = ImageResultCallback(this, t, 2),
            isSkipOverTime = false
        )
    }

    /**
     * 分配 banner
     * @param pageName 上报使用的页面名
     */
    fun assignBanners(pageName: String, list: List<FigurineLinkBean>) {
        // Each slot takes the first list entry whose placement matches the page type, so list
        // order decides between duplicates. An empty list, or a page type with no branch, leaves
        // the slot null.
        topBanner = when (pagerType) {
            EnumResultPager.PAGER_RESULT_MERGE_ENHANCE.value, EnumResultPager.PAGER_RESULT_MERGE_SHARE.value -> {
                list.firstOrNull { it.placement == EnumPlacement.FILTER_TOP.value }
            }

            EnumResultPager.PAGER_RESULT_YEARBOOK.value, EnumResultPager.PAGER_RESULT_AI_LAB.value -> {
                list.firstOrNull { it.placement == EnumPlacement.YEARBOOK_TOP.value }
            }

            else -> null
        }

        saveBanner = when (pagerType) {
            EnumResultPager.PAGER_RESULT_MERGE_ENHANCE.value, EnumResultPager.PAGER_RESULT_MERGE_SHARE.value -> {
                list.firstOrNull { it.placement == EnumPlacement.FILTER_SAVE.value }
            }

            EnumResultPager.PAGER_RESULT_CUSTOM.value -> {
                // Custom pages accept either save placement. For example, a list holding
                // YEARBOOK_SAVE and then FILTER_SAVE yields the YEARBOOK_SAVE entry, because it
                // comes first.
                list.firstOrNull { it.placement == EnumPlacement.FILTER_SAVE.value || it.placement == EnumPlacement.YEARBOOK_SAVE.value }
            }

            EnumResultPager.PAGER_RESULT_YEARBOOK.value, EnumResultPager.PAGER_RESULT_AI_LAB.value -> {
                list.firstOrNull { it.placement == EnumPlacement.YEARBOOK_SAVE.value }
            }

            else -> null
        }

        bottomBanner = when (pagerType) {
            EnumResultPager.PAGER_RESULT_MERGE_ENHANCE.value, EnumResultPager.PAGER_RESULT_MERGE_SHARE.value, EnumResultPager.PAGER_RESULT_CUSTOM.value -> {
                list.firstOrNull { it.placement == EnumPlacement.FILTER_BOTTOM.value }
            }

            else -> null
        }
        // 分配结束后进行上报
        if (topBanner != null && pagerType != EnumResultPager.PAGER_RESULT_MERGE_SHARE.value) {
            // The show events are only sent for banners that were found, and each one is limited
            // by page type. The top banner is reported on every page except merge-share, the
            // bottom banner only on the two merge pages, and the save banner on every page except
            // merge-enhance.
            ReportUtils.reportEvent(key = "ext_banner_show_${algorithmId}_${pageName}")
        }
        if (bottomBanner != null && (pagerType == EnumResultPager.PAGER_RESULT_MERGE_ENHANCE.value || pagerType == EnumResultPager.PAGER_RESULT_MERGE_SHARE.value)) {
            ReportUtils.reportEvent(key = "ext_button_show_${algorithmId}_${pageName}")
        }
        if (saveBanner != null && pagerType != EnumResultPager.PAGER_RESULT_MERGE_ENHANCE.value) {
            ReportUtils.reportEvent(key = "ext_toast_page_view_${algorithmId}_${pageName}")
        }
    }

    /** The algorithm of the result, as the result screens set it under retryCount (47, 100001, or the aiType). */
    val algorithmId: Int? get() = retryCount

    /** The feature's type in report event names. */
    val reportType: String? get() = EnhanceUtils.getReportType(enhanceInfo)

    /**
     * The request's cost in a result report: the time from startTime until the result began to
     * load. loadCost, reported beside it, is not part of it; 0 while either time is unset.
     */
    fun calcElapsed(loadCost: Long, startTime: Long, loadStartTime: Long): Long =
        if (startTime > 0 && loadStartTime >= startTime) loadStartTime - startTime else 0L

    /**
     * style_id
     */
    fun getReportParams(): String {
        // Once either result has loaded, the style id comes from that result. Until then it comes
        // from the inherited enhanceInfo.
        return if (imageInfo.value != null || aiYearbookResult.value != null) {
            ReportParamsUtils.resolveBaseStyleId(imageInfo.value, aiYearbookResult.value)
        } else {
            ReportParamsUtils.resolveStyleId(enhanceInfo)
        }
    }

    fun reportResultDetail(
        requestStatus: Int,
        requestDetail: String,
        resourceStatus: Int,
        resourceUrl: String,
        loadStatus: Int,
        requestCost: Long,
        loadCost: Long,
        loadDetail: String
    ) {
        // The two ids are chosen per algorithm, and each falls back to an empty string when the
        // result or its field is missing.
        var portraitStyleTaskId = ""
        var taskId = ""
        if (EnhanceTypeUtils.isAlgorithm47(algorithmId)) {
            val list = aiYearbookResult.value?.portraitStyleResPictures ?: arrayListOf()
            // For algorithm 47, the first result picture's id is used when pictures exist.
            // Otherwise the task's own portrait-style id is used.
            portraitStyleTaskId = if (list.isEmpty()) {
                aiYearbookResult.value?.portraitStyleTaskId ?: ""
            } else {
                list[0].resPictureId ?: ""
            }
            taskId = aiYearbookResult.value?.taskId ?: ""
        } else if (EnhanceTypeUtils.isAlgorithm27(algorithmId)) {
            // pictureId is used when it is present, with the image-to-image task id as the
            // fallback. Only the task id differs between this branch and the general one: here it
            // is the paint record id turned into a string.
            portraitStyleTaskId = if (TextUtils.isEmpty(imageInfo.value?.pictureId)) {
                imageInfo.value?.imgToImgStyleTaskId ?: ""
            } else {
                imageInfo.value?.pictureId ?: ""
            }
            taskId = imageInfo.value?.paintRecordId?.toString() ?: ""
        } else {
            portraitStyleTaskId = if (TextUtils.isEmpty(imageInfo.value?.pictureId)) {
                imageInfo.value?.imgToImgStyleTaskId ?: ""
            } else {
                imageInfo.value?.pictureId ?: ""
            }
            taskId = if (TextUtils.isEmpty(imageInfo.value?.pictureNo)) {
                imageInfo.value?.taskId ?: ""
            } else {
                imageInfo.value?.pictureNo ?: ""
            }
        }
        val bean = AppImageUtils.buildImageLoadingBean(
            isFromCache,
            portraitStyleTaskId,
            taskId,
            algorithmId ?: 0,
            getReportParams(),
            taskStartTime,
            requestTime,
            requestStatus,
            requestDetail,
            resourceStatus,
            resourceUrl,
            loadStatus,
            requestCost,
            loadCost,
            loadDetail
        )
        getReportLoading(bean)
    }

    /**
     * Returns the elapsed time in milliseconds. Cached results always report cacheMs. Otherwise,
     * for example, start=0 and end=0 gives cacheMs, start=1000 and end=0 gives the time from 1000
     * until now, and start=1000 and end=1500 gives 500.
     */
    fun getElapsed(cacheMs: Long, start: Long, end: Long): Long =
        if (isFromCache) cacheMs
        else when {
            start == 0L && end == 0L -> cacheMs

            start > 0L && end == 0L -> System.currentTimeMillis() - start
            else -> end - start
        }

    companion object {
        /** The finished result of a picture as a page of its own: a copy, so that clearing the live bean keeps the page. */
        fun processMapData(info: ImageInfoBean): ImageInfoBean = info.copy()

        /** The result pages of a picture that has no single result: the pictures generated from it. */
        fun generatePreviewList(info: ImageInfoBean): List<ImageInfoBean> = info.historyPictureSons ?: emptyList()
    }
}
