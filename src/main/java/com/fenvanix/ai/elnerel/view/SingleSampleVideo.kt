/*
 * Extends a GSY video player view with its own layout, a mute toggle and a cover frame loaded by
 * Glide. Each UI-state override lets the base class update the widgets first and then shows the
 * bottom bar and start button again, so they stay visible in those states. Taps, double taps and
 * swipes on the surface change nothing. init must run before loadCover or setVoiceShow, because it
 * looks up ivVoice and mCoverImage, and both are lateinit.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvanix.ai.elnerel.R
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.fenvanix.ai.elnerel.util.Logger

class SingleSampleVideo : StandardGSYVideoPlayer {
    private lateinit var ivVoice: AppCompatImageView
    private lateinit var mCoverImage: ImageView
    private var currentUrl = ""

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, fullFlag: Boolean) : super(context, fullFlag)

    override fun getLayoutId() = R.layout.single_video_view

    override fun init(context: Context?) {
        super.init(context)
        ivVoice = findViewById(R.id.iv_voice)
        // 点击切换静音
        ivVoice.setOnClickListener {
            Logger.log("是否静音", GSYVideoManager.instance().isNeedMute.toString())
            // The mute flag is kept on the shared GSYVideoManager instance, not on this view.
            // Toggling it changes the manager's setting, and the value is logged before and after
            // the flip.
            GSYVideoManager.instance().isNeedMute = !GSYVideoManager.instance().isNeedMute
            Logger.log("是否静音", GSYVideoManager.instance().isNeedMute.toString())
        }
        mCoverImage = findViewById<View>(R.id.thumbImage) as ImageView
        // The thumbnail layer is forced visible only in the normal, error or -1 states. In any
        // other state its visibility is left as the base class set it.
        if (mThumbImageViewLayout != null &&
            (mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR || mCurrentState == -1)
        ) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
    }

    fun loadCover(url: String, placeHolder :Int) {
        this.currentUrl = url
        // frame is given in microseconds, so 1000000 takes the frame at the one-second mark as the
        // cover. The same placeholder is shown while loading and when the load fails. Glide is
        // bound to the application context, not to this view.
        Glide.with(context.applicationContext)
            .setDefaultRequestOptions(
                RequestOptions()
                    .frame(1000000)
                    .centerCrop()
                    .placeholder(placeHolder)
                    .error(placeHolder)
            )
            .load(url)
            .into(mCoverImage)
    }

    // 双击不做处理
    override fun touchDoubleUp(e: MotionEvent?) {
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The flags are cleared after the super call so they override whatever it just set.
        // Clearing them first would let super turn them back on.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        // 不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        // 不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        // 不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }

    // 显示底部栏和开始按钮
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        // The super call may hide these widgets, so they are shown again only after it returns.
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    // 准备中，显示开始按钮
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        setViewShowState(mStartButton, View.VISIBLE)
    }

    // 准备中，仍显示底部栏和开始按钮
    override fun changeUiToPrepareingClear() {
        super.changeUiToPrepareingClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToPlayingBufferingClear() {
        super.changeUiToPlayingBufferingClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToClear() {
        super.changeUiToClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    override fun changeUiToCompleteShow() {
        // This one adds nothing to the base behaviour, so whatever the base class shows on
        // completion is kept.
        super.changeUiToCompleteShow()
    }

    // 播放完成，仍显示底部栏和开始按钮
    override fun changeUiToCompleteClear() {
        super.changeUiToCompleteClear()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }

    // 播放错误，仍显示底部栏和开始按钮
    override fun changeUiToError() {
        super.changeUiToError()
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }


    // 点击不切换界面状态
    override fun onClickUiToggle(e: MotionEvent?) {
    }


    override fun hideAllWidget() {
        super.hideAllWidget()
        // Even when the base class hides every widget, the bottom bar and start button come back
        // right away.
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
    }


    fun setVoiceShow(state: Boolean) {
        if (state) {
            ivVoice.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space in the layout, so hiding it doesn't shift the other
            // views.
            ivVoice.visibility = View.INVISIBLE
        }
    }
}
