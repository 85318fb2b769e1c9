/*
 * Stand-in for GSYVideoPlayer's full-screen player base (the library is not served here): opens a
 * copy of the player over the whole activity, hands playback to it, and back again.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.lang.ref.WeakReference;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {

    private static final int FULLSCREEN_ID = View.generateViewId();
    private static final int SMALL_ID = View.generateViewId();

    private static WeakReference<GSYBaseVideoPlayer> fullWindowPlayer;

    protected boolean mNeedOrientationUtils = true;
    protected boolean mShowFullAnimation = true;
    /** Full screen follows the video's shape: only a landscape video turns the screen. */
    protected boolean mAutoFullWithSize = true;
    /** In a full-screen copy: the player that it was opened from. */
    private GSYBaseVideoPlayer smallPlayer;
    /** In a full-screen copy: the orientation to restore, or null if it was not changed. */
    private Integer orientationBeforeFull;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getFullId() {
        return FULLSCREEN_ID;
    }

    public int getSmallId() {
        return SMALL_ID;
    }

    public void setNeedOrientationUtils(boolean needOrientationUtils) {
        mNeedOrientationUtils = needOrientationUtils;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }

    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    protected static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Copies what playback needs into the full-screen copy. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mUrl = from.mUrl;
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mLooping = from.mLooping;
        to.mSpeed = from.mSpeed;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mMapHeadData = from.mMapHeadData;
        to.mCachePath = from.mCachePath;
        to.mOverrideExtension = from.mOverrideExtension;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mNeedOrientationUtils = from.mNeedOrientationUtils;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mShowFullAnimation = from.mShowFullAnimation;
    }

    /** Opens a full-screen copy of this player over the activity and hands playback to it. */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = scanForActivity(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View old = content.findViewById(getFullId());
        if (old != null) {
            content.removeView(old);
        }
        // Here the window is set full screen only when statusBar is false, and actionBar is
        // ignored. The library does the opposite for the status bar: it hides the status bar when
        // statusBar is true. It also hides the support action bar when actionBar is true.
        if (!statusBar) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        GSYBaseVideoPlayer full;
        creatingFullscreen = true;
        try {
            full = getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            creatingFullscreen = false;
        }
        full.setId(getFullId());
        full.setBackgroundColor(Color.BLACK);
        cloneParams(this, full);
        full.smallPlayer = this;
        content.addView(full, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (mShowFullAnimation) {
            ObjectAnimator.ofFloat(full, View.ALPHA, 0f, 1f).start();
        }
        int videoWidth = getGSYVideoManager().getCurrentVideoWidth();
        if (mNeedOrientationUtils && (!mAutoFullWithSize || videoWidth > getGSYVideoManager().getCurrentVideoHeight())) {
            full.orientationBeforeFull = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        getGSYVideoManager().setListener(full);
        full.mCurrentPosition = mCurrentPosition;
        full.setStateAndUi(mCurrentState);
        if (isInPlayingState()) {
            mTextureViewContainer.removeAllViews();
            full.addTextureView();
        }
        fullWindowPlayer = new WeakReference<>(full);
        return full;
    }

    /** Closes the full-screen copy of this activity's player, if one is open; true if it was. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = fullWindowPlayer == null ? null : fullWindowPlayer.get();
        Activity activity = scanForActivity(context);
        if (full == null || activity == null || scanForActivity(full.getContext()) != activity) {
            return false;
        }
        full.clearFullscreenLayout(activity);
        return true;
    }

    protected void clearFullscreenLayout(Activity activity) {
        fullWindowPlayer = null;
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.removeView(this);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (orientationBeforeFull != null) {
            activity.setRequestedOrientation(orientationBeforeFull);
        }
        GSYBaseVideoPlayer small = smallPlayer;
        if (small != null) {
            small.getGSYVideoManager().setListener(small);
            small.mCurrentPosition = mCurrentPosition;
            small.setStateAndUi(mCurrentState);
            if (small.isInPlayingState()) {
                small.addTextureView();
            }
        }
    }
}
