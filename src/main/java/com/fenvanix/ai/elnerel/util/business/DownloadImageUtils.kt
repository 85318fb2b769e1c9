/*
 * Saves a picture, video or in-memory bitmap into the device gallery, after an optional server
 * download-limit check and a storage permission request. checkDownloadLimit uses membership,
 * enhanceId and saveType to decide whether to query the server and show the limit sheet, or to go
 * straight to requestSavePermission. Once permission needs no request, dispatchSave picks a fetch
 * path by saveType and then aiType. Bitmap saves are written to a file and end in
 * startToSaveAlbumTask and onSaveResult, while reportSaveResult hides loadingView, fires events,
 * notifies downloadCallback and sends a DownloadCountBean through the view model. The instance is
 * mutable shared state: callers set imageUrl, enhanceId, fileName and the other fields before
 * starting a flow, and the companion functions read them directly.
 */
package com.fenvanix.ai.elnerel.util.business

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.libMvvm.base.BaseViewModel
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import callback.DownloadCallback
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.databinding.DialogDownloadLimitBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.repository.HomeRepository
import com.fenvanix.ai.elnerel.ui.activity.ImageDetailActivity
import com.fenvanix.ai.elnerel.ui.activity.MergeEnhanceActivity
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import kotlinx.coroutines.launch
import com.fenvanix.ai.elnerel.util.SaveFileToLocalUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import com.fenvanix.ai.elnerel.util.business.ReportUtils.reportEvent
import rxhttp.RxHttpPlugins
import rxhttp.awaitResult

/**
 * The primary constructor fixes the page, the view model that hosts coroutines and the loading
 * dialog, the save mode and the launcher for the page opened from the denied dialog; everything
 * else comes from the var fields or a secondary constructor. Save types 3 and 6 query limits by
 * imageFormat, 4 by filter or enhance id, 5 and 7 save bitmap, and other types go by aiType.
 */
