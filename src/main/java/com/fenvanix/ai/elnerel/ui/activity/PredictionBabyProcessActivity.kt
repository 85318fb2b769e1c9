/*
 * Runs the baby-prediction flow: it takes the mother and father photos from the intent, uploads
 * any local ones, creates a prediction task, polls for its result and opens the result screen.
 * initData asks the view model for an upload token, and the token observer calls startToUpload.
 * The upload callbacks fill shared success and failure lists until both photos are accounted for,
 * and then createPredictionBabyTask runs. When the task id arrives, two handler loops start: one
 * rotates the tips text and one polls every 500 ms. A single ValueAnimator moves the progress bar
 * through staged targets, and each failure path shows a dialog offering retry, upgrade or exit.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.fenvanix.ai.elnerel.callback.ClickListenerHost
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CoupleStyleTaskIdBean
import com.fenvanix.ai.elnerel.bean.CreateTaskResultBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.bean.UploadSuccessBean
import com.fenvanix.ai.elnerel.databinding.ActivityPredictionBabyProcessBinding
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ImageUploader
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.viewModel.PredictionBabyProcessViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.bean.VersionBean
import com.fenvanix.libMvvm.callback.ConfirmDialogCallback
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType as GenderType
import com.fenvanix.libMvvm.http.ApiException as ErrInfo
import app.util.KvStore
import org.greenrobot.eventbus.EventBus

/**
 * AI预测宝宝的进度处理界面
 */
