/*
 * Album preview video player built on the GSY base player and the shared MyGsyVideoManager
 * instance. Each UI-state override runs the base behaviour, then forces the bottom control bar
 * visible again, and in most states the start button too. Sound starts muted and the voice icon
 * toggles it; the stored mute flag is applied to the manager once playback is prepared. Drags on
 * the surface never change position, volume or brightness. Resuming and preparing are handled here
 * rather than by the base player.
 */
package com.fenvanix.ai.elnerel.view.video

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView

import com.bumptech.glide.Glide
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.select.MyGsyVideoManager
import com.fenvanix.libMvvm.common.gone
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class AlbumPreviewVideo : BaseGSYVideoPlayer {
    private lateinit var ivVoice: AppCompatImageView
    private lateinit var seekBar: AppCompatSeekBar
    private lateinit var tvCurrent: AppCompatTextView
    private lateinit var thumbImage: AppCompatImageView
    /**
     * Muted by default. setVoiceShow changes only this flag, and onPrepared then applies it to the
     * manager.
     */
    private var voiceMuted = true

    private var loadingView: View? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun getLayoutId(): Int {
        return R.layout.video_inner_preview_view
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The shared instance is handed the application context every time it is requested, before
        // it is returned.
        MyGsyVideoManager.instance().e(context.applicationContext)
        return MyGsyVideoManager.instance()
    }

    override fun init(context: Context) {
        super.init(context)

        ivVoice = findViewById(R.id.voiceIcon)
        tvCurrent = findViewById(R.id.currentTimeText)
        mTotalTimeTextView = findViewById<AppCompatTextView>(R.id.totalTimeText)
        seekBar = findViewById(R.id.seekBar)
        thumbImage = findViewById(R.id.thumbImage)

        ivVoice.setOnClickListener {
            setVoiceState(!voiceMuted)
        }

    }

    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        // Shows the bottom bar and start button again after the base class has set this state.
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
    }

    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // Here only the bottom bar is forced visible; the start button keeps whatever the base
        // class set.
        setViewShowState(mBottomContainer, VISIBLE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, VISIBLE)
        setViewShowState(mStartButton, VISIBLE)
    }

    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mBottomContainer, VISIBLE)
    }

    override fun hideAllWidget() {
        super.hideAllWidget()
        setViewShowState(mBottomContainer, VISIBLE)
    }

    override fun onPrepared() {
        super.onPrepared()

        loadingView?.gone()

        // Applies the stored mute flag to the newly prepared playback.
        setVoiceState(voiceMuted)
    }

    override fun onAutoCompletion() {
        super.onAutoCompletion()
        // Returns the time text and seek bar to zero without resetting the player.
        resetProgress(false)
    }

    override fun onVideoResume(seek: Boolean) {

        // Resumes only from the paused state. When seek is true it jumps back to mCurrentPosition,
        // then clears it to 0 so a later resume does not seek again. Any exception is printed and
        // the state is left as it was.
        mPauseBeforePrepared = false
        if (mCurrentState == CURRENT_STATE_PAUSE) {

            try {
                if (mCurrentPosition >= 0 && gsyVideoManager != null) {

                    if (seek) {
                        gsyVideoManager.seekTo(mCurrentPosition)
                    }
                    gsyVideoManager.start()
                    setStateAndUi(CURRENT_STATE_PLAYING)

                    mCurrentPosition = 0L
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // Clearing these flags after the base logic means drags on the surface never seek, change
        // volume or change brightness.
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }


    private fun resetProgress(resetVideo: Boolean) {
        tvCurrent.setText("00:00")
        seekBar.progress = 0
        if (resetVideo) {
            onVideoReset()
        }
    }


    fun setLoadingView(llLoading: View) {
        loadingView = llLoading
    }


    fun setThumbUrl(url: String) {
        Glide.with(context).load(url).into(thumbImage)
    }


    /**
     * Sends the mute flag to the shared manager, stores it for the next onPrepared and switches
     * the icon between the muted and unmuted theme images.
     */
    fun setVoiceState(mute: Boolean) {
        MyGsyVideoManager.instance().h(mute)
        voiceMuted = mute
        if (mute) {
            ivVoice.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.videoNoVoiceImage,
                    context
                )
            )
        } else {
            ivVoice.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.videoVoiceImage,
                    context
                )
            )
        }
    }


    /**
     * Changes only the icon's visibility and the stored flag, not the manager; the flag takes
     * effect at the next onPrepared or setVoiceState. A shown icon means sound on, and a hidden
     * one means muted.
     */
    fun setVoiceShow(isShow: Boolean) {
        if (isShow) {
            ivVoice.visibility = View.VISIBLE
            voiceMuted = false
        } else {
            ivVoice.visibility = View.INVISIBLE
            voiceMuted = true
        }
    }


    // File total time.
    fun setTotalTime(totalTime: String) {
        mTotalTimeTextView.text = totalTime

    }


    override fun startPrepare() {
        // Any listener already registered on the shared manager is sent onCompletion before this
        // player registers itself in its place.
        if (gsyVideoManager.listener() != null) {
            gsyVideoManager.listener().onCompletion()
        }

        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared")
            mVideoAllCallBack.u(mTitle, this)
        }
        gsyVideoManager.setListener(this)
        gsyVideoManager.setPlayTag(mPlayTag)
        gsyVideoManager.setPlayPosition(mPlayPosition)
        try {
            // Keeps the screen on during playback when the context is an Activity.
            if (mContext is Activity) {
                (mContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        // Clears the stored buffering state before the new prepare.
        mBackUpPlayingBufferState = -1
        // Prepares the current URL with the player's settings; a null header map is replaced by an
        // empty one.
        gsyVideoManager.prepare(
            this.mUrl,
            this.mMapHeadData ?: HashMap(),
            this.mLooping,
            this.mSpeed,
            this.mCache,
            this.mCachePath,
            this.mOverrideExtension
        )
        // The UI moves to the preparing state right after the prepare request.
        setStateAndUi(CURRENT_STATE_PREPAREING)
    }

}
