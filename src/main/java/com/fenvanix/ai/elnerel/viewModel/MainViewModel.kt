/*
 * Main-screen view model that fires network calls through the base class's launchRequest: it
 * fetches configuration, banners, enhancement lists and purchase data, and posts usage, ad, share
 * and payment reports. Each method either calls a repository or builds a JSON POST with
 * GatedRxHttp.postJson, wraps it in CallAwait with the response type taken from
 * typeOf(...).javaType, and passes it to launchRequest with a success and an error callback.
 * MainViewModelCallback feeds the start requests' results into the streams that observers read.
 * onLoadFinished starts the config and ad fetches. getUnUseEnhance keeps polling inside
 * viewModelScope until that scope is cancelled.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.ui.activity.UiCallbackDispatcher
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.AiEraserReportBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.bean.RewardInfoBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.bean.SystemConfigBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.enumModel.EnumEnhancePosition
import elnerel.repository.InviteRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.http.GatedRxHttp
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

/**
 * 主界面ViewModel，交互数据
 */
@OptIn(ExperimentalStdlibApi::class)
class MainViewModel : BaseProjectViewModel() {

    var bannerBean: BannerBean? = null
    var rewardInfo: RewardInfoBean? = null
    /**
     * Built with lazy, so the repository is created on first access rather than when the view
     * model is constructed.
     */
    val inviteRepository by lazy {
        InviteRepository()
    }

    /**
     * Each dialog state is a singleton object under a sealed parent, so a when over DialogStatus
     * can be exhaustive without an else branch.
     */
    sealed class DialogStatus {
        object ShowFreeOutDialog : DialogStatus()
        object ShowInviteDialog : DialogStatus()
        object ShowSubscribeDialog : DialogStatus()
        object ShowBannerDialog : DialogStatus()
        object ShowEnhanceLimit : DialogStatus()
    }

    /**
     * Set through value in getBannerDialog's success callback, and LiveData only accepts value
     * writes on the main thread.
     */
    val bannerDialogData = MutableLiveData<List<BannerBean>>()

    val enhanceListData = MutableLiveData<Boolean>()
    val purchaseInfoData = MutableLiveData<AiYearbookResultBean>()
    val rewardIncomeData = MutableLiveData<RewardInfoBean?>()
    val soraEnhanceData = MutableLiveData<List<AiYearbookModelTabBean>>()
    val systemConfigData = MutableLiveData<DialogStatus>()

    /**
     * The subscribe offer's feature groups, and below it the banners not yet used as a dialog.
     */
    var enhanceList: List<AiYearbookModelTabBean> = mutableListOf()

    var unusedEnhanceList: List<BannerBean> = mutableListOf()

    /** The first banner of the enhance-limit type, shown as a promotion instead of the dialogs. */
    var enhanceLimitBanner: BannerBean? = null

    /**
     * Lifecycle hook from BaseProjectViewModel that requests the system config list and then the
     * ad configuration list.
     */
    override fun onLoadFinished() {
        getSystemConfigInfo()
        getAdsList()
    }

    /**
     * 广告配置
     */
    fun getAdsList() {
        launchRequest(
            false,
            {
                val param = GatedRxHttp.postJson("/api/v1/adconfig/list")
                // typeOf keeps the List<AdsConfigBean> type argument, so the parser receives the
                // full parameterized type rather than a bare List.
                CallAwait(param, BaseRxHttp.a(typeOf<List<AdsConfigBean>>().javaType))
            },
            { UiCallbackDispatcher(12)(it) },
            { UiCallbackDispatcher(12)(null) },
            false
        )
    }

    fun getBannerDialog() {
        // ONLY_NETWORK makes RxHttp go to the server every time, so the banner dialog never shows
        // cached data. The 7 is passed through unchanged.
        launchRequest(
            false,
            { homeRepository.getBannerList(7, CacheMode.ONLY_NETWORK) },
            MainViewModelCallback(this, 2),
            MainViewModelCallback(this, 3),
            false
        )
    }

    fun getEnhanceList() {
        // NETWORK_SUCCESS_WRITE_CACHE asks the network first and writes the response to the cache
        // only when the call succeeds.
        launchRequest(
            false,
            { homeRepository.getDetailCategories(CacheMode.NETWORK_SUCCESS_WRITE_CACHE) },
            { },
            { },
            false
        )
    }

    fun getPurchaseInfoList() {
        launchRequest(
            false,
            { purchaseRepository.getConsumablesList(4) },
            { },
            { },
            false
        )
    }

