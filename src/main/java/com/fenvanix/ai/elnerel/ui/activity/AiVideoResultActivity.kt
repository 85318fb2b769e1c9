/*
 * Shows the finished result of an AI video task and lets the user play, save and share it. The
 * jump id from the intent drives a detail request. When the view model's resultData arrives,
 * downloadWatermarkedVideo either reuses a cached "water_video_<taskId>.mp4" file or asks for a
 * download. A Success on waterResult then hands the local path to playVideo. Saving and sharing
 * both look for the same cache path, so the file fetched for playback is the one copied to the
 * album or shared by file. Lifecycle callbacks pause, resume and release this player together with
 * every player in AppConstants.videoStateMap and CustomVideoManager.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.text.TextUtils
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.DownloadCountBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.callback.OnDownloadCallback
import com.fenvanix.ai.elnerel.callback.VideoWaterState
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.ActivityAiVideoResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumAiTypeExt
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppTimeUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.CustomVideoManager
import com.fenvanix.ai.elnerel.util.SaveFileToLocalUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.DownloadImageImp
import com.fenvanix.ai.elnerel.util.business.DownloadImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageFileUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceImp
import com.fenvanix.ai.elnerel.util.business.ShareEnhanceResultUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.ai.elnerel.util.select.MyGsyVideoManager
import com.fenvanix.ai.elnerel.viewModel.AiVideoResultViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.gone
import com.fenvanix.libMvvm.common.visible
import com.fenvanix.libMvvm.view.HorizontalScrollListener
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.VideoResultAdapter
import java.io.File
import java.util.Arrays

/**
 * Most methods read viewModel.aiYearbookResult.value at call time instead of keeping a copy, so before
 * the detail request delivers they see null and either do nothing or fall back to empty defaults.
 */
