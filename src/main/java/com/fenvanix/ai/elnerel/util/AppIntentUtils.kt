/*
 * Centralises screen navigation: each function builds an explicit Intent for one activity, puts
 * its arguments into extras under shared "jump_*" keys, and starts it. Any exception is caught and
 * printed, so a failed launch never reaches the caller. Router functions (openPaywall,
 * routeEnhance, openImageDetailOrResult, openImageStyleResult, openImageStyleEntry,
 * openEnhanceResult) check VIP state, algorithm or aiType ids and style orders, then hand off to
 * the simpler openers. openActivityWith is the shared launch helper, and the URL helpers fall back
 * from an external app to the in-app web view. The object keeps no state of its own; routeEnhance
 * alone persists a per-algorithm intro counter through LocalDataUtils.
 */
package com.fenvanix.ai.elnerel.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LanguageUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceImageBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PurchaseCollectBean
import com.fenvanix.ai.elnerel.bean.PurchaseInfoBean
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.enumModel.EnumPayType
import com.fenvanix.ai.elnerel.enumModel.EnumProcessState
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.activity.AiFaceProcessActivity
import com.fenvanix.ai.elnerel.ui.activity.AiFilterCropActivity
import com.fenvanix.ai.elnerel.ui.activity.AiGroupIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.AiGroupSelectActivity
import com.fenvanix.ai.elnerel.ui.activity.AiLabProcessActivity
import com.fenvanix.ai.elnerel.ui.activity.AiLabResultActivity
import com.fenvanix.ai.elnerel.ui.activity.AiValentineActivity
import com.fenvanix.ai.elnerel.ui.activity.AiVideoResultActivity
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.AlbumSelectActivity
import com.fenvanix.ai.elnerel.ui.activity.CategoryDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.DiscountsVipActivity
import com.fenvanix.ai.elnerel.ui.activity.EnhanceExpandActivity
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultActivity
import com.fenvanix.ai.elnerel.ui.activity.HDVideoIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.HistoryActivity
import com.fenvanix.ai.elnerel.ui.activity.ImageDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.ImageToVideoActivity
import com.fenvanix.ai.elnerel.ui.activity.InPaintingDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.InPaintingOperaActivity
import com.fenvanix.ai.elnerel.ui.activity.InviteActivity
import com.fenvanix.ai.elnerel.ui.activity.KeyFramesVideoIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.MainActivity
import com.fenvanix.ai.elnerel.ui.activity.MergeEnhanceActivity
import com.fenvanix.ai.elnerel.ui.activity.NanoEnhanceActivity
import com.fenvanix.ai.elnerel.ui.activity.NewMenuIntroActivity
import com.fenvanix.ai.elnerel.ui.activity.PredictionBabyImageActivity
import com.fenvanix.ai.elnerel.ui.activity.PurchaseActivity
import com.fenvanix.ai.elnerel.ui.activity.PurchaseDiscountActivity
import com.fenvanix.ai.elnerel.ui.activity.SoraEnhanceActivity
import com.fenvanix.ai.elnerel.ui.activity.SoraResultActivity
import com.fenvanix.ai.elnerel.ui.activity.SubscribeActivity
import com.fenvanix.ai.elnerel.ui.activity.TaskProcessingActivity
import com.fenvanix.ai.elnerel.ui.activity.TemplateActivity
import com.fenvanix.ai.elnerel.ui.activity.TextualEditsResultActivity
import com.fenvanix.ai.elnerel.ui.activity.VideoEnhanceDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.VideoMotionActivity
import com.fenvanix.ai.elnerel.ui.activity.WardrobeActivity
import com.fenvanix.ai.elnerel.ui.activity.WebPurchaseActivity
import com.fenvanix.ai.elnerel.ui.activity.WebViewActivity
import com.fenvanix.ai.elnerel.util.business.EnhanceRouteUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ResultEnhanceData
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.Global
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.util.LocalDataUtils

/**
 * Stateless singleton. Every function needs a live Activity, because it is both the Intent context
 * and the object that calls startActivity.
 */
object AppIntentUtils {

    @JvmStatic
    val instance: AppIntentUtils
        get() = this

