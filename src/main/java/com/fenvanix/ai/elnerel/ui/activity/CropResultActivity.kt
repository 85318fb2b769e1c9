/*
 * Shows a cropped image with a row of processing functions and runs the chosen function as a
 * server task. The steps are eligibility checks, an optional rewarded ad, image upload, task
 * creation, result polling and finally a jump to the detail screen. Each network step is started
 * through the view model, and its answer comes back through one of the forever-observers built in
 * addObserver, which then starts the next step; upload outcomes arrive through onUploadSuccess and
 * onUploadFailed on this activity. The ad and the task run side by side, and the detail jump comes
 * from whichever of image success or ad completion arrives second, guarded so it navigates at most
 * once. The steps share the selected function, the local and uploaded image URLs, the ad status
 * held by the ProcessAdUtils instance and several dialog handles that are checked before another
 * dialog is shown, and onDestroy stops all of it.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lihang.ShadowLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AdsConfigBean
import com.fenvanix.ai.elnerel.bean.AdsResultBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.callback.ClickListenerHost
import com.fenvanix.ai.elnerel.callback.OnAdsLoadCallback
import com.fenvanix.ai.elnerel.databinding.ActivityCropResultBinding
import com.fenvanix.ai.elnerel.ui.adapter.SecondMenuAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageUploader
import com.fenvanix.ai.elnerel.util.business.ProcessAdUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.viewModel.CropResultViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.HomeCountBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback
import com.fenvanix.libMvvm.ext.initRecycler
import app.analytics.AppState
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdPlayStatus as AdAction
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdType as AdFormat
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdSource as AdNetwork
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdPosition as AdScene
import com.fenvanix.ai.elnerel.enumModel.EnumAdModel.AdsResultStatus as AdStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.cache.CacheMode as CacheStrategy
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import app.util.KvStore

/**
 * 抠图结果页
 */
class CropResultActivity : BaseActivity<ActivityCropResultBinding, CropResultViewModel>(), ClickListenerHost {

    private val vMClass: Class<CropResultViewModel> = CropResultViewModel::class.java
    /**
     * Created on the first submit by initProcessingUtils and reused after that. It holds the ad
     * result status that submit, jumpToVip, the result handler and the image-success path consult,
     * and it receives the picture id and number of the created task for its ad reports.
     */
    private var mProcessAdUtils: ProcessAdUtils? = null
    /**
     * Adapter for the horizontal function row on the page; its position marks the selected item,
     * and -1 means nothing is selected.
     */
    private val detailMenuAdapter: SecondMenuAdapter by lazy { SecondMenuAdapter() }
    /**
     * Adapter for the sub-function list inside the bottom sheet; its selection is reset to -1 each
     * time the sheet opens and when the sheet's close button is pressed.
     */
    private val secondMenuAdapter: SecondMenuAdapter by lazy { SecondMenuAdapter() }
    private var mBottomMenuDialog: BottomSheetDialog? = null
    private var mProcessDialog: BottomSheetDialog? = null
    /**
     * Function chosen by the user. It stays null until a row item or sub-function is picked, and
     * it is cleared again when the sub-function sheet opens or is closed. Most steps fall back to
     * aiType 1 and an empty id when it is null; requestCreate falls back to 0.
     */
    private var mHomeListBean: com.fenvanix.ai.elnerel.bean.HomeListBean? = null
    /**
     * Path of the cropped image from the jump_url extra; it is uploaded while mHttpImageUrl is
     * still empty and is handed on to the eraser and out-painting screens.
     */
    private var mLocalImageUrl: String = ""
    /**
     * Set by uploadSuccess. Once it is non-empty, startToUpload skips the upload and creates the
     * task directly, and reports and the detail screen prefer it over the local path.
     */
    private var mHttpImageUrl: String = ""
    private var uploadImageUtils: ImageUploader? = null
    /**
     * Counts failed task creations for this page; createTaskFailed compares it with the limit.
     */
    private var mTaskRetryCount = 0
    /**
     * Set when the task result or error code reports failure; waitTaskProcessDialog then refuses
     * to show the wait dialog.
     */
    private var mIsTaskFailed = false
    /**
     * Ad config from the last onAdsLoaded callback, used by saveSingleReport to describe the ad in
     * the cancel record.
     */
    private var mAdsResultBean: AdsConfigBean? = null
    /**
     * Assigned together with mAdsResultBean in setAdsSuccess, so the branch of saveSingleReport
     * that runs while no config has arrived always sees the initial 0.
     */
    private var mAdsLoadTime: Long? = 0L
    /**
     * Records which entry opened the invite screen; the call sites pass 1, 2 or 3.
     */
    private var inviteType: Int = -1
    /**
     * Remove-ads dialog shown after an interrupted ad. The free-count answer, the wait dialog,
     * task errors and the detail jump all dismiss it.
     */
    private var mWaitAdsDialog: AlertDialog? = null
    /**
     * Please-wait dialog shown while the task is still running after an ad or after the VIP poll
     * threshold.
     */
    private var mWaitProgressDialog: AlertDialog? = null
    /**
     * Bound to the looper of the thread that constructs the activity; the !! throws if that thread
     * has no looper.
     */
    private var mWaitTaskHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Countdown for mWaitTaskRunnable. It is not reset anywhere in this class, so a second post
     * carries on from where the first run stopped and goes straight to the dialog branch.
     */
    private var mWaitTaskTime = 5
    /**
     * Poll-tick counter for mProgressRunnable. With 500 ms ticks and a first run posted at once,
     * it reaches 0 on the 20th run, about 9.5 s after polling starts. It keeps falling after that,
     * so the == 0 test can be true only once.
     */
    private var mProcessResultTime = 20
    /**
     * Task error dialog; while one is showing, taskErrorDialog does not open a second one.
     */
    private var mDialogNotice: AlertDialog? = null
    /**
     * Dialog for a refused task with freeLimitType 2; waitAdsDialog checks it so the remove-ads
     * dialog is not stacked on top of it.
     */
    private var mDialogFreeOut: AlertDialog? = null
    /**
     * Set once the result reports success; the ad, VIP and result-handler paths read it to choose
     * between jumping to the details now and waiting.
     */
    private var mIsTaskComplete = false
    /**
     * Allows exactly one extra result query after error code -100.
     */
    private var mIsRetryResult = false
    /**
     * Preload timestamps for the original and enhanced images, written by previewLoadImage and
     * passed to the detail screen. They stay 0 for an image whose load never starts or never
     * succeeds.
     */
    private var originStartTime = 0L
    private var originEndTime = 0L
    private var enhanceStartTime = 0L
    private var enhanceEndTime = 0L
    /**
     * Request builder from the latest previewLoadImage call; each call replaces it.
     */
    private var mGlideLoader: com.bumptech.glide.RequestBuilder<Drawable>? = null
    private var isProcessStart = false
    /**
     * Set by jumpToDetail so that at most one navigation to the detail screen happens, however
     * many success paths call it.
     */
    private var isJumpToDetailFlag = false
    /**
     * Comes from the jump_type extra and defaults to 1; the value 2 makes the close button run the
     * storage permission check before finishing.
     */
    private var mJumpType = 1

    /**
     * Started by setAdsSuccess when the ad was earned but the task is still pending. The first run
     * is posted at once and takes the count from 5 to 4, and each later run follows one second
     * after the previous one. The fifth run, about 4 s after the start, reaches 0 and opens the
     * wait dialog, but only if a task with a picture id exists and the page is alive.
     */
    private var mWaitTaskRunnable: Runnable = object : Runnable {
        override fun run() {
            mWaitTaskTime--
            if (mWaitTaskTime > 0) {
                AppLogger.log("等待任务完成", "倒计时$mWaitTaskTime")
                mWaitTaskHandler.postDelayed(this, 1000)
            } else {
                AppLogger.log("等待任务完成", "等待弹窗")
                mWaitTaskHandler.removeCallbacks(this)
                val mCreateTaskResultBean = viewModel.createTaskResultBean.value
                //判断当前的页面的状态，是否存在
                if (mCreateTaskResultBean != null && !TextUtils.isEmpty(mCreateTaskResultBean.pictureId) && !isFinishing && !isDestroyed) {
                    waitTaskProcessDialog()
                }
            }
        }
    }

    /**
     * Polls the task result every 500 ms from task creation until the success, failure or
     * error-code observer removes it. Each tick asks the view model, whose answer arrives in
     * imageInfoObserver or taskFailedCodeObserver.
     */
    private val mProgressRunnable: Runnable = object : Runnable {
        override fun run() {
            mProcessResultTime--
            if (AppPrefs.isVip() && AppPrefs.hasFreeAdsTimes() && mProcessResultTime == 0) {
                waitTaskProcessDialog()
            }
            AppLogger.log("轮询结果", "轮询结果")
            //轮询图片的处理结果
            val mCreateTaskResultBean = viewModel.createTaskResultBean.value
            if (mCreateTaskResultBean != null) {
                viewModel.getDealImageResult(mCreateTaskResultBean)
            }
            // Reschedules itself without condition; only removeCallbacks stops it, so every path
            // that ends or abandons the task has to call it.
            mProcessHandler.postDelayed(this, 500)
        }
    }

