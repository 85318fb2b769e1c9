/*
 * Plays one always-muted video among several AI videos, taking its player from
 * CustomAiVideoManager by a key built from the play tag. A cover is loaded from either a video
 * frame or a blurhash. The thumbnail layer stays on top until the first rendered frame arrives,
 * because setViewShowState refuses to hide it and only onSurfaceUpdated does. Gestures, the Wi-Fi
 * prompt, auto-completion and audio focus callbacks are ignored. releaseVideos signals completion
 * to the manager's listener before releasing its media player.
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
import com.fenvanix.ai.elnerel.manager.CustomAiVideoManager
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

// 多个 ai 的视频 view
class MultiAIVideoView : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private fun getKey(): String {
        // -22 is treated as an unset play position; this is only logged, since the key does not
        // use the position.
        if (mPlayPosition == -22) {
            Debuger.printfError(
                "MultiAIVideoView used getKey() ******* PlayPosition never set. ********"
            )
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(
                "MultiAIVideoView used getKey() ******* PlayTag never set. ********"
            )
        }
        // A non-empty play tag is the key as is; an empty tag gives a key made of the fixed
        // class-name prefix joined with that tag.
        return if (TextUtils.isEmpty(mPlayTag)) "MultiAIVideoView" + mPlayTag else mPlayTag.toString()
    }

    /**
     * 视频封面
     */
    var mCoverImage: AppCompatImageView? = null

    /**
     * 封面的加载标志
     */
    var mCoverOriginUrl = ""

    override fun getLayoutId(): Int {
        return R.layout.layout_ai_video_multi
    }

    override fun init(context: Context) {
        super.init(context)
        // 封面
        mCoverImage = findViewById(R.id.ai_video_multi_cover)

        // 未开始或出错时显示封面层
        val mThumbImageViewLayoutTemp = mThumbImageViewLayout
        // The field is copied to a local so the null check still holds when visibility is
        // assigned.
        if (mThumbImageViewLayoutTemp != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayoutTemp.visibility = View.VISIBLE
        }
    }

    /**
     * Base UI transitions cannot hide the thumbnail layer through this path; onSurfaceUpdated sets
     * its visibility directly to get around the filter.
     */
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
        mCoverOriginUrl = originUrl
        val cover = mCoverImage
        if (cover != null) {
            try {
                // The context must be a FragmentActivity; otherwise the cast throws, and like any
                // loading error the exception is printed and the cover is left unchanged.
                val activity = context as FragmentActivity
                // An empty blurHash loads a frame from originUrl; any other value loads the
                // blurhash image instead.
                if (blurHash.isEmpty()) {
                    AppLogUtils.log("加载视频封面", "加载视频封面")
                    AppImageUtils.loadVideoFrame(activity, originUrl, cover, extra)
                } else {
                    AppLogUtils.log("加载视频封面", "加载视频首帧图")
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

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        // The playing state re-requests the thumbnail layer, so it is hidden only once a frame
        // reaches onSurfaceUpdated.
        setViewShowState(mThumbImageViewLayout, VISIBLE)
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
            // Checking VISIBLE first avoids posting a hide on every frame once the layer is
            // already hidden.
            post { mThumbImageViewLayout.visibility = View.INVISIBLE }
        }
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        CustomAiVideoManager.getManager(getKey()).initContext(context.applicationContext)
        return CustomAiVideoManager.getManager(getKey())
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
     * The base drag logic is never called and all three flags are cleared, so drags do nothing.
     */
    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        mChangePosition = false
        mChangeVolume = false
        mBrightness = false
    }

    override fun releaseVideos() {
        val getKey = getKey()
        // The null check lets release run when no listener is attached; completion is signalled
        // before the player is released.
        if (CustomAiVideoManager.getManager(getKey).listener() != null) {
            CustomAiVideoManager.getManager(getKey).listener().onCompletion()
        }
        CustomAiVideoManager.getManager(getKey).releaseMediaPlayer();
    }

    override fun onError(what: Int, extra: Int) {
        super.onError(what, extra)
        AppLogUtils.log("视频播放状态", "what:$what---extra:$extra")
    }

    override fun onPrepared() {
        super.onPrepared()
        // Sound is forced off each time this view prepares, whatever was set before.
        CustomAiVideoManager.getManager(getKey()).setNeedMute(true)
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
        fun hideThumb(view: MultiAIVideoView) {
            view.mThumbImageViewLayout.visibility = View.INVISIBLE
        }
    }
}
