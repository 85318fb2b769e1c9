/*
 * A detail-page player with its own mute icon, time text, seek bar and cover thumbnail, backed by
 * the shared MyGsyVideoManager singleton, with swipe gestures turned off. voiceMuted records every
 * toggle, so the last choice is applied again in onPrepared. Each changeUiTo* override and
 * hideAllWidget runs the base state change first. It then sets the bottom container to
 * DEFAULT_STATE, and in the preparing, buffering, clear and error states it also shows the start
 * button. The controls therefore stay visible whatever the base class hid. The views are bound in
 * init, so the setters must be called after it.
 */
package com.fenvanix.ai.elnerel.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.bumptech.glide.Glide
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.select.MyGsyVideoManager
import com.fenvanix.libMvvm.common.setGone
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class VideoDetailVideo : BaseGSYVideoPlayer {
    lateinit var ivVoice: AppCompatImageView
    private lateinit var currentTimeText: AppCompatTextView
    private lateinit var seekBar: AppCompatSeekBar
    private lateinit var thumbImage: AppCompatImageView
    lateinit var llBottom: LinearLayoutCompat
    private var loadingView: View? = null
    /**
     * The current mute choice; it starts true and is updated by every setVoiceState call.
     */
    private var voiceMuted = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Logs the choice, mutes or unmutes the shared manager, records it in voiceMuted and swaps the
     * icon to the theme's silent or normal drawable.
     */
    fun setVoiceState(muted: Boolean) {
        AppLogUtils.log("视频静音", "是否静音:${muted}")
        MyGsyVideoManager.instance().setNeedMute(muted)
        voiceMuted = muted
        if (muted)
            ivVoice.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.icon_voice_silent,
                    context
                )
            )
        else
            ivVoice.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.icon_voice_normal,
                    context
                )
            )
    }

    /**
     * After the base completion handling, the readout goes back to the start; a finished clip
     * shows 00:00 with progress 0.
     */
    override fun onAutoCompletion() {
        super.onAutoCompletion()
        currentTimeText.text = "00:00"
        seekBar.progress = 0
    }

    override fun init(context: Context) {
        super.init(context)
        ivVoice = findViewById(R.id.iv_voice)
        currentTimeText = findViewById(R.id.current)
        val mTotalTimeTextView = findViewById<AppCompatTextView>(R.id.total)
        seekBar = findViewById(R.id.progress)
        thumbImage = findViewById(R.id.iv_video_cover)
        llBottom = findViewById(R.id.ll_video)
        // Flips voiceMuted; for example, true leads to setVoiceState(false) and the normal-voice
        // icon. Any exception is printed and swallowed.
        ivVoice.setOnClickListener {
            try {
                setVoiceState(!voiceMuted)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.video_layout_large
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        //使用封装的单例管理器
        MyGsyVideoManager.instance().initContext(context.applicationContext)
        return MyGsyVideoManager.instance()
    }

    override fun onPrepared() {
        super.onPrepared()
        loadingView?.let { setGone(it) }
        // Applied after the base prepare so that the shared manager follows this view's choice,
        // even if another player using the singleton changed the flag.
        MyGsyVideoManager.instance().setNeedMute(voiceMuted)
    }

    fun setLoadingView(llLoading: View) {
        loadingView = llLoading
    }

    /**
     * Glide loads url into the cover image, which init must already have bound.
     */
    fun setThumbUrl(url: String) {
        Glide.with(context).load(url).into(thumbImage)
    }


    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, DEFAULT_STATE)
        setViewShowState(mStartButton, View.VISIBLE)


    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, DEFAULT_STATE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, DEFAULT_STATE)
        setViewShowState(mStartButton, View.VISIBLE)

    }

    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mBottomContainer, DEFAULT_STATE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    /**
     * After completion only the bottom container is restored; the start button keeps whatever
     * state the base class gave it.
     */
    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mBottomContainer, DEFAULT_STATE)

    }

    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mBottomContainer, DEFAULT_STATE)
    }

    /**
     * Even when every widget is hidden, the bottom container is put back.
     */
    override fun hideAllWidget() {
        super.hideAllWidget()

        setViewShowState(mBottomContainer, DEFAULT_STATE)
    }

    /**
     * Sets the total-duration text from a string the caller has already formatted.
     */
    fun setTotalTime(time: String) {
        mTotalTimeTextView.text = time
    }

    companion object {
        /**
         * Passed to setViewShowState as a visibility; 0 is the value of View.VISIBLE.
         */
        const val DEFAULT_STATE = 0
    }
}
