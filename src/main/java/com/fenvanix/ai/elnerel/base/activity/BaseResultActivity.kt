/*
 * Loads original, enhanced and typed result images into an ImageLoadingView, saves results through
 * a DownloadImageUtils helper from DownloadImageImp, shares or saves through ShareEnhanceImp, and
 * reports analytics events along the way. Subclasses draw the screen through showLoadingOrResult
 * and showResult. Download callbacks call back into showLoadingOrResult when a download finishes,
 * and into hideLoading when it fails. Each download or share call replaces the helper held in
 * downloadImageUtils or shareEnhanceResultUtils, and onDestroy releases whichever helpers are
 * current. resultLauncher forwards every activity result to the current downloadImageUtils, so
 * results reach the most recently built helper.
 */
package com.fenvanix.ai.elnerel.base.activity

import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.base.viewmodel.BaseResultViewModel
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.FigurineLinkBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.ui.activity.EnhanceResultCallback
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.DownloadImageImp
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceImp
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.view.CustomLoadingView
import com.fenvanix.ai.elnerel.view.ImageLoadingView
import kotlinx.coroutines.launch

/**
 * Generic over the binding and a BaseResultViewModel, which the methods below cast getViewModel()
 * to. Most task lifecycle hooks inherited from BaseEnhanceActivity are overridden here with empty
 * bodies, so subclasses only implement the ones they need.
 */