    /**
     * Drives mProgressRunnable. Being declared after the runnable is harmless, because the
     * runnable reads this field only when it runs.
     */
    private val mProcessHandler: Handler = Handler(Looper.myLooper()!!)
    /**
     * Upload-failed dialog; while it is showing a second one is not opened, and jumpToDetail
     * dismisses it.
     */
    private var dialogSubmitNotice: AlertDialog? = null
    /**
     * Ad-failure dialog; repeated failures while it is showing only stop loading and report again.
     */
    private var mDialogAdsLoadFailed: AlertDialog? = null
    /**
     * True when the upload goes ahead without a watched ad, either the configured first free use
     * or early ad error counts; saveSingleReport then stores no cancel record. It is reset at each
     * initProcessingUtils call and in the other ad callbacks.
     */
    private var isT1JumpAds = false
    /**
     * Set by the retry buttons; it selects the retry event names in the upload success and failure
     * reports.
     */
    private var isRetryUpload = false

    //版本更新监听
    private lateinit var versionInfoObserver: Observer<VersionBean>

    /**
     * The observers are kept in fields because initData registers them with observeForever and
     * removeObserver has to remove the same instances. addObserver must therefore run before
     * either, or reading these lateinit fields throws.
     */
    private lateinit var awsInfoObserver: Observer<AwsInfoBean>
    private lateinit var awsInfoErrorObserver: Observer<Boolean>
    private lateinit var createTaskObserver: Observer<CreateTaskResultBean>
    private lateinit var imageInfoObserver: Observer<ImageInfoBean>
    private lateinit var taskFailedCodeObserver: Observer<Int>
    private lateinit var createTaskFailedObserver: Observer<ErrorInfo?>
    private lateinit var checkFreeCountObserver: Observer<List<HomeCountBean>>
    /**
     * Builds the observers but does not register them; initData registers them right after this
     * call. Together they form the state machine of the task: credentials, upload, creation, free
     * counts, polling result, error codes and creation errors.
     */
    private fun addObserver() {
        //版本更新监听
        versionInfoObserver = Observer{ versionInfo ->
            //匹配版本号
            if (!TextUtils.isEmpty(versionInfo.newver)) {
                // Versions are compared part by part as numbers, e.g. "1.10.0" is newer than
                // "1.9.0". Any other non-digit character makes toInt throw NumberFormatException.
                val localVerName = com.blankj.utilcode.util.AppUtils.getAppVersionName()
                //获取的远程版本号 大于 本地的版本号 弹窗提示
                if (EnhanceUtils.compareVersions(localVerName, versionInfo.newver ?: "0") < 0) {
                    // A newer remote version is stored and the update dialog shown; an empty or
                    // not newer version clears the stored entry under app_new_version_info.
                    AppPrefs.setAppNewVersionInfo(versionInfo)
                    AppDialogUtils.showNewVersionDialog(this, versionInfo)
                } else {
                    KvStore.remove("app_new_version_info")
                }
            } else {
                KvStore.remove("app_new_version_info")
            }
        }

        //获取AWS token
        awsInfoObserver = Observer { awsInfoBean ->
            //判断当前页面是否存在
            if (isDestroyed || isFinishing) {
                return@Observer
            }
            //开始上传，显示上传中loading
            dataBinding.customLoading.visibility = android.view.View.VISIBLE
            dataBinding.customLoading.setTips(getString(R.string.task_create_ing))
            // Upload runs with the fetched credentials; success and failure come back through
            // onUploadSuccess and onUploadFailed, because the activity is passed as the listener.
            uploadImageUtils = ImageUploader(this, awsInfoBean, mLocalImageUrl, viewModel, this@CropResultActivity)
            uploadImageUtils?.startUpload()

        }
        //获取AWS token
        awsInfoErrorObserver = Observer { isError ->
            //判断当前页面是否存在
            if (isDestroyed || isFinishing) {
                return@Observer
            }
            // When fetching credentials fails, the upload still starts, with null credentials
            // passed to ImageUploader.
            if (isError) {
                //开始上传，显示上传中loading
                dataBinding.customLoading.visibility = android.view.View.VISIBLE
                dataBinding.customLoading.setTips(getString(R.string.task_create_ing))
                uploadImageUtils = ImageUploader(this, null, mLocalImageUrl, viewModel, this@CropResultActivity)
                uploadImageUtils?.startUpload()
            }
        }

        //创建任务
        createTaskObserver = Observer { createTaskResultBean1 ->
            //判断当前页面是否存在
            if (isDestroyed) {
                return@Observer
            }
            // Any answer to task creation marks the function's first use as done, even one refused
            // for lack of free count.
            val aiType = mHomeListBean?.aiType ?: 1
            EnhanceUtils.markFirstUseDone(aiType)
            val type = createTaskResultBean1.freeLimitType
            // freeLimitType 1 and 2 refuse the task and offer VIP or an invite; any other value
            // goes on. For example, a response with type 2 hides the loading, closes the
            // remove-ads dialog and keeps the new dialog in mDialogFreeOut, so a later
            // waitAdsDialog call returns instead of stacking a dialog.
            when (type) {
                1 -> { // 总限免无次数
                    hiddenLoading("createTaskResultBean--限免无次数弹窗")
                    mProcessAdUtils?.stopLoading("限免无总次数")
                    val string = getString(R.string.dialog_free_title)
                    AppDialogUtils.showFreeDialog(this, string, "dialog_free_to_vip", null, false, true, null, { startToInvite(2) }, {})
                }

                2 -> { // 每日限免无单日次数
                    hiddenLoading("createTaskResultBean--限免无单日次数")
                    mProcessAdUtils?.stopLoading("限免无单日次数")
                    //关闭无次数弹窗
                    if (null != mWaitAdsDialog && mWaitAdsDialog!!.isShowing) {
                        mWaitAdsDialog!!.dismiss()
                    }
                    val string = getString(R.string.dialog_day_free_title)
                    mDialogFreeOut =
                        AppDialogUtils.showFreeDialog(this, string, "dialog_free_to_vip", null,false, true, null, { startToInvite(2) }, {})
                }

                else -> { // 有次数正常流程
                    // A response without a picture id counts as a failed creation and goes through
                    // the retry counter in createTaskFailed.
                    if (TextUtils.isEmpty(createTaskResultBean1.pictureId)) {
                        createTaskFailed()
                    } else {
                        AppLogger.log("任务处理过程", "轮询处理结果")
                        //开始轮询任务
                        mProcessAdUtils?.adUnitId = createTaskResultBean1.pictureId ?: ""
                        mProcessAdUtils?.adPlacement = createTaskResultBean1.pictureNo ?: ""
                        //保存一次广告上报
                        if (!AppPrefs.isVip()) {
                            // Stores a cancel record now that a picture id exists;
                            // notifyTaskCancel reads it back with AppPrefs.getReportTaskCancel if
                            // the user quits.
                            saveSingleReport()
                        }
                        dataBinding.customLoading.setTips(getString(R.string.task_deal_ing))
                        // Starts polling at once; the first tick runs on the next message loop
                        // pass and later ticks follow every 500 ms.
                        mProcessHandler.post(mProgressRunnable)
                    }
                }
            }
        }



        //获取剩余次数
        checkFreeCountObserver = Observer { homeCountBeanList ->
            if (homeCountBeanList.size > 0) {
                val homeCountBean = homeCountBeanList[0]
                // A positive remaining count lets the task start through checkProcessState, just
                // as for a function without limits.
                if (homeCountBean.remainCount != null && homeCountBean.remainCount!! > 0) {
                    AppLogger.log("任务开始判断", "限免有次数，直接开始任务")
                    checkProcessState()
                } else {
                    hiddenLoading("限免无次数弹窗")
                    AppLogger.log("任务开始判断", "限免无次数，弹窗提示")
                    when (homeCountBean.freeLimitType) {
                        1 ->{ // 总限免无次数
                            val string = getString(R.string.dialog_free_title)
                            AppDialogUtils.showFreeDialog(this, string, "dialog_enhance_free_to_vip", null, null, true, null, { startToInvite(2) }, {})
                        }

                        2 -> { // 每日限免无单日次数
                            val string = getString(R.string.dialog_day_free_title)
                            AppDialogUtils.showFreeDialog(this, string, "dialog_enhance_free_to_vip", null, null, true, null, { startToInvite(2) }, {})
                        }
                        else -> {
                            // Only type 0 with exactly zero remaining offers the VIP upgrade; a
                            // null count with type 0 shows nothing.
                            if (homeCountBean.freeLimitType == 0 && homeCountBean.remainCount == 0) {
                                updateVip()
                            }
                        }
                    }
            }
        }
        }
        //获取图片处理结果
        imageInfoObserver = Observer { imageInfoBean ->
            //判断当前页面是否存在
            if (isDestroyed) {
                return@Observer
            }
            //1失败  2 成功
            when (imageInfoBean.status) {
                // Status 1 ends polling with an error dialog and 2 ends it with success; any other
                // status leaves polling running.
                1 -> {
                    EventBus.getDefault().post(MessageEvent(19, 0, null))
                    mIsTaskFailed = true
                    mProcessHandler.removeCallbacks(mProgressRunnable)
                    AppLogger.log("停止轮询", "status == 1--停止轮询")
                    val errorCode = imageInfoBean.errorCode ?: 0
                    // A missing error code is passed as 0 to getTaskErrorMessage.
                    taskErrorDialog(AppUtils.getTaskErrorMessage(errorCode))
                }
                2 -> {
                    AppLogger.log("任务处理过程", "任务处理成功")
                    hiddenLoading("任务处理成功")
                    mIsTaskFailed = false
                    mIsTaskComplete = true
                    mProcessAdUtils?.adUnitId = imageInfoBean.pictureId ?: ""
                    mProcessAdUtils?.adPlacement = imageInfoBean.pictureNo ?: ""
                    ReportHelper.reportEvent(this, "requestsettle_task_succ")
                    dataBinding.customLoading.setTips(getString(R.string.task_deal_success))
                    if (AppPrefs.isVip()) {
                        ReportHelper.reportEvent(this, "requestsettle_task_succ_vip")
                    }
                    // Polling stops before the previews are started, so no further results reach
                    // this observer from the poller.
                    mProcessHandler.removeCallbacks(mProgressRunnable)
                    //隐藏进度弹窗
                    EventBus.getDefault().post(MessageEvent(19, 0, null))
                    //预加载处理后的图片
                    lifecycleScope.launch {
                        // The two full-image URLs are resolved on a background dispatcher, and the
                        // result returns to the main thread, where all four preloads start. The
                        // face-image URLs are resolved on the main thread.
                        val (originImage, enhanceImage) = withContext(Dispatchers.Default) {
                            Pair(
                                UiResourceProvider.getOriginGuideOrRemoteImage(imageInfoBean),
                                UiResourceProvider.getEnhanceGuideOrRemoteImage(imageInfoBean)
                            )
                        }

                        // Enhanced image first. The isOrigin and isFace flags decide which timing
                        // fields the load writes and whether the enhanced size is applied.
                        previewLoadImage(enhanceImage, imageInfoBean, false, false)
                        previewLoadImage(originImage, imageInfoBean, true, false)
                        previewLoadImage(UiResourceProvider.getOriginGuideOrRemoteFaceImage(imageInfoBean), imageInfoBean, true, true)
                        previewLoadImage(UiResourceProvider.getEnhanceGuideOrRemoteFaceImage(imageInfoBean), imageInfoBean, false, true)
                    }
                    AppLogger.log("底部会员弹窗", "未点击底部弹窗，任务处理成功")
                    // When ads are enabled, a user who is not VIP with free ad times waits for the
                    // ad. If the ad status is already SUCCESS the jump happens now; otherwise
                    // setAdsSuccess or the subscribe result jumps later, because mIsTaskComplete
                    // is now true.
                    if (EnhanceUtils.isAndroidAdsEnabled()) {
                        if (AppPrefs.isVip() && AppPrefs.hasFreeAdsTimes()) { //会员进入结果页的
                            jumpToDetail("原来就是vip,并且有次数，跳转详情页")
                        } else {
                            if (mProcessAdUtils?.resultStatus == AdStatus.SUCCESS) {
                                jumpToDetail("广告看完了--任务成功跳转详情页")
                            }
                        }
                    } else { //全局关闭了广告
                        //直接跳转到详情页
                        jumpToDetail("全局广告关闭了--跳转详情页")
                    }
                }
            }
        }


        //处理结果
        taskFailedCodeObserver = Observer { code ->
            //判断当前页面是否存在
            if (isDestroyed || isFinishing) {
                return@Observer
            }
            // Any error code ends polling and marks the task failed before the message is chosen.
            AppLogger.log("停止轮询", "发生异常停止轮询")
            mIsTaskFailed = true
            mProcessHandler.removeCallbacks(mProgressRunnable)
            when (code) {
                1009 -> {
                    taskErrorDialog(getString(R.string.task_failed_no_face))
                }

                1011 -> {
                    taskErrorDialog(getString(R.string.task_failed_no_sky))
                }

                -100 -> {
                    // The first -100 triggers one more single result query; this does not restart
                    // the poller. A second -100 shows the parse error.
                    if (!mIsRetryResult) {
                        mIsRetryResult = true
                        val createTaskResultBean = viewModel.createTaskResultBean.value
                        if (createTaskResultBean != null) {
                            viewModel.getDealImageResult(createTaskResultBean)
                        }
                    } else {
                        taskErrorDialog(getString(R.string.task_failed_parse))
                    }
                }

                else -> {
                    taskErrorDialog(getString(R.string.task_failed_parse))
                }
            }
        }

        //创建任务失败
        createTaskFailedObserver = Observer { errorInfo ->
            //判断当前页面是否存在
            if (isDestroyed || isFinishing || errorInfo == null) {
                return@Observer
            }
            // Null errors are ignored. Codes -59, -63, -64 and -65 each hide the loading and show
            // their own dialog or start a version check, and they do not retry; every other code
            // goes through the creation retry in createTaskFailed.
            when (errorInfo.code) {
                -59 -> {
                    hiddenLoading("ENHANCE_VIP_EXPIRE")
                    showOverTimeDialog()
                    return@Observer
                }

                -63 -> {
                    hiddenLoading("ENHANCE_VERSION_ERROR")
                    // The answer reaches versionInfoObserver, which prompts only if the remote
                    // version is newer than the installed one.
                    viewModel.getNewVersion()
                    return@Observer
                }

                -64 -> {
                    hiddenLoading("ENHANCE_SOURCE_ERROR")
                    AppDialogUtils.showSourceErrorDialog(this)
                    return@Observer
                }

                -65 -> {
                    hiddenLoading("ENHANCE_NO_COUNT")
                    //展示无次数弹窗
                    AppDialogUtils.showVipDialog(this, mHomeListBean, "enhance_fail_no_count_to_vip", false) {
                        startToInvite(3)
                    }
                    return@Observer
                }

                else -> {
                    AppLogger.log("创建任务", "三次都失败了")
                    createTaskFailed()
                }
            }
        }
    }

