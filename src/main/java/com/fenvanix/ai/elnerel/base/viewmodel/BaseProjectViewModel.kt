/*
 * Builds the backend requests shared across screens: device login, deep-link event reporting,
 * style lookups, subscription page config, share-result reporting, and sign-in info and reminders.
 * Each suspend method fills a GatedRxHttp request (a JSON POST or a GET) and wraps it in a
 * CallAwait. That CallAwait parses the reply into the type taken from typeOf<T>().javaType, so
 * callers get an Await and decide when to await it. The repository getters cast holders inherited
 * from BaseViewModel to concrete repository types. Only getSingularInfoList hands its request to
 * one of them.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FavorRequestBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.bean.ShareResultBean
import com.fenvanix.ai.elnerel.bean.SubscribeConfigBean
import com.fenvanix.ai.elnerel.bean.UserSignInfo
import com.fenvanix.ai.elnerel.repository.CommonRepository
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.repository.LoginRepository
import com.fenvanix.ai.elnerel.repository.SystemRepository
import com.fenvanix.ai.elnerel.repository.UserRepository
import com.fenvanix.libMvvm.bean.LoginInfoBean
import com.fenvanix.libMvvm.http.GatedRxHttp
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.wrapper.cache.CacheMode
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.coroutines.CallAwait
import rxhttp.wrapper.param.BaseRxHttp

/**
 * The opt-in is needed because typeOf(...).javaType is experimental. It turns a reified type such
 * as List<SubscribeConfigBean> into a java.lang.reflect.Type that keeps the element type for
 * parsing.
 */
@OptIn(ExperimentalStdlibApi::class)
class BaseProjectViewModel : BaseViewModel() {

    /**
     * Casting the inherited holder's value throws ClassCastException if it holds any other
     * repository type.
     */
    fun getAppRepository() = appRepository.value as LoginRepository

    /**
     * 用户首次或者以设备登录，将设备id传给服务器
     */
    suspend fun loginApp(ud: String, clipboard: String, isFirst: Boolean, userAgent: String, deepLinkUrl: String): Await<LoginInfoBean>  {
        getAppRepository()
        // The request is only built here; RxHttp sends it when the returned Await is awaited.
        val param = GatedRxHttp.postJson("/api/v1/user/loginByDeviceId/v2")
        // The caller's user agent is set as this request's User-Agent header.
        param.addHeader("User-Agent", userAgent)
        param.add("deviceId", DeviceUtils.a())
        param.add("ud", ud)
        param.add("clipboard", clipboard)
        param.add("isFirst", isFirst)
        param.add("facebookDeeplink", deepLinkUrl)
        return CallAwait(param, BaseRxHttp.a(typeOf<LoginInfoBean>().javaType))
    }


    /**
     * 上报深层链接参数
     */
    suspend fun reportDeepLinkEvent(eventName:String, pushOrDeepLinkBean: PushOrDeepLinkBean?): Await<String>{
        getCommonRepository()
        val param = GatedRxHttp.postJson("/api/v1/deepLinkEventRecord/add")
        param.add("eventName", eventName)
        param.add("deepLinkType", pushOrDeepLinkBean?.singularLinkType)
        param.add("deepLinkUrl", pushOrDeepLinkBean?.deepLinkUrl)
        param.add("deepLinkTabIndex", pushOrDeepLinkBean?.singularTabSelect)
        param.add("deepLinkAiType", pushOrDeepLinkBean?.aiType)
        // A base style id of "0" is sent as an empty string. If the bean is null, every deep-link
        // field is sent as null, because each read goes through ?. .
        param.add("deepLinkBaseStyleId", if (pushOrDeepLinkBean?.baseStyleId == "0") "" else pushOrDeepLinkBean?.baseStyleId)
        param.add("deepLinkGender", pushOrDeepLinkBean?.gender)
        param.add("deepLinkRecommendBaseStyleIds", pushOrDeepLinkBean?.recommendBaseStyleId)
        return CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
    }

