/*
 * Video player view built on StandardGSYVideoPlayer that uses its own layout and gets its playback
 * manager from CustomManager under a key made of the play position and play tag, so players with
 * different positions or tags use different keys. getGSYVideoManager and releaseVideos both depend
 * on getKey, so mPlayPosition and mPlayTag should be set before playback or release. Double taps
 * and the Wi-Fi prompt do nothing, and the touch gesture flags are cleared.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.media.AudioManager.OnAudioFocusChangeListener
import android.text.TextUtils
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenvanix.ai.elnerel.R
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge
import com.fenvanix.ai.elnerel.manager.CustomManager

class TemplateDetailVideo : StandardGSYVideoPlayer {
    /**
     * Set in init from the inflated template_video_view layout; null until init runs.
     */
    @JvmField
    var loadingLayout: LinearLayoutCompat? = null

    // Key of the manager instance owned by this player
    private fun getKey(): String {
        // These checks only log errors; a key is still built and returned.
        if (mPlayPosition == -22) {
            Debuger.printfError(
                TemplateDetailVideo::class.java.simpleName
                        + " used getKey() ******* PlayPosition never set. ********"
            )
        }
        if (TextUtils.isEmpty(mPlayTag)) {
            Debuger.printfError(
                TemplateDetailVideo::class.java.simpleName
                        + " used getKey() ******* PlayTag never set. ********"
            )
        }

        // For example, position 3 and tag "list" give "MultiSampleVideo3list".
        return KEY_PREFIX + mPlayPosition + mPlayTag
    }

    /**
     * Empty, so a double tap does nothing.
     */
    override fun touchDoubleUp(e: MotionEvent?) {

    }


    override fun touchSurfaceMoveFullLogic(absDeltaX: Float, absDeltaY: Float) {
        // The parent runs first, and the flags are cleared afterward so its choices are
        // overridden.
        super.touchSurfaceMoveFullLogic(absDeltaX, absDeltaY)
        //不给触摸快进，如果需要，屏蔽下方代码即可
        mChangePosition = false

        //不给触摸音量，如果需要，屏蔽下方代码即可
        mChangeVolume = false

        //不给触摸亮度，如果需要，屏蔽下方代码即可
        mBrightness = false
    }


    override fun getGSYVideoManager(): GSYVideoViewBridge {
        // Sets the application context on the manager for this key, then looks it up again by the
        // same key to return it.
        CustomManager.getCustomManager(getKey())
            .initContext(getContext().getApplicationContext())
        return CustomManager.getCustomManager(getKey())
    }

    override fun getLayoutId(): Int {
        return R.layout.template_video_view
    }

    constructor(context: Context, fullFlag: Boolean): super(context, fullFlag)

    constructor(
        context: Context,
        attrs: AttributeSet
    ) : super(context, attrs)

    constructor(context: Context) : super(context)

    override fun init(context: Context) {
        super.init(context)
        // Runs after super.init, which inflates the layout from getLayoutId.
        loadingLayout = findViewById<LinearLayoutCompat>(R.id.ll_loading)

        //设置监听
        onAudioFocusChangeListener = OnAudioFocusChangeListener{ focusChange -> handleAudioFocusChange(focusChange)};
    }
    companion object {
        const val KEY_PREFIX: String = "MultiSampleVideo"
        private fun handleAudioFocusChange(focusChange: Int) {
        }

    }

    /**
     * Empty, so no Wi-Fi prompt is shown.
     */
    override fun showWifiDialog() {

    }

    override fun releaseVideos() {
        // Uses this player's key, so only the manager stored under that key is targeted.
        CustomManager.releaseAllVideos(getKey())
    }


}
