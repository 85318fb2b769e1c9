/*
 * Player view for a detail screen. It uses one layout when normal and another when full screen,
 * keeps the bottom bar visible in most UI states, and switches the start button between play and
 * pause icons taken from theme attributes. Every instance, including the full-screen copy, returns
 * the same MyGsyVideoManager singleton, so voice settings passed to it are shared. The cover image
 * can only be hidden by direct visibility changes when a surface appears or updates, because
 * setViewShowState refuses to hide it. Views are bound in init, so loadThumbnail, resetUi and
 * setBackColor need init to have run first, or the lateinit fields throw.
 */
package com.fenvanix.ai.elnerel.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.ui.activity.AiVideoResultActivity
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.select.MyGsyVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class DetailImageToVideo : StandardGSYVideoPlayer {

    private lateinit var tvCurrent: AppCompatTextView
    private lateinit var seekBar: AppCompatSeekBar
    private lateinit var thumbImage: AppCompatImageView
    private lateinit var rlBg: RelativeLayout

    /**
     * When true the voice icon is shown. setVoiceAndMute and init set it, and updateVoiceIcon
     * reads it.
     */
    private var muted: Boolean = false
    /**
     * The last value given to setVoiceState. onPrepared passes it to the manager again.
     */
    private var voiceOn: Boolean = false
    private var voiceIcon: AppCompatImageView? = null

    var mCoverOriginId: Int = INITIAL_VALUE

    /**
     * Recorded by loadThumbnail so startWindowFullscreen can load the same cover into the
     * full-screen copy.
     */
    var mCoverOriginUrl: String = ""


    companion object {
        const val INITIAL_VALUE = 0
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    fun loadThumbnail(url: String) {
        // Stored before the Glide call, so the URL is kept even if loading throws.
        mCoverOriginUrl = url
        val thumb = thumbImage

        try {
            context.let {
                // The cast throws ClassCastException when the context is not a FragmentActivity.
                // The catch below swallows it and no thumbnail is loaded.
                Glide.with(it as FragmentActivity)
                    .asBitmap()
                    .load(mCoverOriginUrl)
                    .set(VideoDecoder.TARGET_FRAME, 0L)
                    .into(thumb)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Calls e with the application context before every return, and always returns the one shared
     * instance.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {
        MyGsyVideoManager.instance().e(context.applicationContext)
        return MyGsyVideoManager.instance()
    }

    override fun getLayoutId(): Int {
        //适配全屏和一般的布局大小
        return if (mIfCurrentIsFullscreen) R.layout.layout_detail_video_full else R.layout.layout_detail_video
    }

    /**
     * Each changeUiTo override lets super set the widgets first, then overrides the bottom bar and
     * start button. The start button shows the play icon when it is visible for starting and the
     * pause icon when it is hidden during loading or playback.
     */
    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_play, context))
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_play, context))
    }

    /**
     * Unlike the other preparing state, the bottom bar is left as super set it here.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mStartButton, View.GONE)
        (mStartButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_pause, context))
    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.GONE)
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_pause, context))
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mStartButton, View.GONE)
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_pause, context))
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.GONE)
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_pause, context))
    }

    /**
     * The hidden button gets the pause icon here. onAutoCompletion and onCompletion then call
     * resetUi, which sets the play icon.
     */
    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.GONE)
        (mStartButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_pause, context))
    }

    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.GONE)
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_pause, context))
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // 全屏下不允许滑动调节进度、音量和亮度
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun touchSurfaceUp() {
        super.touchSurfaceUp()
        // A tap on a playing video pauses it. In other states the tap only does what super does.
        if (currentState == CURRENT_STATE_PLAYING) {
            onVideoPause()
        }
    }

    /**
     * Left empty, so a double tap does nothing in this view.
     */
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    override fun changeUiToPauseShow() {
        super.changeUiToPauseShow()
        setViewShowState(mStartButton, View.VISIBLE)
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_play, context))
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, View.VISIBLE)
        // The button is made INVISIBLE rather than GONE while playing, so it keeps its place in
        // the layout.
        if (mCurrentState != CURRENT_STATE_PLAYING) {
            setViewShowState(mStartButton, View.VISIBLE)
        } else {
            setViewShowState(mStartButton, View.INVISIBLE)
        }
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_play, context))
    }


    override fun init(context: Context) {
        super.init(context)

        tvCurrent = findViewById(R.id.current)
        val llBottom = findViewById<LinearLayoutCompat>(R.id.ll_bottom)
        val tvTotal = findViewById<AppCompatTextView>(R.id.tv_total)
        seekBar = findViewById(R.id.progress)
        thumbImage = findViewById(R.id.thumbImage)
        rlBg = findViewById(R.id.rlBg)


        try {
            voiceIcon = findViewById(R.id.imgVoiceOn)

            // Only the full-screen copy hosted in AiVideoResultActivity sets muted from the
            // activity and copies the manager's o into setVoiceState.
            if (mIfCurrentIsFullscreen && context is AiVideoResultActivity) {
                muted = context.isVideoSoundEnabled()
                updateVoiceIcon()
                setVoiceState(MyGsyVideoManager.instance().o)
            }

            // In that full-screen case the click goes to the activity. Otherwise it flips voiceOn
            // locally, for example false becomes true and the on icon is shown.
            voiceIcon?.setOnClickListener {
                if (mIfCurrentIsFullscreen && context is AiVideoResultActivity) {
                    context.onVoiceToggleClicked()
                } else {
                    setVoiceState(!voiceOn)
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        // The cover is shown again when the state is -1, normal or error, so an idle or failed
        // player shows the thumbnail.
        mThumbImageViewLayout?.let {
            if (mCurrentState == -1
                    || mCurrentState == CURRENT_STATE_NORMAL
                    || mCurrentState == CURRENT_STATE_ERROR
            ) {
                mThumbImageViewLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        // With a renderer other than TextureView the cover is hidden as soon as a surface exists.
        // With TextureView it stays until onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            mThumbImageViewLayout?.let {
                // 非 TextureView 渲染时隐藏封面
                if (mThumbImageViewLayout.visibility == View.VISIBLE) {
                    mThumbImageViewLayout.visibility = View.INVISIBLE
                }
            }
        }
    }

    override fun onSurfaceUpdated(surface: Surface?) {
        super.onSurfaceUpdated(surface)
        // 画面更新后隐藏封面
        mThumbImageViewLayout?.let {
            if (mThumbImageViewLayout.visibility == View.VISIBLE) {
                mThumbImageViewLayout.visibility = View.INVISIBLE
            }
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // Any request to hide the cover layout through this method is ignored. Only the direct
        // visibility assignments in the surface callbacks can hide it.
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun onPrepared() {
        super.onPrepared()
        // voiceOn is passed to the manager's h once the media is prepared.
        MyGsyVideoManager.instance().h(voiceOn)
        (mStartButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_pause, context))
    }

    /**
     * Both completion paths reset the time label, the progress and the icon, but do not fully
     * reset the player.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        resetUi(false)
    }

    override fun onCompletion() {
        super.onCompletion()
        resetUi(false)
    }

    fun resetUi(full: Boolean) {
        tvCurrent.text = "00:00"
        seekBar.progress = 0
        (startButton as AppCompatImageView).setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_play, context))
        // Only a full reset also calls onVideoReset.
        if (full) {
            onVideoReset()
        }
    }

    fun setVoiceState(on: Boolean) {
        voiceOn = on
        // Every call forwards the new value to the shared manager's h, which is why onPrepared and
        // init can reuse it.
        MyGsyVideoManager.instance().h(on)
        if (on) {
            voiceIcon?.setImageResource(AppUseUtils.getAttrResId(R.attr.common_voice_on, context))
        } else {
            voiceIcon?.setImageResource(AppUseUtils.getAttrResId(R.attr.common_voice_off, context))
        }
    }

    fun setVoiceAndMute(hasPermission: Boolean) {
        // For example, true gives a visible icon with the voice off, and false hides the icon and
        // forces the voice on.
        if (hasPermission) {
            muted = true
            voiceIcon?.visibility = View.VISIBLE
            setVoiceState(false)
        } else {
            muted = false
            voiceIcon?.visibility = View.GONE
            setVoiceState(true)
        }
    }

    /**
     * Visibility follows muted. The on or off image follows the manager's o, not the local
     * voiceOn.
     */
    private fun updateVoiceIcon() {
        if (muted) {
            voiceIcon?.visibility = View.VISIBLE
            if (MyGsyVideoManager.instance().o) {
                voiceIcon?.setImageResource(AppUseUtils.getAttrResId(R.attr.common_voice_on, context))
            } else {
                voiceIcon?.setImageResource(AppUseUtils.getAttrResId(R.attr.common_voice_off, context))
            }
        } else {
            voiceIcon?.visibility = View.GONE
        }
    }

    fun setTotalTime(maxTime: String) {
        mTotalTimeTextView.text = maxTime
    }

    fun setBackColor(color: Int) {
        // color must be a color resource id. It is resolved with getColor, so a raw ARGB value
        // would not resolve.
        rlBg.setBackgroundColor(context.getColor(color))
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // super must create a DetailImageToVideo, or this cast throws. The new view then gets the
        // same cover URL.
        val imgView = super.startWindowFullscreen(context, actionBar, statusBar) as DetailImageToVideo
        imgView.loadThumbnail(mCoverOriginUrl)
        // 全屏后处理
        val ivStart = imgView.getStartButton() as AppCompatImageView

        // mThumbImageViewLayout here belongs to this original view, not the full-screen copy.
        mThumbImageViewLayout?.let {
            if (mCurrentState == -1
                || mCurrentState == CURRENT_STATE_NORMAL
                || mCurrentState == CURRENT_STATE_ERROR
            ) {
                mThumbImageViewLayout.visibility = View.VISIBLE
            }
        }

        // The copy's start icon matches the current playback: pause while playing, play in every
        // other state.
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            ivStart.setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_pause, context))
        } else {
            ivStart.setImageResource(AppUseUtils.getAttrResId(R.attr.common_bottom_play, context))
        }
        return imgView
    }

    /**
     * Redraws the start button for the current state: the pause icon, hidden, while playing, and
     * the play icon, shown, in every other state.
     */
    fun refreshControlUi() {
        val playing = currentState == CURRENT_STATE_PLAYING
        setViewShowState(mStartButton, if (playing) View.GONE else View.VISIBLE)
        (startButton as AppCompatImageView).setImageResource(
            AppUseUtils.getAttrResId(if (playing) R.attr.common_bottom_pause else R.attr.common_bottom_play, context)
        )
    }
}
