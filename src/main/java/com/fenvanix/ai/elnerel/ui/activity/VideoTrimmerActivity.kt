/*
 * Trims the video given by the jump_url extra in a VideoTrimmerView and returns the clip through
 * EventBus. The activity is the view's VideoTrimListener. On success, duration and path are
 * wrapped in a VideoClipBean, sent as MessageEvent type 84, the dialog is closed and the screen
 * finishes. On error the dialog is closed and a format tip is shown, while cancel stops the view's
 * coroutine scope and finishes. Pausing pauses playback and sets restoreState.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.net.Uri
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.VideoClipBean
import com.fenvanix.ai.elnerel.databinding.ActivityTrimmerLayoutBinding
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.view.videoClip.VideoTrimListener
import com.fenvanix.ai.elnerel.viewModel.VideoTrimmerViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.bean.MessageEvent
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * 视频裁剪
 */
class VideoTrimmerActivity : BaseActivity<ActivityTrimmerLayoutBinding, VideoTrimmerViewModel>(),
    VideoTrimListener {

    override fun getViewModelClass(): Class<VideoTrimmerViewModel> {
        return VideoTrimmerViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_trimmer_layout
    }

    override fun initViews() {
        viewModel.text.postValue(getString(R.string.AI_Headshot_trim1))
        // A missing extra becomes an empty string, which is still parsed into a Uri.
        val data = intent.getStringExtra("jump_url").orEmpty()
        dataBinding.videoTrimmerView.let {
            it.setOnTrimVideoListener(this)
            /** 设置文件地址 */
            val url = Uri.parse(data)
            // The Uri is stored on the trimmer view and also set directly on its inner videoView,
            // which may be null.
            it.videoUri = url
            // 设置视频路径
            it.videoView?.setVideoURI(url)

            it.videoView?.requestFocus()

        }
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.mainView, true, true)
    }

    override fun initListeners() {

    }

    override fun onTrimSuccess(duration: Long, filePath: String) {
        AppLogUtils.log("duration", "$duration")
        // duration and filePath are passed through unchanged into the bean.
        val bean = VideoClipBean(duration, filePath)
        // 使用EventBus发送消息
        EventBus.getDefault().post(
            MessageEvent(
                84, 0,
                bean
            )
        )
        // The dialog is closed only after the event has been handed to EventBus.
        DialogLiveData.updateDialog(viewModel.dialog, false)
        finish()
    }

    override fun onTrimError() {
        // runOnUiThread keeps the dialog update and toast on the main thread, whichever thread
        // reports the error.
        runOnUiThread {
            DialogLiveData.updateDialog(viewModel.dialog, false)
            showToast(getString(R.string.video_3gp_tips))
        }
    }

    override fun onCancel() {
        // The scope is cancelled before finishing so pending trim work stops; cancelling again in
        // onDestroy does nothing more.
        dataBinding.videoTrimmerView.coroutineScope.cancel()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        dataBinding.videoTrimmerView.coroutineScope.cancel()
    }

    override fun onPause() {
        super.onPause()
        dataBinding.videoTrimmerView.pausePlayback()
        // The restore state is set after playback is paused.
        dataBinding.videoTrimmerView.setRestoreState(true)
    }
}