    /**
     * 点击增强的的时候从这里开始执行
     */
    private fun checkEnhanceCondition() {
        //判断版本是否正常
        if (!EnhanceUtils.checkForceUpdate(this)) {
            AppLogger.log("任务开始判断", "版本不对不允许开始任务")
            return
        }
        //判断功能类型是否为空
        if (mHomeListBean == null) {
            AppLogger.log("任务开始判断", "功能类型为空不允许开始任务")
            return
        }
        //判断是不是vip
        if (!AppPrefs.isVip()) { // 不是vip
            // Checks for users who are not VIP run in this order: function 45 goes straight to the
            // subscribe page, then the daily free quota is checked, then limited-free functions
            // (types 1 and 2) ask the server and continue in checkFreeCountObserver, VIP-only
            // functions offer the upgrade, and anything left starts through checkProcessState.
            if (mHomeListBean?.aiType == 45) {
                AppNavigator.openSubscribe(this,"enhance_vip_dialog_to_vip" , mHomeListBean?.aiType ?: 45, mHomeListBean, true)
                return
            }

            if (!EnhanceUtils.checkDailyFreeQuota()) {
                AppLogger.log("任务开始判断", "每日免费次数不足，弹窗提示开会员")
                AppDialogUtils.showVipDialog(this, mHomeListBean, "enhance_no_free_dialog_to_vip", false) {
                    startToInvite(3)
                }
                return
            }


            //限免类型(1-总次数限免 2-每日限量)
            when (mHomeListBean?.freeLimitType) {
                1,2 -> {
                    //调接口查询是否有次数
                    val ids = arrayOf(mHomeListBean?.aiId ?: "").toList()
                    viewModel.getDealCount(ids)
                    AppLogger.log("任务开始判断", "限免功能，调用接口查询是否有次数")
                    return
                }
                else -> {
                    if (mHomeListBean?.vipOnly == 1) {
                        ReportHelper.reportEvent(this, "vip_dialog_show")
                        AppLogger.log("任务开始判断", "VIP功能跳转会员页面")
                        updateVip()
                        return
                    }
                }
            }
            AppLogger.log("任务开始判断", "非VIP满足条件直接开始")
            //满足任务开始条件
            checkProcessState()
            return
        }
        // VIP users skip every quota and VIP-only check after the version and selection checks.
        AppLogger.log("任务开始判断", "会员直接开始任务")
        checkProcessState()
    }

    /**
     * 校验处理状态
     */
    private fun checkProcessState() {
        // Closes the sub-function sheet and then routes. Types 27 and 59 leave for their own
        // editing screens and finish this one. VIP users submit at once after a forced-update
        // check, and other users get the start dialog offering VIP or an ad.
        if (null != mBottomMenuDialog && mBottomMenuDialog!!.isShowing) {
            mBottomMenuDialog!!.dismiss()
        }
        when (mHomeListBean?.aiType) {
            27 -> { //去AI消除页
                jumpToAiEraser()
                return
            }

            59-> { //去AI扩图页
                jumpToAiOutPainting()
                return
            }

            else -> {
                if (AppPrefs.isVip()) {
                    if (EnhanceUtils.checkForceUpdate(this)) {
                        submit(false)
                    }
                } else {
                    startProcessDialog()
                }
            }
        }
    }

    /**
     * Retries creation once. The first failure makes the count 1 and creates again; the second
     * makes it 2 and shows the network error. The count is not reset in this class, so any later
     * creation failure on this page goes straight to the dialog.
     */
    private fun createTaskFailed() {
        mTaskRetryCount++
        if (mTaskRetryCount < 2) {
            requestCreate()
            AppLogger.log("创建任务", "第${mTaskRetryCount}次创建")
        } else {
            AppLogger.log("创建任务", "三次都失败了")
            val errorString = getString(R.string.common_not_network)
            taskErrorDialog(errorString)
        }
    }