abstract class BaseResultActivity<DB : ViewDataBinding, VM : BaseResultViewModel> :
    BaseEnhanceActivity<DB, VM>() {

    // --- 资源相关字段 ---
    var downloadImageUtils: DownloadImageUtils? = null
    /**
     * Holds the helper from the latest shareBitmapResult or saveEnhanceResult call. It is
     * overwritten on every call and released in onDestroy.
     */
    var shareEnhanceResultUtils: ShareEnhanceResultUtils? = null
    /**
     * The only bitmap shareBitmapResult shares. While it is null, sharing returns without doing
     * anything.
     */
    var reEnhanceBitmap: Bitmap? = null
    var reEnhanceBitmapFit: Bitmap? = null

    /** The two bitmaps of the latest loaded result: the original and the processed one. */
    var originBitmap: Bitmap? = null
    var resultBitmap: Bitmap? = null
    /**
     * Set to the bean of the latest startToDownload or startToDownloadUrl call, after the null
     * check.
     */
    var shareImageInfoBean: ImageInfoBean? = null
    /**
     * Set to the bean passed to startAiYearbookDownload, even when that bean is null.
     */
    var shareAiYearbookResultBean: AiYearbookResultBean? = null
    /**
     * When non-empty, this URL is used instead of EnhanceUtils.getEnhancePicUrlOrDefault for the
     * yearbook enhanced URL in startAiYearbookDownload and for originPic in shareBitmapResult. An
     * empty string means the default is used.
     */
    var isSaveEnhancePicUrl: String = ""

    companion object {
        const val STATE_DEFAULT = 0
        const val RESULT_INDEX = 0
    }

    override fun onProcessSucceeded(imageInfoBean: ImageInfoBean) {
        // 子类如需处理更多逻辑可在此扩展
    }

    /**
     * Download callbacks call this with the bean being saved and isVideo as isLoading. hideLoading
     * calls it with both beans null and false.
     */
    open fun showLoadingOrResult(
        imageInfoBean: ImageInfoBean?,
        aiYearbookResultBean: AiYearbookResultBean?,
        isLoading: Boolean?
    ) {
    }

    /**
     * Called only after the user confirms the dialog in showResultConfirmDialog.
     */
    open fun showResult(
        imageInfoBean: ImageInfoBean?,
        aiYearbookResultBean: AiYearbookResultBean?
    ) {
    }

    override fun onEnhanceResultUpdated(bean: ImageInfoBean) {
        // 基类默认无额外逻辑，子类可重写扩展
    }

    /**
     * This hook and the task hooks that follow do nothing in this base class.
     */
    override fun handleTaskStop(taskId: String, stopProcessBySelf: Boolean) {
    }

    /**
     * 隐藏增强处理的加载流程
     */
    private fun hideLoading() {
        // Passes both beans as null with isLoading false, so the subclass gets no bean to render.
        showLoadingOrResult(null, null, false)
    }

    override fun logTaskMessage(msg: String) {
    }

    override fun handleErrorCode(errorCode: Int) {
    }

    override fun showCreateTaskResult(it: CreateTaskResultBean) {
    }

    override fun showYearbookResult(aiYearbookResultBean: AiYearbookResultBean) {
    }

    /**
     * Declared final with an empty body, so subclasses cannot react to this callback at this
     * level.
     */
    final override fun onEnhanceResultLoaded(bean: ImageInfoBean) {
    }

    override fun startEnhanceTask() {
    }

    override fun hideProcessing() {
    }

    override fun onPollingStopped() {
    }

    /**
     * Open so a subclass can skip or replace the confirmation step before showResult.
     */
    open fun onResultConfirm(imageInfoBean: ImageInfoBean?, aiYearbookResultBean: AiYearbookResultBean?) {
        showResultConfirmDialog(imageInfoBean, aiYearbookResultBean)
    }

    fun showResultConfirmDialog(imageInfoBean: ImageInfoBean?, aiYearbookResultBean: AiYearbookResultBean?) {
        // showResult runs only from the dialog's confirm callback, so dismissing the dialog leaves
        // the current view unchanged.
        AppDialogUtils.showConfirmDialog(this) {
            showResult(imageInfoBean, aiYearbookResultBean)
        }
    }

    /**
     * Receives the bitmap that loadEnhanceImage or loadOriginImage hands to the face check, before
     * loadSuccess receives the origin/result pair (the result is the shown, possibly watermarked,
     * copy; the origin stands in when there is none).
     */
    open fun onBitmapLoaded(bitmap: Bitmap) {
    }

    /**
     * Receives a loaded flag and state; ImageLoadingView reports none of them.
     */
    open fun onImageLoadStateChanged(loaded: Boolean, state: Int?) {
    }

    /**
     * Delegates to ImageLoadingView.loadEnhanceImage. The retry callback calls this method again
     * with the same arguments and isReload true, so each retry issues a new request. Success and
     * failure go to the optional callbacks, and a null callback is skipped through the safe call.
     */
    fun loadEnhanceImage(
        imageLoadingView: ImageLoadingView,
        imgUrl: String,
        needFace: Boolean,
        loadSuccess: ((Bitmap, Bitmap) -> Unit)?,
        loadFailed: (() -> Unit)?,
        isReload: Boolean?
    ) {
        AppLogUtils.log("加载图片判断", "加载增强图地址:$imgUrl")
        isReload == true
        imageLoadingView.loadEnhanceImage(
            this,
            imgUrl,
            needFace,
            { bitmap -> onBitmapLoaded(bitmap) },
            { loadEnhanceImage(imageLoadingView, imgUrl, needFace, loadSuccess, loadFailed, true) },
            { _, originBitmap, resultBitmap -> loadSuccess?.invoke(originBitmap, resultBitmap ?: originBitmap) },
            { _, _ -> loadFailed?.invoke() }
        )
    }

    /**
     * Works like loadEnhanceImage, but loads by imageType through loadImageByType and does not
     * call the onBitmapLoaded hook. Its retry also calls this method again with the same
     * arguments.
     */
    fun loadResultImage(
        imageLoadingView: ImageLoadingView,
        imgUrl: String,
        imageType: Int,
        loadSuccess: ((Bitmap, Bitmap) -> Unit)?,
        loadFailed: (() -> Unit)?,
        isReload: Boolean?
    ) {
        isReload == true
        imageLoadingView.loadImageByType(
            this,
            imgUrl,
            imageType,
            { loadResultImage(imageLoadingView, imgUrl, imageType, loadSuccess, loadFailed, true) },
            { _, originBitmap, resultBitmap -> loadSuccess?.invoke(originBitmap, resultBitmap ?: originBitmap) },
            { _, _ -> loadFailed?.invoke() }
        )
    }

    /**
     * Runs inside lifecycleScope, so the launched work is tied to the activity lifecycle. Null
     * isReload and needFace are treated as false through the == true checks. The retry lambda
     * omits isReload, so a retry uses the default false.
     */
    fun loadOriginImage(
        imageView: ImageLoadingView,
        imgUrl: String,
        needFace: Boolean? = false,
        loadSuccess: ((Bitmap, Bitmap) -> Unit)? = null,
        loadFailed: (() -> Unit)? = null,
        isReload: Boolean? = false
    ) {
        lifecycleScope.launch {
            AppLogUtils.log("加载图片判断", "加载原图地址:$imgUrl")
            imageView.loadOriginImage(
                this@BaseResultActivity,
                imgUrl,
                isReload == true,
                needFace == true,
                { bitmap -> onBitmapLoaded(bitmap) },
                { loadOriginImage(imageView, imgUrl, needFace, loadSuccess, loadFailed) },
                { _, originBitmap, resultBitmap -> loadSuccess?.invoke(originBitmap, resultBitmap ?: originBitmap) },
                { _, _ -> loadFailed?.invoke() }
            )
        }
    }

    /**
     * Releases both helpers after the superclass teardown. Either helper may still be null if no
     * download or share was started.
     */
    override fun onDestroy() {
        super.onDestroy()
        downloadImageUtils?.cleanupDownload()
        shareEnhanceResultUtils?.cancelDownload()
    }

    /**
     * Resolves the yearbook URLs, reports a save event chosen by style domain, builds a download
     * helper with fixed aiType and styleId values, and installs its callback. It then starts a
     * permission-checked download. The helper must be built and assigned before
     * downloadWithPermissionCheck, which dereferences it.
     */
    fun startAiYearbookDownload(loadingView: View, aiYearbookResultBean: AiYearbookResultBean?, showToastTip: Boolean?) {
        val enhancePicUrl  = if (TextUtils.isEmpty(isSaveEnhancePicUrl)) EnhanceUtils.getEnhancePicUrlOrDefault(null,aiYearbookResultBean) else isSaveEnhancePicUrl
        val originPicUrl  = EnhanceUtils.getResetPicUrl(null,aiYearbookResultBean)
        ReportUtils.reportEnhanceDownload()
        shareAiYearbookResultBean = aiYearbookResultBean
        val domain: String = ReportParamsUtils.resolveStyleDomain(null, aiYearbookResultBean)
        // The domain selects the event name. For any other domain, the suffix comes from the view
        // model's aiYearbookResult value rather than the argument. For example, styleId "12" gives
        // "baby_result_save_12", and a null bean interpolates as "null".
        when (domain) {
            "87" -> {
                ReportUtils.reportEvent("hug_kid_result_save")
            }
            "78" -> {
                ReportUtils.reportEvent("ai_fitting_save")
            }
            else -> {
                val bean = (getViewModel() as BaseResultViewModel).aiYearbookResult.value
                ReportUtils.reportEvent("baby_result_save_${bean?.styleId}")
            }
        }

        val aiTypeExt = EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
        val pictureTaskId = ReportParamsUtils.resolvePictureTaskId(null, aiYearbookResultBean)
        val viewModel = (getViewModel() as BaseProjectViewModel)
        val purchaseSource = EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value
        val fromType = 3
        val fromValue = 1
        val styleId = aiYearbookResultBean?.styleId.orEmpty()
        val styleVoId  = ReportParamsUtils.resolvePortraitStyleId(aiYearbookResultBean)

        // The new helper replaces any previous one, so resultLauncher and onDestroy now act on
        // this helper.
        downloadImageUtils = DownloadImageImp.createDownloadImageForActivity(
            activity = this,
            aiType = 47,
            styleId = 47,
            aiTypeExt = aiTypeExt,
            enhancePic = enhancePicUrl,
            originPic = originPicUrl,
            pictureTaskId = pictureTaskId,
            pictureNo = "",
            styleDomain = domain,
            view = loadingView,
            viewModel = viewModel,
            purchaseSource = purchaseSource,
            fromType = fromType,
            fromValue = fromValue,
            styleIdValue = styleId,
            styleVoId = styleVoId,
            showToast = true,
            resultLauncher = resultLauncher,
        )
        // On finish, the loading state is handed back with only the yearbook bean. The save toast
        // appears only for non-video files when showToastTip is true and the view model has no
        // saveBanner.
        downloadImageUtils?.downloadCallback = object : OnDownloadCallback {
            override fun onDownloadFinished(fileUrl: String, isVideo: Boolean) {
                showLoadingOrResult(null, aiYearbookResultBean, isVideo)
                if (isVideo.not() && showToastTip == true) {
                    if (getViewModel().saveBanner == null){
                        showToast(getString(R.string.base_save_success_tip))
                    }
                }
            }

            // Failure clears the loading state through hideLoading before showing the failure
            // toast.
            override fun onDownloadFailed(msg: String) {
                // 错误处理
                hideLoading()
                showToast(getString(R.string.base_download_fail_tip))
            }
        }
        // Mutates the caller's bean before the download reads it. When portraitStyleVo or the bean
        // is null, the safe call does nothing.
        aiYearbookResultBean?.portraitStyleVo?.aiType = 47
        // Relies on the assignment above, which always sets downloadImageUtils before this line.
        DownloadImageImp.downloadWithPermissionCheck(
            downloadUtils = downloadImageUtils!!,
            portraitStyleVo = aiYearbookResultBean?.portraitStyleVo,
            isSave = true
        )
    }

    // 绑定 ActivityResultLauncher
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        downloadImageUtils?.handleActivityResult(result)
    }

    /**
     * Returns before any reporting when the bean is null. The string styleId comes from
     * imgToImgStyleId when it is non-empty, otherwise from aiId, each defaulting to "0", for
     * algorithm-100001 types, and from aiType for all others. For example, a non-100001 aiType 5
     * gives "5", which toInt turns into 5. A null aiType counts as 1 throughout.
     */
    fun startToDownload(
        loadingView: View,
        imageInfoBean: ImageInfoBean?,
        showToastTip: Boolean? = false,
        showRatePop: Boolean? = false
    ) {
        if (imageInfoBean == null) return
        ReportUtils.reportEnhanceDownload()
        shareImageInfoBean = imageInfoBean
        val enhancePicUrl = EnhanceUtils.getEnhancePicUrlOrDefault(imageInfoBean, null)
        val originPicUrl = EnhanceUtils.getResetPicUrl(imageInfoBean, null)
        val aiType = imageInfoBean.aiType ?: 1
        // Side effect: for algorithm-100001 types, the resolved enhanced URL is written back into
        // the caller's bean.
        val styleId :String = if (EnhanceTypeUtils.isAlgorithm100001(aiType)){
            imageInfoBean.enhancePicUrl = enhancePicUrl
            if (TextUtils.isEmpty(imageInfoBean.imgToImgStyleId)){
                imageInfoBean.aiId ?:"0"
            }else{
                imageInfoBean.imgToImgStyleId ?:"0"
            }
        }else{
            aiType.toString()
        }
        val purchaseSource = if (EnhanceTypeUtils.isAlgorithm100001(aiType)) {
            EnumPurchaseSource.SUBSCRIBE_FILTER_DOWNLOAD.value
        } else {
            EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value
        }
        val aiTypeExt = imageInfoBean.aiTypeExt ?:  EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
        // Uses pictureId when it is non-empty, else imgToImgStyleTaskId, else an empty string.
        val pictureTaskId = if (TextUtils.isEmpty(imageInfoBean.pictureId)) imageInfoBean.imgToImgStyleTaskId ?: "" else  imageInfoBean.pictureId ?:""
        val pictureNo = imageInfoBean.pictureNo ?: ""
        val domain = imageInfoBean.styleDomain ?: ""
        downloadImageUtils = DownloadImageImp.createDownloadImageForActivity(
            activity = this,
            styleId = styleId.toInt(),
            aiType = aiType,
            aiTypeExt = aiTypeExt,
            enhancePic = enhancePicUrl,
            originPic = originPicUrl,
            pictureTaskId = pictureTaskId,
            pictureNo = pictureNo,
            styleDomain = domain,                 // 风格域
            view = loadingView,                   // 视图
            viewModel = getViewModel() as BaseProjectViewModel, // 传入 viewModel
            purchaseSource = purchaseSource,      // 转化来源
            fromType = if (EnhanceTypeUtils.isAlgorithm100001(aiType)) 4 else 8,
            styleIdValue = ReportParamsUtils.resolveBaseStyleId(bean = imageInfoBean),
            resultLauncher = resultLauncher
        )
        // These settings match the styleId choice above. useAiFilterId is true exactly when
        // styleId was taken from aiId because imgToImgStyleId was empty.
        if (EnhanceTypeUtils.isAlgorithm100001(aiType)){
            downloadImageUtils?.templateId = 2
            downloadImageUtils?.taskId = imageInfoBean.imgToImgBaseStyleId ?: ""
            if (TextUtils.isEmpty(imageInfoBean.imgToImgStyleId)) {//0使用aiId
                downloadImageUtils?.useAiFilterId = true
            }else{
                downloadImageUtils?.useAiFilterId = false
            }
        }
        downloadImageUtils?.downloadCallback = object : OnDownloadCallback {
            override fun onDownloadFinished(fileUrl: String, isVideo: Boolean) {
                showLoadingOrResult(imageInfoBean, null, isVideo)
                // A toast appears only when showRatePop is exactly false, so a null value also
                // suppresses it. The file must also not be a video, showToastTip must be true, and
                // there must be no saveBanner. A finished file whose URL looks like a video gets
                // the 100% toast instead of the save toast.
                if (showRatePop == false && isVideo.not() && showToastTip == true) {
                    if (getViewModel().saveBanner == null){
                        if (AppUseUtils.isVideoUrl(fileUrl)){
                            showToast(getString(R.string.percent_100_toast))
                        }else{
                            showToast(getString(R.string.base_save_success_tip))
                        }
                    }
                }
            }

            override fun onDownloadFailed(msg: String) {
                hideLoading()
                showToast(getString(R.string.base_download_fail_tip))
            }
        }
        // After setup, this is the only call made on the helper in this method. The callbacks
        // above must already be installed before it runs.
        downloadImageUtils?.checkDownloadLimit()
    }

    /**
     * Builds a helper straight from the bean's fields, with empty-string and type 1 defaults. The
     * style id is the same value as aiType. Unlike startToDownload, its failure callback shows a
     * toast without calling hideLoading.
     */
    fun startToDownloadUrl(loadingView: CustomLoadingView, item: ImageInfoBean?) {
        if (item == null) return
        shareImageInfoBean = item
        ReportUtils.reportEnhanceDownload()
        val type = item.aiType ?: 1
        val styleId = item.aiType ?: 1
        val aiTypeExt = item.aiTypeExt ?: EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value
        val enhancePic = item.enhancePicUrl ?: ""
        val originPic = item.originPicUrl ?: ""
        val pictureTaskId = item.pictureId ?: ""
        val pictureNo = item.pictureNo ?: ""
        val domain = item.styleDomain ?: ""
        downloadImageUtils = DownloadImageImp.createDownloadImage(
            activity = this,
            aiType = type,
            styleId = styleId,
            aiTypeExt = aiTypeExt,
            enhancePic = enhancePic,
            originPic = originPic,
            pictureTaskId = pictureTaskId,
            pictureNo = pictureNo,
            styleDomain = domain,                  // 风格域
            view = loadingView,                   // 视图
            viewModel = getViewModel() as BaseProjectViewModel, // 传入 viewModel
            purchaseSource = EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value,
            resultLauncher =resultLauncher
        )
        downloadImageUtils?.downloadCallback = object : OnDownloadCallback {
            override fun onDownloadFinished(fileUrl: String, isVideo: Boolean) {
                showLoadingOrResult(item, null, isVideo)
                if (isVideo.not()) {
                    showToast(getString(R.string.base_save_success_tip))
                }
            }

            override fun onDownloadFailed(msg: String) {
                showToast(getString(R.string.base_download_fail_tip))

            }
        }
    }

    /**
     * Shows the share picker. The chosen shareType goes to shareBitmapResult only when
     * isShareBitmap is true, and to saveEnhanceResult when it is false or null. The dismiss
     * callback is empty.
     */
    fun shareResultDialog(
        loadingView: CustomLoadingView,
        imageInfoBean: ImageInfoBean?,
        aiYearbookResultBean: AiYearbookResultBean?,
        isShareBitmap: Boolean? = false,
        figurineLinkBean: FigurineLinkBean? = null,
        showToastTip: Boolean? = false,
        shareSuccessListener: EnhanceResultCallback? = null
    ) {
        AppDialogUtils.showCustomShareDialog(this, { shareType: Int ->
            if (isShareBitmap == true) {
                shareBitmapResult(loadingView, shareType, imageInfoBean, aiYearbookResultBean)
            } else {
                saveEnhanceResult(loadingView, shareType, imageInfoBean, showToastTip)
            }
        }, {}, shareSuccessListener, imageInfoBean, aiYearbookResultBean, figurineLinkBean)
    }

    /**
     * Returns without sharing when reEnhanceBitmap is null. The URLs, domain and task id are
     * resolved from whichever of the two beans is present.
     */
    fun shareBitmapResult(loadingView: View, shareType: Int, imageInfoBean: ImageInfoBean?, aiYearbookResultBean: AiYearbookResultBean?) {
        val shareBitmap =  if (AppLocalDataUtils.isCurrentVip()){
            reEnhanceBitmap
        }else{
            reEnhanceBitmap
        }
        if (shareBitmap == null) return
        val enhancePic = EnhanceUtils.getResetPicUrl(imageInfoBean, aiYearbookResultBean)
        val originPic =  if (TextUtils.isEmpty(isSaveEnhancePicUrl)) EnhanceUtils.getEnhancePicUrlOrDefault(null, aiYearbookResultBean) else isSaveEnhancePicUrl
        val domain: String = ReportParamsUtils.resolveStyleDomain(imageInfoBean, aiYearbookResultBean)
        val adType: Int
        val styleId: Int
        // Picks the shareIsVersion and style values. With no beans it uses 0 and 47. With only the
        // yearbook bean it uses 1 and 47 and reports a share event by domain. With an image bean
        // it uses 2 and the bean's aiType, or 1 when aiType is null.
        if (imageInfoBean == null) {
            if (aiYearbookResultBean == null) {
                adType = 0
                styleId = 47
            } else {
                when (domain) {
                    "87" -> {
                        ReportUtils.reportEvent("hug_kid_result_share")
                    }
                    "78" -> {
                        ReportUtils.reportEvent("ai_fitting_share")
                    }
                    else -> {
                        ReportUtils.reportEvent("ai_baby_share")
                    }
                }
                adType = 1
                styleId = 47
            }
        } else {
            adType = 2
            styleId = imageInfoBean.aiType ?: 1
        }
        val pictureTaskId = ReportParamsUtils.resolvePictureTaskId(imageInfoBean, aiYearbookResultBean)
        shareEnhanceResultUtils = ShareEnhanceImp.startSharingBitmap(
            activity = this,
            decWindow = loadingView,
            pictureTaskId = pictureTaskId,
            originPic =  originPic,
            enhancePic = enhancePic,
            shareImage = shareBitmap,
            STYLE_ID = styleId,
            ALGORITHM_TYPE = EnumAiTypeExt.AI_TYPE_EXT_IMAGE.value,
            styleDomain = domain,
            shareTo = shareType,
            shareIsVersion = adType,
            styleIdValue = ReportParamsUtils.resolveBaseStyleId(imageInfoBean,aiYearbookResultBean)
        )
    }

    /**
     * Event names join the view model's reportType and getReportParams with underscores. For
     * example, reportType 3 and params "x" give "ext_toast_show_3_x". The three report methods
     * below follow the same pattern with a different prefix.
     */
    open fun reportToastShow() {
        ReportUtils.reportEvent("ext_toast_show_${getViewModel().reportType}_${(getViewModel() as BaseResultViewModel).getReportParams()}")

    }

    open fun reportToastClick() {
        ReportUtils.reportEvent("ext_toast_click_${getViewModel().reportType}_${(getViewModel() as BaseResultViewModel).getReportParams()}")

    }

    open fun reportButtonClick() {
        ReportUtils.reportEvent("ext_button_click_${getViewModel().reportType}_${(getViewModel() as BaseResultViewModel).getReportParams()}")

    }

    open fun reportBannerClick() {
        ReportUtils.reportEvent("ext_banner_click_${getViewModel().reportType}_${(getViewModel() as BaseResultViewModel).getReportParams()}")

    }

    /**
     * Returns when the bean is null. Missing fields fall back to type 1 and empty strings, but
     * aiTypeExt falls back to the video value here, while the download paths fall back to the
     * image value. The value named pictureNo is passed as styleIdValue, and shareIsVersion is
     * fixed at 1.
     */
    fun saveEnhanceResult(loadingView: View, shareType: Int, imageInfoBean: ImageInfoBean?, showToastTip: Boolean?) {
        if (imageInfoBean == null) return
        val type = imageInfoBean.aiType ?: 1
        val domain = imageInfoBean.styleDomain ?: ""
        val pictureTaskId = imageInfoBean.pictureId ?: ""
        val pictureNo = ReportParamsUtils.resolveBaseStyleId(imageInfoBean)
        val enhancePic = imageInfoBean.enhancePicUrl ?: ""
        val originPic = imageInfoBean.originPicUrl ?: ""
        val aiTypeExt = imageInfoBean.aiTypeExt ?: EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value
        shareEnhanceResultUtils = ShareEnhanceImp.startSaving(
            activity = this,
            shareWindow = loadingView,
            pictureTaskId = pictureTaskId,
            enhancePic = enhancePic,
            originPic = originPic,
            STYLE_ID = type,
            ALGORITHM_TYPE = aiTypeExt,
            styleDomain = domain,
            shareTo = shareType,
            shareIsVersion = 1,
            styleIdValue = pictureNo,
            showToast = showToastTip
        )
    }

    /** The remove-ads dialog's ad button: another rewarded ad, unless the page is going away. */
    fun safeGetAdsBack() {
        if (isFinishing || isDestroyed) return
        processAdUtils?.resetState()
        processAdUtils?.showRewardedAd()
    }

    /** Opens the subscribe page that removes the ads of this function. */
    fun openMemberPage() {
        AppIntentUtils.openSubscribe(
            this, EnumPurchaseSource.SUBSCRIBE_ENHANCE_REMOVE_ADS.value, viewModel.aiType, viewModel.enhanceInfo
        )
    }

    /** The member dialog's try-again button: the ad is asked for once more, and the task follows it. */
    fun getAdsConfig() {
        initProcessingUtils()
    }

    /**
     * The free uses of the task in result are gone: subscribe, or leave the page; while the free
     * limit is total or daily, the back button does not close it.
     */
    fun showFreeDialog(result: CreateTaskResultBean?) {
        noTimesDialog = AppDialogUtils.showFreeLimitDialog(this, { openMemberPage() }, { finish() },
            !EnhanceUtils.isFreeLimitDailyOrTotal(result?.freeLimitType))
    }
}