class PredictionBabyProcessActivity :
    BaseActivity<ActivityPredictionBabyProcessBinding, PredictionBabyProcessViewModel>(),
    ClickListenerHost {
    private var isRetry = false
    /**
     * Kept so that the leave dialog is not stacked when the close button is tapped again while it
     * is still showing.
     */
    private var mAiFilterLeaveDialog: AlertDialog? = null
    /**
     * There is only one progress animator at a time. setAnimation cancels the old one before
     * starting a new one, so two animations never write to the bar at once.
     */
    private var mAnimator: ValueAnimator? = null

    //重新提交的弹窗
    private var mDialogNotice: AlertDialog? = null

    //重新上传的弹窗
    private var mDialogUploadFailed: AlertDialog? = null

    //上一个界面的数据
    private var mHomeListBean: HomeListBean? = null

    //滚动动效的坐标
    private var mTipsIndex = 0
    /**
     * Tells the base activity which view model class to create, and that instance backs the
     * viewModel used below.
     */
    override fun getViewModelClass(): Class<PredictionBabyProcessViewModel> =
        PredictionBabyProcessViewModel::class.java


    //任务处理中的文案
    private var mTipsTitle: List<String> = mutableListOf()

    //任务处理中的轮询
    private var mTipsHandler: Handler = Handler(Looper.myLooper()!!)

    //任务滚动的轮询
    private val mProcessHandler: Handler = Handler(Looper.myLooper()!!)

    //妈妈图的链接
    private var mMotherImageUrl: String = ""

    //爸爸图的链接
    private var mFatherImageUrl: String = ""

    //宝宝的性别
    private var mGenderType: String? = GenderType.GENDER_MALE.value

    //上传成功的列表
    private val mUploadSuccessList: MutableList<UploadSuccessBean> = mutableListOf()

    //上传失败的列表
    private val mUploadFailedList: MutableList<String> = mutableListOf()

    //上传的URl列表
    private val mUrlList: MutableList<String> = mutableListOf()

    /**
     * Set by startToInvite before the invite screen opens. Only the values 1 and 2 close this
     * screen.
     */
    private var inviteType = -1


    //任务滚动的轮询
    private val mTipsRunnable: Runnable = object : Runnable {
        // Shows one of the four tips and reschedules itself every 4 s until it is removed. The
        // index keeps growing and is wrapped by the modulo, so the sixth run (index 5) shows entry
        // 1.
        override fun run() {
            val nowText = mTipsTitle[mTipsIndex % 4]
            dataBinding.tvTips.text = nowText
            mTipsIndex++
            mTipsHandler.postDelayed(this, 4000)
        }
    }

    /**
     * Polls the task result every 500 ms while a task id exists. The imageResultBean observer
     * removes it on a final status, and onDestroy removes it too.
     */
    private val mProgressRunnable: Runnable = object : Runnable {
        override fun run() {
            val createTaskBean = viewModel.createTaskResultBean.value
            // The task id from the create call is passed as pictureId, because the polling call
            // takes a CreateTaskResultBean. No poll is sent while the create result is still null.
            createTaskBean?.let { viewModel.loopEnhanceResult(CreateTaskResultBean(pictureId = it.coupleStyleTaskId)) }
            mProcessHandler.postDelayed(this, 500)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_prediction_baby_process
    }


    /**
     * Reads the launch extras before any upload can start, since initData and startToUpload depend
     * on the parent image URLs read here.
     */
    override fun initView() {

        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_0f)
        )
        //获取上一个界面的数据
        val bean = intent.getSerializableExtra("jump_data")
        // Without the home-list item there is no aiType or id for the task, so the screen closes
        // right away and nothing below runs.
        if (bean == null) {
            finish()
            return
        }
        mHomeListBean = bean as HomeListBean
        viewModel.toolbarTitle.postValue(
            mHomeListBean?.title
        )

        //妈妈的图片
        mMotherImageUrl = intent.getStringExtra("jump_left_url") ?: ""

        //爸爸的图片
        mFatherImageUrl = intent.getStringExtra("jump_right_url") ?: ""

        //获取性别
        mGenderType = intent.getStringExtra("jump_gender_type")


        //处理中的提示文案
        mTipsTitle = mutableListOf(
            getString(R.string.prediction_baby_process_tips1),
            getString(R.string.prediction_baby_process_tips3),
            getString(R.string.prediction_baby_process_tips3),
            getString(R.string.prediction_baby_process_tips4)
        )
        // Routes the close icon to onClick. No other view id is handled there.
        initViewsClickListener(R.id.iv_finish)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_finish -> {
                // An empty id means no task has been created yet, because upload or creation is
                // still running.
                val coupleStyleTaskId = viewModel.createTaskResultBean.value?.coupleStyleTaskId ?: ""

                if (TextUtils.isEmpty(coupleStyleTaskId)) {
                    // Before a task exists, the user is asked to confirm leaving. Once a task id
                    // exists, the screen closes at once.
                    aiFilterLeaveDialog()
                } else {
                    finish()
                }
            }
            else -> {

            }
        }
    }

    /**
     * Stops both handler loops and the animator before teardown, so no runnable or update listener
     * touches the destroyed binding.
     */
    override fun onDestroy() {
        mTipsHandler.removeCallbacks(mTipsRunnable)
        mProcessHandler.removeCallbacks(mProgressRunnable)
        mAnimator?.cancel()
        super.onDestroy()
    }

    override fun initData() {
        // A missing home item falls back to aiType 70, the same default used for task creation and
        // the VIP page.
        val aiType = mHomeListBean?.aiType ?: 70
        viewModel.ensureAwsToken(aiType)
        // The first progress stage, 0 to 10 over 2 s, plays while the upload token is fetched.
        setAnimation(10, 2000)
        // Each observer returns early once the activity is finishing or destroyed, because they
        // are registered with observeForever and can still fire after the screen is gone.
        viewModel.awsInfoLiveData.observeForever { awsInfoBean: AwsInfoBean ->
            if (isDestroyed || isFinishing) return@observeForever
            startToUpload(awsInfoBean)
        }
        viewModel.mAwsInfoError.observeForever { error: Boolean? ->
            if (isDestroyed || isFinishing) return@observeForever
            // A token error still starts the upload, but with null upload info, which is handed to
            // every ImageUploader.
            startToUpload(null)
        }
        viewModel.imageResultBean.observeForever { imageResultBean: ImageInfoBean ->
            if (isDestroyed || isFinishing) return@observeForever
            // Status 2 ends polling and moves on to the result screen. Status 1 ends polling and
            // shows the mapped error. Any other status leaves the 500 ms loop running.
            if (imageResultBean.status == 2) {
                mProcessHandler.removeCallbacks(mProgressRunnable)
                DebugLog.log("任务处理过程", "任务处理成功")
                ReportHelper.reportTrackedEvent(this, "requestsettle_task_succ")
                if (AppPrefs.isVip()) {
                    ReportHelper.reportTrackedEvent(this, "requestsettle_task_succ_vip")
                }
                jumpToDetail()
            } else if ((imageResultBean.status == 1)) {
                EventBus.getDefault().post(MessageEvent(19, 0, null))
                mProcessHandler.removeCallbacks(mProgressRunnable)
                DebugLog.log("停止轮询", "status == 1--停止轮询")
                val errorMessage: String = AppUtils.getTaskErrorMessage(imageResultBean.errorCode ?: 0)
                taskErrorDialog(errorMessage)
                // The bar stops where it is, so the error dialog shows over a frozen progress
                // value.
                mAnimator?.cancel()
            }
        }
        viewModel.taskFailedCode.observeForever { errorCode: Int? ->
            if (isDestroyed || isFinishing) return@observeForever
            DebugLog.log("停止轮询", "发生异常停止轮询")
            // Only these two codes show a dialog here, and each uses its own string. Any other
            // code is only logged, and the result polling is not stopped in this observer.
            if (errorCode == 1009) {
                mTipsHandler.removeCallbacks(mTipsRunnable)
                val errorMessage = getString(R.string.task_failed_no_face)
                taskErrorDialog(errorMessage)
            }
            if (errorCode == 1011) {
                mTipsHandler.removeCallbacks(mTipsRunnable)
                val errorMessage = getString(R.string.task_failed_no_sky)
                taskErrorDialog(errorMessage)
            }
        }

        viewModel.createTaskResultBean
            .observeForever { createTaskBean: CoupleStyleTaskIdBean ->
                if (isDestroyed || isFinishing) return@observeForever
                // An empty task id is treated as a failed create and shown with the no-network
                // message.
                if (TextUtils.isEmpty(createTaskBean.coupleStyleTaskId)) {
                    val errorMessage = getString(R.string.common_not_network)
                    taskErrorDialog(errorMessage)
                } else {
                    DebugLog.log("任务处理过程", "轮询处理结果")
                    // Moves the bar toward 90 over 10 s while polling. The remove before post
                    // keeps a single tips chain if this observer fires twice.
                    setAnimation(90, 10000)
                    mTipsHandler.removeCallbacks(mTipsRunnable)
                    mTipsHandler.post(mTipsRunnable)
                    mProcessHandler.post(mProgressRunnable)
                }
            }

        viewModel.createTaskFailedBean
            .observeForever { errInfo: ErrInfo? ->
                if (isDestroyed || isFinishing) return@observeForever
                if (null == errInfo) return@observeForever
                val errCode = errInfo.code
                // These four codes get dedicated handling. Every other code shows the generic
                // retry dialog with the message from AppUtils.getTaskErrorMessage.
                if (errCode == -59) {
                    //会员过期
                    showOverTimeDialog()
                } else if (errCode == -63) {
                    //需要更新版本
                    viewModel.getNewVersion()
                } else if (errCode == -64) {
                    //次数不足
                    AppDialogUtils.showNoCountDialog(this)
                } else if (errCode == -65) {
                    //次数不足，引导开通会员
                    AppDialogUtils.showNoCountToVipDialog(this, mHomeListBean, "enhance_fail_no_count_to_vip", true) {
                        // Type 2 opens the invite screen and closes this one.
                        startToInvite(2)
                    }
                } else {
                    DebugLog.log("批量处理", "批量处理结果失败了")
                    val errorMessage: String = AppUtils.getTaskErrorMessage(errInfo.code)
                    taskErrorDialog(errorMessage)
                }
            }
        viewModel.versionInfoBean.observeForever { appNewVersion: VersionBean ->
            if (!TextUtils.isEmpty(appNewVersion.newver)) {
                val newVer: String? = appNewVersion.newver
                // Versions are compared part by part as numbers, so "1.2.5" beats a local
                // "1.2.4". toInt throws NumberFormatException if anything other than digits and
                // dots remains.
                val lacalVer: String = com.blankj.utilcode.util.AppUtils.getAppVersionName()
                if (EnhanceUtils.compareVersions(lacalVer, newVer ?: "0") < 0) {
                    AppPrefs.setAppNewVersionInfo(appNewVersion)
                    AppDialogUtils.showNewVersionDialog(this, appNewVersion)
                } else {
                    KvStore.remove("app_new_version_info")
                }
            } else {
                KvStore.remove("app_new_version_info")
            }
        }
    }

    /**
     * An image counts as failed only once its errorCount reaches 2. Earlier failures add nothing
     * to the lists, so the completion check is not reached for them.
     */
    override fun onUploadFailed(uploadImageBean: UploadImageBean, needReport: Boolean) {
        if (uploadImageBean.errorCount >= 2) {
            mUploadFailedList.add(uploadImageBean.localUrl)
            // Completion means every URL is in one of the two lists. With two photos, one success
            // and one failure give 1 + 1 == 2, which opens the upload-failed dialog.
            if (mUrlList.size == mUploadSuccessList.size + mUploadFailedList.size) {
                taskUploadImageError()
            }
            DebugLog.log(
                "图片上传结果",
                "图片上传失败，成功：${mUploadSuccessList.size},失败${mUploadFailedList.size}"
            )
        }

        if (needReport) {
            formatUploadImage(
                uploadImageBean.msg,
                2,
                uploadImageBean.errorCount,
                uploadImageBean.dest,
                1,
                1,
                1,
                uploadImageBean.startTime,
                uploadImageBean.endTime
            )
        }
    }

    /**
     * Every success is counted. Its remote URL then replaces the matching parent's local path, so
     * createPredictionBabyTask sends the uploaded URLs.
     */
    override fun onUploadSuccess(uploadImageBean: UploadImageBean) {
        val successBean = UploadSuccessBean(uploadImageBean.localUrl, uploadImageBean.httpUrl)
        mUploadSuccessList.add(successBean)
        // Direction 1 stands for the mother image and 2 for the father image. These match the
        // bizType values that startToUpload sets for list index 0 and 1.
        if (uploadImageBean.direction == 1) {
            mMotherImageUrl = uploadImageBean.httpUrl
        } else if (uploadImageBean.direction == 2) {
            mFatherImageUrl = uploadImageBean.httpUrl
        }
        DebugLog.log("图片上传结果", "妈妈图为:" + mMotherImageUrl)
        DebugLog.log("图片上传结果", "爸爸图为:" + mFatherImageUrl)
        formatUploadImage(
            "",
            1,
            uploadImageBean.errorCount,
            uploadImageBean.dest,
            1,
            1,
            1,
            uploadImageBean.startTime,
            uploadImageBean.endTime
        )
        // A success that completes the set starts the task only if nothing failed. Otherwise the
        // upload-failed dialog shows.
        if (mUrlList.size == (mUploadSuccessList.size + mUploadFailedList.size)) {
            if (mUploadFailedList.size > 0) {
                taskUploadImageError()
            } else {
                createPredictionBabyTask()
            }
        }
    }

    private fun aiFilterLeaveDialog() {
        if (isFinishing || isDestroyed) {
            DebugLog.log("错误弹窗", "页面销毁了")
            return
        }
        // A dialog that is already showing is kept, so repeated taps do not open duplicates.
        if (null != mAiFilterLeaveDialog && mAiFilterLeaveDialog!!.isShowing) {
            DebugLog.log("错误弹窗", "已经展示了")
            return
        }
        val title = getString(R.string.filter_processing_dialog_title)
        val content = getString(R.string.filter_processing_dialog_desc)
        val sureTitle = getString(R.string.filter_processing_dialog_btn_wait)
        val cancelTitle = getString(R.string.filter_processing_dialog_btn_back)
        mAiFilterLeaveDialog = AppDialogUtils.showOkCancelDialog(
            this@PredictionBabyProcessActivity, "icon_task_prepare", true, title, content, "", sureTitle, cancelTitle, true,
            object : ConfirmDialogCallback {
                // The wait button only closes the dialog and leaves processing running. The back
                // button finishes the screen.
                override fun onOkClick() {}
                override fun onCancelClick(isClick: Boolean) {
                    finish()
                }
            })
    }

    private fun formatUploadImage(
        errorMsg: String?,
        status: Int,
        tryCount: Int,
        dest: Int,
        type: Int,
        source: Int,
        pictureType: Int,
        startTime: Long,
        endTime: Long
    ) {
    }

    /**
     * Also used as the retry action of the task error dialog, which re-creates the task from the
     * URLs already stored without uploading again.
     */
    private fun createPredictionBabyTask() {
        dataBinding.tvTips.text = getString(R.string.batch_process_tips_2)
        // The third progress stage moves the bar toward 75 over 5 s during task creation.
        setAnimation(75, 5000)
        DebugLog.log("图片上传结果", "开始创建任务")
        // The parent URLs are the remote ones filled in by onUploadSuccess, or the http URLs
        // passed in through the intent.
        viewModel.createAiPredictionBaby(mHomeListBean?.aiType ?: 70, mHomeListBean?.id ?: "", mMotherImageUrl, mFatherImageUrl)
    }

    private fun jumpToDetail() {
        // The jump and finish happen at once, so this 100% animation is cancelled by onDestroy and
        // may not finish visibly.
        setAnimation(100, 2000)
        AppNavigator.jumpWithParams(this, PredictionBabyResultActivity::class.java) {
            putExtra("jump_data", "")
        }
        finish()
    }

    /**
     * Each animation starts from the bar's current progress, not from 0, so later stages continue
     * from where the last one stopped or was cancelled.
     */
    private fun setAnimation(count: Int, duration: Long) {
        DebugLog.log("设置进度条", "进度为---$count")
        if (null != mAnimator) {
            mAnimator!!.cancel()
        }
        mAnimator = ValueAnimator.ofInt(dataBinding.pbBar.progress, count).setDuration(duration)
        mAnimator!!.addUpdateListener { animation: ValueAnimator ->
            val curr = animation.animatedValue as Int
            dataBinding.pbBar.progress = curr
            // The coloured view's width is kept in step with the bar on every frame.
            setCurrProgress(curr)
        }
        mAnimator!!.start()
    }

    private fun setCurrProgress(currProgress: Int) {
        val maxProgress = dataBinding.pbBar.max
        // With a max of 0 the fraction is 0, which avoids a division by zero. For example, if
        // ScreenUtils.getScreenWidth() minus margin_64 is 1000 px, progress 35 of 100 gives a width of 350 px.
        val curr = if (maxProgress > 0) currProgress
            .toFloat() / maxProgress else 0f
        // The available width is the screen width minus margin_64, scaled by the progress fraction
        // and cut down to whole pixels.
        val finalWidth = ((ScreenUtils.getScreenWidth()
                - resources
            .getDimensionPixelOffset(R.dimen.margin_64)) * curr).toInt()
        val params = dataBinding.vColor
            .layoutParams as FrameLayout.LayoutParams
        params.width = finalWidth
        dataBinding.vColor.layoutParams = params
    }

    private fun showOverTimeDialog() {
        // The member is marked as expired locally before the dialog appears, whichever button is
        // pressed.
        AppPrefs.markMemberExpired()
        val content = getString(R.string.gifpage_title)
        val mGetVip = getString(R.string.task_over_time)
        val tvSure = getString(R.string.task_get_vip)
        AppDialogUtils.showOkCancelDialog(
            this@PredictionBabyProcessActivity, "icon_stop", true, content, mGetVip, "icon_gou_white", tvSure, "", false,
            object : ConfirmDialogCallback {
                // Opens the VIP page with this feature's aiType. This screen stays open behind it.
                override fun onOkClick() {
                    val aiType = mHomeListBean?.aiType ?: 70
                    AppNavigator.openVipWithType(
                        this@PredictionBabyProcessActivity,
                        "ai_prediction_baby_expire",
                        aiType,
                        null,
                        true
                    )
                    ReportHelper.reportTrackedEvent(
                        this@PredictionBabyProcessActivity,
                        "requestsettle_get_vip"
                    )
                }

                override fun onCancelClick(isClick: Boolean) {
                    ReportHelper.reportTrackedEvent(
                        this@PredictionBabyProcessActivity,
                        "requestsettle_close_vip"
                    )
                    finish()
                }
            })
    }

    /**
     * Both known types close this screen after opening the invite page, and type 1 also reports an
     * event. Any other type leaves the screen open.
     */
    fun startToInvite(type: Int) {
        inviteType = type
        AppNavigator.openActivity(this@PredictionBabyProcessActivity, InviteActivity::class.java)
        if (inviteType == 1) {
            ReportHelper.reportTrackedEvent(this@PredictionBabyProcessActivity, "process_ad_failed_know")
            finish()
        } else if (inviteType == 2) {
            finish()
        }
    }

    /**
     * Runs again on every token result, including the retry from the upload-failed dialog, so the
     * lists are cleared first to stop old counts from completing the check too early.
     */
    private fun startToUpload(awsInfoBean: AwsInfoBean?) {
        dataBinding.tvTips.text = getString(R.string.batch_process_tips_1)
            setAnimation(35, 3000)
            mUrlList.clear()
            mUploadSuccessList.clear()
            mUploadFailedList.clear()
            // Mother first, then father. That order gives the index-0 and index-1 bizType values
            // below.
            mUrlList.add(mMotherImageUrl)
            mUrlList.add(mFatherImageUrl)
        var index = 0
        mUrlList.forEach {
            // A URL starting with http counts as already uploaded and is marked successful without
            // an upload. If both are http, the check passes on the second item (2 == 2 + 0) and
            // the task is created straight away.
            if (it.startsWith("http")) {
                val uploadSuccessBean = UploadSuccessBean("", it)
                mUploadSuccessList.add(uploadSuccessBean)
                DebugLog.log("图片上传结果", "图片未上传成功，添加数据")
                if (mUrlList.size == mUploadSuccessList.size + mUploadFailedList.size) {
                    if (mUploadFailedList.size > 0) {
                        taskUploadImageError()
                    } else {
                        createPredictionBabyTask()
                    }
                }
            } else {
                // A local path gets its own uploader, and the result comes back through this
                // activity's onUploadSuccess and onUploadFailed.
                val imageUploader = ImageUploader(this@PredictionBabyProcessActivity, awsInfoBean, it, viewModel, this)
                if (index == 0) {
                    imageUploader.setBizType(1)
                } else if (index == 1) {
                    imageUploader.setBizType(2)
                }
                DebugLog.log("图片上传结果", "图片未上传成功，开始上传，图片地址为：$it,方向为:$index")
                imageUploader.startUpload()
            }
            index++
        }
    }

    /**
     * Failures are reported before the duplicate check, so an error that arrives while the dialog
     * is already showing is still counted.
     */
    private fun taskErrorDialog(errorMessage: String) {
        if (isFinishing || isDestroyed) {
            DebugLog.log("错误弹窗", "页面销毁了")
            return
        }
        ReportHelper.reportTrackedEvent(this, "requestsettle_enhance_failed")
        if (AppPrefs.isVip()) {
            ReportHelper.reportTrackedEvent(this, "requestsettle_enhance_failed_vip")
        }
        DebugLog.log("任务失败", errorMessage)
        // Only one retry dialog shows at a time, and later messages are dropped while it is open.
        if (null != mDialogNotice && mDialogNotice!!.isShowing) {
            DebugLog.log("错误弹窗", "已经展示了")
            return
        }

        val btnStr = getString(R.string.ai_photo_deal_retry)
        val mTryOtherPic = getString(R.string.robotProve_change)
        mDialogNotice = AppDialogUtils.showRetryDialog(
            this@PredictionBabyProcessActivity,
            errorMessage,
            btnStr,
            { createPredictionBabyTask() },
            {
                // The second action closes the screen and returns to the previous page.
                finish()
            },
            "icon_switch",
            mTryOtherPic
        )
    }

    private fun taskUploadImageError() {
        if (isFinishing || isDestroyed) {
            return
        }
        val aiType = mHomeListBean?.aiType ?: 1
        val title = getString(R.string.dialog_bad_title)
        val mTipsUploadImageFailed = getString(R.string.task_upload_failed_count)
        // The failed-image count is put into the localized template as a string.
        val tips = java.lang.String.format(mTipsUploadImageFailed, mUploadFailedList.size.toString())
        val cancelStr = getString(R.string.task_retry_upload)
        val confirmStr = getString(R.string.common_cancel)
        mDialogUploadFailed = AppDialogUtils.showOkCancelDialog(
            this@PredictionBabyProcessActivity, "icon_stop", false, title, tips, "icon_gou_white", cancelStr, confirmStr, true,
            object : ConfirmDialogCallback {
                // A retry asks for the upload token again. The token observer then calls
                // startToUpload, which clears the lists and uploads both images again.
                override fun onOkClick() {
                    isRetry = true
                    viewModel.ensureAwsToken(aiType)
                }

                override fun onCancelClick(isClick: Boolean) {
                    finish()
                }
            })
    }
}