    /**
     * 弹出广告加载失败弹窗
     */
    private fun dialogLoadAdsFailed() {
        // Reached from the ad failure callbacks, and only while the page is alive. The retry
        // button resubmits with isRetry true. The VIP button opens the subscribe page tagged
        // task_ad_failed_dialog_to_vip, so the result handler can start the upload, and the last
        // button opens the invite screen.
        if (isFinishing.not() && isDestroyed.not()) {
            hiddenLoading("dialogLoadAdsFailed")
            mProcessAdUtils?.stopLoading("广告已经失败")
            ReportHelper.reportEvent(this, "process_ad_failed_dialog")
            // Loading is stopped and the event reported before this check, so a repeated failure
            // still does both while the dialog stays on screen.
            if (null != mDialogAdsLoadFailed && mDialogAdsLoadFailed!!.isShowing) {
                AppLogger.log("ProcessAdUtils", "已经展示了")
                return
            }
            mDialogAdsLoadFailed =
                AppDialogUtils.showAdsLoadFailedDialog(this,
                    {
                        //重新发起请求
                        isRetryUpload = true
                        submit(true)
                    }, {
                        //我知道了
                        ReportHelper.reportEvent(this, "process_ad_failed_know")
                    }, {
                        ReportHelper.reportEvent(this, "process_ad_failed_update")
                        jumpToVip(false, "task_ad_failed_dialog_to_vip")
                    }, {
                        startToInvite(1)
                    })
        } else {
            AppLogger.log("ProcessAdUtils", "页面销毁了")
        }
    }

    /**
     * 文件不存在弹窗
     */
    private fun fileNotFoundDialog() {
        // Shown when the uploader reports failure type 2 from the second failure on; its button
        // resubmits as a retry, and cancel does nothing.
        if (isFinishing.not() && isDestroyed.not()) {
            mProcessAdUtils?.stopLoading("文件不存在停止广告")
            AppDialogUtils.showNoticeDialog(this, "icon_upload_failed", false, getString(R.string.image_no_found_title), getString(R.string.image_no_found), "icon_retry_upload", getString(R.string.task_retry_upload), getString(R.string.common_cancel), true, object :
                    ConfirmDialogCallback {
                override fun onOkClick() {
                    submit(true)
                }

                override fun onCancelClick(noMoreShow: Boolean) {
                }
            })
        }
    }

    /**
     * 格式化无广告数据
     */
    private fun formatNoAds(from: String){
        // Posts an ad record with the JUMP action as event type 4, tagged with the reason the ad
        // was skipped. The picture fields stay empty until a task has been created, and the
        // function type falls back to "1".
        val mCreateTaskResultBean = viewModel.createTaskResultBean.value
        val mAdsResultBean1 = AdsResultBean(
            AdNetwork.ADMOB.value,
            AdFormat.REWARD.value,
            mCreateTaskResultBean?.pictureId ?: "",
            mCreateTaskResultBean?.pictureNo ?: "",
            "",
            "",
            AdAction.JUMP.value,
            AdScene.ENHANCE.value,
            from,
            mHomeListBean?.aiId ?: "",
            (mHomeListBean?.aiType ?: 1).toString(),
            0L
        )
        EventBus.getDefault().post(MessageEvent(4, 0, mAdsResultBean1))
    }

    /**
     * 格式化上报数据
     */
    private fun formatUploadImage(errorMsg: String, status: Int, tryCount: Int, dest: Int, type: Int, startTime: Long, endTime: Long) {
        // Builds an upload report and sends it through the view model. submit sends status 1 and
        // type 2 with both times set to now, uploadSuccess sends status 1 and type 1, and
        // onUploadFailed sends status 2 and type 1 with the uploader's message.
        val mCreateTaskResultBean = viewModel.createTaskResultBean.value
        val pictureId = mCreateTaskResultBean?.pictureId?: ""
       val pictureNo = mCreateTaskResultBean?.pictureNo ?: ""
      val aiType = mHomeListBean?.aiType ?: 1
       val subType = mHomeListBean?.subType ?: ""
       // Prefers the uploaded URL; until the upload succeeds, the local path is reported.
       val url = if (TextUtils.isEmpty(mHttpImageUrl)) mLocalImageUrl else mHttpImageUrl
        // Arguments follow UploadBean's order, where endTime comes before startTime.
        val uploadBean = UploadBean(
            aiType,
            subType,
            errorMsg,
           url,
           pictureId,
           pictureNo,
            status,
            endTime,
            startTime,
            tryCount,
            dest,
            type,
            1,
            1,
        )
        AppLogger.log("图片上传上报", uploadBean.toString())
        viewModel.getReportImageUpload(uploadBean)
    }

    /**
     * 隐藏loading
     */
    private fun hiddenLoading(msg: String) {
        // Hides the overlay and puts back the generic loading text, so the next step that shows it
        // starts clean.
        AppLogger.log("隐藏", msg)
        dataBinding.customLoading.visibility = android.view.View.GONE
        dataBinding.customLoading.setTips(getString(R.string.common_loading))
    }

    /**
     * 初始化
     */
    private fun initProcessingUtils() {
        // Called at every submit. The ad helper and its listener are created only once; later
        // calls reset its state and refresh the function type and id, so a changed function
        // selection is picked up.
        val functionType = mHomeListBean?.aiType ?: 1
        val functionId = mHomeListBean?.aiId ?: ""
        isT1JumpAds = false
        if (mProcessAdUtils == null) {
            mProcessAdUtils = ProcessAdUtils()
            mProcessAdUtils?.aiType = functionType
            mProcessAdUtils?.aiId = functionId
            // After showRewardedAd these callbacks drive the flow. A close or an early error count
            // starts the upload, a finished or interrupted ad goes to setAdsSuccess, and a timeout
            // or failure shows the ad-failed dialog.
            mProcessAdUtils?.setListener(object : OnAdsLoadCallback {
                override fun onAdsClosed() {
                    isT1JumpAds = false
                    AppLogger.log("任务处理过程", "广告展示，开始上传图片")
                    startToUpload()
                }

                override fun onAdsLoaded(adsBean: AdsConfigBean, isEarned: Boolean, startTime: Long) {
                    isT1JumpAds = false
                    AppLogger.log("任务处理过程", "广告播放结束，是否获取到奖励:::$isEarned")
                    setAdsSuccess(adsBean, isEarned, startTime)
                }

                //广告超时，展示失败弹窗
                override fun onAdsLoadStart() {
                    isT1JumpAds = false
                    AppLogger.log("任务处理过程", "广告超时展示失败弹窗")
                    dialogLoadAdsFailed()
                }

                // The upload goes ahead without an ad; the flag makes saveSingleReport store no
                // cancel record for this task.
                override fun onAdsErrorCode(count: Int) {
                    isT1JumpAds = true
                    AppLogger.log("任务处理过程", "T1国家前" + count + "次失败")
                    //T1国家失败了直接上传图片
                    startToUpload()
                }

                override fun onFailed(msg: String) {
                    isT1JumpAds = false
                    AppLogger.log("任务处理过程", "广告失败展示失败弹窗")
                    dialogLoadAdsFailed()
                }
            })
        } else {
            mProcessAdUtils?.resetState()
            mProcessAdUtils?.aiType = functionType
            mProcessAdUtils?.aiId = functionId
        }
    }

    /**
     * 邀请功能
     */
    private fun inviteError() {
        // Only reports the event; startToInvite calls it after opening the invite screen.
        ReportHelper.reportEvent(this, "process_ad_failed_know")
    }

    private fun jumpToAiEraser() {
        // Hands the local image and the selected function to the eraser screen and closes this
        // page, so the task flow here never starts.
        AppNavigator.openActivityWithParams(this, AiEraserOperaActivity::class.java) {
            // The eraser screen reads its function as an EnhanceInfoBean.
            putExtra("jump_data", mHomeListBean?.let { EnhanceInfoBean(aiId = it.aiId, aiType = it.aiType, subType = it.subType, title = it.title) })
            putExtra("jump_url", mLocalImageUrl)
        }
        finish()
    }

    private fun jumpToAiOutPainting() {
        // Nothing happens without a selected function; with one, the out-painting screen gets it
        // and the local image, and this page closes.
        mHomeListBean?.let {
            AppNavigator.openOutPainting(this, it, mLocalImageUrl)
            finish()
        }
    }

    /**
     * 跳转详情页
     */
    private fun jumpToDetail(msg: String) {
        // Navigates only when the page is alive, no creation error is stored, no jump has happened
        // and a result exists. It then hides every wait dialog, passes the result, image URL,
        // request time and preload timings, and finishes.
        if (isDestroyed || isFinishing) {
            return
        }
        AppLogger.log("跳转详情页", "进入跳转方法")
        // Any value stored in createTaskFailed blocks the jump.
        if (viewModel.createTaskFailed.value != null) {
            return
        }
        if (isJumpToDetailFlag) {
            return
        }
        isJumpToDetailFlag = true
        val imageInfoBean = viewModel.imageResultBean.value
        if (imageInfoBean != null) {
            //隐藏会员弹窗
            EventBus.getDefault().post(MessageEvent(23, 0, null))
            AppLogger.log("跳转详情页", msg)
            //图片处理成功了，隐藏弹窗
            if (null != dialogSubmitNotice && dialogSubmitNotice!!.isShowing) {
                dialogSubmitNotice?.dismiss()
            }
            if (null != mWaitProgressDialog && mWaitProgressDialog!!.isShowing) {
                mWaitProgressDialog?.dismiss()
            }
            if (null != mWaitAdsDialog && mWaitAdsDialog!!.isShowing) {
                mWaitAdsDialog?.dismiss()
            }
            val slMine =  if (TextUtils.isEmpty(mHttpImageUrl)) mLocalImageUrl else mHttpImageUrl
            val requestTime = viewModel.requestTime.value
            AppNavigator.openImageDetail(this, imageInfoBean, null, false, slMine, requestTime ?: 0L, originStartTime, originEndTime, enhanceStartTime, enhanceEndTime)
            finish()
        }

    }

