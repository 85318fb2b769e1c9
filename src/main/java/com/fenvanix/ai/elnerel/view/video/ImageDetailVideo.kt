/*
 * Shows a single video on the detail page on top of the shared GSY player base, sending playback
 * and mute through the one MyGsyVideoManager instance. Each UI state callback lets the base class
 * act first. It then forces the visibility of the bottom container and start button, and gives the
 * start button a solid icon while playing or loading and an outline icon when paused or idle.
 * Surface taps pause playback and drags are neutralised. The host supplies a loading view, which
 * onPrepared hides, and setVoiceShow sets the mute flag that onPrepared pushes to the manager.
 */
package com.fenvanix.ai.elnerel.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.select.MyGsyVideoManager
import com.fenvanix.libMvvm.common.gone
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

/**
 * 详情页面视频 view
 */

class ImageDetailVideo : BaseGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Mute flag that onPrepared pushes to the manager and that the mute button reads to choose the
     * next state; setVoiceShow and setVoiceState write it.
     */
    private var voiceMuted = false

    override fun init(context: Context) {
        super.init(context)
        // Any error while finding or wiring the mute icon is printed, and init carries on with
        // voiceIcon possibly null.
        try {
            voiceIcon = findViewById(R.id.voiceIcon)
            voiceIcon?.setOnClickListener {
                if (voiceMuted) {
                    setVoiceState(false)
                } else {
                    setVoiceState(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 播放 loading
    private var loadingView: View? = null

    // 静音按钮
    private var voiceIcon: AppCompatImageView? = null

    /**
     * Left empty so a single tap does not toggle the control overlay.
     */
    override fun onClickUiToggle(e: MotionEvent?) {
    }

    override fun touchDoubleUp(e: MotionEvent?) {
    }

    /**
     * mStartButton is cast to AppCompatImageView here and in every UI callback below, so the
     * layout's start button must be one or these calls throw ClassCastException.
     */
    override fun onPrepared() {
        super.onPrepared()
        loadingView?.gone()
        // 同步静音状态
        MyGsyVideoManager.getInstance().setNeedMute(voiceMuted)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_solid, context)
        )
    }

    fun setLoadingView(llLoading: View) {
        loadingView = llLoading
    }

    // 设置静音状态
    fun setVoiceState(isMute: Boolean) {
        // This goes straight to the singleton manager, so it mutes whatever video that manager is
        // playing; the icon shows disabled when muted and enabled otherwise.
        voiceMuted = isMute
        MyGsyVideoManager.getInstance().setNeedMute(isMute)
        if (isMute) {
            voiceIcon?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_voice_disable, context))
        } else {
            voiceIcon?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_voice_enable, context))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_image_video
    }

    /**
     * Even when all widgets are hidden, the bottom container stays visible and the start button
     * stays hidden.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, DEFAULT_VALUE)
        setViewShowState(mStartButton, GONE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_outline, context)
        )
    }

    /**
     * Buffering, preparing, error and complete-clear all share this look: bottom bar visible,
     * start button hidden and set to the solid icon.
     */
    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, DEFAULT_VALUE)
        setViewShowState(mStartButton, GONE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_solid, context)
        )
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, DEFAULT_VALUE)
        setViewShowState(mStartButton, GONE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_solid, context)
        )
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mStartButton, GONE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_solid, context)
        )
    }

    /**
     * Paused, normal and clear are the only states that show the start button, always with the
     * outline icon.
     */
    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mStartButton, DEFAULT_VALUE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_outline, context)
        )
    }

    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mStartButton, GONE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_solid, context)
        )
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mBottomContainer, DEFAULT_VALUE)
        setViewShowState(mStartButton, DEFAULT_VALUE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_outline, context)
        )
    }

    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mBottomContainer, DEFAULT_VALUE)
        setViewShowState(mStartButton, GONE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_solid, context)
        )
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mBottomContainer, DEFAULT_VALUE)
        setViewShowState(mStartButton, GONE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_solid, context)
        )
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, DEFAULT_VALUE)
        setViewShowState(mStartButton, DEFAULT_VALUE)
        (mStartButton as AppCompatImageView).setImageResource(
            AppUseUtils.resolveThemeAttrResId(R.attr.ic_video_pause_outline, context)
        )
    }

    /**
     * A surface tap pauses only while playing; in other states just the base handling runs.
     */
    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        if (currentState == CURRENT_STATE_PLAYING) {
            onVideoPause()
        }
    }

    /**
     * The flags are cleared after the base logic may have set them, so a drag never seeks or
     * changes volume or brightness.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    /**
     * All instances share this singleton, which is given the application context rather than the
     * view's.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        MyGsyVideoManager.getInstance().initContext(context.applicationContext)
        return MyGsyVideoManager.getInstance()
    }

    /**
     * Showing the icon unmutes and hiding it mutes (INVISIBLE keeps its space), but this takes
     * effect only at the next onPrepared because the manager is not updated here.
     */
    fun setVoiceShow(isShow: Boolean) {
        if (isShow) {
            voiceIcon?.visibility = View.VISIBLE
            this.voiceMuted = false
        } else {
            voiceIcon?.visibility = View.INVISIBLE
            this.voiceMuted = true
        }
    }

    companion object {
        /**
         * 0 equals View.VISIBLE, so passing DEFAULT_VALUE to setViewShowState shows the view.
         */
        private const val DEFAULT_VALUE = 0
    }
}