    /**
     * 跳转到模板详情界面
     */
    fun openTemplate(activity: FragmentActivity, aiType: Int, list: List<Parcelable>, enhanceUrl: String) {
        // Any exception from building or starting the intent is caught and only printed, so the
        // caller gets no sign that the screen did not open; most openers below follow the same
        // pattern.
        try {
            val intent = Intent(activity, TemplateActivity::class.java)
            intent.putExtra("jump_ai_type", aiType)
            // putParcelableArrayListExtra needs an ArrayList, so the incoming List is copied;
            // later changes to the caller's list do not reach the intent.
            intent.putParcelableArrayListExtra("jump_data", ArrayList(list))
            intent.putExtra("jump_url", enhanceUrl)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 跳转到权益礼包
     */
    fun openDiscountsVip(activity: Activity, from: Int, aiType: Int, type: Int, model: EnhanceInfoBean?) {
        try {
            val intent = Intent(activity, DiscountsVipActivity::class.java)
            // The caller's from value goes under jump_data and type goes under jump_type; the
            // receiving screen must read these exact keys.
            intent.putExtra("jump_data", from)
            intent.putExtra("jump_type", type)
            intent.putExtra("jump_bean", model)
            intent.putExtra("jump_ai_type", aiType)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 跳转到分类详情界面
     */
    fun openCategoryDetail(activity: FragmentActivity, type: Int?, title: String?, list: List<Parcelable>) {
        try {
            val intent = Intent(activity, CategoryDetailActivity::class.java)
            // The list is copied into an ArrayList for the same reason as in openTemplate. A null
            // type or title is stored as a null extra.
            intent.putParcelableArrayListExtra("jump_data", ArrayList(list))
            intent.putExtra("jump_type", type)
            intent.putExtra("jump_name", title)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 跳转到h5界面处理相关事件
     */
    fun openH5Page(
        activity: Activity, url: String, imageInfo: ImageInfoBean?, aiType: AiYearbookResultBean?
    ) {
        // Both branches build the same query string, but they get the task and image values from
        // different places: the history bean when imageInfo is present, otherwise the yearbook
        // bean through EnhanceUtils. Only the first branch adds stylePath.
        val urlParams: String
        if (imageInfo != null) {
            val purchaseCode = imageInfo.taskId
            val userId = Global.getInstance().userId
            val originUrl = imageInfo.originPicUrl
            val stylePath = imageInfo.stylePath
            // Takes the first enhanced URL. If the list is null or empty, the value is null, and the string
            // template below writes it out as the text null.
            val enhanceUrl = imageInfo.enhancePicUrlList?.firstOrNull()
            val language = AppUseUtils.getLanguageTag()
            val additionally = LanguageUtils.getAppContextLanguage().country
            val model = DeviceUtils.getModel()
            val asid = AppConstants.deviceId
            val aifa = AppConstants.userId
            // Values are inserted by Kotlin string templates without URL encoding, and platform is
            // always 1.
            urlParams =
                "$url?taskId=$purchaseCode&userId=$userId&platform=1&originUrl=$originUrl&stylePath=$stylePath" + "&enhanceUrl=$enhanceUrl&lang=$language&country=$additionally&andi=$model&asid=$asid&aifa=$aifa"
        } else {
            val purchaseCode = aiType?.taskId
            val userId = Global.getInstance().userId
            val originUrl = EnhanceUtils.getResetPicUrl(null, aiType)
            val enhanceUrl = EnhanceUtils.getEnhancePicUrlOrDefault(null, aiType)
            val language = AppUseUtils.getLanguageTag()
            val additionally = LanguageUtils.getAppContextLanguage().country
            val model = DeviceUtils.getModel()
            val asid = AppConstants.deviceId
            val aifa = AppConstants.userId
            urlParams =
                "$url?taskId=$purchaseCode&userId=$userId&platform=1&originUrl=$originUrl" + "&enhanceUrl=$enhanceUrl&lang=$language&country=$additionally&andi=$model&asid=$asid&aifa=$aifa"
        }
        AppLogUtils.log("H5_Url", urlParams)
        // The page opens with isTitle false and uses the common_result string as its title.
        openWebView(activity, urlParams, activity.getString(R.string.common_result), isTitle = false)
    }

    /**
     * 跳转到主页面
     */
    fun openMain(activity: BaseActivity<*, *>) {
        // No intent flags are added here, so this starts MainActivity like any other screen.
        openActivityOfClass(activity, MainActivity::class.java)
    }

    /**
     * 跳转到价格页面
     */
    fun openPurchaseDiscount(
        activity: FragmentActivity,
        meIdType: Int,
        resourceType: Int,
        aiType: Int,
        source: String?,
        styleId: String?
    ) {
        // Key mapping: source goes to jump_name, meIdType to jump_data, resourceType to jump_type
        // and styleId to jump_id.
        openActivityWith(activity, PurchaseDiscountActivity::class.java) {
            putExtra("jump_name", source)
            putExtra("jump_data", meIdType)
            putExtra("jump_ai_type", aiType)
            putExtra("jump_type", resourceType)
            putExtra("jump_id", styleId)
        }
    }

    /**
     * 跳转到Web支付界面处理相关事件
     */
    fun openWebPurchase(
        activity: FragmentActivity, purchaseCode: PurchaseInfoBean?, item: PurchaseCollectBean?, orderNo: String
    ) {
        // Only the STRIPE pay type selects stripPurchaseInfoBean. Any other pay type, or a null
        // purchaseCode, selects paypalPurchaseInfoBean.
        val paymentUrl = if (purchaseCode?.payType == EnumPayType.STRIPE.value) {
            item?.stripPurchaseInfoBean
        } else {
            item?.paypalPurchaseInfoBean
        }
        // If the chosen bean is null, nothing opens and the other provider's bean is not tried.
        paymentUrl?.let { purchaseInfo ->
            openActivityWith(activity, WebPurchaseActivity::class.java) {
                putExtra("jump_data", purchaseInfo)
                putExtra("jump_order_no", orderNo)
                putExtra("jump_google_order_no", purchaseInfo.sendCoins ?: 0)
            }
        }
    }

    /**
     * 跳转到价格页面
     */
    fun openPurchase(
        activity: Activity,
        from: Int,
        resourceType: Int,
        vipLogo: String? = null,
        gemStyle: String? = "",
        gemPortraitStyle: String? = "",
        isFullyVisible: Boolean? = false
    ) {
        // Nullable values are stored as they are. With the defaults, jump_bean is null while
        // jump_id and jump_url are empty strings.
        openActivityWith(activity, PurchaseActivity::class.java) {
            putExtra("jump_data", from)
            putExtra("jump_bean", vipLogo)
            putExtra("jump_type", resourceType)
            putExtra("jump_id", gemStyle)
            putExtra("jump_boolean", isFullyVisible)
            putExtra("jump_url", gemPortraitStyle)
        }
    }

    /**
     * 跳转到邀请页面
     */
    @JvmStatic
    fun openInvite(activity: FragmentActivity) {
        // The report event is sent after the start attempt whether or not it worked, because
        // openActivityOfClass swallows failures.
        openActivityOfClass(activity, InviteActivity::class.java)
        ReportUtils.reportEvent("process_ad_failed_know")
    }

    /**
     * 跳转到任务处理页面
     */
    fun openTaskProcessing(
        activity: Activity,
        item: ArrayList<Any>,
        enhanceInfoBean: EnhanceInfoBean,
        imageUrl: String? = null,
        externalId: ArrayList<Any>? = null,
        imageName: ArrayList<Any>? = null,
        modelUrl: String? = null,
        purchaseCode: String? = null,
        soraStyleId: String? = null,
        videoStage: String? = null,
        // The face swap's chosen face box (left, top, right, bottom), read from jump_next.
        face: ArrayList<Int>? = null
    ) {
        // Key names do not fix value types. Here jump_list carries the imageName list (the
        // pictures' orders), jump_type the model URL string and jump_ai_type the purchase code, so
        // TaskProcessingActivity must read each one with the matching getter.
        openActivityWith(activity, TaskProcessingActivity::class.java) {
            putExtra("jump_data", enhanceInfoBean)
            // The filter crop's ratio, under the key the processing screen reads it by.
            putExtra("jump_ratio", imageUrl)
            // The pictures to process, under the key the processing screen reads them by.
            putExtra("jump_batch_url", item)
            putExtra("jump_bean", externalId)
            putExtra("jump_list", imageName)
            putExtra("jump_type", modelUrl)
            putExtra("jump_ai_type", purchaseCode)
            // A motion video's style and length, under the keys the processing screen reads them by.
            if (soraStyleId != null) putExtra("jump_style_id", soraStyleId)
            if (videoStage != null) putExtra("jump_enhance_type", videoStage)
            if (face != null) putIntegerArrayListExtra("jump_next", face)
        }
    }

    /**
     * 跳转到订阅页面处理相关事件，会员不再跳转
     */
    fun openSubscribe(
        activity: Activity,
        meIdType: Int,
        resourceType: Int,
        imgParams: EnhanceInfoBean? = null,
        vipLogo: Boolean? = false,
        previewsPlaceScene: String? = "",
        mineLogo: String? = "",
        mineOrderNo: Boolean? = false,
        recordTye: Boolean? = false,
        aiType: Int? = 0,
        aiMapId: Boolean? = false,
        styleId: String? = null,
        portraitStyleId: String? = null
    ) {
        // A current VIP gets no subscribe page and no feedback. Callers that must show VIPs
        // something use openPaywall instead.
        if (AppLocalDataUtils.isCurrentVip()) {
            return
        }
        // The key mapping differs from openPurchase: meIdType goes to jump_type, resourceType to
        // jump_position, mineOrderNo to jump_is_retry and aiMapId to jump_id. jump_bean is left
        // to the HomeListBean that the subscribe page reads there.
        openActivityWith(activity, SubscribeActivity::class.java) {
            putExtra("jump_type", meIdType)
            putExtra("jump_data", imgParams)
            putExtra("jump_boolean", vipLogo)
            putExtra("jump_position", resourceType)
            putExtra("jump_name", previewsPlaceScene)
            putExtra("jump_url", mineLogo)
            putExtra("jump_ai_type", aiType)
            putExtra("jump_is_retry", mineOrderNo)
            putExtra("jump_id", aiMapId)
            // The template the paywall was opened for, as the subscribe page reads it.
            if (styleId != null) putExtra("jump_style_id", styleId)
            if (portraitStyleId != null) putExtra("jump_portrait_styleId", portraitStyleId)
        }
    }


    /**
     * openSubscribe with the default of each parameter whose bit is set in mask (bit n for the
     * n-th parameter, the activity being bit 0); aiMapId always takes its default. A parameter
     * left out takes its default too.
     */
    @JvmStatic
    @JvmOverloads
    fun openSubscribeDefaults(
        activity: Activity,
        meIdType: Int,
        resourceType: Int,
        imgParams: EnhanceInfoBean? = null,
        vipLogo: Boolean? = false,
        previewsPlaceScene: String? = "",
        mineLogo: String? = "",
        mineOrderNo: Boolean? = false,
        recordTye: Boolean? = false,
        aiType: Int? = 0,
        mask: Int = 0,
        styleId: String? = null,
        portraitStyleId: String? = null
    ) = openSubscribe(
        activity, meIdType, resourceType,
        if (mask and (1 shl 3) != 0) null else imgParams,
        if (mask and (1 shl 4) != 0) false else vipLogo,
        if (mask and (1 shl 5) != 0) "" else previewsPlaceScene,
        if (mask and (1 shl 6) != 0) "" else mineLogo,
        if (mask and (1 shl 7) != 0) false else mineOrderNo,
        if (mask and (1 shl 8) != 0) false else recordTye,
        if (mask and (1 shl 9) != 0) 0 else aiType,
        styleId = styleId,
        portraitStyleId = portraitStyleId
    )

    @JvmStatic
    fun startPurchase(
        activity: Activity, meIdType: Int, resourceType: Int, imgParams: EnhanceInfoBean?, vipLogo: Boolean?,
        previewsPlaceScene: String?, mineLogo: String?, mineOrderNo: Boolean?, recordTye: Boolean?, aiType: Int?, mask: Int
    ) = openSubscribeDefaults(
        activity, meIdType, resourceType, imgParams, vipLogo, previewsPlaceScene, mineLogo, mineOrderNo, recordTye, aiType, mask
    )

    /**
     * 根据会员状态跳转到价格页面或订阅页面
     */
    @JvmStatic
    @JvmOverloads
    fun openPaywall(
        activity: FragmentActivity,
        meIdType: Int,
        index: Int,
        resourceType: Int,
        previewsPlaceScene: String? = "",
        mineLogo: String? = "",
        recordTye: Boolean? = false,
        aiType: Int? = 0,
        isFullyVisible: Boolean? = false,
        vipLogo: Boolean? = false,
    ) {
        // VIPs go to the purchase page and everyone else to subscribe. Because this check runs
        // first, openSubscribe's own VIP guard only returns early if the state changes in between.
        // isFullyVisible ends up under jump_boolean on the purchase page but under jump_id on the
        // subscribe page.
        if (AppLocalDataUtils.isCurrentVip()) {
            // index, not meIdType, becomes openPurchase's from value, and openPurchase's String
            // vipLogo stays at its null default.
            openPurchase(
                activity,
                index,
                resourceType,
                gemStyle = previewsPlaceScene,
                gemPortraitStyle = mineLogo,
                isFullyVisible = isFullyVisible
            )
        } else {
            // imgParams is always null on this path, and the Boolean vipLogo goes only to the
            // subscribe page.
            openSubscribe(
                activity,
                meIdType,
                resourceType,
                null,
                vipLogo,
                previewsPlaceScene,
                mineLogo,
                recordTye = recordTye,
                aiType = aiType,
                aiMapId = isFullyVisible
            )
        }
    }

    /**
     * 跳转到增强扩展页面
     */
    fun openEnhanceExpand(
        activity: FragmentActivity,
        enhanceInfoBean: EnhanceInfoBean,
        idType: Int,
        originUrl: ArrayList<Any> = ArrayList(),
        imageName: Boolean? = false
    ) {
        // originUrl is non-nullable and defaults to a new empty list on each call, so jump_url
        // always carries a list.
        openActivityWith(activity, EnhanceExpandActivity::class.java) {
            putExtra("jump_data", enhanceInfoBean)
            putExtra("jump_type", idType)
            putExtra("jump_url", originUrl)
            putExtra("jump_list", imageName)
        }
    }

    /**
     * 跳转到结果页或图片详情页
     */
    fun openImageDetailOrResult(
        activity: FragmentActivity,
        error: ImageInfoBean?,
        item: ImageInfoBean?,
        effect: Boolean = false,
        type: String? = "",
        startTime: Long? = 0L,
        childPosition: Long? = 0L,
        style: Long? = 0L,
        param: Long? = 0L,
        errorType: Long? = 0L,
        anInt: Int? = -1,
        enhanceOriginUrl: String? = "",
    ) {

        // Precondition: effect decides which bean must exist. A missing item just returns, while a
        // missing error bean also finishes the current activity.
        if (effect) {
            if (item == null) return
        } else {
            if (error == null) {
                activity.finish()
                return
            }
        }

        // The special aiTypes are tested value by value across both beans, so 80 wins over 99 even
        // when they are on different beans. For example, item 99 with error 80 gives 80.
        val aiType = if (item?.aiType == 80 || error?.aiType == 80) {
            80
        } else if (item?.aiType == 99 || error?.aiType == 99) {
            99
        } else if (item?.aiType == 100006 || error?.aiType == 100006) {
            100006
        } else if (item?.aiType == 100008 || error?.aiType == 100008) {
            100008
        } else {
            -1
        }

        // For other types, the template type comes from item if it exists, else from error, with 0
        // for a null aiType. Example: effect false, item null, error.aiType 5 gives aiType -1 and
        // aiType4Template 5.
        val aiType4Template = if (aiType != -1) {
            aiType
        } else {
            if (item == null) (error?.aiType ?: 0) else (item.aiType ?: 0)
        }


        // The bean used for category matching follows the same effect flag as the guard above.
        val dataAiBean = if (effect) item else error

        if (aiType != 80 && aiType != 99 && aiType != 100006 && aiType != 100008) {

            // With no matching result category the generic ImageDetailActivity opens; with a match
            // EnhanceResultActivity opens. Its picture id and create time come from item, so they
            // become "" and 0 when item is null.
            if (ResultEnhanceData.findMatchingCategory(aiType4Template, dataAiBean, null) == null) {
                if (effect) {
                    if (item == null) return
                } else {
                    if (error == null) {
                        activity.finish()
                        return
                    }
                }
                openActivityWith(activity, ImageDetailActivity::class.java) {
                    // The detail reads a history row (effect) under jump_type and fetches it by its id and time.
                    putExtra("jump_type", effect)
                    putExtra("jump_data", dataAiBean)
                    putExtra("jump_bean", error)
                    putExtra("jump_position", anInt)
                }

            } else {
                openImageResultProcessing(activity, effect, aiType4Template, item?.pictureId ?: "", item?.createTime ?: 0L, dataAiBean)
            }

        } else {
            // Each case checks item before error for the same value. Any aiType that gets here
            // matched one of these cases, so the else branch is only a fallback.
            val targetClass = when {
                item?.aiType == 80 -> InPaintingDetailActivity::class.java
                error?.aiType == 80 -> InPaintingDetailActivity::class.java
                item?.aiType == 99 -> TextualEditsResultActivity::class.java
                error?.aiType == 99 -> TextualEditsResultActivity::class.java
                item?.aiType == 100006 -> SoraResultActivity::class.java
                error?.aiType == 100006 -> SoraResultActivity::class.java
                item?.aiType == 100008 -> SoraResultActivity::class.java
                error?.aiType == 100008 -> SoraResultActivity::class.java
                else -> TextualEditsResultActivity::class.java
            }

            // These screens also receive the timing, style, error and origin-URL fields that the
            // generic detail path does not pass.
            openActivityWith(activity, targetClass) {
                putExtra("jump_boolean", effect)
                // These screens read the task's picture here, whichever of the two beans holds it.
                putExtra("jump_data", item ?: error)
                putExtra("jump_bean", error)
                putExtra("jump_request_time", startTime)
                putExtra("jump_child_position", childPosition)
                putExtra("jump_style", style)
                putExtra("jump_param", param)
                putExtra("jump_error_type", errorType)
                // These screens read a history row (effect) under jump_type and fetch it by its id and time.
                putExtra("jump_type", effect)
                putExtra("jump_position", anInt)
                putExtra("jump_url", enhanceOriginUrl)
            }
        }
    }

    /**
     * 根据风格顺序跳转到图片聚合页或增强结果页
     */
    fun openImageStyleResult(activity: FragmentActivity, imageInfoBean: ImageInfoBean, enhanceInfoBean: EnhanceInfoBean?) {
        // A null order list counts as empty and goes straight to the result page below.
        val imageStyleOrders = imageInfoBean.imageStyleOrders ?: ArrayList()
        for (order in imageStyleOrders) {
            // The first order other than 0, -1 and 1 opens the group-select screen and ends the
            // call. For example, orders [1, 0, 3] open it at 3, while [0, 1] fall through.
            if (order != 0 && order != -1 && order != 1) {
                val imgUrl = ArrayList<Any>()
                val taskId = imageInfoBean.imgToImgStyleTaskId ?: ""
                val dateStr = imageInfoBean.dateStr ?: 0L
                val baseStyleId = imageInfoBean.imgToImgBaseStyleId ?: ""
                openActivityWith(activity, AiGroupSelectActivity::class.java) {
                    putExtra("jump_boolean", true)
                    putExtra("jump_data", enhanceInfoBean)
                    putExtra("jump_task_id", taskId)
                    putExtra("jump_request_time", dateStr)
                    putExtra("jump_url", baseStyleId)
                    // jump_index always gets a new empty list.
                    putExtra("jump_index", imgUrl)
                }
                return
            }
        }
        // With no qualifying order, the result page opens with type 100001, the style task id as
        // picture id, and dateStr as create time.
        openImageResultProcessing(activity, true, 100001, imageInfoBean.imgToImgStyleTaskId ?: "", imageInfoBean.dateStr ?: 0L)
    }

    /**
     * 根据算法类型跳转到对应的功能页面
     */
    fun routeEnhance(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, imgUrl: String?, lineOrShape: String?) {
        // This changes the caller's bean: aiType is 47 from here on, whichever screen opens.
        enhanceInfoBean.aiType = 47
        // Gates run in order: a blocked id shows a notice, and an unsupported start version shows
        // a dialog. Either one ends the routing.
        if (EnhanceUtils.isInAiIdList(enhanceInfoBean)) {
            AppDialogUtils.showFormattedNoticeDialog(activity, EnhanceUtils.getDisplayTitle(enhanceInfoBean)) {}
            return
        }
        if (!EnhanceUtils.isAppVersionSupported(enhanceInfoBean.startVersion ?: "")) {
            AppDialogUtils.showCancelableDialog(activity) {}
            return
        }
        val algorithmId = ReportParamsUtils.resolveAlgorithmId(enhanceInfoBean)
        // A per-algorithm counter is kept in LocalDataUtils under the resolved algorithm id as a
        // string key; once it is above 0, the intro is not shown again.
        var isCure = LocalDataUtils.getInt(0, algorithmId.toString())
        val isSora = EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(algorithmId)
        // The intro shows at most once per id. On the first visit with openIntro true, for an id
        // outside isAlgorithmIn72Or87Or100720 and not 100003, the counter becomes 1 and the menu
        // intro opens instead of the feature.
        if (isCure <= 0 && enhanceInfoBean.openIntro == true && !isSora && !EnhanceTypeUtils.isAlgorithm100003(algorithmId)) {
            ++isCure
            LocalDataUtils.put(isCure, algorithmId.toString())
            openMenuIntro(activity, enhanceInfoBean, isFlag = false, imgUrl = imgUrl)
            return
        }
        // The routing below uses the bean's own algorithmId, which may differ from the resolved id
        // used for the intro counter.
        val bankId = enhanceInfoBean.algorithmId
        if (EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(bankId)) {
            try {
                val intent = Intent(activity, PredictionBabyImageActivity::class.java)
                intent.putExtra("jump_data", enhanceInfoBean)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // Ids other than 100002, 100005, 103 and 100007 choose a screen by id. The isAlgorithm78
        // set goes to the enhance route, 100003 to the HD intro, 100004 to key frames and anything
        // else to the nano page; for example, id 5 opens NanoEnhanceActivity.
        if (bankId != 100002 && bankId != 100005 && bankId != 103 && bankId != 100007) {
            if (EnhanceTypeUtils.isAlgorithm78(bankId)) {
                EnhanceRouteUtils.routeToEnhance(
                    EnumPurchaseSource.SUBSCRIBE_MERGE_ENHANCE.value, activity, enhanceInfoBean, lineOrShape ?: "", false
                )
                return
            }
            if (EnhanceTypeUtils.isAlgorithm100003(bankId)) {
                enhanceInfoBean.aiType = 47
                // openHdVideoIntro repeats the blocked-id check and sets aiType 47 again.
                openHdVideoIntro(activity, enhanceInfoBean, "")
                return
            }
            if (bankId != 100004) {
                enhanceInfoBean.aiType = 47
                openNanoEnhance(activity, enhanceInfoBean)
                return
            }
            enhanceInfoBean.aiType = 47
            try {
                val intent = Intent(activity, KeyFramesVideoIntroActivity::class.java)
                intent.putExtra("jump_data", enhanceInfoBean)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }
        // The four listed ids open a style screen. The title falls back to portraitStyleName when
        // title is null or empty.
        val title = if (TextUtils.isEmpty(enhanceInfoBean.title)) enhanceInfoBean.portraitStyleName else enhanceInfoBean.title
        val styleId = enhanceInfoBean.styleId ?: ""
        // Style ids "10032" and "130020" open the Valentine screen. Every other style, including a
        // null one read as "", opens image-to-video.
        val isSealWitness = styleId == "10032" || styleId == "130020"
        if (!isSealWitness) {
            val stylePk = enhanceInfoBean.portraitStyleId
            val rawStyleId = enhanceInfoBean.styleId
            val uploadNum = enhanceInfoBean.uploadNum
            val algorithm = enhanceInfoBean.algorithmId
            // A missing faceNum is sent as -1.
            val faceNum = enhanceInfoBean.faceNum ?: -1
            openActivityWith(activity, ImageToVideoActivity::class.java) {
                IntentExtrasFiller(title, stylePk, rawStyleId, uploadNum, algorithm, faceNum, enhanceInfoBean)(this)
            }
            return
        }
        val stylePk = enhanceInfoBean.portraitStyleId
        val rawStyleId = enhanceInfoBean.styleId
        val faceNum = enhanceInfoBean.faceNum ?: -1
        openActivityWith(activity, AiValentineActivity::class.java) {
            NamedStyleJumpExtras(title, stylePk, rawStyleId, faceNum, enhanceInfoBean)(this)
        }
    }

    /**
     * 根据风格顺序跳转到nano、组图介绍或相册选择页面
     */
    fun openImageStyleEntry(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean) {
        // The resolved orders are written back into the caller's bean, so the next screen sees
        // them.
        enhanceInfoBean.imageStyleOrders = EnhanceUtils.resolveImageStyleOrders(enhanceInfoBean)
        val imageStyleOrders = enhanceInfoBean.imageStyleOrders ?: ArrayList()
        if (imageStyleOrders.isNotEmpty()) {
            // If every order drops out of filterStyleOrders(…, false), the nano page opens; if any
            // order survives, the group intro opens. An empty order list opens album select with
            // fromWhere false.
            if (EnhanceUtils.filterValidValues(imageStyleOrders, false).isEmpty()) {
                openNanoEnhance(activity, enhanceInfoBean)
                return
            }
            openGroupIntro(activity, enhanceInfoBean)
            return
        }
        openAlbumSelect(activity, enhanceInfoBean, false)
    }

    /**
     * 跳转到人脸处理页面
     */
    fun openFaceProcess(activity: Activity, item: LocalMedia?, enhanceInfoBean: EnhanceInfoBean) {
        try {
            val intent = Intent(activity, AiFaceProcessActivity::class.java)
            // The picked LocalMedia goes under jump_url; a null item is stored as a null extra.
            intent.putExtra("jump_url", item)
            intent.putExtra("jump_data", enhanceInfoBean)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到滤镜裁剪页面
     */
    fun openFilterCrop(activity: Activity, enhanceInfoBean: EnhanceInfoBean, imgUrl: String?) {
        try {
            val intent = Intent(activity, AiFilterCropActivity::class.java)
            intent.putExtra("jump_data", enhanceInfoBean)
            intent.putExtra("jump_url", imgUrl)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开nanoIndex
     */
    fun openNanoEnhance(activity: FragmentActivity, item: EnhanceInfoBean?) {
        try {
            val intent = Intent(activity, NanoEnhanceActivity::class.java)
            intent.putExtra("jump_data", item)
            // jump_position is always -1 for every caller of this opener.
            intent.putExtra("jump_position", -1)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到menu首页
     */
    fun openMenuIntro(
        activity: FragmentActivity,
        enhanceInfoBean: EnhanceInfoBean,
        childPosition: Int? = null,
        isFlag: Boolean? = null,
        imgUrl: String? = null
    ) {
        try {
            val intent = Intent(activity, NewMenuIntroActivity::class.java)
            intent.putExtra("jump_data", enhanceInfoBean)
            // Key mapping: childPosition goes under jump_from_where, isFlag under jump_is_retry
            // and imgUrl under jump_gender_type.
            intent.putExtra("jump_from_where", childPosition)
            intent.putExtra("jump_is_retry", isFlag)
            intent.putExtra("jump_gender_type", imgUrl)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到图片重拍界面
     */
    fun openInPaintingOpera(activity: Activity, enhanceInfoBean: EnhanceInfoBean, localUrl: String) {
        try {
            val intent = Intent(activity, InPaintingOperaActivity::class.java)
            intent.putExtra("jump_data", enhanceInfoBean)
            intent.putExtra("jump_url", localUrl)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到组图介绍页面
     */
    fun openGroupIntro(activity: Activity, enhanceInfoBean: EnhanceInfoBean) {
        try {
            val intent = Intent(activity, AiGroupIntroActivity::class.java)
            intent.putExtra("jump_data", enhanceInfoBean)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到lab执行页面
     */
    fun openAiLabProcess(
        activity: Activity,
        enhanceInfoBean: EnhanceInfoBean,
        portraitStyle: ArrayList<Any>?,
        productId: String,
        levelType: Boolean,
        gender: String = "",
        modelImageARatio: Int = 1,
        imageName: String = "",
        lineOrShape: String? = "",
        pictureList: MutableList<Any?>? = ArrayList(),
    ) {
        openActivityWith(activity, AiLabProcessActivity::class.java) {
            putExtra("jump_data", enhanceInfoBean)
            // The input images go where the process screen reads them, as a parcelable list.
            putParcelableArrayListExtra("jump_url", portraitStyle?.filterIsInstance<Parcelable>()?.let { ArrayList(it) })
            putExtra("jump_id", productId)
            putExtra("jump_boolean", levelType)
            putExtra("jump_gender_type", gender)
            putExtra("jump_number", modelImageARatio)
            putExtra("jump_name", imageName)
            putExtra("jump_bean", lineOrShape)
            // The picture list is copied into an ArrayList so it can be stored as a Serializable
            // extra; a null list stays a null extra.
            putExtra("jump_index", pictureList?.let { ArrayList(it) })
        }
    }

    /** A portrait style (47) from one picked image, as the album page opens it. */
    fun openAlgorithm47Process(activity: Activity, enhanceInfo: EnhanceInfoBean, imageUrl: String) =
        openAiLabProcessDefaults(activity, enhanceInfo, arrayListOf(EnhanceImageBean(imageUrl)), "",
            (enhanceInfo.functionCoinsConfig?.cheapUseCoins ?: 0) == 0 && !AppLocalDataUtils.isCurrentVip())

    /**
     * openAiLabProcess for callers that hand in any list of input images and take the rest of
     * the defaults.
     */
    fun openAiLabProcessDefaults(
        activity: Activity,
        enhanceInfo: EnhanceInfoBean,
        inputImages: List<Any?>?,
        productId: String,
        openBalance: Boolean,
        gender: String = "",
        modelImageARatio: Int = 1,
        imageName: String = "",
        lineOrShape: String? = "",
        pictureList: MutableList<Any?>? = ArrayList(),
    ) = openAiLabProcess(
        activity, enhanceInfo, inputImages?.let { ArrayList<Any>(it.filterNotNull()) }, productId, openBalance,
        gender, modelImageARatio, imageName, lineOrShape, pictureList
    )

    /**
     * 跳转到视频动效页面
     */
    fun openVideoMotion(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean) {
        try {
            val intent = Intent(activity, VideoMotionActivity::class.java)
            intent.putExtra("jump_data", enhanceInfoBean)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到hd内页
     */
    fun openHdVideoIntro(
        activity: FragmentActivity,
        enhanceInfoBean: EnhanceInfoBean,
        imgUrl: String? = "",
        startFaceswap: Boolean? = false
    ) {
        // This uses the same blocked-id gate and aiType overwrite as routeEnhance, so direct
        // callers get the same behaviour.
        enhanceInfoBean.aiType = 47
        if (EnhanceUtils.isInAiIdList(enhanceInfoBean)) {
            AppDialogUtils.showFormattedNoticeDialog(activity, EnhanceUtils.getDisplayTitle(enhanceInfoBean)) {}
            return
        }
        try {
            val intent = Intent(activity, HDVideoIntroActivity::class.java)
            intent.putExtra("jump_data", enhanceInfoBean)
            intent.putExtra("jump_url", imgUrl)
            intent.putExtra("jump_boolean", startFaceswap)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到画廊相册选择界面
     */
    fun openAlbumSelect(activity: Activity, enhanceInfoBean: EnhanceInfoBean, fromWhere: Boolean?) {
        // The iti_styles event is reported before the start attempt, even if the screen then fails
        // to open.
        ReportUtils.reportEvent("iti_styles")
        try {
            val intent = Intent(activity, AlbumSelectActivity::class.java)
            intent.putExtra("jump_data", enhanceInfoBean)
            intent.putExtra("jump_boolean", fromWhere)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 处理跳转到sora内页
     */
    fun openSoraEnhance(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean) {
        try {
            val hdIntent = Intent(activity, SoraEnhanceActivity::class.java)
            hdIntent.putExtra("jump_data", enhanceInfoBean)
            activity.startActivity(hdIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到视频增强内页
     */
    fun openVideoEnhanceDetail(activity: FragmentActivity, position: Long, jumpId: String?) {
        try {
            val hdIntent = Intent(activity, VideoEnhanceDetailActivity::class.java)
            // The Long position is stored under jump_data, so the receiver must read it as a long.
            hdIntent.putExtra("jump_data", position)
            hdIntent.putExtra("jump_id", jumpId)
            activity.startActivity(hdIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到合并增强页面
     */
    fun openMergeEnhance(activity: Activity, aiType: Int, requestTime: Long, taskId: String?) {
        try {
            val intent = Intent(activity, MergeEnhanceActivity::class.java)
            intent.putExtra("jump_id", taskId)
            intent.putExtra("jump_ai_type", aiType)
            intent.putExtra("jump_request_time", requestTime)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到增强结果页
     */
    fun openImageResultProcessing(
        activity: Activity,
        fromWhere: Boolean,
        anInt: Int,
        pictureId: String,
        createTime: Long,
        imageInfoBean: ImageInfoBean? = null,
    ) {
        // fromWhere, anInt, pictureId and createTime map to jump_boolean, jump_type, jump_id and
        // jump_request_time; the image bean is optional.
        openActivityWith(activity, EnhanceResultActivity::class.java) {
            putExtra("jump_boolean", fromWhere)
            putExtra("jump_type", anInt)
            putExtra("jump_id", pictureId)
            putExtra("jump_request_time", createTime)
            putExtra("jump_image_info", imageInfoBean)
        }
    }

    /**
     * 跳转到历史记录界面
     */
    @JvmStatic
    fun openHistory(activity: Activity, type: Int?) {
        try {
            val intent = Intent(activity, HistoryActivity::class.java)
            // type goes under jump_position and may be null.
            intent.putExtra("jump_position", type)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到wardrobe处理相关事件
     */
    fun openWardrobe(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, localUrl: String) {
        try {
            val intent = Intent(activity, WardrobeActivity::class.java)
            intent.putExtra("jump_data", enhanceInfoBean)
            intent.putExtra("jump_url", localUrl)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 根据年鉴结果跳转到对应的结果页面
     */
    fun openEnhanceResult(activity: FragmentActivity, item: AiYearbookResultBean?) {
        // Only finished results navigate. A loading result shows a toast, and a null item or any
        // other status does nothing.
        if (item != null && item.status == EnumProcessState.PROCESS_SUCCESS.value) {
            val algorithmId = item.portraitStyleVo?.algorithmId
            val portraitStyleTaskId = item.portraitStyleTaskId
            // Checks run in order, so an id in the image-group set goes to the video result page
            // even if a later check would also accept it.
            if (EnhanceTypeUtils.isAlgorithmInImageGroup(algorithmId)) {
                try {
                    val intent = Intent(activity, AiVideoResultActivity::class.java)
                    intent.putExtra("jump_id", portraitStyleTaskId)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (EnhanceTypeUtils.isAlgorithmIn72Or87Or100720(algorithmId)) {
                // Within that set, 100720 opens yearbook detail and the other ids open the lab
                // result page.
                if (algorithmId == 100720) {
                    openYearbookDetail(activity, item.portraitStyleVo, portraitStyleTaskId)
                } else {
                    try {
                        val intent = Intent(activity, AiLabResultActivity::class.java)
                        intent.putExtra("jump_id", portraitStyleTaskId)
                        intent.putExtra("jump_data", item.portraitStyleVo)
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else if (EnhanceTypeUtils.isAlgorithm78(algorithmId)) {
                // With no category match for type 47, the merge-enhance page opens with request
                // time 0; otherwise the result page opens.
                if (ResultEnhanceData.findMatchingCategory(47, null, item) == null) {
                    openMergeEnhance(activity, 47, 0L, portraitStyleTaskId)
                } else {
                    openImageResultProcessing(activity, true, 47, portraitStyleTaskId ?: "", 0L)
                }
            } else {
                // For the remaining ids, a single image (num 1) opens the result page directly;
                // any other count opens yearbook detail.
                if (item.num == 1) {
                    openImageResultProcessing(activity, true, 47, portraitStyleTaskId ?: "", 0L)
                } else {
                    openYearbookDetail(activity, item.portraitStyleVo, portraitStyleTaskId)
                }
            }
        } else if (item != null && item.status == EnumProcessState.PROCESS_LOADING.value) {
            showToast(activity.getString(R.string.dialog_update_hint))
        }
    }

    /**
     * 跳转到webview界面处理相关事件
     */
    fun openWebView(
        activity: Activity,
        url: String,
        title: String? = "",
        isShowSuccessPage: Boolean? = false,
        isTitle: Boolean? = true
    ) {
        try {
            AppLogUtils.log("跳转的地址", url)
            // An empty URL opens nothing. The outer try also covers the logging call.
            if (!TextUtils.isEmpty(url)) {
                try {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("jump_title", title)
                    intent.putExtra("jump_data", url)
                    intent.putExtra("jump_boolean", isShowSuccessPage)
                    // isTitle is stored under jump_type, and the title text under jump_title.
                    intent.putExtra("jump_type", isTitle)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到图生内页面
     */
    fun openImageDetail(activity: Activity, localUrl: String?, position: Boolean, aiType: Int) {
        openActivityWith(activity, ImageDetailActivity::class.java) {
            putExtra("jump_url", localUrl)
            putExtra("jump_boolean", position)
            putExtra("jump_ai_type", aiType)
            putExtra("jump_is_retry", false)
        }
    }

    /**
     * 启动指定页面，并由 block 填充参数
     */
    fun openActivityWith(
        activity: Activity, stack: Class<*>, block: Intent.() -> Unit
    ) {
        try {
            val intent = Intent(activity, stack)
            // The block runs inside the try, so an exception while filling extras is also
            // swallowed and nothing starts.
            intent.block()
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 通过 launcher 启动订阅页面，并由 block 填充参数
     */
    fun launchSubscribeForResult(
        activity: Activity, launchActivity: ActivityResultLauncher<Intent>, block: Intent.() -> Unit
    ) {
        try {
            val intent = Intent(activity, SubscribeActivity::class.java)
            intent.block()
            // The result goes to whatever callback the launcher was registered with. Launch
            // failures are caught the same way startActivity failures are.
            launchActivity.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 启动指定页面
     */
    @JvmStatic
    fun openActivityOfClass(activity: Activity, stack: Class<*>) {
        try {
            // No extras or flags are added.
            activity.startActivity(Intent(activity, stack))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 使用浏览器跳转URL
     */
    fun openUrlInBrowser(activity: Activity, url: String?) {
        // Null and empty URLs return without any feedback.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val uri = Uri.parse(url)
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.data = uri
        // Only the start is guarded. When no app can handle the VIEW intent, the user sees the
        // website-failure toast.
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            showToast(BaseApp.instance.getString(R.string.common_website_failure))
        }
    }

    /**
     * 使用外部应用打开URL，失败时使用webview打开
     */
    fun openUrlOrWebView(activity: FragmentActivity, title: String?, url: String) {
        try {
            val uri = Uri.parse(url)
            // An implicit VIEW intent lets the system pick the handler. Any failure, including no
            // handler or a bad parse, falls back to the in-app web view with the given title.
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
            openWebView(activity, url, title)
        }
    }

    /**
     * 使用Instagram打开URL，失败时使用webview打开
     */
    fun onInstagramClick(activity: FragmentActivity, url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // Restricting the intent to one package makes startActivity throw when that app is
            // missing, which triggers the web-view fallback titled ins.
            intent.setPackage("com.instagram.android")
            activity.startActivity(intent)
        } catch (e: Exception) {
            openWebView(activity, url, "ins")
        }
    }

    /**
     * 使用浏览器打开用户协议
     */
    fun openUsePolicy(activity: Activity) {
        try {
            // openUrlInBrowser already handles start failures with a toast, so this outer catch
            // only sees other errors.
            openUrlInBrowser(activity, "https://app.example/termsofuse.html")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openTermsOfUse(activity: Activity) = openUsePolicy(activity)

    /**
     * 使用浏览器打开隐私政策
     */
    fun openPrivacyPolicy(activity: Activity) {
        try {
            openUrlInBrowser(activity, "https://app.example/privacypolicy.html")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到playStore界面
     */
    fun openPlayStore(activity: Activity) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fenvanix.ai.elnerel"))
            // With the package pinned, a device without that store app throws an exception that is
            // only printed; unlike the other URL helpers, there is no web-view fallback.
            intent.setPackage("com.android.vending") // 确保使用 Play Store 打开
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到年鉴详情界面处理相关事件
     */
    fun openYearbookDetail(activity: Activity, portraitStyleVo: EnhanceInfoBean?, historyRecordTag: String?) {
        try {
            val intent = Intent(activity, AiYearbookDetailActivity::class.java)
            // historyRecordTag goes under jump_id and the style bean under jump_data.
            intent.putExtra("jump_id", historyRecordTag)
            intent.putExtra("jump_data", portraitStyleVo)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Routes under the other names callers use. */
    fun openInBrowser(activity: Activity, url: String?) = openUrlInBrowser(activity, url)

    fun openBrowser(activity: Activity, url: String?) = openUrlInBrowser(activity, url)

    fun openInstagramProfile(activity: FragmentActivity, url: String) = onInstagramClick(activity, url)

    /** A social account's page by its link; name says which network it is. */
    fun openSocialApp(activity: Activity, name: String, url: String) = openUrlInBrowser(activity, url)

    fun openActivity(activity: Activity, stack: Class<*>) = openActivityOfClass(activity, stack)

    fun jumpToActivity(activity: Activity, stack: Class<*>) = openActivityOfClass(activity, stack)

    fun jumpToActivity(activity: Activity, stack: Class<*>, block: Intent.() -> Unit) = openActivityWith(activity, stack, block)

    @JvmStatic
    fun openInvitePage(activity: FragmentActivity) = openInvite(activity)

    /** The system page of this app's settings, where permissions are granted. */
    fun openAppSettings(activity: Activity) {
        try {
            activity.startActivity(
                Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun openCategoryList(activity: FragmentActivity, type: Int?, title: String?, list: List<Parcelable>) =
        openCategoryDetail(activity, type, title, list)

    /** The intro with the picture given; mask is the defaults mask of the shorter form and is not needed here. */
    fun openHdVideoIntroDefaults(activity: FragmentActivity, enhanceInfoBean: EnhanceInfoBean, imgUrl: String?, mask: Int) =
        openHdVideoIntro(activity, enhanceInfoBean, imgUrl)

    fun routeYearbookResult(activity: FragmentActivity, item: AiYearbookResultBean?) = openEnhanceResult(activity, item)

    fun routeImageStyle(activity: FragmentActivity, imageInfoBean: ImageInfoBean, enhanceInfoBean: EnhanceInfoBean?) =
        openImageStyleResult(activity, imageInfoBean, enhanceInfoBean)

    fun toEnhanceResult(
        activity: FragmentActivity, error: ImageInfoBean?, item: ImageInfoBean?, effect: Boolean, type: String?, startTime: Long?,
        childPosition: Long?, style: Long?, param: Long?, errorType: Long?, anInt: Int?, enhanceOriginUrl: String?
    ) = openImageDetailOrResult(activity, error, item, effect, type, startTime, childPosition, style, param, errorType, anInt, enhanceOriginUrl)

    fun startEnhanceResult(activity: FragmentActivity, error: ImageInfoBean?, item: ImageInfoBean?, effect: Boolean) =
        openImageDetailOrResult(activity, error, item, effect)

    fun toAiFilterResult(activity: FragmentActivity, imageInfoBean: ImageInfoBean, enhanceInfoBean: EnhanceInfoBean?) =
        openImageStyleResult(activity, imageInfoBean, enhanceInfoBean)

    /** One picture from the gallery, compressed, handed to callback. */
    fun openImageSelector(
        activity: FragmentActivity,
        callback: com.luck.picture.lib.interfaces.OnResultCallbackListener<LocalMedia>
    ) {
        com.luck.picture.lib.basic.PictureSelector.create(activity)
            .openGallery(com.luck.picture.lib.config.SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .setSelectionMode(com.luck.picture.lib.config.SelectModeConfig.SINGLE)
            .setImageEngine(com.fenvanix.ai.elnerel.util.select.GlideEngine())
            .setCompressEngine(com.fenvanix.ai.elnerel.util.select.ImageFileCompressEngine())
            .forResult(callback)
    }

    /**
     * Opens the VIP page from the result page named page; source is the VIP page's source, as it
     * reports it. No feature type is given, so a pro member is not sent there.
     */
    fun openVipScreen(activity: Activity, @Suppress("UNUSED_PARAMETER") page: String, source: String) =
        AppNavigator.openVip(activity, source, -1)
}