    /**
     * 上传广告行为
     */
    fun getReportAdsResult(adsResultBean: AdsResultBean, isPreload: Boolean) {
        launchRequest(
            false,
            {
                // Each null field of the bean falls back to a fixed default before it is sent. For
                // example, a bean with only aduuid set goes out with adsourcetype 1, adtype 2,
                // adstatus 1, adposition 1, empty strings for pictureId, adunitid and detail, and
                // requestTime 0.
                val adsourcetype = adsResultBean.adsourcetype ?: 1
                val adtype = adsResultBean.adtype ?: 2
                val pictureId = adsResultBean.pictureId ?: ""
                val aduuid = adsResultBean.aduuid ?: ""
                val adunitid = adsResultBean.adunitid ?: ""
                val adstatus = adsResultBean.adstatus ?: 1
                val adposition = adsResultBean.adposition ?: 1
                val detail = adsResultBean.detail ?: ""
                // When the bean carries no model, the device model reported by DeviceUtils is
                // used, so this field is never null.
                val model = adsResultBean.model ?: DeviceUtils.getModel()
                val requestTime = adsResultBean.requestTime ?: 0L
                val param = GatedRxHttp.postJson("/api/v1/adpicstat/add")
                param.add("adsourcetype", adsourcetype)
                param.add("adtype", adtype)
                param.add("pictureId", pictureId)
                param.add("aduuid", aduuid)
                param.add("adunitid", adunitid)
                param.add("adstatus", adstatus)
                param.add("adposition", adposition)
                param.add("detail", detail)
                param.add("model", model)
                param.add("requestTime", requestTime)
                // The reply body is read as a plain String.
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            { },
            { },
            false
        )
    }

    /**
     * 上传Ai画图步骤
     */
    fun getReportAiEraser(aiEraserReportBean: AiEraserReportBean) {
        launchRequest(
            false,
            {
                // Same fallback scheme as the ad report. A bean with every field null reports
                // count 1, source 1, completeTime 0, paintRecordId 0 and empty picture URLs.
                val completeTime = aiEraserReportBean.completeTime ?: 0L
                val count = aiEraserReportBean.count ?: 1
                val enhancePicUrl = aiEraserReportBean.enhancePicUrl ?: ""
                val originPicUrl = aiEraserReportBean.originPicUrl ?: ""
                val paintRecordId = aiEraserReportBean.paintRecordId ?: 0L
                val source = aiEraserReportBean.source ?: 1
                val param = GatedRxHttp.postJson("/api/v1/paint_record/stat/add")
                param.add("completeTime", completeTime)
                param.add("count", count)
                param.add("enhancePicUrl", enhancePicUrl)
                param.add("originPicUrl", originPicUrl)
                param.add("paintRecordId", paintRecordId)
                param.add("source", source)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            { },
            { },
            false
        )
    }

    fun getReportConsume(consumeResultBean: ConsumeResultBean) {
        launchRequest(
            false,
            {
                // No fallbacks are applied here. Each ConsumeResultBean field is added exactly as
                // the bean holds it, under the same key name.
                val param = GatedRxHttp.postJson("/api/v1/portrait_style_task/stat/add")
                param.add("detail", consumeResultBean.detail)
                param.add("memberType", consumeResultBean.memberType)
                param.add("orderNo", consumeResultBean.orderNo)
                param.add("orderTime", consumeResultBean.orderTime)
                param.add("source", consumeResultBean.source)
                param.add("status", consumeResultBean.status)
                param.add("transactionId", consumeResultBean.transactionId)
                param.add("taskId", consumeResultBean.taskId)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            { },
            { },
            false
        )
    }

    fun getReportDetailLoading(list: List<ImageLoadingBean>) {
        launchRequest(
            false,
            {
                // The whole list is serialized as one JSON array under queryList, so many records
                // go in a single request. The batch reporters below follow the same pattern
                // against their own endpoints.
                val param = GatedRxHttp.postJson("/api/v1/pictureDetailStat/batchAdd")
                param.add("queryList", list)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            ReportResultHandler(0),
            ReportResultHandler(1),
            false
        )
    }

    fun getReportDownloads(list: List<DownloadCountBean>) {
        launchRequest(
            false,
            {
                // Download counts are sent as a batch under queryList.
                val param = GatedRxHttp.postJson("/api/v1/downloadPicture/batchAdd")
                param.add("queryList", list)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            ReportResultHandler(13),
            ReportResultHandler(14),
            false
        )
    }

    fun getReportPayResultList(list: List<PurchaseResultBean>) {
        launchRequest(
            false,
            {
                // Payment results are sent as a batch under queryList.
                val param = GatedRxHttp.postJson("/api/v1/paystat/batchAdd")
                param.add("queryList", list)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            ReportResultHandler(9),
            ReportResultHandler(11),
            false
        )
    }

    /**
     * 分享结果上传
     */
    fun getReportShareResultList(list: List<ShareResultBean>) {
        launchRequest(
            false,
            {
                // Share results use the same queryList batch body.
                val param = GatedRxHttp.postJson("/api/v1/sharestat/batchAdd")
                param.add("queryList", list)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            ReportResultHandler(20),
            ReportResultHandler(21),
            false
        )
    }

    fun getReportsAdsResult(list: List<AdsResultBean>) {
        launchRequest(
            false,
            {
                // Batch form of getReportAdsResult. Here the beans are sent as they are, without
                // the per-field defaults that the single-report method fills in.
                val param = GatedRxHttp.postJson("/api/v1/adpicstat/batchAdd")
                param.add("queryList", list)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            ReportResultHandler(5),
            ReportResultHandler(6),
            false
        )
    }

    /**
     * 上传图片数据
     */
    fun getReportsImagesResult(list: List<UploadBean>) {
        launchRequest(
            false,
            {
                // Upload timing records are sent as a batch under queryList.
                val param = GatedRxHttp.postJson("/api/v1/pictureUploadTime/batchAdd")
                param.add("queryList", list)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            ReportResultHandler(7),
            ReportResultHandler(8),
            false
        )
    }

    fun getTargetList() {
        launchRequest(
            false,
            { homeRepository.getUserIntentionFunctions() },
            MainViewModelCallback(this, 0),
            MainViewModelCallback(this, 1),
            false
        )
    }

    /** The feature groups of the new-arrivals offer, served at the delivery position of that dialog. */
    fun subscribeEnhanceData() =
        imageRepository.getDeliveryPositionModelTabs(EnumEnhancePosition.ENHANCE_NEW_DIALOG.value, CacheMode.ONLY_NETWORK)

    fun getRewardIncome() {
        // The reply is parsed into a RewardInfoBean and posted to rewardIncomeData for observers.
        // The rewardInfo field is not touched.
        launchRequest(
            false,
            { inviteRepository.getRewardInfo() },
            { rewardIncomeData.value = it },
            MainViewModelCallback(this, 10),
            false
        )
    }

    fun getAiYearbookDetail(portraitStyleTaskId: String) {
        // The false flag is passed on to the repository unchanged.
        launchRequest(
            false,
            { imageRepository.getPortraitStyleRecordDetail(portraitStyleTaskId, false) },
            MainViewModelCallback(this, 4),
            { },
            false
        )
    }

    /**
     * Two separate requests, one for the ENHANCE_SORA delivery position and one for
     * ENHANCE_MOTION_VIDEO. They share no state, so either can finish first.
     */
    fun getSoraEnhanceInfo() {
        launchRequest(
            false,
            { homeRepository.getEnhanceListByDeliveryPosition(EnumEnhancePosition.ENHANCE_SORA.value, CacheMode.NETWORK_SUCCESS_WRITE_CACHE) },
            MainViewModelCallback(this, 5),
            MainViewModelCallback(this, 6),
            false
        )
        launchRequest(
            false,
            { homeRepository.getEnhanceListByDeliveryPosition(EnumEnhancePosition.ENHANCE_MOTION_VIDEO.value, CacheMode.NETWORK_SUCCESS_WRITE_CACHE) },
            { },
            { },
            false
        )
    }

    fun getSystemConfigInfo() {
        launchRequest(
            false,
            { systemRepository.getSystemConfigList() },
            { },
            { },
            false
        )
    }

    /**
     * 上传用户GAId数据
     */
    fun reportDeviceAdInfo(asid: String, gaid: String) {
        // Sends asid and gaid together in a single user-info update.
        launchRequest(
            false,
            {
                val param = GatedRxHttp.postJson("/api/v1/user/updateUserInfo")
                param.add("asid", asid)
                param.add("gaid", gaid)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            ReportResultHandler(25),
            ReportResultHandler(26),
            false
        )
    }

    fun getWardrobeList() {
        launchRequest(
            false,
            { imageRepository.getClothingConfigList() },
            { },
            { },
            false
        )
    }

    /**
     * 开始轮询,询问是否有新的不可用修复
     */
    fun getUnUseEnhance() {
        // Runs in viewModelScope, so the loop stops when the view model is cleared. Each call
        // starts another independent loop, and two calls would poll twice as often.
        viewModelScope.launch {
            // isActive is checked before each round, so a cancellation during delay ends the loop
            // rather than sending one more request.
            while (isActive) {
                launchRequest(
                    false,
                    {
                        AppLogUtils.log("获取不可用任务", "开始请求")
                        val param = GatedRxHttp.postJson("/api/v1/configureinfo/getLockFunctions")
                        // The reply is expected to be a JSON array of strings.
                        CallAwait(param, BaseRxHttp.a(typeOf<List<String>>().javaType))
                    },
                    { },
                    { },
                    false
                )
                // 延迟 5 分钟（300,000 毫秒）
                delay(1000L * 60 * 5)
            }
        }
    }

    /**
     * Registers the given push token under the pushToken key. The reply is read as a String.
     */
    fun getUploadFcmToken(token: String) {
        launchRequest(
            false,
            {
                val param = GatedRxHttp.postJson("/api/v1/user/registerPushToken")
                param.add("pushToken", token)
                CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
            },
            { },
            { },
            false
        )
    }
}
