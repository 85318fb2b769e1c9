/*
 * Plays sample videos in a multi-video list, getting a CustomVideoManager for each play-tag key
 * through getOrCreate. loadCover fills the cover from a video frame or a blurhash. The thumbnail
 * layer can only be shown through setViewShowState, is hidden directly once a frame renders, and
 * is shown again by onError. The mute state comes from mIsNeedMute at prepare time. Touch
 * gestures, the Wi-Fi prompt, auto-completion and audio focus changes are ignored, and
 * releaseVideos completes the manager's listener before freeing its player.
 */
package com.fenvanix.ai.elnerel.view.video

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.CustomVideoManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class MultiSampleVideo : BaseGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun getKey(): String {
        // -22 counts as an unset position and is only logged; the key is built from the play tag
        // alone.
        if (mPlayPosition == -22) {
            Debuger.printfError(
                "MultiSampleVideo used getKey() ******* PlayPosition never set. ********"
            )
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(
                "MultiSampleVideo used getKey() ******* PlayTag never set. ********"
            )
        }
        // With a tag the key is the tag itself; with an empty tag it is "MultiSampleVideo_"
        // followed by that tag.
        return if (TextUtils.isEmpty(mPlayTag)) "MultiSampleVideo_" + mPlayTag else mPlayTag.toString()
    }

    /**
     * 视频封面
     */
    var mCoverImage: AppCompatImageView? = null

    /**
     * 封面的加载标志
     */
    var mCoverOriginUrl = ""
    /**
     * Read only in onPrepared, so a change applies at the next prepare; it defaults to muted.
     */
    var mIsNeedMute = true

    /**
     * The fullscreen and small-window ids that the base class uses for this player's copies.
     */
    override fun getFullId(): Int {
        return R.id.fullscreen_id
    }

    override fun getSmallId(): Int {
        return R.id.small_id
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_ai_video_multi
    }

    override fun init(context: Context) {
        super.init(context)
        // 封面
        mCoverImage = findViewById(R.id.ai_video_multi_cover)

        // 未开始或出错时显示封面层
        val mThumbImageViewLayoutTemp = mThumbImageViewLayout
        // The local copy keeps the null check valid for the assignment; states -1, normal and
        // error start with the layer shown.
        if (mThumbImageViewLayoutTemp != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayoutTemp.visibility = View.VISIBLE
        }
    }

    override fun setViewShowState(view: View?, visibility: Int) {
        // 封面层只允许设为可见
        if (view === mThumbImageViewLayout && visibility != View.VISIBLE) {
            return
        }
        super.setViewShowState(view, visibility)
    }

    /**
     * @param originUrl 用于加载封面
     * @param blurHash  用于加载封面
     */
    fun loadCover(originUrl: String, blurHash: String, extra: String) {
        // The URL is recorded even when no cover view exists.
        mCoverOriginUrl = originUrl
        val cover = mCoverImage
        if (cover != null) {
            try {
                // A context that is not a FragmentActivity makes this cast throw; the catch below
                // prints it and skips the cover.
                val activity = context as FragmentActivity
                // With no blurHash a frame is loaded from originUrl; otherwise the blurhash image
                // is shown.
                if (blurHash.isEmpty()) {
                    AppLogUtils.log("加载视频封面", "加载视频封面")
                    AppImageUtils.loadVideoFrame(activity, originUrl, cover, extra)
                } else {
                    AppLogUtils.log("加载视频封面", "加载视频首帧")
                    AppImageUtils.loadBlurHashImage(
                        activity,
                        blurHash,
                        cover,
                        true,
                        extra
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSurfaceAvailable(surface: Surface) {
        super.onSurfaceAvailable(surface)
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE) {
            return
        }
    }

    override fun onSurfaceUpdated(surface: Surface) {
        super.onSurfaceUpdated(surface)
        // 画面更新后隐藏封面层
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.visibility == VISIBLE) {
            // Posting defers the hide to the view's message queue, and the VISIBLE check stops
            // repeated posts after it is hidden.
            post { mThumbImageViewLayout.visibility = View.INVISIBLE }
        }
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // The same key is looked up twice, once to set the application context and once to return
        // the manager.
        CustomVideoManager.getOrCreate(getKey()).initContext(context.applicationContext)
        return CustomVideoManager.getOrCreate(getKey())
    }

    override fun showWifiDialog() {
        return
    }

    override fun touchDoubleUp(event: MotionEvent?) {
        return
    }

    override fun touchSurfaceUp() {
        return
    }

    /**
     * The base is skipped and all flags are reset, so a drag changes nothing.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun releaseVideos() {
        val getKey = getKey()
        // Completion reaches the listener only if one exists, and always before the media player
        // is released.
        if (CustomVideoManager.getOrCreate(getKey).listener() != null) {
            CustomVideoManager.getOrCreate(getKey).listener().onCompletion()
        }
        CustomVideoManager.getOrCreate(getKey).releaseMediaPlayer()
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        // After the base error handling, the layer is made visible directly, which bypasses the
        // hide filter in setViewShowState.
        AppLogUtils.log("失败视频", "onError")
        // 显示封面层
        mThumbImageViewLayout.visibility = View.VISIBLE
    }

    override fun onPrepared() {
        super.onPrepared()
        // Applies mIsNeedMute to this key's manager every time playback is prepared.
        CustomVideoManager.getOrCreate(getKey()).setNeedMute(mIsNeedMute)
    }

    // 以下回调不做处理
    override fun onAutoCompletion() {
        return
    }

    override fun onAudioFocusLoss() {
        return
    }

    override fun onAudioFocusGain() {
        return
    }

    override fun onAudioFocusLossTransient() {
        return
    }

    override fun onAudioFocusLossTransientCanDuck() {
        return
    }

    companion object {
        /** Hides the cover layer once the first frame of the video is drawn. */
        fun hideThumb(view: MultiSampleVideo) {
            view.mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }
}
