/*
 * Shared base ViewModel that turns screen actions into repository requests and publishes the
 * results through its MutableLiveData fields or by writing AppConstants globals. Almost every
 * method passes launchRequest a suspend call on a lazily created repository, a success handler and
 * an error handler, with a boolean flag before and after them. Login saves its parameters in
 * loginParamsLiveData so reLogin can replay them, and a successful login chains into
 * getInfoByUser. Push and deep-link data flows from applyPushOrDeepLink into openSingularLink,
 * which uses aiType to choose between the singular lookup and the enhance-info lookup. Screens
 * reach the repositories through the properties or the getRepository-style getters.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.bean.AIBaseInfoBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.bean.CommonInfoBean
import com.fenvanix.ai.elnerel.bean.CommonSuccessBean
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FavorRequestBean
import com.fenvanix.ai.elnerel.bean.HomeInfoBean
import com.fenvanix.ai.elnerel.bean.ImageLoadingBean
import com.fenvanix.ai.elnerel.bean.LoginParamsBean
import com.fenvanix.ai.elnerel.bean.PurchaseCenterBean
import com.fenvanix.ai.elnerel.bean.PurchaseResultBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.bean.ReportEnhanceClickBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.bean.SingularInfoBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.repository.AppRepository
import com.fenvanix.ai.elnerel.repository.CommonRepository
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.repository.ImageRepository
import com.fenvanix.ai.elnerel.repository.PurchaseRepository
import com.fenvanix.ai.elnerel.repository.SystemRepository
import com.fenvanix.ai.elnerel.repository.UserRepository
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.libMvvm.base.BaseViewModel
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.LoginInfoBean
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.common.Constants
import com.fenvanix.libMvvm.http.ApiException
import com.fenvanix.libMvvm.http.GatedRxHttp
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await

/**
 * Open so screen ViewModels can inherit the shared requests and LiveData, and override
 * onLoadFinished.
 */
open class BaseProjectViewModel : BaseViewModel() {

    /** The login response that ProjectResultHandler passes on once its state is saved. */
    val loginSuccess = MutableLiveData<LoginInfoBean>()

    /** The error of a failed login. */
    val loginFailed = MutableLiveData<ApiException>()

    //版本更新
    val versionLiveData = MutableLiveData<VersionBean>()

    //超质参数
    val enhanceInfoLiveData = MutableLiveData<EnhanceInfoBean>()

    //亚马逊参数
    val awsInfoLiveData = MutableLiveData<AwsInfoBean>()

    //上报数据
    val reportLiveData = MutableLiveData<Boolean>()

    //登录参数
    val loginParamsLiveData = MutableLiveData<LoginParamsBean>()

    //获取轮播图数据 (the user's profile, as getInfoByUser fetches it)
    val bannerLiveData = MutableLiveData<UserInfo?>()

    //获取公共信息
    val commonLiveData = MutableLiveData<MemberInfoBean?>()

    //用户签到信息
    val userSignLiveData = MutableLiveData<UserSignInfo>()

    //购买中心信息
    val purchaseLiveData = MutableLiveData<ApiException?>()

    //首页信息
    val homeLiveData = MutableLiveData<EnhanceInfoBean?>()
    //删除成功
    val deleteLiveData = MutableLiveData<Boolean?>()

    //超分自定义参数通知
    val enhanceLiveData = MutableLiveData<EnhanceInfoBean?>()

    //开启推送跳转
    val pushLiveData = MutableLiveData<MutableList<EnhanceInfoBean>?>()

    /**
     * The outcome of a link's lookup: the entry to open, a tab to show, or not found.
     */
    val imageLiveData = MutableLiveData<PushOrDeepLinkStatus>()

    //找到了singular对象
    val singularLiveData = MutableLiveData<MutableList<SingularInfoBean>>()

    //请求用户信息成功
    val userLiveData = MutableLiveData<Boolean>()

    /**
     * Each repository is built on first use and then reused for the life of this ViewModel;
     * Kotlin's default lazy is synchronized, so concurrent first access still creates one
     * instance.
     */
    val appRepository: AppRepository by lazy {
        AppRepository()
    }


    val imageRepository: ImageRepository by lazy {
        ImageRepository()
    }

    val userRepository: UserRepository by lazy {
        UserRepository()
    }

    val systemRepository: SystemRepository by lazy {
        SystemRepository()
    }

