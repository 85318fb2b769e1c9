/*
 * Shows the progress of one AI photo generation task. It creates or retries the task, polls its
 * status on a timer, and moves between processing, failed and finished states. When opened from
 * home, an existing result bean is posted into createSuccess instead of sending a create request.
 * The createSuccess observer starts the polling loop, loopCreateResult updates the status, and
 * status 2 opens the result screen. The failure observers stop the loop and show the error view.
 * mProcessStatus and isServiceError are shared by changeUI and the bottom button, which asks to
 * enable notifications, retries the task, or opens the settings screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.SizeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.bean.AiPhotoResultBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoProcessingBinding
import app.analytics.AppState
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppUtils
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.util.LogUtil
import com.fenvanix.ai.elnerel.util.business.AiTaskLauncher
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.viewModel.AiPhotoProcessingViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

class AiPhotoProcessingActivity :
    BaseAiPhotoActivity<ActivityAiPhotoProcessingBinding, AiPhotoProcessingViewModel>() {
    /**
     * Set to true for a retryable failure: a create failure with any code other than -66, -67 or
     * -68, or a result errorCode of 1999 or 999. handlerProcessError resets it to false, so the
     * button opens the settings screen instead of retrying.
     */
    private var isServiceError = false
    /**
     * 0:处理中，1：处理失败，2：处理成功
     */
    private var mProcessStatus: Int = 0
    private val vMClass = AiPhotoProcessingViewModel::class.java

    private var uploadImageBeans: ArrayList<UploadImageBean> = ArrayList()
    private var mType = "" //选择照片后，生成写真是需要带的枚举项
    private var mProductId = "" //生成写真时的产品Id
    private var mOrderNo = "" //生成写真时的订单号
    private var mStyleModelId = "" //风格模版id
    private var mIsFromWhere = "" // 页面是哪儿跳转的
    /**
     * The runnable runs once per second. From 10 it counts down to 0 over ten ticks, then on the
     * eleventh tick resets to 10 and polls. The first poll therefore comes about 10 seconds after
     * the loop starts, and later polls come about every 11 seconds.
     */
    private var mTotalTime = 10 // 轮询倒计时（秒）

    /**
     * The !! throws if the activity is built on a thread without a looper; callbacks run on that
     * looper's thread.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    /**
     * The runnable always reschedules itself, so only removeCallbacks stops the loop. Every path
     * that ends polling, including onDestroy, must remove it.
     */
    private val mRunnable = object : Runnable {
        override fun run() {
            if (mTotalTime > 0) {
                mTotalTime--
                LogUtil.log("轮询结果", "倒计时::$mTotalTime")
            } else {
                mTotalTime = 10
                requestResult()
            }
            // Rescheduling sits after both branches, so sending a poll does not end the loop.
            mHandler.postDelayed(this, 1000)
        }
    }
    /**
     * Registered as a field initializer so registration happens before the activity starts. A
     * returned intent with jump_boolean true brings a new order number and product id, stops
     * polling and retries.
     */
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it?.data?.getBooleanExtra("jump_boolean", false) == true) {
                mOrderNo = it.data!!.getStringExtra("jump_order_no") ?: ""
                mProductId = it.data!!.getStringExtra("jump_id") ?: ""
                mHandler.removeCallbacks(mRunnable)
                requestRetry()
            }
        }

    override fun getLayoutId(): Int = R.layout.activity_ai_photo_processing

    override fun getViewModelClass(): Class<AiPhotoProcessingViewModel> = vMClass

    /**
     * Status 0 shows the loading view and status 1 shows the error view. Status 2 leaves for the
     * result screen. Any other value, such as -1, leaves the current views unchanged.
     */
    private fun changeUI() {
        LogUtil.log("requestCreate", "changeUI当前状态:${mProcessStatus}")
        // 根据状态改变UI
        when (mProcessStatus) {
            0 -> {
                dataBinding.tvBtn.text = getString(R.string.ai_photo_deal_btn)
                dataBinding.ivBtn.setImageResource(R.mipmap.icon_ai_photo_notify)
                dataBinding.tvDesc.visibility = View.VISIBLE
                dataBinding.rlLoading.visibility = View.VISIBLE
                dataBinding.rlError.visibility = View.GONE
                // Only the two express product ids get the shorter estimate text; every other id,
                // including an empty one, gets the normal text.
                if (mProductId == "ai_photo_express" || mProductId == "ai_photo_express_vip") {
                    dataBinding.tvTime.text =
                        getString(R.string.ai_photo_express_estimate_time_hint)
                } else {
                    dataBinding.tvTime.text =
                        getString(R.string.ai_photo_normal_estimate_time_hint)
                }
            }

            1 -> {
                dataBinding.tvDesc.visibility = View.GONE
                dataBinding.rlLoading.visibility = View.GONE
                dataBinding.rlError.visibility = View.VISIBLE
                dataBinding.tvBtn.text = getString(R.string.ai_photo_deal_retry)
                dataBinding.ivBtn.setImageResource(R.mipmap.icon_ai_photo_retry)
                // A service error gets a failure text with a retry button; other failures get a
                // different text, and the button then leads to the settings screen.
                if (isServiceError) dataBinding.tvFailed.text =
                    getString(R.string.ai_photo_deal_failed_3)
                else dataBinding.tvFailed.text = getString(R.string.ai_photo_deal_failed_4)
            }

            2 -> {
                // 跳转到结果页面
                jumpToResult()
            }
        }
    }

    /**
     * 任务处理失败（非服务异常）时的处理
     */
    private fun handlerProcessError() {
        // Runs for final failures: it drops the locally stored order and records the task id for
        // deletion. If createSuccess has no value, an empty id is stored.
        isServiceError = false
        AppPrefs.removeLocalOrder(mOrderNo)
        val portraitStyleTaskId = viewModel.createSuccess.value?.portraitStyleTaskId ?: ""
        AppPrefs.setAiPhotoDeleteId(portraitStyleTaskId)
    }

    /**
     * 跳转到结果页面
     */
    private fun jumpToResult() {
        //跳转到结果页
        AppNavigator.openActivity(this, AiPhotoResultActivity::class.java) {
            // Prefers the latest polled result. It falls back to the bean passed in from home when
            // no poll has answered yet.
            it.putExtra(
                "jump_data",
                viewModel.loopCreateResult.value
                    ?: intent.getSerializableExtra("jump_ai_photo_result") as? AiPhotoResultBean
            )
        }
        // Finishing keeps Back from returning to this processing screen.
        finish()
    }

    override fun initData() {
        // Coming from home, the task already exists, so no create request is sent. initView posts
        // the passed bean into createSuccess, which starts polling through the observer below.
        if (mIsFromWhere != "jump_from_home") {
            requestCreate()
        }
        viewModel.createSuccess.observe(this) {
            mProductId = it.productid ?: ""
            // Removing before posting keeps a second success from running two loops at once, which
            // would double the countdown speed.
            mHandler.removeCallbacks(mRunnable)
            mHandler.post(mRunnable)
            AppPrefs.removeLocalOrder(mOrderNo)
        }
        viewModel.createFailed.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            mProcessStatus = 1
            // These three codes count as final failures and clear local state. Any other code is
            // treated as a service error that can be retried.
            if (it.code == -66 || it.code == -67 || it.code == -68)
                handlerProcessError()
            else isServiceError = true
            changeUI()
        }
        // A failed poll request is final: the loop stops and the error view shows with retry
        // disabled.
        viewModel.loopCreateFailed.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            mProcessStatus = 1
            handlerProcessError()
            mHandler.removeCallbacks(mRunnable)
            changeUI()
        }
        viewModel.loopCreateResult.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            mProductId = it.productid ?: ""
            // A null status counts as 0, still processing. Status 2 is handled by changeUI opening
            // the result screen, and onDestroy then stops the loop.
            mProcessStatus = it.status ?: 0
            // Status 1 is a failure: errorCode 1999 or 999 allows a retry, anything else clears
            // local state. Polling stops either way.
            if (it.status == 1) {
                if (it.errorCode == 1999 || it.errorCode == 999) isServiceError = true
                else handlerProcessError()
                mHandler.removeCallbacks(mRunnable)
            }
            changeUI()
        }
        viewModel.openNotificationResult.observe(this) {
            if (isFinishing || isDestroyed) return@observe
            // A null value means notifications were enabled for the task, so a toast confirms it
            // and the screen closes.
            if (it == null) {
                //开启通知成功，提示已开启通知
                val message = getString(R.string.ai_photo_deal_notice_open)
                ToastUtil.show(message)
                finish()
            }
        }
    }

    override fun initView() {
        val listData = intent.getSerializableExtra("jump_data")
        // Without this extra the list stays empty, and createAiPhotoTask receives an empty path
        // list.
        listData?.let {
            uploadImageBeans = it as ArrayList<UploadImageBean>
        }
        mType = intent.getStringExtra("jump_type") ?: ""
        mProductId = intent.getStringExtra("jump_id") ?: ""
        mOrderNo = intent.getStringExtra("jump_order_no") ?: ""
        mStyleModelId = intent.getStringExtra("jump_task_id") ?: ""
        mIsFromWhere = intent.getStringExtra("jump_from_where") ?: ""
        if (mIsFromWhere == "jump_from_home") {
            val bean =
                (intent.getSerializableExtra("jump_ai_photo_result") ?: run {
                    // A home entry without a result bean closes the screen and returns before any
                    // views are set up.
                    finish()
                    return
                }) as AiPhotoResultBean
            mProcessStatus = bean.status ?: 0
            mOrderNo = bean.orderNo ?: ""
            mProductId = bean.productid ?: ""
            if (bean.status == 1) {
                if (bean.errorCode == 1999 || bean.errorCode == 999) isServiceError = true
                else handlerProcessError()
            }
            // postValue delivers asynchronously, so the createSuccess observer sees this bean
            // later and starts polling.
            viewModel.createSuccess.postValue(bean)
        }
        dataBinding.tvEmpty.text = Html.fromHtml("<u>" + getString(R.string.ai_photo_deal_failed_2) + "</u>")
        // The header shows the featured item only when one exists. It uses enhancePicUrl unless
        // that is empty, then falls back to detailPicUrl, drawn with 10dp corners.
        if (AppState.featuredItem == null) dataBinding.rlHead.visibility = View.GONE
        else {
            dataBinding.rlHead.visibility = View.VISIBLE
            GlideImageLoader.loadUrl(
                this,
                if (TextUtils.isEmpty(AppState.featuredItem?.enhancePicUrl)) AppState.featuredItem?.detailPicUrl
                else AppState.featuredItem?.enhancePicUrl, dataBinding.ivImage,
                SizeUtils.dp2px(10F)
            )
        }
        // First render uses the status from the home bean, or the default 0.
        changeUI()
        initViewsClickListener(R.id.tv_empty, R.id.ll_btn, R.id.rl_head, R.id.iv_finish)
    }

    override fun jumpToVip() {
        super.jumpToVip()
        AppNavigator.openVip(this, "ai_photo_to_vip", 47)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10000) {
            // When request 10000 returns with notifications now enabled, this follows the same
            // rule as startOpenNotification. Nothing happens if no task has been created.
            if (AppUtils.isNotificationEnabled(this)) {
                val bean = viewModel.createSuccess.value ?: return
                // Elvis binds tighter than ==, so this reads (isPush ?: 0) == 1 and a null isPush
                // counts as not yet enabled.
                if (bean.isPush
                        ?: 0 == 1
                ) { //已经开过通知
                    val message = getString(R.string.ai_photo_deal_notice_open)
                    ToastUtil.show(message)
                } else {
                    viewModel.startOpenNotification(bean.portraitStyleTaskId ?: "")
                }
            }
        }
    }

    /**
     * 创建任务
     */
    private fun requestCreate() {
        // Stops any running loop first so it cannot poll an old task id while the new create
        // request is pending.
        mHandler.removeCallbacks(mRunnable)
        mProcessStatus = 0
        LogUtil.log("requestCreate", "当前状态:${mProcessStatus}")
        changeUI()
        // A model entry creates from the style model id; otherwise the uploaded images' httpUrl
        // values are sent in list order.
        if (mIsFromWhere == "jump_from_model")
            viewModel.createAiPhotoByModel(mStyleModelId)
        else {
            val paths: MutableList<String> = ArrayList()
            uploadImageBeans.map { paths.add(it.httpUrl) }
            viewModel.createAiPhotoTask(mType, paths, "1")
        }
    }

    /**
     * 重试生成结果
     */
    private fun requestRetry() {
        mProcessStatus = 0
        changeUI()
        mHandler.removeCallbacks(mRunnable)
        // Retry reuses the existing task id. When creation never succeeded, there is no id, so it
        // falls back to a full create.
        val id = viewModel.createSuccess.value?.portraitStyleTaskId ?: ""
        if (TextUtils.isEmpty(id))
            requestCreate()
        else
            viewModel.retryAiPhotoTask(id)
    }

    /**
     * 调轮询接口
     */
    fun requestResult() {
        LogUtil.log("轮询接口", "轮询接口")
        // Polls with an empty id when createSuccess holds no value.
        viewModel.getAiPhotoDetail(viewModel.createSuccess.value?.portraitStyleTaskId ?: "")
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_finish -> {
                onFinish()
            }

            R.id.ll_btn -> {
                when (mProcessStatus) {
                    // While processing, the button asks for a notification. Status 2 never reaches
                    // this handler because the screen has already finished.
                    0, -1 -> startOpenNotification()
                    1 -> {
                        if (isServiceError) requestRetry()
                        else {
                            LogUtil.log("Ai写真任务", "跳转设置页面")
                            AppNavigator.openActivity(this, AiPhotoSetActivity::class.java)
                            finish()
                        }
                    }
                }
            }

            // Opens the featured item through the shared launcher and closes this screen; does
            // nothing when there is no featured item.
            R.id.rl_head -> {
                val bean = AppState.featuredItem
                if (bean != null) {
                    AiTaskLauncher.dispatchHomeItem(this, bean, "menu_to_vip", true)
                    finish()
                }
            }

            R.id.tv_empty -> AppNavigator.openActivity(this, FeedbackActivity::class.java)
        }
    }

    /**
     * 开启图片生成成功后的通知
     */
    private fun startOpenNotification() {
        val bean = viewModel.createSuccess.value ?: return
        // Without a task id there is nothing to attach the notification to, so the tap does
        // nothing.
        if (TextUtils.isEmpty(bean.portraitStyleTaskId)) return
        if (AppUtils.isNotificationEnabled(this)) {
            if (bean.isPush
                    ?: 0 == 1
            ) { //已经开过通知
                val message = getString(R.string.ai_photo_deal_notice_open)
                ToastUtil.show(message)
            } else {
                viewModel.startOpenNotification(bean.portraitStyleTaskId ?: "")
            }
        } else { //通知未开启,需要弹窗请求权限
            val message = getString(R.string.ai_photo_msg_tips)
            val btnText = getString(R.string.ai_photo_msg_btn)
            // Confirming opens the system notification settings.
            AppDialogUtils.showConfirmDialog(
                this, message, btnText,
                onConfirm = {
                    AppUtils.openNotificationSettings(this)
                }, onCancel = {}
            )
        }
    }

    override fun onDestroy() {
        // Removing callbacks before super keeps the runnable from polling after this activity is
        // destroyed.
        mHandler.removeCallbacks(mRunnable)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Sends the VIP flag again on every resume, so it matches membership changes made on other
        // screens.
        if (AppPrefs.isVip()) viewModel.isShowVip.postValue(false)
        else viewModel.isShowVip.postValue(true)
    }

    fun onFinish() {
        // From home, the tracked bean is the one posted into createSuccess; otherwise it is the
        // last polled result.
        val bean = if (mIsFromWhere == "jump_from_home") viewModel.createSuccess.value
        else viewModel.loopCreateResult.value
        if (bean == null) {
            //发现没有状态，直接返回
            LogUtil.log("推出处理页", "状态为空")
            finish()
            return
        }
        // A failed task asks before leaving: confirming posts event 28 with the task id and
        // finishes, cancelling only finishes.
        if (bean.status == 1) {
            LogUtil.log("推出处理页", "状态为1，需要弹窗")
            //生成失败，弹窗提示
            val message = getString(R.string.ai_photo_recode_delete)
            val btnText = getString(R.string.ai_photo_upload_failed_btn)
            AppDialogUtils.showConfirmDialog(
                this, message, btnText,
                onConfirm = {
                    EventBus.getDefault()
                        .post(MessageEvent(28, 0, bean.portraitStyleTaskId))
                    finish()
                }, onCancel = {
                    finish()
                }
            )
        } else {
            LogUtil.log("推出处理页", "状态不为1")
            finish()
        }
    }
}