    /**
     * 任务取消了
     */
    private fun notifyTaskCancel() {
        //判断有pictureId，标识任务开始了，需要上报任务取消
        val mCreateTaskResultBean = viewModel.createTaskResultBean.value
        // Without a picture id no task was created, so there is nothing to report and the page
        // just closes.
        if (TextUtils.isEmpty(mCreateTaskResultBean?.pictureId)) {
            finish()
            return
        }
        val reportAds: AdsResultBean? = AppPrefs.getReportTaskCancel()
        AppLogger.log("广告加载", "取消任务--获取本地缓存的任务---$reportAds")
        // Posts the record stored by saveSingleReport as event type 1; the value is null when none
        // was saved.
        EventBus.getDefault().post(MessageEvent(1, 0, reportAds))
        mProcessHandler.removeCallbacks(mProgressRunnable)
        MessageUtils.showCustomToast(getString(R.string.task_cancel))
        finish()
    }

    /**
     * 预加载图片
     */
    fun previewLoadImage(url: String, imageInfoBean: ImageInfoBean, isOrigin: Boolean, isFace: Boolean) {
        // Timing rules: for images other than face crops the start time is taken before the
        // request and the end time when the image is ready; face crops never touch the timings. A
        // failed load leaves the end time as it was, so originEndTime stays 0 if the original
        // fails on its first preload.
        if (isDestroyed || isFinishing) {
            AppLogger.log("预加载图片", "页面销毁，不做预加载")
            return
        }
        if (TextUtils.isEmpty(url)) {
            AppLogger.log("预加载图片", "图片地址为空，不预加载")
            return
        }

        if (!isFace) {
            if (isOrigin) {
                originStartTime = System.currentTimeMillis()
            } else {
                enhanceStartTime = System.currentTimeMillis()
            }
        }
        AppLogger.log("预加载图片", "开始预加载:::$url");
        try {
            mGlideLoader = Glide.with(this).asDrawable()
            if (isOrigin) {
                // The original is decoded at the enhanced image's size; for example, an
                // enhanceWidth of 2000 and an enhanceHeight of 1500 give override(2000, 1500).
                // Missing sizes become 0.
                mGlideLoader?.apply(RequestOptions().override(imageInfoBean.enhanceWidth?:0, imageInfoBean.enhanceHeight?:0))
            }
            mGlideLoader?.load(url)
            // The memory cache is skipped for this request, so the preload is not kept there.
            mGlideLoader?.skipMemoryCache(true)
            // The listener only logs and records times; returning false in both callbacks lets
            // Glide go on with its normal handling.
            mGlideLoader?.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    //停止执行
                    if (isDestroyed || isFinishing) {
                        AppLogger.log("预加载图片", "页面已销毁")
                        return false
                    }
                    if (isFace) {
                        AppLogger.log("预加载图片", "页面已销毁--小脸图片不记录时间")
                        return false
                    }
                    AppLogger.log("预加载图片", "预加载失败")
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    if (isDestroyed || isFinishing) {
                        AppLogger.log("预加载图片", "页面已销毁")
                        return false
                    }
                    if (isFace) {
                        AppLogger.log("预加载图片", "小脸图片加载成功--不记录时间")
                        return false
                    } else {
                        if (isOrigin) {
                            originEndTime = System.currentTimeMillis()
                        } else {
                            enhanceEndTime = System.currentTimeMillis()
                        }
                        if (isOrigin) {
                            AppLogger.log("预加载图片", "原图预加载时间:::" + (originEndTime - originStartTime))
                        } else {
                            AppLogger.log("预加载图片", "增强图预加载时间:::" + (enhanceEndTime - enhanceStartTime))
                        }
                        return false
                    }
                }

            })
            // Empty target: the drawable is dropped and the load serves only to fetch and time the
            // image.
            mGlideLoader?.into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        } catch (e: Throwable) {
            // Any exception while building or starting the request is logged and not rethrown.
            AppLogger.log("预加载图片", "T预加载异常---" + e.message)
           e.printStackTrace()
        }
    }

    /**
     * 销毁监听
     */
    private fun removeObserver() {
        // Must match the observeForever list in initData exactly; a missed observer would keep
        // calling into this activity after it is destroyed.
        viewModel.versionInfoBean.removeObserver(versionInfoObserver)
        viewModel.awsInfoBean.removeObserver(awsInfoObserver)
        viewModel.mAwsInfoError.removeObserver(awsInfoErrorObserver)
        viewModel.createTaskResultBean.removeObserver(createTaskObserver)
        viewModel.checkFreeCount.removeObserver(checkFreeCountObserver)
        viewModel.imageResultBean.removeObserver(imageInfoObserver)
        viewModel.taskFailedCode.removeObserver(taskFailedCodeObserver)
        viewModel.createTaskFailed.removeObserver(createTaskFailedObserver)
    }

    /**
     * 创建任务
     */
    private fun requestCreate() {
        // Creates the task with the uploaded URL; the answer arrives in createTaskObserver or
        // createTaskFailedObserver. Here the type falls back to 0, unlike the fallback of 1 used
        // elsewhere.
        val functionId = mHomeListBean?.aiId ?: ""
        val functionType = mHomeListBean?.aiType ?: 0
        val subType = mHomeListBean?.subType ?: ""
        dataBinding.customLoading.visibility = android.view.View.VISIBLE
        dataBinding.customLoading.setTips(getString(R.string.task_create_ing))
        viewModel.createImageTask(functionId, functionType, subType, mHttpImageUrl)
    }

    /**
     * 存储广告展示失败或者取消上报数据
     */
    private fun saveSingleReport() {
        // Skipped for VIP users and for uploads that went ahead without an ad. Otherwise it stores
        // a CANCEL record for the current task with AppPrefs.setReportTaskCancel, replacing any
        // earlier one, and notifyTaskCancel later posts it.
        if (AppPrefs.isVip()) {
            AppLogger.log("启动上报", "会员不需要存储")
            return
        }
        if (isT1JumpAds) {
            AppLogger.log("启动上报", "T1免广告的不需要存储")
            return
        }
        //保存到本地
        val pictureId = viewModel.createTaskResultBean.value?.pictureId ?: ""
        val pictureNo = viewModel.createTaskResultBean.value?.pictureNo ?: ""
        val cancelBean: AdsResultBean
        // Without an ad config the record uses ADMOB reward defaults; with one it copies the
        // source, type, uuid and unit id. A null mHomeListBean makes the aiType field the text
        // "null", because toString on a null receiver returns that text.
        if (mAdsResultBean == null) {
            cancelBean = AdsResultBean(
                AdNetwork.ADMOB.value,
                AdFormat.REWARD.value,
                pictureId,
                pictureNo, "", "",
                AdAction.CANCEL.value,
                AdScene.ENHANCE.value,
                "", mHomeListBean?.aiId,
                mHomeListBean?.aiType.toString(), mAdsLoadTime ?: 0L
            )
        } else {
            cancelBean = AdsResultBean(
                mAdsResultBean?.adsourcetype ?: AdNetwork.ADMOB.value,
                mAdsResultBean?.adtype ?: AdFormat.REWARD.value,
                pictureId,
                pictureNo,
                mAdsResultBean?.aduuid ?: "",
                mAdsResultBean?.adunitid ?: "",
                AdAction.CANCEL.value,
                AdScene.ENHANCE.value,
                "", mHomeListBean?.aiId,
                mHomeListBean?.aiType.toString(), 0L
            )
        }
        AppPrefs.setReportTaskCancel(cancelBean)
        AppLogger.log("广告上报_取消", "创建任务，保存后获取---${AppPrefs.getReportTaskCancel()}")
    }

    /**
     * 订单到期弹窗
     */
    private fun showOverTimeDialog() {
        // Shown for creation error -59. OK marks the membership expired and opens the subscribe
        // page; both buttons report events.
        val title = getString(R.string.gifpage_title)
        val content = getString(R.string.task_over_time)
        val cancelTxt = getString(R.string.task_get_vip)
        AppDialogUtils.showNoticeDialog(this, "icon_stop", true, title, content, "icon_gou_white", cancelTxt, "", false, object : ConfirmDialogCallback {

            override fun onOkClick() {
                AppPrefs.markMemberExpired()
                AppNavigator.openActivityWithParams(this@CropResultActivity, SubscribeActivity::class.java) { }
                ReportHelper.reportEvent(this@CropResultActivity, "requestsettle_get_vip")
            }

            override fun onCancelClick(selectNoMore: Boolean) {
                ReportHelper.reportEvent(this@CropResultActivity, "requestsettle_close_vip")
            }

        })
    }


    /**
     * 详情功能的操作弹窗
     */
    private fun showSecondBottomSheet(homeListBean: com.fenvanix.ai.elnerel.bean.HomeListBean) {
        // Opening the sheet clears the selection and hides the page's check button, so a
        // sub-function has to be picked inside the sheet. Calling it while the sheet is showing
        // does nothing.
        if (mBottomMenuDialog?.isShowing == true) {
            return
        }
        secondMenuAdapter.position = -1
        mHomeListBean = null
        dataBinding.ivCheck.visibility = View.INVISIBLE
        AppLogger.log("更换增强功能", "showSecondBottomSheet")
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_second_menu, null)
        mBottomMenuDialog = BottomSheetDialog(this, R.style.bottomSheetStyle)
        // Outside taps don't dismiss the sheet; only its close button does, and that also clears
        // both adapters' selection.
        mBottomMenuDialog?.setCanceledOnTouchOutside(false)
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycler_view)
        val ivCheck = view.findViewById<AppCompatImageView>(R.id.iv_check)
        secondMenuAdapter.setList(homeListBean.aiFunList)
        recyclerView.initRecycler(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), secondMenuAdapter)
        secondMenuAdapter.addChildClickViewIds(R.id.v_shadow)
        // Tapping the item that is already selected is ignored; a new pick becomes mHomeListBean
        // and shows the sheet's check button.
        secondMenuAdapter.setOnItemChildClickListener { adapter, _, position ->
            val homeMenuBean = adapter.data[position] as com.fenvanix.ai.elnerel.bean.HomeListBean
            if (secondMenuAdapter.position == position) {
                return@setOnItemChildClickListener
            }
            ivCheck.visibility = View.VISIBLE
            mHomeListBean = homeMenuBean
            secondMenuAdapter.position = position
        }
        view.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
            mHomeListBean = null
            secondMenuAdapter.position = -1
            detailMenuAdapter.position = -1
            mBottomMenuDialog?.dismiss()
        }
        // Starts the checks for the picked sub-function; checkProcessState dismisses the sheet if
        // the checks let the task start.
        view.findViewById<AppCompatImageView>(R.id.iv_check).setOnClickListener {

            if (mHomeListBean != null) {
                ReportHelper.reportEvent(this, "crop_result_start")
                checkEnhanceCondition()
            }
        }
        mBottomMenuDialog?.setContentView(view)
        mBottomMenuDialog?.show()
    }

    /**
     * 显示上传失败弹窗
     */
    private fun showUploadFailedDialog() {
        // Runs only while the page is alive. Event names depend on isRetryUpload and VIP state and
        // are reported on every call, but a second dialog is not opened while one is showing.
        // Retry resubmits as a retry, and cancel only reports.
        if (isFinishing.not() && isDestroyed.not()) {
            mProcessAdUtils?.stopLoading("图片上传失败停止广告")
            if (isRetryUpload) {
                ReportHelper.reportEvent(this, "requestsettle_upload_fail_and_fail")
                if (AppPrefs.isVip()) {
                    ReportHelper.reportEvent(this, "requestsettle_upload_fail_and_fail_vip")
                }
            } else {
                ReportHelper.reportEvent(this, "requestsettle_upload_fail")
                if (AppPrefs.isVip()) {
                    ReportHelper.reportEvent(this, "requestsettle_upload_fail_vip")
                }
            }
            if (null != dialogSubmitNotice && dialogSubmitNotice!!.isShowing) {
                return
            }
            dialogSubmitNotice = AppDialogUtils.showNoticeDialog(this, "icon_upload_failed", false, getString(R.string.task_process_failed), getString(R.string.task_failed_upload), "icon_retry_upload", getString(R.string.task_retry_upload), getString(R.string.common_cancel), true, object : ConfirmDialogCallback {

                override fun onOkClick() {
                    // Only logs; submit itself skips the ad when the status is SUCCESS.
                    if (mProcessAdUtils?.resultStatus == AdStatus.SUCCESS) {
                        AppLogger.log("广告加载", "广告已经播放过了，重试的时候也不要播放")
                    }
                    isRetryUpload = true
                    submit(true)
                }

                override fun onCancelClick(selectNoMore: Boolean) {
                    ReportHelper.reportEvent(this@CropResultActivity, "requestsettle_upload_fail_exit")
                    if (AppPrefs.isVip()) {
                        ReportHelper.reportEvent(this@CropResultActivity, "requestsettle_upload_fail_exit_vip")
                    }
                }

            })
        }
    }

    /**
     * 提交的弹窗
     */
    private fun startProcessDialog() {
        // Offers users who are not VIP either the subscribe page or an ad. The watch button checks
        // the forced update again and submits, and close only dismisses. A sheet that is already
        // showing is not duplicated.
        if (isDestroyed.not() && isFinishing.not()) {
            if (mProcessDialog?.isShowing == true) {
                return
            }
            val sheetView = LayoutInflater.from(this).inflate(R.layout.dialog_detail_ads, null)
            mProcessDialog = BottomSheetDialog(this, R.style.bottomSheetDarkStyle)
            ReportHelper.reportEvent(this, "detail_start_dialog")
            sheetView.findViewById<ShadowLayout>(R.id.sl_vip).setOnClickListener {
                ReportHelper.reportEvent(this, "detail_start_dialog_remove")
                mProcessDialog?.dismiss()
                jumpToVip(false, "detail_start_enhance")
            }

            sheetView.findViewById<ShadowLayout>(R.id.sl_watch).setOnClickListener {
                ReportHelper.reportEvent(this, "detail_start_dialog_watch")
                mProcessDialog?.dismiss()
                if (EnhanceUtils.checkForceUpdate(this)) {
                    submit(false)
                }
            }

            sheetView.findViewById<AppCompatImageView>(R.id.iv_close).setOnClickListener {
                mProcessDialog?.dismiss()
            }
            mProcessDialog?.setContentView(sheetView)
            mProcessDialog?.show()
        }
    }

    /**
     * 跳转邀请页面
     */
    fun startToInvite(type: Int) {
        // Stores the entry type, opens the invite screen and reports the event in inviteError.
        inviteType = type
        AppNavigator.openActivity(this, InviteActivity::class.java)
        inviteError()
    }

    /**
     * Single entry to the upload and creation step. Without an uploaded URL it first fetches
     * upload credentials, whose answer comes through awsInfoObserver or awsInfoErrorObserver. With
     * one, as on a retry after a successful upload, it creates the task at once.
     */
    private fun startToUpload() {
        val functionType = mHomeListBean?.aiType ?: 1
        isProcessStart = true
        if (TextUtils.isEmpty(mHttpImageUrl)) {
            viewModel.checkAwsToken(functionType)
        } else {
            requestCreate()
        }
    }


    /**
     * 提交
     */
    private fun submit(isRetry: Boolean) {
        // Refreshes the ad helper before anything else; on a retry the uploader's timers are
        // cancelled before the new attempt starts.
        initProcessingUtils()
        if (isRetry) {
            uploadImageUtils?.cancelTimers()
        }
        dataBinding.customLoading.visibility = android.view.View.VISIBLE
        dataBinding.customLoading.setTips(getString(R.string.task_create))
        //任务开始，不允许更新用户信息
        AppState.setProcessing(true)
        // The processing flag stays set until onDestroy clears it, even if the task fails or is
        // cancelled.
        AppLogger.log("更新VIP", "任务开始了，是否不可以更新用户信息:::${AppState.isProcessing()}")
        val currentTime = System.currentTimeMillis()
        // Reports the start record with start and end both set to the current time.
        formatUploadImage("", 1, 0, 1, 2, currentTime, currentTime)
        // Order of choices: an ad already counted as SUCCESS, then the first-enhance exemption,
        // then the configured first-time free use, then the global ad switch. The first one that
        // matches starts the upload.
        val adStatus = mProcessAdUtils?.resultStatus
        if (adStatus == AdStatus.SUCCESS) {
            AppLogger.log("广告加载", "广告已经播放过了，直接开始上传图片")
            startToUpload()
        } else {
            // The first enhance of a function skips the ad and marks it SUCCESS, so image success
            // can jump to the details at once.
            val isAdsFree = ProcessAdUtils.isFirstEnhance(mHomeListBean?.aiType ?: 1)
            if (isAdsFree) {
                formatNoAds("first_enhance")
                //标识广告播放成功
                mProcessAdUtils?.setResultStatus(AdStatus.SUCCESS)
                startToUpload()
                return
            }
            val isFreeFirstUse = ProcessAdUtils.isFirstTimeAdFree(mHomeListBean?.aiType
                ?: 1)
            val adsBean = AppPrefs.getSystemInfoNew()
            val isAdViewFirst = adsBean?.firstTimeFreeAds == 1
            AppLogger.log("首次免广告", "判断是否可以免费使用一次,是否首次:$isFreeFirstUse,是否开启:$isAdViewFirst")
            // Both the config flag (firstTimeFreeAds equal to 1) and the check for this function
            // must hold. Unlike the first-enhance case, the ad status is not set to SUCCESS here.
            if (isAdViewFirst && isFreeFirstUse == true) {
                formatNoAds("first_enhance_${mHomeListBean?.aiType}")
                //标识T1首次免广告，不允许存储
                isT1JumpAds = true
                startToUpload()
                return
            }
            //广告开关，即为全局开关
            val isAdOpen = EnhanceUtils.isAndroidAdsEnabled()
            if (isAdOpen) {
                // If no ad can be prepared the upload starts without one; otherwise the upload
                // starts from the onAdsClosed callback.
                val isLoad = mProcessAdUtils?.prepareAds() ?: false
                if (isLoad) {
                    mProcessAdUtils?.showRewardedAd()
                } else {
                    startToUpload()
                }
            } else {
                AppLogger.log("广告加载", "广告未开启")
                formatNoAds("config_ad_disable")
                //标识广告播放成功，能直接上传了
                mProcessAdUtils?.setResultStatus(AdStatus.SUCCESS)
                startToUpload()
            }
        }


    }

    /**
     * 处理结果错误弹窗
     */
    private fun taskErrorDialog(error: String) {
        // Runs only while the page is alive: it hides loading, reports, stops the ad and closes
        // the wait dialogs, then shows one error dialog at a time. Both of its buttons only close
        // it.
        if (isFinishing.not() && isDestroyed.not()) {
            hiddenLoading("taskErrorDialog--$error")
            ReportHelper.reportEvent(this, "requestsettle_enhance_failed")
            if (AppPrefs.isVip()) {
                ReportHelper.reportEvent(this, "requestsettle_enhance_failed_vip")
            }
            mProcessAdUtils?.stopLoading("任务失败了停止广告")
            //任务失败，需要关闭所有等待弹窗
            if (mWaitAdsDialog != null) {
                // Dismissed without checking whether they are showing, so no wait dialog stays on
                // top of the error.
                mWaitAdsDialog?.dismiss()
            }
            if (mWaitProgressDialog != null) {
                mWaitProgressDialog?.dismiss()
            }
            if (null != mDialogNotice && mDialogNotice!!.isShowing) {
                AppLogger.log("错误弹窗", "已经展示了")
                return
            }
            // Title choice: the no-face and no-sky messages get no_free_dialog_title, and every
            // other message gets task_process_deal_failed; only no-sky uses icon_check_failed. For
            // example, code 1011 passes task_failed_no_sky and gives no_free_dialog_title with
            // icon_check_failed.
            val content = if (error == getString(R.string.task_failed_no_face) || error == getString(R.string.task_failed_no_sky)) {
                getString(R.string.no_free_dialog_title)
            } else {
                getString(R.string.task_process_deal_failed)
            }
            AppLogger.log("错误弹窗", "展示弹窗")
            val mIcon = if (error == getString(R.string.task_failed_no_sky)) {
                "icon_check_failed"
            } else {
                "icon_deal_failed"
            }
            mDialogNotice = AppDialogUtils.showNoticeDialog(this, mIcon, false, content, error, "icon_switch", getString(R.string.common_got), "", true, object : ConfirmDialogCallback {

                override fun onCancelClick(selectNoMore: Boolean) {
                }

                override fun onOkClick() {
                }
            })
        } else {
            AppLogger.log("错误弹窗", "页面销毁了")
        }
    }

    /**
     * 更新VIP
     */
    private fun updateVip() {
        // Offers the upgrade: the button opens the subscribe page for the selected function (type
        // 1 if none), and close only reports.
        val content = getString(R.string.vip_dialog_content)
        val btnTxt = getString(R.string.vip_dialog_btn)
        AppDialogUtils.showUpdateVipDialog(this, "icon_free_img", content, btnTxt, {
            ReportHelper.reportEvent(this, "vip_dialog_click")
            val functionType = mHomeListBean?.aiType ?: 1
            AppNavigator.openSubscribe(this,"enhance_vip_dialog_to_vip", functionType ,mHomeListBean, true)
        }, {
            ReportHelper.reportEvent(this, "vip_dialog_close")
        })
    }


    /**
     * Reports the upload with its error count, destination and times, then picks event names by
     * isRetryUpload.
     */
    private fun uploadSuccess(uploadImageBean: UploadImageBean) {
        formatUploadImage("", 1, uploadImageBean.errorCount, uploadImageBean.dest, 1, uploadImageBean.startTime, uploadImageBean.endTime)
        if (isRetryUpload) {
            ReportHelper.reportEvent(this, "requestsettle_upload_fail_success")
            if (AppPrefs.isVip()) {
                ReportHelper.reportEvent(this, "requestsettle_upload_fail_success_vip")
            }
        } else {
            ReportHelper.reportEvent(this, "requestsettle_s3_upload_succ")
            if (AppPrefs.isVip()) {
                ReportHelper.reportEvent(this, "requestsettle_s3_upload_succ_vip")
            }
        }
        // Storing the URL makes later retries skip the upload, after which the task is created.
        mHttpImageUrl = uploadImageBean.httpUrl
        //创建任务
        requestCreate()
    }

    /**
     * 等待广告回调
     */
    private fun waitAdsDialog(it: FragmentActivity) {
        // Shown after an interrupted ad. It closes the error and wait dialogs, then shows the
        // remove-ads dialog unless a free-count refusal is pending or the dialog is already up.
        if (mDialogNotice?.isShowing == true) {
            mDialogNotice?.dismiss()
        }
        //隐藏等待弹窗
        if (mWaitProgressDialog?.isShowing == true) {
            mWaitProgressDialog?.dismiss()
        }
        //限免无次数弹窗--和任务回调一同回来了
        val createTaskResultBean = viewModel.createTaskResultBean.value
        // True when the created task was refused with freeLimitType 1 or 2; the free-count dialog
        // already covers that case.
        val hasFreeLimitTypeZero = (createTaskResultBean != null) && (createTaskResultBean.freeLimitType == 1 || createTaskResultBean.freeLimitType == 2)
        if (null != mDialogFreeOut && mDialogFreeOut!!.isShowing || hasFreeLimitTypeZero) {
            AppLogger.log("广告加载", "激励广告关闭--存在无次数弹窗，后续不走")
            return
        }
        //表明已经存在了取消弹窗
        if (null != mWaitAdsDialog && mWaitAdsDialog!!.isShowing) {
            AppLogger.log("广告加载", "激励广告关闭--已经存在去广告弹窗了")
            return
        }
        if (isFinishing.not() && isDestroyed.not()) {
            ReportHelper.reportEvent(this, "requestsettle_remove_ads_click")
            val title = getString(R.string.gifpage_title)
            val content = getString(R.string.task_remove_ads_title)
            val cancelTxt = getString(R.string.task_remove_ads)
            // OK goes to the subscribe page tagged task_ads_remove_to_vip. Cancel stops the
            // transfer, posts event 3 and, if an ad result exists, event 4, then cancels the task.
            mWaitAdsDialog = AppDialogUtils.showNoticeDialog(it, "icon_stop", true, title, content, "icon_gou_white", cancelTxt, "", true, object : ConfirmDialogCallback {

                override fun onOkClick() {
                    jumpToVip(false, "task_ads_remove_to_vip")
                }

                override fun onCancelClick(selectNoMore: Boolean) {
                    uploadImageUtils?.cancelTransfer()
                    ReportHelper.reportEvent(this@CropResultActivity, "requestsettle_close_no_ads")
                    EventBus.getDefault().post(MessageEvent(3, 0, null))
                    val reportAds: AdsResultBean? = mProcessAdUtils?.adsResult
                    if (reportAds != null) {
                        EventBus.getDefault().post(MessageEvent(4, 0, reportAds))
                    }
                    notifyTaskCancel()
                }

            })
        } else {
            AppLogger.log("广告加载", "页面不存在了，弹窗不弹")
        }
    }

    /**
     * 等待图片处理弹窗
     */
    private fun waitTaskProcessDialog() {
        // Reached from the countdown after an earned ad and from the 20th poll tick for VIP users.
        // It is skipped after a failure, closes the remove-ads and error dialogs, and shows at
        // most one wait dialog. onOkClick closes the page, while onCancelClick only closes the
        // dialog and polling goes on.
        if (mIsTaskFailed) {
            AppLogger.log("任务处理", "任务处理失败了，不需要弹等待弹窗")
            return
        }
        //判断当前页面是否存在
        if (isFinishing.not() && isDestroyed.not()) {
            //关闭去广告弹窗
            if (mWaitAdsDialog != null) {
                mWaitAdsDialog!!.dismiss()
            }
            if (mDialogNotice != null) {
                mDialogNotice?.dismiss()
            }
            //当前已经有等待弹窗，不需要再弹
            if (mWaitProgressDialog != null && mWaitProgressDialog!!.isShowing) {
                return
            }
            mWaitProgressDialog = AppDialogUtils.showNoticeDialog(this, "icon_wait", false, getString(R.string.task_process_wait), getString(R.string.task_wait_info), "icon_search", getString(R.string.task_later), getString(R.string.task_keep), false, object : ConfirmDialogCallback {

                override fun onOkClick() {
                    finish()
                }

                override fun onCancelClick(selectNoMore: Boolean) {
                }

            })
        }
    }


    override fun getLayoutId(): Int = R.layout.activity_crop_result

    override fun getViewModelClass(): Class<CropResultViewModel> = vMClass

    /**
     * Observers must exist before registration, so addObserver runs first. homeListBean uses the
     * lifecycle-bound observe; the rest use observeForever and are removed in onDestroy.
     */
    override fun initData() {
        addObserver()
        // The menu is requested twice: first from cache only, to fill the row quickly, then from
        // the network, writing the cache, so the adapter is filled again when fresh data arrives.
        viewModel.getDetailMenu(CacheStrategy.ONLY_CACHE)
        viewModel.getDetailMenu(CacheStrategy.NETWORK_SUCCESS_WRITE_CACHE)
        viewModel.homeListBean.observe(this) {
            detailMenuAdapter.setList(it)
        }
        viewModel.versionInfoBean.observeForever(versionInfoObserver)
        viewModel.awsInfoBean.observeForever(awsInfoObserver)
        viewModel.mAwsInfoError.observeForever(awsInfoErrorObserver)
        viewModel.createTaskResultBean.observeForever(createTaskObserver)
        viewModel.checkFreeCount.observeForever (checkFreeCountObserver)
        viewModel.imageResultBean.observeForever(imageInfoObserver)
        viewModel.taskFailedCode.observeForever(taskFailedCodeObserver)
        viewModel.createTaskFailed.observeForever(createTaskFailedObserver)
    }


    override fun initView() {
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true)
        com.blankj.utilcode.util.BarUtils.transparentStatusBar(this)
        dataBinding.customLoading.setBackground(R.color.bg_half_trans)
        dataBinding.customLoading.setTipsColor(R.color.white)
        // A missing jump_url gives an empty path, which is then shown, uploaded and passed on as
        // it is.
        mLocalImageUrl = intent.getStringExtra("jump_url") ?: ""
        mJumpType = intent.getIntExtra("jump_type", 1)
        GlideImageLoader.loadUrlFade(this, mLocalImageUrl, dataBinding.ivImage, false)
        dataBinding.recyclerMenu.initRecycler(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false), detailMenuAdapter)
        // Items with sub-functions open the sheet. Other items become the selection and show the
        // check button, and tapping the selected one again is ignored.
        detailMenuAdapter.setOnItemClickListener { _, _, position ->
            val item = detailMenuAdapter.data[position]
            if (!item.aiFunList.isNullOrEmpty()) {
                detailMenuAdapter.position = position
                showSecondBottomSheet(item)
            } else {
                if (detailMenuAdapter.position == position) {
                    return@setOnItemClickListener
                }
                mHomeListBean = item
                dataBinding.ivCheck.visibility = View.VISIBLE
                detailMenuAdapter.position = position
            }
        }
        initViewsClickListener(R.id.iv_close, R.id.iv_check, R.id.ll_loading)
    }

    /**
     * 统一跳转方案，兼容广告后跳转
     */
    private val register: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Registered as a property initializer, so registration happens before the activity
        // starts, as the Activity Result API requires. It handles the results of the two
        // subscribe-page tags used in this class and ignores other tags and results without data.
        if (it != null && it.data != null) {
            // jump_boolean defaults to false when the extra is absent.
            val isSuccess = it.data?.getBooleanExtra("jump_boolean", false) ?: true
            val fromName = it.data?.getStringExtra("jump_from_where")
            if (fromName == "task_ads_remove_to_vip") { // 广告加载：跳转会员页
                // Becoming VIP marks the ad as done. If the result already arrived the jump
                // happens now; otherwise the image-success path jumps, because the status is now
                // SUCCESS.
                if (isSuccess) { // 成为会员了
                    mProcessAdUtils?.setResultStatus(AdStatus.SUCCESS) //标识广告完成了
                    if (mIsTaskComplete) {
                        //跳转详情页的
                        jumpToDetail("成为会员了，跳转详情页")
                    }
                } else {
                    // Not upgraded: posts the same events as the remove-ads cancel button, then
                    // cancels the task and closes the page.
                    AppLogger.log("广告加载", "VIP页面看完，任务完成了")
                    EventBus.getDefault().post(MessageEvent(3, 0, null))
                    val reportAds = mProcessAdUtils?.adsResult
                    if (reportAds != null) {
                        EventBus.getDefault().post(MessageEvent(4, 0, reportAds))
                    }
                    notifyTaskCancel()
                    finish()
                }
            } else if (fromName == "task_ad_failed_dialog_to_vip") { //广告失败，上传图片：跳转会员页
                // On this path the upload had not started, so becoming VIP starts it; otherwise
                // the page closes.
                if (isSuccess) { // 成为会员了
                    AppLogger.log("ProcessAdUtils", "成为会员了，开始上传图片")
                    startToUpload()
                } else {
                    AppLogger.log("ProcessAdUtils", "未成为会员，关闭任务")
                    finish()
                }
            }
        }
    }

    /**
     * 跳转会员页
     */
    fun jumpToVip(isAdsFailed: Boolean, fromWhere: String) {
        // A VIP user never sees the subscribe page. If the task has finished the jump happens now;
        // otherwise the status is marked SUCCESS so that image success jumps directly. isAdsFailed
        // only suppresses the event and is passed on as jump_boolean.
        if (AppPrefs.isVip()) { //已经是会员了
            if (mIsTaskComplete) { //会员中途成功了
                jumpToDetail("jumpToVip---任务完成了，直接跳转详情")
            } else {
                //把广告播放结果修改一下，这样才能走到上传界面
                mProcessAdUtils?.setResultStatus(AdStatus.SUCCESS)
                AppLogger.log("广告加载", "jumpToVip---任务未完成，修改广告播放结果")
            }
        } else {
            if (!isAdsFailed) {
                ReportHelper.reportEvent(this, "requestsettle_adFail_vippage")
            }
            AppNavigator.openActivityForResult(this, SubscribeActivity::class.java, register) {
                putExtra("jump_boolean", isAdsFailed)
                putExtra("jump_from_where", fromWhere)
            }
        }
    }

    /**
     * The close button finishes the page. The check button reports and starts the checks only when
     * a function is selected.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_close -> {
                // Jump type 2 runs the storage permission check before finishing.
                if (mJumpType == 2) {
                    AiTaskLauncher.checkStoragePermission(this, false)
                }
                finish()
            }
            R.id.iv_check -> {
                ReportHelper.reportEvent(this, "crop_result_start")
                if (mHomeListBean != null) {
                    checkEnhanceCondition()
                }
            }
        }
    }

    /**
     * Stops every source of later callbacks (Glide listener, ad helper, upload transfer and
     * timers, both handlers) before the observers are removed and super.onDestroy runs.
     */
    override fun onDestroy() {
        mGlideLoader?.listener(null)
        mProcessAdUtils?.stopLoading("页面销毁了停止广告")
        mProcessAdUtils?.release()
        mProcessAdUtils?.setListener(null)
        uploadImageUtils?.cancelTransfer()
        uploadImageUtils?.cancelTimers()
        mProcessHandler.removeCallbacks(mProgressRunnable)
        mWaitTaskHandler.removeCallbacks(mWaitTaskRunnable)
        // Cleared whether or not a task ever started, so processing is never left marked after
        // this page is gone.
        AppState.setProcessing(false)
        AppLogger.log("更新VIP", "页面关闭，是否可以更新用户信息:::${AppState.isProcessing()}")
        // Removing these observers needs addObserver to have run; see the observer fields.
        removeObserver()
        super.onDestroy()
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * Handled on the main thread. Types 27 and 59 go to their screens in both branches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        //成为VIP后重新开始任务
        if (messageEvent.type == 12) {
            // Type 12 with obj true goes straight to task creation, skipping the ad and upload
            // steps, and uses whatever mHttpImageUrl holds. Type 20 runs the full submit.
            if (messageEvent.obj != null && messageEvent.obj as Boolean) {
                AppLogger.log("任务处理失败", "成为VIP调用增强接口")
                when (mHomeListBean?.aiType) {
                    27 -> { //去AI消除页
                        jumpToAiEraser()
                    }

                    59-> { //去AI扩图页
                        jumpToAiOutPainting()
                    }

                    else -> {
                        requestCreate()
                    }
                }
            }
        } else if (messageEvent.type == 20) {

            AppLogger.log("任务开始判断", "弹窗跳转会员成功后开始任务")
            when (mHomeListBean?.aiType) {
                27 -> { //去AI消除页
                    jumpToAiEraser()
                }

                59-> { //去AI扩图页
                    jumpToAiOutPainting()
                }

                else -> {
                    submit(false)
                }
            }
        }
    }

    /**
     * Dialogs appear only from the second failure on. An errorCount of 0 or 1 only reports, when
     * isReport is set. At 2 or more, types 1 and 3 show the upload-failed dialog and type 2 the
     * file-not-found dialog; other types show nothing.
     */
    override fun onUploadFailed(uploadImageBean: UploadImageBean, isReport: Boolean) {
        if (uploadImageBean.errorCount >= 2) {
            AppLogger.log("图片上传", "上传失败:::$uploadImageBean");
            AppLogger.log("图片时间", "结束时间:" + uploadImageBean.endTime);
            when (uploadImageBean.failedType) {
                1 -> {
                    showUploadFailedDialog()
                }

                2 -> {
                    fileNotFoundDialog()
                }

                3 -> {
                    showUploadFailedDialog()
                }
            }
        }
        //上传失败，上报一次失败记录

        if (isReport) {
            // Each reported failure carries the uploader's message, error count and timing.
            formatUploadImage(uploadImageBean.msg, 2, uploadImageBean.errorCount, uploadImageBean.dest, 1, uploadImageBean.startTime, uploadImageBean.endTime)
        }
    }

    /**
     * Logs the end time and hands over to uploadSuccess, which stores the URL and creates the
     * task.
     */
    override fun onUploadSuccess(uploadImageBean: UploadImageBean) {
        AppLogger.log("任务处理过程", "图片上传成功");
        AppLogger.log("图片时间", "结束时间:" + uploadImageBean.endTime);
        uploadSuccess(uploadImageBean)
    }

    /**
     * Stores the ad config and load time for cancel records, then branches on whether the ad was
     * earned.
     */
    fun setAdsSuccess(mAdsResultBean: AdsConfigBean, isEarn: Boolean, adsLoadTime: Long) {
        AppLogger.log("任务处理过程", "任务是否完成了,$mIsTaskComplete,是否用户手动关闭" + isEarn + ",广告状态:::" + mProcessAdUtils?.resultStatus)
        this@CropResultActivity.mAdsResultBean = mAdsResultBean
        this@CropResultActivity.mAdsLoadTime = adsLoadTime
        // Earned: if the task already succeeded, the jump follows 100 ms later; otherwise the
        // countdown that leads to the wait dialog starts. The entry under report_task_cancel is
        // then removed.
        if (isEarn) {
            //看完广告了，需要判断状态
            if (mIsTaskComplete) {
                //广告看完了，延迟跳转详情页面
                val mHandler = Handler(Looper.myLooper()!!)
                mHandler.postDelayed({
                    jumpToDetail("广告看完，任务完成了跳转详情页面")
                }, 100)
                AppLogger.log("任务处理过程", "广告看完，任务完成了跳转详情页面")
            } else {
                //广告看完了，等待处理结果
                mWaitTaskHandler.post(mWaitTaskRunnable)
                AppLogger.log("任务处理过程", "广告看完，任务未完等待弹窗开始倒计时")
            }
            ReportHelper.reportEvent(this, "enhance_ad_success")
            //把取消的上报数据移除，因为看完广告了
            KvStore.remove("report_task_cancel")
        } else {
            //保存到本地
            saveSingleReport()
            // Not earned: a cancel record was saved just before, and the remove-ads dialog
            // follows.
            ReportHelper.reportEvent(this, "enhance_ad_cancel")
            //任务未完成，弹窗
            waitAdsDialog(this)
            AppLogger.log("任务处理过程", "广告中断，展示失败弹窗")
        }
    }
}