class DownloadImageUtils(
    internal val activity: FragmentActivity,//上下文
    private val viewModel: BaseViewModel,//viewModel
    taskType: Int?,
    internal val saveType: Int,//图片保存方式
    internal val permissionLauncher: ActivityResultLauncher<Intent> //页面结果回调
) {

    /** A result screen saves bitmap, reported under downloadSource, in the save mode type. */
    constructor(
        activity: FragmentActivity, loadingView: View?, bitmap: Bitmap?, register: ActivityResultLauncher<Intent>,
        downloadSource: String, viewModel: BaseViewModel, type: Int
    ) : this(activity, viewModel, null, type, register) {
        // Secondary constructor bodies run after the primary constructor and every property
        // initializer and init block, so these assignments are not reset by the field defaults
        // declared below.
        this.loadingView = loadingView
        this.bitmap = bitmap
        this.reportSource = downloadSource
    }

    /** A result screen saves imageInfoBean's enhanced image, reported under downloadSource, in the save mode type. */
    constructor(
        activity: FragmentActivity, imageInfoBean: ImageInfoBean, loadingView: View?, register: ActivityResultLauncher<Intent>,
        downloadSource: String, viewModel: BaseViewModel, type: Int
    ) : this(activity, viewModel, imageInfoBean.aiType, type, register) {
        // taskType comes from the bean's aiType through the primary constructor, while aiType here
        // is the bean's aiTypeExt, falling back to the plain-image value so dispatchSave takes the
        // image branch; a missing enhancePicUrl becomes an empty imageUrl, which startToSaveAlbum
        // treats as a failure.
        this.imageInfoBean = imageInfoBean
        this.loadingView = loadingView
        this.imageUrl = imageInfoBean.enhancePicUrl ?: ""
        this.aiType = imageInfoBean.aiTypeExt ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
        this.reportSource = downloadSource
    }
    /**
     * The flow steps live here as functions that take the instance, so they read and write its
     * fields directly; the member wrappers next to the fields expose some of them to other code.
     */
    companion object {
        private const val TAG = "DownloadImageUtils"

        /**
         * 显示保存对话框
         */
        internal fun showSaveDialog(saveUtils: DownloadImageUtils) {
            saveUtils.activity.let { activity ->
                // 1. Activity 状态检查
                if (activity.isDestroyed || activity.isFinishing) {
                    AppLogUtils.log(TAG, "initSaveDialog:::页面已销毁")
                    return
                }
                // 2. 加载弹窗布局
                val dialogBinding: DialogDownloadLimitBinding =
                    DataBindingUtil.inflate(
                        activity.layoutInflater,
                        R.layout.dialog_download_limit,
                        null,
                        false
                    )
                // 3. 创建 BottomSheetDialog
                val dialog = BottomSheetDialog(
                    activity,
                    R.style.CustomAlertDialog
                )
                // 4. 事件上报
                reportEvent("detail_start_dialog")
                // 5. 根据 saveType 动态配置 UI
                // 这几种保存方式使用主题中的背景颜色
                if (saveUtils.saveType == 4
                    || saveUtils.saveType == 3
                    || saveUtils.saveType == 6
                ) {
                    // Save types 4, 3 and 6 take the container background from the theme attribute
                    // selectBgColor; every other type keeps the layout's own background.
                    dialogBinding.containerLayout.setBackgroundResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.selectBgColor,
                            activity
                        )
                    )
                }
                // 6. 事件回调
                dialogBinding.titleText.setOnClickListener(
                    SaveDialogClickListener(dialog, saveUtils, 0)
                )
                // 7. 关闭按钮
                dialogBinding.actionButtonText.setOnClickListener(
                    DismissClickListener(dialog, 0)
                )
                // The two dismiss listeners carry different codes: 0 for the action text and 1 for
                // the icon.
                dialogBinding.iconImage.setOnClickListener(
                    DismissClickListener(dialog, 1)
                )
                // 8. 显示对话框
                dialog.setContentView(dialogBinding.root)
                dialog.show()
            }
        }

        /**
         * 有权限的开始保存图片到相册
         */
        private fun startToSaveAlbum(
            saveUtils: DownloadImageUtils,
            filePath: String
        ) {
            // 1. 图片地址为空时直接按保存失败处理
            if (TextUtils.isEmpty(saveUtils.imageUrl)) {
                // An empty imageUrl counts as a failure even when filePath points to a real file,
                // so callers on this path must set imageUrl first; the failure is reported, then
                // the delayed follow-up runs.
                saveUtils.reportSaveResult(
                    2,
                    "增强图片地址不存在"
                )
                AppLogUtils.log(TAG, "saveFileToAlbum:::增强图片地址不存在")
                saveUtils.postDelayedTask()
                return
            }

            // 2. 在页面生命周期内异步保存
            saveUtils.activity.lifecycleScope.launch {
                // Runs in the activity's lifecycleScope, so the save is cancelled if the page is
                // destroyed before it completes.
                startToSaveAlbumTask(
                    saveUtils,
                    filePath
                )
            }
        }

        /**
         * 保存回调
         */
        private fun onSaveResult(
            saveUtils: DownloadImageUtils,
            it: String?,
            filePath: String
        ) {
            // saveFileToGallery's result is an error message: empty or null means success, and any
            // text means failure and is appended to the reported reason.
            if (TextUtils.isEmpty(it)) {
                //上传后台-保存成功
                AppLogUtils.log(TAG, "saveFileToAlbum:::保存图片成功")
                saveUtils.reportSaveResult(1, "")
                var isShowRating = true
                // Stores the is_click_download flag on every successful save.
                LocalDataUtils.put(true, "is_click_download")
                if (AppLocalDataUtils.canShowScoreDialog()) {
                    // 显示评分弹窗
                    val activity = saveUtils.activity
                    // The rating dialog is skipped on MergeEnhanceActivity and
                    // ImageDetailActivity, but isShowRating stays true there, so the callback
                    // receives true whenever canShowScoreDialog allowed it.
                    if (activity !is MergeEnhanceActivity && activity !is ImageDetailActivity) {
                        val from = activity.getString(R.string.download_result_str)
                        val dialog = AppDialogUtils.showRatingDialog(
                            activity,
                            from,
                            SaveResultCallback()
                        )
                        dialog?.show()
                    }
                } else {
                    isShowRating = false
                }
                // The callback receives filePath, the local source file that was copied, not the
                // gallery entry.
                saveUtils.downloadCallback?.onDownloadFinished(
                    filePath,
                    isShowRating
                )
            } else {
                //上报后台-保存失败
                saveUtils.reportSaveResult(2, "startToSaveAlbum---$it")
                // Only failure gets the delayed HideViewAndToast follow-up; success does not.
                saveUtils.postDelayedTask()
                AppLogUtils.log(TAG, "saveFileToAlbum:::保存图片失败")
            }
        }

        /**
         * Copies a local file into the device gallery on the IO dispatcher and reports the result
         * through onSaveResult. Types 5 and 7 save as an image; otherwise an mp4 imageUrl saves as a
         * video (type 2) and anything else as an image (type 1).
         */
        private suspend fun startToSaveAlbumTask(saveUtils: DownloadImageUtils, filePath: String) {
            // A saved bitmap has no imageUrl; its file's own name tells the type.
            val source = saveUtils.imageUrl.ifEmpty { filePath }
            // Example: an imageUrl ending in clip.mp4 gives the suffix .mp4, which contains mp4,
            // so mediaType is 2; photo.jpg gives 1. For types 5 and 7 the suffix is never read, so
            // a source without a dot is accepted.
            val index = source.lastIndexOf(".")
            // For every other type, a source with no dot fails here before any file is touched.
            if (saveUtils.saveType != 5 && saveUtils.saveType != 7 && index == -1) {
                onSaveResult(saveUtils, "下标错误", filePath)
                return
            }
            val mediaType = if (saveUtils.saveType != 5 && saveUtils.saveType != 7
                && source.substring(index).contains("mp4")) 2 else 1
            // The gallery copy runs on the IO dispatcher, and the result is handled after the
            // coroutine resumes on its original dispatcher.
            val result = withContext(Dispatchers.IO) {
                SaveFileToLocalUtils.saveFileToGallery(saveUtils.activity, File(filePath), mediaType)
            }
            onSaveResult(saveUtils, result, filePath)
        }

        /** Writes the in-memory bitmap to a new file (in_painting_ for type 7) and saves that file to the gallery. */
        private suspend fun getBitmapSaveTask(saveUtils: DownloadImageUtils) {
            // Null when a constructor received a null bitmap or crop, or when nothing set one;
            // that case is reported as a failure.
            val bitmap = saveUtils.bitmap
            if (bitmap == null) {
                AppLogUtils.log(TAG, "bitmap创建失败")
                saveUtils.reportSaveResult(2, "bitmap创建失败")
                saveUtils.postDelayedTask()
                return
            }
            val prefix = if (saveUtils.saveType == 7) "in_painting" else "ElneRel"
            val savePath = withContext(Dispatchers.IO) {
                // The file name is the prefix, an underscore, the current time in milliseconds and
                // .jpg: for example in_painting_T.jpg for type 7 and ElneRel_T.jpg otherwise.
                ImageFileUtils.getSaveFilePath(saveUtils.activity, "${prefix}_${System.currentTimeMillis()}.jpg", "")
            }
            // saveBitmap returns an error message, and an empty one means the JPEG was written to
            // savePath.
            val errMsg = withContext(Dispatchers.IO) { EnhanceImageUtils.saveBitmap(bitmap, savePath) }
            if (!TextUtils.isEmpty(errMsg)) {
                saveUtils.reportSaveResult(2, "getBitmapSave---$errMsg")
                saveUtils.postDelayedTask()
                return
            }
            // imageUrl is normally empty on bitmap saves, so startToSaveAlbumTask takes the media
            // type from savePath.
            startToSaveAlbumTask(saveUtils, savePath)
        }

        /** Downloads imageUrl (a video or GIF) to downloadPath and saves it (DownloadFileTask's downloadImageFile). */
        private suspend fun getDownloadFileTask(saveUtils: DownloadImageUtils) = saveUtils.downloadImageFile()

        /** Loads imageUrl with Glide and saves it to the gallery (DownloadImageLoad's startDownloadAndSave). */
        private suspend fun setDownloadImageTask(saveUtils: DownloadImageUtils) = saveUtils.startDownloadAndSave()

        /** 查询AI写真下载限制：未查询到功能、未配置或查询失败时不限制 */
        private suspend fun getAiYearbookInfoTask(repository: HomeRepository, utils: DownloadImageUtils) = with(utils) {
            // A null imageFormat is sent as an empty string in a one-element list.
            val request = repository.getAiModuleFreeLimitCount(null, null, arrayListOf(imageFormat ?: ""))
            // Suspends until the request completes; on both outcomes the loading dialog shown by
            // checkDownloadLimit is hidden before the next step.
            val result = request.awaitResult()
            result.onSuccess { resultList ->
                viewModel.dialog.updateDialog(false)
                // An empty result means no feature is configured, so saving goes ahead.
                if (resultList.isEmpty()) {
                    AppLogUtils.log("下载限制判断", "AI滤镜未查询到功能，不限制")
                    requestSavePermission()
                } else {
                    // Only the first entry is read; any later entries are ignored.
                    val entity = resultList[0]
                    AppLogUtils.log("下载限制判断", "AI写真查询结果:$entity")
                    // The save dialog is shown only when isVipFreeDownload returns true for this entry's
                    // vipOnly and freeLimitType.
                    val limit = EnhanceUtils.isVipFreeDownload(entity.vipOnly, entity.freeLimitType)
                    if (limit) {
                        DownloadImageUtils.showSaveDialog(this)
                    } else {
                        AppLogUtils.log("下载限制判断", "未配置，不限制")
                        requestSavePermission()
                    }
                }
            }.onFailure {
                AppLogUtils.log("下载限制判断", "查询失败，不限制")
                viewModel.dialog.updateDialog(false)
                requestSavePermission()
            }
        }

        /**
         * 检查下载限制，根据结果决定后续流程
         */
        private suspend fun getEnhanceInfoTask(
            repo: HomeRepository, utils: DownloadImageUtils
        ) = with(utils) {
            // Queries with the single enhanceId; on success or failure the loading dialog is
            // hidden first, and an empty list or a failed query leads straight to the permission
            // request.
            repo.getEnhanceDetailsByAiTypes(arrayListOf(enhanceId)).awaitResult()
                .onSuccess { result ->
                    viewModel.dialog.updateDialog(false)

                    if (result.isEmpty()) {
                        AppLogUtils.log("下载限制判断", "未查询到功能，不限制")
                        requestSavePermission()
                        return@onSuccess
                    }
                    // For enhanceId 28 and 30, each result is searched for the aiFunList entry
                    // whose subType equals fileName, and the match of the last result wins even if
                    // it is null: results A (match) and B (no match) give null. Other ids take the
                    // first result.
                    val enhanceBean = when (enhanceId) {
                        // 以最后一项的查询结果为准
                        28, 30 -> result.map { bean ->
                            (bean.aiFunList ?: emptyList()).find { it.subType == fileName }
                        }.lastOrNull()

                        else -> result.getOrNull(0).also {
                            AppLogUtils.log("下载限制判断", "普通查询结果:$it")
                        }
                    }
                    // A null bean passes nulls for both arguments, so the outcome then rests on
                    // isVipFreeDownload.
                    if (EnhanceUtils.isVipFreeDownload(enhanceBean?.vipOnly, enhanceBean?.freeLimitType)) {
                        AppLogUtils.log("下载限制判断", "限制下载")
                        DownloadImageUtils.showSaveDialog(this)
                    } else {
                        AppLogUtils.log("下载限制判断", "未配置，不限制")
                        requestSavePermission()
                    }
                }
                .onFailure {
                    AppLogUtils.log("下载限制判断", "查询失败，不限制")
                    viewModel.dialog.updateDialog(false)
                    requestSavePermission()
                }
        }
    }

    /**
     * imageUrl图片地址
     * fileNamePrefix 生成图片名称的前缀
     * enhanceId 增强id，为0时不做下载限制
     * downloadPath  保存的文件地址
     * fileName 保存的文件名
     * loadingView 加载布局
     * isDownloaded 是否保存成功
     * taskType 任务类型
     * taskId 任务ID
     * templateId 模板id
     * useAiFilterId 是否按ai滤镜id查询
     * downloadCallback 下载回调
     * reportSource 上报来源
     * aiType 整体aiType
     */
    var imageUrl = ""
    var fileNamePrefix = ""
    /**
     * A value of 0 skips the server limit check in checkDownloadLimit; 28 and 30 switch
     * getEnhanceInfoTask to the aiFunList lookup.
     */
    var enhanceId = 0
    /**
     * Path of the file being written; cleanupDownload deletes it while isDownloaded is false, and
     * requestAlbumPermission saves it directly to the gallery.
     */
    var downloadPath = ""
    /**
     * Reported in DownloadCountBean and, for enhanceId 28 and 30, matched against each entry's
     * subType.
     */
    var fileName = ""
    var loadingView: View? = null
    /**
     * Reset to false by downloadFile; it keeps cleanupDownload from deleting a completed file.
     */
    var isDownloaded = false
    /**
     * Declared with 0, then overwritten by the init block below with the constructor argument.
     */
    var taskType: Int? = 0
    var taskId: String? = null
    var templateId: Int? = null
    /**
     * Chooses which slot of getAiModuleFreeLimitCount receives enhanceId for save type 4: the
     * first slot when true, the second when false.
     */
    var useAiFilterId = false
    /**
     * Called by onSaveResult on success and by reportSaveResult on every failure; setSaveCallback
     * replaces it.
     */
    var downloadCallback: OnDownloadCallback? = null
    var reportSource: String = ""
    var isDownloadCounted: Boolean? = false
    /**
     * The default sends dispatchSave's aiType branch to the image path.
     */
    var aiType: Int = EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
    var bitmap: Bitmap? = null
    // 保存结果对应的图片信息
    var imageInfoBean: ImageInfoBean? = null
    /**
     * Read only by the limit query for save types 3 and 6, where null is sent as an empty string.
     */
    var imageFormat: String? = null

    // 上报的下载次数
    var downloadCount: Int = 1

    // The save pieces name the page, its log tag and its source so, and save through the flow above.
    internal val launcher get() = activity
    internal val context: Context get() = activity
    internal val logTag get() = TAG
    internal val vipSource get() = reportSource
    internal fun onSaveResult(result: String?, filePath: String) { onSaveResult(this, result, filePath) }
    internal suspend fun startToSaveAlbumTask(filePath: String) { startToSaveAlbumTask(this, filePath) }
    internal fun startToSaveAlbum(filePath: String) { startToSaveAlbum(this, filePath) }

    /**
     * 图片文件名称
     */
    internal fun generateFileName(): String {
        // Example with url a/b/pic.jpg@1m and current time T: no prefix gives ElneRel_T_pic.jpg,
        // and prefix art gives ElneRel_art_T.jpg, which keeps only the suffix from the last dot
        // with @1m removed.
        val url = imageUrl
        return try {
            val fileName = if (TextUtils.isEmpty(fileNamePrefix)) {
                val imageName = url.substring(url.lastIndexOf("/") + 1).replace("@1m", "")
                "${System.currentTimeMillis()}_$imageName"
            } else {
                val imageName = url.substring(url.lastIndexOf("/") + 1)
                // With a prefix, a last path segment without a dot makes lastIndexOf return -1 and
                // substring throw, which lands in the catch below.
                val suffix = imageName.substring(imageName.lastIndexOf(".")).replace("@1m", "")
                "${fileNamePrefix}_${System.currentTimeMillis()}$suffix"
            }
            AppLogUtils.log(TAG, "getFileName:::文件名为-ElneRel_$fileName")
            "ElneRel_$fileName"

        } catch (e: Exception) {
            // Any failure falls back to ElneRel_ plus the current time, with no extension.
            e.printStackTrace()
            AppLogUtils.log(
                TAG,
                "getFileName:::文件名为-ElneRel_${System.currentTimeMillis()}"
            )

            "ElneRel_${System.currentTimeMillis()}"
        }
    }


    /**
     * Must stay after the taskType declaration: initializers and init blocks run in source order,
     * so moving this above it would let the default 0 overwrite the argument.
     */
    init {
        this.taskType = taskType
    }

    /**
     * 广告未开启时直接开始保存
     */
    fun downloadWithoutAd() {
        // Saving starts without the permission request that requestSavePermission makes.
        dispatchSave()
        AppLogUtils.log(TAG, "广告未开启，直接开始下载")
    }

    /**
     * 按保存方式分发到对应的保存流程
     */
    internal fun dispatchSave() {
        // Save type decides first: 5 and 7 ignore aiType and imageUrl, and 3 always takes the
        // image path.
        when (saveType) {
            3 -> {
                AppLogUtils.log(TAG, "开始写真页面图片保存")
                setDownloadImage()
            }

            5 -> {
                AppLogUtils.log(TAG, "开始增强图编辑后的图片保存")
                saveBitmap()
            }

            7 -> {
                AppLogUtils.log(TAG, "局部绘制下载")
                saveBitmap()
            }

            else -> {
                AppLogUtils.log(TAG, "开始其他图片保存")
                // For other types, aiType picks the path. GIF and video download a file, image and
                // single image take the image path, and Sora or unknown values go by whether
                // imageUrl is a video address.
                if (aiType == EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value) {
                    setDownloadImage()
                } else if (aiType == EnumAiTypeExt.AI_TYPE_EXT_GIF.value) {
                    downloadFile()
                } else if (aiType == EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value) {
                    downloadFile()
                } else if (aiType == EnumAiTypeExt.AI_TYPE_EXT_SINGLE_IMAGE.value) {
                    setDownloadImage()
                } else if (aiType == EnumAiTypeExt.AI_TYPE_EXT_SORA.value) {
                    // sora下载，有可能是图片，有可能是视频
                    if (AppUseUtils.isVideoUrl(imageUrl)) {
                        downloadFile()
                    } else {
                        setDownloadImage()
                    }
                } else {
                    // 未知类型，按地址判断是视频还是图片
                    if (AppUseUtils.isVideoUrl(imageUrl)) {
                        downloadFile()
                    } else {
                        setDownloadImage()
                    }
                }
            }
        }
    }

    /**
     * 取消下载
     */
    fun cleanupDownload() {
        val activityRef = AdLoadingUtils.activityRef
        AppLogUtils.log(AdLoadingUtils.LOG_TAG, "停止等待--下载")

        // Each reward or interstitial ad mode whose purpose is DOWNLOAD is marked isPreload; modes
        // with other purposes are left untouched.
        AdLoadingUtils.admobRewardMode.apply {
            if (this.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                this.isPreload = true
            }
        }
        AdLoadingUtils.plRewardMode.apply {
            if (this.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                this.isPreload = true
            }
        }
        AdLoadingUtils.plInterstitialMode.apply {
            if (this.purpose == EnumAdModel.AdLoadPurpose.DOWNLOAD) {
                this.isPreload = true
            }
        }
        // 停止网络请求
        RxHttpPlugins.cancelAll("download_image")
        // 停止下载流程，清除缓存路径文件
        downloadPath.let {
            // Only an unfinished file that exists is deleted; a completed download at downloadPath
            // is kept.
            if (!isDownloaded && !TextUtils.isEmpty(it) && FileUtils.isFileExists(it)) {
                val isDelete = FileUtils.delete(it)
                AppLogUtils.log(TAG, "下载中图片的路径:::$it，删除结果:::$isDelete")
            }
        }
    }

    /**
     * 隐藏View
     * 保存结果上传后台
     * if_success：1 成功，2 失败
     */
    internal fun reportSaveResult(
        if_success: Int,
        failReason: String
    ) {
        // Always hides loadingView first, whatever the result code.
        loadingView?.setGone()
        // Only codes 1 and 2 fire events, and 2 also passes failReason to downloadCallback. Any
        // code still builds and sends the server report below.
        when (if_success) {
            1 -> {
                //上传后台-保存成功
                if (AppLocalDataUtils.isCurrentVip()) {
                    reportEvent("imagedetail_save_success_vip")
                } else {
                    reportEvent("imagedetail_save_success")
                }
                AppLogUtils.log(TAG, "formatSaveDate--上报Firebase/Facebook成功")
            }

            2 -> {
                // 上报后台-保存失败
                if (AppLocalDataUtils.isCurrentVip()) {
                    reportEvent("imagedetail_save_fail_vip")
                } else {
                    reportEvent("imagedetail_save_fail")
                }
                AppLogUtils.log(TAG, "formatSaveDate--上报Firebase/Facebook失败")

                downloadCallback?.onDownloadFailed(failReason)
            }
        }
        // 上报服务器数据
        val downloadData = DownloadCountBean(
            this.downloadCount,
            this.fileName,
            this.fileNamePrefix,
            status = if_success,
            detail = failReason,
            this.templateId,
            this.taskId,
            this.reportSource,
            this.imageUrl
        )
        AppLogUtils.log(TAG, "formatSaveDate--上报下载结果:::$downloadData")
        AppLogUtils.log("上报到服务器", "-上报下载结果:::$downloadData")
        // The older screens' view models stand on the older project base, which reports the same way.
        when (viewModel) {
            is BaseProjectViewModel -> viewModel.getReportSave(downloadData)
            is com.fenvanix.ai.elnerel.base.BaseProjectViewModel -> viewModel.getReportSave(downloadData)
        }
    }

    /**
     * 延时执行保存失败后的处理
     */
    internal fun postDelayedTask() {
        // Uses the calling thread's Looper, so this must run on a thread that has one, such as the
        // main thread; the follow-up runs 100 ms later.
        Handler(Looper.myLooper()!!).postDelayed(
            HideViewAndToast(0, this), 100
        )
    }

    /**
     * 请求权限的方法
     * 保存文件
     */
    internal fun requestSavePermission() {
        AppLogUtils.log(TAG, "开始保存")
        // When a request is needed and fails, a partial grant hides the loading view and offers
        // the always-denied dialog with code 2 and permissionLauncher, while a denial only hides
        // the loading view.
        val permissions = PermissionUtils.getStoragePermissions()
        PermissionUtils.requestPermissions(
            activity,
            permissions,
            // Once allowed, the picture is fetched (or the bitmap written) by the save type, then saved.
            onNoneRequested = { dispatchSave() },
            onPartiallyGranted = {
                loadingView?.setGone()
                AppDialogUtils.showAlwaysDeniedDialog(activity, this, 2, permissionLauncher)
            },
            onDenied = {
                loadingView?.setGone()
            })
    }

    /**
     * 请求权限的方法
     * 保存文件到本地相册
     */
    fun requestAlbumPermission() {
        // Unlike requestSavePermission, this skips fetching and saves the file already at
        // downloadPath, so downloadPath must be set beforehand.
        val permissions = PermissionUtils.getStoragePermissions()
        PermissionUtils.requestPermissions(
            activity,
            permissions,
            onNoneRequested = { startToSaveAlbum(this, downloadPath) },
            onPartiallyGranted = {
                showOnAlwaysDeniedDialog()
            },
            onDenied = {
                showOnDenyDialog()
            })
    }

    /**
     * 保存bitmap图片到相册
     */
    fun saveBitmap() {
        // The catch only sees errors thrown while launching; getBitmapSaveTask reports a missing
        // bitmap or a failed write itself.
        try {
            loadingView?.setVisible()
            // Runs in the activity's lifecycleScope, unlike the downloads, which use the view
            // model's scope.
            activity.lifecycleScope.launch {
                getBitmapSaveTask(this@DownloadImageUtils)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            reportSaveResult(2, "Throwable:::${e.message}")
            AppLogUtils.log(TAG, "Throwable:::${e.message}")
        }
    }

    /**
     * 校验后下载文件
     */
    fun downloadFile() {
        loadingView?.setVisible()
        // Marked unfinished before the download starts, so cleanupDownload may remove a partial
        // file.
        isDownloaded = false
        viewModel.viewModelScope.launch {
            getDownloadFileTask(this@DownloadImageUtils)
        }
    }


    /**
     * 检查下载限制
     */
    fun checkDownloadLimit() {
        // Members skip every server query.
        if (AppLocalDataUtils.isCurrentVip()) {
            AppLogUtils.log("下载限制判断", "会员不限制")
            requestSavePermission()
            return
        }
        val enhanceIdCopy = enhanceId
        if (enhanceIdCopy == 0) {
            AppLogUtils.log("下载限制判断", "enhanceId为0.不限制")
            requestSavePermission()
            return
        }
        val baseVm = viewModel
        val homeRepository = HomeRepository
        // Each query branch shows the view model's loading dialog and returns at once; the
        // launched coroutine later hides it and either shows the limit sheet or requests
        // permission. A failed query never blocks saving.
        when (saveType) {
            3, 6 -> {
                AppLogUtils.log("下载限制判断", "AI写真查询")
                baseVm.dialog.updateDialog(
                    true
                )
                baseVm.viewModelScope.launch {
                    getAiYearbookInfoTask(
                        homeRepository,
                        this@DownloadImageUtils
                    )
                }
                return
            }

            4 -> {
                AppLogUtils.log("下载限制判断", "AI滤镜查询是否限制")
                baseVm.dialog.updateDialog(
                    true
                )
                baseVm.viewModelScope.launch {
                    // 按滤镜id或增强id查询功能配置
                    val request = if (useAiFilterId) {
                        // Here enhanceId goes into the first slot when useAiFilterId is true and
                        // into the second when it is false; the third slot stays null.
                        homeRepository.getAiModuleFreeLimitCount(arrayListOf(enhanceId.toString()), null, null)
                    } else {
                        homeRepository.getAiModuleFreeLimitCount(null, arrayListOf(enhanceId.toString()), null)
                    }
                    request.awaitResult().onSuccess { list ->
                        baseVm.dialog.updateDialog(false)
                        if (list.isEmpty()) {
                            AppLogUtils.log("下载限制判断", "AI滤镜未查询到功能，不限制")
                            requestSavePermission()
                        } else {
                            val info: EnhanceCountInfoBean = list[0]
                            AppLogUtils.log("下载限制判断", "AI滤镜查询结果:$info")
                            // This branch decides with isDownloadLimited, where the other query
                            // paths use isVipFreeDownload.
                            if (EnhanceUtils.isDownloadLimited(info.vipOnly, info.freeLimitType)) {
                                showSaveDialog(this@DownloadImageUtils)
                            } else {
                                AppLogUtils.log("下载限制判断", "未配置，不限制")
                                requestSavePermission()
                            }
                        }
                    }.onFailure {
                        AppLogUtils.log("下载限制判断", "查询失败，不限制")
                        baseVm.dialog.updateDialog(false)
                        requestSavePermission()
                    }
                }
                return
            }

            else -> {
                AppLogUtils.log("下载限制判断", "查询是否限制：$enhanceIdCopy")
                baseVm.dialog.updateDialog(
                    true
                )
                baseVm.viewModelScope.launch {
                    getEnhanceInfoTask(
                        homeRepository,
                        this@DownloadImageUtils
                    )
                }
                return
            }
        }
    }

    /**
     * 设置下载图片
     */
    private fun setDownloadImage() {
        // 1. Activity 状态检查
        activity.let {
            // A destroyed or finishing page stops the save with only a log line, without a report
            // or callback.
            if (it.isDestroyed || it.isFinishing) {
                AppLogUtils.log(TAG, "setDownloadImage--页面已销毁")
                return
            }
            loadingView?.setVisible()
            try {
                // 2. 使用 viewModelScope 启动协程
                viewModel.viewModelScope.launch {
                    // Runs in viewModelScope, so the load can outlive the page until the view
                    // model is cleared.
                    setDownloadImageTask(this@DownloadImageUtils)
                }
            } catch (e: Exception) {
                reportSaveResult(2, "下载图片发生异常---${e.message}")
                AppLogUtils.log(TAG, "setDownloadImage--下载图片发生异常:::${e.message}")
                e.printStackTrace()
            }
        }
    }

    /** Tells saveCallback where the file was saved, with the image's bean, or why it failed. */
    fun setSaveCallback(saveCallback: DownloadCallback) {
        // Each call replaces any earlier downloadCallback.
        downloadCallback = object : OnDownloadCallback {
            override fun onDownloadFinished(realPath: String, isSuccess: Boolean) {
                // The isSuccess flag, which carries the rating flag from onSaveResult, is dropped,
                // and a null imageInfoBean is replaced by a new empty bean.
                saveCallback.onSuccess(realPath, imageInfoBean ?: ImageInfoBean())
            }

            override fun onDownloadFailed(msg: String) = saveCallback.onFailed(msg)
        }
    }

    /** Saves the bitmap, or else the image at imageUrl, once storage may be written. */
    fun saveWithPermission() {
        // A set bitmap always wins over imageUrl; without one, dispatchSave still chooses by
        // saveType.
        val permissions = PermissionUtils.getStoragePermissions()
        PermissionUtils.requestPermissions(
            activity,
            permissions,
            onNoneRequested = { if (bitmap != null) saveBitmap() else dispatchSave() },
            onPartiallyGranted = { showOnAlwaysDeniedDialog() },
            onDenied = { showOnDenyDialog() })
    }

    /** Storage was refused for good: the settings page is offered. */
    private fun showOnAlwaysDeniedDialog() {
        // Hides the loading view before the dialog so the page is not left showing progress.
        loadingView?.setGone()
        AppDialogUtils.showAlwaysDeniedDialog(activity, this, 2, permissionLauncher)
    }

    /** Storage was refused this time: nothing is saved. */
    private fun showOnDenyDialog() {
        // Hides the loading view, since no save follows a refusal.
        loadingView?.setGone()
        AppDialogUtils.showPermissionDeniedDialog(activity)
    }

    /**
     * The photo frame screen saves its crop with the frame drawn over it, reported under
     * downloadSource as template matterTypeId (a number, as text or not), in the save mode type.
     */
    constructor(
        activity: FragmentActivity, loadingView: View?, matterTypeId: Any?, crop: Bitmap?, frame: Drawable?,
        register: ActivityResultLauncher<Intent>, downloadSource: String, viewModel: BaseViewModel, type: Int
    ) : this(activity, loadingView, crop?.copy(Bitmap.Config.ARGB_8888, true)?.also { framed ->
        frame?.run {
            // The frame is stretched to the crop's size and drawn onto the copy, which is mutable
            // as Canvas requires; a null crop leaves bitmap null, and a null frame leaves the
            // plain copy.
            setBounds(0, 0, framed.width, framed.height)
            draw(Canvas(framed))
        }
    }, register, downloadSource, viewModel, type) {
        // Example: 12 or "12" gives 12, while null or text that is not a number leaves templateId
        // null.
        this.templateId = matterTypeId?.toString()?.toIntOrNull()
    }

    /**
     * The subscribe or settings page opened through permissionLauncher has closed: a member saves
     * without the limit, through the storage permission.
     */
    fun handleActivityResult(result: ActivityResult) {
        AppLogUtils.log(TAG, "handleActivityResult:::${result.resultCode}")
        // Non-members get no save here; members skip the limit and go through the permission
        // request.
        if (AppLocalDataUtils.isCurrentVip()) requestSavePermission()
    }

    /** Saves the image at imageUrl through Glide at once, with no limit or permission check. */
    fun downloadWithGlide() = setDownloadImage()
}
