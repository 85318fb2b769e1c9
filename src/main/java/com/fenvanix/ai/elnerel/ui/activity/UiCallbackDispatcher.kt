/*
 * Maps an integer callback id to one page-specific reaction to a single untyped argument, so one
 * callable type can serve as the (Any?) -> Any? callback for many screens. invoke switches on the
 * id fixed at construction and casts params to the type that branch expects. The branch then logs,
 * shows a toast, reports an event, writes enhance info into the shared AppConstants.pushOrDeepLink
 * holder, or hands an ad list to MainActivity.preloadAds. Only id 26 returns a real value; every
 * other id, including ids not listed, yields Unit. Each branch's cast is its precondition: passing
 * a different type, or null where the cast is non-null, throws instead of doing nothing.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.DefaultAdsBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast

/**
 * 按 [callbackId] 分发各页面的回调逻辑.
 */
class UiCallbackDispatcher(val callbackId: Int) : (Any?) -> Any? {

    constructor(activity: MainActivity, callbackId: Int) : this(callbackId)

    /**
     * Callers must pair each id with the argument type its branch casts to, because nothing checks
     * the type ahead of the cast.
     */
    override fun invoke(params: Any?): Any? {
        when(callbackId) {
            0 -> {
                //全部页面播放
                val lists = params as List<*>
                // The List<*> cast accepts any element type, and the whole list is written into
                // the log message through its toString.
                AppLogUtils.log("全部页面视频播放","所有可见:${lists}")

            }
            1 -> {
                //demo页面中需要对demo当前结果作关闭事件
                val demoEffect = params as Boolean
                // A false argument skips reporting entirely.
                if (demoEffect) {
                    // Both safe calls mean a missing demoEffect or enhanceInfoBean gives a null
                    // aiType rather than an exception.
                    val aiType = AppConstants.demoEffect?.enhanceInfoBean?.aiType
                    // The event name joins the prefix, the style id resolved from the same enhance
                    // info and aiType.
                    ReportUtils.reportEvent("demo_result_close_" +
                            ReportParamsUtils.resolveStyleId(AppConstants.demoEffect?.enhanceInfoBean) + "_" + aiType)
                }
            }
            2 -> {
                val cameraPage = params as Boolean
                if (cameraPage) {
                    // The toast is shown only when params is true; false does nothing.
                    showToast("关闭页面")
                }
            }
            3 ->{
                var cameraPage = params as Boolean
                //demo取消时是否重新拍照或重新上传
                if (!cameraPage) {
                    // This is the inverse of id 2: the toast appears only when params is false.
                    showToast("重新上传")
                }
            }

            4 ->{
                var cameraPage = params as Boolean
                // Unlike ids 2 and 3, the toast is shown for either Boolean value, but the cast
                // still throws for null or non-Boolean input.
                showToast("关闭页面")
            }

            5 ->{
                // The cast is the only effect, so a Boolean returns Unit while null or another
                // type throws.
                var cameraPage = params as Boolean
            }
            6 ->{
                var toast = params as String
                // The toast shows the caller's text as given.
                showToast(toast)
            }
            7 ->{
                //首页
                val enhanceInfoBeanGuide = params as EnhanceInfoBean?
                if (enhanceInfoBeanGuide != null) {
                    // The write happens only when both the argument and the shared pushOrDeepLink
                    // holder are non-null; a null holder drops the value with no error.
                    AppConstants.pushOrDeepLink?.enhanceInfoBean = enhanceInfoBeanGuide
                }
            }
            8 ->{
                //首页
                val enhanceInfoBeanGuide = params as BaseProjectViewModel.PushOrDeepLinkStatus
                // Only the StateToEnhance variant carries enhanceInfo; every other status falls
                // into the empty else branch and leaves the holder unchanged.
                when(enhanceInfoBeanGuide) {
                    is BaseProjectViewModel.PushOrDeepLinkStatus.StateToEnhance -> {
                        AppLogUtils.log("DeepLink上报","保存enhanceInfo")
                        AppConstants.pushOrDeepLink?.enhanceInfoBean = enhanceInfoBeanGuide.enhanceInfoBean
                    }
                    else -> {}
                }
            }

            9 ->{
                //保存从deepLink过来时的数据
                val enhanceInfoBeanGuide = params as EnhanceInfoBean?
                if (enhanceInfoBeanGuide != null) {
                    // The storing rule is the same as id 7: a null argument or a null holder
                    // leaves the shared state untouched.
                    AppConstants.pushOrDeepLink?.enhanceInfoBean = enhanceInfoBeanGuide
                }
            }

            10 ->{
                //保存从deepLink过来时的结构数据
                val enhanceInfoBeanGuide = params as BaseProjectViewModel.PushOrDeepLinkStatus
                when(enhanceInfoBeanGuide) {
                    is BaseProjectViewModel.PushOrDeepLinkStatus.StateToEnhance -> {
                        AppLogUtils.log("DeepLink上报","保存enhanceInfo")
                        // The rule is the same as id 8: only StateToEnhance replaces the stored
                        // enhanceInfoBean, and it overwrites any earlier value.
                        AppConstants.pushOrDeepLink?.enhanceInfoBean = enhanceInfoBeanGuide.enhanceInfoBean
                    }
                    else -> {}
                }
            }
            11 -> {
                // The argument must be a non-null Boolean; false skips loading the built-in ad
                // list.
                val isLoginSuccessful = params as Boolean
                //使用内置的默认广告数据
                if (isLoginSuccessful) {
                    // This is the built-in ad configuration as a JSON envelope, and only its data
                    // array is used. A fresh Gson parses it on every true call.
                    val ads = "{\"code\":0,\"msg\":\"\",\"data\":[{\"adId\":5,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_1\",\"detail\":\"任务处理-激励广告-1\",\"status\":1,\"orderSort\":1,\"createTime\":1635868393440,\"updateTime\":1660209132521,\"platform\":1},{\"adId\":7,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_2\",\"detail\":\"下载中播放广告 映射facebook YOUR_FACEBOOK_PLACEMENT_ID_1\n\",\"status\":1,\"orderSort\":1,\"createTime\":1637553395465,\"updateTime\":1660010805541,\"platform\":1},{\"adId\":9,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_3\",\"detail\":\"正式\",\"status\":1,\"orderSort\":1,\"createTime\":1637931517471,\"updateTime\":1655457197063,\"platform\":0},{\"adId\":29,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_4\",\"detail\":\"保存图片-插页式广告-1\",\"status\":1,\"orderSort\":1,\"createTime\":1660286967958,\"updateTime\":1655457195123,\"platform\":0},{\"adId\":8,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_5\",\"detail\":\"正式\",\"status\":1,\"orderSort\":2,\"createTime\":1637931467967,\"updateTime\":1660286936951,\"platform\":0},{\"adId\":21,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_6\",\"detail\":\"任务处理-激励广告-2\",\"status\":1,\"orderSort\":2,\"createTime\":1656061619320,\"updateTime\":1660209140671,\"platform\":1},{\"adId\":23,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_7\",\"detail\":\"激励2\",\"status\":1,\"orderSort\":2,\"createTime\":1656061795190,\"updateTime\":1656061899484,\"platform\":0},{\"adId\":25,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_8\",\"detail\":\"插页式广告-保存图片2  映射facebook YOUR_FACEBOOK_PLACEMENT_ID_2\",\"status\":1,\"orderSort\":2,\"createTime\":1659680781472,\"updateTime\":1660010741665,\"platform\":1},{\"adId\":22,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_9\",\"detail\":\"任务处理-激励广告-3\",\"status\":1,\"orderSort\":3,\"createTime\":1656061692756,\"updateTime\":1660209154602,\"platform\":1},{\"adId\":24,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_10\",\"detail\":\"激励2\",\"status\":1,\"orderSort\":3,\"createTime\":1656061863903,\"updateTime\":1656061902086,\"platform\":0},{\"adId\":27,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_11\",\"detail\":\"插页式广告-图片保存-3\",\"status\":1,\"orderSort\":3,\"createTime\":1660201812401,\"updateTime\":1660010792022,\"platform\":1},{\"adId\":6,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_12\",\"detail\":\"任务处理-插页式广告-4 facebook中介组  映射到facebook 插页广告 YOUR_FACEBOOK_PLACEMENT_ID_3\",\"status\":1,\"orderSort\":4,\"createTime\":1637331436391,\"updateTime\":1660209178387,\"platform\":1},{\"adId\":28,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_13\",\"detail\":\"任务处理-插页式广告-5\",\"status\":1,\"orderSort\":5,\"createTime\":1660209103891,\"updateTime\":1660209109205,\"platform\":1},{\"adId\":10,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_14\",\"detail\":\"正式\",\"status\":1,\"orderSort\":10,\"createTime\":1638776231115,\"updateTime\":1660286905378,\"platform\":0}]}"
                    //解析后替换头部的bean对象
                    val defaultAdsBean = Gson().fromJson(ads,object :
                        TypeToken<DefaultAdsBean>() {}) as DefaultAdsBean
                    // An empty data array skips preloading, so this branch never calls preloadAds
                    // with an empty list.
                    if (defaultAdsBean.data.isNotEmpty()) {
                        MainActivity.preloadAds(defaultAdsBean.data)
                    }
                }
            }
            12 -> {
                //解析后的结果更新bean
                var temp = params as List<AdsConfigBean>?
                if (temp.isNullOrEmpty()) {
                   // This fallback runs when the caller passes null or an empty list; the same
                   // built-in JSON as id 11 is parsed in place of the missing data.
                   val ads = "{\"code\":0,\"msg\":\"\",\"data\":[{\"adId\":5,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_1\",\"detail\":\"任务处理-激励广告-1\",\"status\":1,\"orderSort\":1,\"createTime\":1635868393440,\"updateTime\":1660209132521,\"platform\":1},{\"adId\":7,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_2\",\"detail\":\"下载中播放广告 映射facebook YOUR_FACEBOOK_PLACEMENT_ID_1\n\",\"status\":1,\"orderSort\":1,\"createTime\":1637553395465,\"updateTime\":1660010805541,\"platform\":1},{\"adId\":9,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_3\",\"detail\":\"正式\",\"status\":1,\"orderSort\":1,\"createTime\":1637931517471,\"updateTime\":1655457197063,\"platform\":0},{\"adId\":29,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_4\",\"detail\":\"保存图片-插页式广告-1\",\"status\":1,\"orderSort\":1,\"createTime\":1660286967958,\"updateTime\":1655457195123,\"platform\":0},{\"adId\":8,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_5\",\"detail\":\"正式\",\"status\":1,\"orderSort\":2,\"createTime\":1637931467967,\"updateTime\":1660286936951,\"platform\":0},{\"adId\":21,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_6\",\"detail\":\"任务处理-激励广告-2\",\"status\":1,\"orderSort\":2,\"createTime\":1656061619320,\"updateTime\":1660209140671,\"platform\":1},{\"adId\":23,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_7\",\"detail\":\"激励2\",\"status\":1,\"orderSort\":2,\"createTime\":1656061795190,\"updateTime\":1656061899484,\"platform\":0},{\"adId\":25,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_8\",\"detail\":\"插页式广告-保存图片2  映射facebook YOUR_FACEBOOK_PLACEMENT_ID_2\",\"status\":1,\"orderSort\":2,\"createTime\":1659680781472,\"updateTime\":1660010741665,\"platform\":1},{\"adId\":22,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_9\",\"detail\":\"任务处理-激励广告-3\",\"status\":1,\"orderSort\":3,\"createTime\":1656061692756,\"updateTime\":1660209154602,\"platform\":1},{\"adId\":24,\"adsourcetype\":1,\"adtype\":4,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_10\",\"detail\":\"激励2\",\"status\":1,\"orderSort\":3,\"createTime\":1656061863903,\"updateTime\":1656061902086,\"platform\":0},{\"adId\":27,\"adsourcetype\":1,\"adtype\":2,\"adposition\":2,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_11\",\"detail\":\"插页式广告-图片保存-3\",\"status\":1,\"orderSort\":3,\"createTime\":1660201812401,\"updateTime\":1660010792022,\"platform\":1},{\"adId\":6,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_12\",\"detail\":\"任务处理-插页式广告-4 facebook中介组  映射到facebook 插页广告 YOUR_FACEBOOK_PLACEMENT_ID_3\",\"status\":1,\"orderSort\":4,\"createTime\":1637331436391,\"updateTime\":1660209178387,\"platform\":1},{\"adId\":28,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_13\",\"detail\":\"任务处理-插页式广告-5\",\"status\":1,\"orderSort\":5,\"createTime\":1660209103891,\"updateTime\":1660209109205,\"platform\":1},{\"adId\":10,\"adsourcetype\":1,\"adtype\":2,\"adposition\":1,\"adunitid\":\"YOUR_ADMOB_AD_UNIT_ID_14\",\"detail\":\"正式\",\"status\":1,\"orderSort\":10,\"createTime\":1638776231115,\"updateTime\":1660286905378,\"platform\":0}]}"
                    //解析后替换头部的bean对象
                    val defaultAdsBean = Gson().fromJson(ads,object : TypeToken<DefaultAdsBean>() {}) as DefaultAdsBean
                    // The same emptiness guard as id 11 keeps an empty parsed list away from
                    // preloadAds.
                    if (defaultAdsBean.data.isNotEmpty()) {
                        MainActivity.preloadAds(defaultAdsBean.data)
                        // This call runs only after the fallback list has been handed to
                        // preloadAds, and it receives the two strings and that same list.
                        com.google.android.gms.internal.play_billing.AppHelpers.logWithValue("缓存数据:","广告列表",defaultAdsBean.data)
                    }
                } else {
                    // A non-empty caller list is logged and preloaded as given, and the built-in
                    // JSON is not parsed on this path.
                    AppLogUtils.log("广告列表", temp.toString())
                    MainActivity.preloadAds(temp)
                }
            }

            13 -> {
                //收藏页面
                val lists = params as List<*>
                // This branch logs the visible list under its own tag and does nothing else.
                AppLogUtils.log("收藏播放","所有可见:${lists}")

            }

            14 -> {
                //聚合页面
                val lists = params as List<*>
                // It logs the visible list only, under a separate tag from ids 0 and 13.
                AppLogUtils.log("聚合页面视频播放","所有可见:${lists}")

            }

            15 -> {

                var content =  params as String
                // The toast text comes straight from the argument, and the cast throws if params
                // is null or not a String.
                showToast(content)

            }

            16,18 -> {

                //Sora操作页
                val lists = params as List<*>
                // Ids 16 and 18 share this branch and produce the same log entry.
                AppLogUtils.log("Sora操作页","所有可见:${lists}")

            }

            17 -> {
                //Sora操作页
                val lists = params as List<*>
                // The log tag and message format match ids 16 and 18, so log lines from these ids
                // look the same.
                AppLogUtils.log("Sora操作页","所有可见:${lists}")
            }

            19 -> {

                var content =  params as String
                // As with id 15, the toast shows whatever String arrives.
                showToast(content)

            }

            20 -> {

                //Sora操作页
                val lists = params as List<*>
                // Id 20 writes the same log entry as ids 16, 17 and 18.
                AppLogUtils.log("Sora操作页","所有可见:${lists}")

            }

            // No cast is made, so any argument, including null, is accepted and Unit is returned.
            21 -> {

            }

            22 -> {

               // The cast is the only effect: a non-List argument or null throws, and a List
               // returns Unit.
               var adapter = params as List<*>

            }

            // The argument is ignored and Unit is returned.
            23 -> {

            }

            // The argument is ignored and Unit is returned.
            24 -> {

            }

            25 -> {
                // Only a non-null Bitmap passes; anything else throws, and nothing is done with
                // the bitmap.
                var bitmap = params as Bitmap
            }

            26 -> {
                //性别获取
                val enhanceInfoBean = params as EnhanceInfoBean
                // Each safe call short-circuits, so a missing portraitStyleVo or
                // portraitStyleGenderVo yields null instead of throwing.
                val aiGender = enhanceInfoBean.portraitStyleVo?.portraitStyleGenderVo?.gender
                // This is the only branch that returns a value: it leaves before the shared Unit
                // return, giving the caller the gender or null.
                return aiGender

            }

            27 -> {
                // The cast is the only effect, so null or a non-List argument throws and a List
                // returns Unit.
                val lists = params as List<*>

            }

            28 -> {

                // As with id 27, only the List cast runs before Unit is returned.
                val lists = params as List<*>
            }


        }
        // Every id except 26, including ids the when does not list, ends here, so callers of those
        // ids get Unit and no meaningful result.
        return Unit
    }
}