    val commonRepository: CommonRepository by lazy {
        CommonRepository()
    }

    val purchaseRepository: PurchaseRepository by lazy {
        PurchaseRepository()
    }

    val homeRepository: HomeRepository by lazy {
        HomeRepository()
    }

    @JvmName("appRepositoryOf")
    fun getAppRepository() = appRepository

    @JvmName("homeRepositoryOf")
    fun getHomeRepository() = homeRepository
    /**
     * 根据筛选列表获取深层链接信息
     */
    suspend fun getSingularInfoList(filterList: List<String>, yearbookList: List<FavorRequestBean> = arrayListOf()): Await<List<EnhanceInfoBean>>  {
        // ONLY_NETWORK skips any cached copy, so each call fetches fresh data. yearbookList
        // defaults to a new empty list when omitted.
        return getHomeRepository().getEnhanceInfoByStyleIds(CacheMode.ONLY_NETWORK, filterList,yearbookList )
    }

    @JvmName("systemRepositoryOf")
    fun getSystemRepository() = systemRepository

    @JvmName("commonRepositoryOf")
    fun getCommonRepository() = commonRepository

    @JvmName("userRepositoryOf")
    fun getUserRepository() = userRepository

    @JvmName("imageRepositoryOf")
    fun getImageRepository() = imageRepository

    @JvmName("purchaseRepositoryOf")
    fun getPurchaseRepository() = purchaseRepository

    /**
     * Written by the success handler of startOpenNotification with the response it returns.
     */
    var pushOrDeepLinkBean: PushOrDeepLinkBean? = null

    fun startOpenNotification(type: String?) = launchRequest(false, {
        appRepository.startNotification(type)
    }, {
        //处理上报推送数据
        pushOrDeepLinkBean = it
    }, {
        AppLogUtils.log("开启通知失败", "errorMsg=${it}")
    }, false)

    /**
     * The deep link comes from the global AppConstants.pushOrDeepLink and becomes an empty string
     * when none is present, so the login call always receives a non-null link.
     */
    fun loginApp(ud: String?, clipBoard: String?, user: String?, status: Boolean) {
        AppLogUtils.log("测试登录", "调用登录接口")
        val deepLink = AppConstants.pushOrDeepLink?.deepLinkUrl ?: ""
        //保存登录参数,重新登录时使用
        (loginParamsLiveData.value ?: LoginParamsBean()).let {
            it.udStr = ud
            it.clipboardStr = clipBoard
            it.facebookDeepLink = deepLink
            it.userAgentStr = user
            // Assigning the same edited instance back to value still notifies observers, because
            // setValue dispatches even when the object is unchanged; it must run on the main
            // thread.
            loginParamsLiveData.value = it
            AppLogUtils.log("测试登录", "登录成功,参数为:${it}")
        }
        // On success the user profile is fetched right away, so the user info in AppConstants is
        // refreshed after every login.
        launchRequest(false, {
            appRepository.loginApp(ud, clipBoard, status, user, deepLink)
        }, {
            //登录成功
            AppLogUtils.log("性能", "成功的登录")
            ProjectResultHandler(this, 0).invoke(it)
            getInfoByUser()
        }, {
            //登录失败
            AppLogUtils.log("性能", "登录失败：${it}")
            ProjectResultHandler(this, 1).invoke(it)
        }, false)
    }

    /**
     * The flag is cleared before loginApp runs, so each time Constants.needReLogin is set there is
     * exactly one replay. The replay always passes status false, and any missing saved parameter
     * becomes an empty string.
     */
    final override fun reLogin() {
        if (Constants.needReLogin) {
            Constants.needReLogin = false
            val bean = loginParamsLiveData.value
            val udStr = bean?.udStr ?: ""
            val clipboardStr = bean?.clipboardStr ?: ""
            val userAgentStr = bean?.userAgentStr ?: ""
            loginApp(udStr, clipboardStr, userAgentStr, false)
        }
    }

    /** The app's version list; its first entry, the newest, is handed on as the version to offer. */
    open fun getNewVersion() = launchRequest(false, {
        systemRepository.getAppVersionList()
    }, {
        if (it.isNotEmpty()) versionLiveData.value = it[0]
    }, {

    }, false)

    //获取当前版本信息
    fun getCurrentVersion() = launchRequest(false, {
        GatedRxHttp.get("/api/v1/appver/current").toAwait<VersionBean>()
    }, {
        versionLiveData.value = it
        ProjectResultHandler(this, 16).invoke(it)
    }, {

    }, false)

