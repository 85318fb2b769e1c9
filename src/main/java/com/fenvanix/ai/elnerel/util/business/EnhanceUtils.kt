/*
 * Decides, for an AI feature described by an EnhanceInfoBean, whether ads, coins, free quotas,
 * first-use exemptions or discount memberships apply. It also picks display titles and image URLs,
 * builds report and quota-query beans, and routes push-notification clicks to screens. Most
 * functions read persisted flags through LocalDataUtils and AppLocalDataUtils, and server settings
 * through getSystemInfo and getSystemConfig; when no system info is stored they fall back to
 * AppConstants.activityType. handlePushClick reads the pending PushConstants fields, dispatches on
 * them and then clears them. Flag writers and readers must use the same keys: markFirstUseDone
 * clears what isFirstUseFree reads, and markFirstEnhance sets what checkFirstEnhanceDiscount
 * needs.
 */
package com.fenvanix.ai.elnerel.util.business

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.AppUtils
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.ai.elnerel.bean.AiYearbookModelBean
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.DefaultAdsBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FreeLimitBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.NanoSelectBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.bean.ReportEnhanceClickBean
import com.fenvanix.ai.elnerel.bean.SocialItemBean
import com.fenvanix.ai.elnerel.bean.StylePicturesResultBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.constants.PushConstants
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumAiYearbookTask
import com.fenvanix.ai.elnerel.enumModel.EnumFreeType
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumPushType
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.enumModel.EnumYearbookUse
import com.fenvanix.ai.elnerel.ui.activity.AiLabResultActivity
import com.fenvanix.ai.elnerel.ui.activity.AiVideoResultActivity
import com.fenvanix.ai.elnerel.ui.activity.TransActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.FirebaseReportUtils
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.view.CustomBoldTextView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

/**
 * 增强相关的业务辅助工具。
 *
 * 这类工具主要服务“增强详情、结果规则、权益判断”等场景，
 * 逻辑上更偏向业务域工具，而不是纯粹的 UI 工具。
 */
object EnhanceUtils {

fun filterStyleList(i: Int, baseStyleId: String): List<String> {
    // Algorithm-47 and algorithm-100001 features match built-in IPs by style id. Every other
    // feature matches by its aiType number.
    val boolAlgorithmList = if (EnhanceTypeUtils.isAlgorithm100001(i) || EnhanceTypeUtils.isAlgorithm47(i)) {
        true
    } else {
        false
    }
    if (boolAlgorithmList) {
        AppLogUtils.log("内置IP", "写真或滤镜baseStyleId:${baseStyleId}")
    } else {
        AppLogUtils.log("内置IP", "超分功能aiType:${i}")
    }
    // Each built-in IP maps either to the query key or to an empty string, and the empty strings
    // are dropped. The result is therefore one copy of baseStyleId (or of i as text) per matching
    // IP, and only its size or emptiness carries meaning. For example, three IPs, two with no
    // recommendStyleId and one that lists a different style, give [baseStyleId, baseStyleId].
    return AppConstants.builtInIpList.asSequence().map {
        if (boolAlgorithmList) {
            // An IP with a null or empty recommendStyleId matches every style.
            if (it.recommendStyleId.isNullOrEmpty() || it.recommendStyleId.contains(baseStyleId)) baseStyleId else ""
        } else {
            // A recommendAiTypeConfigId of 0 makes the IP match any aiType.
            if (it.recommendAiTypeConfigId == 0 || it.recommendAiType.contains("$i")) "${i}" else ""
        }
    }.filter { !TextUtils.isEmpty(it) }.toList().run { this }
}

/**
 * Every branch returns an instance, so callers never get null here. A null bean yields a zero type
 * with empty texts.
 */
fun buildSocialItem(bean: EnhanceInfoBean?): SocialItemBean {
    if (null == bean) {
        return SocialItemBean(0, "", "")
    }
    when (bean.aiType) {
        100001 -> {
            return SocialItemBean(100001, ReportParamsUtils.resolveStyleId(bean), "")
        }

        // For aiType 47 the gender is copied only when every link of the portraitStyleVo →
        // portraitStyleGenderVo → gender chain is present; otherwise it stays empty.
        47 -> {
            var s = ""
            if (null != bean.portraitStyleVo && null != bean.portraitStyleVo!!.portraitStyleGenderVo && null != bean.portraitStyleVo!!.portraitStyleGenderVo!!.gender)
                s = bean.portraitStyleVo!!.portraitStyleGenderVo!!.gender!!
            return SocialItemBean(47, ReportParamsUtils.resolveStyleId(bean), s)
        }

        else -> {
            // Other types reuse aiType (null becomes 1) both as the type and, as text, in the id
            // slot. For example, aiType 12 gives SocialItemBean(12, "12", "").
            val aiType = bean.aiType ?: 1
            return SocialItemBean(aiType, aiType.toString(), "")
        }
    }
}

/**
 * Returns "2" or "1" as the report category. For aiType 47 the test is isAlgorithmInImageGroup on
 * reportAlgorithmId; for any other aiType the test is isAlgorithmIn69Or91 on aiType itself.
 */
fun getReportType(bean: EnhanceInfoBean?): String? {
    return if ((if (EnhanceTypeUtils.isAlgorithm47(bean?.aiType)) EnhanceTypeUtils.isAlgorithmInImageGroup(ReportParamsUtils.resolveAlgorithmId(bean)) else EnhanceTypeUtils.isAlgorithmIn69Or91(bean?.aiType))) {
        "2"
    } else {
        "1"
    }
}

/**
 * Converts selected picker items to EnhanceImageBeans, using compressPath and falling back to
 * realPath when compressPath is empty. Items with null localMedia are skipped, but each kept item
 * stores its original list index in direction, so the gaps remain: indices 0 and 2 survive as
 * directions 0 and 2.
 */
fun getValidImage(list: MutableList<NanoSelectBean>): MutableList<EnhanceImageBean> {
    val lii = mutableListOf<EnhanceImageBean>()
    list.forEachIndexed { index, item ->
        item.localMedia?.let { localMedia ->
            lii.add(
                EnhanceImageBean(
                    if (TextUtils.isEmpty(localMedia.compressPath)) localMedia.realPath else localMedia.compressPath,
                    direction = index
                )
            )
        }
    }
    // Items were added in index order, so sorting by direction keeps picker order and returns it
    // as a new mutable list.
    return lii.sortedBy { item -> item.direction }.run { this }.run { this.toMutableList() }
}

/**
 * Uses portraitStyleVo's imageStyleOrders when that object exists, and the bean's own list
 * otherwise. A missing list becomes an empty mutable list, so the result is never null, even for a
 * null bean.
 */
fun getImageStyleOrders(bean: EnhanceInfoBean?) =
    if (null == bean?.portraitStyleVo) bean?.imageStyleOrders
        ?: mutableListOf() else bean.portraitStyleVo?.imageStyleOrders ?: mutableListOf()

fun fetchRemoteConfig(activity: FragmentActivity) {
    // Returns early, with a log entry, when FirebaseApp.getApps(activity) has no first element; nothing is
    // fetched in that case.
    if (FirebaseApp.getApps(activity).firstOrNull() == null) {
        AppLogUtils.log("remoteConfig", "FirebaseApp 未初始化，跳过配置获取")
        return
    }
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    // Fetched values are cached for at least 3600 seconds (one hour). Calls made within that
    // window are answered from the cache instead of the network.
    val config = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(
        3600L
    ).build()
    remoteConfig.setConfigSettingsAsync(config)
    // The listener is registered against the activity, so Play services removes it when the
    // activity stops.
    remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
        if (task.isSuccessful) {
            AppLogUtils.log("remoteConfig", "config get success")
            remoteConfig.activate()
        }
    }
}

/**
 * Ads are on by default: with no stored system config this returns true. With a config, a missing
 * androidAds value counts as the open-switch value. Either a closed switch or isAppReviewed being
 * true turns ads off.
 */
fun isAdsOpen(): Boolean {
    AppLocalDataUtils.getSystemConfig()?.let { bean ->
        val finish = AppLocalDataUtils.isAppReviewed()
        val adsOpen = (bean.androidAds
            ?: EnumSwitchState.SWITCH_OPEN.value.toString()) == EnumSwitchState.SWITCH_OPEN.value.toString()
        AppLogUtils.log("广告判断", "是否提审中：${finish},广告是否开启:${adsOpen}")
        if (!adsOpen || finish) {
            return false
        }
    }
    return true
}

/**
 * The activity checks below all follow one rule. When system info is stored, its
 * activityMembershipPage decides; only when no system info is stored does
 * AppConstants.activityType decide. The Membership variants additionally require isNeedDiscount.
 */
