/*
 * Runs one AI yearbook task screen. It either creates a new task or picks up an existing one
 * passed in the intent, polls the task's status on timers, and switches a single progress layout
 * between processing, failed and finished. initView fills the fields from intent extras, and
 * initData relies on them to decide whether to create a task. The createSuccess observer starts a
 * detail-polling timer and a remaining-time timer. Each polled result writes mProcessStatus,
 * mErrorCode, isPush and the task ids back into the fields. changeUI and onClick both branch on
 * that shared state, and status 2 hands off to the result page.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.analytics.AppState
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.ConsumeResultBean
import com.fenvanix.ai.elnerel.bean.RemainingTimeBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookTaskBinding
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.MessageUtils
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportHelper
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper
import com.fenvanix.ai.elnerel.viewModel.AiYearbookTaskViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo

/**
 * AI 年鉴任务处理页。
 *
 * 页面同时承接两类入口：
 * 1. 从创建页/上传页跳转进来，需要立即发起生成任务；
 * 2. 从首页带已有任务详情进入，需要继续轮询和展示处理结果。
 *
 * 状态口径：
 * - `status = -1/0`：创建中；
 * - `status = -2`：训练进行中；
 * - `status = 1`：处理失败；
 * - `status = 2`：处理成功，可进入结果页。
 */
class AiYearbookTaskActivity : BaseAiYearbookActivity<ActivityAiYearbookTaskBinding, AiYearbookTaskViewModel>() {
    override fun getViewModelClass(): Class<AiYearbookTaskViewModel>
        = AiYearbookTaskViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_ai_yearbook_task
    
    override fun isEraserOpera(): Boolean {
        return true
    }

    // 当前任务状态相关字段。
    private var mErrorCode = 0
    /**
     * Milliseconds left, set from the remaining-time response (seconds times 1000) and counted
     * down by mTimeRunnable.
     */
    private var mRemainingTime: Long = 0
    /**
     * True when a failure is treated as retryable: the failed screen shows the failed_3 text and
     * the main button calls requestRetry instead of fetching the model list.
     */
    private var isServiceError = false
    private var isUpdateModel = false
    /**
     * Copied from task details; 1 makes the processing-state button close the page instead of
     * asking for task notifications.
     */
    private var isPush = 0
    private var dialogComplete: AlertDialog? = null

    // 非模型入口时，创建任务需要用到的已上传图片。
    private var uploadImageBeans: ArrayList<UploadImageBean> = ArrayList()
    /**
     * Comes from the "jump_type" extra, or from the bean's gender on home entry when the extra is
     * empty; it is passed to both create calls and to the upload page.
     */
    var mGenderType: String = ""
    private var mProductId = ""
    private var mOrderNo = ""
    private var mGoogleOrderNo = ""
    private var mStyleModelId = ""
    private var mPortraitStyleId = ""
    /**
     * Server id used for polling, retrying and notifications; while empty, retry falls back to
     * creation and startOpenNotification does nothing.
     */
    private var mPortraitStyleTaskId = ""
    /**
     * Only carried into the ConsumeResultBean events posted on failure.
     */
    private var mTaskId = ""
    /**
     * Starts at -1 (creating); changeUI and onClick each choose their branch from it.
     */
    private var mProcessStatus = -1
    /**
     * Compared against "jump_from_model" and "jump_from_home"; any other value takes the
     * uploaded-images creation path.
     */
    private var mIsFromWhere: String = ""