    //获取图片风格
    fun getPortraitStyle(fileUrlList: ArrayList<String>?) = launchRequest(false, {
        imageRepository.getPortraitStyle(fileUrlList)
    }, {

    }, {

    }, false)

    /**
     * Empty hook for subclasses to override.
     */
    open fun onLoadFinished() {}

    //获取售卖组信息
    fun getPurchaseGroupInfo(position: Int) = launchRequest(false, {
        purchaseRepository.getPurchaseGroup(position)
    }, {
        AppLogUtils.log("支付", "售卖组信息$it")
        PurchaseGroupCallback(position)(it)
    }, {

    }, false)

    fun getSubscribeConfig() = launchRequest(false, {
        purchaseRepository.getSubscribeConfig()
    }, {

    }, {

    }, false)

    /**
     * Success stores the profile globally, clears AppConstants.isShowAlert and posts true to
     * userLiveData. The two toast flags go to launchRequest's first and last arguments, and both
     * default to true. The profile and the membership then go on to bannerLiveData and
     * commonLiveData, which the screens observe.
     */
    fun getInfoByUser(showSuccessToast: Boolean = true, showErrToast: Boolean = true) {
        viewModelScope.launch {
            launchRequest(showSuccessToast, {
                userRepository.getInfoByUser()
            }, {
                AppConstants.userInfoBean = it
                AppConstants.isShowAlert = false//超分完成后的弹窗
                userLiveData.value = true
            }, {

            }, showErrToast)
            getInfoByUser(fetchUser = true, fetchVip = true)
        }
    }

    //获取广告位
    fun getBannerList() = launchRequest(false, {
        // With rxhttp's NETWORK_SUCCESS_WRITE_CACHE, the network is requested first and the cache
        // is written only when that request succeeds.
        homeRepository.getBannerList(6, CacheMode.NETWORK_SUCCESS_WRITE_CACHE)
    }, {

    }, {

    }, false)

    /**
     * A token is reused only when it has at least ten minutes of life left. No cached bean, or a
     * missing expiration read as 0, leads to a new request. Expiring 15 minutes from now gives a
     * diff of 900000 ms, which is not below 600000, so the cache is reused. Expiring 8 minutes
     * from now gives 480000 ms, so a new token is requested.
     */
    fun ensureAwsToken(token: Int) {
        val bean = LocalDataUtils.getParcelable(AwsInfoBean::class.java, "aws_info_bean")
        if (bean == null) {
            getAwsInfo(token)
        } else {
            val expireTime = bean.expiration ?: 0L
            AppLogUtils.log("亚马逊TOKEN", "过期时间为:$expireTime,具体时间为:${TimeUtils.millis2String(expireTime)}")
            val currentTime = System.currentTimeMillis()
            AppLogUtils.log("亚马逊TOKEN", "当前时间为:$currentTime,具体时间为:${TimeUtils.millis2String(currentTime)}")
            val diffTime = expireTime - currentTime
            // Integer division truncates, so a diff of 599999 ms logs as 9 minutes. The value is
            // only logged; the threshold check uses milliseconds.
            val diffMinute = diffTime / 1000 / 60
            AppLogUtils.log("亚马逊TOKEN", "相差时间为:$diffTime,具体分钟数为:${diffMinute}")
            if (diffTime < 10 * 60 * 1000L) {
                getAwsInfo(token)
                //过期了就重新请求
                AppLogUtils.log("亚马逊TOKEN", "过期了重新请求token")
            } else {
                val awsToken = bean
                // 更新数据
                awsInfoLiveData.value = awsToken
                AppLogUtils.log("亚马逊TOKEN", "未过期直接使用")
            }
        }
    }

    //获取亚马逊token
    fun getAwsInfo(aiType: Int) = launchRequest(false, {
        imageRepository.getAwsToken(aiType)
    }, {
        awsInfoLiveData.value = it
    }, {
        mAwsInfoError.postValue(true)
    }, false)

    //获取超分信息
    fun getEnhanceInfo(enhanceTypeSet: ArrayList<Int>?) = launchRequest(false, {
        imageRepository.getEnhanceInfo(enhanceTypeSet)
    }, {
        AppLogUtils.log("首次超分埋点", "拿到超质数据")
        // The global is overwritten even when the response is null; a null result is told as not
        // found.
        AppConstants.enhanceInfoBean = it
        imageLiveData.value = it?.let { PushOrDeepLinkStatus.StateToEnhance(it) } ?: PushOrDeepLinkStatus.StateEnhanceNotFound
    }, {

    }, false)