fun isChristmasMembership() =
    (if (null == AppLocalDataUtils.getSystemInfo()) AppConstants.activityType == EnumActivityType.ACTIVITY_CHRISTMAS.value else AppLocalDataUtils.getSystemInfo()?.activityMembershipPage == EnumActivityType.ACTIVITY_CHRISTMAS.value) && AppLocalDataUtils.isNeedDiscount()

fun isChristmasActivity() =
    if (null == AppLocalDataUtils.getSystemInfo()) AppConstants.activityType == EnumActivityType.ACTIVITY_CHRISTMAS.value else AppLocalDataUtils.getSystemInfo()?.activityMembershipPage == EnumActivityType.ACTIVITY_CHRISTMAS.value
/**
 * handlePushClick uses this to drop discount-page pushes while the close activity type is
 * configured.
 */
fun isCloseActivity() =
    if (null == AppLocalDataUtils.getSystemInfo()) AppConstants.activityType == EnumActivityType.ACTIVITY_CLOSE.value else AppLocalDataUtils.getSystemInfo()?.activityMembershipPage == EnumActivityType.ACTIVITY_CLOSE.value
fun isNormalActivity() =
    if (null == AppLocalDataUtils.getSystemInfo()) AppConstants.activityType == EnumActivityType.ACTIVITY_NORMAL.value else AppLocalDataUtils.getSystemInfo()?.activityMembershipPage == EnumActivityType.ACTIVITY_NORMAL.value

// ==========================================================
// Function: isFirstUseFree
// Description: 判断当前功能是否为首次免广告使用（免限制）。
// - 读取全局标记 LocalDataUtils.getBoolean("task_first_use", true)
// - 读取功能级标记 isFirstUseEnhance(功能类型)（其内部结合后台配置决定是否有效）
// - 若任一为 true，则认为“首次免广告”状态仍然有效
// ==========================================================
fun isFirstUseFree(aiType: Int): Boolean {
    // The global flag defaults to true, so a fresh install stays in the first-use state until
    // markFirstUseDone writes false.
    val isFirstUse = LocalDataUtils.getBoolean("task_first_use", true)
    val isFirstUseEnhance = isFirstUseEnhance(aiType)
    AppLogUtils.log("首次免广告", "是否首次使用限免:${isFirstUse},是否首次使用指定功能${isFirstUseEnhance}")
    // The exemption holds if either flag is set. After markFirstUseDone both flags are false for
    // that aiType, and the global one is false for every type.
    return isFirstUse || isFirstUseEnhance
}

/**
 * Always drops 0 and -1. It also drops 1 unless recommendNew is true, and a null recommendNew
 * counts as false. For example, [0, 1, 5, -1] gives [1, 5] with true and [5] otherwise.
 */
fun filterValidValues(list: List<Int>, recommendNew: Boolean?) =
    if (recommendNew == true) list.filter { it != 0 && it != -1 }.toMutableList() else list.filter {
        it != 0 && it != -1 && it != 1
    }.toMutableList()

// ==========================================================
// Function: shouldRetry
// Description: 判断是否需要对当前请求进行“重试”。
// 判定条件：
// - 首尾帧：index == 100004
// - 错误码 errorCode ∈ {500054, 500030, 500031, 500032, 500033} 视为可重试类错误
// - repeatAiCount == 0（未重试过）
// 返回：当且仅当上述条件同时满足时返回 true。
// ==========================================================
fun shouldRetry(errorCode: Int, index: Int?, repeatAiCount: Int?): Boolean {
    // A null index never qualifies.
    val isPlayN2 = index != null && index == 100004
    val canRepeatError =
        errorCode == 500054 || errorCode == 500030 || errorCode == 500031 || errorCode == 500032 || errorCode == 500033
    AppLogUtils.log("重试判断", "是否为首尾帧：${index}---${isPlayN2}");
    AppLogUtils.log("重试判断", "是否为可重试错误码:${errorCode}---${canRepeatError}");
    val isExistRepeat = repeatAiCount == 0
    AppLogUtils.log("重试判断", "是否有重试次数:${repeatAiCount}---${isExistRepeat}");
    // A null repeatAiCount never equals 0, so it blocks a retry. For example, shouldRetry(500030,
    // 100004, 0) is true while shouldRetry(500030, 100004, null) is false.
    return isPlayN2 && canRepeatError && repeatAiCount == 0
}

fun shouldShowAd(bean: EnhanceInfoBean?, notVip: Boolean): Boolean {
    // 统一的展示广告判定，以下情况不展示：
    // 1) 会员限免且限制查看
    // 2) 非写真类型的首次免广告
    // 3) 广告总开关关闭、提审中、会员且有免广告次数
    val isVipFree = isVipFreeDetail(bean?.vipOnly, bean?.freeLimitType)
    // Algorithm-47 features never get the first-use exemption. Other features check first use for
    // the id chosen by getBaseAiTypeId.
    val isFirstUseNotVip =
        if (EnhanceTypeUtils.isAlgorithm47(bean?.aiType)) false else isFirstUseFree(getBaseAiTypeId(bean))
    // A VIP is exempt here only while hasFreeAdsTimes holds. Otherwise VIP status is left to the
    // notVip argument used below.
    if (!isAdsOpen() || AppLocalDataUtils.isAppReviewed() || isVipFree || isFirstUseNotVip || (AppLocalDataUtils.isCurrentVip() && AppLocalDataUtils.hasFreeAdsTimes())) {
        return false
    } else {
        // When AdLoadingUtils data has not been initialized, a built-in ad list is parsed and
        // passed to resetData. The local bean declared inside this block shadows the parameter
        // only within the block.
        if (!AdLoadingUtils.dataInitialized) run {
            val bean = Gson().fromJson(
                                   "{\"code\":0,\"msg\":\"\",\"data\":[{\"adId\":5,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_5\",\"detail\":\"任务处理-激励广告-1\",\"status\":1,\"orderSort\":1,\"createTime\":1635868393440,\"updateTime\":1660209132521,\"platform\":1},{\"adId\":7,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_7\",\"detail\":\"下载中播放广告 映射facebook YOUR_FACEBOOK_PLACEMENT_ID_1\n\",\"status\":1,\"orderSort\":1,\"createTime\":1637553395465,\"updateTime\":1660010805541,\"platform\":1},{\"adId\":9,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_9\",\"detail\":\"正式\",\"status\":1,\"orderSort\":1,\"createTime\":1637931517471,\"updateTime\":1655457197063,\"platform\":0},{\"adId\":29,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_29\",\"detail\":\"保存图片-插页式广告-1\",\"status\":1,\"orderSort\":1,\"createTime\":1660286967958,\"updateTime\":1655457195123,\"platform\":0},{\"adId\":8,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_8\",\"detail\":\"正式\",\"status\":1,\"orderSort\":2,\"createTime\":1637931467967,\"updateTime\":1660286936951,\"platform\":0},{\"adId\":21,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_21\",\"detail\":\"任务处理-激励广告-2\",\"status\":1,\"orderSort\":2,\"createTime\":1656061619320,\"updateTime\":1660209140671,\"platform\":1},{\"adId\":23,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_23\",\"detail\":\"激励2\",\"status\":1,\"orderSort\":2,\"createTime\":1656061795190,\"updateTime\":1656061899484,\"platform\":0},{\"adId\":25,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_25\",\"detail\":\"插页式广告-保存图片2  映射facebook YOUR_FACEBOOK_PLACEMENT_ID_2\",\"status\":1,\"orderSort\":2,\"createTime\":1659680781472,\"updateTime\":1660010741665,\"platform\":1},{\"adId\":22,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_22\",\"detail\":\"任务处理-激励广告-3\",\"status\":1,\"orderSort\":3,\"createTime\":1656061692756,\"updateTime\":1660209154602,\"platform\":1},{\"adId\":24,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_24\",\"detail\":\"激励2\",\"status\":1,\"orderSort\":3,\"createTime\":1656061863903,\"updateTime\":1656061902086,\"platform\":0},{\"adId\":27,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_27\",\"detail\":\"插页式广告-图片保存-3\",\"status\":1,\"orderSort\":3,\"createTime\":1660201812401,\"updateTime\":1660010792022,\"platform\":1},{\"adId\":6,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_6\",\"detail\":\"任务处理-插页式广告-4 facebook中介组  映射到facebook 插页广告 YOUR_FACEBOOK_PLACEMENT_ID_3\",\"status\":1,\"orderSort\":4,\"createTime\":1637331436391,\"updateTime\":1660209178387,\"platform\":1},{\"adId\":28,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_28\",\"detail\":\"任务处理-插页式广告-5\",\"status\":1,\"orderSort\":5,\"createTime\":1660209103891,\"updateTime\":1660209109205,\"platform\":1},{\"adId\":10,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_10\",\"detail\":\"正式\",\"status\":1,\"orderSort\":10,\"createTime\":1638776231115,\"updateTime\":1660286905378,\"platform\":0}]}",
                object : TypeToken<DefaultAdsBean>() {}
            ) as DefaultAdsBean?
            if (!bean!!.data.isNullOrEmpty())
                AdLoadingUtils.resetData(bean.data)
        }
        // The parameter bean is in use again from here. For features that isCoinsSwitchVipOnly
        // accepts, a missing coin config or a useCoins of 0 shows the ad whatever notVip says. In
        // every other case notVip alone decides.
        return if (CoinsUtils.isCoinsSwitchVipOnly(bean)) {
            if (bean?.functionCoinsConfig == null || bean.functionCoinsConfig?.useCoins == 0) true else notVip
        } else notVip
    }
}

