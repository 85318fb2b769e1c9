/*
 * Central navigation for the app's screens. Most feature methods build an explicit Intent for a
 * target activity and fill named extras through a block. They then hand it to
 * openActivityWithBlock, which starts the activity and prints any exception instead of throwing
 * it. The receiving activities must read the same extra keys with the same value types, so these
 * key names are a contract shared with them. Link openers build ACTION_VIEW intents and fall back
 * to the in-app web view or a toast when no app can handle them, and many short members simply
 * forward to openSubscribe, openActivityWithBlock or openInBrowser.
 */
package com.fenvanix.ai.elnerel.util

import app.analytics.AppState
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.HistoryInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.PhotoFrameBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.activity.AiEraserOperaActivity
import com.fenvanix.ai.elnerel.ui.activity.AiFaceProcessActivity
import com.fenvanix.ai.elnerel.ui.activity.AiFilterDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.AiFilterSelectActivity
import com.fenvanix.ai.elnerel.ui.activity.AiOutPaintingActivity
import com.fenvanix.ai.elnerel.ui.activity.AiPaintActivity
import com.fenvanix.ai.elnerel.ui.activity.AiPaintResultActivity
import com.fenvanix.ai.elnerel.ui.activity.AiYearbookTaskActivity
import com.fenvanix.ai.elnerel.ui.activity.BatchImageActivity
import com.fenvanix.ai.elnerel.ui.activity.ImageDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.NewColorizeDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.PhotoFrameActivity
import com.fenvanix.ai.elnerel.ui.activity.ProProcessActivity
import com.fenvanix.ai.elnerel.ui.activity.SaveSuccessActivity
import com.fenvanix.ai.elnerel.ui.activity.SubscribeActivity
import com.fenvanix.ai.elnerel.ui.activity.TaskProcessingActivity
import com.fenvanix.ai.elnerel.ui.activity.TemplateActivity
import com.fenvanix.ai.elnerel.ui.activity.VideoEnhanceDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.WebViewActivity
import com.fenvanix.ai.elnerel.util.business.MemberTypeChecker
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus
import java.io.Serializable

/**
 * 简化的页面导航器
 * 提供统一的页面跳转方法
 */
object AppNavigator {

