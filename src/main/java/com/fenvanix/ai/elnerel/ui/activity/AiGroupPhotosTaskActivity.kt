/*
 * Shows a waiting screen while an AI group photo task runs, then switches to an error panel or the
 * result screen. A one-second Handler tick in mRunnable counts down and calls requestResult, which
 * asks the view model for the task detail by mTaskId. The view model's loopCreateResult and
 * loopCreateFailed LiveData feed back into mProcessStatus and changeUI. States 1 and 2 both stop
 * the tick, and onDestroy removes it too, so no poll outlives the screen. A status of 2 passes the
 * latest result to AiYearbookResultActivity and closes this screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.databinding.ActivityAiGroupPhotosTaskBinding
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.viewModel.AiGroupPhotosViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiGroupPhotosTaskActivity : BaseAiYearbookActivity<ActivityAiGroupPhotosTaskBinding, AiGroupPhotosViewModel>() {

    /**
     * Renders mProcessStatus. 0 shows the loading panel. 1 stops polling and fills the error panel
     * from the latest result's errorCode. 2 stops polling and opens the result. Any other value
     * leaves the views as they are.
     */
    private fun changeUI(msg: String) {
        when (mProcessStatus) {
            0 -> {
                getDataBinding().rlLoading.visibility = View.VISIBLE
                getDataBinding().rlError.visibility = View.GONE
            }

            1 -> {
                val loopCreateResult = getViewModel().loopCreateResult.value
                mHandler.removeCallbacks(mRunnable)
                getDataBinding().rlLoading.visibility = View.GONE
                getDataBinding().rlError.visibility = View.VISIBLE
                // A null result, or any code other than -59 and -76, takes the else branch, which
                // sets only the button and title and leaves tvFailed unchanged.
                when (loopCreateResult?.errorCode) {
                    -59 -> {
                        getDataBinding().tvFailed.text = getString(R.string.ai_photo_style_invalid_vip_hint)
                        getDataBinding().tvBtn.text = getString(R.string.ai_photo_deal_retry)
                        AppPrefs.markMemberExpired()
                        getDataBinding().tvFailedTitle.text = getString(R.string.ai_photo_deal_failed_1)
                    }

                    -76 -> {
                        getDataBinding().tvFailedTitle.text = getString(R.string.ai_photo_model_failed_note)
                        getDataBinding().tvBtn.text = getString(R.string.ai_photo_model_failed_retry)
                        getDataBinding().tvFailed.text = getString(R.string.ai_photo_model_failed_hint)
                    }

                    else -> {
                        getDataBinding().tvBtn.text = getString(R.string.ai_photo_deal_retry)
                        getDataBinding().tvFailedTitle.text = getString(R.string.ai_photo_deal_failed_1)
                    }
                }
            }

            2 -> {
                // Stopping the tick first keeps a later poll from firing after the result screen
                // has been opened.
                mHandler.removeCallbacks(mRunnable)
                jumpToResult()
            }

            else -> {}
        }
    }

    private var mTaskId = ""
    /**
     * Seconds left before the next poll; mRunnable counts it down and resets it to 10.
     */
    private var mTotalTime = 10

    // 0: loading, 1: failed, 2: finished
    private var mProcessStatus = 0

    override fun getViewModelClass(): Class<AiGroupPhotosViewModel> = AiGroupPhotosViewModel::class.java

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_group_photos_task
    }

    override fun initData() {
        requestCreate()
        // A failed poll forces the error state unless the screen is already finishing or
        // destroyed.
        getViewModel().loopCreateFailed.observe(this) { noteModel ->
            if (isFinishing || isDestroyed) {

            } else {
                mProcessStatus = 1
                changeUI("轮询失败")
            }
        }
        getViewModel().loopCreateResult.observe(this) {
            if (isFinishing || isDestroyed) {
                return@observe
            } else {
                // The task id and status come from each poll result. A null id becomes empty, and
                // a null status counts as 0, so the screen stays in loading.
                mTaskId = it.taskId ?: ""
                mProcessStatus = it.status ?: 0
                changeUI("轮询结果失败")
            }
        }
    }

    override fun initView() {
        changeUI("初始化")
        initViewsClickListener(R.id.tv_empty, R.id.ll_btn, R.id.iv_finish, R.id.ll_hide_loading)
    }

    override fun jumpToVip() {
        super.jumpToVip()
        AppNavigator.openVip(this, "ai_photo_to_vip", 61)
    }

    private fun jumpToResult() {
        AppNavigator.openActivityWithExtras(this, AiYearbookResultActivity::class.java) {
            // The result goes on as the Parcelable the result screen reads; null passes as null.
            putExtra("jump_data", getViewModel().loopCreateResult.value)
        }
        finish()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_btn -> {
                // The ll_btn button only closes this screen; it does not call requestCreate again.
                finish()
            }

            R.id.tv_empty -> {
                AppNavigator.openActivity(this, FeedbackActivity::class.java)

            }

        }
    }

    private fun requestCreate() {
        // rlLoading is hidden here, but changeUI below shows it again because the status is reset
        // to 0.
        getDataBinding().vLoading.llHideLoading.visibility = View.VISIBLE
        getDataBinding().rlLoading.visibility = View.GONE
        // Removing before posting keeps a single tick chain even if this runs twice; post runs the
        // first tick right away.
        mHandler.removeCallbacks(mRunnable)
        mHandler.post(mRunnable)
        mProcessStatus = 0
        changeUI("发起创建")
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from another screen updates isShowVip.
        if (AppPrefs.isVip()) {
            getViewModel().isShowVip.postValue(false)
        } else {
            getViewModel().isShowVip.postValue(true)
        }
    }

    /**
     * Bound to the looper of the thread that creates the activity, which is the main thread, so
     * ticks and UI changes run there.
     */
    private val mHandler = Handler(Looper.myLooper()!!)

    // Ticks every second; requests the result once the countdown reaches zero, then restarts it.
    private val mRunnable = object : Runnable {
        override fun run() {
            // Starting from 10, the ticks at 0 to 9 s bring the count to 0, and the tick at 10 s
            // polls and resets it to 10. The next poll is at 21 s, so polls come every 11 ticks.
            if (mTotalTime > 0) {
                mTotalTime--
                DebugLog.log("轮询结果", "倒计时::$mTotalTime")
            } else {
                mTotalTime = 10
                requestResult()
            }
            // Reposting every time keeps polling going until changeUI, requestCreate or onDestroy
            // removes the callback.
            mHandler.postDelayed(this, 1000L)
        }
    }

    fun requestResult() {
        DebugLog.log("轮询接口", "轮询接口")
        // Sends the task id last read from a poll result.
        getViewModel().getAiPhotoDetail(mTaskId)
    }

    override fun isEraserOpera(): Boolean = true

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Only MessageEvent type 40 closes this screen. ThreadMode.MAIN makes EventBus deliver the
        // event on the main thread.
        if (messageEvent.type == 40) {
            finish()
        }
    }

    override fun onDestroy() {
        // Removing the callback before super stops the self-reposting runnable from running on,
        // and holding the activity, after destruction.
        mHandler.removeCallbacks(mRunnable)
        super.onDestroy()
    }
}
