/*
 * Video player base that changes how a paused video resumes and how playback is prepared. Resume
 * acts only from the paused state and can seek back to the saved position. Prepare hands the video
 * manager to this view, keeps the screen on, then loads the URL with this view's headers, looping,
 * speed and cache settings.
 */
package com.fenvanix.ai.elnerel.view.video

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.WindowManager
import com.shuyu.gsyvideoplayer.utils.Debuger
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import java.util.HashMap

open class BaseGSYVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)


    override fun onVideoResume(seek: Boolean) {
        // Cleared first so that a pause asked for before preparation no longer applies once the
        // user resumes.
        mPauseBeforePrepared = false
        if (mCurrentState == CURRENT_STATE_PAUSE) {

            try {
                if (mCurrentPosition >= 0 && gsyVideoManager != null) {
                    if (seek) {
                        gsyVideoManager.seekTo(mCurrentPosition)
                    }
                    gsyVideoManager.start()
                    setStateAndUi(CURRENT_STATE_PLAYING)
                    // Zeroed after use so a later resume with seek true does not jump back to this
                    // old position.
                    mCurrentPosition = 0
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    override fun startPrepare() {
        // Whichever view is the manager's listener now is sent onCompletion before setListener
        // below replaces it with this view.
        if (gsyVideoManager.listener() != null) {
            gsyVideoManager.listener().onCompletion()
        }
        if (mVideoAllCallBack != null) {
            Debuger.printfLog("onStartPrepared")
            mVideoAllCallBack.u(mTitle, this)
        }
        gsyVideoManager.setListener(this)
        gsyVideoManager.playTag = mPlayTag
        gsyVideoManager.setPlayPosition(mPlayPosition)

        try {
            if (mContext is Activity) {
                (mContext as Activity).window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBackUpPlayingBufferState = -1
        // A null header map becomes an empty HashMap, so prepare always receives a map.
        gsyVideoManager.prepare(mUrl, mMapHeadData ?: HashMap(), mLooping, mSpeed, mCache, mCachePath, mOverrideExtension)
        setStateAndUi(CURRENT_STATE_PREPAREING)
    }

}