/**
 * Matches any of four EnumPurchaseSource values: detail download, limit download, filter download
 * and ads stop.
 */
fun isSubscribeDownloadSource(source: Int): Boolean =
    source == EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value || source == EnumPurchaseSource.SUBSCRIBE_LIMIT_DOWNLOAD.value || source == EnumPurchaseSource.SUBSCRIBE_FILTER_DOWNLOAD.value || source == EnumPurchaseSource.SUBSCRIBE_ADS_STOP.value

/**
 * Returns false only when a stored newer version is marked with forceUpdate open; true means the
 * app may continue. No stored info, or an empty newver, returns true.
 */
fun checkForceUpdate(activity: Activity): Boolean {
    LocalDataUtils.getParcelable(VersionBean::class.java, "app_new_version_info")
        ?.run {
            if (TextUtils.isEmpty(newver)) {
                return true
            }
            // Versions are compared part by part as numbers. For example, a current "2.0.9"
            // against a stored "2.1.0": 0 < 1 in the second part, so it counts as an update.
            if (compareVersions(AppUtils.getAppVersionName(), newver ?: "0") < 0) {
                if (forceUpdate == EnumSwitchState.SWITCH_OPEN.value) {
                    // The Play Store is not started from a finishing or destroyed activity, but
                    // false is still returned.
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        AppIntentUtils.openPlayStore(activity)
                    }
                    return false
                }
            }
            return true
        }
    return true
}

/**
 * Parses PushConstants.pushDataJson and routes only aiType 47 payloads; other aiTypes do nothing.
 * Image-group algorithms open AiVideoResultActivity. Algorithm 100720 opens the yearbook detail.
 * Other algorithms in the 72/87/100720 group open AiLabResultActivity. Anything else opens
 * TransActivity.
 */
