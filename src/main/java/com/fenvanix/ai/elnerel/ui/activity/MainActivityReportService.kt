/*
 * Resends every report that MainActivity failed to deliver earlier. The suspend function first
 * reads all saved records on the IO dispatcher, assigning each val once inside that block. It then
 * returns to the caller's context and passes each non-empty list or non-null record to the
 * matching viewModel report call. Ad records go first: the failed-ad list, then the two saved
 * task-cancel records, each reported with true and handed to handleAdsResult. The open-ad record
 * follows, reported with false. Image, payment, share, save and detail-loading lists come last, in
 * that order.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 补发所有未成功上报的数据
 * @receiver MainActivity
 */
internal suspend fun MainActivity.reportService() {
    // These are declared without initial values so the withContext block below can assign each
    // one. The callsInPlace exactly-once contract of withContext lets Kotlin treat them as
    // definitely assigned after the block.
    val adsFileList: List<AdsResultBean>
    val taskCancelBean: AdsResultBean?
    val detailTaskCancelBean: AdsResultBean?
    val openAdsReport: AdsResultBean?

    //图片上报失败列表
    val uploadListBean: List<UploadBean>
    //支付上报失败列表
    val reportPayResult: List<PurchaseResultBean>
    //已有的分享上报失败列表
    val shareResultBean: List<ShareResultBean>
    // 图片保存的日志
    val downloadList: List<DownloadCountBean>
    // 图片加载的信息
    val imageLoadingList: List<ImageLoadingBean>

    val portraitStyleTaskId: String
    withContext(Dispatchers.IO) {
        //广告上报失败列表
        adsFileList = AppLocalDataUtils.loadList(AdsResultBean::class.java, "report_ads_failed_list")
        AppLogUtils.log("本地数据获取", "adsFileList---${adsFileList.size}")
        taskCancelBean = AppLocalDataUtils.getReportTaskCancel()
        detailTaskCancelBean =
            LocalDataUtils.getParcelable(AdsResultBean::class.java, "report_detail_task_cancel") as AdsResultBean?
        AppLogUtils.log("本地数据获取", "taskCancelBean---${taskCancelBean}")
        AppLogUtils.log("启动上报", "taskCancelBean---${taskCancelBean}")
        openAdsReport = LocalDataUtils.getParcelable(AdsResultBean::class.java, "open_ads_report") as AdsResultBean?
        AppLogUtils.log("本地数据获取", "openAdsReport---${openAdsReport}")

        //图片上报失败列表
        uploadListBean = AppLocalDataUtils.loadList(UploadBean::class.java, "report_images_failed_list")
        AppLogUtils.log("本地数据获取", "uploadListBean---${uploadListBean.size}")
        //支付上报失败列表
        reportPayResult = AppLocalDataUtils.loadList(PurchaseResultBean::class.java, "report_pay_result")
        AppLogUtils.log("本地数据获取", "reportPayResult---${reportPayResult.size}")
        //已有的分享上报失败列表
        shareResultBean = AppLocalDataUtils.loadList(ShareResultBean::class.java, "report_share_result")
        AppLogUtils.log("本地数据获取", "shareResultBean---${shareResultBean.size}")
        downloadList = AppLocalDataUtils.loadList(DownloadCountBean::class.java, "report_save_image")
        AppLogUtils.log("本地数据获取", "downloadList---${downloadList.size}")
        imageLoadingList =
            AppLocalDataUtils.loadList(ImageLoadingBean::class.java, "report_image_loading")
        AppLogUtils.log("本地数据获取", "imageLoadingList---${imageLoadingList.size}")

        // Falls back to an empty string when nothing is stored, which keeps the val non-null.
        portraitStyleTaskId = LocalDataUtils.getString("ai_photo_delete_id") ?: ""
        AppLogUtils.log("本地数据获取", "getDeletePhotoId---${portraitStyleTaskId}")
    }
    // Runs after withContext returns, so the report calls below run in the caller's context rather
    // than on Dispatchers.IO.
    AppLogUtils.log("本地数据获取", "获取结束")

    // Each list is sent as a single batch call and skipped when empty, so a category with nothing
    // saved makes no report call.
    if (adsFileList.isNotEmpty()) {
        AppLogUtils.log("启动上报", "已有的失败列表---${adsFileList.size}")
        AppLogUtils.log("广告上报", "已有的失败列表---${adsFileList.size}")
        viewModel.getReportsAdsResult(adsFileList)
    }
    //取消的
    taskCancelBean?.let {
        AppLogUtils.log("启动上报111", "没看完广告，取消任务---${it}---${it.pictureId}---${it.aiId}")
        // Reported with true, unlike the open-ad record below, and then handed to handleAdsResult.
        viewModel.getReportAdsResult(it, true)
        handleAdsResult(it)
    } ?: let {
        AppLogUtils.log("启动上报111", "没有可取消的任务")
    }
    // A second cancel record, read from its own key, goes through the same report and handle steps
    // independently of the first.
    detailTaskCancelBean?.let {
        AppLogUtils.log("启动上报222", "没看完广告，取消任务---${it}---${it.pictureId}")
        viewModel.getReportAdsResult(it, true)
        handleAdsResult(it)
    } ?: let {
        AppLogUtils.log("启动上报222", "没有可取消的任务")
    }
    // Reported with false and, unlike the two cancel records, never passed to handleAdsResult.
    openAdsReport?.let {
        AppLogUtils.log("广告上报", "播放过开屏广告的记录---${it}")
        viewModel.getReportAdsResult(it, false)
    }
    if (uploadListBean.isNotEmpty()) {
        AppLogUtils.log("图片上报", "已有的失败列表---${uploadListBean.size}")
        viewModel.getReportsImagesResult(uploadListBean)
    }
    if (reportPayResult.isNotEmpty()) {
        AppLogUtils.log("支付上报", "已有的失败列表---${reportPayResult.size}")
        viewModel.getReportPayResultList(reportPayResult)
    }
    if (shareResultBean.isNotEmpty()) {
        AppLogUtils.log("分享上报", "已有的失败列表---${shareResultBean.size}")
        viewModel.getReportShareResultList(shareResultBean)
    }
    if (downloadList.isNotEmpty()) {
        AppLogUtils.log("保存图片上报", "已有的失败列表---${downloadList.size}")
        viewModel.getReportDownloads(downloadList)
    }

    if (imageLoadingList.isNotEmpty()) {
        AppLogUtils.log("详情页加载上报", "已有的失败列表---${imageLoadingList.size}")
        viewModel.getReportDetailLoading(imageLoadingList)
    }
}
