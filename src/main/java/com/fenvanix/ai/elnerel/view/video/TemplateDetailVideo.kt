/*
 * A template preview player with a mute toggle icon, driven through the shared MyGsyVideoManager
 * singleton, with double-tap and swipe gestures turned off. The muted field holds the sound state
 * chosen by setVoiceShow and is applied in onPrepared. The icon click, by contrast, flips the mute
 * flag read from the manager itself. voiceImage is bound in init, so setVoiceShow must not run
 * before it. onPrepared hides the external view given to setLoadingView.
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
import com.fenvanix.libMvvm.common.setGone
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge

class TemplateDetailVideo : BaseGSYVideoPlayer {
    private var loadingView: View? = null
    private lateinit var voiceImage: AppCompatImageView
    /**
     * The sound state to apply at prepare time; it stays true until setVoiceShow(true).
     */
    private var muted = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Sets mute on the shared manager and swaps the icon to the theme's sound-off or sound-on
     * drawable. It leaves the muted field unchanged.
     */
    private fun setVoiceState(muted: Boolean) {
        MyGsyVideoManager.instance().setNeedMute(muted)
        if (muted)
            voiceImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_sound_off, mContext))
        else
            voiceImage.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.icon_sound_on, mContext))
    }

    /**
     * An empty override, so the base completion handling does not run.
     */
    override fun onAutoCompletion() {

    }

    override fun init(context: Context) {
        super.init(context)
        voiceImage = findViewById(R.id.iv_voice)

        voiceImage.setOnClickListener { toggleVoice(this) }
    }

    override fun getLayoutId(): Int {
        return R.layout.item_video_template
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

    override fun touchDoubleUp(e: MotionEvent?) {
        //如果需要开启双击暂停/播放，屏蔽此代码即可
    }

    override fun getGSYVideoManager(): GSYVideoViewBridge {
        //使用封装的单例管理器
        MyGsyVideoManager.instance().initContext(context.applicationContext)
        return MyGsyVideoManager.instance()
    }

    override fun onPrepared() {
        super.onPrepared()
        // Hides the loading view, then applies muted, so a choice made by setVoiceShow before
        // playback takes effect here.
        loadingView?.let { setGone(it) }
        setVoiceState(muted)
    }

    fun setLoadingView(llLoading: View) {
        loadingView = llLoading
    }

    /**
     * Showing the icon also means sound at the next prepare, and hiding it keeps playback muted.
     * INVISIBLE keeps the icon's layout space.
     */
    fun setVoiceShow(showVoice: Boolean) {
        if (showVoice) {
            voiceImage.visibility = View.VISIBLE
            muted = false
        } else {
            voiceImage.visibility = View.INVISIBLE
            muted = true
        }

    }

    companion object {
        /**
         * Inverts the manager's current flag; for example, needMute true leads to
         * setVoiceState(false) and the sound-on icon. muted is untouched, so the next onPrepared
         * restores the setVoiceShow choice. Errors are printed and swallowed.
         */
        fun toggleVoice(templateDetailVideo: TemplateDetailVideo) {

            try {
                templateDetailVideo.setVoiceState(!MyGsyVideoManager.instance().needMute)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}
