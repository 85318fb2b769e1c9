/*
 * Runs an enhancement job for either a batch of local images or a single video, then shows the
 * outcome in dialogs. initView reads the intent, fills mUrlList or keeps the video path, and
 * starts the matching flow, which asks the view model for AWS info. The observers in initData
 * respond to that answer by starting ImageUploader instances, and those report back through
 * onUploadSuccess and onUploadFailed. Once every image is counted, or the video is uploaded, a
 * create-task request goes to the view model, and its result or error observers finish the
 * progress bar and open the final dialog. Meanwhile a handler loop rotates tip texts and animators
 * drive the scan line and the progress fill, all cancelled in onDestroy.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.fenvanix.ai.elnerel.callback.ClickListenerHost
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.bean.UploadSuccessBean
import com.fenvanix.ai.elnerel.databinding.ActivityProProcessBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageUploader
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.viewModel.ProProcessViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback
import app.util.KvStore
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Screen that owns all upload, task-creation and dialog state for one job; mode, counters and
 * retry flag are shared by the observers, uploader callbacks and dialog buttons below.
 */
class ProProcessActivity : BaseActivity<ActivityProProcessBinding, ProProcessViewModel>(),
    ClickListenerHost {

    /**
     * Picks the video or batch branch in every callback, dialog and button handler; set once from
     * the intent.
     */
    private var isVideoProcess = false
    override fun getViewModelClass(): Class<ProProcessViewModel> = ProProcessViewModel::class.java

    private var mHomeListBean: HomeListBean? = null
    /**
     * While true, changeProgress is skipped and startBatchProcess does not reset the bar, so a
     * retry after a partial failure keeps the progress already shown.
     */
    private var mIsRetry: Boolean = false
    /**
     * Grows by one each tip tick and is read modulo the tip count, so it can grow without bound.
     */
    private var mTipsPosition = 0//轮询文案的position
    /**
     * One entry per selected image; an empty httpUrl means not uploaded yet, and the list size is
     * the total in every "(done/total)" label and completion check.
     */
    private val mUrlList = ArrayList<UploadSuccessBean>()//URL列表
    private val mUploadSuccessList = ArrayList<String>()//上传成功的图片列表
    private val mUploadFailedList = ArrayList<String>()//上传失败的图片列表
    private val mUploaderList = ArrayList<ImageUploader>()//the uploads started, stopped when the screen goes
    /**
     * Bound to the looper of the thread that constructs the activity; it only runs the tip loop.
     */
    private val mCreateEnhanceHandler = Handler(Looper.myLooper()!!)
    private val mTipsList = ArrayList<String>()
    /**
     * Starts as the local video path and is replaced by the uploaded URL in onUploadSuccess, so
     * startToCreateVideoTask sends whichever value it holds at that moment.
     */
    private var mVideoLocalUrl = ""//视频任务的地址
    /**
     * Shows tips in a cycle: with two tips, positions 0, 1, 2 show tip 0, tip 1, tip 0; it reposts
     * itself every 3000 ms, so it runs until its callbacks are removed.
     */
    private inner class TipsRunnable : Runnable {
        override fun run() {
            dataBinding.tvTips.text = mTipsList[mTipsPosition % mTipsList.size]
            mTipsPosition += 1
            AppLogger.log("轮询文案", "文案内容为:" + mTipsList[mTipsPosition % mTipsList.size])
            mCreateEnhanceHandler.postDelayed(this, 3000)
        }
    }

    private val mCreateEnhanceRunnable = TipsRunnable()

    override fun getLayoutId(): Int {
        return R.layout.activity_pro_process
    }

    override fun initView() {
        BarUtils.transparentStatusBar(this);
        BarUtils.setStatusBarLightMode(this, true);
        // The home item, selected media, mode flag and video path all come from the launching
        // intent under these keys.
        val mHome = intent.getSerializableExtra("jump_data")
        val uploadList =
            intent.getSerializableExtra("jump_batch_url") as MutableList<LocalMedia>?
        isVideoProcess = intent.getBooleanExtra("jump_boolean", false)
        mVideoLocalUrl = intent.getStringExtra("jump_url") ?: ""

        if (mHome == null) finish()

        mHomeListBean = mHome as HomeListBean
        if (isVideoProcess) {
            startVideoProcess()
        } else {
            // A null media list gives zero entries; each entry takes compressPath when it is
            // non-empty, otherwise realPath, and starts with no remote URL.
            val list = uploadList ?: ArrayList()
            list.forEach {
                val local =
                    if (TextUtils.isEmpty(it.compressPath)) it.realPath else it.compressPath
                val bean = UploadSuccessBean(local, "")
                mUrlList.add(bean)
            }
            startBatchProcess()
            ReportHelper.reportTrackedEvent(this, "batch_process_display")
        }

        // The scan animation runs in both modes and loops until onDestroy.
        setScannerAnimation()
        dataBinding.tvTitle.text = mHomeListBean?.title
        initViewsClickListener(R.id.iv_finish)
    }

    // 扫描动画ValueAnimator
    private var viewAnimation: ValueAnimator? = null
    /**
     * Loops the scan line and is also cancelled in onDestroy.
     */
    private var viewAnimatorSet: AnimatorSet? = null
    private var mAnimator: ValueAnimator? = null//进度条动画

    /**
     * 开始执行照片动态扫描动画
     */
    private fun setScannerAnimation() {
        //扫描框参数
        val mGlideLayoutParams = dataBinding.ivImage.layoutParams as FrameLayout.LayoutParams
        // Makes the image square, with side equal to the screen width minus margin_96.
        val width = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(R.dimen.margin_96)
        mGlideLayoutParams.width = width
        mGlideLayoutParams.height = width
        dataBinding.ivImage.layoutParams = mGlideLayoutParams
        viewAnimatorSet = AnimatorSet()
        val mLayoutParams = dataBinding.ivSlider.layoutParams as FrameLayout.LayoutParams
        // The slider moves by changing its start margin from margin_down_10 to the image side
        // minus margin_20 over 600 ms.
        val w = width - resources.getDimensionPixelOffset(R.dimen.margin_20)
        viewAnimation = ValueAnimator.ofInt(
            resources.getDimensionPixelOffset(R.dimen.margin_down_10), w
        ).setDuration(600)
        viewAnimation?.addUpdateListener {
            val animatedFraction = it.animatedValue as Int
            mLayoutParams.leftMargin = animatedFraction
            mLayoutParams.marginStart = animatedFraction
            dataBinding.ivSlider.layoutParams = mLayoutParams
        }
        viewAnimation?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Hides the slider once it reaches the far edge, until the next round starts.
                dataBinding.ivSlider.visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {}

        })
        // The 0-to-0 animator does nothing but last 700 ms, so each round lasts 700 ms and the
        // slider stays hidden for the last 100 ms.
        viewAnimatorSet?.playTogether(viewAnimation, ValueAnimator.ofInt(0, 0).setDuration(700))
        viewAnimatorSet?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                // Restarting on end is what makes the scan loop forever; onDestroy removes this
                // listener before cancelling.
                viewAnimatorSet?.start()
            }

            override fun onAnimationStart(p0: Animator) {
                dataBinding.ivSlider.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(p0: Animator) {}

            override fun onAnimationRepeat(p0: Animator) {}

        })
        viewAnimatorSet?.start()

    }

    //region 数据处理

    override fun initData() {
        // AWS info starts the uploads for the current mode; the observers ignore events once the
        // screen is finishing or destroyed.
        viewModel.awsInfoBean.observeForever(object : Observer<AwsInfoBean?> {
            override fun onChanged(t: AwsInfoBean?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                if (isVideoProcess) {
                    startVideoUpload(t)
                } else {
                    startToBatchUpload(t)
                }
            }
        })
        viewModel.mAwsInfoError.observeForever(object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (isDestroyed || isFinishing) {
                    return
                }
                // An AWS error still starts the uploads, passing null info to ImageUploader
                // instead of stopping.
                if (t) {
                    if (isVideoProcess) {
                        startVideoUpload(null)
                    } else {
                        startToBatchUpload(null)
                    }
                }
            }
        })
        viewModel.batchEnhanceResultBean.observeForever(object : Observer<String?> {
            override fun onChanged(t: String?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                AppLogger.log("批量处理", "批量处理结果成功了")
                // Animates the bar to 100 over two seconds and sets the fill to full at once, then
                // opens the success dialog.
                setAnimation(100, 2000)
                setCurrProgress(100)
                aiFilterSuccessDialog()
            }

        })

        viewModel.videoEnhanceResultBean.observeForever(object : Observer<CreateTaskResultBean?> {
            override fun onChanged(t: CreateTaskResultBean?) {
                if (isDestroyed || isFinishing) {
                    return
                }
                AppLogger.log("批量处理", "批量处理结果成功了")
                setAnimation(100, 2000)
                setCurrProgress(100)
                aiFilterSuccessDialog()
            }

        })

        // A null error is ignored; -59 opens the expiry dialog, -63 requests version info, -64
        // shows the unavailable dialog, and any other code stops the tip loop and opens the
        // create-error dialog.
        viewModel.batchEnhanceFailed.observeForever(object : Observer<ErrorInfo?> {
            override fun onChanged(
                o: ErrorInfo?
            ) {
                if (isDestroyed || isFinishing) {
                    return
                }
                if (o != null) {
                    //-59次数不足
                    if (o.code == -59) {
                        showOverTimeDialog()
                        return
                        //版本过低
                    }
                    if (o.code == -63) {
                        //拉取最新配置信息
                        viewModel.getNewVersion()
                        return
                    }
                    if (o.code == -64) {
                        AppDialogUtils.showTaskUnavailableDialog(this@ProProcessActivity)
                        return
                    }
                    AppLogger.log("批量处理", "批量处理结果失败了")
                    mCreateEnhanceHandler.removeCallbacks(mCreateEnhanceRunnable)
                    processCreateError()
                }
            }

        })



        viewModel.versionInfoBean.observeForever(object : Observer<VersionBean> {
            override fun onChanged(bean: VersionBean) {
                if (!TextUtils.isEmpty(bean.newver)) {
                    // The version strings are compared part by part as numbers, so "1.10.0" is
                    // newer than "1.9.0".
                    val newVersion = bean.newver ?: "0"
                    val appName = AppUtils.getAppVersionName()
                    // A newer server version is stored and offered in a dialog; otherwise, and
                    // when no version is sent, the stored entry is removed.
                    if (EnhanceUtils.compareVersions(appName, newVersion) < 0) {
                        AppPrefs.setAppNewVersionInfo(bean)
                        AppDialogUtils.showUpdateDialog(this@ProProcessActivity, bean)
                    } else {
                        KvStore.remove("app_new_version_info")
                    }
                } else {
                    KvStore.remove("app_new_version_info")
                }
            }
        })
    }

    private fun showOverTimeDialog() {
        AppPrefs.markMemberExpired()
        // This value goes to the subscribe screen, and onEvent compares the same two strings in a
        // type 7 event to resume the job.
        val from = if (isVideoProcess) {
            "video_enhance_expire"
        } else {
            "batch_mode_expire"
        }
        val title = getString(R.string.gifpage_title)
        val desc = getString(R.string.task_over_time)
        val image = "icon_gou_white"
        val btnOk = getString(R.string.task_get_vip)
        val btnCancel = ""
        AppDialogUtils.showCommonDialog(
            this,
            "icon_stop",
            true,
            title,
            desc,
            image,
            btnOk,
            btnCancel,
            false,
            object : ConfirmDialogCallback {
                override fun onCancelClick(cancelableOutside: Boolean) {
                    finish()
                }

                override fun onOkClick() {
                    AppNavigator.openSubscribe(
                        this@ProProcessActivity,
                        from,
                        mHomeListBean?.aiType ?: 69,
                        mHomeListBean,
                        false
                    )
                }

            })
    }

    /**
     * Builds one upload report and hands it to the view model; callers pass state 1 for success
     * and 2 for failure, and UploadBean takes endTime before startTime.
     */
    private fun formatUploadImage(
        url: String,
        error: String,
        state: Int,
        retryNum: Int,
        platform: Int,
        mode: Int,
        from: Int,
        style: Int,
        startTime: Long,
        endTime: Long
    ) {
        val aiType = mHomeListBean?.aiType ?: 1
        val subType = mHomeListBean?.subType ?: ""
        val bean = UploadBean(
            aiType,
            subType,
            error,
            url,
            "",
            "",
            state,
            endTime,
            startTime,
            retryNum,
            platform,
            mode,
            from,
            style
        )
        AppLogger.log("图片上传上报", bean.toString())
        viewModel.getReportImageUpload(bean)
    }
    //  endregion

    override fun onUploadSuccess(uploadImageBean: UploadImageBean) {
        // In video mode a finished upload moves straight to task creation; in batch mode it is
        // counted toward the total.
        AppLogger.log("图片时间", "结束时间:" + uploadImageBean.endTime)
        if (isVideoProcess) {
            mVideoLocalUrl = uploadImageBean.httpUrl
            startToCreateVideoTask()
        } else {
            val bean = UploadSuccessBean(uploadImageBean.localUrl, uploadImageBean.httpUrl)
            // Matches by local path, so duplicate paths all receive the same remote URL.
            mUrlList.forEach {
                if (it.localUrlBean == bean.localUrlBean) {
                    it.httpUrl = bean.httpUrl
                }
            }
            if (!mIsRetry) {
                changeProgress()
            }
            mUploadSuccessList.add(bean.httpUrl)
            formatUploadImage(
                bean.localUrlBean, "", 1, uploadImageBean.errorCount,
                uploadImageBean.dest, 1, 1, 1, uploadImageBean.startTime, uploadImageBean.endTime
            )
            AppLogger.log(
                "批量处理",
                "批量上传成功:::${uploadImageBean.localUrl},${mUploadSuccessList.size + mUploadFailedList.size},${mUrlList.size}"
            )
            dataBinding.tvProcessState.text =
                getString(R.string.task_image_uploading) + "(${mUploadSuccessList.size + mUploadFailedList.size}/${mUrlList.size})"
            // Counts both outcomes: with 3 images, 2 successes and 1 final failure give 3 == 3, so
            // checkImageCount runs once the last one reports.
            if (mUrlList.size == mUploadSuccessList.size + mUploadFailedList.size) {
                checkImageCount()
            }
        }

    }

    override fun onUploadFailed(uploadImageBean: UploadImageBean, needReport: Boolean) {
        // An upload counts as failed only when errorCount is at least 2; lower counts are only
        // reported when needReport is set.
        if (uploadImageBean.errorCount >= 2) {
            if (isVideoProcess) {
                taskUploadImageError(true)
            } else {
                mUploadFailedList.add(uploadImageBean.localUrl)
                // Unlike the success path, the completion check runs before the progress and label
                // update, so a dialog can open before the label shows the final count.
                if (mUrlList.size == mUploadSuccessList.size + mUploadFailedList.size) {
                    checkImageCount()
                }
                if (!mIsRetry) {
                    changeProgress()
                }
                AppLogger.log(
                    "批量处理",
                    "批量上传失败:::${uploadImageBean.localUrl},${mUploadSuccessList.size + mUploadFailedList.size},${mUrlList.size}"
                )
                dataBinding.tvProcessState.text =
                    getString(R.string.task_image_uploading) + "(${mUploadSuccessList.size + mUploadFailedList.size}/${mUrlList.size})"
            }
        }
        if (needReport) {
            formatUploadImage(
                uploadImageBean.localUrl, uploadImageBean.msg, 2, uploadImageBean.errorCount,
                uploadImageBean.dest, 1, 1, 1, uploadImageBean.startTime, uploadImageBean.endTime
            )
        }
    }

    //  region 批量处理

    /**
     * 开始批量处理
     */
    private fun startBatchProcess() {
        // Clears the tip list and resets the position before reposting, so the loop restarts on
        // the first upload tip.
        mTipsList.clear()
        mTipsPosition = 0
        mTipsList.add(getString(R.string.batch_process_tips_1))
        mTipsList.add(getString(R.string.batch_process_tips_3))
        mCreateEnhanceHandler.removeCallbacks(mCreateEnhanceRunnable)
        mCreateEnhanceHandler.post(mCreateEnhanceRunnable)
        // The label is set before the lists are cleared, so on a retry it shows the success count
        // left from the previous attempt.
        dataBinding.tvProcessState.text =
            getString(R.string.task_image_uploading) + "(${mUploadSuccessList.size}/${mUrlList.size})"
        // Clearing both counters is safe for a retry because entries that already have a remote
        // URL are counted again in startToBatchUpload without a new upload.
        mUploadSuccessList.clear()
        mUploadFailedList.clear()
        if (!mIsRetry) {
            setCurrProgress(0)
            setAnimation(0, 0)
        }
        viewModel.checkAwsToken(mHomeListBean?.aiType ?: 2)
    }

    /**
     * Decides the next step after all uploads report: every image failed opens the error dialog
     * without a continue option, some failed offers to continue with the successes, none failed
     * creates the task. With an empty mUrlList, 0 == 0 takes the all-failed branch.
     */
    private fun checkImageCount() {
        if (mUploadFailedList.size == mUrlList.size) {
            AppLogger.log("批量处理", "图片全部上传失败了:::${mUploadFailedList.size}")
            taskUploadImageError(true)
        } else if (mUploadFailedList.size > 0) {
            taskUploadImageError(false)
        } else {
            startToCreateBatchTask()
        }
    }

    /**
     * Only entries with no remote URL get a new uploader; the rest count as successes at once, and
     * each uploader is kept so onDestroy can stop it.
     */
    private fun startToBatchUpload(bean: AwsInfoBean?) {
        AppLogger.log("批量处理", "开始批量处理")
        mUrlList.forEachIndexed { index, it ->
            if (TextUtils.isEmpty(it.httpUrl)) {
                val uploader = ImageUploader(
                    this,
                    bean,
                    it.localUrlBean,
                    viewModel,
                    this
                )
                mUploaderList.add(uploader)
                uploader.startUpload()
            } else {
                mUploadSuccessList.add(it.httpUrl)
                if (!mIsRetry) {
                    changeProgress()
                }
            }
            dataBinding.tvProcessState.text =
                getString(R.string.task_image_uploading) + "(${mUploadSuccessList.size + mUploadFailedList.size}/${mUrlList.size})"
        }

    }

    /**
     * 改变进度条进度
     */
    private fun changeProgress() {
        // Uploads fill about half the bar: each result adds 50 divided by the image count,
        // truncated, while the bar is below 50. With 3 images each adds 16, giving 16, 32 and 48;
        // with 7 each adds 7, ending at 49.
        var progress = dataBinding.pbBar.progress
        if (progress < 50) {
            progress += (50F / mUrlList.size).toInt()
        }
        dataBinding.pbBar.progress = progress
        setCurrProgress(progress)
    }

    /**
     * 图片上传失败
     */
    private fun taskUploadImageError(showCancel: Boolean) {
        // Picks the labels from the mode; an empty cancel text hides the continue choice when
        // every image failed.
        if (isFinishing || isDestroyed) return
        val cancel = if (showCancel) "" else getString(R.string.batch_process_continue)
        val title =
            if (isVideoProcess) getString(R.string.video_upload_failed_title) else getString(R.string.batch_upload_failed_title)
        val desc = if (isVideoProcess) getString(R.string.video_upload_failed_desc) else
            String.format(getString(R.string.batch_upload_failed_desc), "${mUploadFailedList.size}")
        val got = getString(R.string.batch_process_retry_upload)
        val image = "icon_gou_white"
        val background = true
        // The dialog is kept so processCreateError can dismiss it before showing its own.
        mDialogUploadFailed = AppDialogUtils.showCommonDialog(
            this,
            "icon_batch_image_error",
            true,
            title,
            desc,
            image,
            got,
            cancel,
            background,
            object : ConfirmDialogCallback {
                override fun onCancelClick(cancelableOutside: Boolean) {
                    // In batch mode, the continue button creates the task from the images that did
                    // upload.
                    if (cancelableOutside) {
                        finish()
                    } else {
                        if (isVideoProcess) {
                            finish()
                        } else {
                            startToCreateBatchTask()
                        }
                    }
                }

                override fun onOkClick() {
                    if (isVideoProcess) {
                        startVideoProcess()
                    } else {
                        // A retry after a partial failure sets mIsRetry so progress is kept; a
                        // retry after a total failure clears it so progress restarts from zero.
                        mIsRetry = !showCancel
                        startBatchProcess()
                    }
                }

            })
    }


    /**
     * 处理创建任务失败
     */
    private var mDialogUploadFailed: AlertDialog? = null
    /**
     * Kept as a field, though nothing in this class reads it again.
     */
    private var mDialogBatchEnhanceFailed: AlertDialog? = null
    /**
     * Dismisses any upload-failure dialog first, then reads the error that the batchEnhanceFailed
     * observer received.
     */
    private fun processCreateError() {
        if (isFinishing || isDestroyed) return
        val isShowing = mDialogUploadFailed?.isShowing ?: false
        if (isShowing) {
            mDialogUploadFailed?.dismiss()
        }
        val status: ErrorInfo? = viewModel.batchEnhanceFailed.value as ErrorInfo?
        val cancel: String
        val got: String
        val tips: String
        // Code -65 gives a single-button dialog with the limit message in video mode; any other
        // code offers a retry button and a dismiss button.
        if (status != null && status.code == -65) {
            cancel = ""
            got = getString(R.string.common_got)
            tips = if (isVideoProcess) {
                getString(R.string.video_enhance_limit)
            } else {
                getString(R.string.task_batch_create_failed)
            }

        } else {
            got = getString(R.string.batch_process_retry)
            cancel = getString(R.string.common_got)
            tips = if (isVideoProcess) {
                getString(R.string.video_enhance_create_failed)
            } else {
                getString(R.string.task_batch_create_failed)
            }
        }

        val title = getString(R.string.dialog_bad_title)
        val image = "icon_stop"
        val tint = "icon_gou_white"
        val background = true
        mDialogBatchEnhanceFailed = AppDialogUtils.showCommonDialog(
            this,
            image,
            false,
            title,
            tips,
            tint,
            got,
            cancel,
            background,
            object : ConfirmDialogCallback {
                override fun onCancelClick(cancelableOutside: Boolean) {
                    finish()
                }

                // The retry button creates the task again; in video mode with code -65 it closes
                // the screen instead.
                override fun onOkClick() {
                    if (isVideoProcess) {
                        if (status != null && status.code == -65) {
                            finish()
                        } else {
                            startToCreateVideoTask()
                        }
                    } else {
                        startToCreateBatchTask()
                    }
                }

            })
    }


    /**
     * 创建批量任务，并设置轮询文案
     */
    private fun startToCreateBatchTask() {
        // Sends only the successful remote URLs, so after a partial-failure continue the task
        // holds fewer images than were selected.
        AppLogger.log("批量处理", "图片上传成功的url的数量:::${mUploadSuccessList.size}")
        viewModel.createBatchEnhance(
            mHomeListBean?.aiId ?: "",
            mHomeListBean?.aiType ?: 1,
            mHomeListBean?.subType ?: "",
            mUploadSuccessList
        )
        AppLogger.log("新任务处理流程", "图片上传成功且广告播放完成，直接开始创建任务")
        // Switches the tip loop to the task-creation tips and starts over from the first one.
        mTipsPosition = 0
        mTipsList.clear()
        mTipsList.add(getString(R.string.batch_process_tips_2))
        mTipsList.add(getString(R.string.batch_process_tips_3))
        mCreateEnhanceHandler.removeCallbacks(mCreateEnhanceRunnable)
        mCreateEnhanceHandler.post(mCreateEnhanceRunnable)
        // Animates the bar from its current value to 90 over two seconds while the task is being
        // created.
        setAnimation(90, 2000)
        setCurrProgress(90)
    }

    /**
     * 显示处理结果
     */
    private var aiFilterSuccessDialog: AlertDialog? = null
    /**
     * Both result observers call this, so the isShowing check keeps a second result from stacking
     * another dialog.
     */
    private fun aiFilterSuccessDialog() {
        if (isFinishing || isDestroyed) {
            AppLogger.log("错误弹窗", "页面销毁了")
            return
        }
        val isShowing = aiFilterSuccessDialog?.isShowing ?: false
        if (isShowing) {
            AppLogger.log("错误弹窗", "已经展示了")
            return
        }

        val title = getString(R.string.batch_process_success_title)
        val desc = getString(R.string.batch_process_success_desc)
        val got = getString(R.string.batch_process_success_to_history)
        val cancel = getString(R.string.batch_process_success_back)
        val image = "icon_batch_success"
        val background = true
        aiFilterSuccessDialog = AppDialogUtils.showCommonDialog(this,
            image,
            true,
            title,
            desc,
            "",
            got,
            cancel,
            background,
            object : ConfirmDialogCallback {
                override fun onCancelClick(cancelableOutside: Boolean) {
                    finish()
                }

                override fun onOkClick() {
                    // The history button opens HistoryActivity and closes this screen; the other
                    // button just closes it.
                    AppNavigator.openActivity(this@ProProcessActivity, HistoryActivity::class.java)
                    finish()
                }

            })
    }
    //endregion

    //  region 视频处理

    /**
     * 开始视频处理
     */
    private fun startVideoProcess() {
        // Hides the batch counter and shows the loading overlay; the upload-failure retry also
        // re-enters here, which repeats the AWS request.
        dataBinding.tvProcessState.visibility = View.GONE
        dataBinding.cbLoading.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.bg_half_trans_2
            )
        )
        dataBinding.cbLoading.setTips(getString(R.string.video_enhance_uploading))
        dataBinding.cbLoading.setTipsSize(resources.getDimension(R.dimen.text_size_16))
        dataBinding.cbLoading.setTipsColor(R.color.white)
        dataBinding.cbLoading.visibility = View.VISIBLE
        viewModel.checkAwsToken(mHomeListBean?.aiType ?: 2)
    }

    private fun startVideoUpload(it: AwsInfoBean?) {
        // Jumps the bar to half, since a video is a single upload.
        setAnimation(50, 2000)
        setCurrProgress(50)
        // A path that already starts with "http" skips the upload; after a successful upload the
        // field holds the remote URL, so a later retry goes straight to task creation.
        if (mVideoLocalUrl.startsWith("http")) {
            startToCreateVideoTask()
        } else {
            val uploader = ImageUploader(
                this,
                it,
                mVideoLocalUrl,
                viewModel,
                this
            )
            // Unlike batch uploads, the video uploader is switched with setUseOwnServer(true)
            // before it starts.
            uploader.setUseOwnServer(true)
            mUploaderList.add(uploader)
            uploader.startUpload()
        }

    }

    /**
     * 创建视频任务
     */
    private fun startToCreateVideoTask() {
        // The result arrives on videoEnhanceResultBean; failures go through the batchEnhanceFailed
        // observer, which checks isVideoProcess.
        AppLogger.log("视频处理", "视频任务的URL为:::${mVideoLocalUrl}")
        dataBinding.cbLoading.visibility = View.GONE
        viewModel.createEnhanceVideo(
            mHomeListBean?.aiId ?: "",
            mHomeListBean?.aiType ?: 1,
            mHomeListBean?.subType ?: "",
            mVideoLocalUrl
        )
    }

    //endregion


    //region EventBus

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * Type 53 closes the screen; type 7 carries the expiry source string from showOverTimeDialog
     * and resumes the matching step, and an event without obj is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        when (event.type) {
            53 -> {
                finish()
            }

            7 -> {
                if (event.obj == null) return
                val from = event.obj as String
                if (from == "batch_mode_expire") {
                    checkImageCount()
                } else if (from == "video_enhance_expire") {
                    startToCreateVideoTask()
                }
            }

        }
    }

    //endregion

    private var aiFilterLeaveDialog: AlertDialog? = null//离开弹窗
    /**
     * Back asks for confirmation while no result has arrived; once a video result or a non-empty
     * batch result exists it closes at once.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_finish -> {
                if (isVideoProcess) {
                    if (viewModel.videoEnhanceResultBean.value == null) {
                        aiFilterLeaveDialog()
                    } else {
                        finish()
                    }
                } else {
                    val result = viewModel.batchEnhanceResultBean.value
                    if (TextUtils.isEmpty(result)) {
                        aiFilterLeaveDialog()
                    } else {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The isShowing check prevents stacking leave dialogs; the wait button has an empty handler
     * and the back button closes the screen.
     */
    private fun aiFilterLeaveDialog() {
        if (isFinishing || isDestroyed) {
            AppLogger.log("错误弹窗", "页面销毁了")
            return
        }
        val isShowing = aiFilterLeaveDialog?.isShowing ?: false
        if (isShowing) {
            AppLogger.log("错误弹窗", "已经展示了")
            return
        }

        val title = getString(R.string.filter_processing_dialog_title)
        val desc = getString(R.string.filter_processing_dialog_desc)
        val got = getString(R.string.filter_processing_dialog_btn_wait)
        val cancel = getString(R.string.filter_processing_dialog_btn_back)
        val image = "icon_task_prepare"
        val background = true
        aiFilterLeaveDialog = AppDialogUtils.showCommonDialog(this,
            image,
            true,
            title,
            desc,
            "",
            got,
            cancel,
            background,
            object : ConfirmDialogCallback {
                override fun onCancelClick(cancelableOutside: Boolean) {
                    finish()
                }

                override fun onOkClick() {}

            })
    }

    /**
     * Uploaders are cancelled both for transfer and timers, which covers every uploader started in
     * either mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        // This stops the uploads, the tip loop and the progress and scan animators when the
        // screen is destroyed; a stopped upload reports nothing more to the screen.
        mUploaderList.forEach {
            it.cancelTransfer()
            it.cancelTimers()
        }
        mCreateEnhanceHandler.removeCallbacks(mCreateEnhanceRunnable)
        mAnimator?.cancel()
        // Its end listener would start the scan loop again after the cancel.
        viewAnimatorSet?.removeAllListeners()
        viewAnimatorSet?.cancel()
        viewAnimation?.cancel()
    }

    //region 进度条动画
    /**
     * 设置动画
     */
    private fun setAnimation(current: Int, duration: Long) {
        // Cancels the previous animator so only one drives the bar, then animates from the bar's
        // current value: from 48, setAnimation(90, 2000) runs 48 to 90, and a duration of 0 jumps
        // straight to the target.
        AppLogger.log("设置进度条", "进度为---$current")
        mAnimator?.cancel()
        mAnimator = ValueAnimator.ofInt(
            dataBinding.pbBar.progress, current
        ).setDuration(duration)
        mAnimator?.addUpdateListener {
            val animatedValue = it.animatedValue as Int
            dataBinding.pbBar.progress = animatedValue
            setCurrProgress(animatedValue)
        }
        mAnimator?.start()
    }

    /**
     * Sizes the coloured fill view to match the bar: with a 1000 px track (screen width minus
     * margin_64), max 100 and current 90, the fill is 900 px wide.
     */
    private fun setCurrProgress(current: Int) {
        val width = ScreenUtils.getScreenWidth() - resources.getDimensionPixelOffset(
            R.dimen.margin_64
        )
        // A bar max of zero or less gives a zero-width fill instead of dividing by zero.
        val percentage = if (dataBinding.pbBar.max > 0) current.toFloat() / dataBinding.pbBar.max else 0F
        val currWidth = (width * percentage).toInt()
        val lp = dataBinding.vColor.layoutParams as FrameLayout.LayoutParams
        lp.width = currWidth
        dataBinding.vColor.layoutParams = lp
    }
    //endregion

}