    //获取首页数据
    fun getHomeData() = launchRequest(false, {
        homeRepository.getHomeData()
    }, {

    }, {

    }, false)

    fun reportResult(enhanceInfoBean: EnhanceInfoBean?, localPath: String?) {
        AppLogUtils.log("首次任务上报", "开始上报")
        // The flag is written before the request starts, so it is false whatever the outcome. On
        // success the global is set to the bean that was passed in, not to any response value.
        LocalDataUtils.put(false, "is_report_first_process")
        launchRequest(false, {
            commonRepository.reportResult(enhanceInfoBean, localPath)
        }, {
            AppLogUtils.log("首次任务上报", "上报成功")
            AppConstants.enhanceInfoBean = enhanceInfoBean
        }, {
            AppLogUtils.log("首次任务上报", "it=${it}")
        }, false)
    }

    /**
     * Nothing happens when baseStyleId is null or empty. A null aiType counts as 0 and is
     * classified like any other type.
     */
    fun openSingularLink(baseStyleId: String?, gender: String?, aiType: Int?) {
        if (baseStyleId?.isNotEmpty() == true) {
            val enhanceType = aiType ?: 0
            // This branch sends the style ID as a FavorRequestBean with gender and no filter IDs.
            // The next branch sends it as a filter ID only, and any other type requests enhance
            // info for that single type.
            if (EnhanceTypeUtils.isAlgorithm47(enhanceType)) {
                val singularIdList: ArrayList<FavorRequestBean> =
                    arrayListOf(FavorRequestBean(baseStyleId, gender))
                AppLogUtils.log("SingularLink", "写真ID:$singularIdList")
                launchRequest(false, { getSingularInfoList(arrayListOf(), singularIdList) }, ProjectResultHandler(this, 9), ProjectResultHandler(this, 10), false)
            } else if (EnhanceTypeUtils.isAlgorithm100001(enhanceType)) {
                val styleIdList: ArrayList<String> = arrayListOf(baseStyleId)
                AppLogUtils.log("SingularLink", "请求滤镜ID:$styleIdList")
                launchRequest(false, { getSingularInfoList(styleIdList) }, ProjectResultHandler(this, 9), ProjectResultHandler(this, 10), false)
            } else {
                AppLogUtils.log("SingularLink", "超分ID:$enhanceType")
                val typeList: ArrayList<Int> = arrayListOf(enhanceType)
                getEnhanceInfo(typeList)
            }
        }
    }

    fun getSingularInfoList(singularIdList: ArrayList<FavorRequestBean>?,
                            filterIdList: ArrayList<String>?) = launchRequest(false, {
        appRepository.getSingularInfoList(singularIdList, filterIdList)
    }, {
        // Singular results take priority, and the filter list is read only when no singular item
        // came back. If both lists are empty, nothing is published.
        if (it.singularInfoList.isNotEmpty()) {
            singularLiveData.value = it.singularInfoList
        } else if (it.filterInfoList.isNotEmpty()) {
            AppLogUtils.log("SingularLink", "filterInfoList:::${it.filterInfoList}")
            // Null entries are dropped and only the first remaining filter is stored; isJump is
            // set even when that first entry is missing and the stored value is null.
            val newFilterInfoList = it.filterInfoList.filterNotNull()
            AppConstants.filterInfoBean = newFilterInfoList.firstOrNull()
            AppConstants.isJump = true
        }
    }, {

    }, false)

    fun openSignNotify() = launchRequest(true, {
        userRepository.openSignNotify()
    }, {

    }, {

    }, false)

    //请求用户签到信息
    fun getUserSignInfo() = launchRequest(false, {
        userRepository.getUserSignInfo()
    }, {
        ProjectResultHandler(this, 15).invoke(it)
    }, {

    }, false)

    /**
     * Does nothing when no push or deep-link data is stored globally.
     */
    fun applyPushOrDeepLink() {
        val data = AppConstants.pushOrDeepLink
        data?.let {
            openSingularLink(it.baseStyleId, it.gender, it.aiType)
        }
    }