class AiVideoResultActivity:
    BaseActivity<ActivityAiVideoResultBinding, AiVideoResultViewModel>() {
    /**
     * Replaced on every save that goes through the download path; the latest instance is released
     * in onDestroy.
     */
    var downloadUtils: DownloadImageUtils? = null
    /**
     * Empty when the intent has no "jump_id" extra; the empty value is still saved and sent with
     * the detail request.
     */
    private var jumpId = ""
    /**
     * Holds the helper returned by the most recent startShare so onDestroy can release it.
     */
    var shareUtils: ShareEnhanceResultUtils? = null
    /**
     * Cleared by the first load-finished callback and never set back, so duration and load time
     * are reported only once per activity, even if the video is downloaded and played again.
     */
    private var firstLoad: Boolean = true
    @get:JvmName("getResultAdapter")
    private val adapter by lazy { VideoResultAdapter(R.layout.item_video_result, mutableListOf()) }

    fun getAdapter() = adapter
    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the activity starts. It is passed into the download helper, and results come back to an
     * AiVideoResultListener built around this activity.
     */
    val subscribeResultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            AiVideoResultListener(this)
        )
    /**
     * Only the most recent share-bar animation is kept here, and only that one is cancelled in
     * onDestroy.
     */
    private var slideAnimator: ValueAnimator? = null
    override fun getViewModelClass(): Class<AiVideoResultViewModel> = AiVideoResultViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_ai_video_result
    override fun isEraserOpera(): Boolean = true
    /**
     * The loading spinner is shown before any request. The errorData, shareData and
     * downloadCountData observers hide it, and so does playVideo.
     */
    override fun initViews() {
        jumpId = intent.getStringExtra("jump_id") ?: ""
        dataBinding.cbLoading.visible()
        AppLocalDataUtils.removeRecentYearbook(jumpId)
        viewModel.fetchAiYearbookResult(jumpId)
        // The answer arrives through subscribeSuccessData-independent subscribeInfoData, whose
        // observer makes subscribeView visible.
        viewModel.getSubscribeInfo()
        // Both offsets come from the application context and become the horizontal and vertical
        // spacing of the list items.
        val offsetWidth =
            BaseApp.getContext().resources.getDimensionPixelOffset(2131166267)
        val offsetHeight =
            BaseApp.getContext().resources.getDimensionPixelOffset(2131166196)

        val itemDecoration = SpacingItemDecoration(
            offsetWidth,
            offsetHeight
        )
        dataBinding.recyclerView.removeItemDecoration(itemDecoration)
        dataBinding.recyclerView.addItemDecoration(itemDecoration)
        // Horizontal, not reversed, matching the horizontal scroll listener below.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        dataBinding.recyclerView.layoutManager = layoutManager
        adapter.addChildClickViewIds(R.id.img_mask)
        adapter.setOnItemChildClickListener(AiVideoResultListener(this))
        dataBinding.recyclerView.adapter = adapter
        // Of the four lambdas, the one marked start walks every adapter item, casts it to
        // EnhanceInfoBean and refreshes the VIP icon on the img_mask view found for that
        // index, skipping indexes with no view. The one marked end rebinds the whole list.
        dataBinding.recyclerView.addOnScrollListener(HorizontalScrollListener(true, true, layoutManager, { _, _, _ ->
        }, {
            //开始
            adapter.data.forEachIndexed { index, any ->
                val enhanceInfoBean = any as EnhanceInfoBean
                adapter.getViewByPosition(index, R.id.img_mask)?.let { imageView ->
                    EnhanceUtils.updateVipIconDefault(enhanceInfoBean, imageView as AppCompatImageView)
                }
            }
        }, {
            //结束
            adapter.notifyDataSetChanged()
        }, {
        }))
        // Taps on these ids are routed to onClick below.
        bindClickListeners(
            R.id.tv_subscribe,
            R.id.tv_share_other,
            R.id.ic_back,
            R.id.tv_share_facebook,
            R.id.tv_share_tiktok,
            R.id.tv_share_more,
            R.id.tv_share_reddit,
            R.id.tv_save,
            R.id.tv_share_telegram,
            R.id.ic_save_bottom,
            R.id.tv_save_and_share, R.id.ic_close
        )
        // Subscribing only hides the subscription view, while choosing to leave closes the whole
        // screen.
        dataBinding.subscribeView.setOnSubscribeClick {
            dataBinding.subscribeView.gone()
        }
        dataBinding.subscribeView.setOnLeaveClick {
            finish()
        }
        // Reported each time initViews runs, that is, once per created activity.
        ReportUtils.reportEvent("vidu_show")
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    override fun initListeners() {
        viewModel.loadState.observe(this) {
            dataBinding.cbLoading.gone()
        }
        viewModel.moreListResult.observe(this) {
            adapter.notifyDataSetChanged()
        }
        // Every new result value plays it, or restarts the watermark lookup, so a re-posted result
        // repeats the file check and possibly the download.
        viewModel.aiYearbookResult.observe(this, AiVideoResultCallback(12, this)::invoke)
        viewModel.subscribeInfoData.observe(this) {
            dataBinding.subscribeView.visible()
        }
        // Any emission saves the cached video to the album; the emitted value itself is not
        // inspected.
        viewModel.limitResult.observe(this) {
            shareVideoSave()
        }
        viewModel.shareData.observe(this) {
            dataBinding.cbLoading.gone()
        }
        // Success plays the watermarked video; a failure plays the result as it came.
        viewModel.waterResult.observe(this, AiVideoResultCallback(2, this)::invoke)
        viewModel.downloadCountData.observe(this) {
            dataBinding.cbLoading.gone()
        }
        viewModel.collectData.observe(this) {
            adapter.notifyDataSetChanged()
        }
        /** 监听订阅成功*/
        viewModel.subscribeSuccessData.observe(this) {
            dataBinding.subscribeView.hideBlurView()
        }
    }

    /**
     * Share buttons map to type codes: facebook 0, more 1, tiktok 2, telegram 3, reddit 5, and the
     * ic_close dialog shares with 4. The boolean only picks the report suffix, so tv_save reports
     * "_save_popup" and ic_save_bottom reports "_save_button".
     */
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_subscribe) {
            // The first lambda closes the screen; the second does nothing.
            AppDialogUtils.showConfirmDialog(this, {
                finish()
            }, {
            })
        } else if (v.id == R.id.ic_back) {
            // Builds MessageEvent(7, 0, null) for EventBus before the screen closes.
            EventBus.getDefault()
                .post(MessageEvent(7, 0, null))
            finish()
        } else if (v.id == R.id.tv_share_facebook) {
            shareVideo(0, true)
        } else if (v.id == R.id.tv_share_tiktok) {
            shareVideo(2, true)
        } else if (v.id == R.id.tv_share_more) {
            shareVideo(1, true)
        } else if (v.id == R.id.tv_share_reddit) {
            shareVideo(5, true)
        } else if (v.id == R.id.tv_save) {
            saveVideo(true)
        } else if (v.id == R.id.tv_share_telegram) {
            shareVideo(3, true)
        } else if (v.id == R.id.ic_save_bottom) {
            saveVideo(false)
        } else if (v.id == R.id.ic_close) {
            AppDialogUtils.showShareTipDialog(this) {
                shareVideo(4, false)
            }
        } else if (v.id == R.id.tv_save_and_share) {
            finish()
        }
    }

    /**
     * The screen's own player is paused first, then every player in the shared map, skipping
     * entries whose videoView is null, and finally everything held by CustomVideoManager.
     */
    override fun onPause() {
        super.onPause()
        val gsyVideoPlayer = dataBinding.videoView
        gsyVideoPlayer.onVideoPause()
        val iterator = AppConstants.videoStateMap.iterator()
        while (iterator.hasNext()) {
            iterator.next().value.videoView?.onVideoPause()
        }
        CustomVideoManager.pauseAll()
    }

    /**
     * Resumes the shared map and CustomVideoManager but not dataBinding.videoView itself, which
     * stays paused until the user or the player restarts it.
     */
    override fun onResume() {
        super.onResume()
        AppConstants.videoStateMap.forEach {
            it.value.videoView?.onVideoResume()
        }
        CustomVideoManager.resumeAll()
    }

    /**
     * Delivered on the main thread. Types 21, 38 and 82 close the screen. Types 10 and 48 refresh
     * VIP icons through the img_mask view, as the scroll listener does. Type 68
     * refreshes the subscription view, and all other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            21, 38 -> {
                finish()
            }
            10, 48 -> {
                adapter.data.forEachIndexed { index, any ->
                    val bean = any as EnhanceInfoBean
                    adapter.getViewByPosition(index, R.id.img_mask)
                        ?.let {
                            EnhanceUtils.updateVipIconDefault(bean, it as AppCompatImageView)
                        }
                }
            }
            68 -> {
                dataBinding.subscribeView.hideBlurView()
            }
            82 -> {
                finish()
            }
        }
    }

    /**
     * Releasing runs inside try so that a failing player cannot stop the helpers and the animator
     * below from being released. An exception there skips the rest of the map, which is why
     * CustomVideoManager.releaseAll is called a second time outside the block.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            dataBinding.videoView.onVideoPause()
            dataBinding.videoView.release()
            val iterator = AppConstants.videoStateMap.iterator()
            while (iterator.hasNext()) {
                iterator.next().value.videoView?.release()
            }
            // The map lives in AppConstants, so clearing it drops released players for every
            // screen that reads it, not just this one.
            AppConstants.videoStateMap.clear()
            CustomVideoManager.releaseAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        downloadUtils?.cleanupDownload()
        shareUtils?.cancelDownload()
        slideAnimator?.cancel()
        CustomVideoManager.releaseAll()

    }

    /**
     * When GSYVideoManager.i(this) returns true, the press is consumed here. If that call throws,
     * the exception is printed and normal back handling runs.
     */
    override fun onBackPressed() {
        try {
            if (GSYVideoManager.i(this)) return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onBackPressed()
    }

    /**
     * Only water-video algorithm types are handled; for others nothing further happens. The cache
     * name is built from the task id, so task 123 looks for "water_video_123.mp4". An existing
     * file goes straight to waterResult as Success and skips any network work.
     */
    fun downloadWatermarkedVideo() {
        dataBinding.cbLoading.visible()
        val info = viewModel.aiYearbookResult.value
        info?.let { bean ->
            if (EnhanceTypeUtils.isWaterVideoType(bean.portraitStyleVo?.algorithmId)) {
                val imageName = "water_video_${bean.portraitStyleTaskId}.mp4"
                val waterPicturePath =
                    ImageFileUtils.getFilePath(
                        BaseApp.getContext(),
                        imageName,
                        ""
                    )
                if (FileUtils.isFileExists(waterPicturePath)) {
                    AppLogUtils.log(viewModel.logTag, "文件已存在:$waterPicturePath")
                    viewModel.waterResult.value = VideoWaterState.Success(waterPicturePath)
                    return
                }
                // For styles "10003" and "130004", the first original picture URL is requested
                // with flag false. Execution then continues to the result-picture request below,
                // which uses flag true.
                if (bean.styleId == "10003" || bean.styleId == "130004") {
                    val stylePictures = bean.stylePictures ?: ArrayList()
                    if (stylePictures.isNotEmpty()) {
                        val originUrl = stylePictures[0].originPicUrl
                        viewModel.downloadFile(
                            originUrl ?: "",
                            false
                        )
                    } else {
                        viewModel.notifyWaterFailed("原图数据为空")
                    }
                }

                // A result with no pictures posts an error rather than a download, so the player
                // is never shown for it.
                val portraitStyleResPictures = bean.portraitStyleResPictures ?: ArrayList()
                if (portraitStyleResPictures.isNotEmpty()) {
                    val netUrl = portraitStyleResPictures[0].enhancePicUrl
                    viewModel.downloadFile(
                        netUrl ?: "",
                        true
                    )
                } else {
                    viewModel.notifyWaterFailed("结果数据为空")
                }
            }
        }
    }

    /**
     * algorithmId stays null when there is no result or style. The report events then use the
     * string "null", for example "null_save_button", while algorithm 100004 from the popup gives
     * "100004_save_popup".
     */
    fun saveVideo(isSubpage: Boolean) {
        var algorithmId: Int? = null
        val info = viewModel.aiYearbookResult.value
        info?.let {
            val portraitStyleVo = it.portraitStyleVo
            portraitStyleVo?.let {bean->
                algorithmId = bean.algorithmId
            }
        }
        val taskId = viewModel.aiYearbookResult.value?.portraitStyleTaskId
        if (EnhanceTypeUtils.isHdVideo(algorithmId)){
            ReportUtils.reportEvent("hdv_result_save_")
        }else{
            ReportUtils.reportEvent("vidu_save")
        }
        if (isSubpage){
            ReportUtils.reportEvent("${algorithmId}_save_popup")
        }else{
            ReportUtils.reportEvent("${algorithmId}_save_button")
        }
        val imageName = "water_video_${taskId}.mp4"
        val waterPicturePath =
            ImageFileUtils.getFilePath(
                BaseApp.getContext(),
                imageName,
                ""
            )
        // The cached file is used for algorithm 100004 or for non-VIP users. A VIP user with any
        // other algorithm always goes through the download helper, even when the cached file
        // exists.
        val useWaterFile = algorithmId == 100004 || !AppLocalDataUtils.isCurrentVip()
        //本地水印视频已存在时直接保存
        if (FileUtils.isFileExists(waterPicturePath) && useWaterFile) {
            val portraitStyleVo = viewModel.aiYearbookResult.value?.portraitStyleVo
            // For free-limited styles, checkFreeLimit gets a one-element list holding the style
            // id, or an empty string when it is missing. Otherwise the cached file is written to
            // the album at once.
            if (EnhanceUtils.isFreeLimited(portraitStyleVo?.vipOnly,portraitStyleVo?.freeLimitType)) {
                viewModel.loadYearbookLimit(arrayListOf(viewModel.aiYearbookResult.value?.portraitStyleVo?.portraitStyleId?:""), true)
            } else {
                shareVideoSave()
            }
        } else {
            val itemReplace = viewModel.aiYearbookResult.value
            val datas = itemReplace?.portraitStyleResPictures ?: ArrayList()
            // Without result pictures there is no URL to download, so the tap does nothing.
            if (datas.isEmpty()) {
                return
            }
            val bean = viewModel.aiYearbookResult.value
            val styleAlgorithmId = viewModel.aiYearbookResult.value?.portraitStyleVo?.algorithmId ?: 0
            // A new helper is created per save. It gets the first result picture's URL, the
            // record, task and style ids, the shared spinner and view model, and subscribeResultLauncher,
            // so activities it starts report back to this screen.
            downloadUtils = DownloadImageImp.createDownloadImageForActivity(
                this,
                47,
                47,
                EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value,
                datas.getOrNull(0)?.enhancePicUrl ?: "",
                viewModel.getFirstOriginPicUrl(),
                bean?.portraitStyleTaskId ?: "",
                "",
                styleAlgorithmId.toString(),
                dataBinding.cbLoading,
                viewModel,
                EnumPurchaseSource.SUBSCRIBE_DETAIL_DOWNLOAD.value,
                6,
                styleIdValue = bean?.styleId ?: "",
                styleVoId = bean?.portraitStyleVo?.portraitStyleId,
                resultLauncher = subscribeResultLauncher
            )
            downloadUtils?.downloadCallback = object : OnDownloadCallback {
                override fun onDownloadFailed(msg: String) {
                    showToast(getString(2131952764))
                }

                // When isUpdateHistory is true, no toast is shown. Otherwise the message depends
                // on whether the style's algorithm is a water-video type.
                override fun onDownloadFinished(fileUrl: String, isUpdateHistory: Boolean) {
                    val isWaterVideo = EnhanceTypeUtils.isWaterVideoType(styleAlgorithmId)
                    if (isUpdateHistory) {
                        return
                    }
                    if (isWaterVideo) {
                        showToast(getString(2131952844))
                    } else {
                        showToast(getString(2131952765))
                    }
                }
            }
            // Sets aiType on the view model's own result bean, so later readers of resultData see
            // 47 too.
            bean?.portraitStyleVo?.aiType = 47
            DownloadImageImp.downloadWithPermissionCheck(downloadUtils!!, bean?.portraitStyleVo, false)
        }
    }

    /**
     * Reporting mirrors saveVideo. A cached file is shared directly; otherwise an empty path tells
     * startShare to share by URL.
     */
    fun shareVideo(type: Int, isSubpage: Boolean) {
        val bean = viewModel.aiYearbookResult.value
        bean?.let {
            val algorithmId = it.portraitStyleVo?.algorithmId
            val taskId = it.portraitStyleTaskId
            if (EnhanceTypeUtils.isHdVideo(algorithmId)){
                ReportUtils.reportEvent("hdv_result_share_")
            }else{
                ReportUtils.reportEvent("vidu_share")
            }
            if (isSubpage){
                ReportUtils.reportEvent("${algorithmId}_share_popup")
            }else{
                ReportUtils.reportEvent("${algorithmId}_share_button")
            }
            val imageName = "water_video_${taskId}.mp4"
            val waterPicturePath =
                ImageFileUtils.getFilePath(
                    BaseApp.getContext(),
                    imageName,
                    ""
                )
            if (FileUtils.isFileExists(waterPicturePath)) {
                startShare(type, waterPicturePath)
            } else {
                //若无已保存的视频
                startShare(type, "")
            }
        }
    }

    /**
     * A null bean reports nothing. resPictureId is the first picture's id, or an empty string when
     * the list or id is missing. Callers pass status 1 on load failure and 2 on a successful first
     * load, and spendTime fills both duration fields.
     */
    fun reportLoadResult(bean: AiYearbookResultBean?, status: Int, spendTime: Long, loadDetail: String) {
        if (bean == null) {
            return
        }
        val resPictures = bean.portraitStyleResPictures ?: ArrayList()
        val resPictureId = if (resPictures.isEmpty()) "" else resPictures[0].resPictureId ?: ""
        val loadingBean = AppImageUtils.buildImageLoadingBean(
            false,
            resPictureId,
            bean.portraitStyleTaskId ?: "",
            47,
            bean.styleId ?: "",
            0L,
            0L,
            1,
            "",
            2,
            bean.enhancePicUrl ?: "",
            status,
            spendTime,
            spendTime,
            loadDetail
        )
        viewModel.getReportLoading(loadingBean)
    }

    /**
     * Copies the cached file to the album; an empty result means the copy worked, and otherwise it
     * holds the error. The toast and the DownloadCountBean both depend on it, and the count is
     * reported whether or not the copy worked.
     */
    fun shareVideoSave() {
        val portraitStyleTaskId = viewModel.aiYearbookResult.value?.portraitStyleTaskId ?: ""
        val styleId = viewModel.aiYearbookResult.value?.styleId ?: ""
        val algorithmId = viewModel.aiYearbookResult.value?.portraitStyleVo?.algorithmId ?: 0
        val imageName = "water_video_${portraitStyleTaskId}.mp4"
        val waterPicturePath = ImageFileUtils.getFilePath(BaseApp.getContext(),imageName, "")
        val fileUri = SaveFileToLocalUtils.saveFileToGallery(this, File(waterPicturePath), 2)
        val resPictures = viewModel.aiYearbookResult.value?.portraitStyleResPictures ?: ArrayList()
        val reportBean = DownloadCountBean(
            47,
            algorithmId.toString(),
            portraitStyleTaskId,
            if (TextUtils.isEmpty(fileUri)) 2 else 1,
            fileUri,
            1,
            styleId,
            viewModel.getFirstOriginPicUrl(), resPictures.getOrNull(0)?.enhancePicUrl ?: ""
        )
        if (TextUtils.isEmpty(fileUri)) {
            reportBean.status = 1
            showToast(getString(2131952844))
        } else {
            reportBean.status = 2
            showToast(getString(2131952764))
        }
        viewModel.reportDownloadCount(reportBean)
    }

    /**
     * The loop leaves faceImageUrl as the last picture's enhancePicUrl, or empty when there are
     * none. An empty sharePath selects shareByUrl, and any other value selects shareByFile with
     * that path.
     */
    fun startShare(type: Int, sharePath: String) {
        val bean = viewModel.aiYearbookResult.value
        bean?.let {
            var faceImageUrl = ""
            for (item in it.portraitStyleResPictures ?: ArrayList()) {
                faceImageUrl = item.enhancePicUrl ?: ""
            }
            shareUtils = if (TextUtils.isEmpty(sharePath)) {
                ShareEnhanceImp.startSaving(
                    this,
                    dataBinding.cbLoading,
                    it.portraitStyleTaskId ?: "",
                    faceImageUrl,
                    viewModel.getFirstOriginPicUrl(),
                    47,
                    EnumAiTypeExt.AI_TYPE_EXT_VIDEO.value,
                    it.portraitStyleVo?.algorithmId?.toString() ?: "0",
                    type,
                    styleIdValue = it.styleId
                )
            } else {
                ShareEnhanceImp.startSharing(
                    this,
                    dataBinding.cbLoading,
                    it.portraitStyleTaskId ?: "",
                    faceImageUrl,
                    viewModel.getFirstOriginPicUrl(),
                    sharePath,
                    47,
                    it.portraitStyleVo?.algorithmId?.toString() ?: "0",
                    type,
                    it.styleId,
                    0
                )
            }
        }
    }

    /**
     * A missing hasRead defaults to SWITCH_OPEN, so only an explicit SWITCH_CLOSE slides the share
     * bar in. loadStartTime is captured by the callback object below, which resets and reads it.
     */
    fun playVideo(url: String) {
        val hasRead = viewModel.aiYearbookResult.value?.hasRead?: EnumSwitchState.SWITCH_OPEN.value
        if (hasRead == EnumSwitchState.SWITCH_CLOSE.value){
            slideShareBar(true)
        }
        AppLogUtils.log("保存的视频地址",url)
        dataBinding.videoView.visible()
        dataBinding.cbLoading.gone()
        var loadStartTime = System.currentTimeMillis()
        dataBinding.videoView.setNeedShowWifiTip(false)
        dataBinding.videoView.setReleaseWhenLossAudio(false)
        // The empty listener replaces whatever the fullscreen button did, so tapping it has no
        // effect.
        dataBinding.videoView.fullscreenButton
            .setOnClickListener {
            }
        dataBinding.videoView.setEnlargeImageRes(AppUseUtils.getAttrResId(R.attr.ai_video_result_enlarge_image_res, this))
        dataBinding.videoView.setShrinkImageRes(AppUseUtils.getAttrResId(R.attr.text_color, this))
        dataBinding.videoView.setShowFullAnimation(false)
        dataBinding.videoView.loadThumbnail(viewModel.aiYearbookResult.value?.enhancePicUrl?:"")
        // 设置播放URL 地址
        val source1: String = url
        // The local path from waterResult is passed as the source, with an empty title.
        dataBinding.videoView.setUp(source1, true, "")
        dataBinding.videoView.setNeedOrientationUtils(false)
        dataBinding.videoView.setLooping(false)
        // Only the callbacks u, j, s and y have bodies; the rest are left empty.
        dataBinding.videoView.setVideoAllCallBack(object : VideoAllCallBack {
            override fun E(vararg args: Any?) {

            }

            override fun h0(vararg args: Any?) {

            }

            override fun o(vararg args: Any?) {

            }

            override fun i0(vararg args: Any?) {

            }

            override fun g0(vararg args: Any?) {

            }

            override fun X(vararg args: Any?) {

            }

            override fun L(vararg args: Any?) {

            }

            override fun R(vararg args: Any?) {

            }

            // Restarts the load timer and shows the loading view, so the reported time covers only
            // the latest prepare.
            override fun u(vararg args: Any?) {
                loadStartTime = System.currentTimeMillis()
                AppLogUtils.log("视频播放器","onStartPrepared")
                dataBinding.videoLoading.visible()
            }

            override fun O(vararg args: Any?) {

            }

            override fun Z(vararg args: Any?) {

            }

            override fun p(vararg args: Any?) {

            }

            // Reports status 1 with the elapsed time and the arguments as text. A failing cached
            // "water_video_" file is deleted, and after a successful delete
            // downloadWatermarkedVideo runs again. Since the file is now gone, that downloads it
            // anew and replays it through waterResult. Each further failure repeats the cycle.
            override fun j(url: String?, vararg args: Any?) {
                dataBinding.videoLoading.gone()
                val spendTime = System.currentTimeMillis() -  loadStartTime
                val bean = viewModel.aiYearbookResult.value
                reportLoadResult(
                    bean,
                    1,
                    spendTime,
                    "加载失败:${Arrays.toString(args)}"
                )
                if (url?.contains("water_video_") == true){
                    val deleteResult = FileUtils.delete(url)
                    AppLogUtils.log("视频播放器","加载失败:$url,是否删除成功:$deleteResult")
                    if (deleteResult){
                        AppLogUtils.log("视频播放器","删除成功，重新下载视频")
                        downloadWatermarkedVideo()
                    }
                }
            }

            override fun H(vararg args: Any?) {

            }

            // On auto-complete the player is reset to its start before the controls are redrawn; in
            // every other state the controls are just refreshed.
            override fun s(vararg args: Any?) {
                val currentState = dataBinding.videoView.currentState
                // 如果视频播放完成，重置进度
                if (currentState == GSYVideoView.CURRENT_STATE_AUTO_COMPLETE) {
                    dataBinding.videoView.resetUi(true)
                }
                AppLogUtils.log("视频播放结果", "状态为:${currentState}")
                dataBinding.videoView.refreshControlUi()
            }

            override fun e(vararg args: Any?) {

            }

            override fun a(vararg args: Any?) {

            }

            override fun N(vararg args: Any?) {

            }

            override fun U(vararg args: Any?) {

            }

            override fun a0(vararg args: Any?) {

            }

            override fun V(vararg args: Any?) {

            }

            override fun c0(vararg args: Any?) {

            }

            // On the first call only, the elapsed time is measured: a prepare started at 1000 ms
            // and finished at 1800 ms reports 800. The player's duration is formatted into the
            // total-time label, and status 2 is reported.
            override fun y(url: String?, vararg args: Any?) {
                if (firstLoad) {
                    val spendTime = System.currentTimeMillis() -  loadStartTime
                    firstLoad = false
                    AppLogUtils.log("视频播放器","加载时间:$spendTime")
                    val duration = dataBinding.videoView.duration
                    val formatTime = AppTimeUtils.formatSecondsDuration(duration.toLong() / 1000)
                    dataBinding.videoView.setTotalTime(formatTime)
                    reportLoadResult(viewModel.aiYearbookResult.value, 2, spendTime, "")
                }
                AppLogUtils.log("视频播放器","准备结果")
                dataBinding.videoLoading.gone()
            }
        })
        // The option list replaces the one on the shared GSYVideoManager instance, so accurate
        // seeking applies to every player using that manager, not just this view.
        val options: MutableList<VideoOptionModel> = ArrayList()
        options.add(VideoOptionModel("enable-accurate-seek"))
        GSYVideoManager.instance().optionModelList = options
        // Like the option list, the show type is a global player setting.
        GSYVideoType.setShowType(0)
    }

    /**
     * For algorithm 100004, sound is on only when the system info has isOpenPixverseSound open;
     * the videoSound setting is never consulted for it. Every other algorithm follows videoSound.
     * A missing system info gives false in both branches.
     */
    fun isVideoSoundEnabled():Boolean{
        val algorithmId = viewModel.aiYearbookResult.value?.portraitStyleVo?.algorithmId
        val isPixverse = algorithmId == 100004
        val bean = AppLocalDataUtils.getSystemInfo()
        val userInputState = bean?.isOpenPixverseSound == EnumSwitchState.SWITCH_OPEN.value
        //判断是不是pixverse视频,判断是否开启PixVerse
        if (userInputState && isPixverse){
            return true
        }
        //如果不是pixverse走本地配置
        if (!isPixverse){
            val offlineState = AppLocalDataUtils.getSystemInfo()
            if (offlineState?.videoSound == EnumSwitchState.SWITCH_OPEN.value){
                return true
            }
        }
        return false
    }

    /**
     * When shown, the bar is placed off-screen and animates from minus the first offset to the
     * second offset over 500 ms; hiding runs the same range in reverse and then hides the bar.
     * After a show ends, a coroutine waits 3000 ms and hides it. Because it runs in
     * lifecycleScope, that coroutine is cancelled when the activity is destroyed.
     */
    fun slideShareBar(isShow: Boolean) {
        val dimensionPixelOffset =
            resources.getDimensionPixelOffset(2131166170)
        val dimensionPixelOffset1 =
            resources.getDimensionPixelOffset(2131166298)
        if (isShow){
            dataBinding.llShareBottom.translationY = -dimensionPixelOffset.toFloat()
            dataBinding.llShareBottom.visible()
        }
        // Each call replaces slideAnimator, so an earlier animation still running is not cancelled
        // from here.
        slideAnimator = ValueAnimator.ofFloat(
            if (isShow) -dimensionPixelOffset.toFloat() else dimensionPixelOffset1.toFloat(),
            if (isShow) dimensionPixelOffset1.toFloat() else -dimensionPixelOffset.toFloat()
        ).apply {
            duration = 500
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                val translationY = animation.animatedValue as Float
                dataBinding.llShareBottom.translationY = translationY
            }
            addListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator) {
                    if (isShow){
                        // 展示 3 秒后自动收起
                        lifecycleScope.launch {
                            delay(3000)
                            slideShareBar(false)
                        }
                    } else {
                        dataBinding.llShareBottom.gone()
                    }
                }
            })
            start()
        }
    }

    companion object {
        const val DEFAULT_CODE: Int = 0
    }

    // 全屏播放时点击声音图标：切换共享播放器的静音状态
    fun onVoiceToggleClicked() {
        val manager = MyGsyVideoManager.instance()
        manager.h(!manager.o)
    }
}