    fun getHomeRepository() = homeRepository.value as HomeRepository
    /**
     * 根据筛选列表获取深层链接信息
     */
    suspend fun getSingularInfoList(filterList: List<String>, yearbookList: List<FavorRequestBean> = arrayListOf()): Await<List<EnhanceInfoBean>>  {
        // ONLY_NETWORK skips any cached copy, so each call fetches fresh data. yearbookList
        // defaults to a new empty list when omitted.
        return getHomeRepository().getEnhanceInfoByStyleIds(CacheMode.ONLY_NETWORK, filterList,yearbookList )
    }

    fun getSystemRepository() = systemRepository.value as SystemRepository
    /**
     * 获取订阅页配置
     */
    suspend fun getSubscribeConfig(): Await<List<SubscribeConfigBean>>  {
        getSystemRepository()
        val param = GatedRxHttp.get("/api/v1/subscriptionPageResourceConfig/get")
        return CallAwait(param, BaseRxHttp.a(typeOf<List<SubscribeConfigBean>>().javaType))
    }
    //上报分享结果
    fun getCommonRepository() = commonRepository.value as CommonRepository
    suspend fun getReportShareResult(shareResultBean: ShareResultBean): Await<String>{
        getCommonRepository()
        // A null model falls back to the DeviceUtils value, and a null platform falls back to 1
        // further down.
        val model: String = shareResultBean.model ?: DeviceUtils.b()
        val param = GatedRxHttp.postJson("/api/v1/sharestat/add")
        param.add("aiType", shareResultBean.aiType)
        param.add("styleDomain", shareResultBean.styleDomain)
        param.add("detail", shareResultBean.detail)
        param.add("enhancePicUrl", shareResultBean.enhancePicUrl)
        param.add("model", model)
        param.add("originPicUrl", shareResultBean.originPicUrl)
        param.add("platform", shareResultBean.platform ?: 1)
        param.add("shareChannel", shareResultBean.shareChannel)
        param.add("shareStatus", shareResultBean.shareStatus)
        param.add("shareType", shareResultBean.shareType)
        param.add("styleType", shareResultBean.styleType)
        param.add("styleId", shareResultBean.styleId)
        param.add("pictureId", shareResultBean.pictureId)
        return CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
    }


    fun getUserRepository() = userRepository.value as UserRepository
    /**
     * 拉取用户签到信息
     */
    suspend fun getUserSignInfo(): Await<UserSignInfo>  {
        // One timestamp feeds both fields, so the millisecond value and the date string cannot
        // fall on different sides of midnight.
        val clientTimestamp = System.currentTimeMillis()
        // Locale.ENGLISH keeps the digits ASCII whatever the device language is. The formatter
        // uses the device's default time zone, so localDate is the local calendar date, not the
        // UTC one.
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val localDate =  format.format(Date(clientTimestamp))
        getUserRepository()
        val param = GatedRxHttp.postJson("/api/v1/user/getSignInInfo")
        param.add("clientTimestamp", clientTimestamp)
        param.add("localDate", localDate)
        return CallAwait(param, BaseRxHttp.a(typeOf<UserSignInfo>().javaType))
    }

    /**
     * 开启签到提醒
     */
    suspend fun openSignNotify(): Await<String>{
        val clientTimestamp = System.currentTimeMillis()
        // TimeUtils formats in the device's default zone, so localDate and reminderTime (for
        // example "21:05") both come from the local clock at the moment of the call. That moment
        // becomes the reminder time.
        val localDate: String = TimeUtils.millis2String(clientTimestamp, "yyyy-MM-dd")
        val reminderTime: String = TimeUtils.millis2String(clientTimestamp,"HH:mm")
        getUserRepository()
        val param = GatedRxHttp.postJson("/api/v1/user/setSignInReminder")
        param.add("clientTimestamp", clientTimestamp)
        param.add("localDate", localDate)
        // This method always sends 1 here, which turns the reminder on.
        param.add("reminderEnabled", 1)
        param.add("reminderTime", reminderTime)
        return CallAwait(param, BaseRxHttp.a(typeOf<String>().javaType))
    }
}
