/*
 * Stand-in for GSYVideoPlayer's player view base (the library is not served here): keeps the play
 * state, opens its url through a video manager, shows the picture on a TextureView in the
 * "surface_container" view of its layout, and tells the VideoAllCallBack what happens.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class GSYVideoView extends FrameLayout implements GSYMediaPlayerListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    /** Set while a full-screen copy is built, so that its layout is chosen as full screen. */
    static boolean creatingFullscreen;

    protected int mCurrentState = -1;
    protected long mCurrentPosition;
    protected int mBackUpPlayingBufferState = -1;
    protected int mPlayPosition = -22;
    protected String mPlayTag = "";
    protected boolean mPauseBeforePrepared;
    protected boolean mLooping;
    protected boolean mCache;
    protected boolean mIfCurrentIsFullscreen;
    protected float mSpeed = 1f;
    protected Context mContext;
    protected VideoAllCallBack mVideoAllCallBack;
    protected String mUrl;
    protected String mOriginUrl;
    protected String mTitle = "";
    protected String mOverrideExtension;
    protected Map<String, String> mMapHeadData = new HashMap<>();
    protected File mCachePath;
    protected ViewGroup mTextureViewContainer;
    protected Surface mSurface;
    protected AudioManager mAudioManager;

    protected boolean mReleaseWhenLossAudio = true;

    protected AudioManager.OnAudioFocusChangeListener onAudioFocusChangeListener = focusChange -> {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                onAudioFocusGain();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                onAudioFocusLoss();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                onAudioFocusLossTransient();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                onAudioFocusLossTransientCanDuck();
                break;
            default:
                break;
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        mIfCurrentIsFullscreen = creatingFullscreen;
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag;
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIfCurrentIsFullscreen = creatingFullscreen;
        init(context);
    }

    public abstract int getLayoutId();

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
        }
        // The library finds this container by its own resource id. Here the container is looked up
        // by name in the app's package. A layout without such an id still plays, into a bare
        // container added at index 0, beneath the layout's other views.
        mTextureViewContainer = findById("surface_container");
        if (mTextureViewContainer == null) {
            mTextureViewContainer = new FrameLayout(context);
            addView(mTextureViewContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mAudioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    /** A view of this player's layout, found by its resource name. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T findById(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id == 0 ? null : (T) findViewById(id);
    }

    public GSYVideoViewBridge getGSYVideoManager() {
        GSYVideoManager.instance().initContext(getContext().getApplicationContext());
        return GSYVideoManager.instance();
    }

    protected void setStateAndUi(int state) {
        mCurrentState = state;
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        mCache = cacheWithPlay;
        mOriginUrl = url;
        mUrl = url;
        mTitle = title;
        setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public boolean isLooping() {
        return mLooping;
    }

    /** Whether losing the audio focus for good frees the player, rather than pausing it. */
    public void setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
        mReleaseWhenLossAudio = releaseWhenLossAudio;
    }

    public boolean isReleaseWhenLossAudio() {
        return mReleaseWhenLossAudio;
    }

    public void setPlayTag(String playTag) {
        mPlayTag = playTag;
    }

    public String getPlayTag() {
        return mPlayTag;
    }

    public void setPlayPosition(int playPosition) {
        mPlayPosition = playPosition;
    }

    public int getPlayPosition() {
        return mPlayPosition;
    }

    public boolean isInPlayingState() {
        return mCurrentState >= CURRENT_STATE_PREPAREING && mCurrentState != CURRENT_STATE_AUTO_COMPLETE
                && mCurrentState != CURRENT_STATE_ERROR;
    }

    public long getDuration() {
        return getGSYVideoManager().getDuration();
    }

    public void startPlayLogic() {
        prepareVideo();
    }

    protected void prepareVideo() {
        startPrepare();
    }

    /** Hands this view to the manager, opens the url on it and asks for the audio focus. */
    protected void startPrepare() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() != null && manager.listener() != this) {
            manager.listener().onCompletion();
        }
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.u(mOriginUrl, mTitle, this);
        }
        manager.setListener(this);
        manager.setPlayTag(mPlayTag);
        manager.setPlayPosition(mPlayPosition);
        mAudioManager.requestAudioFocus(onAudioFocusChangeListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        mBackUpPlayingBufferState = -1;
        manager.prepare(mUrl, mMapHeadData == null ? new HashMap<>() : mMapHeadData, mLooping, mSpeed, mCache,
                mCachePath, mOverrideExtension);
        setStateAndUi(CURRENT_STATE_PREPAREING);
    }

    /** Puts a fresh render view into the surface container. */
    protected void addTextureView() {
        mTextureViewContainer.removeAllViews();
        RenderView renderView = new RenderView(getContext());
        mTextureViewContainer.addView(renderView, new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    protected void onSurfaceAvailable(Surface surface) {
        getGSYVideoManager().setDisplay(surface);
    }

    protected void onSurfaceUpdated(Surface surface) {
    }

    protected void onSurfaceDestroyed(Surface surface) {
        if (getGSYVideoManager().listener() == this) {
            getGSYVideoManager().setDisplay(null);
        }
        surface.release();
    }

    @Override
    public void onPrepared() {
        if (mCurrentState != CURRENT_STATE_PREPAREING) {
            return;
        }
        if (mTextureViewContainer.getChildCount() == 0) {
            addTextureView();
        }
        getGSYVideoManager().start();
        setStateAndUi(CURRENT_STATE_PLAYING);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.y(mOriginUrl, mTitle, this);
        }
        if (mPauseBeforePrepared) {
            onVideoPause();
            mPauseBeforePrepared = false;
        }
    }

    @Override
    public void onAutoCompletion() {
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        mCurrentPosition = 0;
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.g0(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onCompletion() {
        setStateAndUi(CURRENT_STATE_NORMAL);
        mCurrentPosition = 0;
        mTextureViewContainer.removeAllViews();
        mAudioManager.abandonAudioFocus(onAudioFocusChangeListener);
    }

    @Override
    public void onError(int what, int extra) {
        setStateAndUi(CURRENT_STATE_ERROR);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.j(mOriginUrl, mTitle, this);
        }
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onSeekComplete() {
    }

    @Override
    public void onVideoSizeChanged() {
        for (int i = 0; i < mTextureViewContainer.getChildCount(); i++) {
            mTextureViewContainer.getChildAt(i).requestLayout();
        }
    }

    @Override
    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PREPAREING) {
            mPauseBeforePrepared = true;
        }
        if (mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PLAYING_BUFFERING_START) {
            GSYVideoViewBridge manager = getGSYVideoManager();
            mCurrentPosition = manager.getCurrentPosition();
            manager.pause();
            setStateAndUi(CURRENT_STATE_PAUSE);
        }
    }

    @Override
    public void onVideoResume() {
        onVideoResume(true);
    }

    @Override
    public void onVideoResume(boolean seek) {
        mPauseBeforePrepared = false;
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            GSYVideoViewBridge manager = getGSYVideoManager();
            if (seek && mCurrentPosition > 0) {
                manager.seekTo(mCurrentPosition);
            }
            manager.start();
            setStateAndUi(CURRENT_STATE_PLAYING);
            mCurrentPosition = 0;
        }
    }

    /** Stops playback through this view's manager and frees its player. */
    protected void releaseVideos() {
        GSYVideoViewBridge manager = getGSYVideoManager();
        if (manager.listener() != null) {
            manager.listener().onCompletion();
        }
        manager.releaseMediaPlayer();
    }

    /** Frees the player if this view is playing through it. */
    public void release() {
        if (getGSYVideoManager().listener() == this) {
            releaseVideos();
        }
    }

    public void onVideoReset() {
        release();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    protected void onAudioFocusGain() {
    }

    protected void onAudioFocusLoss() {
        post(mReleaseWhenLossAudio ? this::release : this::onVideoPause);
    }

    protected void onAudioFocusLossTransient() {
        onVideoPause();
    }

    protected void onAudioFocusLossTransientCanDuck() {
    }

    /** The video's picture, scaled as GSYVideoType's show type asks. */
    private class RenderView extends TextureView implements TextureView.SurfaceTextureListener {

        RenderView(Context context) {
            super(context);
            setSurfaceTextureListener(this);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            int videoWidth = getGSYVideoManager().getCurrentVideoWidth();
            int videoHeight = getGSYVideoManager().getCurrentVideoHeight();
            if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
                // Only SCREEN_TYPE_FULL is honoured here, and it fills the view and crops one
                // side. For a 1280x720 video in a 640x640 view, the scale is max(0.5, 0.889),
                // giving 1138x640. Every other show type fits the whole video inside with its own
                // shape, giving 640x360. The library also gives its fixed 16:9, 4:3 and
                // stretch-to-fill types their own sizes.
                float scale = GSYVideoType.getShowType() == GSYVideoType.SCREEN_TYPE_FULL
                        ? Math.max((float) width / videoWidth, (float) height / videoHeight)
                        : Math.min((float) width / videoWidth, (float) height / videoHeight);
                width = Math.round(videoWidth * scale);
                height = Math.round(videoHeight * scale);
            }
            setMeasuredDimension(width, height);
        }

        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            mSurface = new Surface(surfaceTexture);
            onSurfaceAvailable(mSurface);
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            if (mSurface != null) {
                onSurfaceDestroyed(mSurface);
                mSurface = null;
            }
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            if (mSurface != null) {
                onSurfaceUpdated(mSurface);
            }
        }
    }
}