    /**
     * 结果轮询倒计时（秒），归零时请求一次任务详情并重新计数。
     */
    private var mTotalTime = 10
    /**
     * Each timer has its own Handler, so removing one runnable never cancels the other two chains.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    private val mRemainHandler = Handler(Looper.myLooper()!!)
    private val mTimeHandler = Handler(Looper.myLooper()!!)
    /**
     * One tick per second. Starting from 10, ticks lower the count to 0, and the eleventh tick
     * resets it to 10 and polls, so after the first post details are fetched about every 11
     * seconds.
     */
    private val mRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mTotalTime > 0) {
                mTotalTime--
                DebugLog.log("轮询结果", "倒计时::" + mTotalTime)
            } else {
                mTotalTime = 10
                requestResult()
            }
            // Reposts itself unconditionally, so the chain only stops through removeCallbacks in
            // changeUI (status 1 or 2), requestCreate, requestRetry or onDestroy.
            mHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Runs at once when posted, then every 5 seconds, always with the current
     * mPortraitStyleTaskId.
     */
    private val mRemainRunnable: Runnable = object : Runnable {
        override fun run() {
            viewModel.getRemainingTime(mPortraitStyleTaskId)
            mRemainHandler.postDelayed(this, 5000)
        }
    }
    private val mTimeRunnable: Runnable = object : Runnable {
        override fun run() {
            if (mRemainingTime > 0) {
                // 240 * 60 * 1000 = 14,400,000 ms (four hours); at or above it the generic
                // estimate hint is shown and the value is not counted down.
                if (mRemainingTime >= 240 * 60 * 1000) {
                    dataBinding.tvTime.text = getString(R.string.ai_photo_normal_estimate_time_hint)
                } else {
                    mRemainingTime -= 1000
                    // Whole minutes are shown, never fewer than one. For example, 125,000 ms drops
                    // to 124,000 and shows "02", while 50,000 drops to 49,000, is raised to 60,000
                    // and shows "01".
                    val displayMillis = if (mRemainingTime > 60 * 1000) {
                        mRemainingTime
                    } else {
                        (60 * 1000).toLong()
                    }
                    val showTime = String.format("%02d", displayMillis / (60 * 1000))
                    dataBinding.tvTime.text = String.format(getString(R.string.ai_photo_deal_times), showTime)
                }
            }
            // Keeps ticking even at zero, so a later remaining-time response only needs to update
            // mRemainingTime; onDestroy ends the chain.
            mTimeHandler.postDelayed(this, 1000)
        }
    }

    /**
     * 统一收口三种核心状态的 UI 表现。
     *
     * 页面本身只有一套进度容器，因此处理中、失败、成功都靠这里切换文案、按钮和事件。
     */
    private fun changeUI(msg: String, errorCode: Int, report: Boolean = true) {
        // Statuses outside -2..2 match no branch and leave the UI unchanged.
        when (mProcessStatus) {
            -2, -1, 0 -> {
                // 0/-1：创建流程尚未完成；-2：训练中，统一回到“处理进度页”语义。
                if (isPush == 1) {
                    // With notifications already on (isPush 1), the button switches to its
                    // alternate text and the bell icon is hidden.
                    dataBinding.tvBtn.text = getString(R.string.ai_photo_deal_btn_1)
                    dataBinding.ivBtn.visibility = View.GONE
                } else {
                    dataBinding.tvBtn.text = getString(R.string.ai_photo_deal_btn)
                    dataBinding.ivBtn.visibility = View.VISIBLE
                }
                dataBinding.ivBtn.setImageResource(R.mipmap.icon_ai_photo_notify)
                dataBinding.tvDesc.visibility = View.VISIBLE
                dataBinding.rlLoading.visibility = View.VISIBLE
                dataBinding.rlError.visibility = View.GONE
                dataBinding.tvEmpty.visibility = View.GONE

                // Once a remaining-time value exists, tvTime is left to mTimeRunnable.
                if (viewModel.remainingTimeBean.value == null) {
                    dataBinding.tvTime.text = getString(R.string.ai_photo_normal_estimate_time_hint)
                }
            }

            1 -> {
                // Creation, retry and the createFailed observer pass false; createFailed posts its
                // own richer bean, so this avoids a second failure event.
                if (report) {
                    val bean = ConsumeResultBean(
                        "错误来源:" + msg + ",错误码:" + errorCode,
                        0,  "",  System.currentTimeMillis(),  31,  4, "", mTaskId)
                    EventBus.getDefault().post(MessageEvent(29, 0, bean))
                }
                // Stops detail polling; the two time runnables keep running until onDestroy.
                mHandler.removeCallbacks(mRunnable)
                dataBinding.llBtn.setBackgroundResource(R.drawable.shape_5f_30)
                dataBinding.tvDesc.visibility = View.GONE
                dataBinding.rlLoading.visibility = View.GONE
                dataBinding.rlError.visibility = View.VISIBLE
                dataBinding.tvEmpty.visibility = View.VISIBLE
                dataBinding.ivBtn.setImageResource(R.mipmap.icon_ai_photo_retry)
                dataBinding.ivBtn.visibility = View.VISIBLE
                // -59 also calls AppPrefs.markMemberExpired before showing the invalid-member
                // texts.
                if (mErrorCode == -59) {
                    dataBinding.tvFailed.text = getString(R.string.ai_photo_style_invalid_vip_hint)
                    dataBinding.tvBtn.text = getString(R.string.ai_photo_deal_retry)
                    AppPrefs.markMemberExpired()
                    dataBinding.tvFailedTitle.text = getString(R.string.ai_photo_deal_failed_1)
                } else if (mErrorCode == -76) {
                    dataBinding.tvFailedTitle.text = getString(R.string.ai_photo_model_failed_note)
                    dataBinding.tvBtn.text = getString(R.string.ai_photo_model_failed_retry)
                    dataBinding.tvFailed.text = getString(R.string.ai_photo_model_failed_hint)
                } else {
                    dataBinding.tvBtn.text = getString(R.string.ai_photo_deal_retry)
                    dataBinding.tvFailedTitle.text = getString(R.string.ai_photo_deal_failed_1)
                    if (isServiceError) {
                        dataBinding.tvFailed.text = getString(R.string.ai_photo_deal_failed_3)
                    } else {
                        dataBinding.tvFailed.text = getString(R.string.ai_photo_deal_failed_4)
                    }
                }
                // The success branch posts the same event type with argument 0.
                EventBus.getDefault().post(MessageEvent(34, 1, false))
            }

            2 -> {
                // Polling stops before leaving; jumpToResult finishes this page.
                mHandler.removeCallbacks(mRunnable)
                dataBinding.llBtn.setBackgroundResource(R.drawable.shape_5f_30)
                EventBus.getDefault().post(MessageEvent(34, 0, false))
                jumpToResult()
            }
        }
    }

    /**
     * 页面失败收口入口。
     *
     * `removeOrder` 为 true 且错误码不是 -74 / -76 时清理本地订单；
     * 随后把当前任务 ID 交给本地存储。
     */
    private fun handlerProcessError(removeOrder: Boolean, errorCode: Int? = 0) {
        DebugLog.log("本地存储", "handlerProcessError移除")
        // INVISIBLE hides the button but keeps its layout space; only -76 keeps it usable, for
        // re-selecting images.
        dataBinding.llBtn.visibility = if (errorCode == -76) View.VISIBLE else View.INVISIBLE
        isServiceError = false
        // For example, -74 with removeOrder true keeps the local order, while -66 removes it; home
        // entry passes false and never removes it.
        if (errorCode != -74 && errorCode != -76 && removeOrder) {
            removeLocalOrder()
        }
        // The task id is stored even when it is still empty.
        AppPrefs.setAiPhotoDeleteId(mPortraitStyleTaskId)
    }

    /**
     * 把当前轮询到的任务详情传给结果页。
     */
    private fun jumpToResult() {
        // Prefers the latest polled details and falls back to the bean the home entry supplied.
        // That fallback is what a status-2 home entry uses, because changeUI jumps before any poll
        // has run.
        AppNavigator.jumpWithParams(this, AiYearbookResultActivity::class.java) {
            putExtra("jump_data", viewModel.loopCreateResult.value
                ?: intent.getParcelableExtra<AiYearbookResultBean>("jump_ai_photo_result"))
        }
        // Finishing keeps Back from returning to a task that is already done.
        finish()
    }

    private fun removeLocalOrder() {
        AppPrefs.removeLocalOrder(mOrderNo)
    }

    /**
     * The createSuccess and createFailed observers both hide llHideLoading again and restore
     * rlLoading.
     */
    private fun requestCreate() {
        isUpdateModel = false
        dataBinding.vLoading.llHideLoading.visibility = View.VISIBLE
        dataBinding.rlLoading.visibility = View.GONE
        mHandler.removeCallbacks(mRunnable)
        mProcessStatus = -1
        // Reporting is off, because status -1 only selects the processing layout.
        changeUI("发起创建", -1, false)
        // Model entry creates from the style model id; every other non-home entry sends the http
        // URLs of the uploaded images.
        if (mIsFromWhere == "jump_from_model") {
            viewModel.createAiPhotoByModel(mOrderNo, mStyleModelId, mPortraitStyleId, mGenderType)
        } else {
            val imgList: MutableList<String> = ArrayList()
            for (bean in uploadImageBeans) {
                imgList.add(bean.httpUrl)
            }
            viewModel.createAiPhotoTask(mGenderType, mOrderNo, imgList, mPortraitStyleId)
        }
    }

    /**
     * 重新处理：
     *
     * - 有 taskId：重试当前任务；
     * - 无 taskId：重新走创建。
     */
    private fun requestRetry() {
        // The processing layout is shown before the request, so a failure response switches it
        // back through createFailed or a polled result.
        mProcessStatus = -1
        changeUI("发起重试", -1, false)
        mHandler.removeCallbacks(mRunnable)
        if (TextUtils.isEmpty(mPortraitStyleTaskId)) {
            requestCreate()
        } else {
            viewModel.retryAiPhotoTask(mPortraitStyleTaskId)
        }
    }

    private fun startOpenNotification() {
        if (TextUtils.isEmpty(mPortraitStyleTaskId)) {
            return
        }
        // With notifications enabled, the server is asked to notify only if isPush is not already
        // 1; otherwise a dialog offers the system notification settings.
        if (AppUtils.isNotificationEnabled(this@AiYearbookTaskActivity)) {
            if (isPush != 1) {
                viewModel.startOpenNotification(mPortraitStyleTaskId)
            }
        } else {
            AppDialogUtils.showNotificationTipsDialog(
                this@AiYearbookTaskActivity,  getString(R.string.ai_photo_msg_tips), getString(R.string.ai_photo_msg_btn),
                { AppUtils.openNotificationSettings(this@AiYearbookTaskActivity) },
                {  }
            )
        }
    }

    /**
     * 重新选图：申请读取存储权限后打开图库，选好后带着图片进入上传页。
     */
    private fun startToSelect() {
        PermissionRequester.requestPermissionFromActivity(
            this@AiYearbookTaskActivity,  Manifest.permission.READ_EXTERNAL_STORAGE,
            {
                PictureSelectHelper.selectImage(
                    this@AiYearbookTaskActivity,  SelectMimeType.ofImage(), 2, 12, getString(R.string.feedback_select), ArrayList(), false, false, 47
                )
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // An empty selection leaves the page as it is.
                            if (result.size == 0) {
                                return
                            }
                            AppNavigator.jumpWithParams(
                                this@AiYearbookTaskActivity,  AiYearbookUploadActivity::class.java
                            )
                            {
                                // This page stays open after the upload page starts.
                                putParcelableArrayListExtra("jump_data", result)
                                putExtra("jump_type", mGenderType)
                            }
                        }

                        override fun onCancel() {}
                    })
            },
            {  },
            {
                AppDialogUtils.showPermissionDeniedDialog(this@AiYearbookTaskActivity)
            }
        )
    }

    override fun initData() {
        // 从首页带详情进入时不需要再发起创建请求。
        if (mIsFromWhere != "jump_from_home") {
            // Also runs at status -1 (the start value), so every non-home entry creates a task
            // straight away.
            requestCreate()
        }

        viewModel.createSuccess.observe(this) { bean ->
            dataBinding.vLoading.llHideLoading.visibility = View.GONE
            dataBinding.rlLoading.visibility = View.VISIBLE
            // dialogComplete is only dismissed here and in createFailed, and only when set.
            if (dialogComplete != null) dialogComplete!!.dismiss()

            // 创建成功后重新开启两路定时器：一路轮询任务详情，一路查询剩余时间。
            mHandler.removeCallbacks(mRunnable)
            mRemainHandler.removeCallbacks(mRemainRunnable)
            // The runnables are removed before posting, so a repeated success value never starts a
            // second chain; post runs them at once.
            mHandler.post(mRunnable)
            mRemainHandler.post(mRemainRunnable)
            mPortraitStyleTaskId =  bean.portraitStyleTaskId ?: ""
            mTaskId =  bean.taskId ?: ""
            DebugLog.log("任务ID", "任务ID为:$mPortraitStyleTaskId")
            DebugLog.log("本地存储", "createSuccess移除")
            // On home entry the bean came from the intent, so there is no order to remove and no
            // creation event to post.
            if (mIsFromWhere != "jump_from_home") {
                removeLocalOrder()
                EventBus.getDefault().post(MessageEvent(34, 0, true))
            }
        }

        // This callback also checks isFinishing and isDestroyed itself.
        viewModel.remainingTimeBean.observe(this) { data: RemainingTimeBean ->
            if (isFinishing || isDestroyed) {
                return@observe
            }
            // Seconds to milliseconds: 300 becomes 300,000. A null value becomes 0, which leaves
            // tvTime untouched.
            mRemainingTime = (data.remainingTime ?: 0L) * 1000
            // Restarting keeps a single countdown chain per response.
            mTimeHandler.removeCallbacks(mTimeRunnable)
            mTimeHandler.post(mTimeRunnable)
        }

        // 创建接口本身失败时，按服务端错误码决定是提示重试还是直接停止流程。
        viewModel.createFailed.observe(this) { errorInfo ->
            if (isFinishing || isDestroyed) {
                return@observe
            }
            dataBinding.vLoading.llHideLoading.visibility = View.GONE
            dataBinding.rlLoading.visibility = View.VISIBLE
            if (dialogComplete != null) dialogComplete!!.dismiss()
            // Any creation failure becomes status 1, so changeUI shows the failed layout.
            mProcessStatus = 1
            mErrorCode = errorInfo.code
            // These codes end the flow through handlerProcessError and remove the order unless the
            // code is -74 or -76; any other code is treated as a server error the button can
            // retry.
            if (errorInfo.code == -66 || errorInfo.code == -67 || errorInfo.code == -68 || errorInfo.code == -74 || errorInfo.code == -59 || errorInfo.code == -76
            ) {
                handlerProcessError(true, errorInfo.code)
            } else {
                isServiceError = true
            }
            changeUI(errorInfo.errorMessage, errorInfo.code, false)
            // The message is the code, then the server message (or "服务端创建" when it is empty), then
            // the product id.
            val bean =
                ConsumeResultBean(
                    errorInfo.code
                        .toString() + "-" +
                            (if (TextUtils.isEmpty(errorInfo.message)) "服务端创建" else errorInfo.message) +
                            ",productId为:" + mProductId + "}",
                    0,  mOrderNo,  System.currentTimeMillis(),  31,  3, mGoogleOrderNo, mTaskId)
            EventBus.getDefault().post(MessageEvent(29, 0, bean))
        }

        // 轮询失败时不做处理。
        viewModel.loopCreateFailed.observe(this) { errorInfo: ErrorInfo? ->
            if (isFinishing || isDestroyed) {
                return@observe
            }
        }
        // 轮询到详情后同步回本地状态。
        viewModel.loopCreateResult.observe(this) { bean ->
            if (isFinishing || isDestroyed) {
                return@observe
            }
            mProductId =  bean.productid ?: ""
            mProcessStatus = bean.status ?: -1
            mPortraitStyleTaskId =  bean.portraitStyleTaskId ?: ""
            mTaskId =  bean.taskId ?: ""
            isPush = bean.isPush ?: 0
            mErrorCode = bean.errorCode ?: 0
            // Set once, on the first poll whose status is not training (-2); requestCreate resets
            // it.
            if (mProcessStatus != -2 && !isUpdateModel) {
                DebugLog.log("更新模型", "非训练状态并且未回调过")
                isUpdateModel = true
            }
            if (mProcessStatus == 1) {
                // 1999 and 999 are kept retryable; any other failure code runs
                // handlerProcessError, which may remove the local order.
                if (bean.errorCode == 1999 || bean.errorCode == 999) {
                    isServiceError = true
                } else {
                    handlerProcessError(true, bean.errorCode)
                }
            }
            // report is left true, so a failed poll posts a failure event from changeUI.
            changeUI("轮询结果失败", bean.errorCode ?: -1)
        }
        viewModel.openNotificationResult.observe(this) { errorInfo: ErrorInfo? ->
            if (isFinishing || isDestroyed) {
                return@observe
            }
            // A null error means the request succeeded, so the page confirms and closes; a
            // non-null error is ignored.
            if (errorInfo == null) {
                MessageUtils.showCustomToast(getString(R.string.ai_photo_deal_notice_open))
                finish()
            }
        }



        // Reached from the failed-state button (getAiModelList); the chosen default model list is
        // posted as event 41 and the page closes.
        viewModel.aiModelListBean.observe(this) { data ->
            if (isFinishing || isDestroyed) {
                return@observe
            }
            val list = EnhanceUtils.pickDefaultModel(data.toMutableList(), "首页点击")
            EventBus.getDefault().post(MessageEvent(41, 0, list))
            finish()
        }
    }

    fun onFinish() {
        if (mProcessStatus == 1) {
            // With no server task there is nothing to report or abandon, so the page just closes.
            if (TextUtils.isEmpty(mPortraitStyleTaskId)) {
                finish()
            } else {
                DebugLog.log("退出处理页", "状态为1，需要弹窗")
                // One choice opens feedback and closes; the other posts event 28 with the task id
                // and closes.
                AppDialogUtils.showBackDialog(
                    this@AiYearbookTaskActivity,  getString(R.string.ai_yearbook_back_title), getString(R.string.ai_yearbook_back_report), getString(R.string.ai_yearbook_back_abort),
                    {
                        AppNavigator.openActivity(this@AiYearbookTaskActivity, FeedbackActivity::class.java)
                        finish()
                    },
                    {
                        EventBus.getDefault().post(MessageEvent(28, 0, mPortraitStyleTaskId))
                        finish()
                    }
                )
            }
        } else {
            DebugLog.log("退出处理页", "状态不为1")
            finish()
        }
    }

    override fun initView() {
        BarUtils.setStatusBarColor(this@AiYearbookTaskActivity, ContextCompat.getColor(this@AiYearbookTaskActivity,
                com.fenvanix.libMvvm.R.color.text_color_0f))
        // The extra is read twice and cast without a check.
        if (intent.getSerializableExtra("jump_data") != null) {
            uploadImageBeans =
                intent.getSerializableExtra("jump_data") as ArrayList<UploadImageBean>
        }
        // orEmpty turns missing extras into empty strings, so later comparisons and requests never
        // see null.
        mGenderType =  intent.getStringExtra("jump_type").orEmpty()
        mProductId = intent.getStringExtra("jump_id").orEmpty()
        mOrderNo = intent.getStringExtra("jump_order_no").orEmpty()
        mGoogleOrderNo = intent.getStringExtra("jump_google_order_no").orEmpty()
        // The "jump_task_id" extra feeds mStyleModelId, which only the model-entry create call
        // uses.
        mStyleModelId =  intent.getStringExtra("jump_task_id").orEmpty()
        mPortraitStyleId = intent.getStringExtra("jump_portrait_styleId").orEmpty()
        mIsFromWhere =  intent.getStringExtra("jump_from_where").orEmpty()
        DebugLog.log("购买测试", "GenderType为:::$mGenderType")
        DebugLog.log("购买测试", "ProductId为:::$mProductId")
        DebugLog.log("购买测试", "OrderNo为:::$mOrderNo")
        DebugLog.log("购买测试", "StyleModelId:::$mStyleModelId")
        DebugLog.log("购买测试", "PortraitStyleId:::$mPortraitStyleId")
        DebugLog.log("购买测试", "FromWhere:::$mIsFromWhere")

        // 从首页进入时使用传入的任务详情，缺失则直接关闭页面。
        if (mIsFromWhere == "jump_from_home") {
            val data = intent.getParcelableExtra<AiYearbookResultBean>("jump_ai_photo_result")
            if (data == null) {
                finish()
                return
            }
            val bean = data as AiYearbookResultBean
            mProcessStatus = bean.status ?: -1
            mOrderNo = bean.orderNo ?: ""
            mProductId =  bean.productid ?: ""
            mTaskId =  bean.taskId ?: ""
            mPortraitStyleTaskId =  bean.portraitStyleTaskId ?: ""
            isPush = bean.isPush ?: 0
            mErrorCode = bean.errorCode ?: 0
            if (TextUtils.isEmpty(mGenderType)) {
                mGenderType =  bean.gender ?: ""
            }
            // A failed home task keeps its order (removeOrder false). Any other status is posted
            // into createSuccess, whose observer, added in initData, then starts both timers as if
            // the task had just been created.
            if (mProcessStatus == 1) {
                if (bean.errorCode == 1999 || bean.errorCode == 999) {
                    isServiceError = true
                } else {
                    handlerProcessError(false, bean.errorCode)
                }
            } else {
                viewModel.createSuccess.postValue(bean)
            }
        }

        // The failure link text is wrapped in <u> so it renders underlined.
        dataBinding.tvEmpty.text = Html.fromHtml("<u>" + getString(R.string.ai_photo_deal_failed_2) + "</u>")

        if (AppState.featuredItem == null) {
            dataBinding.rlHead.visibility = View.GONE
        } else {
            dataBinding.rlHead.visibility = View.VISIBLE
            val homeListBean = AppState.featuredItem
            // The first non-empty URL wins: enhanced, then original, then detail.
            val url2: String? = if (!TextUtils.isEmpty(homeListBean?.enhancePicUrl)) {
                homeListBean?.enhancePicUrl
            } else if (!TextUtils.isEmpty(homeListBean?.originPicUrl)) {
                homeListBean?.originPicUrl
            } else {
                homeListBean?.detailPicUrl
            }

            GlideImageLoader.loadUrlFade(this@AiYearbookTaskActivity,  url2, dataBinding.ivImage, true)
        }
        // Runs after the intent state is applied, so a home entry with status 2 goes straight to
        // the result page, and status 1 shows the failed layout without polling.
        changeUI("初始化", mErrorCode)
        initViewsClickListener(R.id.tv_empty, R.id.ll_btn, R.id.rl_head, R.id.iv_finish, R.id.ll_hide_loading)
    }

    override fun jumpToVip() {
        super.jumpToVip()
        AppNavigator.jumpToVip(this@AiYearbookTaskActivity,  "ai_photo_to_vip", 47)
    }

    /**
     * 请求码 10000 返回且通知已开启时，补开任务通知或提示通知已开启。
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10000 is only acted on when notifications are now enabled and createSuccess
        // holds task details.
        if (requestCode == 10000 && AppUtils.isNotificationEnabled(this@AiYearbookTaskActivity)) {
            val detail: AiYearbookResultBean? = viewModel.createSuccess.value
            if (detail != null) {
                // A null isPush is treated like "not enabled" and triggers the server request.
                if (detail.isPush == null || detail.isPush != 1) {
                    viewModel.startOpenNotification(detail.portraitStyleTaskId ?: "")
                } else {
                    MessageUtils.showCustomToast(getString(R.string.ai_photo_deal_notice_open))
                }
            }
        }
    }

    override fun onDestroy() {
        // All three self-reposting chains hold this activity, so each one is removed before
        // destruction.
        mHandler.removeCallbacks(mRunnable)
        mRemainHandler.removeCallbacks(mRemainRunnable)
        mTimeHandler.removeCallbacks(mTimeRunnable)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // The main button's action depends on both mProcessStatus and mErrorCode, which the latest
        // poll or creation response set.
        if (v.id == R.id.ll_btn) {
            // 底部主按钮文案虽然统一，但不同状态下真正执行的动作并不一样，这里按状态分发。
            when (mProcessStatus) {
                -1, 0, -2 -> if (isPush == 1) {
                    //说明开启了通知，直接退出该页面
                    finish()
                } else {
                    ReportHelper.reportEvent(this@AiYearbookTaskActivity,  "ai_photo_notified")
                    // The event is reported before the empty-id check inside
                    // startOpenNotification, so it is sent even when no request follows.
                    startOpenNotification()
                }

                1 -> {
                    if (mErrorCode == -76) {
                        startToSelect()
                    } else if (isServiceError) {
                        requestRetry()
                    } else {
                        // Its result reaches the aiModelListBean observer, which closes this page.
                        viewModel.getAiModelList()
                    }
                }
            }
        } else if (v.id == R.id.iv_finish) {
            onFinish()
        } else if (v.id == R.id.tv_empty) {
            AppNavigator.openActivity(this@AiYearbookTaskActivity,  FeedbackActivity::class.java)
        } else if (v.id == R.id.rl_head) {
            val homeListBean = AppState.featuredItem
            if (homeListBean != null) {
                ReportHelper.reportEvent(this@AiYearbookTaskActivity,  "ai_photo_enhance")
                // Only acts when a featured item exists; the header is hidden otherwise.
                AiTaskLauncher.dispatchHomeItem(this@AiYearbookTaskActivity, homeListBean,  "menu_to_vip", true)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        when (messageEvent.type) {
            // Event types 52 and 40 both close the page.
            52 -> finish()
            40 -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // isShowVip is the inverse of AppPrefs.isVip() and is refreshed each time the page
        // resumes.
        if (AppPrefs.isVip()) {
            viewModel.isShowVip.postValue(false)
        } else {
            viewModel.isShowVip.postValue(true)
        }
    }

    /**
     * 通过详情接口主动拉取最新结果。
     */
    fun requestResult() {
        DebugLog.log("轮询接口", "轮询接口")
        // Uses the current mPortraitStyleTaskId; the reply arrives through the loopCreateResult or
        // loopCreateFailed observers.
        viewModel.getAiPhotoDetail(mPortraitStyleTaskId)
    }
}