fun jumpFromPush(activity: FragmentActivity) {
    if (!TextUtils.isEmpty(PushConstants.pushDataJson)) {
        val pushBean = Gson().fromJson(
            PushConstants.pushDataJson,
            object : TypeToken<PushOrDeepLinkBean>() {}
        )
        pushBean?.run {
            if (this.aiType == 47) {
                when {
                    EnhanceTypeUtils.isAlgorithmInImageGroup(this.algorithmId) -> {
                        // The video screen gets an empty string for a missing task id, while the
                        // lab screen below gets the nullable id unchanged.
                        val taskId = this.portraitStyleTaskId ?: ""
                        // A failure to launch is caught and printed, so the push flow does not
                        // throw.
                        try {
                            val intent = Intent(activity, AiVideoResultActivity::class.java)
                            intent.putExtra("jump_id", taskId)
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(this.algorithmId) -> {
                        if (this.algorithmId == 100720) {
                            AppIntentUtils.openYearbookDetail(activity, null, this.portraitStyleTaskId)
                        } else {
                            val taskId = this.portraitStyleTaskId
                            try {
                                val intent = Intent(activity, AiLabResultActivity::class.java)
                                intent.putExtra("jump_id", taskId)
                                // Casting null to Parcelable? selects the Parcelable overload of
                                // putExtra, which a bare null could not resolve. The extra is
                                // stored as an explicit null.
                                intent.putExtra("jump_data", null as Parcelable?)
                                activity.startActivity(intent)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                    else -> {
                        AppLogUtils.log("TransActivity", "跳转透明页")
                        AppIntentUtils.openActivity(activity, TransActivity::class.java)
                    }
                }
            }
        }
    }
}


// ==========================================================
// Function: checkFirstEnhanceDiscount
// Description: 普通活动页配置下，非会员首次进行任务且满足特价会员条件时，发送跳转特价页事件。
// ==========================================================
fun checkFirstEnhanceDiscount(from: String): Boolean {
    // Applies only when stored system info has the normal activity page; otherwise, or with no
    // system info, it returns false.
    AppLocalDataUtils.getSystemInfo()?.run {
        if (this.activityMembershipPage == EnumActivityType.ACTIVITY_NORMAL.value) {
            // is_first_enhance defaults to false and is set by markFirstEnhance. is_jump_discount
            // defaults to true.
            val isFirstEnhance =
                LocalDataUtils.getBoolean("is_first_enhance", false)
            val isFirstDiscount =
                LocalDataUtils.getBoolean("is_jump_discount", true)
            val isSubscribeDiscount = isDiscountSubscriber()
            AppLogUtils.log(
                "特价会员判断",
                "来源:${from},是否首次进行任务：${isFirstEnhance},是否首次打开特价会员页:${isFirstDiscount}"
            )
            // Event 29 is posted only for a non-VIP discount subscriber with both flags true. This
            // function writes neither flag, so repeated calls keep posting while the flags stay
            // unchanged.
            if (!AppLocalDataUtils.isCurrentVip() && isSubscribeDiscount) {
                if (isFirstEnhance && isFirstDiscount) {
                    EventBus.getDefault().post(MessageEvent(29, 0, null))
                    return true
                }
            }
        }
    }
    return false
}

// ==========================================================
// Function: isDiscountSubscriber
// Description: 统一特价订阅会员判断
// ==========================================================
fun isDiscountSubscriber(): Boolean {
    // The user is eligible when member info has a null status (including when there is no member
    // info at all), AppConstants.userId is non-null, and isNeedDiscount holds.
    val bean = AppLocalDataUtils.getMemberInfo()
    val userId = AppConstants.userId
    val hasDiscount = AppLocalDataUtils.isNeedDiscount()
    AppLogUtils.log(
        "特价会员判断",
        "是否购买过订阅:${bean?.status == null},后台是否配置了特价套餐:${userId != null},是否在其他设备购买过${hasDiscount}"
    )
    return bean?.status == null && userId != null && hasDiscount
}

// ==========================================================
// Function: reportFunctionClick
// Description: 统计功能点击
// ==========================================================
@JvmStatic
fun reportFunctionClick(enhanceInfoBean: EnhanceInfoBean) {
    // A null aiType is reported as 0 and a null subType as an empty string. The bean is posted
    // through EventBus with code 87 rather than reported directly.
    val reportBean = ReportEnhanceClickBean(
        enhanceInfoBean.aiType ?: 0,
        ReportParamsUtils.resolveAlgorithmId(enhanceInfoBean),
        enhanceInfoBean.subType ?: "",
        ReportParamsUtils.resolveStyleId(enhanceInfoBean)
    )
    AppLogUtils.log("统计功能点击", reportBean.toString())
    EventBus.getDefault().post(MessageEvent(MessageEvent.REPORT_ENHANCE_CLICK, 0, reportBean))
}

// ==========================================================
// Function: getYearbookUseType
// Description: 获取年鉴使用类型
// ==========================================================
fun getYearbookUseType(
    bean: EnhanceInfoBean?,
    coinsConfig: EnhanceCountInfoBean?,
    quantity: Int,
): Int {

    // A new-flower bean is free before any VIP, coin or quota logic runs.
    if (bean?.isNewFlower == true)
        return EnumYearbookUse.AI_YEARBOOK_FREE.value

    // For VIPs, coin-switched features are free when coins suffice and need a purchase otherwise.
    // Every other feature is free for VIPs.
    val useType = if (AppLocalDataUtils.isCurrentVip()) {
        val needCoins = CoinsUtils.getCoinsCost(bean?.functionCoinsConfig, quantity)
        if (bean?.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
            if (CoinsUtils.hasEnoughCoins(needCoins, quantity)) {
                EnumYearbookUse.AI_YEARBOOK_COINS_FREE.value
            } else {
                EnumYearbookUse.AI_YEARBOOK_COINS_PURCHASE.value
            }
        } else {
            EnumYearbookUse.AI_YEARBOOK_FREE.value
        }
    } else {
        // For non-VIPs the checks run in a fixed order. First use of algorithm 100001 is free. A
        // closed switch means free with ads. The coin switch is handled next. Then the download
        // and detail limits apply. Finally the server quota in coinsConfig decides.
        val needCoins = CoinsUtils.getCoinsCost(bean?.functionCoinsConfig, quantity)
        val isAlgorithm100001 = EnhanceTypeUtils.isAlgorithm100001(bean?.aiType)
        val firstUseFree = isFirstUseFree(getBaseAiTypeId(bean))
        if (isAlgorithm100001 && firstUseFree) {
            EnumYearbookUse.AI_YEARBOOK_FREE.value
        } else if (bean?.vipOnly == EnumSwitchState.SWITCH_CLOSE.value) {
            EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value
        } else if (bean?.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
            // A zero coin cost returns YEARBOOK_START_WITH_ADS, which comes from
            // EnumAiYearbookTask rather than EnumYearbookUse.
            if (needCoins == 0) {
                EnumAiYearbookTask.YEARBOOK_START_WITH_ADS.value
            } else if (CoinsUtils.hasEnoughCoins(needCoins, quantity)) {
                EnumYearbookUse.AI_YEARBOOK_COINS_FREE.value
            } else {
                EnumYearbookUse.AI_YEARBOOK_COINS_SUBSCRIBE.value
            }
        } else if (bean?.freeLimitType == EnumFreeType.ENHANCE_LIMIT_DOWNLOAD.value) {
            AppLogUtils.log("判断限免", "限免类型为限制下载，默认为免费使用")
            EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value
        } else if (bean?.freeLimitType == EnumFreeType.ENHANCE_LIMIT_DETAIL.value) {
            AppLogUtils.log("判断限免", "限免类型为限制查看，默认为免费使用")
            EnumYearbookUse.AI_YEARBOOK_FREE.value
        } else {
            // A null coinsConfig maps to FREE_CLOSE; its count and type are read with 0 defaults
            // before the when.
            AppLogUtils.log("判断限免", "返回为空:${coinsConfig}")
            val count = coinsConfig?.remainCount ?: 0
            val freeType = coinsConfig?.freeLimitType ?: 0
            when {
                coinsConfig == null -> {
                    EnumYearbookUse.AI_YEARBOOK_FREE_CLOSE.value
                }

                freeType == EnumFreeType.ENHANCE_FREE_TOTAL.value || freeType == EnumFreeType.ENHANCE_FREE_DAILY.value -> {
                    // For daily or total quotas, a remainCount of 2 gives FREE_LIMIT, while 0 or a
                    // missing count gives LIMIT_OVAL.
                    if (count > 0) EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value else EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value
                }

                freeType == EnumFreeType.ENHANCE_FREE_CLOSE.value -> {
                    // With the quota closed, only algorithm 100001 can still spend a remaining
                    // count, and a nano bean becomes fully free. Every other algorithm must
                    // subscribe.
                    if (EnhanceTypeUtils.isAlgorithm100001(bean?.aiType)) {
                        if (count > 0) {
                            if (bean?.isNano == true) EnumYearbookUse.AI_YEARBOOK_FREE.value else EnumYearbookUse.AI_YEARBOOK_FREE_LIMIT.value
                        } else {
                            EnumYearbookUse.AI_YEARBOOK_LIMIT_OVAL.value
                        }
                    } else {
                        EnumYearbookUse.AI_YEARBOOK_SUBSCRIBE.value
                    }
                }

                freeType == EnumFreeType.ENHANCE_LIMIT_DETAIL.value -> {
                    EnumYearbookUse.AI_YEARBOOK_FREE.value
                }

                else -> {
                    EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value // 默认选择看广告
                }
            }
        }
    }
    // Nano features never end on the ad option: FREE_ADS from any branch above is changed to FREE
    // here.
    if (useType == EnumYearbookUse.AI_YEARBOOK_FREE_ADS.value && bean?.isNano == true) {
        return EnumYearbookUse.AI_YEARBOOK_FREE.value
    }
    return useType
}

/**
 * Chooses the id to look up. For 47 it is reportAlgorithmId; for 100001 it is img2ImgStyleVo's
 * algorithmId when that object exists, else the bean's own; otherwise it is aiType. A null id
 * becomes 0, and its string form is searched in AppConstants.subscriptionList, so aiType 12 is
 * looked up as "12".
 */
fun isInAiIdList(enhanceInfoBean: EnhanceInfoBean): Boolean {
    return (when {
        EnhanceTypeUtils.isAlgorithm47(enhanceInfoBean.aiType) -> {
            ReportParamsUtils.resolveAlgorithmId(enhanceInfoBean)
        }

        EnhanceTypeUtils.isAlgorithm100001(enhanceInfoBean.aiType) -> {
            if (enhanceInfoBean.img2ImgStyleVo != null) {
                enhanceInfoBean.img2ImgStyleVo?.algorithmId
            } else enhanceInfoBean.algorithmId
        }

        else -> {
            enhanceInfoBean.aiType
        }
    }).let {
        AppConstants.subscriptionList.indexOf((it ?: 0).toString()) != -1
    }
}

fun reportFirstTaskCreate(actionDetail: () -> Unit) {
    // A pending deep link is reported once as an attempt event suffixed with singularLinkType and
    // then cleared, so later calls skip it.
    AppConstants.pushOrDeepLink?.run {
        ReportUtils.reportEvent("deep_link_task_create_attempt_${singularLinkType}")
        AppConstants.pushOrDeepLink = null
    }
    // actionDetail runs only while is_report_first_process is still true (the default) and
    // createDays is at most 3. A missing user info counts as day 1. This function reads that flag
    // but does not write it.
    val isFirstEnhance =
        LocalDataUtils.getBoolean("is_report_first_process", true)
    val registerTime = Global.getInstance().userInfo?.createDays ?: 1
    AppLogUtils.log("首次任务上报", "isFirstEnhance:${isFirstEnhance},registerTime:${registerTime}")
    if (isFirstEnhance && registerTime <= 3)
        actionDetail()
}

fun showUpdateDialog(activity: Activity, it: VersionBean) {
    //设置更新
    try {
        // A newer version is stored under the key checkForceUpdate reads, and the key is removed
        // otherwise, so checkForceUpdate only acts on an update that is still outstanding.
        if (!TextUtils.isEmpty(it.newver)) {
            val newApkVersion = it.newver
            val newApkVersionInt = newApkVersion?.replace(".", "")?.toInt() ?: 0
            if (compareVersions(AppUtils.getAppVersionName(), newApkVersion ?: "0") < 0) {
                LocalDataUtils.putParcelable("app_new_version_info", it)
                val theme = AppUseUtils.resolveThemeAttrResId(R.attr.appDialogTheme, activity)
                // The title shows the dot-stripped integer, so "2.1.0" appears as 210. Both
                // callbacks passed here do nothing.
                AppDialogUtils.submitDialog(
                    activity as FragmentActivity,
                    theme,
                    false,
                    activity.getString(R.string.update_ui_tip) + " $newApkVersionInt",
                    it.detail ?: "",
                    activity.getString(R.string.update_dialog),
                    "",
                    false,
                    {

                    }, {

                    }
                )
            } else {
                LocalDataUtils.remove("app_new_version_info")
            }
        } else {
            LocalDataUtils.remove("app_new_version_info")
        }
    } catch (e: Exception) {
        // Any failure, such as a version string that is not numeric, is printed and swallowed. The
        // stored version info is then left unchanged.
        e.printStackTrace()
    }
}

fun markFirstUseDone(aiType: Int) {
    // Clears the global first-use flag as well as the per-type one, so after any single use no
    // aiType keeps the global exemption. The per-type key must match "first_use_enhance_<aiType>"
    // exactly as isFirstUseEnhance builds it.
    LocalDataUtils.put(false, "task_first_use")
    AppLogUtils.log("首次免广告", "使用过:${aiType}的功能，将${"first_use_enhance_${aiType}"}改为false")
    AppLogUtils.log("首次免广告", "${"first_use_enhance_${aiType}"}---${false}")
    LocalDataUtils.put(false, "first_use_enhance_${aiType}")
}

fun handlePushClick(activity: FragmentActivity) {
    // Does nothing for a finishing or destroyed activity, and the pending push fields stay set.
    if (activity.isFinishing || activity.isDestroyed)
        return
    // The label is treated as a new push, which also refreshes its stored timestamp.
    reportFcmLabel(PushConstants.fcmLabel, true)
    AppLogUtils.log("FcmMessageService", "跳转参数${PushConstants.pushType}")
    if (!TextUtils.isEmpty(PushConstants.pushType)) {
        when (PushConstants.pushType) {
            EnumPushType.PUSH_OPEN_APP.value -> {
                jumpFromPush(activity)
            }

            EnumPushType.PUSH_OPEN_WEB.value -> {
                // The user id is appended as a query parameter only when pushWebSwitch equals the
                // open value as text.
                if (PushConstants.pushWebSwitch == EnumSwitchState.SWITCH_OPEN.value.toString())
                    AppIntentUtils.openWebView(activity, "${PushConstants.pushTarget}?userId=${Global.getInstance().getUserId()}")
                else
                    AppIntentUtils.openWebView(activity, "${PushConstants.pushTarget}")
            }

            EnumPushType.PUSH_OPEN_ACTIVITY.value -> {
                when (PushConstants.pushTarget) {
                    "DiscountSubscribe" -> {
                        try {
                            if (!TextUtils.isEmpty(PushConstants.pushDataJson)) {
                                val isNotLogin = TextUtils.isEmpty(Global.getInstance().getUserId())
                                val isVip = AppLocalDataUtils.isCurrentVip()
                                AppLogUtils.log("FcmMessageService", "clickPush，是否登录状态:${!isNotLogin},是否会员状态:${isVip}")
                                // A logged-out user or a VIP returns early. That return, like the
                                // one for the close activity, also skips the reset of
                                // PushConstants at the end.
                                if (isNotLogin || isVip) {
                                    AppLogUtils.log("FcmMessageService", "无需跳转")
                                    return
                                } else {
                                    if (isCloseActivity()) return
                                    val pushJsonBean = Gson().fromJson(
                                        PushConstants.pushDataJson,
                                        object : TypeToken<PushOrDeepLinkBean>() {}
                                    )
                                    // Source priority is Christmas, then Ramadan, then the plain
                                    // push source.
                                    val source =
                                        if (isChristmasMembership()) EnumPurchaseSource.SUBSCRIBE_DISCOUNT_CHRISTMAS.value else if (isRamadanMembership()) EnumPurchaseSource.SUBSCRIBE_DISCOUNT_RAMADAN.value else EnumPurchaseSource.SUBSCRIBE_DISCOUNT_PUSH.value
                                    // The page type comes from the payload's
                                    // activityMembershipPage and defaults to the normal activity
                                    // type.
                                    AppIntentUtils.openDiscountsVip(
                                        activity,
                                        source,
                                        -1,
                                        pushJsonBean.activityMembershipPage
                                            ?: EnumActivityType.ACTIVITY_NORMAL.value,
                                        null
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    "Enhance" -> {
                        // A payload that parses to null returns early and skips the reset.
                        // Otherwise the bean is kept in PushConstants.pushBean with pushPending
                        // set, and no screen is opened here.
                        val pushOrDeepLinkBean =
                            Gson().fromJson(PushConstants.pushDataJson, object : TypeToken<PushOrDeepLinkBean>() {})
                                ?: return
                        PushConstants.pushPending = true
                        PushConstants.pushBean = pushOrDeepLinkBean
                        AppLogUtils.log("FcmMessageService", "clickPush，跳转具体业务页面:${pushOrDeepLinkBean}")
                    }

                    else -> {
                        jumpFromPush(activity)
                    }
                }
            }
        }
        // Resetting the fields stops the same push from being handled twice. This runs only when
        // pushType was non-empty and no branch returned early.
        PushConstants.pushType = ""
        PushConstants.pushWebSwitch = ""
        PushConstants.pushTarget = ""
        PushConstants.pushDataJson = ""
        PushConstants.fcmLabel = ""
    }
}

fun markFirstEnhance(from: String) {
    val isFirstEnhance =
        LocalDataUtils.getBoolean("is_first_enhance", false)
    // Sets is_first_enhance once; nothing here ever resets it to false.
    if (!isFirstEnhance) {
        LocalDataUtils.put(true, "is_first_enhance")
        AppLogUtils.log("特价会员判断", "$from:设置为首次进行任务")
    }
}

@JvmStatic
fun getAiTypeOrDefault(
    bean: ImageInfoBean?,
    yearbookBean: AiYearbookResultBean?
): Int {
    // Yearbook results always count as 47. Otherwise the image's aiType is used, defaulting to 1.
    return if (yearbookBean == null) bean?.aiType ?: 1 else 47
}

fun reportFcmLabel(label: String?, isNewPush: Boolean) {
    if (TextUtils.isEmpty(label)) {
        AppLogUtils.log("FcmLabel", "无Label")
        return
    }
    when {
        // A new push stores the current time and the label, then sets the analytics user property.
        isNewPush -> {
            AppLogUtils.log("FcmLabel", "新推送获取，需要保存后进行上报")
            LocalDataUtils.put(System.currentTimeMillis(), "fcm_label_time")
            LocalDataUtils.put(label ?: "", "fcm_label_value")
            Firebase.analytics.setUserProperty("fcm_analytics_label", label)
        }

        else -> {
            val fcmLabelTime = LocalDataUtils.getLong("fcm_label_time")
            // Other calls set the property again only within two days of the stored time. For
            // example, a label stored one day ago is reported and one stored three days ago is
            // not.
            if (System.currentTimeMillis() - fcmLabelTime < TimeUnit.DAYS.toMillis(2)) {
                Firebase.analytics.setUserProperty("fcm_analytics_label", label)
                AppLogUtils.log("FcmLabel", "每次打开APP，有值并且在30天内，上报")
            } else {
                AppLogUtils.log("FcmLabel", "每次打开APP，超过30天，不上报")
            }
        }
    }
}

fun isPortraitVideoNewUi(enhanceInfoBean: EnhanceInfoBean): Boolean {
    // Requires the server flag portraitVideoNewUi to equal 1; a null value or missing system info
    // gives false. aiType must also be 100001 or 47.
    return if (AppLocalDataUtils.getSystemInfo()
            ?.run { this.portraitVideoNewUi ?: 0 } == 1
    ) (enhanceInfoBean.aiType == 100001 || enhanceInfoBean.aiType == 47) else false
}

fun isRamadanMembership() =
    (if (null == AppLocalDataUtils.getSystemInfo()) AppConstants.activityType == EnumActivityType.ACTIVITY_RAMADAN.value else AppLocalDataUtils.getSystemInfo()?.activityMembershipPage == EnumActivityType.ACTIVITY_RAMADAN.value) && AppLocalDataUtils.isNeedDiscount()

fun isRamadanActivity() =
    if (null == AppLocalDataUtils.getSystemInfo()) AppConstants.activityType == EnumActivityType.ACTIVITY_RAMADAN.value else AppLocalDataUtils.getSystemInfo()?.activityMembershipPage == EnumActivityType.ACTIVITY_RAMADAN.value

fun isSubscribeMembership() =
    (if (null == AppLocalDataUtils.getSystemInfo()) AppConstants.activityType == EnumActivityType.ACTIVITY_SUBSCRIBE.value else AppLocalDataUtils.getSystemInfo()?.activityMembershipPage == EnumActivityType.ACTIVITY_SUBSCRIBE.value) && AppLocalDataUtils.isNeedDiscount()

fun getDefaultModel(list: MutableList<AiYearbookModelBean>): AiYearbookModelBean? {
    var default: AiYearbookModelBean? = null
    if (list.isEmpty())
        return default
    // The loop never breaks, so the last entry marked default wins. For example, with defaults at
    // indices 1 and 3, index 3 is returned.
    list.forEach {
        if (it.isDefault == EnumSwitchState.SWITCH_OPEN.value) {
            AppLogUtils.log("模型选择流程", "获取模型--默认选中的模型为:::${it}")
            default = it
        }
    }
    // With no default entry, the first element is used. An empty list returns null.
    if (null == default) {
        default = list[0]
        AppLogUtils.log("模型选择流程", "获取模型--没有默认选中的，置第一条为默认:::${default}")
    }
    return default
}

fun updateVipIcon(
    enhanceInfoBean: EnhanceInfoBean,
    ivImageView: AppCompatImageView,
    icon: Int = AppUseUtils.resolveThemeAttrResId(R.attr.homeDiscountIcon, ivImageView.context),
    otherDefaultState: Int = View.INVISIBLE,
) {
    // Before deciding visibility, the cached entry for getEnhanceKey is copied into the bean's
    // quota fields, so this call changes the bean.
    val remoteAi: EnhanceCountInfoBean? = getEnhanceKey(enhanceInfoBean).let {
        // Reads are synchronized on the EnhanceFreeLimitData instance so they don't overlap
        // writers that lock the same object.
        synchronized(EnhanceFreeLimitData) {
            EnhanceFreeLimitData.getFreeLimitMap()[it] as? EnhanceCountInfoBean
        }
    }
    if (null != remoteAi) {
        enhanceInfoBean.remainCount = remoteAi.remainCount
        enhanceInfoBean.freeLimitCount = remoteAi.freeLimitCount
        enhanceInfoBean.usedCount = remoteAi.usedCount
        // The whole cached entry becomes functionCoinsConfig, which shouldShowAd and
        // getYearbookUseType read.
        enhanceInfoBean.functionCoinsConfig = remoteAi
    }

    when {
        // Branches are checked in order. A VIP, a null switch or a closed switch hides the icon.
        // The coin switch shows it. The download and detail limits hide it. Quota features show it
        // only when the count has run out. Everything else shows it.
        AppLocalDataUtils.isCurrentVip() -> {
            ivImageView.visibility = otherDefaultState
        }

        enhanceInfoBean.vipOnly == null -> {
            ivImageView.visibility = otherDefaultState
        }

        enhanceInfoBean.vipOnly == EnumSwitchState.SWITCH_CLOSE.value -> {
            ivImageView.visibility = otherDefaultState
        }

        enhanceInfoBean.vipOnly == EnumSwitchState.SWITCH_COINS.value -> {
            ivImageView.setVisible()
            ivImageView.setImageResource(icon)
        }

        enhanceInfoBean.freeLimitType == EnumFreeType.ENHANCE_LIMIT_DOWNLOAD.value -> {
            ivImageView.visibility = otherDefaultState
        }

        enhanceInfoBean.freeLimitType == EnumFreeType.ENHANCE_LIMIT_DETAIL.value -> {
            ivImageView.visibility = otherDefaultState
        }

        EnhanceTypeUtils.isAlgorithm100001(enhanceInfoBean.aiType) || enhanceInfoBean.freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value || enhanceInfoBean.freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value -> {
            when {
                // A remainCount of -1 or of 3 hides the icon; 0 or null shows it.
                enhanceInfoBean.remainCount == -1 -> {
                    ivImageView.visibility = otherDefaultState
                }

                (enhanceInfoBean.remainCount ?: 0) > 0 -> {
                    ivImageView.visibility = otherDefaultState
                }

                else -> {
                    ivImageView.setVisible()
                    ivImageView.setImageResource(icon)
                }
            }
        }

        else -> {
            ivImageView.setVisible()
            ivImageView.setImageResource(icon)
        }
    }
}

fun updateVipBadge(
    tvVip: CustomBoldTextView,
    ivDiscount: AppCompatImageView,
    isVideo: Boolean
) {
    // Video items hide both badges. Otherwise exactly one badge is visible.
    if (isVideo) {
        tvVip.setGone()
        ivDiscount.setGone()
    } else {
        // A campaign membership (Christmas, Ramadan or subscribe) shows the text badge. A discount
        // subscriber shows the discount icon. Everyone else sees the text badge.
        if (isChristmasMembership() || isRamadanMembership() || isSubscribeMembership()) {
            tvVip.setVisible()
            ivDiscount.setGone()
        } else if (isDiscountSubscriber()) {
            ivDiscount.setVisible()
            tvVip.setGone()
        } else {
            ivDiscount.setGone()
            tvVip.setVisible()
        }
    }
}

/**
 * Builds the key used in the EnhanceFreeLimitData map. It is "yearbook_<portraitStyleId>" for 47,
 * the bare aiType for 100001, "enhance_<aiType>" when id is empty, and "filter_<id>" otherwise.
 * For example, aiType 5 with no id gives "enhance_5".
 */
fun getEnhanceKey(enhanceInfoBean: EnhanceInfoBean): String {
    var enhanceKey = ""
    val isMembership = EnhanceTypeUtils.isAlgorithm47(enhanceInfoBean.aiType)
    if (isMembership) {
        val id = if ((enhanceInfoBean.portraitStyleVo == null)) enhanceInfoBean.portraitStyleId ?: "" else enhanceInfoBean.portraitStyleVo?.portraitStyleId
                ?: ""
        enhanceKey = "yearbook_${id}"
    } else {
        enhanceKey = if (EnhanceTypeUtils.isAlgorithm100001(enhanceInfoBean.aiType)) {
            "${enhanceInfoBean.aiType}"
        } else if (TextUtils.isEmpty(enhanceInfoBean.id)) {
            "enhance_${enhanceInfoBean.aiType ?: ""}"
        } else {
            "filter_${enhanceInfoBean.id ?: ""}"
        }
    }
    return enhanceKey
}

// ==========================================================
// Function: getUseCoinsByValidity
// Description: 通过有效期和数据返回对应的金币
// ==========================================================
fun getUseCoinsByValidity(startTime: Long, bean: EnhanceCountInfoBean?): Int {
    bean?.run {
        // validityPeriod is in hours and is converted to milliseconds, so 2 becomes 7,200,000.
        val second = (bean.validityPeriod ?: 0) * 60 * 60 * 1000
        val isCurrentTime: Boolean = System.currentTimeMillis() - startTime <= second
        // Within the validity window, a non-empty nextCheapDiscount selects nextCheapUseCoins.
        // Otherwise a non-empty cheapDiscount selects cheapUseCoins, and failing that useCoins is
        // used. Null values count as 0, and a null bean returns 0.
        return if (!TextUtils.isEmpty(bean.nextCheapDiscount) && isCurrentTime) {
            bean.nextCheapUseCoins ?: 0 // 取下次优惠设置状态值
        } else {
            if (TextUtils.isEmpty(bean.cheapDiscount)) {
                bean.useCoins ?: 0 // 正常取状态值
            } else {
                bean.cheapUseCoins ?: 0 // 优惠取状态值
            }
        }
    }
    return 0
}

/**
 * True for coin-switched features unless the free-limit type is download or detail.
 */
fun isCoinsFreeLimited(vipOnly: Int?, freeLimitType: Int?): Boolean =
    vipOnly == EnumSwitchState.SWITCH_COINS.value && (freeLimitType != EnumFreeType.ENHANCE_LIMIT_DOWNLOAD.value && freeLimitType != EnumFreeType.ENHANCE_LIMIT_DETAIL.value)

fun isFirstUseEnhance(aiType: Int): Boolean {
    // The per-type flag defaults to true. It counts only while the server's firstTimeFreeAds
    // switch is open, and missing system info turns it off.
    val isFirstEnhance = LocalDataUtils.getBoolean("first_use_enhance_${aiType}", true)
    val isOpenEnhance =
        AppLocalDataUtils.getSystemInfo()?.firstTimeFreeAds == EnumSwitchState.SWITCH_OPEN.value
    AppLogUtils.log(
        "首次免广告",
        "后台是否开启了:${isOpenEnhance},是否首次使用指定功能${isFirstEnhance}"
    )
    return isFirstEnhance && isOpenEnhance
}

/**
 * Same limit exclusion as isCoinsFreeLimited, applied to the open and pro switches.
 */
fun isSwitchOpenFreeLimited(
    vipOnly: Int?,
    freeLimitType: Int?
): Boolean =
    (vipOnly == EnumSwitchState.SWITCH_OPEN.value || vipOnly == EnumSwitchState.SWITCH_PRO.value) && (freeLimitType != EnumFreeType.ENHANCE_LIMIT_DOWNLOAD.value && freeLimitType != EnumFreeType.ENHANCE_LIMIT_DETAIL.value)


/**
 * For 47 the order is a non-empty title, then portraitStyleVo's name (or the bean's
 * portraitStyleName when there is no vo). Other types use a non-empty title, then name. A null
 * result becomes an empty string.
 */
fun getDisplayTitle(bean: EnhanceInfoBean?) =
    (if (EnhanceTypeUtils.isAlgorithm47(bean?.aiType)) (bean?.title.takeIf { !it.isNullOrEmpty() }
        ?: if (bean?.portraitStyleVo != null) bean.portraitStyleVo?.portraitStyleName else bean?.portraitStyleName) else bean?.title.takeIf { !it.isNullOrEmpty() }
        ?: bean?.name) ?: ""

/**
 * With no demoPicUrl, the order is detailPicUrl, then enhancePicUrl, then originPicUrl. With a
 * demoPicUrl, img2ImgStyleVo's demo URL is preferred. Any null outcome falls through to an empty
 * string.
 */
fun getDisplayPicUrl(bean: EnhanceInfoBean?): String {
    bean?.run {
        when {
            TextUtils.isEmpty(demoPicUrl) -> {
                (if (TextUtils.isEmpty(detailPicUrl)) {
                    if (TextUtils.isEmpty(enhancePicUrl)) {
                        originPicUrl
                    } else {
                        enhancePicUrl
                    }
                } else {
                    this.detailPicUrl
                })?.run {
                    return this
                }
            }

            else -> {
                if (TextUtils.isEmpty(img2ImgStyleVo?.demoPicUrl)) {
                    demoPicUrl?.run {
                        return this
                    }
                } else {
                    img2ImgStyleVo?.demoPicUrl?.run {
                        return this
                    }
                }
            }
        }
    }
    return ""
}

fun getBaseAiTypeId(bean: EnhanceInfoBean?): Int {
    // A non-zero baseAiTypeConfigId wins, and a null one becomes 1. A value of 0 uses aiId as a
    // number when it is non-empty, otherwise aiType; for example, base 0 with aiId "37" gives 37.
    val baseId = bean?.baseAiTypeConfigId ?: 1
    AppLogUtils.log("首次免广告", "baseAiTypeConfigId:${baseId}")
    val aiId = bean?.aiId ?: ""
    val aiType = bean?.aiType ?: 1
    if (baseId == 0) {
        return if (TextUtils.isEmpty(aiId)) {
            AppLogUtils.log("首次免广告", "aiType:${aiType}")
            aiType
        } else {
            AppLogUtils.log("首次免广告", "aiId:${aiId.toInt()}")
            aiId.toInt()
        }
    } else {
        AppLogUtils.log("首次免广告", "baseAiTypeConfigId:${baseId}")
        return baseId
    }
}

fun getResetPicUrl(imageInfoBean: ImageInfoBean?, yearbookBean: AiYearbookResultBean?): String {
    // With no image bean the picture comes from the yearbook result's stylePictures.
    if (null == imageInfoBean) {
        val list = yearbookBean?.stylePictures ?: mutableListOf()
        if (list.isNotEmpty()) {
            var bean: StylePicturesResultBean? = null
            val isAlgorithm78 = EnhanceTypeUtils.isAlgorithm78(yearbookBean?.portraitStyleVo?.algorithmId)
            // For algorithm 78 the list is scanned from the end for the male location, so the last
            // male picture is used. If none matches, the result is an empty string.
            if (isAlgorithm78) {
                val iterator = list.listIterator(list.size)
                while (iterator.hasPrevious()) {
                    val prev = iterator.previous()
                    if (prev.location == EnumGenderType.GENDER_MALE.value) {
                        bean = prev
                        break
                    }
                }
            } else {
                bean = list[0]
            }
            AppLogUtils.log("重置信息", "取列表第0条数据")
            bean?.originPicUrl?.run {
                return this
            }
        }
    } else {
        AppLogUtils.log("重置信息", "滤镜和超分取originPicUrl")
        imageInfoBean.originPicUrl?.run {
            return this
        }
    }
    return ""
}

fun getEnhancePicUrlOrDefault(
    bean: ImageInfoBean?,
    yearbookBean: AiYearbookResultBean?
): String {
    // The yearbook URL is used only when there is no image bean. Algorithm 100001 takes the first
    // entry of enhancePicUrlList, and other types take enhancePicUrl. Anything missing gives an
    // empty string.
    if (null == bean) {
        yearbookBean?.enhancePicUrl?.run {
            return this
        }
    } else if (EnhanceTypeUtils.isAlgorithm100001(bean.aiType)) {
        (bean.enhancePicUrlList ?: mutableListOf()).run { if (this.isNotEmpty()) return this[0] }
    } else {
        bean.enhancePicUrl?.run { return this }
    }
    return ""
}

/**
 * Compares dotted versions part by part as numbers, a missing part counting as 0, so "1.10.0" is
 * newer than "1.9.0". Negative when a is older than b, zero when equal, positive when newer.
 */
fun compareVersions(a: String, b: String): Int {
    val x = a.split(".").map { it.toInt() }
    val y = b.split(".").map { it.toInt() }
    for (k in 0 until maxOf(x.size, y.size)) {
        val c = x.getOrElse(k) { 0 }.compareTo(y.getOrElse(k) { 0 })
        if (c != 0) return c
    }
    return 0
}

fun isAppVersionSupported(newVersion: String?): Boolean {
    try {
        // An empty version counts as supported. Otherwise the versions are compared part by part,
        // so "2.1.0" against a current "2.0.9" is unsupported.
        if (!TextUtils.isEmpty(newVersion)) {
            val currentApkVersion = AppUtils.getAppVersionName()
            return compareVersions(currentApkVersion, newVersion!!) >= 0
        }
        return true
    } catch (e: Exception) {
        e.printStackTrace()
        return true
    }
}

fun getFaceNum(bean: EnhanceInfoBean?): Int {
    // 47 beans use their own faceNum. Other beans use img2ImgStyleVo's faceNum when that object is
    // present. Null gives 0.
    val isAlgorithm47 = EnhanceTypeUtils.isAlgorithm47(bean?.aiType)
    if (isAlgorithm47) {
        return bean?.faceNum ?: 0
    } else {
        return if (bean?.img2ImgStyleVo == null) {
            bean?.faceNum ?: 0
        } else bean.img2ImgStyleVo?.faceNum ?: 0
    }
}

/**
 * Fills exactly one id list in the query bean. For 47 it is portraitStyleIds. For a banner it is
 * aiId holding the bean's id. When aiId is empty it is img2ImgStyleIds with id. Otherwise it is
 * aiId with aiId.
 */
fun buildFreeLimitBean(bean: EnhanceInfoBean?): FreeLimitBean {
    val possible = FreeLimitBean()
    val isAlgorithm47 = EnhanceTypeUtils.isAlgorithm47(bean?.aiType)
    if (isAlgorithm47) {
        possible.portraitStyleIds = mutableListOf(ReportParamsUtils.resolvePortraitOrStyleId(bean))
    } else {
        val b = bean?.isBanner ?: false
        if (b) {
            possible.aiId = mutableListOf(bean?.id ?: "")
        } else if (TextUtils.isEmpty(bean?.aiId)) {
            possible.img2ImgStyleIds = mutableListOf(bean?.id ?: "")
        } else {
            possible.aiId = mutableListOf(bean?.aiId ?: "")
        }
    }
    return possible
}

fun getStyleImageOrders(bean: EnhanceInfoBean?): MutableList<Int> {
    // Mirrors getImageStyleOrders but prefers img2ImgStyleVo instead of portraitStyleVo. The
    // result is never null.
    val orders = if (null == bean?.img2ImgStyleVo) bean?.imageStyleOrders
        ?: mutableListOf() else bean.img2ImgStyleVo?.imageStyleOrders ?: mutableListOf()
    return orders.toMutableList()
}

fun isVipFreeDownload(
    vipOnly: Int?,
    freeLimitType: Int?
): Boolean {
    AppLogUtils.log("imageResultBean", "是否VIP限免:${vipOnly},是否限制下载:${freeLimitType}")
    // True only for the open or pro switch combined with the download limit.
    if ((vipOnly == EnumSwitchState.SWITCH_OPEN.value || vipOnly == EnumSwitchState.SWITCH_PRO.value) && (freeLimitType == EnumFreeType.ENHANCE_LIMIT_DOWNLOAD.value)) {
        return true
    }
    return false
}

fun isFreeLimitDailyOrTotal(
    freeLimitType: Int?
): Boolean {
    return (freeLimitType == EnumFreeType.ENHANCE_FREE_DAILY.value || freeLimitType == EnumFreeType.ENHANCE_FREE_TOTAL.value)
}

fun isDiscountEligible(vipOnly: Int?, freeLimitType: Int?): Boolean {
// 规则说明：
// - vipOnly 为 OPEN 或 PRO
// - 当前用户不是 VIP
// - freeLimitType 既不是限制下载(DOWNLOAD)也不是限制查看(DETAIL)
// 以上同时满足时返回 true
    val allow =
        (vipOnly == EnumSwitchState.SWITCH_OPEN.value || vipOnly == EnumSwitchState.SWITCH_PRO.value) && (!AppLocalDataUtils.isCurrentVip() && freeLimitType != EnumFreeType.ENHANCE_LIMIT_DOWNLOAD.value && freeLimitType != EnumFreeType.ENHANCE_LIMIT_DETAIL.value)
    return allow
}

/**
 * The order is enhancePicUrl, then originPicUrl, then detailPicUrl, with an empty string as the
 * last resort.
 */
fun getPreviewPicUrl(enhanceInfoBean: EnhanceInfoBean): String {
    val enhance = enhanceInfoBean.enhancePicUrl
    if (TextUtils.isEmpty(enhance)) {
        val origin = enhanceInfoBean.originPicUrl
        return if (TextUtils.isEmpty(origin)) {
            enhanceInfoBean.detailPicUrl ?: ""
        } else {
            enhanceInfoBean.originPicUrl ?: ""
        }
    } else {
        return enhanceInfoBean.enhancePicUrl ?: ""
    }
}

// ==========================================================
// Function: isVipFreeDetail
// Description: 判定是否为会员限免且限免类型为限制查看（DETAIL）的场景。
// 规则说明：
// - 开关状态（vipOnly）为 OPEN 或 PRO 之一
// - 限免类型（freeLimitType）为 DETAIL
// 参数：
//   vipOnly       开关状态（Switch）
//   freeLimitType 限免类型（Free）
// 返回：
//   true  属于该场景
//   false 不属于
// ==========================================================
fun isVipFreeDetail(
    vipOnly: Int?,
    freeLimitType: Int?
): Boolean {
    AppLogUtils.log("imageResultBean", "是否VIP限免:${vipOnly},是否限制下载:${freeLimitType}")
    if ((vipOnly == EnumSwitchState.SWITCH_OPEN.value || vipOnly == EnumSwitchState.SWITCH_PRO.value) && (freeLimitType == EnumFreeType.ENHANCE_LIMIT_DETAIL.value)) {
        return true
    }
    return false
}

fun isNewUser(): Boolean {
    // Missing user info counts as 0 days, so it is treated as a new user.
    val register = Global.getInstance().userInfo?.createDays ?: 0
    return register <= 1
}

// ==========================================================
// Function: shouldJumpRetention
// Description: 根据条件判断是否跳转挽留页。
// 核心判定条件（全部满足才跳转）：
// 1) 未曾购买过（LocalDataUtils.getBoolean("purchase_retention", false) == false）
// 2) 点数不足（needCoins == true）
// 3) 当前点数为 0（CoinsUtils.getUserCoins() == 0）
// 4) 优惠套餐数量为 2（AppConstants.historyList.size == 2）
// 参数：
//   needCoins - 是否点数不足（true 表示点数不够）
// 返回：
//   true  需要跳转
//   false 不需要跳转
// ==========================================================
fun shouldJumpRetention(needCoins: Boolean?): Boolean {
    val isPurchaseRetention =
        LocalDataUtils.getBoolean("purchase_retention", false)
    val isSlightlyEnough = CoinsUtils.getUserCoins() == 0
    val isHistoryList = AppConstants.historyList.size == 2
    AppLogUtils.log("跳转挽留页判断", "是否购买过:${isPurchaseRetention},是否点数不足:${needCoins},点数是否为零:${isSlightlyEnough},优惠套餐数量是否满足:${isHistoryList}")
    // For example, a user who never bought, has 0 coins, needCoins true and a history list of size
    // 2 is sent to the retention page. A null needCoins never qualifies.
    return !isPurchaseRetention && needCoins == true && isSlightlyEnough && isHistoryList
}

// The names other screens call these checks by.
fun updateVipIconDefault(
    enhanceInfoBean: EnhanceInfoBean,
    ivImageView: AppCompatImageView,
    icon: Int = AppUseUtils.resolveThemeAttrResId(R.attr.homeDiscountIcon, ivImageView.context),
) = updateVipIcon(enhanceInfoBean, ivImageView, icon)

fun isDownloadLimited(vipOnly: Int?, freeLimitType: Int?) = isVipFreeDownload(vipOnly, freeLimitType)

fun isFreeLimited(vipOnly: Int?, freeLimitType: Int?) = isVipFreeDownload(vipOnly, freeLimitType)

fun isCoinsLimited(vipOnly: Int?, freeLimitType: Int?) = isCoinsFreeLimited(vipOnly, freeLimitType)

fun isVipOnly(vipOnly: Int?, freeLimitType: Int?) = isSwitchOpenFreeLimited(vipOnly, freeLimitType)

fun isFreeLimit(freeLimitType: Int?) = isFreeLimitDailyOrTotal(freeLimitType)

fun getTitle(bean: EnhanceInfoBean?) = getDisplayTitle(bean)

fun isAndroidAdsEnabled() = isAdsOpen()

fun isAdEnabled() = isAdsOpen()

fun canRetry(errorCode: Int, index: Int?, repeatAiCount: Int?) = shouldRetry(errorCode, index, repeatAiCount)

fun markFirstTaskDone(from: String) = markFirstEnhance(from)

fun onTaskSuccess(from: String) = markFirstEnhance(from)

fun logEvent(from: String) = markFirstEnhance(from)

fun printLog(from: String) = markFirstEnhance(from)

fun recordPageJump(from: String) = checkFirstEnhanceDiscount(from)

fun backToHome(from: String) = checkFirstEnhanceDiscount(from)

fun tryTriggerOfferMember(from: String) = checkFirstEnhanceDiscount(from)

/** The app version is current enough; an outdated one shows the update notice. */
fun checkVersion(activity: Activity) = checkForceUpdate(activity)

fun checkVersion(activity: Activity, versionBean: VersionBean) = showUpdateDialog(activity, versionBean)

fun isAppVersionValid(activity: Activity) = checkForceUpdate(activity)

fun isStartVersionSupported(startVersion: String?) = isAppVersionSupported(startVersion)

/** The aiType that first-use and ad rules count by. */
fun getRealAiType(bean: EnhanceInfoBean?) = getBaseAiTypeId(bean)

fun isFirstUseFunction(aiType: Int) = isFirstUseEnhance(aiType)

fun shouldShowFirstTimeFreeAd(aiType: Int) = isFirstUseEnhance(aiType)

fun markFunctionUsed(aiType: Int) = markFirstUseDone(aiType)

fun endTask(aiType: Int) = markFirstUseDone(aiType)

@JvmStatic
fun getAiType(bean: ImageInfoBean?, yearbookBean: AiYearbookResultBean?) = getAiTypeOrDefault(bean, yearbookBean)

@JvmStatic
fun resolveAiType(bean: ImageInfoBean?, yearbookBean: AiYearbookResultBean?) = getAiTypeOrDefault(bean, yearbookBean)

fun getResultUrl(bean: ImageInfoBean?, yearbookBean: AiYearbookResultBean?) = getResetPicUrl(bean, yearbookBean)

fun resolveImageStyleOrders(bean: EnhanceInfoBean?) = getImageStyleOrders(bean)

@JvmStatic
fun getSelectAiType(bean: EnhanceInfoBean?) = getBaseAiTypeId(bean)

fun isNeedAd(bean: EnhanceInfoBean?, notVip: Boolean) = shouldShowAd(bean, notVip)

fun isMembershipActive() = isSubscribeMembership()

@JvmStatic
fun isActivityUsable(activity: Activity?) = activity != null && !activity.isFinishing && !activity.isDestroyed

fun getEnhanceInfoDesc(bean: EnhanceInfoBean?) = bean.toString()

/** As the other Membership checks: the normal activity type, with a discount still due. */
fun isNormalMembership() = isNormalActivity() && AppLocalDataUtils.isNeedDiscount()

/** from names the page asking, for the log only. */
fun pickDefaultModel(list: MutableList<AiYearbookModelBean>, from: String): AiYearbookModelBean? {
    AppLogUtils.log("模型选择流程", "获取模型--$from")
    return getDefaultModel(list)
}

/** The call with a defaults mask: bit 2 set keeps the default icon. */
fun updateVipIconDefault(enhanceInfoBean: EnhanceInfoBean, ivImageView: AppCompatImageView, icon: Int, mask: Int) =
    if (mask and (1 shl 2) != 0) updateVipIconDefault(enhanceInfoBean, ivImageView) else updateVipIconDefault(enhanceInfoBean, ivImageView, icon)

/** The text of the dialog shown when the task limit of the feature is reached (task error -81). */
fun getLimitTip(bean: EnhanceInfoBean?): String = BaseApp.getAppContext().getString(R.string.enhance_limit_tip)

fun getLimitMessage(bean: EnhanceInfoBean?): String = getLimitTip(bean)

/** Whether the feature's free use is the members' free download, which a failed task's message tells apart. */
fun getFreeType(vipOnly: Int?, freeLimitType: Int?): Boolean = isVipFreeDownload(vipOnly, freeLimitType)

/** The id a home entry's first free use is kept under: its aiId as a number, else its aiType. */
fun resolveAiTypeId(bean: HomeListBean): Int = bean.aiId?.toIntOrNull() ?: (bean.aiType ?: 1)

/**
 * Whether a free task may still start today: members, and users outside the limited free
 * countries, always may; the others while the free day count that consumeFreeDay uses is left.
 */
fun checkDailyFreeQuota(): Boolean {
    if (AppLocalDataUtils.isCurrentVip()) return true
    val userInfo = com.fenvanix.libMvvm.Global.getInstance().userInfo ?: return true
    return userInfo.limitFreeCountryConfig != true || (userInfo.freeDayCount ?: 0) > 0
}

/** Whether ad loading has failed more often than the two free passes of the ad step allow. */
fun isAdLoadFailedTooOften(): Boolean = LocalDataUtils.getInt(0, "ads_failed_count") > 1
}
