/*
 * Plays an enhanced video result. initViews reads jump_data and jump_id from the intent, and
 * initListeners shows the loading view and asks VideoEnhanceDetailViewModel for the detail. Each
 * imageInfo emission starts playback with a fresh VideoPlayCallback, which reads and clears
 * isFirstPlay so the load time is reported once. Share, save and album-save buttons hand the
 * current imageInfo to BaseResultActivity helpers. The player is muted and released in onDestroy,
 * and a type 14 MessageEvent closes the screen.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityVideoEnhanceDetailBinding
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.viewModel.VideoEnhanceDetailViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setVisible
import kotlin.jvm.internal.Ref
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 视频AI增强结果页
 */
class VideoEnhanceDetailActivity :
    BaseResultActivity<ActivityVideoEnhanceDetailBinding, VideoEnhanceDetailViewModel>() {

    /**
     * Read and set to false by VideoPlayCallback, so it stays false across later startPlay calls
     * on this activity.
     */
    var isFirstPlay: Boolean = true
    /**
     * 0 when the intent has no jump_data.
     */
    var jumpData: Long = 0
    var jumpId: String = ""
    override fun getViewModelClass(): Class<VideoEnhanceDetailViewModel> {
        return VideoEnhanceDetailViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_enhance_detail
    }

    override fun initViews() {
        /** 获取数据 */
        jumpData = intent.getLongExtra("jump_data", 0)
        // jump_id falls back to an empty string, which is also the video id that VideoPlayCallback
        // reports.
        jumpId = intent.getStringExtra("jump_id").orEmpty()
        bindClickListeners(R.id.share_text, R.id.tvSave, R.id.imgBack, R.id.tvAlbumSave)
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this,
            dataBinding.main,
            true,
            true
        )
    }

    override fun initListeners() {
        dataBinding.cbLoading.setVisible()
        // The load starts before the observers are added; LiveData hands its latest value to a new
        // observer, so an early result is still delivered.
        viewModel.getDetailImage(jumpData, jumpId)
        viewModel.imageInfo.observe(this) {
            startPlay()
        }
        viewModel.detailImageLiveData.observe(this) {
            it?.let { detailImageBean ->
                ReportUtils.reportOperate(detailImageBean, 1)
            }
        }
        viewModel.singularLiveData.observe(this) { singularEvent ->
            AppLogUtils.log("VideoEnhanceDetailActivity", "$singularEvent")
        }

    }

    private fun startPlay() {
        // An empty string is played when imageInfo or its enhancePicUrl is null.
        val jumpUrl = viewModel.imageInfo.value?.enhancePicUrl ?: ""
        // A fresh LongRef is shared with the callback, so the start time recorded by the callback
        // can be read when elapsed time is computed.
        val startTime = Ref.LongRef()
        // The callback is attached before setUp and startPlayLogic, so it receives this playback's
        // events.
        dataBinding.videoDetailVideo.setVideoAllCallBack(
            VideoPlayCallback(
                startTime,
                this,
                jumpId
            )
        )
        dataBinding.videoDetailVideo.setUp(jumpUrl, false, null)
        dataBinding.videoDetailVideo.startPlayLogic()
    }

    override fun showResult(imageInfo: ImageInfoBean?, yearbookResult: AiYearbookResultBean?) {
        // Only VIP users get the album permission request here; for others this does nothing.
        if (AppLocalDataUtils.isCurrentVip()) {
            downloadImageUtils?.requestAlbumPermission()
        }
    }

    override fun onAdsResult(b: Boolean) {
    }

    override fun showLoadingOrResult(
        imageInfo: ImageInfoBean?,
        yearbookResult: AiYearbookResultBean?,
        b: Boolean?
    ) {
        // A toast is shown only on success; a failed save shows nothing here.
        if (b == true) {
            showToast(getString(R.string.save_success))
        }
    }


    override fun refreshTaskState() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.share_text -> {
                ReportUtils.reportEvent("video_result_share")
                // Sharing passes action 3 to saveEnhanceResult and does nothing while imageInfo is
                // still null.
                viewModel.imageInfo.value?.let {
                    saveEnhanceResult(
                        dataBinding.cbLoading,
                        3,
                        it,
                        false
                    )
                }
            }

            R.id.tvSave -> {
                ReportUtils.reportEvent("video_result_save")
                ReportUtils.reportEnhanceDownload()
                // imageInfo may still be null here; startToDownload receives it as it is.
                startToDownload(
                    dataBinding.cbLoading,
                    viewModel.imageInfo.value
                )
            }

            R.id.imgBack -> {
                finish()
            }

            R.id.tvAlbumSave -> {
                // Album save reports nothing and saves the result as it is.
                startToDownload(dataBinding.cbLoading, viewModel.imageInfo.value)
            }
        }
    }

    override fun onDestroy() {
        // The voice state is set before release; super.onDestroy runs last.
        dataBinding.videoDetailVideo.setVoiceState(true)
        dataBinding.videoDetailVideo.release()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN) // 指定在主线程接收
    fun onEvent(messageEvent: MessageEvent) {
        // Only type 14 events are acted on; all others are ignored.
        if (messageEvent.type == 14) {
            finish()
        }
    }
}
