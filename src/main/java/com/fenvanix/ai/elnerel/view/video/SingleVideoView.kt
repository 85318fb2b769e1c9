/*
 * A video player view that keeps a cover layer on screen until the first frame arrives and always
 * plays muted. It works through the shared MyGsyVideoManager singleton, and double-tap and swipe
 * gestures are turned off. mCoverImage is looked up in init, so loadCover draws nothing if it is
 * called before init. The cover layer mThumbImageViewLayout is shown at init and again in
 * changeUiToPlayingShow, and setViewShowState refuses to hide it. Only the posted write in
 * onSurfaceUpdated hides it.
 */
package com.fenvanix.ai.elnerel.view.video

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.select.MyGsyVideoManager
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class SingleVideoView : BaseGSYVideoPlayer {
    var mCoverOriginUrl = ""
    var mCoverImage: AppCompatImageView? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Stores coverUrl, then draws into mCoverImage. With an empty blurCodeHash it loads a video
     * frame from coverUrl, falling back on thumbImgUrl; otherwise it renders the blur hash. The
     * context cast needs a FragmentActivity host, and any exception, including a failed cast, is
     * printed and swallowed.
     */
    fun loadCover(coverUrl: String, blurCodeHash: String, thumbImgUrl: String) {
        mCoverOriginUrl = coverUrl
        mCoverImage?.let {
            try {
                if (blurCodeHash.isEmpty()) {
                    AppImageUtils.loadVideoFrame(
                        context as FragmentActivity,
                        coverUrl,
                        it,
                        thumbImgUrl
                    )
                } else
                    AppImageUtils.loadBlurHashImage(
                        context as FragmentActivity,
                        blurCodeHash,
                        it,
                        true,
                        thumbImgUrl
                    )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun init(context: Context) {
        super.init(context)
        mCoverImage = findViewById(R.id.iv_video_cover)
        // When the current state is -1, normal or error, the cover layer is made visible from the
        // start.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout?.visibility = View.VISIBLE
        }

        // Mute is set on the shared singleton, so it affects every player using MyGsyVideoManager;
        // onPrepared sets it again.
        MyGsyVideoManager.instance().setNeedMute(true)
    }

    /**
     * Dropping hide requests here keeps the base class's UI state changes from removing the cover
     * layer.
     */
    public override fun setViewShowState(view: View?, visibility: Int) {
        //封面层只允许显示，不在此隐藏
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        //第一帧更新需要隐藏封面
        if (mThumbImageViewLayout != null && mThumbImageViewLayout?.visibility == VISIBLE) {
            // The change is posted to the view's message queue, and writing visibility directly
            // bypasses the guard in setViewShowState.
            post { mThumbImageViewLayout.visibility = View.INVISIBLE }
        }
    }


    override fun onPrepared() {
        super.onPrepared()
        MyGsyVideoManager.instance().setNeedMute(true)
    }

    /**
     * An empty override, so the base completion handling never runs.
     */
    override fun onAutoCompletion() {

    }

    override fun touchDoubleUp(e: MotionEvent?) {
        //屏蔽双击暂停/播放
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // Brings the cover back whenever the playing UI is shown; it stays until the next surface
        // update hides it.
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
    }

    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The base move logic runs first, then its flags are cleared so surface moves never seek
        // or change volume or brightness.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun onSurfaceAvailable(surface: Surface?) {
        super.onSurfaceAvailable(surface)
        GSYVideoType.getRenderType()
    }


    override fun getLayoutId(): Int {

        return R.layout.layout_room_video
    }

    /**
     * All instances get the one singleton. Passing the application context keeps this view's
     * activity out of the long-lived manager.
     */
    override fun getGSYVideoManager(): GSYVideoViewBridge {

        MyGsyVideoManager.instance().initContext(context.applicationContext)
        return MyGsyVideoManager.instance()
    }

    companion object {
        /** Hides the cover layer once the first frame of the video is drawn. */
        fun hideThumbnailLayout(view: SingleVideoView) {
            view.mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }
}