    fun reportDeepLinkEvent(event: String?, pushOrDeepLinkBean: PushOrDeepLinkBean?) = launchRequest(false, {
        commonRepository.reportDeepLinkEvent(event, pushOrDeepLinkBean)
    }, {
        
    }, {
        
    }, false)

    fun reportEnhanceClick(reportEnhanceClickBean: ReportEnhanceClickBean?) = launchRequest(false, {
        commonRepository.reportEnhanceClick(reportEnhanceClickBean)
    }, {
        //处理获取到的数据
    }, {
        // 处理错误
    }, false)

    fun reportPayResult(reportPayResultBean: PurchaseResultBean?) = launchRequest(false, {
        commonRepository.reportPayResult(reportPayResultBean)
    }, {

    }, {

    }, false)

    /**
     * Sign notifications are opened only when isSubscribe is exactly 1.
     */
    fun submitUserSign(isSubscribe: Int) = launchRequest(true, {
        userRepository.submitUserSign()
    }, {
        if (isSubscribe == 1) {
            openSignNotify()
        }
    }, {

    }, false)

    /**
     * A null or empty pictureId returns before any request is made. isDialog must be non-null,
     * because !! throws on null.
     */
    fun getDeleteImage(pictureId: String?, aiType: Int, answerList: String?, isDialog: Boolean?) {
        if (TextUtils.isEmpty(pictureId)) {
            AppLogUtils.log("广告上报", "pictureId为空")
            return
        }
        AppLogUtils.log("首页删除", "删除接口的type为:::$aiType")
        launchRequest(isDialog!!, {
            imageRepository.deleteImageRecord(pictureId, aiType, answerList)
        }, {
            deleteLiveData.value = true
        }, {

        }, false)
    }

    /**
     * As in the other delete calls, isDialog must be non-null, and the result is not published
     * anywhere.
     */
    fun getDeleteAiFilterRecode(dateStr: String, imgToImgStyleTaskId: String?, isDialog: Boolean?) =
        launchRequest(isDialog!!, {
        imageRepository.deleteImgToImgStyleTask(dateStr, imgToImgStyleTaskId)
    }, {

    }, {

    }, false)

    fun getDeleteRecode(answerList: String?, isDialog: Boolean?) = launchRequest(isDialog!!, {
        imageRepository.deleteAiToolsRecord(answerList)
    }, {

    }, {

    }, false)

    /**
     * These reporting calls run without a result: their success and error handlers are empty and
     * no state changes.
     */
    fun getReportImageUpload(uploadRequest: UploadBean?) = launchRequest(false, {
        commonRepository.reportGoogleImageUpload(uploadRequest)
    }, {

    }, {

    }, false)

    fun getReportLoading(imageLoadingBean: ImageLoadingBean) = launchRequest(false, {
        commonRepository.reportGoogleImageLoadingTime(imageLoadingBean)
    }, {

    }, {

    }, false)

    fun getReportSave(countRequest: DownloadCountBean?) = launchRequest(false, {
        commonRepository.reportGoogleSave(countRequest)
    }, {

    }, {

    }, false)

    //上报分享埋点
    fun getReportShareResult(shareResultRequest: ShareResultBean?) = launchRequest(false, {
        commonRepository.reportShareResult(shareResultRequest)
    }, {

    }, {

    }, false)
    
    /**
     * Object states carry no data, while the class states carry a tab index or the EnhanceInfoBean
     * to open.
     */
    sealed class PushOrDeepLinkStatus {
        object StatePushToChangeTab : PushOrDeepLinkStatus()
        class StateDeepLinkToChangeTab(val tabIndex: Int) : PushOrDeepLinkStatus()
        class StateToEnhance(val enhanceInfoBean: EnhanceInfoBean) : PushOrDeepLinkStatus()
        object StateEnhanceNotFound : PushOrDeepLinkStatus()
    }

    /** 请求结果状态 */
    val stateLiveData = MutableLiveData<State>()

    /**
     * The outcome of a request whose screen waits on it: success, or failure with its error.
     */
    sealed class State {
        object EnhanceSuccess : State()
        class EnhanceFailed(val error: com.fenvanix.libMvvm.http.ApiException) : State()
    }

    /** 邀请相关请求的仓库 */
    fun getInviteUrlRepository() = com.fenvanix.ai.elnerel.repository.InviteRepository()

    /** Set when the AWS token request fails, so that an upload can go on without it. */
    val mAwsInfoError = MutableLiveData<Boolean>()
}
