/*
 * Process-wide mutable state shared across the app through one Kotlin object, initialised on first
 * access and kept only in memory for the life of the process. Callers read and overwrite these
 * fields directly, so any screen can see another's last write. The nullable fields stay null until
 * some caller assigns them, so each read must handle null. The collection fields are plain mutable
 * containers with no access control.
 */
package com.fenvanix.ai.elnerel.constants

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.bean.BuiltInIpBean
import com.fenvanix.ai.elnerel.bean.DemoEffectBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.NewDetailCategoryBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.bean.PushOrDeepLinkBean
import com.fenvanix.ai.elnerel.bean.QuestionBean
import com.fenvanix.ai.elnerel.bean.RecommendImagesBean
import com.fenvanix.ai.elnerel.bean.VideoStateBean
import com.fenvanix.ai.elnerel.enumModel.EnumActivityType
import com.fenvanix.ai.elnerel.enumModel.EnumEnhanceSelect
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.bean.UserInfo
import com.fenvanix.libMvvm.bean.VersionBean
import com.luck.picture.lib.entity.LocalMedia
import java.io.File

object AppConstants {

    var demoEffect: DemoEffectBean? = null

    /**
     * Null until assigned; callers must set it before building paths from it.
     */
    var filesDir: File? = null

    var picturesDir: File? = null

    var outputDir: File? = null

    var isFirstLaunch = false
    var question: QuestionBean? = null
    var extraQuestion: QuestionBean? = null
    var homeQuestion: QuestionBean? = null
    var purchaseInfo: PurchaseInfoBean? = null
    var pushOrDeepLink: PushOrDeepLinkBean? = null
    var version: VersionBean? = null
    /**
     * Because it is referenced statically, the bitmap stays reachable until this field is cleared
     * or replaced.
     */
    var bitmap: Bitmap? = null
    var isPremiumUser = false
    var selectedCount = 0
    var pendingItems: MutableList<Any> = mutableListOf()
    var selectedItems: MutableList<Any> = mutableListOf()
    var subscriptionList: MutableList<Any> = mutableListOf()
    var historyList: ArrayList<Any> = arrayListOf()

    //    如果需要传特殊含义的参数，把意思写下面
    //    如果是 long 或 Int,一律赋值 0
    //    如果是 string  一律赋值 ""
    val genderFemaleValue = EnumGenderType.GENDER_FEMALE.value
    var userId = ""
    var deviceId = ""
    var languageCode = ""
    var countryCode  = ""
    /**
     * Starts as SELECT_EVERY_DEFAULT, whose value is 0.
     */
    var defaultEnhanceSelect =  EnumEnhanceSelect.SELECT_EVERY_DEFAULT.value
    /**
     * The language tag is appended once, when the object initialises, so a later language change
     * leaves this URL as it was unless it is reassigned.
     */
    var faqUrl = "https://h5activity.app.example/faq?lang=" + AppUseUtils.getLanguageTag()
    /**
     * Evaluates to 86400.
     */
    val secondsPerDay = 24 * 60 * 60
    /**
     * Starts as ACTIVITY_CLOSE, whose value is 3.
     */
    var activityType = EnumActivityType.ACTIVITY_CLOSE.value
    var isEnabled = true
    /**
     * The defaults 9 and 16 give a width-to-height ratio of 0.5625, a portrait shape.
     */
    var ratioWidth = 9f
    var ratioHeight = 16f
    var cachedItems: ArrayList<LocalMedia> = arrayListOf()
    var listA: MutableList<Any> = mutableListOf()
    var listB: MutableList<Any> = mutableListOf()

    /**
     * These references are val, so they can never be swapped, but their contents stay mutable, and
     * iteration follows insertion order.
     */
    val mapA: LinkedHashMap<Any, Any> = LinkedHashMap()
    val mapB: LinkedHashMap<Any, Any> = LinkedHashMap()
    val mapC: LinkedHashMap<Any, Any> = LinkedHashMap()
    val mapD: LinkedHashMap<Any, VideoStateBean> = LinkedHashMap()
    val mapE: LinkedHashMap<Any, VideoStateBean> = LinkedHashMap()
    val mapF: LinkedHashMap<Any, Any> = LinkedHashMap()
    val mapG: LinkedHashMap<Any, VideoStateBean> = LinkedHashMap()

    // The same values under the names that other screens read them by.
    var M by ::demoEffect
    var pushOrDeepLinkBean by ::pushOrDeepLink
    var deepLinkData by ::pushOrDeepLink
    /** The task screen shows for aiType 80 the picture kept in bitmap: the in-painting screen's painted photo. */
    var processBitmap by ::bitmap

    var enhanceInfoBean: EnhanceInfoBean? = null

    /** The AI filter that an opened shared link points at. */
    var filterInfoBean: EnhanceInfoBean? = null

    /** The built-in IPs, each with the styles and AI types it is recommended for. */
    var builtInIpList: List<BuiltInIpBean> = emptyList()
    var userInfoBean: UserInfo? = null
    var isJump = false
    var isShowAlert = false
    var isProcessing = false
    var isTodayCreatedByUser = false
    /** The detail categories, as the picker's result stores them in selectedItems. */
    val detailCategoryList: List<NewDetailCategoryBean> get() = selectedItems.filterIsInstance<NewDetailCategoryBean>()
    var recommendImagesList: List<RecommendImagesBean> = emptyList()
    var subscribeConfigList: List<*> = emptyList<Any>()
    var cachedList: List<*> = emptyList<Any>()
    var unavailableTasks: List<*> = emptyList<Any>()

    /** The inline players of the lists that show videos, by the tag of their item. */
    val videoStateMap = LinkedHashMap<String, VideoStateBean>()

    /** Which pay-page link the user tapped last (TYPE_FAQ: the FAQ link). */
    var EFFECT_PAY_CLICK_TYPE = 0
    const val TYPE_FAQ = 1
}
