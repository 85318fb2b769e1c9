/*
 * Runs the home screen's server requests and publishes each response through MutableLiveData
 * fields that the screen observes. Every fetch goes through launchHttpRequest with a call lambda
 * plus success and error callbacks. The callbacks use postValue, so results can be set from
 * whatever thread the request finishes on. initData starts the version check, the initial load,
 * the banners and the home data; every other fetch, and every read or answer report, runs only
 * when a caller invokes it. currentImageInfo and selectedAiTypes are plain state that callers set
 * and read.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.ActivityHomeTag
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NewHomeDataBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.bean.RecentProcessBean
import com.fenvanix.ai.elnerel.bean.RecommendImagesBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.repository.PurchaseRepository
import com.fenvanix.ai.elnerel.ui.fragment.EnhanceResultHandler
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.libMvvm.bean.NewSystemInfoBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import rxhttp.toAwaitResponse
import rxhttp.wrapper.cache.CacheMode

open class HomeMultiplyViewModel: BaseProjectViewModel() {
    /**
     * Returned through the getText override; it starts with a fixed title, so text is available
     * before anything else sets it.
     */
    private val title = MutableLiveData<String>("首页")

    override val text: MutableLiveData<String> get() {
        return title
    }

    /**
     * Starts false and is exposed only through the getLoading override.
     */
    private val loadingShown = MutableLiveData<Boolean>(false)

    override val loading: MutableLiveData<Boolean> get() = loadingShown

    //特价套餐购买以及购买结果回调
    private val purchaseRepository2 by lazy {
        // Lazy, so the repository is built on the first getDiscountSubscribe call and reused after
        // that.
        PurchaseRepository()
    }

    //保存轮播图数据
    val bannerList = MutableLiveData<List<BannerBean>?>()

    //保存批量处理数据
    val batchMenuList = MutableLiveData<List<EnhanceInfoBean>?>()

    //问卷提交结果
    val systemLiveData = MutableLiveData<Any?>()

    //系统参数
    val enhanceInfoList = MutableLiveData<NewSystemInfoBean?>()

    //风格任务对应的功能
    val recommendImageList = MutableLiveData<EnhanceInfoBean?>()

    //保存调查问卷
    val questionList = MutableLiveData<List<QuestionBean>?>()

    //保存最近3条处理记录
    val recentProcessList = MutableLiveData<List<RecentProcessBean>?>()

    // 保存选中的AiTypes
    var selectedAiTypes: List<Int> = mutableListOf()

    //推荐照片模板
    val recommendImages = MutableLiveData<List<RecommendImagesBean>?>()

    //当前正在编辑的图片的信息
    var currentImageInfo: ImageInfoBean? = null

    /**
     * The four requests are started in this order, but none of them reads another's result. Both
     * list requests use NETWORK_SUCCESS_WRITE_CACHE, the rxhttp mode that fetches from the network
     * and stores a successful response in the cache. getNewVersion and loadInitialData aren't
     * declared in this class.
     */
    fun initData() {
        getNewVersion()
        getActivityTagList()
        getBannerList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
        getHomeData(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
    }

    /**
     * 首页数据
     */
    val homeData = MutableLiveData<NewHomeDataBean?>()

    /**
     * 首页数据(获取数据)
     */
    fun getHomeData(cacheMode: CacheMode) {
        AppLogUtils.log("首页数据回调", "开始读取首页数据：$cacheMode")
        // A failure posts null rather than keeping the old value, so homeData observers must
        // handle a null bean.
        launchRequest(
            false,
            block = {
                homeRepository.getNewHomeData(
                    cacheMode = cacheMode,
                )
            },
            success = { homeData.postValue(it) },
            error = { homeData.postValue(null) },
            isSkipOverTime = true
        )
    }

    fun getUpdateYellowCheck() {

        // Whether the update went through goes to newSystemInfo.
        launchRequest(
            false,
            block = {
                GatedRxHttp.postJson("/api/v1/user/updateYellowCheck").toAwaitResponse<String>()
            },
            success = { newSystemInfo.postValue(true) },
            error = { newSystemInfo.postValue(false) },
            isSkipOverTime = false
        )
    }

    //获取系统参数
    fun getNewSystemInfo() {
        // On success the NewSystemInfoBean lands in enhanceInfoList. On failure nothing is posted,
        // so the previous value stays.
        launchRequest(
            false,
            block = {
                GatedRxHttp.postJson("/api/v1/configureinfo/getSystemParams").toAwaitResponse<NewSystemInfoBean>()
            },
            success = { enhanceInfoList.postValue(it) },
            error = {},
            isSkipOverTime = false
        )
    }

    /**
     * 获取轮播图
     */
    fun getBannerList(cacheMode: CacheMode) {
        AppLogUtils.log("首页数据回调", "开始读取轮播图：$cacheMode")
        // A failure posts an empty list, which the home screen shows as no banner. The first
        // argument to getBannerList is passed through as given.
        launchRequest(
            false,
            block = {
                homeRepository.getBannerList(6, cacheMode = cacheMode)
            },
            success = { bannerList.postValue(it) },
            error = { bannerList.postValue(emptyList()) },
            isSkipOverTime = true
        )
    }

    /**
     * 获取功能  根据 ID 批量获取
     */
    fun getEnhanceInfoBean(aiType: List<Int>) {
        // Only a successful response reaches batchMenuList; a failure leaves whatever list was
        // already there.
        launchRequest(
            false,
            block = {
                homeRepository.getEnhanceDetailsByAiTypes(aiType)
            },
            success = { batchMenuList.postValue(it) },
            error = {},
            isSkipOverTime = false
        )
    }

    /**
     * 获取批量处理功能
     */
    fun getBatchMenList(aiType: ArrayList<Int>) {
        launchRequest(
            false,
            block = {
               homeRepository.getEnhanceDetailsByAiTypes(aiType)
            },
            // The Sora and motion video entries go to their result pages, the rest to the batch menu.
            success = { EnhanceResultHandler(27)(it) },
            error = {},
            isSkipOverTime = false
        )
    }

    /**
     * 获取活动标签
     */
    fun getActivityTagList() {
        launchRequest(
            false,
            block = {
                GatedRxHttp.get("/api/v1/specialPriceEntryConfig/getList")
                    .toAwaitResponse<List<ActivityHomeTag>>()
            },
            success = { activityTagList = it },
            error = {},
            isSkipOverTime = false
        )
    }

    //获取推荐照片模板
    fun getRecommendImages() {
        launchRequest(
            false,
            block = {
                GatedRxHttp.get("/api/v1/recommended_images_config/list")
                    .toAwaitResponse<List<RecommendImagesBean>>()
            },
            success = { recommendImages.postValue(it) },
            error = {},
            isSkipOverTime = false
        )
    }

    //获取调查问卷
    fun getQuestionList(){
        // Failures post nothing, so questionList keeps its previous value, or stays unset if it
        // was never loaded.
        launchRequest(
            false,
            block = {
                GatedRxHttp.postJson("/api/v1/questionnaire/cfgs")
                    .toAwaitResponse<List<QuestionBean>>()
            },
            success = {
                // Each questionnaire is kept by where it is shown: on opening, on the home, on a result.
                it?.forEach { bean ->
                    when (bean.deliveryPosition) {
                        1 -> AppConstants.question = bean
                        2 -> AppConstants.homeQuestion = bean
                        3 -> AppConstants.extraQuestion = bean
                    }
                }
                questionList.postValue(it)
            },
            error = {},
            isSkipOverTime = false
        )
    }

    //最近3条处理记录
    fun getRecentThreeProcess(){
        // As with the questionnaire, only a successful response updates recentProcessList.
        launchRequest(
            false,
            block = {
                GatedRxHttp.get("/api/v1/historypicture/get_need_show_task")
                    .toAwaitResponse<List<RecentProcessBean>>()
            },
            success = { recentProcessList.postValue(it) },
            error = {},
            isSkipOverTime = false
        )
    }
    //获取特价套餐
    fun getDiscountSubscribe(position: Int) {
        // The position is logged inside the call lambda, so the log line appears each time the
        // request actually runs. The first Google Play package becomes the home's special offer.
        launchRequest(
            false,
            block = {
                Log.e("获取特价套餐", "请求位置--$position")
                purchaseRepository2.getVipConfigList(position)
            },
            success = { total -> AppConstants.purchaseInfo = total.vipConfigList?.firstOrNull { it.payType == EnumPayType.GOOGLE.value } },
            error = {},
            isSkipOverTime = false
        )
    }
    //根据基础风格ID获取功能
    fun getFilterEnhanceInfo(baseStyleIds: ArrayList<Int>){
        // This is the only request in this class that passes true as the first launchHttpRequest
        // argument. The first style found, or null on failure or none, goes to recommendImageList.
        launchRequest(
            true,
            block = {
                homeRepository.getImgToImgStylesByBaseStyleIds(baseStyleIds)
            },
            success = { recommendImageList.postValue(it.firstOrNull()) },
            error = { recommendImageList.postValue(null) },
            isSkipOverTime = false
        )
    }
    //上报已读 图片id
    fun getEnhanceRead(pictureNo: String, pictureId:String){
        //防止ID 为空
        if (TextUtils.isEmpty(pictureId)) return
        // Only pictureId is checked before this point: an empty pictureId returns with no request,
        // while an empty pictureNo is still sent.
        launchRequest(
            false,
            block = {
                imageRepository.markHistoryPictureRead(pictureNo, pictureId)
            },
            success = {},
            error = {},
            isSkipOverTime = false
        )
    }

    //上报风格任务已读
    fun getAiFilterRead(dateStr: Long, imgToImgStyleTaskId: String){
        // Both values are added with add on this GET builder, so they travel as query parameters.
        // Nothing is posted back on either success or failure.
        launchRequest(
            false,
            block = {
                GatedRxHttp.get("/api/v1/img_to_img_style/read")
                    .add("dateStr", dateStr)
                    .add("imgToImgStyleTaskId", imgToImgStyleTaskId)
                    .toAwaitResponse<String>()
            },
            success = {},
            error = {},
            isSkipOverTime = false
        )
    }
    //上报肖像风格任务已读
    fun getAiYearbookRead(portraitStyleTaskId: String){
        // The task id is appended directly to the path with no separator handling, so it must
        // already be a valid path segment. The response is not used.
        launchRequest(
            false,
            block = {
                GatedRxHttp.get("/api/portrait_style_task/read/" + portraitStyleTaskId)
                    .toAwaitResponse<String>()
            },
            success = {},
            error = {},
            isSkipOverTime = false
        )
    }

    //把所有的任务状态全部设置为已读
    fun getProcessAllRead(){
        // Neither callback touches any LiveData, so the screen's lists stay as they are until they
        // are fetched again.
        launchRequest(
            false,
            block = {
                GatedRxHttp.postJson("/api/v1/historypicture/set_all_read").toAwaitResponse<String>()
            },
            success = {},
            error = {},
            isSkipOverTime = false
        )
    }
    //提交调查问卷
    fun getSubmitQuestion(answerType:Int,qnId:String,answerContent:String){
        // Whether the answer was taken goes to systemLiveData.
        launchRequest(
            false,
            block = {
                systemRepository.submitQuestionnaireAnswer(answerType, qnId, answerContent)
            },
            success = { systemLiveData.postValue(true) },
            error = { systemLiveData.postValue(false) },
            isSkipOverTime = false
        )
    }

    //已领取结果
    val newSystemInfo = MutableLiveData<Boolean>()

    //活动标签
    var activityTagList: List<ActivityHomeTag> = emptyList()

    //从网络刷新首页数据并写入缓存
    fun refreshHomeData() = getHomeData(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)

    //从网络刷新轮播图并写入缓存
    fun refreshBannerList() = getBannerList(CacheMode.NETWORK_SUCCESS_WRITE_CACHE)

    //签到弹窗选中某天后重新读取签到信息
    fun updatePosition(position: Int) {
        AppLogUtils.log("签到", "签到位置:$position")
        getUserSignInfo()
    }

    //会员信息变化后按新的会员状态刷新首页数据
    fun onMemberInfoChanged() = refreshHomeData()
}