    /**
     * 跳转到活动
     */
    fun <T> openActivity(activity: Activity, cls: Class<T>) {
        // Any exception from building or starting the intent is printed and swallowed, for example
        // ActivityNotFoundException for a class not registered in the manifest. The caller gets no
        // signal that navigation failed.
        try {
            val intent = Intent(activity, cls)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 带参数跳转到活动
     */
    fun <T> openActivityWithBlock(
        activity: Activity,
        cls: Class<T>,
        block: (Intent) -> Unit
    ) {
        try {
            val intent = Intent(activity, cls)
            // The block runs before startActivity, so every extra it adds goes out with the
            // launch. An exception thrown inside the block also reaches the catch below, and then
            // nothing is started.
            block(intent)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 带回调的活动跳转
     */
    fun <T> launchActivityForResult(
        activity: Activity,
        cls: Class<T>,
        launchActivity: ActivityResultLauncher<Intent>
    ) {
        // There is no try/catch here, so a failure inside launch reaches the caller. The result
        // arrives in the callback the launcher was registered with, not in this method.
        val intent = Intent(activity, cls)
        launchActivity.launch(intent)
    }

    /**
     * 带参数和回调的活动跳转
     */
    fun <T> openActivityForResultWithBlock(
        activity: Activity,
        cls: Class<T>,
        launchActivity: ActivityResultLauncher<Intent>,
        block: (Intent) -> Unit
    ) {
        try {
            val intent = Intent(activity, cls)
            // The extras are filled before launch, the same as openActivityWithBlock. Any
            // exception from the block or from launch is printed and the launch is dropped.
            block(intent)
            launchActivity.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 跳转到WebView
     */
    fun openWebView(activity: Activity, url: String = "", title: String? = "") {
        try {
            // The url is logged before the emptiness check, so empty addresses are logged too.
            AppLogger.log("跳转的地址", url)
            // An empty url, which is the default, opens nothing. A null title is passed on as a
            // null extra under jump_title, and the address travels under jump_data.
            if (!TextUtils.isEmpty(url)) {
                openActivityWithBlock(activity, WebViewActivity::class.java) {
                    it.putExtra("jump_title", title)
                    it.putExtra("jump_data", url)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 在浏览器中打开链接
     */
    fun openInBrowser(activity: Activity, url: String) {
        // An empty url returns quietly, with no toast.
        if (TextUtils.isEmpty(url)) return

        // Uri.parse does not validate the text. A malformed address only fails when startActivity
        // finds no handler for it.
        val uri = Uri.parse(url)
        val intent = Intent().apply {
            action = Intent.ACTION_VIEW
            data = uri
        }
        try {
            activity.startActivity(intent)
        } catch (e: Exception) {
            // When no installed app can handle the view intent, the user sees the
            // share_not_install toast. There is no fallback to the in-app web view.
            MessageUtils.showCustomToast(
                BaseApp.getContext().getString(R.string.share_not_install)
            )
        }
    }

    /**
     * 使用外部应用或WebView打开链接
     */
    fun openExternalOrWebView(activity: Activity, name: String, content: String) {
        try {
            // 尝试使用外部应用打开
            val uri = Uri.parse(content)
            // No package is set, so the system picks the handler. If none exists, the catch opens
            // the web view with content as the address and name as the title; note the argument
            // order of openWebView is url first, then title.
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // 如果外部应用不可用，使用WebView
            openWebView(activity, content, name)
        }
    }

    // --- 常用页面跳转方法 ---

    /**
     * 跳转到高级处理页面
     */
    fun openProProcess(activity: Activity, homeListBean: HomeListBean, videoUrl: String) {
        // This screen receives the HomeListBean itself, not a converted EnhanceInfoBean.
        // jump_boolean is set to true on every call, while the batch path below sends
        // jump_is_batch instead.
        openActivityWithBlock(activity, ProProcessActivity::class.java) {
            it.putExtra("jump_data", homeListBean)
            it.putExtra("jump_url", videoUrl)
            it.putExtra("jump_boolean", true)
        }
    }

    /**
     * 跳转到任务处理页面
     */
    fun openTaskProcessing(
        activity: Activity,
        url: String,
        homeListBean: HomeListBean,
        sourceTye: Int,
        isBackToBatch: Boolean? = false,
        ratioPercent: String? = ""
    ) {
        openActivityWithBlock(activity, TaskProcessingActivity::class.java) {
            // The processing screen reads its function as an EnhanceInfoBean and the photos as jump_batch_url.
            it.putExtra("jump_data", homeListBean.toEnhanceInfoBean())
            // putStringArrayListExtra needs an ArrayList, so the single url is wrapped in a
            // one-element list.
            it.putStringArrayListExtra("jump_batch_url", arrayListOf(url))
            it.putExtra("jump_type", sourceTye)
            // The nullable Boolean and String are stored as given. A null argument becomes a null
            // extra, not false or an empty string.
            it.putExtra("jump_is_back_batch", isBackToBatch)
            it.putExtra("jump_ratio", ratioPercent)
        }
    }

    /**
     * 跳转到模板页面
     */
    fun openTemplate(activity: Activity, aiType: Int, list: List<HomeListBean>, enhanceUrl: String) {
        openActivityWithBlock(activity, TemplateActivity::class.java) {
            it.putExtra("jump_ai_type", aiType)
            // Precondition: the runtime list class must implement Serializable. Otherwise the cast
            // throws inside the block, openActivityWithBlock swallows the exception, and the
            // screen does not open.
            it.putExtra("jump_data", list as Serializable)
            it.putExtra("jump_url", enhanceUrl)
        }
    }

    /**
     * 跳转到AI擦除操作页面
     */
    fun openAiEraser(activity: Activity, url: String, homeListBean: HomeListBean) {
        openActivityWithBlock(activity, AiEraserOperaActivity::class.java) {
            // The eraser screen gets the bean converted by toEnhanceInfoBean under jump_data,
            // while the out-painting screen below gets the raw HomeListBean under the same key.
            // Each receiver expects its own type.
            it.putExtra("jump_data", homeListBean.toEnhanceInfoBean())
            it.putExtra("jump_url", url)
        }
    }

    /**
     * 跳转到扩图页面
     */
    fun openOutPainting(activity: Activity, homeListBean: HomeListBean, url: String) {
        openActivityWithBlock(activity, AiOutPaintingActivity::class.java) {
            it.putExtra("jump_data", homeListBean)
            it.putExtra("jump_url", url)
        }
    }

    /**
     * 带浏览记录的扩图页面跳转
     */
    fun openOutPaintingWithRecord(activity: Activity, url: String, homeListBean: HomeListBean) {
        // The item is recorded in AppState before navigation starts, so it stays recorded even if
        // the launch fails.
        AppState.setRecentItem(homeListBean)
        openOutPainting(activity, homeListBean, url)
    }

    /**
     * 跳转到视频增强详情页面
     */
    fun openVideoEnhanceDetail(activity: Activity, historyInfoBean: HistoryInfoBean, isFromHistory: Boolean) {
        openActivityWithBlock(activity, VideoEnhanceDetailActivity::class.java) {
            // The whole HistoryInfoBean travels as one extra, and the history flag goes under
            // jump_boolean.
            it.putExtra("jump_data", historyInfoBean)
            it.putExtra("jump_boolean", isFromHistory)
        }
    }

    /**
     * 跳转到照片框页面
     */
    fun openPhotoFrame(
        activity: Activity,
        title: String,
        hintTitle: String,
        imgUrl: String,
        type: Int,
        list: List<PhotoFrameBean>
    ) {
        openActivityWithBlock(activity, PhotoFrameActivity::class.java) {
            it.putExtra("jump_url", imgUrl)
            it.putExtra("jump_type", type)
            it.putExtra("jump_title", title)
            it.putExtra("jump_hint_title", hintTitle)
            // The same Serializable precondition applies here: a list class without Serializable
            // makes the cast fail and the page silently not open.
            it.putExtra("jump_data", list as Serializable)
        }
    }

    /**
     * 跳转到AI绘画页面
     */
    fun openAiPaint(activity: Activity, aiType: Int, title: String) {
        // aiType is sent as an Int here, while the paint result page below receives it as a
        // String.
        openActivityWithBlock(activity, AiPaintActivity::class.java) {
            it.putExtra("jump_title", title)
            it.putExtra("jump_ai_type", aiType)
        }
    }

    /**
     * 跳转到AI绘画结果页面
     */
    fun openAiPaintResult(
        activity: Activity,
        aiType: String,
        pictureId: String,
        aiTypeTitle: String,
        imageUrl: String,
        styleDomain: String,
        styleText: String
    ) {
        // The caller is finished instead of navigating only when both pictureId and styleText are
        // empty. For example, pictureId "" with styleText "" finishes the activity, while
        // pictureId "" with styleText "x" opens the result page.
        if (TextUtils.isEmpty(pictureId) && TextUtils.isEmpty(styleText)) {
            activity.finish()
            return
        }

        openActivityWithBlock(activity, AiPaintResultActivity::class.java) {
            it.putExtra("jump_sub_type", styleDomain)
            it.putExtra("jump_data", styleText)
            it.putExtra("jump_ai_type", aiType)
            it.putExtra("jump_title", aiTypeTitle)
            it.putExtra("jump_url", imageUrl)
            it.putExtra("jump_id", pictureId)
        }
    }

    /**
     * 跳转到AI年鉴结果页面
     */
    fun openAiYearbookResult(
        activity: Activity,
        aiYearbookResultBean: AiYearbookResultBean?,
        source: String
    ) {
        // The event is posted to the default EventBus synchronously, before the launch.
        // Subscribers receive it even if starting the activity then fails.
        EventBus.getDefault().post(MessageEvent(40, 0, null))
        openActivityWithBlock(activity, AiYearbookTaskActivity::class.java) {
            // The result bean may be null and is then stored as a null extra. This method opens
            // the same activity as openAiYearbookTask but carries its data under
            // jump_ai_photo_result.
            it.putExtra("jump_ai_photo_result", aiYearbookResultBean)
            it.putExtra("jump_from_where", source)
        }
    }

    /**
     * 跳转到AI年鉴任务页面
     */
    fun openAiYearbookTask(
        activity: Activity,
        genderType: String,
        list: List<UploadImageBean>,
        productId: String,
        orderNo: String,
        portraitStyleModelId: String,
        portraitStyleId: String,
        googleOrderId: String,
        formWhere: String
    ) {
        // The same event is posted before this launch as well, so subscribers cannot tell which of
        // the two yearbook methods triggered it.
        EventBus.getDefault().post(MessageEvent(40, 0, null))
        openActivityWithBlock(activity, AiYearbookTaskActivity::class.java) {
            it.putExtra("jump_from_where", formWhere)
            it.putExtra("jump_data", list as Serializable)
            // Here jump_type carries a String gender value, while other screens in this object put
            // an Int or a Boolean under the same key.
            it.putExtra("jump_type", genderType)
            it.putExtra("jump_id", productId)
            it.putExtra("jump_order_no", orderNo)
            it.putExtra("jump_google_order_no", googleOrderId)
            it.putExtra("jump_task_id", portraitStyleModelId)
            it.putExtra("jump_portrait_styleId", portraitStyleId)
        }
    }

    /**
     * 跳转到批量任务处理页面
     */
    fun openBatchTaskProcessing(
        activity: Activity,
        homeListBean: HomeListBean,
        sourceTye: Int,
        batchUrls: ArrayList<LocalMedia>,
        coupleStyleId: String = "",
        pointsList: ArrayList<Int>? = null
    ) {
        // Batch processing opens ProProcessActivity, not TaskProcessingActivity. jump_is_batch
        // marks the batch case, and the photo list goes under jump_batch_url.
        openActivityWithBlock(activity, ProProcessActivity::class.java) {
            it.putExtra("jump_type", sourceTye)
            it.putExtra("jump_is_batch", true)
            it.putExtra("jump_batch_url", batchUrls)
            it.putExtra("jump_data", homeListBean)
            it.putExtra("jump_id", coupleStyleId)
            // jump_next is only added when pointsList is non-null, so the receiver sees no key at
            // all rather than a null list.
            pointsList?.let { list ->
                it.putIntegerArrayListExtra("jump_next", list)
            }
        }
    }

    /**
     * 跳转到批量图片页面
     */
    fun openBatchImage(activity: Activity, homeListBean: HomeListBean, batchUrls: ArrayList<LocalMedia>) {
        openActivityWithBlock(activity, BatchImageActivity::class.java) {
            // The selected media list and the function bean are the only two extras this page
            // gets.
            it.putExtra("jump_batch_url", batchUrls)
            it.putExtra("jump_data", homeListBean)
        }
    }

    /**
     * 跳转到滤镜选择页面 - 用于快速访问滤镜功能
     *
     * @param activity 当前Activity
     * @param cHomeListBean 选择的功能数据
     */
    fun openAiFilterSelect(activity: Activity, cHomeListBean: HomeListBean) {
        openActivityWithBlock(activity, AiFilterSelectActivity::class.java) {
            // The HomeListBean is passed unchanged. The openAiFilter alias further down leads
            // here.
            it.putExtra("jump_data", cHomeListBean)
        }
    }


    /**
     * 打开AI滤镜详情页面 - 支持历史记录和新处理
     *
     * @param activity 当前Activity
     * @param imageInfoBean 图片信息（部分场景可为null）
     * @param isFromHistory 是否来自历史记录
     * @param localUrl 本地图片URL（可选参数）
     * @param requestTime 请求时间戳（可选参数）
     * @param originStartTime 处理前开始时间（可选参数）
     * @param originEndTime 处理前结束时间（可选参数）
     * @param enhanceStartTime 处理后开始时间（可选参数）
     * @param enhanceEndTime 处理后结束时间（可选参数）
     */
    fun openAiFilterDetail(
        activity: Activity,
        imageInfoBean: ImageInfoBean?,
        isFromHistory: Boolean,
        localUrl: String? = "",
        requestTime: Long? = 0,
        originStartTime: Long? = 0,
        originEndTime: Long? = 0,
        enhanceStartTime: Long? = 0,
        enhanceEndTime: Long? = 0
    ) {
        openActivityWithBlock(activity, AiFilterDetailActivity::class.java) {
            // imageInfoBean may be null and is then stored as a null extra. Under jump_type this
            // screen gets the Boolean history flag.
            it.putExtra("jump_data", imageInfoBean)
            it.putExtra("jump_type", isFromHistory)
            // The timing values are nullable Longs that default to 0. A null argument is stored as
            // a null extra rather than 0.
            it.putExtra("jump_request_time", requestTime)
            it.putExtra("jump_origin_start", originStartTime)
            it.putExtra("jump_origin_end", originEndTime)
            it.putExtra("jump_enhance_start", enhanceStartTime)
            it.putExtra("jump_enhance_end", enhanceEndTime)
            it.putExtra("jump_local_url", localUrl)
        }
    }

    /**
     * 跳转到AI人脸处理页面
     */
    fun openAiFaceProcess(activity: Activity, localMedia: LocalMedia, homeListBean: HomeListBean) {
        openActivityWithBlock(activity, AiFaceProcessActivity::class.java) {
            // jump_url carries the LocalMedia object itself, not a string address.
            it.putExtra("jump_url", localMedia)
            it.putExtra("jump_data", homeListBean.toEnhanceInfoBean())
        }
    }

    /**
     * 跳转到图片详情页面 - 支持现有图片和历史图片
     *
     * @param activity 当前Activity
     * @param imageInfoBean 图片信息（部分场景可为null）
     * @param historyInfoBean 历史图片信息（部分场景可为null）
     * @param isFromHistory 是否来自历史记录
     * @param localUrl 本地图片URL
     * @param requestTime 请求时间戳
     * @param originStartTime 处理前开始时间
     * @param originEndTime 处理前结束时间
     * @param enhanceStartTime 处理后开始时间
     * @param enhanceEndTime 处理后结束时间
     * @param position 图片在列表中的位置
     */
    fun openImageDetail(
        activity: Activity,
        imageInfoBean: ImageInfoBean?,
        historyInfoBean: HistoryInfoBean?,
        isFromHistory: Boolean,
        localUrl: String? = "",
        requestTime: Long? = 0,
        originStartTime: Long? = 0,
        originEndTime: Long? = 0,
        enhanceStartTime: Long? = 0,
        enhanceEndTime: Long? = 0,
        position: Int? = -1
    ) {
        // The two modes handle a missing bean differently. In history mode a null historyInfoBean
        // returns and leaves the caller open, while otherwise a null imageInfoBean finishes the
        // caller.
        if (isFromHistory) {
            if (historyInfoBean == null) return
        } else {
            if (imageInfoBean == null) {
                activity.finish()
                return
            }
        }
        // 根据AI类型决定使用哪个详情页面
        val targetActivity = if ((historyInfoBean?.aiType == 45) || (imageInfoBean?.aiType == 45)) {
            // aiType 45 in either bean selects the colorize page. Both beans are checked, so in
            // history mode a non-null imageInfoBean with type 45 also selects it, and any other
            // type selects ImageDetailActivity.
            NewColorizeDetailActivity::class.java
        } else {
            ImageDetailActivity::class.java
        }

        openActivityWithBlock(activity, targetActivity) {
            if (isFromHistory) {
                // The photo detail reads the picture's id, type and time from an ImageInfoBean.
                if (targetActivity == ImageDetailActivity::class.java) {
                    // historyInfoBean cannot be null here because of the early return, so run
                    // builds a new ImageInfoBean with just those three fields. The colorize page
                    // receives the HistoryInfoBean unchanged.
                    it.putExtra("jump_data", historyInfoBean?.run { ImageInfoBean(pictureId = pictureId, aiType = aiType, createTime = createTime) })
                } else it.putExtra("jump_data", historyInfoBean)
            } else {
                it.putExtra("jump_data", imageInfoBean)
            }
            it.putExtra("jump_type", isFromHistory)
            it.putExtra("jump_request_time", requestTime)
            it.putExtra("jump_origin_start", originStartTime)
            it.putExtra("jump_origin_end", originEndTime)
            it.putExtra("jump_enhance_start", enhanceStartTime)
            it.putExtra("jump_enhance_end", enhanceEndTime)
            it.putExtra("jump_local_url", localUrl)
            // position defaults to -1 and is sent as a nullable Int, so a null argument arrives as
            // a null extra.
            it.putExtra("jump_position", position)
        }
    }

    /**
     * 跳转到本地图片详情页面
     */
    fun openLocalImageDetail(activity: Activity, localUrl: String, isSelectTool: Boolean) {
        openActivityWithBlock(activity, ImageDetailActivity::class.java) {
            // Unlike openImageDetail, this sets jump_boolean and sends the Boolean isSelectTool
            // under jump_id. ImageDetailActivity therefore sees different key types depending on
            // which method opened it.
            it.putExtra("jump_boolean", true)
            it.putExtra("jump_local_url", localUrl)
            it.putExtra("jump_id", isSelectTool)
        }
    }

    /**
     * 跳转到保存成功页面
     *
     * @param activity 当前Activity
     * @param fileUrl 图片URL
     * @param imageInfoBean 图片信息
     */
    fun openSaveSuccess(activity: Activity, fileUrl: String, imageInfoBean: ImageInfoBean) {
        openActivityWithBlock(activity, SaveSuccessActivity::class.java) {
            // The saved file's url and the image bean are the only extras.
            it.putExtra("jump_data", imageInfoBean)
            it.putExtra("jump_url", fileUrl)
        }
    }

    /**
     * 跳转到订阅页面
     * 如果用户已经是VIP且为专业会员，则不跳转（aiType为-4时始终跳转）
     */
    fun openSubscribe(
        activity: Activity,
        formWhere: String,
        aiType: Int,
        homeListBean: HomeListBean? = null,
        isRetryTask: Boolean? = false
    ) {
        // 检查用户是否已经是专业会员
        if (aiType != -4) if (AppPrefs.isVip() && MemberTypeChecker.isProMember()) return
        // The membership check runs before any intent is built, so a skipped call starts nothing
        // and gives the caller no signal. A null homeListBean is sent as a null jump_bean extra.
        openActivityWithBlock(activity, SubscribeActivity::class.java) {
            it.putExtra("jump_from_where", formWhere)
            it.putExtra("jump_bean", homeListBean)
            it.putExtra("jump_is_retry", isRetryTask)
            it.putExtra("jump_ai_type", aiType)
        }
    }

    /**
     * 以会员来源和功能类型打开订阅页面
     */
    fun openVip(activity: Activity, formWhere: String, aiType: Int) = openSubscribe(activity, formWhere, aiType)

    /**
     * 带参数跳转，参数在Intent上填写
     */
    fun <T> jumpWithParams(activity: Activity, cls: Class<T>, block: Intent.() -> Unit) =
        openActivityWithBlock(activity, cls, block)

    /**
     * Like jumpWithParams, this passes the receiver lambda where (Intent) -> Unit is expected.
     * Kotlin treats Intent.() -> Unit and (Intent) -> Unit as the same function type, so this
     * compiles without an adapter.
     */
    fun <T> openActivityWith(activity: Activity, cls: Class<T>, block: Intent.() -> Unit) =
        openActivityWithBlock(activity, cls, block)

    /**
     * This is the same forwarder again. Its behavior, including the swallowed exceptions, matches
     * openActivityWithBlock.
     */
    fun <T> openActivityWithParams(activity: Activity, cls: Class<T>, block: Intent.() -> Unit) =
        openActivityWithBlock(activity, cls, block)

    fun <T> openActivityWithExtras(activity: Activity, cls: Class<T>, block: Intent.() -> Unit) =
        openActivityWithBlock(activity, cls, block)

    fun <T> openWithExtras(activity: Activity, cls: Class<T>, block: Intent.() -> Unit) =
        openActivityWithBlock(activity, cls, block)

    /**
     * This forwards to openActivityForResultWithBlock, so exceptions are printed there, unlike in
     * launchActivityForResult.
     */
    fun <T> openActivityForResult(
        activity: Activity,
        cls: Class<T>,
        launchActivity: ActivityResultLauncher<Intent>,
        block: Intent.() -> Unit
    ) = openActivityForResultWithBlock(activity, cls, launchActivity, block)

    /**
     * This uses openSubscribe's defaults, a null bean and false for retry, and the same membership
     * skip rule applies.
     */
    fun openVipPage(activity: Activity, formWhere: String, aiType: Int) = openSubscribe(activity, formWhere, aiType)

    fun jumpToVip(activity: Activity, formWhere: String, aiType: Int) = openSubscribe(activity, formWhere, aiType)

    /**
     * This opens the subscription page through openSubscribe, with default bean and retry values
     * and the same skip rule.
     */
    fun openAiFilterLock(activity: Activity, formWhere: String, aiType: Int) = openSubscribe(activity, formWhere, aiType)

    fun openAiFilterDialog(activity: Activity, formWhere: String, aiType: Int) = openSubscribe(activity, formWhere, aiType)

    /**
     * This is the only alias that forwards the bean and the retry flag. Either may be null.
     */
    fun openVipWithType(
        activity: Activity,
        formWhere: String,
        aiType: Int,
        homeListBean: HomeListBean?,
        isRetryTask: Boolean?
    ) = openSubscribe(activity, formWhere, aiType, homeListBean, isRetryTask)

    /**
     * This forwards the bean unchanged to the filter selection page.
     */
    fun openAiFilter(activity: Activity, homeListBean: HomeListBean) = openAiFilterSelect(activity, homeListBean)

    /**
     * Empty urls are ignored, and failures show a toast, as in openInBrowser.
     */
    fun openExternalLink(activity: Activity, url: String) = openInBrowser(activity, url)

    /**
     * ratioPercent is left at its default empty string, and isBackToBatch is passed as a non-null
     * value.
     */
    fun openUrlProcess(activity: Activity, url: String, homeListBean: HomeListBean, sourceTye: Int, isBackToBatch: Boolean) =
        openTaskProcessing(activity, url, homeListBean, sourceTye, isBackToBatch)

    /** Callers written for a Java-style singleton reach the object through this. */
    val instance: AppNavigator get() = this

    /**
     * Google Play订阅管理页面
     * @param productId 订阅产品的ID，如果为null则打开默认订阅页面
     */
    fun openGooglePlaySubscriptions(activity: Activity, productId: String?) {
        // 根据是否有productId决定URL
        val urlString = if (productId == null) {
            "https://play.google.com/store/account/subscriptions"
        } else {
            "https://play.google.com/store/account/subscriptions?sku=$productId&package=com.example.photoapp"
        }

        // 创建Intent
        val intent = Intent(Intent.ACTION_VIEW)
        // A null productId selects the plain subscriptions address. Any non-null value, even an
        // empty one, adds sku and package parameters, and productId is inserted without escaping.
        // startActivity is outside any try, so a missing handler reaches the caller.
        intent.data = Uri.parse(urlString)

        // 启动Activity
        activity.startActivity(intent)
    }

    /**
     * 打开隐私政策页面
     */
    fun openPrivacyPolicy(activity: Activity) {
        try {
            val url = "https://legal.example/privacypolicy.html"
            // openInBrowser already catches failures from startActivity, so this catch only sees
            // exceptions thrown before that point.
            openInBrowser(activity, url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 打开服务条款页面
     */
    fun openTermsOfUse(activity: Activity) {
        try {
            val url = "https://legal.example/termsofuse.html"
            openInBrowser(activity, url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安全打开隐私政策
     */
    fun openPrivacyPolicySafe(activity: Activity) {
        try {
            val privacyUrl = "https://legal.example/privacypolicy.html"
            // This opens the same address as openPrivacyPolicy, with the same handling of errors.
            openInBrowser(activity, privacyUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 安全打开服务条款
     */
    fun openTermsOfUseSafe(activity: Activity) {
        try {
            val termsUrl = "https://legal.example/termsofuse.html"
            // This matches openTermsOfUse in both address and behavior.
            openInBrowser(activity, termsUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 尝试打开Instagram应用
     */
    fun openInstagram(activity: Activity, name: String, content: String) {
        try {
            // 尝试直接打开Instagram应用
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(content)).apply {
                // setPackage limits resolution to that one package. If that app is not installed,
                // startActivity throws and the web view opens content instead.
                setPackage("com.instagram.android") // Instagram应用的包名
            }
            activity.startActivity(intent)
        } catch (e: Exception) {
            // 如果Instagram应用不可用，打开WebView
            openWebView(activity, content, name)
        }
    }

    /**
     * 安全启动Google Play
     */
    fun tryOpenPlayStore(activity: Activity): Boolean {
        // This returns true once startActivity returns without an exception, and false after
        // printing any exception. There is no web fallback, so the caller decides what to do on
        // false.
        return try {
            // 尝试打开 Google Play 应用
            val appPackageName = "com.example.photoapp"
            val marketUri = "https://play.google.com/store/apps/details?id=$appPackageName"

            val marketIntent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUri)).apply {
                // The intent is restricted to the store app's package, so devices without it take
                // the false branch.
                setPackage("com.android.vending")
            }
            activity.startActivity(marketIntent)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 转换链接后在外部应用中打开，失败时使用应用内WebView
     *
     * @param activity 当前Activity
     * @param name 名称
     * @param content 链接
     */
    fun openFileExternally(activity: Activity, name: String, content: String) {
        try {
            // content is converted by AppUtils.toFacebookUrl before parsing. If the conversion or
            // the start throws, the web view receives the original content, not the converted
            // text.
            val uri = Uri.parse(AppUtils.toFacebookUrl(activity, content))
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = uri
            activity.startActivity(intent)
        } catch (e: Exception) {
            // 如果无法使用外部应用打开，则使用应用内WebView
            openWebView(activity, content, name)
        }
    }

    /**
     * The open methods above use their own string literals, not these constants. Editing these
     * values does not change what those methods open.
     */
    const val termsUrl = "https://legal.example/termsofuse.html"
    const val privacyUrl = "https://legal.example/privacypolicy.html"

    /**
     * These hold the same two addresses as the pair above, under different names.
     */
    const val termsOfUseUrl = "https://legal.example/termsofuse.html"
    const val privacyPolicyUrl = "https://legal.example/privacypolicy.html"

    /** The form with the block that fills the intent's extras. */
    fun <T> openActivity(activity: Activity, cls: Class<T>, block: (Intent) -> Unit) =
        openActivityWithBlock(activity, cls, block)
}
