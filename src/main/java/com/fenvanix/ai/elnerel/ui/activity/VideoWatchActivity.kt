/*
 * Plays the result video described by an ImageInfoBean passed in the launching intent. initViews
 * stores that bean in the view model, or finishes when it is absent, and initListeners builds and
 * starts the player from the stored value. The lifecycle overrides pause, resume and release that
 * same player, so its state follows the screen's visibility. Share saves the video through the base
 * class's startToDownload, and a finished save, like reroll, opens its share picker (shareResultDialog).
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.os.Build
import android.os.Parcelable
import android.view.View
import android.widget.RelativeLayout
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.activity.BaseResultActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean
import com.fenvanix.ai.elnerel.bean.ImageInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityVideoWatchBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.viewModel.VideoWatchViewModel
import com.fenvanix.libMvvm.common.visible
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class VideoWatchActivity :
    BaseResultActivity<ActivityVideoWatchBinding, VideoWatchViewModel>() {
    override fun getLayoutId(): Int = R.layout.activity_video_watch
    override fun getViewModelClass(): Class<VideoWatchViewModel> = VideoWatchViewModel::class.java

    override fun initParams() {

    }

    override fun initViews() {
        // From API 33 (TIRAMISU) the typed overload is used. Older versions use the untyped call
        // with a safe cast, so an extra of another type also gives null.
        val imageBean: ImageInfoBean? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("jump_data", ImageInfoBean::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("jump_data") as? ImageInfoBean
        }
        if (imageBean != null) {
            viewModel.imageInfo.value = imageBean
        } else {
            // Without a bean imageInfo stays unset, so the player setup in initListeners is
            // skipped.
            finish()
        }

        bindClickListeners(R.id.iv_play_fast, R.id.tv_reroll, R.id.tv_share)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(
            this@VideoWatchActivity,
            dataBinding.main,
            true,
            true
        )
    }

    override fun initListeners() {
        // The whole player configuration runs only when imageInfo holds a value.
        viewModel.imageInfo.value?.let { imageInfo ->
            dataBinding.videoView.apply {
                this.setLoadingView(dataBinding.cbLoading)
                visible()
                setNeedShowWifiTip(false)
                //设置实时音视频聊天等场景的过程中被其他音频应用打断可不释放播放器，默认false（即会释放）
                setReleaseWhenLossAudio(false)
                AppLogUtils.log(
                    "视频静音",
                    "videoSound:${imageInfo.videoSound}"
                )
                // The player is muted whenever videoSound differs from SWITCH_OPEN's value. Any
                // other value counts as sound off.
                setVoiceState(
                    imageInfo.videoSound != EnumSwitchState.SWITCH_OPEN.value
                )
                this.ivVoice.apply {
                    // The voice toggle is hidden under exactly the same condition as the mute, so
                    // it is shown only for videos that have sound.
                    visibility = if (imageInfo.videoSound != EnumSwitchState.SWITCH_OPEN.value) View.GONE else View.VISIBLE
                }

                setUp(imageInfo.enhancePicUrl, true, "")
                //外部辅助的旋转，帮助全屏
                setNeedOrientationUtils(false)
                isLooping = true
                // The params are cast to RelativeLayout.LayoutParams, so the parent must be a
                // RelativeLayout. Assigning the params back makes the new bottom margin take
                // effect.
                llBottom.layoutParams = llBottom.layoutParams.apply {
                    (this as RelativeLayout.LayoutParams).bottomMargin = resources.getDimensionPixelOffset(R.dimen.x24)
                }
                val detailOptionModel = VideoOptionModel("enable-accurate-seek")
                val detailOptionModelList: MutableList<VideoOptionModel> = ArrayList()
                detailOptionModelList.add(detailOptionModel)
                // This sets the option list on the shared GSYVideoManager instance. It is done
                // before startPlayLogic so that accurate seeking applies to this playback.
                GSYVideoManager.instance().optionModelList = detailOptionModelList
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
                //开始播放视频
                startPlayLogic()
            }
        }
    }

    override fun onDestroy() {
        // The player is released before the base class tears down the activity.
        dataBinding.videoView.release()
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        // Pausing on stop pairs with onVideoResume in onResume, so playback continues only while
        // the screen is visible.
        dataBinding.videoView.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        dataBinding.videoView.onVideoResume()
    }

    override fun onAdsResult(isSuccess: Boolean) {

    }

    override fun showResult(imageInfoBean: ImageInfoBean?, imageDetailBean: AiYearbookResultBean?) {
        startToDownload(dataBinding.cbLoading, viewModel.imageInfo.value)
    }

    /**
     * 显示加载中或展示结果
     */
    override fun showLoadingOrResult(
        saveImageInfo: ImageInfoBean?,
        refreshImageDetailBean: AiYearbookResultBean?,
        isFinish: Boolean?,
    ) {
        // When neither a saved image nor a refreshed detail is present, there is nothing to load.
        if (saveImageInfo == null && refreshImageDetailBean == null) {
            return
        }
        shareResultDialog(dataBinding.cbLoading, saveImageInfo, refreshImageDetailBean)
    }

    override fun refreshTaskState() {
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_play_fast -> {   //返回
                finish()
            }

            R.id.tv_reroll -> { //reroll
                shareResultDialog(dataBinding.cbLoading, viewModel.imageInfo.value, null)
            }

            R.id.tv_share -> {  //分享
                startToDownload(
                    dataBinding.cbLoading,
                    viewModel.imageInfo.value,
                )
            }
        }
    }
}
